/*
 * Sets up CPProvider under the authority made of the app's package plus ".CPProvider" and sets the
 * provider's calling package to the app's own. It inserts two rows directly into the provider,
 * each with a target package and a time. It then queries through the application's
 * ContentResolver, which Robolectric routes to the same provider instance. The test expects the
 * directory MIME type and both rows back in insert order.
 */
package com.syvano.core.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CPProviderTest {

    @Test
    public void queryAnswersWithTheCrossPromotionRows() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The authority string must match the one buildUri(pkg) puts in the uri, or the resolver
        // query below would not reach this provider.
        CPProvider provider = Robolectric.setupContentProvider(CPProvider.class, pkg + ".CPProvider");
        Uri uri = CPProvider.buildUri(pkg);
        // The app's own calls reach its provider under its own package, as in one process.
        Shadows.shadowOf(provider).setCallingPackage(pkg);

        ContentValues first = new ContentValues();
        first.put("target_package", "com.example.dnschanger");
        first.put("utc_time", 1000L);
        ContentValues second = new ContentValues();
        second.put("target_package", "com.example.launcher");
        second.put("utc_time", 2000L);
        // A non-null result shows that each insert was accepted and returned a row uri.
        assertNotNull(provider.insert(uri, first));
        assertNotNull(provider.insert(uri, second));
        // Asking for the type of the collection uri gives the directory form, meaning the uri
        // stands for many rows.
        assertEquals("vnd.android.cursor.dir/crosspromotions", provider.getType(uri));

        // Try-with-resources closes the cursor even when an assert inside fails.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, null, null, null, null)) {
            assertNotNull(cursor);
            // Two rows back means neither insert was lost or merged, even though both target
            // packages differ only in name.
            assertEquals(2, cursor.getCount());
            // The order is checked: the row with time 1000 comes first and the row with time 2000
            // second, matching insert order. Only the first row's time is compared.
            assertTrue(cursor.moveToFirst());
            assertEquals("com.example.dnschanger", cursor.getString(cursor.getColumnIndex("target_package")));
            assertEquals(1000L, cursor.getLong(cursor.getColumnIndex("utc_time")));
            assertTrue(cursor.moveToNext());
            assertEquals("com.example.launcher", cursor.getString(cursor.getColumnIndex("target_package")));
        }
    }
}
