package com.syvano.core;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvano.core.debugpanel.DebugState;

import java.util.ArrayList;

/**
 * Activity of the SDK that tells its {@link ActivityCallbacks} of its creation, lays out its
 * content (optionally behind the system bars) and holds the debug panel state.
 */
public abstract class BgnActivity extends AppCompatActivity {
    private final ArrayList<ActivityCallbacks<BgnActivity>> activityCallbacks = new ArrayList<>();
    private DebugState debugState;

    public final void addLifecycleCallbacks(ActivityCallbacks<BgnActivity> callbacks) {
        activityCallbacks.remove(callbacks);
        activityCallbacks.add(callbacks);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (ActivityCallbacks<BgnActivity> callbacks : new ArrayList<>(activityCallbacks)) {
            callbacks.onActivityCreate(this);
        }
    }

    public final DebugState getDebugState() {
        if (debugState == null) debugState = new DebugState(this);
        return debugState;
    }

    /**
     * Sets layoutId as the content. Behind the system bars, the views with insetViewIds are padded
     * by the system window insets.
     */
    public final void setSystemBars(int layoutId, boolean behindSystemBars, int... insetViewIds) {
        setContentView(layoutId);
        if (!behindSystemBars) return;

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        decorView.setOnApplyWindowInsetsListener((v, insets) -> {
            for (int id : insetViewIds) {
                View view = findViewById(id);
                if (view != null) {
                    view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                            insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                }
            }
            return v.onApplyWindowInsets(insets);
        });
        decorView.requestApplyInsets();
    }
}
