package app.cast;

/** Something that yields a message: a builder, built. */
public interface EntryMessage {
    MessageOrBuilder toMessage();
}
