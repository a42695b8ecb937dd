/*
 * Zero-argument Kotlin function bound to a U instance. Kind 0 makes invoke return U.c(target), and
 * any other kind returns U.b(target).
 */
package unnamed;

import com.inmobi.media.U;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    public final int kind;
    public final U target;

    public ProviderFunction(U u, int n) {
        this.kind = n;
        this.target = u;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        U target = this.target;
        switch (n) {
            case 0:
                return U.c(target);
            default:
                return U.b(target);
        }
    }
}
