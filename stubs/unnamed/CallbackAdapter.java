// TEMPORARY (owned by lead): the merged-lambda class unnamed.CallbackAdapter is not in this branch's build; this
// holds only the constructor the ad initializer calls and, for BGNBaseActivity, case 6 (a finishing activity tells
// its lifecycle callbacks). Delete it once the real file is in.
package unnamed;

import com.syvano.core.BGNBaseActivity;

public final class CallbackAdapter implements Consumer {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 6) {
            ((LifecycleCallback) value).onActivity((BGNBaseActivity) target);
        }
    }
}
