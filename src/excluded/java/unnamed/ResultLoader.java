/*
 * Static provider that returns EventTrackerModule3's Factory3, checked by
 * NullChecks2.checkProvidesReturn.
 */
package unnamed;

public abstract class ResultLoader implements Factory {
  public static Factory3 loadResult(Options2 paramOptions2) {
    return (Factory3)NullChecks2.checkProvidesReturn(EventTrackerModule3.INSTANCE.provideFactory(paramOptions2));
  }
}
