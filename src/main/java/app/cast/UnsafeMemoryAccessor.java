/*
 * MemoryAccessor that reads and writes primitive values at raw offsets inside an object. Booleans
 * and bytes go through MemoryUtil, which picks its unsafe or fallback path by checking
 * MemoryUtil.HAS_UNSAFE on each call. Doubles and floats reuse the long and int accessors through
 * their IEEE bit patterns.
 */
package app.cast;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        if (MemoryUtil.HAS_UNSAFE) {
            // Booleans are stored as one byte, 1 for true and 0 for false.
            MemoryUtil.putByteUnsafe(obj, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteSafe(obj, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        if (MemoryUtil.HAS_UNSAFE) {
            MemoryUtil.putByteUnsafe(obj, offset, value);
        } else {
            MemoryUtil.putByteSafe(obj, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        if (MemoryUtil.HAS_UNSAFE) {
            return MemoryUtil.getBooleanUnsafe(obj, offset);
        }
        return MemoryUtil.getBooleanSafe(obj, offset);
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        // Bits round-trip exactly, except that doubleToLongBits in putDouble collapses every NaN
        // to one canonical pattern.
        return Double.longBitsToDouble(getLong(obj, offset));
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        // Same as for doubles: floatToIntBits in putFloat collapses each NaN to one canonical
        // pattern.
        return Float.intBitsToFloat(getInt(obj, offset));
    }

    @Override
    public final void putDouble(Object obj, long offset, double value) {
        putLong(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        putInt(obj, offset, Float.floatToIntBits(value));
    }
}
