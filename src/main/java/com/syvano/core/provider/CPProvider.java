package com.syvano.core.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.PackageAllowlist;
import unnamed.Preconditions2;
import unnamed.StringUtils2;

/**
 * The {@link ContentProvider} class used for cross-promotion communication.
 */
public class CPProvider extends ContentProvider {
    /**
     * Both are empty until onCreate fills them in from the package name.
     */
    public static String authority = "";
    public static Uri baseUri = Uri.parse("");

    /**
     * Set by the init thread when opening the database throws, so waiters return false instead of
     * blocking.
     */
    public boolean initFailed = false;

    private static final String database_table = "cross_promotions";

    /**
     * onCreate registers the table path as code 1. Every other URI matches NO_MATCH.
     */
    public static final UriMatcher uriMatcher;
    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    }
    public SQLiteDatabase database;
    /**
     * Guards database and initFailed. The init thread holds it while opening and notifies waiters
     * when done.
     */
    public final Object lock = new Object();

    /**
     * Builds an {@link Uri} from the passed {@link String}.
     * @param authority The authority to build the {@link Uri} from.
     * @return Returns the resulting {@link Uri}.
     */
    @NonNull
    public static Uri buildUri(@NonNull String authority) {
        return Uri.parse("content://" + StringUtils2.concat(authority, ".CPProvider") + "/" + database_table);
    }

    /**
     * Wait for the database thread to release the lock.
     * @return Returns {@code true} if the database initialized, {@code false} otherwise.
     */
    public final boolean waitForDatabase() {
        synchronized (lock) {
            try {
                // Blocks only while the init thread has neither produced a database nor failed.
                // Once either happens, calls return at once.
                while (database == null && !initFailed) {
                    lock.wait();
                }

                return !initFailed;
            } catch (InterruptedException ignored) {}
        }
        // An interrupted wait ends up here and is reported the same as a failed init.
        return false;
    }

    /**
     * Deletes all stored entries in the database that match the provided parameters.
     * Following Google API standards.
     * @see ContentProvider#delete(Uri, String, String[])
     * @param uri The {@link Uri}.
     * @param selection The {@code WHERE} statement.
     * @param selectArgs The value of each {@code ?} in the {@code WHERE} statement.
     * @return Returns the number of deleted rows.
     */
    @Override
    public final int delete(Uri uri, String selection, String[] selectArgs) {
        // Callers outside the allowlist get 0, as if no rows matched, rather than an exception.
        if (!PackageAllowlist.allowedPackages.contains(getCallingPackage())) return 0;

        if (waitForDatabase()) {
            String whereClause = selection;
            int inc;
            switch (uriMatcher.match(uri)) {
                case 1:
                    inc = database.delete(database_table, whereClause, selectArgs);
                    break;
                default:
                    Preconditions2.logError(StringUtils.withPrefix(uri, "Unknown URI "));
                    return 0;
            }

            // Observers are notified even when zero rows were deleted.
            getContext().getContentResolver().notifyChange(uri, null);
            return inc;
        }

        return 0;
    }

    /**
     * Returns a MIME {@link String} for the requested {@link Uri}.
     * Following Google API standards.
     * @see ContentProvider#getType(Uri)
     * @param uri The {@link Uri} with which to match.
     * @return Returns a MIME {@link String} for the specified {@link Uri}.
     */
    @Nullable
    @Override
    public final String getType(Uri uri) {
        // Callers outside the allowlist get no type, the same as for an unknown URI.
        if (!PackageAllowlist.allowedPackages.contains(getCallingPackage())) return null;

        switch (uriMatcher.match(uri)) {
            case 1:
                return "vnd.android.cursor.dir/crosspromotions";
        }

        return null;
    }

    /**
     * Inserts an entry with the specified {@link ContentValues} into the database.
     * Following Google API standards.
     * @see ContentProvider#insert(Uri, ContentValues)
     * @param uri The {@link Uri} with which to match.
     * @param values The {@link ContentValues} which will be inserted into the database.
     * @return Returns an exact {@link Uri} of the inserted row.
     */
    @Nullable
    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        if (!PackageAllowlist.allowedPackages.contains(getCallingPackage())) return null;

        // noinspection DuplicatedCode
        if (waitForDatabase()) {
            long rowID = database.insert(database_table, "", values);
            // insert returns -1 on failure, and only a positive row id yields a URI. Otherwise the
            // caller gets null and no notification is sent.
            if (rowID > 0) {
                // Example: row 5 becomes baseUri followed by "/5". This relies on onCreate having
                // set baseUri.
                Uri _uri = ContentUris.withAppendedId(baseUri, rowID);
                getContext().getContentResolver().notifyChange(_uri, null);
                return _uri;
            }
        }

        return null;
    }

    @Override
    public final boolean onCreate() {
        // Set-up everything we need to initialize the database.
        authority = getContext().getPackageName() + ".CPProvider";
        baseUri = Uri.parse("content://" + authority + "/" + database_table);
        uriMatcher.addURI(authority, database_table, 1);

        final Context ctx = getContext();
        // Init the database on a different thread.
        AppUtils.dispatchOnThread(() -> {
            // The lock is held for the whole open, so any data call that arrives meanwhile waits
            // in waitForDatabase.
            synchronized (lock) {
                try {
                    DatabaseHelper dbHelper = new DatabaseHelper(ctx);
                    database = dbHelper.getWritableDatabase();
                } catch (Exception ignored) {
                    initFailed = true;
                }

                // notifyAll runs after both success and failure, so no waiter is left blocked.
                lock.notifyAll();
            }
        }, false);

        // Returns before the database is open. Readiness is reported through waitForDatabase, not
        // through this result.
        return true;
    }

    /**
     * Retrieves a {@link Cursor} over the requested columns.
     * Following Google API standards.
     * @see ContentProvider#query(Uri, String[], String, String[], String)
     * @param uri The {@link Uri} with which to match.
     * @param projection The parameters in the {@code SELECT} statement.
     * @param selection The {@code WHERE} statement.
     * @param selectArgs The value of each {@code ?} in the {@code WHERE} statement.
     * @param sortOrder The sort order of the {@link Cursor}.
     * @return Returns a {@link Cursor} which iterates over the {@link Uri} and contains the columns
     * specified in the parameters.
     */
    @Nullable
    @Override
    public final Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectArgs, String sortOrder) {
        // Disallowed callers and a database that failed to open both get a null cursor.
        if (!PackageAllowlist.allowedPackages.contains(getCallingPackage()) || !waitForDatabase())
            return null;

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(database_table);

        // Unlike delete and update, an unmatched URI is not rejected here and still queries the
        // table.
        switch (uriMatcher.match(uri)) {
            case 1:
                qb.setProjectionMap(null);
                break;
        }

        // A null or empty sort order falls back to ascending _id.
        if (sortOrder == null || sortOrder.equals("")) {
            sortOrder = "_id";
        }

        Cursor c = qb.query(database, projection, selection, selectArgs, null, null, sortOrder);
        // Registering the request URI lets observers of this cursor hear later notifyChange calls
        // made for it.
        c.setNotificationUri(getContext().getContentResolver(), uri);

        return c;
    }

    /**
     * Updates the entries in the database, which match the query parameters.
     * Following Google API standards.
     * @see ContentProvider#update(Uri, ContentValues, String, String[])
     * @param uri The {@link Uri}.
     * @param values The {@link ContentValues} to replace the data under the matching {@link Uri}.
     * @param selection The {@code WHERE} statement.
     * @param selectArgs The value of each {@code ?} in the {@code WHERE} statement.
     * @return Returns the number of updated rows.
     */
    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectArgs) {
        // Same caller check and URI handling as delete. Observers are notified even when zero rows
        // changed.
        if (!PackageAllowlist.allowedPackages.contains(getCallingPackage())) return 0;

        if (waitForDatabase()) {
            int count;
            switch (uriMatcher.match(uri)) {
                case 1:
                    count = database.update(database_table, values, selection, selectArgs);
                    break;
                default:
                    Preconditions2.logError(StringUtils.withPrefix(uri, "Unknown URI "));
                    return 0;
            }

            getContext().getContentResolver().notifyChange(uri, null);
            return count;
        }

        return 0;
    }
}
