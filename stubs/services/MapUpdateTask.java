// Declares a library internal named by merged code that the app never runs.
package services;

import adutil.AdUtils;

public class MapUpdateTask {
    public static MapUpdateTask instance;
    public Object clock;
    public MapUpdateTask errorReporter;
    public AdUtils utils;

    public void report(String message, Throwable error) {
    }
}
