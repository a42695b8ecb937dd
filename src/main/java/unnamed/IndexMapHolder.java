/*
 * Static lookup array sized from BufferMessages.ordinalsOf(5). Slots 1–4 map to themselves and
 * slot 0 maps to 5; NoSuchFieldError is swallowed per entry.
 */
package unnamed;

public abstract class IndexMapHolder {
    public static final int[] ordinalMap = new int[BufferMessages.ordinalsOf(5).length];

    static {
        try {
            ordinalMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
