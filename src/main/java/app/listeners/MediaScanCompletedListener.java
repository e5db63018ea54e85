package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.apps.roblox.skins.activity.DownloadActivity;

/**
 * Shared scan callback that ignores the reported path and Uri.
 */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanCompletedListener INSTANCE = new MediaScanCompletedListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        int classInit = DownloadActivity.ImageSaver.CLASS_INIT;
    }
}
