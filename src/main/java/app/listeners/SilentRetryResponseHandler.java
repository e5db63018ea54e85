/*
 * Response handler whose success and failure callbacks are both empty, so neither outcome leads to
 * any further action.
 */
package app.listeners;

import app.api.ApiClient;
import app.http.RequestError;

public final class SilentRetryResponseHandler implements ApiClient.ResponseHandler {

    @Override
    public final void onSuccess(String str) {
    }

    @Override
    public final void onFailure(RequestError error) {
    }
}
