/*
 * Protobuf-lite message with three int fields and one TrackInfo field. GeneratedMessageLite
 * queries it through dynamicMethod for its schema, new instances, a MessageBuilder and a default
 * instance registered once at class load.
 */
package app.cast;

public final class MediaStatusMessage  extends GeneratedMessageLite<MediaStatusMessage, MessageBuilder> implements
    ProtoOrBuilder {
  private int statusA;
  private int statusB;
  private int statusC;
  private TrackInfo track;

  /**
   * Ordinal is i minus 1. So i = 1 returns byte 1, i = 3 the RawMessageInfo, i = 4 a new message,
   * i = 5 a new MessageBuilder(3) and i = 6 the default instance, while i = 2 and any other value
   * return null.
   */
  @Override
  public final Object dynamicMethod(int i, Object obj) {
    int ordinal = i - 1;
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 2) {
      Object[] objArr = new Object[]{"", "", "", ""};
      MediaStatusMessage messageA = DEFAULT_INSTANCE;
      return new RawMessageInfo(messageA,
          "",
          objArr);
    }
    if (ordinal == 3) {
      return new MediaStatusMessage();
    }
    if (ordinal == 4) {
      return new MessageBuilder(3);
    }
    if (ordinal != 5) {
      return null;
    }
    return DEFAULT_INSTANCE;
  }

  private static final MediaStatusMessage DEFAULT_INSTANCE = new MediaStatusMessage();

  public static MediaStatusMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(MediaStatusMessage.class, DEFAULT_INSTANCE);
  }
}
