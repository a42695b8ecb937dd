/*
 * Function1 that picks one of eight static methods of Uc by opcode, passes the stored owner and
 * the argument cast to InMobiNative, and returns that method's result. Opcodes 0 to 6 each map to
 * a fixed method; any other value, including negatives, falls to the default branch.
 */
package unnamed;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Uc;

import kotlin.jvm.functions.Function1;

public final class UcInvoker implements Function1 {
    public final int opcode;
    public final Uc owner;

    public UcInvoker(Uc uc, int opcode) {
        this.opcode = opcode;
        this.owner = uc;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (opcode) {
            case 0:
                return Uc.e(this.owner, (InMobiNative) obj);
            case 1:
                return Uc.d(this.owner, (InMobiNative) obj);
            case 2:
                return Uc.c(this.owner, (InMobiNative) obj);
            case 3:
                return Uc.f(this.owner, (InMobiNative) obj);
            case 4:
                return Uc.g(this.owner, (InMobiNative) obj);
            case 5:
                return Uc.h(this.owner, (InMobiNative) obj);
            case 6:
                return Uc.b(this.owner, (InMobiNative) obj);
            default:
                return Uc.a(this.owner, (InMobiNative) obj);
        }
    }
}
