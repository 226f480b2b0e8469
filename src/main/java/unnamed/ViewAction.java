/*
 * Runnable that hands its stored view to a callback, so it can be posted and deliver the view
 * later.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ViewAction implements Runnable {

  public final ViewCallback listener;
  public final View view;

  public ViewAction(ViewCallback callback, View view) {
    this.view = view;
    // A null callback fails here instead of inside run. The view is not checked.
    this.listener = Objects.requireNonNull(callback);
  }

  /** Runs the action (as the inline 360° views post it). */
  public final void call() {
    run();
  }

  @Override
  public final void run() {
    listener.onView(view);
  }
}
