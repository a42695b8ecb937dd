/*
 * Holds the session state, a tagged logger and a task completion source for an install request. It
 * registers itself as the local implementation of the service callback interface under its
 * descriptor.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An implementation for `IAppUpdateServiceCallback` used for requesting an install of the
 * update.
 */

public final class RequestInstallCallback extends CallbackStub {
    public final SessionHolder owner;
    public final Logger4 logger;
    public final SessionHolder sessionState;
    public final TaskCompletionSource completer;

    public RequestInstallCallback(
            SessionHolder state, TaskCompletionSource completer, String callerPackageName) {
        this.owner = state;
        this.logger = new Logger4("OnRequestInstallCallback");
        // Same object as owner, since both take the constructor's state.
        this.sessionState = state;
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.completer = completer;
    }
}
