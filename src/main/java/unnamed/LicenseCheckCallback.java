/*
 * Answers from the licensing helper arrive on the helper's calling thread. allow and
 * applicationError hand the outcome to TaskRunnable4 on the main thread, as kinds 2 and 3.
 * dontAllow updates the checker, notifies the listeners under the shared lock and releases the
 * helper itself.
 */
package unnamed;

import com.google.licensingservicehelper.LicensingServiceHelper;

/**
 * Receives the licensing service's answer for one check started by DispatchRunnable4 (kind 2).
 * Approval and application errors are recorded by TaskRunnable4 on the main thread; a refusal
 * is recorded here: not licensed.
 */
public final class LicenseCheckCallback implements LicensingServiceHelper.LicensingServiceCallback {
    public final LicenseChecker checker;
    public final Object lock;
    public final LicenseListener listener;
    public final ValueHolder holder;
    public final LicensingServiceHelper helper;
    public final int type;

    public LicenseCheckCallback(LicenseChecker checker, Object lock, LicenseListener listener, ValueHolder holder,
                                LicensingServiceHelper helper, int type) {
        this.checker = checker;
        this.lock = lock;
        this.listener = listener;
        this.holder = holder;
        this.helper = helper;
        this.type = type;
    }

    @Override
    public void allow() {
        AppUtils.runOnMainThread(new TaskRunnable4(this, lock, listener, holder, helper, 2));
    }

    @Override
    public void dontAllow() {
        // The checker's flags are set before any listener is told, so a listener that reads them
        // sees the refusal.
        checker.licensed = false;
        checker.approved = false;
        checker.checked = true;
        checker.checking.set(false);
        checker.logEvent("license_not_licensed");
        // lock is the same object that allow and applicationError hand to TaskRunnable4.
        synchronized (lock) {
            if (listener != null) {
                listener.onLicenseResult(false, false);
            }
            for (LicenseListener pending : checker.pendingListeners) {
                pending.onLicenseResult(false, false);
            }
            for (LicenseListener item : checker.listeners) {
                item.onLicenseResult(false, false);
            }
            // Pending listeners are told once and then dropped, while the registered set stays.
            checker.pendingListeners.clear();
            holder.value = Boolean.TRUE;
        }
        // The helper is released only after every listener has been told and holder has been set.
        helper.onDestroy();
    }

    @Override
    public void applicationError(String errorMessage) {
        AppUtils.runOnMainThread(new TaskRunnable4(this, errorMessage, lock, listener, helper, 3));
    }
}
