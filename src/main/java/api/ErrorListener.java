/*
 * Adapts RequestResult.ErrorListener to ConfigListener, passing the RequestError on unchanged so
 * that a failed ConfigRequest reaches the listener's onError.
 */
package api;

import app.http.RequestError;
import app.http.RequestResult;

import listeners.ConfigListener;

/** Hands a failed configuration request to its ConfigListener. */
public final class ErrorListener implements RequestResult.ErrorListener {
    public final ConfigListener listener;

    public ErrorListener(ConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(RequestError error) {
        listener.onError(error);
    }
}
