package com.peltador.android.sectionfront;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.SectionFront;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.media.MediaControl;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.sectionfront.adapter.SectionAdapterProvider;
import com.peltador.android.sectionfront.adapter.SectionFrontAdapter;
import com.peltador.android.sectionfront.adapter.model.SectionFrontCoalescer;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import javax.inject.Inject;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import unnamed.DetailNavigator;
import unnamed.FeatureFlags;
import unnamed.FeedPerformanceTracker;
import unnamed.HiltSectionFrontFragmentBase;
import unnamed.InlineVideoScrollListener;
import unnamed.MediaSessionController;
import unnamed.SectionFrontParams;
import unnamed.SectionFrontPresenter;
import unnamed.SectionFrontRefresher;

/**
 * The front page of one section, under a pull-to-refresh layout. Its section name and title come
 * in the arguments ("sectionName", "sectionTitle"), as SectionFrontFactory sets them. Its list
 * shows the headlines of the front its presenter gives for the section.
 */
public class SectionFrontFragment extends HiltSectionFrontFragmentBase implements SectionFrontPresenter.View, SectionAdapterProvider {

    static final String ARG_SECTION_NAME = "sectionName";
    static final String ARG_SECTION_TITLE = "sectionTitle";

    // Set by the fragment component through HiltSectionFrontFragmentBase.inject.
    @Inject RecentlyViewedManager recentlyViewedManager;
    @Inject NetworkStatus networkStatus;
    @Inject SnackbarUtil snackbarUtil;
    @Inject MediaControl mediaControl;
    @Inject DetailNavigator navigator;
    @Inject SectionFrontRefresher sfRefresher;
    @Inject FeatureFlags featureFlagUtil;
    @Inject ET2Scope et2Scope;
    @Inject FeedPerformanceTracker feedPerformanceTracker;
    @Inject MediaSessionController mediaManager;
    @Inject Provider multiColumnSectionFrontAdapterProvider;
    @Inject Provider oneColumnSectionFrontAdapterProvider;
    @Inject Provider photoVidAdapterProvider;
    @Inject SectionFrontPresenter presenter;
    @Inject InlineVideoScrollListener videoAutoPlayScrollListener;
    // The front's items, typed for their rows (the fragment component's coalescer).
    @Inject SectionFrontCoalescer coalescer;

    private SectionFrontParams sectionFrontParams;
    private final HeadlineAdapter adapter = new HeadlineAdapter();
    private SectionFrontAdapter frontAdapter;

    /** The settings the fragment was created with (SectionFrontFactory). */
    public void setSectionFrontParams(SectionFrontParams sectionFrontParams) {
        this.sectionFrontParams = sectionFrontParams;
    }

    public String getSectionName() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(ARG_SECTION_NAME);
    }

    public String getSectionTitle() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(ARG_SECTION_TITLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section_front, container, false);
        frontAdapter = bindList(view.findViewById(R.id.sectionFrontRecyclerView));
        return view;
    }

    /**
     * Lays the list out and gives it its adapter; the adapter returned is given the front's items as
     * the coalescer types them, and none (the headline rows) takes the front's assets as they are.
     */
    protected SectionFrontAdapter bindList(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attach(this, getSectionName());
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    /** The adapter the front's items go to; null while the list shows the headline rows. */
    @Override
    public SectionFrontAdapter getAdapter() {
        return frontAdapter;
    }

    @Override
    public void showSectionFront(SectionFront sectionFront) {
        if (frontAdapter != null) {
            if (!coalescer.isStarted()) {
                SectionFrontCoalescer.Options options = new SectionFrontCoalescer.Options();
                options.includeVideos = true;
                options.columnCount = 1;
                coalescer.start(options);
            }
            coalescer.setSectionFront(sectionFront);
            frontAdapter.setItems(coalescer.getItems());
            return;
        }
        adapter.assets = sectionFront.getAssets();
        adapter.notifyDataSetChanged();
    }

    /**
     * Offline, the reader is told so and nothing is reloaded; online, the section is reloaded.
     */
    @Override
    public void refreshContent() {
        String sectionName = getSectionName();
        if (sectionName == null) {
            return;
        }
        if (!networkStatus.isConnected()) {
            snackbarUtil.showNoNetworkMessage(false);
            return;
        }
        sfRefresher.refresh(sectionName);
    }

    /** One row a front's asset: its headline. */
    static final class HeadlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Asset> assets = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_headline, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.row_sf_headline)).setText(assets.get(position).getDisplayTitle());
        }

        @Override
        public int getItemCount() {
            return assets.size();
        }
    }
}
