/*
 * Reads every row of headphonemodels_table through the Room database into HeadPhoneModel objects,
 * turning each row's comma-separated gain text into an int array. getAll is the only query, and it
 * opens, walks and closes its cursor within the one call.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import dao.HeadPhoneModelDao;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel;

/**
 * HeadPhoneModelDao for HeadPhoneModelDB_Impl. gainValues is stored as comma-separated
 * hundredths of a dB, one per band.
 */
public final class MultiTypeHolder2 implements HeadPhoneModelDao {
    public final RoomDatabase database;
    public final int kind;

    public MultiTypeHolder2(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public List<HeadPhoneModel> getAll() {
        // This is an unbound raw query. The cursor is closed in the finally block even when a
        // column lookup or a parse throws.
        final Cursor cursor = database.query("SELECT * FROM headphonemodels_table", null);
        try {
            final int modelIndex = cursor.getColumnIndexOrThrow("model");
            final int keyIndex = cursor.getColumnIndexOrThrow("primaryKey");
            final int gainIndex = cursor.getColumnIndexOrThrow("gainValues");
            final List<HeadPhoneModel> models = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // For example, "-150, 200,0" yields {-150, 200, 0}, and trim removes the spaces.
                // An empty string splits into one empty token, which parseInt rejects with
                // NumberFormatException.
                final String[] tokens = cursor.getString(gainIndex).split(",");
                final int[] gains = new int[tokens.length];
                for (int i = 0; i < tokens.length; i++) {
                    gains[i] = Integer.parseInt(tokens[i].trim());
                }
                models.add(new HeadPhoneModel(cursor.getString(modelIndex), cursor.getInt(keyIndex), gains));
            }
            return models;
        } finally {
            cursor.close();
        }
    }
}
