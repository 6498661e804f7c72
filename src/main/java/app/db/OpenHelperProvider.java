/*
 * A single-method factory for an OpenHelper.
 */
package app.db;

public interface OpenHelperProvider {
    sqlite.OpenHelper createOpenHelper();
}
