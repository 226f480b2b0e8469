/*
 * Lists integer resource identifiers as static final constants. Java inlines such constants at
 * compile time into any code that reads them, so changing a value requires recompiling the code
 * that uses it.
 */
package com.peltador.android.network;

public final class NetworkResourceIds {
  public static final int abc_action_bar_embed_tabs = 2131034112;

  public static final int abc_allow_stacked_button_bar = 2131034113;

  public static final int abc_config_actionMenuItemAllCaps = 2131034114;

  public static final int config_materialPreferenceIconSpaceReserved = 2131034122;

  public static final int ecomm_is_tablet = 2131034125;

  public static final int is_debug = 2131034132;

  public static final int is_tablet = 2131034134;

  public static final int logNetworkErrs = 2131034148;

  public static final int mtrl_btn_textappearance_all_caps = 2131034149;
}
