// Stand-in for the Cast SDK's copy of Guava's Preconditions messages (renamed package): the text of a bad
// position index.
package format;

public final class Messages {
    public static String outOfBounds(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
