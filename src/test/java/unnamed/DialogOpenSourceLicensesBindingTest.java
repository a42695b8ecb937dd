package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogOpenSourceLicensesBindingTest {

    @Test
    public void inflatedLayoutBindsEveryView() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        View root = inflater.inflate(R.layout.dialog_open_source_licenses, null, false);
        // The same call the app's DataBinderMapperImpl makes for this layout's tag.
        assertEquals("layout/dialog_open_source_licenses_0", root.getTag());
        DialogOpenSourceLicensesBinding binding = new DialogOpenSourceLicensesBinding(root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.closeButton), binding.closeButton);
        assertSame(root.findViewById(R.id.licensesWebView), binding.licensesWebView);
        assertNotNull(binding.licensesWebView);
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
