// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.NextGenErrorCode): the SDK is not served; only the members the tree uses.
package com.smaato.sdk.ng;

public enum NextGenErrorCode {
    INTERNAL_ERROR,
    RESOURCE_EXHAUSTION
}
