package app.http;

/** A request that failed: no connection, or an answer that was not 2xx. */
public final class RequestError extends Exception {

    public RequestError(String message) {
        super(message);
    }
}
