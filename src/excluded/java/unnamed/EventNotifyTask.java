/*
 * Runnable that delivers one event to a ContextSetter listener and catches any Throwable from it,
 * reporting the failure through Services and ErrorLogger2 so it does not reach the executing
 * thread.
 */
package unnamed;

public final class EventNotifyTask implements Runnable {
   public final ContextSetter listener;
   public final Object event;

   public EventNotifyTask(ContextSetter listener, Object event) {
      this.listener = listener;
      this.event = event;
   }

   @Override
   public final void run() {
      ContextSetter listener = this.listener;
      Object event = this.event;

      try {
         listener.onEvent(event);
      } catch (Throwable e) {
         Services.getInstance().reportException(e, "EventEmitter.notify");
         ErrorLogger2.logError("Event emitter exception.", e);
      }

   }
}
