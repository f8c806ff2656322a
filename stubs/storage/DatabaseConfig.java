// Declares a library internal named by merged code that the app never runs.
package storage;

import registry.MigrationRegistry;

public abstract class DatabaseConfig {
    public MigrationRegistry migrations;

    public abstract boolean isMigrationRequired(int from, int to);
}
