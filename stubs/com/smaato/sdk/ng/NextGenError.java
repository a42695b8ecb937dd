// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.NextGenError): the SDK is not served; only the members the tree uses.
package com.smaato.sdk.ng;

public class NextGenError {
    public final NextGenErrorCode code;
    public final Throwable cause;

    public NextGenError(NextGenErrorCode code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
