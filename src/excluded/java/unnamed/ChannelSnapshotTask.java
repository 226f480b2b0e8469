/*
 * Runs a block between onBegin and onEnd hooks, with a snapshot made by passing the channel's
 * observer to g.e.n. Subclasses supply the observer and hooks, and share the lock object.
 */
package unnamed;

import androidx.compose.runtime.snapshots.g;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.SendChannel;

public abstract class ChannelSnapshotTask {
   public final Object lock;

   public ChannelSnapshotTask() {
      this.lock = new Object();
   }

   public abstract void onBegin(SendChannel channel);

   public abstract void onEnd();

   public abstract void onCancel();

   public final Object getLock() {
      return this.lock;
   }

   public abstract Function1 createObserver(SendChannel channel);

   public abstract void onDispose(SendChannel channel);

   public final Object runInSnapshot(SendChannel $this$runInSnapshot, Function0 block) {
      g snapshot = g.e.n(this.createObserver($this$runInSnapshot));
      this.onBegin($this$runInSnapshot);

      Object result;
      try {
         // Runs the block with the snapshot as current and restores the previous one afterwards.
         g previous = snapshot.l();
         try {
            result = block.invoke();
         } finally {
            snapshot.s(previous);
         }
      } finally {
         // This sits in the outer finally, so it runs even when the block throws.
         snapshot.d();
      }

      // Reached only on normal return: if the block throws, onEnd is skipped, and onCancel is not
      // called here either.
      this.onEnd();
      return result;
   }
}
