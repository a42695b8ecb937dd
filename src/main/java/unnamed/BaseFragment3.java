/*
 * A Fragment base that tracks whether it is resumed, whether its window has focus and whether its
 * view has been destroyed, and passes lifecycle events on to the LifecycleCallback entries in
 * lifecycleCallbacks. Each dispatch loop walks the list from last to first and checks the size and
 * null again before each call, so callbacks can remove entries while dispatch is running. onDetach
 * empties both lists. Every startActivity variant first runs a drain over pendingCallbacks, so an
 * activity starts only when that list holds no non-null entry.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syvano.core.BGNBaseActivity;

import java.util.ArrayList;

@SuppressWarnings("unused")
public abstract class BaseFragment3 extends Fragment implements LifecycleAware {
	@NonNull
	public final ArrayList<LifecycleCallback> lifecycleCallbacks = new ArrayList<>();
	@NonNull
	public final ArrayList<Object> pendingCallbacks = new ArrayList<>();
	public boolean hasFocus = false;
	public boolean resumed = false;
	@Nullable
	public Boolean viewDestroyed;

	public BaseFragment3() {
		// The helper is not stored, so anything it does with this fragment happens inside its
		// constructor.
		new ViewHelper(this);
	}

	public final boolean isFragmentResumed() {
		return resumed;
	}

	/** Returns the hosting activity if it is a {@link BGNBaseActivity}, otherwise null. */
	@Nullable
	public final BGNBaseActivity getBaseActivity() {
		FragmentActivity activity = getActivity();
		AppUtils instance = AppUtils.INSTANCE;
		// isInstance is false for null, so a detached fragment with no activity also gets null
		// here.
		return (BGNBaseActivity) (!BGNBaseActivity.class.isInstance(activity) ? null : activity);
	}

	/**
	 * Gets the label for this fragment.
	 * By default, it is an empty string.
	 * @return The label of this fragment.
	 */
	@NonNull
	public String getLabel() {
		return "";
	}

	@CallSuper
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The flag is set before callbacks run, so isAlive already returns false inside them.
		viewDestroyed = true;
		AppUtils.forEachCallback(lifecycleCallbacks, new CallbackAdapter(this, 7));
	}

	@CallSuper
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (lifecycleCallbacks == null) return;
		// Going backwards keeps lower indices valid when an entry removes itself. For example,
		// with size 3 the entry at index 2 may remove two entries, leaving size 1; then at i=1 the
		// size check fails and that index is skipped, and i=0 still runs.
		for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
			if (lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null) {
				lifecycleCallbacks.get(i).onDestroy(this);
			}
		}
	}

	@CallSuper
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (lifecycleCallbacks == null) return;
		for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
			if (lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null) {
				lifecycleCallbacks.get(i).onCreate(this, savedInstanceState);
			}
		}
	}

	@Override
	@CallSuper
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
	}

	@CallSuper
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@CallSuper
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (FeatureFlags.trackWindowFocus) {
			final WindowFocusListener windowFocusListener =
					new WindowFocusListener(this, 1);
			view.getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusListener);
			view.addOnAttachStateChangeListener(
					new AttachStateListener2(view, windowFocusListener, 1));
		}
		// Reset after each new view, so isAlive can return true again once a destroyed view is
		// recreated.
		viewDestroyed = false;
	}

	@CallSuper
	@Override
	public final void onDetach() {
		super.onDetach();
		// After a detach and a later attach, callbacks registered earlier are no longer notified.
		lifecycleCallbacks.clear();
		pendingCallbacks.clear();
	}

	@CallSuper
	@Override
	public void onPause() {
		super.onPause();
		// The flag changes before dispatch, so callbacks that call isFragmentResumed see the new
		// value.
		resumed = false;
		if (lifecycleCallbacks != null) for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
			if (lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null) {
				lifecycleCallbacks.get(i).onPause(this);
			}
		}
	}

	@CallSuper
	@Override
	public void onResume() {
		super.onResume();
		resumed = true;
		if (lifecycleCallbacks != null) for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
			if (lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null) {
				lifecycleCallbacks.get(i).onResume(this);
			}
		}
	}

	@CallSuper
	@Override
	public void onStart() {
		super.onStart();
		if(lifecycleCallbacks != null) for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
			if(lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null) {
				lifecycleCallbacks.get(i).onStart(this);
			}
		}
	}

	@CallSuper
	@Override
	public void onStop() {
		// Unlike onStart, no callbacks are told about the stop.
		super.onStop();
	}

	@CallSuper
	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		// Stored before dispatch so callbacks can read the new focus through the field.
		this.hasFocus = hasFocus;
		if(lifecycleCallbacks == null) return;
		for(int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
			if(lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null) {
				lifecycleCallbacks.get(i).onWindowFocusChanged(this, hasFocus);
			}
		}
	}

	/**
	 * Gets whether the hosting activity has window focus.
	 * @return boolean value indicating whether the hosting activity has window focus.
	 */
	@Override
	public final boolean hasWindowFocus() {
		// Asks the host activity rather than the hasFocus field, so a host that is not a
		// BGNBaseActivity always gives false.
		return getBaseActivity() != null && getBaseActivity().hasWindowFocus();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public final boolean isAlive() {
		// For example, added with viewDestroyed null gives true, and added with viewDestroyed true
		// gives false.
		return isAdded() && !Boolean.TRUE.equals(viewDestroyed);
	}

	@Override
	public final boolean onBackPressed() {
		// Final and always false, so subclasses cannot take over back handling here.
		return false;
	}

	@Override
	public final void removeLifecycleCallbacks(LifecycleCallback callback) {
		lifecycleCallbacks.remove(callback);
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
	                                             @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void startActivity(Intent intent) {
		drainPendingIntents();
		super.startActivity(intent);
	}

	@Override
	public final void startActivityForResult(Intent intent, int requestCode) {
		drainPendingResults();
		super.startActivityForResult(intent, requestCode);
	}

	@Override
	public final void startActivity(Intent intent, Bundle options) {
		drainPendingIntents();
		super.startActivity(intent, options);
	}

	@Override
	public final void startActivityForResult(Intent intent, int requestCode, Bundle bundle) {
		drainPendingResults();
		super.startActivityForResult(intent, requestCode, bundle);
	}

	public final void drainPendingResults() {
		// Works like drainPendingIntents: the first non-null entry from the end goes to
		// Errors.unexpected, and then throw null raises a NullPointerException, so the start
		// continues only when the list is empty or every entry is null.
		if(pendingCallbacks != null) for(int i = pendingCallbacks.size() - 1; i >= 0; i--) {
			if(pendingCallbacks.size() > i && pendingCallbacks.get(i) != null) {
				// any non-null pending entry ends in an exception
				Errors.unexpected(pendingCallbacks.get(i));
				throw null;
			}
		}
	}

	public final void drainPendingIntents() {
		if(pendingCallbacks != null) for(int i = pendingCallbacks.size() - 1; i >= 0; i--) {
			if(pendingCallbacks.size() > i && pendingCallbacks.get(i) != null) {
				// any non-null pending entry ends in an exception
				Errors.unexpected(pendingCallbacks.get(i));
				throw null;
			}
		}
	}
}
