/*
 * A dialog fragment whose safe dismissal first removes its own pending dismiss task from the
 * shared handler, then defers to the base dismissal.
 */
package com.syvano.purchases;

import unnamed.AppUtils;
import unnamed.BaseDialogFragment3;
import unnamed.RunnableTask;

public class BGNVerifyDialog extends BaseDialogFragment3 {
    public final RunnableTask dismissCallback = new RunnableTask(this, 28);

    @Override
    public final boolean dismissSafely() {
        AppUtils.config.handler.removeCallbacks(dismissCallback);
        return super.dismissSafely();
    }
}
