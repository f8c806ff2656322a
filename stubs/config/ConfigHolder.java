// Declares a library internal named by merged code that the app never runs.
package config;

import java.util.Map;

public class ConfigHolder {
    public static ConfigHolder instance;
    public Map flags;
}
