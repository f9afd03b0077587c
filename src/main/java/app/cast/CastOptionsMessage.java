/*
 * Holds a protobuf-lite message with two lists of MediaRouteSettings, three ints, two booleans and
 * a string. GeneratedMessageLite drives it through dynamicMethod, which returns the schema
 * description, new instances, a new CastOptionsBuilder or the shared default instance. The default
 * instance is made once and registered by class when the type loads.
 */
package app.cast;

import com.google.android.gms.internal.cast.EnumValueVerifier;

public final class CastOptionsMessage extends
    GeneratedMessageLite<CastOptionsMessage, CastOptionsBuilder> implements ProtoOrBuilder {
  private ProtobufList<MediaRouteSettings> routes = (ProtobufList<MediaRouteSettings>) (ProtobufList) ProtoArrayList.emptyList;
  /**
   * Both lists start out as the same shared empty list instance.
   */
  private ProtobufList<MediaRouteSettings> allRoutes = routes;
  private int firstValue;
  private boolean firstFlag;
  private int secondValue;
  private String label = "";
  private int thirdValue;
  private boolean secondFlag;

  /**
   * The int is shifted down by one and dispatched. For example, i = 4 gives ordinal 3 and a fresh
   * message, and i = 6 returns DEFAULT_INSTANCE. Any unmatched value, such as i = 2 (ordinal 1),
   * returns null.
   */
  @Override
  public final Object dynamicMethod(int i, Object obj) {
    int ordinal = i - 1;
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal == 2) {
      // Field-info objects, including the enum verifier and the element class for each list, are
      // handed with the default instance to RawMessageInfo.
      Object[] objArr = new Object[]{"", "", EnumValueVerifier.INSTANCE, "",
          "", com.bumptech.glide.Helpers.k, "", "", MediaRouteSettings.class,
          "", MediaRouteSettings.class, ""};
      CastOptionsMessage messageA = DEFAULT_INSTANCE;
      return new RawMessageInfo(messageA,
          "",
          objArr);
    }
    if (ordinal == 3) {
      return new CastOptionsMessage();
    }
    if (ordinal == 4) {
      return new CastOptionsBuilder(0);
    }
    if (ordinal != 5) {
      return null;
    }
    return DEFAULT_INSTANCE;
  }

  private static final CastOptionsMessage DEFAULT_INSTANCE = new CastOptionsMessage();

  public static CastOptionsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // This runs after the DEFAULT_INSTANCE initializer above, because static initializers run in
    // textual order, so a non-null instance is registered.
    GeneratedMessageLite.registerDefaultInstance(CastOptionsMessage.class, DEFAULT_INSTANCE);
  }
}
