/*
 * Maps each registration and link entry point to a string resource and builds a display label from
 * it.
 */
package com.peltador.android.subauth.util;

import android.content.Context;

import static com.peltador.android.subauth.R.string.*;

public enum RegiInterface {
    LINK_GATEWAY(ecomm_lnk_gateway),
    LINK_METER(ecomm_lnk_meter),
    LINK_WELCOME(ecomm_lnk_welcome),
    LINK_OVERFLOW(ecomm_lnk_overflow),
    LINK_AD(ecomm_lnk_ad),
    LINK_DL_SUBSCRIBE(ecomm_lnk_dl_subscribe),
    REGI_OVERFLOW(ecomm_reg_overflow),
    REGI_GROWL(ecomm_reg_growl),
    REGI_SAVE_SECTION(ecomm_reg_savesection),
    REGI_SAVE_PROMPT(ecomm_reg_saveprompt),
    REGI_GATEWAY(ecomm_reg_gateway),
    REGI_METER(ecomm_reg_meter),
    REGI_SETTINGS(ecomm_reg_settings),
    REGI_WELCOME(ecomm_reg_welcome),
    REGI_COMMENTS(ecomm_regi_comments),
    REGI_COOKING(ecomm_regi_cooking),
    REGI_FORCED_LOGOUT(ecomm_regi_forcedlogout),
    REGI_RECENT_PROMPT(ecomm_regi_recentlyviewed_prompt),
    REGI_FOLLOW(ecomm_regi_follow);

    /**
     * A string resource id; it is resolved only through a Context, so the resulting text follows
     * the app's current resources.
     */
    private final int resourceId;

    RegiInterface(int resourceId){
        this.resourceId = resourceId;
    }

    /**
     * Joins the shared prefix string and this constant's string with no separator: a prefix "P"
     * and a resource "Q" give "PQ". This is an overload; toString() with no arguments still
     * returns the constant's name.
     */
    public String toString(Context context) {
        return context.getString(ecomm_regi_info_prefix) + context.getString(resourceId);
    }
}
