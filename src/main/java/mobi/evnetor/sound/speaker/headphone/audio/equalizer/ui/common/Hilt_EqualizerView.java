/*
 * Base for EqualizerView that fills its equalizerManager field from Hilt during construction. The
 * view component comes from a ViewComponentManager that is created the first time it is asked for.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppSingletons;
import unnamed.EqualizerViewComponent;
import unnamed.EqualizerManager;

public abstract class Hilt_EqualizerView extends ConstraintLayout implements
        GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;

    public boolean injected;

    public Hilt_EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection is skipped in edit mode (layout preview), and the flag stops it from running
        // twice.
        if (!isInEditMode() && !injected) {
            injected = true;
            // Both casts assume the component is an AppSingletons and this object is an
            // EqualizerView; either mismatch throws at construction.
            EqualizerViewComponent injector =
                    ((EqualizerViewComponent) generatedComponent());
            ((EqualizerView) UnsafeCasts.<EqualizerView>unsafeCast(this)).equalizerManager = ((EqualizerManager) ((AppSingletons) injector).equalizerManagerProvider.get());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // Created lazily without a lock; the first call comes from the constructor above.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

}
