package com.peltador.android.utils;

/**
 * The section the reader is in, for the events that name it.
 */
public final class SectionUtils {

    public static final String SECTION_KEY = "Section";

    private static volatile String currentSection;

    private SectionUtils() {
    }

    public static String getCurrentSection() {
        return currentSection;
    }

    public static void setCurrentSection(String section) {
        currentSection = section;
    }
}
