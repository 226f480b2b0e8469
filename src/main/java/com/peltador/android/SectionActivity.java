package com.peltador.android;

import android.os.Bundle;

import unnamed.BaseActivity;

/**
 * One section front opened from the menu or a link. The intent names the section and carries the
 * header to show and the header of the screen it was opened from.
 */
public class SectionActivity extends BaseActivity {

    public static final String EXTRA_SECTION_NAME = "sectionName";
    public static final String EXTRA_SECTION_HEADER = "sectionHeader";
    public static final String EXTRA_PREVIOUS_SECTION_HEADER = "previousSectionHeader";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String header = getIntent().getStringExtra(EXTRA_SECTION_HEADER);
        if (header != null) {
            setTitle(header);
        }
    }
}
