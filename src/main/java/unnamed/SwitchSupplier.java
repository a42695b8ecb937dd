/*
 * Implements a Kotlin Function0 whose invoke returns one of many fixed results, chosen by an index
 * set at construction, so one class serves as many distinct suppliers. Several indexes return
 * Unit, several forward to static calls on other classes, and 20 to 24 return shared singleton
 * instances. Indexes 11 and 12 do reflective lookups that yield a Method or null. Any index
 * outside 0 to 28 falls through to the default branch.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.E3;
import com.inmobi.media.F0;
import com.inmobi.media.F5;
import com.inmobi.media.G9;
import com.inmobi.media.La;
import com.inmobi.media.Lb;
import com.inmobi.media.Mc;
import com.inmobi.media.Mh;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {
    /**
     * Chosen once per instance; invoke reads it on every call and keeps no other state.
     */
    public final int caseIndex;

    public SwitchSupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // One shared Unit serves cases 1, 2, 14, 15, 17 and 18, which produce no value.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                return E3.b();
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return F0.a();
            case 4:
                return F0.b();
            case 5:
                return F5.c();
            case 6:
                return F5.a();
            case 7:
                return F5.D();
            case 8:
                return F5.d();
            case 9:
                return F5.b();
            case 10:
                return F5.C();
            case 11:
                Method method2 = null;
                try {
                    // Looks up a declared SQLiteDatabase method by name with no parameters and
                    // makes it accessible. Any Throwable, such as a missing method or a refused
                    // setAccessible, leaves the result null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method2 = declaredMethod;
                } catch (Throwable unused) {
                }
                return method2;
            case 12:
                // Uses the thread-session method cached in FrameworkSQLiteDatabase and finds
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on its
                // return type. The result is null if the earlier lookup failed or that signature
                // is absent.
                Method method3 = null;
                try {
                    // The field is read with get(null), which works only for a static field, and
                    // it holds a kotlin Lazy. getValue runs that Lazy's initializer on first use
                    // and returns the stored Method afterwards.
                    Field field = FrameworkSQLiteDatabase.class.getDeclaredField("getThreadSessionMethod$delegate");
                    field.setAccessible(true);
                    Method method = (Method) ((Lazy) field.get(null)).getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            method3 = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return method3;
            case 13:
                return G9.b();
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return InMobiBanner.e();
            case 17:
                return unit;
            case 18:
                return unit;
            case 19: {
                CopyOnWriteArrayList listeners = JsCommandHandlers.listeners;
                return "handleJsCommand not found";
            }
            case 20:
                return FirstSharedDefault.INSTANCE;
            case 21:
                return SecondSharedDefault.INSTANCE;
            case 22:
                return ThirdSharedDefault.INSTANCE;
            case 23:
                return FourthSharedDefault.INSTANCE;
            case 24:
                return FifthSharedDefault.INSTANCE;
            case 25:
                return La.a();
            case 26:
                return Lb.a();
            case 27:
                return Mc.d();
            case 28:
                return Mc.b();
            // Covers every index other than 0 to 28, including negatives.
            default:
                return Mh.a();
        }
    }

    /**
     * host is not stored, so this builds the same supplier as the one-argument constructor does
     * for the same index.
     */
    public SwitchSupplier(SupplierHost host, int i) {
        this.caseIndex = i;
    }
}
