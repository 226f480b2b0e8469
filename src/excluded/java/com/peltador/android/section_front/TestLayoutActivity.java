/*
 * Renders one Section, taken from the serialized "extra_section" intent extra, in a section front
 * grid built from a seven-span SectionModel with no header. The static isRunning flag is true from
 * onCreate until onDestroy. Tapping an item only redraws the adapter.
 */
package com.peltador.android.section_front;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.adapter.AdapterListener;
import com.peltador.android.adapter.decoration.SpacingDecoration;
import com.peltador.android.api.cms.Section;
import com.peltador.android.preference.font.FontConfig;
import com.peltador.android.preference.font.FontResizeController;
import com.peltador.android.section_front.adapter.SectionFrontAdapter;
import com.peltador.android.section_front.adapter.model.LayoutConfig;
import com.peltador.android.section_front.adapter.model.SectionModel;
import com.peltador.android.section_front.layout_manager.SpannableGridLayoutManager;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.widget.SectionFrontRecyclerView;

import javax.inject.Inject;

public class TestLayoutActivity extends AppCompatActivity {
    /**
     * Static, so every instance shares it. onCreate sets it and onDestroy clears it.
     */
    public static boolean isRunning = false;
    private SectionFrontRecyclerView recyclerView;
    private FontResizeController fontResizeController;

    @Inject
    protected NetworkStatus networkStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_layout);
        fontResizeController = new FontResizeController(this, FontConfig.SECTION_FRONT);
        isRunning = true;

        recyclerView = (SectionFrontRecyclerView) findViewById(R.id.recyclerView);
        Section section = (Section) getIntent().getSerializableExtra("extra_section");
        ((NYTApplication) getApplication()).getComponent().inject(this);

        // Injection has run by this point, so networkStatus is set when the adapter is built
        // below.
        int margin = getResources().getDimensionPixelSize(R.dimen.row_section_front_padding_left_right);


        recyclerView.setLayoutManager(new SpannableGridLayoutManager(recyclerView));
        // The same margin is applied on the left and right, and the existing top and bottom
        // padding is kept.
        recyclerView.setPadding(margin, recyclerView.getPaddingTop(), margin, recyclerView.getPaddingBottom());
        recyclerView.addItemDecoration(new SpacingDecoration(this));

        LayoutConfig layoutConfig = new LayoutConfig();
        layoutConfig.applyStyle(this, R.style.SectionFront_LayoutConfig_Default);
        // The adapter shares the font controller, which is released in onDestroy.
        final SectionFrontAdapter adapter = new SectionFrontAdapter(this, networkStatus, layoutConfig, fontResizeController);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new AdapterListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                adapter.notifyDataSetChanged();
            }
        });

        SectionModel.Builder builder = new SectionModel.Builder();
        // Seven spans, spacing 2 and a hidden header define the grid rendered here.
        builder.spanCount = 7;
        builder.spacing = 2;
        builder.showHeader = false;

        SectionModel model = new SectionModel(this, builder);
        model.setSection(section);
        model.refresh();

        // The snapshot is taken after refresh, so the adapter receives the model's items as they
        // stand after that call.
        adapter.setItems(model.getSnapshot());

    }

    @Override
    protected void onDestroy() {
        // The font controller is released before super.onDestroy, and isRunning is cleared only
        // after it.
        fontResizeController.onDestroy();
        super.onDestroy();
        isRunning = false;
    }
}
