package dao

import androidx.room.Dao
import androidx.room.Query
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel

/**
 * Reads the prepackaged headphone models. The table is read-only for the app.
 */
@Dao
interface HeadPhoneModelDao {
    @Query("SELECT * FROM headphonemodels_table")
    fun getAll(): List<HeadPhoneModel>
}
