/*
 * Shows one section front in a grid for layout testing. onCreate inflates the screen, runs
 * dependency injection and builds a RecyclerView with a spannable grid layout manager, spacing
 * decoration and a SectionFrontAdapter. It then configures the injected presenter with fixed
 * builder values, hands it the section front from the launching intent and passes the resulting
 * items to the adapter. onDestroy releases the text size controller.
 */
package com.peltador.android.sectionfront;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.R;
import com.peltador.android.BaseActivity;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.sectionfront.adapter.model.LayoutConfig;
import com.peltador.android.sectionfront.adapter.model.SectionFrontPresenter;
import com.peltador.android.sectionfront.layoutmanager.SpannableGridLayoutManager;
import com.peltador.android.utils.ComponentProvider;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.widget.SectionFrontRecyclerView;
import com.peltador.text.size.TextSizeController;

import unnamed.GridSpacingDecoration;
import unnamed.SectionFrontAdapter;

import javax.inject.Inject;

public class TestLayoutActivity extends BaseActivity {
    /**
     * Set to true in onCreate and back to false at the end of onDestroy.
     */
    public boolean active = false;
    @Inject protected NetworkStatus networkStatus;
    @Inject protected FeatureFlagUtil featureFlagUtil;
    @Inject protected SectionFrontPresenter sectionFrontPresenter;
    @Inject protected TextSizeController textSizeController;

    private static void refreshAdapter(SectionFrontAdapter adapter, final RecyclerView.w holder) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_layout);
        this.active = true;

        final SectionFrontRecyclerView recyclerView = (SectionFrontRecyclerView) findViewById(R.id.recyclerView);
        // The section front arrives as a Serializable extra under "extra_section"; no null check
        // is made before it reaches the presenter.
        final SectionFront sectionFront = (SectionFront) getIntent().getSerializableExtra("extra_section");

        activityComponent = ComponentProvider.getActivityComponent(this);
        // Injection has to run before the adapter is built, because the adapter constructor reads
        // networkStatus, textSizeController and featureFlagUtil.
        activityComponent.inject(this);
        recyclerView.setLayoutManager(new SpannableGridLayoutManager(recyclerView));
        int padding = getResources().getDimensionPixelSize(R.dimen.row_section_front_padding_left_right);
        // Only the left and right padding are replaced by the dimension; top and bottom keep their
        // layout values.
        recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());

        final LayoutConfig layoutConfig = new LayoutConfig();
        // The layout config is filled from the default style before the adapter receives it.
        layoutConfig.loadFromStyle(this, R.style.SectionFront_LayoutConfig_Default);
        recyclerView.addItemDecoration(new GridSpacingDecoration(this, 3));
        final SectionFrontAdapter adapter;
        adapter = new SectionFrontAdapter(this, networkStatus, layoutConfig, textSizeController, new LayoutStrategy(), featureFlagUtil);
        recyclerView.setAdapter(adapter);
        // Redraw the whole grid whenever the adapter reports a bound view holder
        adapter.setOnBindListener(holder -> recyclerView.invalidate());

        final SectionFrontPresenter.Builder builder = new SectionFrontPresenter.Builder();
        int mask = 5 & 7;
        // Fixed test values: 7 items, 2 groups, disabled.
        builder.itemCount = 7;
        builder.groupCount = 2;
        builder.enabled = false;
        sectionFrontPresenter.configure(builder);
        sectionFrontPresenter.setSectionFront(sectionFront);
        // configure and setSectionFront must come before update, and update before getItems, so
        // the adapter receives items built from this configuration.
        sectionFrontPresenter.update();
        adapter.setItems(sectionFrontPresenter.getItems());

    }

    @Override
    protected void onDestroy() {
        // The controller is released before the base class tears down the activity.
        textSizeController.onDestroy();
        super.onDestroy();
        this.active = false;
    }

}
