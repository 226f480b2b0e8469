/*
 * Filtering operator for RxJava 1 streams. call wraps each downstream subscriber in a
 * FilterSubscriber that forwards only values the predicate accepts. For each rejected value it
 * asks upstream for one more, so the child's demand is still met.
 */
package unnamed;

import rx.exceptions.OnErrorThrowable;

public final class CropFilterOperator implements ObservableSource.SubscriberOperator {
  public final SingleArgFunction predicate;

  public CropFilterOperator(SingleArgFunction predicate) {
    this.predicate = predicate;
  }

  public RxSubscriber call(RxSubscriber child) {
    FilterSubscriber parent = new FilterSubscriber(child, this.predicate);
    // Adding the parent to the child ties their subscriptions, so unsubscribing the child also
    // unsubscribes the parent.
    child.add(parent);
    return parent;
  }

  @Override
  public Object call(Object child) {
    return call((RxSubscriber) child);
  }

  public static final class FilterSubscriber extends RxSubscriber {
    public boolean done;
    public final RxSubscriber child;
    public final SingleArgFunction predicate;

    public FilterSubscriber(RxSubscriber child, SingleArgFunction predicate) {
      this.child = child;
      this.predicate = predicate;
      // Starts with no demand of its own; requests reach upstream through the producer shared in
      // setProducer.
      this.request(0L);
    }

    @Override
    public void onCompleted() {
      if (!this.done) {
        this.child.onCompleted();
      }
    }

    @Override
    public void onError(Throwable e) {
      if (this.done) {
        // An error arriving after done goes to the global handler instead of the child.
        RxJavaErrorHandling.onError(e);
      } else {
        this.done = true;
        this.child.onError(e);
      }
    }

    @Override
    public void onNext(Object value) {
      boolean b;
      try {
        b = (Boolean) this.predicate.call(value);
      } catch (Throwable e) {
        // Fatal throwables are rethrown; others unsubscribe upstream and end the stream with the
        // offending value attached to the error.
        CrashReporter.throwIfFatal(e);
        this.unsubscribe();
        this.onError(OnErrorThrowable.addValueAsLastCause(e, value));
        return;
      }

      // Rejected values are replaced by requesting one more from upstream.
      if (b) {
        this.child.onNext(value);
      } else {
        this.request(1L);
      }
    }

    @Override
    public void setProducer(RxProducer producer) {
      super.setProducer(producer);
      // Child and parent share one producer, so the child's requests go straight upstream.
      this.child.setProducer(producer);
    }
  }
}
