/*
 * Shows saved articles as a section front, extending SectionFrontFragment with an empty view, a
 * sync progress bar and a contextual action mode for unsaving. The saved list reloads through
 * SavedSectionHelper on resume, on any login change and when the saved-items sync reports it is
 * finished. Each reload replaces the inherited sectionFront and redraws the list. Both the reload
 * and an adapter data observer call updateEmptyView, which hides the list when the adapter holds
 * no items. A long press starts the action mode, selections are tracked in selectionManager under
 * this section's name, and Unsave deletes each selected asset and redraws.
 */
package com.peltador.android.section_front;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.io.persistence.Record;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.saved.SavedRecord;
import com.peltador.android.saved.SavedSectionHelper;
import com.peltador.android.section_front.adapter.FrontAdapter;
import com.peltador.android.section_front.adapter.model.AdapterItem;
import com.peltador.android.section_front.adapter.model.SectionAdapterItemType;
import com.peltador.android.section_front.adapter.model.LayoutConfig;
import com.peltador.android.utils.AppUtils;
import com.peltador.android.viewholder.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SavedSectionFrontFragment extends SectionFrontFragment {
    private static final Logger logger = LoggerFactory.getLogger(SavedSectionFrontFragment.class);

    @Inject
    protected SavedManager savedManager;
    @Inject
    protected SavedSectionHelper savedSectionHelper;

    private ProgressBar emptyProgressBar;
    private View emptyView;
    /**
     * Non-null only while the contextual mode is showing. onDestroyActionMode sets it back to
     * null.
     */
    private ActionMode actionMode;
    /**
     * Both subscriptions are made in onCreateView and released in onDestroyView, so their
     * callbacks stop once the view is gone.
     */
    private Subscription loginSubscription;
    private Subscription syncSubscription;

    public static SectionFrontFragment newInstance(String sectionName) {
        SavedSectionFrontFragment fragment = new SavedSectionFrontFragment();
        // Argument setup is left to the inherited initFragment.
        return initFragment(fragment, sectionName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection follows super.onCreate, so the injected helpers are set before onCreateView
        // runs.
        super.onCreate(savedInstanceState);
        ((NYTApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass builds the list view first, and the empty view is then added to the same
        // container.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Any login change, in or out, reloads the saved list. The Boolean value itself is
        // ignored.
        loginSubscription = eCommClient.getLoginChangedObservable().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean loggedIn) {
                refreshSavedSection();
            }
        });

        // With attachToRoot true, the layout is added to container and inflate returns container
        // itself, so the lookup below searches the whole container.
        View layout = inflater.inflate(R.layout.saved_empty_view, container, true);
        emptyView = layout.findViewById(R.id.saveEmptyView);
        emptyProgressBar = (ProgressBar) emptyView.findViewById(R.id.emptyProgressBar);
        // A maximum of 100 lets the bar take the sync fraction directly as a percentage.
        emptyProgressBar.setMax(100);
        //plug into the sync progress
        syncSubscription = savedManager.getPctSyncComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Float>() {
                    @Override
                    public void call(Float pctComplete) {
                        // A value below 1 is the fraction of sync done. For example, 0.437 gives
                        // floor(43.7) = 43 on the bar. A value of 1 or more means the sync has
                        // finished, so the list reloads, and refreshSavedSection then hides the
                        // bar.
                        if (pctComplete < 1) {
                            emptyProgressBar.setVisibility(View.VISIBLE);
                            emptyProgressBar.setProgress((int) Math.round(Math.floor(pctComplete * 100)));
                        } else {
                            refreshSavedSection();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logger.error("Problem getting pctComplete", throwable);
                    }
                });
        return v;
    }

    @Override
    public void onDestroyView() {
        if (loginSubscription != null) {
            loginSubscription.unsubscribe();
            loginSubscription = null;
        }
        if (syncSubscription != null) {
            syncSubscription.unsubscribe();
            syncSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen ends any open action mode, which clears the selection through
        // onDestroyActionMode.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        savedSectionHelper.clearRefreshOnResume();
        // Every resume reloads the saved list, so items saved or removed elsewhere show up here.
        refreshSavedSection();
    }

    @Override
    protected void configureLayout(LayoutConfig layoutConfig) {
        super.configureLayout(layoutConfig);
        layoutConfig.animated = false;
    }

    private void refreshSavedSection() {
        // Results are applied on the main thread. A result that arrives while isVisible() is false
        // is dropped entirely and waits for the next reload.
        savedSectionHelper.getFreshSectionFront().
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SectionFront>() {
                    @Override
                    public void call(final SectionFront sectionFront) {
                        if (isVisible()) {
                            emptyProgressBar.setVisibility(View.GONE);
                            // The front is stored in the inherited field because the Unsave action
                            // edits this same object.
                            SavedSectionFrontFragment.this.sectionFront = sectionFront;
                            showSectionFront(sectionFront);
                            sectionFrontHelper.refresh();
                            // This runs after showSectionFront, so the item count it checks
                            // already reflects the new front.
                            updateEmptyView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        logger.error("Problem updating saved section", throwable);
                    }
                });
    }

    @Override
    protected void bindAdapter(FrontAdapter adapter) {
        super.bindAdapter(adapter);
        // Once registered, any full data-set change rechecks the empty state.
        adapter.registerAdapterDataObserver(adapterDataObserver);
    }

    @Override
    protected void unbindAdapter(FrontAdapter adapter) {
        super.unbindAdapter(adapter);
        // unregisterAdapterDataObserver throws IllegalStateException for an observer that is not
        // registered. That case is only logged here.
        try {
            adapter.unregisterAdapterDataObserver(adapterDataObserver);
        } catch (IllegalStateException ex) {
            logger.info("failed to unregister adapterDataObserver");
        }
    }

    RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }
    };

    private void updateEmptyView() {
        // Any of these can still be null before the views exist, and the method then does nothing.
        if (emptyView == null || recyclerView == null || adapter == null) {
            return;
        }
        // For example, zero items hides the RecyclerView and lets the helper set up the empty
        // view.
        boolean showingEmpty = adapter.getItemCount() <= 0;
        recyclerView.setVisibility(showingEmpty ? View.GONE : View.VISIBLE);
        savedSectionHelper.initEmptyView(getActivity(), emptyView, showingEmpty);
    }

    @Override
    protected Observable<SectionFront> getSectionFrontObservable() {
        // Initial content comes from the helper's stored front, while refreshSavedSection asks for
        // a fresh one.
        return savedSectionHelper.getSectionFront();
    }

    @Override
    public void onItemClick (RecyclerView.ViewHolder holder) {
        // While the action mode is open, a tap ends the mode instead of opening the item.
        if (actionMode != null) {
            actionMode.finish();
        } else {
            AdapterItem adapterItem = adapter.getItem(holder.getPosition());
            // The get-more row loads 30 more saved assets and shows the resulting front. Every
            // other row uses the inherited click handling.
            if (adapterItem.itemType == SectionAdapterItemType.SAVED_GET_MORE) {
                savedSectionHelper.assetListToSectionFront(savedManager.getMoreAssets(30))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<SectionFront>() {
                            @Override
                            public void call(SectionFront newFront) {
                                showSectionFront(newFront);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                logger.error("Failed to fetch saved batch ", e);
                            }
                        });
            } else {
                super.onItemClick(holder);
            }
        }
    }

    @Override
    public void onItemLongClick (BaseViewHolder holder) {
        // A long press starts the mode only when none is open. Further long presses are ignored
        // until it ends.
        if (actionMode == null) {
            actionMode = getActivity().startActionMode(actionModeCallback);
            selectItem(holder);
        }
    }


    private void selectItem(BaseViewHolder holder){
        int position = holder.getPosition();
        // The position is checked against the item count because a holder that is no longer bound
        // reports -1.
        if (position >= 0 && position < adapter.getItemCount()) {
            AdapterItem adapterItem = adapter.getItem(position);
            if (adapterItem.isAsset()) {
                Asset asset = adapterItem.getAsset();
                // Only assets whose type SavedSectionHelper allows saving can be selected.
                if (asset != null && SavedSectionHelper.canSave(asset.getAssetType())) {
                    selectionManager.select(sectionName, asset.getAssetId());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

        // Called when the action mode is created; startActionMode() was called
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.section_action, menu);
            return true;
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false; // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.unsave:
                    // Selected assets are removed from the front's own list, which is then written
                    // back with setAssets.
                    List<Asset> assets = sectionFront.getAssets();
                    int unsaved = 0;
                    // Rows are walked from last to first. Each selected asset starts a delete on a
                    // new thread and is removed from the local list at once, without waiting for
                    // the delete. A failed delete is only logged.
                    for (int i = adapter.getItemCount()-1; i >= 0; i--) {
                        AdapterItem adapterItem = adapter.getItem(i);
                        if (!adapterItem.isAsset()) {
                            continue;
                        }
                        final Asset asset = adapterItem.getAsset();
                        if (selectionManager.isSelected(sectionName, asset.getAssetId())) {
                            savedManager.delete(asset.getUrl())
                                    .subscribeOn(Schedulers.newThread())
                                    .subscribe(new Action1<Record<SavedRecord>>() {
                                        @Override
                                        public void call(Record<SavedRecord> sr) {

                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            logger.error("delete " + asset.getUrl() + " failed", throwable);
                                        }
                                    });
                            assets.remove(asset);
                            unsaved++;
                        }
                    }
                    sectionFront.setAssets(assets);
                    showSectionFront(sectionFront);
                    // Finishing the mode runs onDestroyActionMode, which clears the selection and
                    // resets actionMode.
                    if (actionMode != null) {
                        actionMode.finish();
                    }

                    adapter.notifyDataSetChanged();
                    // For example, 1 gives "1 Article Unsaved", 3 gives "3 Articles Unsaved" and 0
                    // gives "0 Article Unsaved".
                    String s = unsaved > 1 ? "s" : "";
                    AppUtils.showToast(getActivity(), unsaved + " Article" + s + " Unsaved");
                    return true;
                default:
                    return false;
            }
        }

        // Called when the user exits the action mode
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing this section's selection and redrawing removes the selection marks from
            // every row.
            selectionManager.clear(sectionName);
            adapter.notifyDataSetChanged();
            actionMode = null;
        }
    };


}
