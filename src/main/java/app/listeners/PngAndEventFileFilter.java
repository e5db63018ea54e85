/*
 * File-name filter with two shared instances: PNG_FILTER accepts names ending in ".png", and
 * EVENT_FILTER accepts names that start with "event" and do not end in "_".
 */
package app.listeners;

import java.io.File;
import java.io.FilenameFilter;

public final class PngAndEventFileFilter implements FilenameFilter {
    public static final PngAndEventFileFilter PNG_FILTER = new PngAndEventFileFilter(0);
    public static final PngAndEventFileFilter EVENT_FILTER = new PngAndEventFileFilter(1);
    public final int kind;

    public PngAndEventFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (kind) {
            case 0:
                return str.endsWith(".png");
            default:
                // For example, "event12" passes and "event12_" does not. Both checks are
                // case-sensitive.
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}
