/*
 * Immutable holder of the settings used to open a database: the open-helper factory, context and
 * name, migrations, executors, journal mode and the migration and downgrade flags. Every field is
 * public final and set once by the constructor. Multi-instance invalidation is fixed to false, and
 * type converters and auto-migration specs are always empty lists whatever the caller has.
 * isMigrationRequired combines two of those flags to decide whether a version change needs a
 * migration.
 */
package app.diagnostics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DatabaseConfig {
    public final h2.c_2.c_3 openHelperFactory;
    public final Context context;
    public final String name;

    public final List<CoinErrorListener.Migration> migrations;
    public final CoinErrorListener.MigrationContainer migrationContainer;
    public final boolean allowMainThreadQueries;
    public final boolean multiInstanceInvalidation;
    public final CoinErrorListener.JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;

    public final List<Object> typeConverters;
    public final List<e2.a_2> autoMigrationSpecs;
    public final boolean allowDowngrade;
    public final boolean requiresMigration;

    public DatabaseConfig(Context context, String name, h2.c_2.c_3 factory,
        CoinErrorListener.MigrationContainer migrationContainer, ArrayList migrations, boolean allowAllQueryThreads,
        CoinErrorListener.JournalMode journalMode, Executor queryExecutor, Executor transactionExecutor,
        boolean requiresMigration, boolean allowDowngrade) {
        this.openHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        // The caller's list is stored as given, not copied, so later changes to it by the caller
        // show through this field.
        this.migrations = migrations;
        this.allowMainThreadQueries = allowAllQueryThreads;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = false;
        this.requiresMigration = requiresMigration;
        this.allowDowngrade = allowDowngrade;
        this.typeConverters = Collections.emptyList();
        this.autoMigrationSpecs = Collections.emptyList();
    }

    /**
     * Returns false only when version is below oldVersion and allowDowngrade is set; every other
     * case returns requiresMigration. Example: version 3, oldVersion 5, allowDowngrade true gives
     * false; version 5, oldVersion 3 gives requiresMigration.
     */
    public final boolean isMigrationRequired(int version, int oldVersion) {
        // A downgrade needs no migration when downgrades are allowed
        if (version < oldVersion && allowDowngrade) {
            return false;
        }
        return requiresMigration;
    }
}
