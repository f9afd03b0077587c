// Stand-in for kotlinx.coroutines' internal channel token that a resumed waiter returns.
package x7;

import mc.q_2;

public final class b_2 {
    public static final q_2 n = new q_2("RESUME_TOKEN");
}
