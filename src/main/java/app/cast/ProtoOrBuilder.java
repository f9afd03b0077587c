/*
 * Single-method interface for types that can hand back a MessageOrBuilder.
 */
package app.cast;

public interface ProtoOrBuilder {
    MessageOrBuilder getMessage();
}
