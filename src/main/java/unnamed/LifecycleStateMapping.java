/*
 * Builds a table, indexed by Lifecycle.State ordinal, that turns a state into a small case number
 * for a switch statement.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateMapping {
    // Maps lifecycle state ordinals to switch case numbers.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to the enum's constant count, and every slot not set below stays 0.
        int[] mapping = new int[Lifecycle.State.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError skips only that entry. Ordinals 2,
        // 3, 4, 0 and 1 receive case numbers 1 to 5; for example, ordinal 0 maps to 4.
        try {
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            mapping[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
