// Stand-in for an ad SDK's request state: the SDK is not served.
package unnamed;

public enum RequestState {
    Success,
    Failure
}
