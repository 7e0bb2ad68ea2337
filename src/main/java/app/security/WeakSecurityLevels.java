package app.security;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Accepted spellings of the ultra-weak level.
 */
public abstract class WeakSecurityLevels {

    /**
     * Both spellings, with and without the underscore, in upper case only.
     */
    public static final List ULTRA_WEAK_ALIASES = CollectionsKt.listOf(new String[]{"ULTRAWEAK", "ULTRA_WEAK"});
}
