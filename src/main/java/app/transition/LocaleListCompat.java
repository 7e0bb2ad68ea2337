/*
 * Value wrapper around an Android LocaleList, built from comma-separated tags or taken as the
 * shared EMPTY instance; equality, hash and text all come from the wrapper and its list.
 */
package app.transition;

import android.os.LocaleList;

import java.util.Locale;

/**
 * An immutable list of locales backed by {@link LocaleList}.
 */
public final class LocaleListCompat {

    public final LocaleListWrapper localeList;

    /**
     * Created once in the static block from an empty LocaleList.
     */
    public static final LocaleListCompat EMPTY;

    public LocaleListCompat(LocaleListWrapper localeListInterface) {
        this.localeList = localeListInterface;
    }

    static {

        LocaleList localeList = new LocaleList(new Locale[0]);

        EMPTY = new LocaleListCompat(new LocaleListWrapper(localeList));
    }

    /**
     * Builds a list from comma-separated language tags; null or empty input gives {@link #EMPTY}.
     */
    public static LocaleListCompat forTags(String languageTags) {

        // Null and "" both return the shared EMPTY.
        if (languageTags != null && !languageTags.isEmpty()) {

            // Limit -1 keeps trailing empty pieces: "en,fr," gives three tags, the last one empty.
            String[] tags = languageTags.split(",", -1);

            int length = tags.length;

            Locale[] locales = new Locale[length];

            for (int i = 0; i < length; i++) {

                String tag = tags[i];

                int audioPlayerValue = AudioPlayer.level;

                locales[i] = Locale.forLanguageTag(tag);
            }

            // LocaleList rejects repeated locales with IllegalArgumentException, so "en,en" throws
            // here.
            LocaleList localeList = new LocaleList(locales);

            return new LocaleListCompat(new LocaleListWrapper(localeList));
        }

        return EMPTY;
    }

    @Override
    public final boolean equals(Object object) {

        if (object instanceof LocaleListCompat) {

            LocaleListCompat other = (LocaleListCompat) object;

            return this.localeList.equals(other.localeList);
        }

        // Any other type, null included, gives false.
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the inner list, the same list toString prints.
        return this.localeList.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.list.toString();
    }
}
