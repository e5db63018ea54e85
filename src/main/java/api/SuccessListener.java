/*
 * Adapts RequestResult.SuccessListener to ConfigListener for configuration bodies.
 */
package api;

import app.http.RequestResult;

import listeners.ConfigListener;

/** Hands the configuration's body to its ConfigListener. */
public final class SuccessListener implements RequestResult.SuccessListener {
    public final ConfigListener listener;

    public SuccessListener(ConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Object response) {
        // The cast holds for ConfigRequest, which posts its body as a String; any other type
        // throws ClassCastException.
        listener.onSuccess((String) response);
    }
}
