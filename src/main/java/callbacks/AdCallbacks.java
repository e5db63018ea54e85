package callbacks;

/** Callbacks of the ad managers. */
public final class AdCallbacks {

    public interface OnAdFinished {
        void onAdFinished();
    }
}
