/*
 * Abstract contract for schemas that merge, freeze, reset, serialize and size messages, and that
 * make builders from a message object.
 */
package app.cast;

public abstract class MessageSchema2<T, B>
{
	public abstract T merge(T proto, T otherProto);
	public abstract void makeImmutable(Object proto);
	public abstract void reset();

	public abstract void writeTo(Object proto, T writer);

	public abstract int getSerializedSize(T proto);
	public abstract int getSerializedSizeAsMessageSet(T proto);

	public abstract T newBuilder(Object proto);
}
