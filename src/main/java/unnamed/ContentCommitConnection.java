/*
 * Intercepts committed rich content from the input method and offers it to a listener before the
 * wrapped connection sees it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ListenerAdapter listener;

    public ContentCommitConnection(InputConnection inputConnection, ListenerAdapter listenerAdapter) {
        // Passing false makes the wrapper non-mutable, so the target connection cannot be swapped
        // later.
        super(inputConnection, false);
        this.listener = listenerAdapter;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // Below API 25, or with null info, the listener receives null in place of a wrapped
        // content description.
        DelegateWrapper delegateWrapper = (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null : new DelegateWrapper(new ContentInfoApi25(inputContentInfo));
        if (this.listener.onCommitContent(delegateWrapper, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
