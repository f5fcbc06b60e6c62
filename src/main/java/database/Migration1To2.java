package database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Room's auto-migration 1 -> 2 of AppDatabase. Its SQL was lost with the generated code, and schema 5 shows
// nothing of it (only the course column that Migration4To5 renames), so this step leaves the tables as they are.
public final class Migration1To2 extends Migration {

    public Migration1To2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
