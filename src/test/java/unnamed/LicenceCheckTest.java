package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.licensingservicehelper.LicensingServiceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LicenceCheckTest {

    @Test
    public void licenceServiceStandInReportsNotLicensed() {
        StringBuilder answers = new StringBuilder();
        new LicensingServiceHelper(RuntimeEnvironment.getApplication(), "key").checkLicense(
                new LicensingServiceHelper.LicensingServiceCallback() {
                    @Override public void allow() { answers.append("allow"); }
                    @Override public void dontAllow() { answers.append("dontAllow"); }
                    @Override public void applicationError(String errorMessage) { answers.append("error"); }
                });
        assertEquals("dontAllow", answers.toString());
    }
}
