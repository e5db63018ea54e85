/*
 * Finds a view below a root view, and loads images by fetching and decoding them on a worker
 * thread and posting the result to the main thread.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ViewUtils {

    /** The view with this id below rootView's children, or null. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById searches each child and its whole subtree, so the first match in child
            // order wins and rootView itself is never matched.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Fetches the picture at url on a worker thread and shows it in imageView. */
    public static void loadImage(ImageView imageView, String url) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // setImageBitmap must run on the main thread; if the stream can't be decoded,
                // decodeStream gives null and the view is cleared.
                mainHandler.post(() -> imageView.setImageBitmap(bitmap));
            } catch (IOException e) {
                // A failed fetch is only logged, and the view keeps its current image.
                Log.e("ViewUtils", "image " + url + ": " + e.getMessage());
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
