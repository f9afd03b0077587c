// Stand-in for kotlinx.coroutines' internal debug strings: an object's identity hash in hex.
package hc;

public final class x_2 {
    public static String l(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
