// Declares a library internal named by merged code that the app never runs.
package lottiecache;

public class CacheEntry {
    public String extension;
}
