package defaults;

import callbacks.AdCallbacks;

/** The callback for an app-open ad that nobody waits on: it only logs. */
public final class DefaultOnAdFinished implements AdCallbacks.OnAdFinished {
    public static final DefaultOnAdFinished INSTANCE = new DefaultOnAdFinished();

    @Override
    public void onAdFinished() {
        android.util.Log.d("AdsTAG-Open-Google", "Open ad finished");
    }
}
