/*
 * Gives access to the SupportSQLiteOpenHelper behind a database.
 */
package app.diagnostics;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface SupportDatabaseProvider {
    SupportSQLiteOpenHelper getOpenHelper();
}
