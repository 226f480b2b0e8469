/*
 * Defines two named config flags once, when the class loads: the ad key flag with true and the
 * AdShield instrumentation flag with false.
 */
package unnamed;

public abstract class AdFlags {
   public static final ConfigFlag adKeyEnabled;
   public static final ConfigFlag adshieldInstrumentationEnabled;

   static {
      ConfigFlag keyFlag = ConfigFlag.define("gads:ad_key_enabled", true);
      adKeyEnabled = keyFlag;
      adshieldInstrumentationEnabled = ConfigFlag.define("gads:adshield:enable_adshield_instrumentation", false);
   }
}
