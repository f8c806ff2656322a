/*
 * Maps between saved language names and codes, and builds contexts with a locale applied. NAMES
 * and CODES are read as parallel arrays of 22 entries each, so they must keep the same length and
 * order.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The one locale helper. NAMES are the "Locale" preference values the screens' attachBaseContext
 * tables switch on (Czech spelled "CZech"); CODES[i] is the language each name applies.
 */
public final class LocaleUtils {
    public static final String[] NAMES = {"English", "Dutch", "Chinese", "French", "German", "Greek", "Hindi",
            "Indonesian", "Italian", "Malay", "Norwegian", "Persian", "Japanese", "Korean", "Portuguese", "Russian",
            "Spanish", "Thai", "Vietnamese", "CZech", "Afrikaans", "Arabic"};
    public static final String[] CODES = {"en", "nl", "zh", "fr", "de", "el", "hi", "in", "it", "ms", "no", "fa",
            "ja", "ko", "pt", "ru", "es", "th", "vi", "cs", "af", "ar"};

    public static String getLocaleName(Context context) {
        String language = context.getResources().getConfiguration().locale.getLanguage();
        for (int i = 0; i < CODES.length; i++) {
            // Both sides go through Locale's own language mapping, so the codes compare in the
            // same form. With no match the result is NAMES[0], English.
            if (new Locale(CODES[i]).getLanguage().equals(language)) {
                return NAMES[i];
            }
        }
        return NAMES[0];
    }

    public static Context setLocale(Context context, String code) {
        Locale locale = new Locale(code);
        // Also changes the JVM-wide default locale, which Locale.getDefault callers then follow.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // The layout direction follows the language, so codes such as ar and fa give right-to-left
        // layouts.
        configuration.setLayoutDirection(locale);
        // The passed context is not changed. Callers must use the returned context, as
        // attachBaseContext does.
        return context.createConfigurationContext(configuration);
    }
}
