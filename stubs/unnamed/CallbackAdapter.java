// TEMPORARY (owned by lead): the merged-lambda class unnamed.CallbackAdapter is not in this branch's build; this
// holds only the constructor the ad initializer calls and none of its cases. Delete it once the real file is in.
package unnamed;

public final class CallbackAdapter {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
