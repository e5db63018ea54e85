/*
 * Finds the download screen's views once in the inflated activity_download layout;
 * DownloadActivity fills them and sets their click handlers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.apps.roblox.skins.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Views of activity_download, bound by hand as SplashBinding is. */
public final class DownloadBinding {
    public final View root;
    public final MaterialTextView back;
    public final MaterialTextView info;
    public final ShapeableImageView skinImage;
    public final MaterialTextView skinName;
    public final MaterialTextView download;

    /**
     * An id the layout lacks leaves its field null, which would fail only when the field is first
     * used.
     */
    public DownloadBinding(View root) {
        this.root = root;
        back = root.findViewById(R.id.back);
        info = root.findViewById(R.id.info);
        skinImage = root.findViewById(R.id.skinImage);
        skinName = root.findViewById(R.id.skinName);
        download = root.findViewById(R.id.download);
    }

    public static DownloadBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the activity attaches root itself.
        return new DownloadBinding(inflater.inflate(R.layout.activity_download, null, false));
    }
}
