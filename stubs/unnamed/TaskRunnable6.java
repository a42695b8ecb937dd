// TEMPORARY (owned by lead): the merged-lambda class unnamed.TaskRunnable6 is not in this branch's build; this holds
// only the constructor ActivityLifecycleDispatcher calls (kind 16: launch analytics on create) and runs none of its
// cases. Delete it once the real file is in.
package unnamed;

public final class TaskRunnable6 implements Runnable {
    public TaskRunnable6(int kind, Object argA, Object argB, Object argC) {
    }

    @Override
    public void run() {
    }
}
