/*
 * A BaseAction2 constructed with AppContext.defaultInstance() that also implements
 * MessageOrBuilderLite.
 */
package unnamed;

public final class SessionAction extends BaseAction2 implements MessageOrBuilderLite {
   public SessionAction(SessionRepository sessionRepository) {
      super(AppContext.defaultInstance());
   }
}
