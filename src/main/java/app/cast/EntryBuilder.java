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

	public final EntryBuilder addRawEntry(MessageLite value) {
		if (this.isBuilt) {
			copyOnWrite();
			this.isBuilt = false;
		}

		Message.setEntry(
				this.instance, value);

		return this;

	}

	public EntryBuilder(ConstructorMarker marker) {
		super(Message.getDefaultInstance());
	}

	public final MessageLite build() {
		return this.instance.getEntry();
	}

}
