package unnamed;

/**
 * Holds the session tracker in use; when none is set, TaskRunnable6 case 16 falls back to
 * SessionRegistry's shared one.
 */
public final class SessionHolder {
    public static volatile SessionTracker current;

    private SessionHolder() {
    }
}
