/*
 * Immutable event value with an optional Integer code and a required payload and priority, both
 * rejected at construction when null. equals accepts any TransportEventBase, and hashCode mixes
 * the three fields in order with the same multiply-by-1000003-then-XOR step.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class TransportEvent extends TransportEventBase {

  public final Integer code;

  public final Object payload;

  public final Priority priority;

  public TransportEvent(Integer code, Object payload, Priority priority) {
    this.code = code;
    // A null payload or priority is reported through NullErrors.raise and construction stops; the
    // throw null runs only if raise returns, and then throws NullPointerException.
    if (payload == null) {
      NullErrors.raise("Null payload");
      throw null;
    }
    this.payload = payload;
    if (priority == null) {
      NullErrors.raise("Null priority");
      throw null;
    }
    this.priority = priority;
  }

  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public Object getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code
        + ", "
        + "payload=" + payload
        + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransportEventBase) {
      TransportEventBase that = (TransportEventBase) o;
      // Only code needs a null check here, since the constructor guarantees payload and priority
      // are non-null.
      return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
          && this.payload.equals(that.getPayload())
          && this.priority.equals(that.getPriority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

}
