/*
 * Runs the backup agent's subscription store under Robolectric. It first gives the app's package
 * info a backup API key in its meta-data, then calls init and stores SUBSCRIBED, idling the
 * agent's background looper after each step. The test checks that the simple subscriber
 * preferences file holds StringCodec's encoding under key "b" and that the getter returns
 * SUBSCRIBED. Finally it overwrites the file as a restore would, attaches a fresh agent, runs
 * onCreate and onRestoreFinished, and expects the getter to return ACCOUNT_HOLD.
 */
package com.syvano.manifest.backupagent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppUtils;
import unnamed.StringCodec;
import unnamed.SubscriptionState;

@RunWith(RobolectricTestRunner.class)
public class BGNBackupAgentTest {

    @Test
    public void writesTheSubscriptionStateAndReadsItBackAfterARestore() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("com.google.android.backup.api_key", "unused");
        // The meta-data is written into the package manager's own package info before init, so
        // anything init reads from the application info already sees it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;

        BGNBackupAgent.init(app);
        // The store's work runs on the background handler's looper, so each step is idled before
        // the next one and before any assert.
        idleBackground();
        BGNBackupAgent.putSubscriptionStatus(SubscriptionState.SUBSCRIBED);
        idleBackground();

        // The stored text is compared with StringCodec's own output, so the test holds whatever
        // encoding the codec uses.
        assertEquals(StringCodec.encode("SUBSCRIBED"),
                app.getSharedPreferences(BGNBackupAgent.SUBSCRIBER_FILE_NAME_SIMPLE, Context.MODE_PRIVATE).getString("b", ""));
        assertEquals(SubscriptionState.SUBSCRIBED, BGNBackupAgent.getSubscriptionStatus());

        // What a restore leaves in the file is read once the agent hears the restore finished.
        app.getSharedPreferences(BGNBackupAgent.SUBSCRIBER_FILE_NAME_SIMPLE, Context.MODE_PRIVATE).edit()
                .putString("b", StringCodec.encode("ACCOUNT_HOLD")).commit();
        BGNBackupAgent agent = new BGNBackupAgent();
        // BackupAgent is a ContextWrapper whose attach method is hidden from apps, so it is called
        // reflectively to give the agent the application as its base context.
        ReflectionHelpers.callInstanceMethod(agent, "attach", ReflectionHelpers.ClassParameter.from(Context.class, app));
        agent.onCreate();
        // The status is re-read only after this call plus an idle; before that, the getter would
        // still return SUBSCRIBED.
        agent.onRestoreFinished();
        idleBackground();

        assertEquals(SubscriptionState.ACCOUNT_HOLD, BGNBackupAgent.getSubscriptionStatus());
    }

    private static void idleBackground() {
        // Idles the background looper five times, so work posted by an earlier pass gets further
        // passes in which to run.
        for (int i = 0; i < 5; i++) shadowOf(AppUtils.instance.backgroundHandler.getLooper()).idle();
    }
}
