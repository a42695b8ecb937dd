package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.view.ContextThemeWrapper;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerticalSeekBarTest {

    @Test
    public void touchMapsTopToMaxAndReportsTheStopOnRelease() {
        VerticalSeekBar bar = new VerticalSeekBar(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        bar.setMax(30);
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 40, 300);
        int[] stops = {0};
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }
            @Override public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override public void onStopTrackingTouch(SeekBar seekBar) { stops[0]++; }
        });

        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 20, 100, 0));
        assertEquals(20, bar.getProgress());
        int afterMove = stops[0];
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 300, 0));
        assertEquals(0, bar.getProgress());
        assertEquals(afterMove + 2, stops[0]);
    }
}
