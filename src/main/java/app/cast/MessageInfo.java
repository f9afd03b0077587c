package app.cast;

/** What a schema knows of a message class. */
public interface MessageInfo {
    boolean isSpecialFormat();

    int getFormatKind();

    GeneratedMessageLite getDefaultInstance();
}
