package unnamed;

import com.syvano.manifest.backupagent.BGNBackupAgent;

/**
 * Writes one entry of the backup agent's preferences off the caller's thread
 * (BGNBackupAgent.putData).
 */
public final class DataWriteTask implements Runnable {
    private final String key;
    private final String value;
    private final int kind;

    public DataWriteTask(String key, String value, int kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        BGNBackupAgent.putDataAsync(key, value);
    }
}
