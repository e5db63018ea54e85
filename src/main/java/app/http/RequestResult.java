package app.http;

/** The two outcomes of an HTTP request, each delivered on the main thread. */
public final class RequestResult {

    public interface SuccessListener {
        void onResult(Object response);
    }

    public interface ErrorListener {
        void onError(RequestError error);
    }
}
