/*
 * Wraps one Locale, stored exactly as it was passed in.
 */
package unnamed;

import java.util.Locale;

public final class LocaleItem {
    public Locale locale;

    public LocaleItem(Locale locale) {
        this.locale = locale;
    }
}
