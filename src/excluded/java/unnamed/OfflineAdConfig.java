/*
 * Immutable value object that holds an impression prerequisite, a click prerequisite and a
 * notification-flow switch, and returns them through the base class's accessors. Equality compares
 * these three values against any OfflineAdConfigBase, not only against this class. hashCode mixes
 * the same three fields, so equal objects hash alike.
 */
package unnamed;

public final class OfflineAdConfig extends OfflineAdConfigBase {
  
  public final int impressionPrerequisite;
  
  public final int clickPrerequisite;
  
  public final boolean notificationFlowEnabled;
  
  public OfflineAdConfig(int impressionPrerequisite, int clickPrerequisite, boolean notificationFlowEnabled) {
    this.impressionPrerequisite = impressionPrerequisite;
    this.clickPrerequisite = clickPrerequisite;
    this.notificationFlowEnabled = notificationFlowEnabled;
  }
  
  @Override
  public final int impressionPrerequisite() {
    return impressionPrerequisite;
  }
  
  @Override
  public final int clickPrerequisite() {
    return clickPrerequisite;
  }
  
  @Override
  public final boolean notificationFlowEnabled() {
    return notificationFlowEnabled;
  }
  
  @Override
  public final String toString() {
    return "OfflineAdConfig{"
         + "impressionPrerequisite=" + impressionPrerequisite + ", "
         + "clickPrerequisite=" + clickPrerequisite + ", "
         + "notificationFlowEnabled=" + notificationFlowEnabled
         + "}";
  }
  
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the accessors, so another subclass of the base with the same
    // three values counts as equal.
    if (o instanceof OfflineAdConfigBase) {
      OfflineAdConfigBase that = (OfflineAdConfigBase) o;
      return (this.impressionPrerequisite == that.impressionPrerequisite())
           && (this.clickPrerequisite == that.clickPrerequisite())
           && (this.notificationFlowEnabled == that.notificationFlowEnabled());
    }
    return false;
  }
  
  @Override
  public final int hashCode() {
    // h starts at 1, and each field is folded in by multiplying by 1000003 and then XORing; int
    // overflow simply wraps. The boolean adds 1231 when true and 1237 when false, the same values
    // that Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= impressionPrerequisite;
    h$ *= 1000003;
    h$ ^= clickPrerequisite;
    h$ *= 1000003;
    h$ ^= notificationFlowEnabled ? 1231 : 1237;
    return h$;
  }

}
