// Declares a library internal named by merged code that the app never runs.
package adclient;

public class ClientConfig {
    public static ClientConfig shared;
    public Flags flags;

    public static class Flags {
        public boolean enabled;
    }
}
