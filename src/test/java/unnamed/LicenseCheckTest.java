package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The Google Play licence check (DispatchRunnable4 kind 2, as the SDK runs it) against the licence
 * service stand-in, which refuses: the check ends not licensed and tells its listener so.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckTest {

    @Test
    public void refusedCheckReportsNotLicensed() {
        // Online: offline the check is skipped.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        LicenseChecker checker = new LicenseChecker(RuntimeEnvironment.getApplication(), "licence-key");
        List<String> told = new ArrayList<>();
        new DispatchRunnable4(checker, false, (LicenseListener) (licensed, signatureError) ->
                told.add(licensed + "/" + signatureError), 2).run();
        assertEquals(List.of("false/false"), told);
        assertTrue(checker.checked);
        assertFalse(checker.licensed);
        assertFalse(checker.checking.get());
    }
}
