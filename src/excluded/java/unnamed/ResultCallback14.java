package unnamed;

import java.util.Objects;

/**
 * Forwards a result to a success handler and a failure to a failure handler.
 */
public final class ResultCallback14 implements Callback2 {
  public final SuccessHandler successListener;
  public final FailureHandler failureListener;

  public ResultCallback14(PendingTask task, SuccessHandler successListener, FailureHandler failureListener) {
    this.successListener = successListener;
    this.failureListener = failureListener;
    Objects.requireNonNull(task);
  }

  @Override
  public final void onFailure(Throwable ex) {
    this.failureListener.onFailure();
  }

  @Override
  public final void onSuccess(Object result) {
    this.successListener.onSuccess(result);
  }
}
