package app.encoding;

/** The name of the encoding that an event's payload is kept in. */
public final class EventEncoding {
    public final String name;

    public EventEncoding(String name) {
        this.name = name;
    }
}
