/*
 * Holds two resource ids as mutable static int fields.
 */
package unnamed;

public abstract class ResourceIds7 {
   public static int abc_action_bar_embed_tabs = 2131034112;
   public static int abc_config_actionMenuItemAllCaps = 2131034113;
}
