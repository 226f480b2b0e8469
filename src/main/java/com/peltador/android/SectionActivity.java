package com.peltador.android;

import android.os.Bundle;

import com.peltador.android.media.audio.AudioState;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.utils.NetworkStatus;

import javax.inject.Inject;

import unnamed.ReaderPreferences;

import unnamed.AdSlotConfig;
import unnamed.BaseActivity;
import unnamed.EventSender;
import unnamed.NotificationPermissionHelper;
import unnamed.SectionToolbarHelper;

/**
 * One section front opened from the menu or a link. The intent names the section and carries the
 * header to show and the header of the screen it was opened from.
 */
public class SectionActivity extends BaseActivity {

    public static final String EXTRA_SECTION_NAME = "sectionName";
    public static final String EXTRA_SECTION_HEADER = "sectionHeader";
    public static final String EXTRA_PREVIOUS_SECTION_HEADER = "previousSectionHeader";

    // Set by injection (unnamed.SectionActivityInjector).
    @Inject
    public NetworkStatus networkStatus;

    @Inject
    public ReaderPreferences readerPreferences;

    @Inject
    public AdSlotConfig adSlotConfig;

    @Inject
    public SavedManager savedManager;

    @Inject
    public MenuManager menuManager;

    @Inject
    public FeatureFlagUtil featureFlagUtil;

    @Inject
    public AudioState audioState;

    @Inject
    public EventSender eventSender;

    @Inject
    public NotificationPermissionHelper notificationPermissionHelper;

    @Inject
    public SectionToolbarHelper sectionToolbarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String header = getIntent().getStringExtra(EXTRA_SECTION_HEADER);
        if (header != null) {
            setTitle(header);
        }
    }
}
