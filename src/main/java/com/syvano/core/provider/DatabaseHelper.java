package com.syvano.core.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the cross-promotion database of {@link CPProvider}: one table, "cross_promotions", with a
 * row per promoted package and the UTC time it was recorded.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "cross_promotions", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE cross_promotions (_id INTEGER PRIMARY KEY AUTOINCREMENT, target_package TEXT NOT NULL, utc_time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS cross_promotions");
        onCreate(db);
    }
}
