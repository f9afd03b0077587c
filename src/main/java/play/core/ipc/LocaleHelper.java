/*
 * Reads the locales from the context's current configuration and formats each as a language plus
 * an optional underscore and country.
 */
package play.core.ipc;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocaleHelper {
    public final Context context;

    public LocaleHelper(Context context) {
        this.context = context;
    }

    /**
     * For example, English-US gives "en_US" and French with no country gives "fr"; script and
     * variant are dropped.
     */
    public static String formatLocale(Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry().isEmpty() ? "" : "_" + locale.getCountry();
        return language + country;
    }

    public final List<String> getLocaleTags() {
        Configuration configuration = context.getResources().getConfiguration();
        // API 24 and up returns every configured locale in list order; older versions return only
        // the single configuration.locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = configuration.getLocales();
            List<String> localeTags = new ArrayList<>(localeList.size());
            for (int i = 0; i < localeList.size(); i++) {
                localeTags.add(formatLocale(localeList.get(i)));
            }
            return localeTags;
        }
        return Collections.singletonList(formatLocale(configuration.locale));
    }
}
