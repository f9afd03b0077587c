/*
 * Builder that sets an entry on a Message instance and returns that entry from build. Both add
 * methods first call copyOnWrite when isBuilt is set and then clear the flag, so an instance
 * already handed out is not written to.
 */
package app.cast;

public final class EntryBuilder extends GeneratedBuilder<Message, EntryBuilder> {

	public EntryBuilder() {
		super(Message.getDefaultInstance());
	}

	public final EntryBuilder addEntry(EntryMessage message) {
		if (this.isBuilt) {
			copyOnWrite();
			this.isBuilt = false;
		}

		Message.setEntry(
				this.instance,
				message.toMessage());

		return this;
	}

	public final EntryBuilder addRawEntry(MessageOrBuilder value) {
		if (this.isBuilt) {
			copyOnWrite();
			this.isBuilt = false;
		}

		Message.setEntry(
				this.instance, value);

		return this;

	}

	public EntryBuilder(AccessTag marker) {
		super(Message.getDefaultInstance());
	}

	public final MessageOrBuilder build() {
		return this.instance.getEntry();
	}

}
