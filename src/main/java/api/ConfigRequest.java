/*
 * Fetches one URL with HttpURLConnection and hands the whole body on as a String. perform blocks
 * while it works and calls fetch up to maxRetries + 1 times. It posts either the first body that
 * arrives to successListener or, after every attempt has thrown, one RequestError to
 * errorListener. Both listeners run through the Handler given to perform.
 */
package api;

import android.os.Handler;

import app.http.RequestError;
import app.http.RequestResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import util.RequestRetryPolicy;

/** A GET request to the app's backend whose body is handed on as a String. */
public final class ConfigRequest {
    public final ApiConfig config;
    public final String url;
    public final RequestResult.SuccessListener successListener;
    public final RequestResult.ErrorListener errorListener;
    private RequestRetryPolicy retryPolicy = new RequestRetryPolicy(1);

    public ConfigRequest(ApiConfig config, String url, RequestResult.SuccessListener successListener, RequestResult.ErrorListener errorListener) {
        this.config = config;
        this.url = url;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    public RequestRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public void setRetryPolicy(RequestRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    /** Runs on a network thread; the outcome is posted to mainHandler. */
    public void perform(Handler mainHandler) {
        String failure = null;
        // The number of attempts is maxRetries + 1, so maxRetries 0 means a single try and 2 means
        // up to three.
        for (int attempt = 0; attempt <= retryPolicy.maxRetries; attempt++) {
            try {
                String body = fetch();
                // Only the first successful body is posted, and the return skips the error path.
                mainHandler.post(() -> successListener.onResult(body));
                return;
            } catch (IOException e) {
                // Only the last failure's text survives, e.g. "IOException: HTTP 503 for "
                // followed by the url, as thrown by fetch.
                failure = e.getClass().getSimpleName() + ": " + e.getMessage();
            }
        }
        // This is reached only when every attempt threw; with a negative maxRetries the loop never
        // runs and the error's message is null.
        RequestError error = new RequestError(failure);
        mainHandler.post(() -> errorListener.onError(error));
    }

    private String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Ten seconds each for connecting and for waiting on data; a timeout is an IOException and
        // counts as one failed attempt.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            // Integer division keeps only the hundreds digit: 200 and 204 pass, while 301 or 404
            // throw and are retried like network errors.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies 8 KB at a time until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                // The bytes are always decoded as UTF-8, whatever charset the server declares.
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Runs after a success and after every throw, so each attempt releases its own
            // connection.
            connection.disconnect();
        }
    }
}
