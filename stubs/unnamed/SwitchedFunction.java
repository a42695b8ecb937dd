// Stand-in for an internal of the ad SDK whose coroutine bodies UiSetupCoroutine holds (the SDK is not served), under the name
// the tree gives it; only the members the tree calls.
package unnamed;

import kotlin.jvm.functions.Function1;

public class SwitchedFunction implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public SwitchedFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** No cached file is ever picked. */
    @Override
    public Object invoke(Object value) {
        return Boolean.FALSE;
    }
}
