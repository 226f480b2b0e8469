/*
 * Holds named integer ids as compile-time constants, which Java copies into each class that reads
 * them. The values rise with the alphabetical names. Gaps such as 2131034114 to 2131034122 show
 * that the list leaves out values within its range.
 */
package com.peltador.android.resourcedownloader;

public final class LibraryResourceIds {
  public static final int abc_action_bar_embed_tabs = 2131034112;

  public static final int abc_allow_stacked_button_bar = 2131034113;

  public static final int abc_config_actionMenuItemAllCaps = 2131034114;

  public static final int config_materialPreferenceIconSpaceReserved = 2131034122;

  public static final int enable_system_alarm_service_default = 2131034126;

  public static final int enable_system_foreground_service_default = 2131034127;

  public static final int enable_system_job_service_default = 2131034128;

  public static final int hybrid_is_tablet = 2131034131;

  public static final int is_tablet = 2131034134;

  public static final int mtrl_btn_textappearance_all_caps = 2131034149;

  public static final int workmanager_test_configuration = 2131034153;
}
