package util;

/** How many times a failed request is sent again before its error is reported. */
public final class RequestRetryPolicy {
    public final int maxRetries;

    public RequestRetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
