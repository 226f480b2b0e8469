package com.peltador.android;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.peltador.android.media.audio.AudioState;
import com.peltador.android.navigation.factory.IntentBuilder;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.utils.NetworkStatus;

import javax.inject.Inject;

import unnamed.ReaderPreferences;

import unnamed.AdSlotConfig;
import unnamed.BaseInjectActivity;
import unnamed.EventSender;
import unnamed.NotificationPermissionHelper;
import unnamed.SectionFrontFactory;
import unnamed.SectionFrontParams;
import unnamed.SectionToolbarHelper;

/**
 * One section front opened from the menu or a link. The intent (SectionIntentFactory's) names the
 * section and carries the header to show and the header of the screen it was opened from; the
 * section's front fills the screen's container.
 */
public class SectionActivity extends BaseInjectActivity {

    public static final String EXTRA_SECTION_NAME = IntentBuilder.EXTRA_SECTION_NAME;
    public static final String EXTRA_SECTION_HEADER = IntentBuilder.EXTRA_SECTION_TITLE;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section);
        String header = getIntent().getStringExtra(EXTRA_SECTION_HEADER);
        if (header != null) {
            setTitle(header);
        }
        // A recreated activity gets its section front back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, SectionFrontFactory.createSectionFront(
                            getIntent().getStringExtra(EXTRA_SECTION_NAME), header, new SectionFrontParams()))
                    .commit();
        }
    }

    // The section screen's menu: the items that the menu registry keeps for it.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menuManager.addAllItems(menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuManager.prepareMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return menuManager.onOptionsItemsSelected(item) || super.onOptionsItemSelected(item);
    }
}
