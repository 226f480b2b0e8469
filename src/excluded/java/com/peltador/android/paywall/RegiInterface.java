/*
 * Maps each link and regi token to a string resource id held by its constant, and builds a
 * localized display name by joining a shared prefix string with that token's own string.
 */
package com.peltador.android.paywall;

import android.content.Context;

import unnamed.R;

public enum RegiInterface  {
    //Link tokens
    LINK_GATEWAY(R.string.lnk_gateway),
    LINK_METER(R.string.lnk_meter),
    LINK_WELCOME(R.string.lnk_welcome),
    LINK_OVERFLOW(R.string.lnk_overflow),
    LINK_AD(R.string.lnk_ad),
    LINK_DL_SUBSCRIBE(R.string.lnk_dl_subscribe),

    //Regi tokens
    REGI_OVERFLOW(R.string.reg_overflow),
    REGI_GROWL(R.string.reg_growl),
    REGI_SAVE_SECTION(R.string.reg_savesection),
    REGI_SAVE_PROMPT(R.string.reg_saveprompt),
    REGI_GATEWAY(R.string.reg_gateway),
    REGI_METER(R.string.reg_meter),
    REGI_SETTINGS(R.string.reg_settings),
    REGI_WELCOME(R.string.reg_welcome),
    REGI_FREE_TRIAL(R.string.reg_free_trial),
    REGI_COMMENTS(R.string.regi_comments),
    REGI_COOKING(R.string.regi_cooking),
    REGI_FORCED_LOGOUT(R.string.regi_forcedlogout),
    REGI_RECENT_PROMPT(R.string.regi_recentlyviewed_prompt);

    /**
     * Holds a resource id, not text; it is resolved only when a display name is requested.
     */
    private final int resourceId;

    RegiInterface(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getDisplayName(Context context) {
        // Both strings are looked up from the given Context on each call, with no separator
        // between prefix and token text.
        return context.getString(R.string.regi_info_prefix) + context.getString(resourceId);
    }
}
