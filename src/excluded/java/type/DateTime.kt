package type

import unnamed.tb5

public class DateTime {
  public companion object {
    /**
     * The class name is a plain string, so nothing from java.time is imported.
     */
    public val type: tb5 = tb5("DateTime", "java.time.Instant")
  }
}
