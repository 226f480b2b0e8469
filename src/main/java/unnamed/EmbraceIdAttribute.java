package unnamed;

import kotlin.TuplesKt;

/** Event parameters carrying the Embrace id. */
public final class EmbraceIdAttribute extends EventParams {
  public EmbraceIdAttribute(String embraceId) {
    // Carries the given id under the single key embrace_id.
    super(TuplesKt.to("embrace_id", embraceId));
  }
}
