// Declares a library internal named by merged code that the app never runs.
package migration;

import database.DatabaseConnection;

public interface SchemaMigration {
    void migrate(DatabaseConnection db);
}
