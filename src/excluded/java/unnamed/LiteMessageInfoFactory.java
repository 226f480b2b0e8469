/*
 * Supplies layout info for generated message classes by asking each class's default instance. Only
 * GeneratedMessage2 subclasses are supported, and isSupported applies the same assignability test.
 */
package unnamed;

public final class LiteMessageInfoFactory implements MessageInfoProvider {
   public static final LiteMessageInfoFactory INSTANCE = new LiteMessageInfoFactory();

   public static LiteMessageInfoFactory getInstance() {
      return INSTANCE;
   }

   @Override
   public final MessageLayoutInfo messageInfoFor(Class<?> type) {
      if (GeneratedMessage2.class.isAssignableFrom(type)) {
         try {
            // The result of invokeDynamic with code 3 is cast to the layout info. Any exception is
            // logged and makes this method return null.
            return (MessageLayoutInfo)GeneratedMessage2.defaultInstanceFor(type.asSubclass(GeneratedMessage2.class)).invokeDynamic(3, null, null);
         } catch (Exception exception) {
            StringBuilder message = new StringBuilder("Unable to get message info for ");
            message.append(type.getName());
            Logger.error(message.toString(), exception);
            return null;
         }
      } else {
         StringBuilder message = new StringBuilder("Unsupported message type: ");
         message.append(type.getName());
         // Other types go to ArgumentChecks.fail, and null is returned if that call returns.
         ArgumentChecks.fail(message.toString());
         return null;
      }
   }

   @Override
   public final boolean isSupported(Class<?> type) {
      return GeneratedMessage2.class.isAssignableFrom(type);
   }
}
