/*
 * Abstract hooks that a database open path calls on a connection: creating and dropping all
 * tables, create, open and upgrade callbacks, and schema validation. The version is fixed at
 * construction. Upgrade and validation may throw IOException.
 */
package app.db;

import java.io.IOException;

import schema.ValidationResult;
import sqliteframework.DbConnection;

public abstract class OpenDelegate {
    public final int version;

    public OpenDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(DbConnection connection);

    public abstract void dropAllTables(DbConnection connection);

    public abstract void onCreate(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract void onUpgrade(DbConnection connection) throws IOException;

    public abstract ValidationResult onValidateSchema(DbConnection connection) throws IOException;
}
