// Stand-in for a library's scheduling executor under the name the tree gives it (TaskExecutor there; not
// identified): only the map of pending futures TaskRunnable case 7 removes a task from.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

public class ScheduledTaskExecutor {
    public final Map<Runnable, Future<?>> pendingTasks = new ConcurrentHashMap<>();
}
