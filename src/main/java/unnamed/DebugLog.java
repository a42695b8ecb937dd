package unnamed;

/**
 * Launch-logging state of the analytics module. TaskRunnable6 case 16 resets it on a fresh launch;
 * ListNotifyTask kind 12 records the launch.
 */
public final class DebugLog {
    public static volatile boolean launchLogged = false;
    public static volatile long launchTimestamp = -1L;

    private DebugLog() {
    }
}
