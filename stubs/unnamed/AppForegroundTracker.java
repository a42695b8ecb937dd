// Stand-in for the ad SDK's app foreground tracker (unnamed/AppForegroundTracker.java, out: it needs more of
// that SDK than the stand-ins give), under the name the tree gives it: the members RunnableTask case 10 reads.
// Nothing in the build creates one.
package unnamed;

import java.util.ArrayList;

public final class AppForegroundTracker {
    public final ArrayList listeners = new ArrayList(3);
    public boolean foreground = false;

    public final boolean isInForeground() {
        return foreground;
    }
}
