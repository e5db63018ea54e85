package app.work;

/** Log tags of the work helpers: one shared prefix, cut to Android's 23-character tag limit. */
public final class WorkLogger {
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;

    public static String tagWithPrefix(String tag) {
        String prefixed = TAG_PREFIX + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }
}
