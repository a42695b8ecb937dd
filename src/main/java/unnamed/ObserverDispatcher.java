package unnamed;

import android.view.View;

import java.util.List;
import java.util.Objects;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.service.EqualizerService;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherFragment;

/**
 * One observer for several targets. The value picks the branch and fixes the runtime types of
 * target and input. A mismatch throws ClassCastException inside accept.
 */
public final class ObserverDispatcher implements ValueConsumer {
	@Override
	public final void accept(Object input) {
		switch (value) {
			case 0:
				BaseFragment mediaLauncherFragment = (MediaLauncherFragment) target;
				boolean showLoading = (boolean) input;
				if (showLoading) {
					// getClass() here only checks for null: a fragment whose binding is gone
					// throws NullPointerException before any visibility changes.
					mediaLauncherFragment.binding.getClass();
					((FragmentMediaLauncherBinding) mediaLauncherFragment.binding).progressView.setVisibility(View.VISIBLE);
					mediaLauncherFragment.binding.getClass();
					((FragmentMediaLauncherBinding) mediaLauncherFragment.binding).contentView.setVisibility(View.VISIBLE);
					mediaLauncherFragment.binding.getClass();
					((FragmentMediaLauncherBinding) mediaLauncherFragment.binding).emptyView.setVisibility(View.GONE);
				} else {
					mediaLauncherFragment.binding.getClass();
					((FragmentMediaLauncherBinding) mediaLauncherFragment.binding).progressView.setVisibility(View.GONE);
					mediaLauncherFragment.binding.getClass();
					((FragmentMediaLauncherBinding) mediaLauncherFragment.binding).contentView.setVisibility(View.GONE);
					mediaLauncherFragment.binding.getClass();
					((FragmentMediaLauncherBinding) mediaLauncherFragment.binding).emptyView.setVisibility(View.VISIBLE);
				}
				break;
			case 1:
				MediaLauncherFragment mediaLauncherFragment2 = (MediaLauncherFragment) target;
				List data = (List) input;
				Objects.requireNonNull(data);
				mediaLauncherFragment2.showAppList(data);
				// The loading flag is cleared only after the list has been passed to showAppList.
				mediaLauncherFragment2.getLauncherViewModel().loading.update(false);
				break;
			case 2:
				MediaLauncherFragment mediaLauncherFragment3 = (MediaLauncherFragment) target;
				boolean showLoadingPermission = (Boolean) input;
				// Nothing is launched while this flag is true; media loading starts only when it
				// reports false.
				if (showLoadingPermission) {
					return;
				}
				LifecycleOwner viewLifecycleOwner = mediaLauncherFragment3.getViewLifecycleOwner();
				Objects.requireNonNull(viewLifecycleOwner);
				CoroutineLauncher.launch(LifecycleScopes.of(viewLifecycleOwner), null, null, new LoadMediaTask(mediaLauncherFragment3, null, 0), 3);
				break;
			// Any other value treats target as the service and input as an action string. A null
			// action throws before the service is promoted.
			default:
				EqualizerService equalizerService = (EqualizerService) target;
				String action = (String) input;
				Objects.requireNonNull(action);
				equalizerService.getServiceController().promoteToForeground(equalizerService);
				break;
		}
	}

	public final int value;
	public final Object target;

	public ObserverDispatcher(final Object target, final int value) {
		this.value = value;
		this.target = target;
	}
}
