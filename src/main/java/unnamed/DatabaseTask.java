/*
 * Runnable that holds a count, a list, a consumer and a DatabaseManager. When run, it passes all
 * four to one of two static DatabaseManager methods, chosen by kind.
 */
package unnamed;

import com.belrivia.atom.sdk.database.DatabaseManager;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.List;

public final class DatabaseTask implements Runnable {
    public final int kind;
    public final AtomConsumer consumer;
    public final DatabaseManager manager;
    public final List messages;
    public final int count;

    public DatabaseTask(DatabaseManager databaseManager, List list, int i, AtomConsumer atomConsumer, int i2) {
        this.kind = i2;
        this.manager = databaseManager;
        this.messages = list;
        this.count = i;
        this.consumer = atomConsumer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        AtomConsumer atomConsumer = this.consumer;
        int i2 = this.count;
        List list = this.messages;
        DatabaseManager databaseManager = this.manager;
        // Only kind 0 selects the first method; every other value, not just 1, falls to the
        // default branch.
        switch (i) {
            case 0:
                DatabaseManager.E(i2, databaseManager, atomConsumer, list);
                return;
            default:
                DatabaseManager.k(i2, databaseManager, atomConsumer, list);
                return;
        }
    }
}
