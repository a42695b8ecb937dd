/*
 * Acts only in afterTextChanged and compares the field's whole text, so typing just part of the
 * password does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.syvano.analytics.AnalyticsManager;
import com.syvano.core.debugpanel.DebugSettings;

import utils.ViewUtils;

/**
 * The debug panel's password field: once the text equals DebugSettings.PASSWORD, the keyboard is
 * hidden, the password view is removed and the entry is reported, once per watcher.
 */
public final class PasswordWatcher implements TextWatcher {
    public final EventTracker state;
    public final EditText editText;
    public final View container;
    /**
     * Set on the first match and never reset, so matching the password again after further edits
     * does nothing.
     */
    private boolean entered = false;

    public PasswordWatcher(EventTracker state, EditText editText, View container) {
        this.state = state;
        this.editText = editText;
        this.container = container;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (DebugSettings.PASSWORD.equals(editable.toString()) && !entered) {
            entered = true;
            // getLocalObject must return an Activity here, or the cast throws ClassCastException.
            // By that point entered is already true.
            Activity activity = (Activity) state.getLocalObject();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(editText.getWindowToken(), 0);
            ViewUtils.removeView(container);
            // The event is built and flushed at once, after the view has been removed.
            AnalyticsManager.createEventBuilder(activity, "Debug_screen_password_entered").flushEvents();
        }
    }
}
