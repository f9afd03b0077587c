// Stand-in for the Cast SDK's copy of Guava's Preconditions messages (obfuscated, here under a readable name):
// the text of a bad position index.
package com.google.android.gms.internal.cast;

public final class Messages {
    public static String outOfBounds(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
