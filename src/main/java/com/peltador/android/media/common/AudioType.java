/*
 * Audio kinds, each with a lowercase title. fromTitle matches titles, while fromString matches
 * constant names.
 */
package com.peltador.android.media.common;

public enum AudioType {
    PODCAST("podcast"),
    AUDIO("audio"),
    AUTO("auto");
    
    private final String title;

    private AudioType(String str) {
        this.title = str;
    }

    public String title() {
        return this.title;
    }

    /**
     * Compares titles case-sensitively and returns null when none match, including for null input,
     * since equals on null is false. For example "podcast" gives PODCAST but "Podcast" gives null.
     */
    public static AudioType fromTitle(String str) {
        AudioType audioType = PODCAST;
        if (audioType.title.equals(str)) {
            return audioType;
        }
        AudioType audioType2 = AUDIO;
        if (audioType2.title.equals(str)) {
            return audioType2;
        }
        AudioType audioType3 = AUTO;
        if (audioType3.title.equals(str)) {
            return audioType3;
        }
        return null;
    }

    public static AudioType fromString(String str) {
        if (str == null) {
            return null;
        }
        try {
            return valueOf(str);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
