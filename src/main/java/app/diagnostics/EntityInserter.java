/*
 * Abstract base that inserts one entity through a statement borrowed from the parent class.
 * Subclasses fill the statement in bind. Both insert methods acquire, bind, execute m2 and release
 * in finally, so the statement goes back even when bind or execution throws.
 */
package app.diagnostics;

public abstract class EntityInserter<T> extends CountAnimatorListener {

    public EntityInserter(CoinErrorListener coinErrorListener) {
        super(coinErrorListener);
    }

    public abstract void bind(h2.f_2 statement, T entity);

    public final void insert(T entity) {
        h2.f_2 statement = acquire();
        try {
            bind(statement, entity);
            statement.m2();
        } finally {
            release(statement);
        }
    }

    public final long insertAndReturnId(T entity) {
        h2.f_2 statement = acquire();
        try {
            bind(statement, entity);
            // Same steps as insert, but the value from m2 is passed back to the caller.
            return statement.m2();
        } finally {
            release(statement);
        }
    }
}
