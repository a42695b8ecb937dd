/*
 * Checks the prepackaged headphone database asset against the schema the app expects, then checks
 * the word-based name matching of HeadPhoneModel. The asset is copied to a cache file, because
 * SQLiteDatabase opens only paths and not asset streams. The copy is then opened read-only.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.headphonedatabase

import android.database.sqlite.SQLiteDatabase
import java.io.File
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeadPhoneModelAssetTest {

    @Test
    fun thePrepackagedDatabaseMatchesWhatRoomExpects() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "headphonemodel_db")
        // The nested use blocks close both streams, so the file is complete and flushed before it
        // is opened.
        app.assets.open("headphonemodel_db").use { input -> file.outputStream().use { input.copyTo(it) } }
        val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
        try {
            // The user version stored in the file must be 3.
            assertEquals(3, db.version)
            // Room keeps a single row with id 42 in room_master_table holding the schema's
            // identity hash. A mismatch with the hash compiled into the app would make Room reject
            // the file.
            db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null).use {
                assertTrue(it.moveToFirst())
                assertEquals("4e959c6a90dbdb45d314f1734821804f", it.getString(0))
            }
            db.rawQuery("SELECT gainValues FROM headphonemodels_table", null).use {
                assertTrue(it.count > 0)
                // The table must have at least one row, and every row must hold exactly ten
                // comma-separated gains. A row with 9 or 11 values fails.
                while (it.moveToNext()) assertEquals(10, it.getString(0).split(",").size)
            }
        } finally {
            db.close()
        }
    }

    @Test
    fun aDeviceNameIsMatchedWordByWord() {
        // Each name has two words and the two names share their first word, which gives the
        // expected score of 0.5. The ten zero gains play no part in the match.
        assertEquals(0.5, HeadPhoneModel("Sony WH-1000XM4", 1, IntArray(10)).similarity("Sony Headphones"), 0.0)
    }
}
