// Stand-in for Play Core's task executors: b runs a listener on the completing thread.
package aa;

public final class d_2 {
    public static final j_2 b = Runnable::run;

    private d_2() {}
}
