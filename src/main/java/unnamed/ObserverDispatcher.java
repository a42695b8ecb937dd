/*
 * Routes observer updates to a media launcher fragment or an equalizer service. Case 0 switches
 * the fragment's progress, content and empty views from a loading flag. Case 1 shows the delivered
 * app list, then sets the view model's loading state to false. Case 2 starts LoadMediaTask in the
 * view lifecycle scope once a permission loading flag arrives as false. Any other value promotes
 * the service to the foreground when an action string arrives.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.service.EqualizerService;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherFragment;

/**
 * One observer for several targets. The value picks the branch and fixes the runtime types of
 * target and input. A mismatch throws ClassCastException inside onChanged.
 */
public final class ObserverDispatcher implements Observer<Object> {
	@Override
	public final void onChanged(Object input) {
		switch (value) {
			case 0:
				BaseFragment mediaLauncherFragment = (MediaLauncherFragment) target;
				// Unboxing a null input here throws NullPointerException.
				boolean showLoading = (boolean) input;
				// true shows progress and content together and hides the empty view; false hides
				// both and shows only the empty view.
				if (showLoading) {
					// Each getClass() call works as a null check, so a null binding throws
					// NullPointerException before the cast.
					mediaLauncherFragment.getBinding().getClass();
					((FragmentMediaLauncherBinding) mediaLauncherFragment.getBinding()).progressView.setVisibility(View.VISIBLE);
					mediaLauncherFragment.getBinding().getClass();
					((FragmentMediaLauncherBinding) mediaLauncherFragment.getBinding()).contentView.setVisibility(View.VISIBLE);
					mediaLauncherFragment.getBinding().getClass();
					((FragmentMediaLauncherBinding) mediaLauncherFragment.getBinding()).emptyView.setVisibility(View.GONE);
				} else {
					mediaLauncherFragment.getBinding().getClass();
					((FragmentMediaLauncherBinding) mediaLauncherFragment.getBinding()).progressView.setVisibility(View.GONE);
					mediaLauncherFragment.getBinding().getClass();
					((FragmentMediaLauncherBinding) mediaLauncherFragment.getBinding()).contentView.setVisibility(View.GONE);
					mediaLauncherFragment.getBinding().getClass();
					((FragmentMediaLauncherBinding) mediaLauncherFragment.getBinding()).emptyView.setVisibility(View.VISIBLE);
				}
				break;
			case 1:
				MediaLauncherFragment mediaLauncherFragment2 = (MediaLauncherFragment) target;
				List data = (List) input;
				Objects.requireNonNull(data);
				mediaLauncherFragment2.showAppList(data);
				// Loading is cleared only after the list has been handed to showAppList, and
				// setValue notifies active observers at once with false.
				mediaLauncherFragment2.getViewModel().getLoadingState().setValue(false);
				break;
			case 2:
				MediaLauncherFragment mediaLauncherFragment3 = (MediaLauncherFragment) target;
				boolean showLoadingPermission = (Boolean) input;
				if (showLoadingPermission) {
					// While the flag is true nothing is launched; the task starts only on a false
					// value.
					return;
				}
				LifecycleOwner viewLifecycleOwner = mediaLauncherFragment3.getViewLifecycleOwner();
				Objects.requireNonNull(viewLifecycleOwner);
				// The coroutine runs in the view's lifecycleScope, which is cancelled when that
				// lifecycle is destroyed.
				BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMediaTask(mediaLauncherFragment3));
				break;
			default:
				EqualizerService equalizerService = (EqualizerService) target;
				String action = (String) input;
				// The action's content is never inspected, so any non-null string promotes the
				// service.
				Objects.requireNonNull(action);
				equalizerService.getServiceController().promoteToForeground(equalizerService);
				break;
		}
	}

	public final int value;
	public final Object target;

	/**
	 * The constructor takes target before value, the reverse of the field order.
	 */
	public ObserverDispatcher(final Object target, final int value) {
		this.value = value;
		this.target = target;
	}
}
