// Stand-in for kotlinx.coroutines' empty job state (new or active), which the code names; the real
// class is package-private in kotlinx and not accessible outside it.
package coroutines;

public final class Empty {
    public final boolean isActive;

    public Empty(boolean isActive) {
        this.isActive = isActive;
    }
}
