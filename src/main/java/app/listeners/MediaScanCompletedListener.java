/*
 * No-op media-scan callback whose single shared instance is kept in INSTANCE. onScanCompleted
 * ignores the path and URI it receives.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanCompletedListener INSTANCE = new MediaScanCompletedListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
