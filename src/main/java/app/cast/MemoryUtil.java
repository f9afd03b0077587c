/*
 * Reads and writes single bytes of an object's fields at raw offsets. The Unsafe variants use byte
 * accessors. The Safe variants read the aligned 4-byte int that holds the byte and shift it out,
 * or mask it in and write the int back. The caller picks a variant by HAS_UNSAFE.
 */
package app.cast;

import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Byte access to object fields: directly where {@link Unsafe} has byte accessors ({@link #HAS_UNSAFE}), else
 * through the aligned int word that holds the byte, in the platform's byte order.
 */
public final class MemoryUtil {
    /**
     * Must be declared before HAS_UNSAFE, because hasByteAccess reads it during static
     * initialisation.
     */
    private static final Unsafe UNSAFE = unsafe();
    /**
     * True only when both byte methods exist and an Unsafe instance was obtained.
     */
    public static final boolean HAS_UNSAFE = hasByteAccess();
    private static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private static Unsafe unsafe() {
        try {
            return UnsafeProvider.getUnsafe();
        } catch (IllegalAccessException | RuntimeException e) {
            // Without an Unsafe instance, HAS_UNSAFE is false, and both the Safe and Unsafe
            // variants would fail on the null reference.
            return null;
        }
    }

    private static boolean hasByteAccess() {
        try {
            Unsafe.class.getMethod("putByte", Object.class, long.class, byte.class);
            Unsafe.class.getMethod("getByte", Object.class, long.class);
            return UNSAFE != null;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * Gives the bit position of the byte within its int word. Little-endian offset 5 gives (5&3)*8
     * = 8. Big-endian offset 5 gives (~5&3)*8 = 16, because the lowest address holds the high
     * byte.
     */
    private static int shift(long offset) {
        return (int) (((BIG_ENDIAN ? ~offset : offset) & 3) << 3);
    }

    public static void putByteUnsafe(Object target, long offset, byte value) {
        UNSAFE.putByte(target, offset, value);
    }

    public static void putByteSafe(Object target, long offset, byte value) {
        // Clearing the low two bits finds the word's start. For example, offset 7 becomes 4.
        long word = offset & ~3L;
        int shift = shift(offset);
        int old = UNSAFE.getInt(target, word);
        // Clears the byte's 8 bits in the old word, then ORs in the new value. Masking with 0xFF
        // stops a negative byte from sign-extending into the other three bytes.
        UNSAFE.putInt(target, word, (old & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    public static boolean getBooleanUnsafe(Object target, long offset) {
        return UNSAFE.getByte(target, offset) != 0;
    }

    public static boolean getBooleanSafe(Object target, long offset) {
        // Shifts the byte down to bit 0 and masks it, and any non-zero value reads as true.
        return ((UNSAFE.getInt(target, offset & ~3L) >>> shift(offset)) & 0xFF) != 0;
    }
}
