/*
 * Wraps each incoming subscriber in a new Event2 and hands it to the sink, so nothing is kept
 * here.
 */
package unnamed;

public final class ForwardingSubscriber extends EventSource {
  public final Sink sink;

  public ForwardingSubscriber(Sink sink) {
    this.sink = sink;
  }

  @Override
  public final void subscribe(Subscriber subscriber) {
    Event2 forwarder = new Event2(subscriber);
    sink.accept(forwarder);
  }
}
