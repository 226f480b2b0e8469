/*
 * Flag kinds with display labels; toString returns the label and listToString joins a list of them
 * with commas.
 */
package com.peltador.android.comments.util;

import java.util.List;

public enum FlagType {
    Vulgar("Vulgar"),
    Inflammatory("Inflammatory"),
    PersonalAttack("Personal Attack"),
    Spam("Spam"),
    OffTopic("Off Topic");

    private final String value;

    FlagType(String value) {
        this.value = value;
    }

    /**
     * Mutates the caller's list by removing its first null; e.g. [Spam, OffTopic] gives "Spam,Off
     * Topic", and an empty list gives an empty result.
     */
    public static String listToString(List<FlagType> flags) {
        flags.remove(null);
        String result = "";
        for (int i = 0; i < flags.size(); i++) {
            result += flags.get(i).getValue();
            if (i + 1 < flags.size()) {
                result += ",";
            }
        }
        return result.replace("[", "").replace("]", "");
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return getValue();
    }
}
