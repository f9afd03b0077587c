// Stand-in for OkHttp's internal IPv6 literal decoder (bundled by the app, not served here):
// up to eight hex groups of at most four digits, at most one "::", an optional dotted IPv4 tail.
package okhttp;

import java.util.Arrays;

public final class Hostnames {
    /** The 16 bytes of the address in input[pos, limit), or null if it is not a valid IPv6 literal. */
    public static byte[] decodeIpv6(String input, int pos, int limit) {
        byte[] address = new byte[16];
        int b = 0;
        int compress = -1;
        int groupOffset = -1;
        int i = pos;
        while (i < limit) {
            if (b == address.length) {
                return null;
            }
            if (i + 2 <= limit && input.startsWith("::", i)) {
                if (compress != -1) {
                    return null;
                }
                i += 2;
                b += 2;
                compress = b;
                if (i == limit) {
                    break;
                }
            } else if (b != 0) {
                if (input.startsWith(":", i)) {
                    i++;
                } else if (input.startsWith(".", i)) {
                    // The last group read was the first octet of an IPv4 tail: read it again as one.
                    if (!decodeIpv4Suffix(input, groupOffset, limit, address, b - 2)) {
                        return null;
                    }
                    b += 2;
                    break;
                } else {
                    return null;
                }
            }
            int value = 0;
            groupOffset = i;
            while (i < limit && Character.digit(input.charAt(i), 16) != -1 && input.charAt(i) < 128) {
                value = (value << 4) + Character.digit(input.charAt(i), 16);
                i++;
            }
            int length = i - groupOffset;
            if (length == 0 || length > 4) {
                return null;
            }
            address[b++] = (byte) (value >>> 8);
            address[b++] = (byte) value;
        }
        if (b != address.length) {
            if (compress == -1) {
                return null;
            }
            // Move the groups after "::" to the end and fill the gap with zeros.
            System.arraycopy(address, compress, address, address.length - (b - compress), b - compress);
            Arrays.fill(address, compress, compress + (address.length - b), (byte) 0);
        }
        return address;
    }

    private static boolean decodeIpv4Suffix(String input, int pos, int limit, byte[] address, int offset) {
        int b = offset;
        int i = pos;
        while (i < limit) {
            if (b == address.length) {
                return false;
            }
            if (b != offset) {
                if (input.charAt(i) != '.') {
                    return false;
                }
                i++;
            }
            int value = 0;
            int start = i;
            while (i < limit && input.charAt(i) >= '0' && input.charAt(i) <= '9') {
                // No leading zeros.
                if (value == 0 && start != i) {
                    return false;
                }
                value = value * 10 + input.charAt(i) - '0';
                if (value > 255) {
                    return false;
                }
                i++;
            }
            if (i == start) {
                return false;
            }
            address[b++] = (byte) value;
        }
        return b == offset + 4;
    }
}
