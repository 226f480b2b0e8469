/*
 * Passes HandlerMessage.getDefaultInstance() to the BaseAction2 constructor; the marker argument
 * is not read.
 */
package unnamed;

public final class DefaultHandler extends BaseAction2 implements MessageOrBuilderLite {
   public DefaultHandler(BuilderMarker marker) {
      super(HandlerMessage.getDefaultInstance());
   }
}
