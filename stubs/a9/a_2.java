// Stand-in for kotlinx.coroutines' internal channel token for an offer taken by a waiting receiver.
package a9;

import mc.q_2;

public final class a_2 {
    public static final q_2 B = new q_2("OFFER_SUCCESS");
}
