/*
 * Message with an int bit field, an int kind and a text string that starts empty; the class
 * registers its shared default instance with GeneratedMessage when it loads.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessage
    implements MessageOrBuilderLite {
  private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
  private int bitField;
  private int kind;
  private String text = "";

  static {
    GeneratedMessage.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
  }

  public static ProtoMessage6 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // Cases are the method number minus one: methods 1, 3, 4, 5 and 6 return 1, message info, a
    // new instance, a DefaultHolder and the default instance; any other number throws
    // NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return GeneratedMessage.newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {"", "", ProtoEnumVerifier.INSTANCE, ""});
      case 3:
        return new ProtoMessage6();
      case 4:
        return new DefaultHolder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
