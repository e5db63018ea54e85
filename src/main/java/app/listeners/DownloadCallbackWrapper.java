package app.listeners;

/** The rewarded ad's earned-reward listener: the reward saves the skin. */
public final class DownloadCallbackWrapper implements Runnable {
    public final DownloadActivityCallback callback;

    public DownloadCallbackWrapper(DownloadActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.saveSkin();
    }
}
