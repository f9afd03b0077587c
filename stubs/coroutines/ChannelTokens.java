// Stand-in for kotlinx.coroutines' channel token for an offer taken by a waiting receiver (the
// kotlinx version on the class path no longer has it).
package coroutines;

import kotlinx.coroutines.internal.Symbol;

public final class ChannelTokens {
    public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");
}
