package app.logs;

/** An event that the store gave up on. */
public final class DroppedEvent {

    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
