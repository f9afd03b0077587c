// Stand-in for Play Core's task completion listener.
package aa;

public interface a_2 {
    void c(k_2<?> task);
}
