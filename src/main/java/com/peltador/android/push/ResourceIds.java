/*
 * Holds int resource ids as public static final constants. Every field except
 * key_drn_subscribed_default is a compile-time constant, so the compiler copies its value into
 * each class that reads it, and those classes must be recompiled when a value changes. Values rise
 * in declaration order, with two gaps: one after config_materialPreferenceIconSpaceReserved and
 * one after sfTextWrapping.
 */
package com.peltador.android.push;

public final class ResourceIds {
  public static final int abc_action_bar_embed_tabs = 2131034112;

  public static final int abc_allow_stacked_button_bar = 2131034113;

  public static final int abc_config_actionMenuItemAllCaps = 2131034114;

  public static final int adluce_on = 2131034115;

  public static final int af_hybrid_enabled = 2131034116;

  public static final int android_adReportsEnabled = 2131034117;

  public static final int android_appsFlyerEnabled = 2131034118;

  public static final int android_homeEnabled = 2131034119;

  public static final int appShortcutsEnabled = 2131034120;

  public static final int betaSettingsEnabled = 2131034121;

  public static final int config_materialPreferenceIconSpaceReserved = 2131034122;

  public static final int dns_check_enabled = 2131034124;

  public static final int ecomm_is_tablet = 2131034125;

  public static final int enable_system_alarm_service_default = 2131034126;

  public static final int enable_system_foreground_service_default = 2131034127;

  public static final int enable_system_job_service_default = 2131034128;

  public static final int gdpr_overlay_on = 2131034129;

  public static final int hybridAutoPlayVideoEnabled = 2131034130;

  public static final int hybrid_is_tablet = 2131034131;

  public static final int is_debug = 2131034132;

  public static final int is_large_heap = 2131034133;

  public static final int is_tablet = 2131034134;

  /**
   * Blank final assigned in the static block: not being a constant expression, it is read at run
   * time, which initializes this class, and it cannot serve as a switch case label.
   */
  public static final int key_drn_subscribed_default;

  public static final int light_navigation_bar = 2131034136;

  public static final int lire_is_tablet = 2131034137;

  public static final int ll_collect_adid = 2131034138;

  public static final int ll_collect_android_id = 2131034139;

  public static final int ll_fcm_push_services_enabled = 2131034140;

  public static final int ll_gdpr_server_integration = 2131034141;

  public static final int ll_ignore_standard_event_clv = 2131034142;

  public static final int ll_live_logging_enabled = 2131034143;

  public static final int ll_places_enabled = 2131034144;

  public static final int ll_push_tracking_activity_enabled = 2131034145;

  public static final int ll_referral_receiver_enabled = 2131034146;

  public static final int ll_use_https = 2131034147;

  public static final int logNetworkErrs = 2131034148;

  public static final int mtrl_btn_textappearance_all_caps = 2131034149;

  public static final int nightModeOptionEnabled = 2131034150;

  public static final int sfTextWrapping = 2131034151;

  public static final int workmanager_test_configuration = 2131034153;

  static {
    // The field's only assignment; Java needs exactly one before the static initializer ends, or
    // compilation fails.
    key_drn_subscribed_default = 2131034135;
  }
}
