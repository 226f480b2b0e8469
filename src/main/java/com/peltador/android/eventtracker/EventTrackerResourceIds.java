/*
 * Groups named int constants under fixed values. Fields given a value at declaration are
 * compile-time constants that Java copies into the code that reads them. is_tablet, assigned in
 * the static block, is instead read from this class at run time.
 */
package com.peltador.android.eventtracker;

public final class EventTrackerResourceIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int config_materialPreferenceIconSpaceReserved = 2131034122;
    public static final int enable_system_alarm_service_default = 2131034126;
    public static final int enable_system_foreground_service_default = 2131034127;
    public static final int enable_system_job_service_default = 2131034128;

    public static final int is_tablet;
    public static final int workmanager_test_configuration = 2131034153;

    static {
        is_tablet = 2131034134;
    }
}
