/*
 * Inserts one entity per call by binding it to a statement acquired from DaoBase and executing
 * that statement as an insert. Subclasses supply bind.
 */
package app.db;

import sqliteframework.StatementHolder;

public abstract class InsertAdapter extends DaoBase {
    public abstract void bind(StatementHolder statement, Object entity);

    public final void insert(Object entity) {
        StatementHolder statementHolder = acquire();
        try {
            this.bind(statementHolder, entity);
            statementHolder.statement.executeInsert();
        } finally {
            // The finally block releases the statement even when bind or executeInsert throws.
            this.release(statementHolder);
        }
    }

    public InsertAdapter(PermissionClickHandler database) {
        super(database);
    }
}
