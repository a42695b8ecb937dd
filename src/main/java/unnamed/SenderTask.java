package unnamed;

/**
 * Runs a scheduled step of MultiProcessBroadcastSender, chosen by kind. Kind 1 sends the
 * broadcast for the named preferences.
 */
public final class SenderTask implements Runnable {
    public final int kind;
    public final MultiProcessBroadcastSender sender;
    public final String prefsName;

    public SenderTask(int kind, MultiProcessBroadcastSender sender, String prefsName) {
        this.kind = kind;
        this.sender = sender;
        this.prefsName = prefsName;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                sender.sendPreferences(prefsName);
                return;
        }
    }
}
