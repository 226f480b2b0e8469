/*
 * Holds three non-final static int identifiers that code can read or reassign at run time.
 */
package unnamed;

public abstract class ResourceIds4 {
    public static int com_peltador_android_phoenix_beta_CONTENT_SNAPSHOT_KEYS = 2131951964;
    public static int com_peltador_android_phoenix_beta_METER_ENV = 2131951984;
    public static int com_peltador_android_phoenix_beta_XPN_ENV = 2131951998;
}
