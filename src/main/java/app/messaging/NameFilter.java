package app.messaging;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts a file only when its name equals the given name, ignoring case.
 */
public final class NameFilter implements FilenameFilter {
    public final String name;

    public NameFilter(String name) {
        this.name = name;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        boolean fnMatch = filename.equalsIgnoreCase(this.name);
        return fnMatch;
    }
}
