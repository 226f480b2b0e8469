/*
 * Reduces a param value to lowercase ASCII letters, digits and hyphens, at most 30 characters
 * long.
 */
package com.peltador.android.ad.params;

import com.google.common.base.Strings;

import java.util.Locale;

final public class ParamSanitizer {

    public static String sanitize(String value) {
        String returnValue = value;

        // Null and empty input come back unchanged.
        if (Strings.isNullOrEmpty(value)) return value;

        // For example, "Top Stories!" becomes "topstories", and a 40-character result is cut to
        // its first 30.
        returnValue = value.replaceAll("[^A-Za-z0-9\\-]", "")
                .toLowerCase(Locale.ROOT);
        if (returnValue.length() > 30) {
            returnValue = returnValue.substring(0, 30);
        }
        return returnValue;
    }
}
