/*
 * Holds a log tag built once, when the class loads, by passing "WorkConstraintsTracker" to
 * WorkLogger.tagWithPrefix.
 */
package app.tracking;

import app.work.WorkLogger;

public final class WorkConstraintsTag {
    public static final String TAG;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("WorkConstraintsTracker");
        TAG = tagWithPrefix;
    }
}
