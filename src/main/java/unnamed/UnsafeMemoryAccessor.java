/*
 * Reads and writes floats and doubles at raw offsets through Unsafe by moving their int or long
 * bit patterns. Booleans go to UnsafeAccess helpers chosen by the platform's byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // unnamed.MemoryAccessor
    public final double getDouble(Object obj, long offset) {
        return Double.longBitsToDouble(unsafe.getLong(obj, offset));
    }

    @Override // unnamed.MemoryAccessor
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(unsafe.getInt(obj, offset));
    }

    @Override // unnamed.MemoryAccessor
    public final void putBoolean(Object obj, long offset, boolean value) {
        if (UnsafeAccess.BIG_ENDIAN) {
            UnsafeAccess.putBooleanBigEndian(obj, offset, value);
        } else {
            UnsafeAccess.putBooleanLittleEndian(obj, offset, value);
        }
    }

    @Override // unnamed.MemoryAccessor
    public final void putDouble(Object obj, long offset, double d) {
        // Double.doubleToLongBits folds every NaN into one bit pattern, so a NaN payload is not
        // kept. The float store does the same with floatToIntBits.
        unsafe.putLong(obj, offset, Double.doubleToLongBits(d));
    }

    @Override // unnamed.MemoryAccessor
    public final void putFloat(Object obj, long offset, float f) {
        unsafe.putInt(obj, offset, Float.floatToIntBits(f));
    }

    /**
     * Takes offset before obj, the reverse of the other methods here.
     */
    @Override // unnamed.MemoryAccessor
    public final boolean getBoolean(long offset, Object obj) {
        return UnsafeAccess.BIG_ENDIAN ? UnsafeAccess.getBooleanBigEndian(offset, obj) : UnsafeAccess.getBooleanLittleEndian(offset, obj);
    }
}
