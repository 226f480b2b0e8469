/*
 * Table of static final int resource identifiers, referenced by name from other code.
 */
package com.peltador.android.lire;

public final class LireResourceIds {

   public static final int abc_action_bar_embed_tabs = 2131034112;

   public static final int abc_allow_stacked_button_bar = 2131034113;

   public static final int abc_config_actionMenuItemAllCaps = 2131034114;

   public static final int config_materialPreferenceIconSpaceReserved = 2131034122;

   public static final int ecomm_is_tablet = 2131034125;

   public static final int enable_system_alarm_service_default = 2131034126;

   public static final int enable_system_foreground_service_default = 2131034127;

   public static final int enable_system_job_service_default = 2131034128;

   /**
    * Assigned in the static initializer rather than inline, so it is not a compile-time constant
    * and other classes read it at runtime instead of inlining the value.
    */
   public static final int lire_is_tablet;

   public static final int mtrl_btn_textappearance_all_caps = 2131034149;

   public static final int workmanager_test_configuration = 2131034153;

   static {
      lire_is_tablet = 2131034137;
   }
}
