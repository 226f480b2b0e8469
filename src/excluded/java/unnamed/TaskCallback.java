/*
 * Completion callback for one AdItem. Under the dispatcher's lock it reports the outcome to the
 * active queue, then hands the queue's next item, or items, to dispatcher.retry.
 */
package unnamed;

import java.util.Objects;

public final class TaskCallback implements ResultCallback {
   public final AdItem task;
   public final RequestDispatcher queue;

   public TaskCallback(RequestDispatcher dispatcher, AdItem item) {
      task = item;
      Objects.requireNonNull(dispatcher);
      queue = dispatcher;
   }

   @Override
   public final void onFailure( Throwable error) {
      RequestDispatcher dispatcher = queue;
      synchronized (dispatcher) {
         RequestQueue activeQueue = dispatcher.getActiveQueue();
         activeQueue.onFailure(error, task);
         AdItem next = dispatcher.getActiveQueue().next();
         // With processAll set, next is pulled until it returns null and each item is retried,
         // re-reading getActiveQueue on every step; otherwise at most one item is retried.
         if (task.processAll) {
            // Work through every pending item, not just the next one.
            for (; next != null; next = dispatcher.getActiveQueue().next()) {
               dispatcher.retry(next);
            }
         } else if (next != null) {
            dispatcher.retry(next);
         }
      }
   }

   @Override
   public final void onSuccess( Object result) {
      RequestDispatcher dispatcher = queue;
      // A result that is not a Finishable fails here with ClassCastException, before the lock is
      // taken.
      Finishable finished = (Finishable)result;
      synchronized (dispatcher) {
         dispatcher.getActiveQueue().onSuccess(finished, task);
         AdItem next = dispatcher.getActiveQueue().next();
         if (next != null) {
            dispatcher.retry(next);
         }
      }
   }
}
