/*
 * Stateless singleton that builds a platform OnBackInvokedCallback from four Kotlin function
 * callbacks by wrapping them in BackCallback.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class BackCallbackFactory {
    @NotNull
    public static final BackCallbackFactory INSTANCE;


    static {
        BackCallbackFactory backCallback = new BackCallbackFactory();
        INSTANCE = backCallback;
    }

    @NotNull
    public final OnBackInvokedCallback createBackCallback(
        @NotNull Function1<? super BackGestureEvent, Unit> unit,
        @NotNull Function1<? super BackGestureEvent, Unit> unit2,
        @NotNull
        Function0<Unit> onBackInvoked,
        @NotNull Function0<Unit> unit3) {
        // Each getClass call dereferences its argument, so a null callback fails with
        // NullPointerException here rather than later inside BackCallback. The four are passed on
        // in the same order.
        unit.getClass();
        unit2.getClass();
        onBackInvoked.getClass();
        unit3.getClass();
        return new BackCallback(unit, unit2, onBackInvoked, unit3);
    }
}
