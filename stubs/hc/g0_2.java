// Stand-in for kotlinx.coroutines' private empty job state (new or active), which the code names
// under an obfuscated name; the real class is not accessible outside kotlinx.
package hc;

public final class g0_2 {
    public final boolean a;

    public g0_2(boolean active) {
        a = active;
    }
}
