/*
 * Decides whether a section front skips the flex frame ad. It returns true only when the section
 * name is listed in a string array resource, and it returns false for a null context, null name or
 * null array.
 */
package com.peltador.android.ad;

import android.content.Context;

import java.util.Arrays;

import unnamed.AdResourceIds;

public final class FlexBypassChecker {
    public static boolean shouldBypassFlexFrame(Context context, String sectionName) {
        if (context == null || sectionName == null) {
            return false;
        }
         String[] stringArray = context.getApplicationContext().getResources().getStringArray(AdResourceIds.adConfig_sectionFront_bypassFlexFrameAd);
        if (stringArray == null) {
            return false;
        }
        return Arrays.asList(stringArray).contains(sectionName);
    }
}
