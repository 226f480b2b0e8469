/*
 * Protobuf-lite style message holding a flag, a name, a nested message and numeric fields, with
 * field presence tracked in a bit mask. Each static setter writes its field and sets that field's
 * presence bit. dynamicMethod answers the runtime's numbered requests by returning message info,
 * new instances, builders or the default instance.
 */
package unnamed;

public final class FeatureFlagMessage extends GeneratedMessageLite2 implements Buildable {
   /**
    * The static block registers this shared default instance so the runtime can find it by class.
    */
   private static final FeatureFlagMessage DEFAULT_INSTANCE = new FeatureFlagMessage();
   private int presenceBits_;
   private boolean flag_;
   private long longValue_;
   private double doubleValue_;
   private Message4 nestedMessage_;
   private String name_ = "";

   static {
      GeneratedMessageLite2.registerDefaultInstance(FeatureFlagMessage.class, DEFAULT_INSTANCE);
   }

   public static ConfigBuilder3 newBuilder() {
      return (ConfigBuilder3)DEFAULT_INSTANCE.createBuilder();
   }

   public static FeatureFlagMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setFlag(FeatureFlagMessage message, boolean flag) {
      message.presenceBits_ |= 1;
      message.flag_ = flag;
   }

   public static void setName(FeatureFlagMessage message, String name) {
      name.getClass();
      message.presenceBits_ |= 2;
      message.name_ = name;
   }

   public static void setNestedMessage(FeatureFlagMessage message, Message4 nestedMessage) {
      nestedMessage.getClass();
      message.nestedMessage_ = nestedMessage;
      // Bit 16 marks the nested message, while the flag uses bit 1 and the name uses bit 2.
      message.presenceBits_ |= 1 << 4;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The method number is shifted down by one before the switch, so method 1 maps to case 0 and
      // returns the byte 1. Method 2 and any unlisted number return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", ""};
         return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new FeatureFlagMessage();
      case 4:
         return new ConfigBuilder3(null);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
