/*
 * Protobuf-lite style message with presence bits, a flags integer and two strings; builders and
 * copies all come from one shared default instance.
 */
package unnamed;

public final class AttestationConfig extends GeneratedMessageLite2 implements Buildable {
   private static final AttestationConfig DEFAULT_INSTANCE;
   private int bitField0_;
   private int flags_;
   private String attestationToken_ = "";
   private String clickUrl_ = "";

   static {
      AttestationConfig instance = new AttestationConfig();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite2.registerDefaultInstance(AttestationConfig.class, instance);
   }

   public static RequestWrapper newBuilder() {
      return (RequestWrapper)DEFAULT_INSTANCE.createBuilder();
   }

   public static AttestationConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Shifted by one, so method 1 hits case 0 and returns 1, while method 2 and unlisted values
      // return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fields = new Object[]{"", "", "", ""};
         return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new AttestationConfig();
      case 4:
         return new RequestWrapper((ProtoAccessMarker)null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }
}
