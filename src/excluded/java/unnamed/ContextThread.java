/*
 * Thread whose run creates a StorageClient for the stored context and executes it with the stored
 * tag; the scheduler is only null-checked.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ContextThread extends Thread {
  public final Context context;
  public final String tag;

  public ContextThread(Scheduler2 scheduler, Context context, String tag) {
    this.context = context;
    this.tag = tag;
    Objects.requireNonNull(scheduler);
  }

  @Override
  public final void run() {
    new StorageClient(this.context, null).execute(this.tag, null);
  }
}
