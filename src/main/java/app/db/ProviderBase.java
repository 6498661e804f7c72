/*
 * Abstract base that is both an OpenHelper and a provider of one, adding no state or behaviour of
 * its own.
 */
package app.db;

import sqlite.OpenHelper;

public abstract class ProviderBase implements OpenHelper, OpenHelperProvider {
    public ProviderBase() {
    }
}
