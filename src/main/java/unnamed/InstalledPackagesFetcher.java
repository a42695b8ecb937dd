/*
 * Coroutine body that refreshes the view model's list of installed packages. invoke builds a fresh
 * copy bound to the given continuation and runs invokeSuspend on it. invokeSuspend clears the
 * current list, queries the PackageManager with no flags, then stores and returns the new list.
 * Nothing suspends, so the result is produced in the same call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class InstalledPackagesFetcher extends CoroutineLambda implements Function2 {
    public final MediaLauncherViewModel viewModel;
    public final Context context;

    public InstalledPackagesFetcher(MediaLauncherViewModel mediaLauncherViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mediaLauncherViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstalledPackagesFetcher(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. The new instance keeps this one's view model and
        // context.
        return ((InstalledPackagesFetcher) create((CoroutineScopeHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that carries a failure is rethrown here, before any state changes.
        kotlin.ResultKt.throwOnFailure(obj);
        // The old list is emptied in place, so anyone still holding that reference sees it empty
        // even after it is replaced below.
        this.viewModel.installedApps.clear();
        List<PackageInfo> installedPackages;
        // Android 13 (API 33) added the PackageInfoFlags overload; older versions only have the
        // int-flags form.
        if (Build.VERSION.SDK_INT >= 33) {
            installedPackages = this.context.getPackageManager().getInstalledPackages(PackageManager.PackageInfoFlags.of(0L));
        } else {
            installedPackages = this.context.getPackageManager().getInstalledPackages(0);
        }
        this.viewModel.installedApps = installedPackages;
        return installedPackages;
    }
}
