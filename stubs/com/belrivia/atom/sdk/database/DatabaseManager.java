// Stand-in for the Atom analytics SDK's local store (com.belrivia.atom.sdk.database.DatabaseManager): the SDK's
// runtime is not in the tree; only the members the tree calls. It keeps an in-memory database that nothing
// reads or uploads; its table hooks store nothing.
package com.belrivia.atom.sdk.database;

import android.database.sqlite.SQLiteDatabase;

import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

public class DatabaseManager {
    private static final Object FEATURE_VECTOR_LOCK = new Object();
    private static final Object FLUSH_LOCK = new Object();

    private SQLiteDatabase database;

    /** The manager's database. */
    public static SQLiteDatabase S(DatabaseManager manager) {
        if (manager.database == null) {
            manager.database = SQLiteDatabase.create(null);
        }
        return manager.database;
    }

    /** Runs one statement on the manager's database. */
    public static void T(DatabaseManager manager, String statement) {
        S(manager).execSQL(statement);
    }

    /** The lock feature-vector statements run under. */
    public static Object V() {
        return FEATURE_VECTOR_LOCK;
    }

    /** The lock flush queries run under. */
    public static Object W() {
        return FLUSH_LOCK;
    }

    public static void U(DatabaseManager manager, SQLiteDatabase database, Object task) {
    }

    public static void K(DatabaseManager manager, String table, Runnable onDone) {
    }

    public static void n(DatabaseManager manager, AtomConsumer consumer) {
    }

    public static void d(DatabaseManager manager, SQLiteDatabase database, String[] statements, Runnable[] onDone,
            AtomConsumer<?> consumer) {
    }

    public static void a(DatabaseManager manager, com.belrivia.atom.sdk.models.AccelerometerDBModel model, AtomConsumer consumer) {
    }

    public static void O(DatabaseManager manager, com.belrivia.atom.sdk.models.GyroscopeDBModel model, AtomConsumer consumer) {
    }

    public static void C(DatabaseManager manager) {
    }

    public static void Q(DatabaseManager manager, com.belrivia.atom.sdk.models.AccelerometerDBModel model) {
    }

    public static void b(DatabaseManager manager, com.belrivia.atom.sdk.models.GyroscopeDBModel model) {
    }

    public static void q(DatabaseManager manager, String table, java.util.List rows, AtomConsumer consumer) {
    }

    public static void E(int count, DatabaseManager manager, AtomConsumer consumer, java.util.List rows) {
    }

    public static void k(int count, DatabaseManager manager, AtomConsumer consumer, java.util.List rows) {
    }
}
