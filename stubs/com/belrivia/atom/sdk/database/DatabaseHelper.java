// Stand-in for the Atom analytics SDK's database helper (com.belrivia.atom.sdk.database.DatabaseHelper): the SDK's
// runtime is not in the tree; only the member the tree calls. It creates no tables.
package com.belrivia.atom.sdk.database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper {
    public static void b(DatabaseHelper helper, SQLiteDatabase database) {
    }
}
