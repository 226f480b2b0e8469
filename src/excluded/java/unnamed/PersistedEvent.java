/*
 * Immutable value holding an event id and two required parts, exposed through the
 * PersistedEventBase getters. equals compares all three values through the getters, and hashCode
 * mixes the same values, so equal objects hash alike.
 */
package unnamed;

public final class PersistedEvent extends PersistedEventBase {

  public final long eventId;
  public final Event2 transportContext;
  public final Context2 event;

  public PersistedEvent(long eventId, Event2 transportContext, Context2 event) {
    this.eventId = eventId;
    // Rejects null up front with a message naming the parameter, so later equals and hashCode
    // calls can dereference both fields freely.
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    this.transportContext = transportContext;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public Context2 getEvent() {
    return event;
  }

  @Override
  public long getEventId() {
    return eventId;
  }

  @Override
  public Event2 getTransportContext() {
    return transportContext;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PersistedEventBase implementation, not only this class, by comparing through its
    // getters.
    if (o instanceof PersistedEventBase) {
      PersistedEventBase that = (PersistedEventBase) o;
      return this.eventId == that.getEventId()
          && this.transportContext.equals(that.getTransportContext())
          && this.event.equals(that.getEvent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then multiplies by 1000003 and XORs in each component in turn. The long id is
    // folded by XORing its high and low halves. For example, id 5 folds to 5, so after this step h
    // is 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((eventId >>> 32) ^ eventId);
    h$ *= 1000003;
    h$ ^= transportContext.hashCode();
    h$ *= 1000003;
    h$ ^= event.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "PersistedEvent{"
        + "id=" + eventId + ", "
        + "transportContext=" + transportContext + ", "
        + "event=" + event
        + "}";
  }
}
