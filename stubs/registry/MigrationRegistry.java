// Declares a library internal named by merged code that the app never runs.
package registry;

public class MigrationRegistry {
    public Object migrationsByVersion;
}
