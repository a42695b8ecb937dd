package unnamed;

import libcore.io.Memory;

public abstract class MemoryAccess {
    public static final int defaultOffset;

    static {
        defaultOffset = 0;
        // Loads libcore.io.Memory when this class is initialized
        Class<Memory> memory = Memory.class;
    }

    /**
     * Returns the class object itself; no Memory instance is created.
     */
    public static Class memoryClass() {
        return Memory.class;
    }
}
