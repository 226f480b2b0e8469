/*
 * Feeds breaking-news alert items into a section source, but only while the current section is the
 * breaking-news section. onSectionChanged turns the active flag on or off. Each change of flag
 * publishes either the current alerts or an empty list. While the flag is on, every change signal
 * from the alert manager republishes the alerts. The subscription made in the constructor stays
 * open until onDestroy releases it.
 */
package com.peltador.android.sectionfront.adapter.model;

import android.content.Context;

import com.peltador.android.NYTApplication;
import com.peltador.android.api.cms.Section;
import com.peltador.android.push.BreakingNewsAlertAsset;
import com.peltador.android.push.BreakingNewsAlertManager;
import com.peltador.android.utils.SectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;
import rx.functions.Action1;

public class BreakingNewsCoalescerSource extends SectionSource {

    private static final Logger logger = LoggerFactory.getLogger(BreakingNewsCoalescerSource.class);
    private Context context;
    /**
     * Starts false, so the first switch into the breaking-news section counts as a change and
     * publishes.
     */
    private boolean breakingNewsActive = false;
    private Subscription bnaSubscription;
    @Inject
    protected BreakingNewsAlertManager bnaManager;

    public BreakingNewsCoalescerSource(Context context) {
        // Keeps the application context, not the caller's. The cast on the next line requires the
        // application to be an NYTApplication.
        this.context = context.getApplicationContext();
        bnaManager = ((NYTApplication) this.context).getApplicationComponent().getBreakingNewsAlertManager();
        bnaSubscription = bnaManager.onChangeInBNA().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The emitted Boolean is ignored; only this source's own flag decides whether to
                // republish.
                if (breakingNewsActive) {
                    publishItems(getBreakingNewsItems());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                logger.error("error onChangeInBNA", throwable);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bnaSubscription.unsubscribe();
    }

    public void onSectionChanged(Section section) {
        setBreakingNewsActive(SectionUtils.isBreakingNewsSection(section.getName(), context));
    }

    private void setBreakingNewsActive(boolean breakingNewsActive) {
        boolean wasActive = this.breakingNewsActive;
        this.breakingNewsActive = breakingNewsActive;
        // Publishes only on a real change. Going false to true publishes the alerts; true to false
        // publishes an empty list; true to true publishes nothing.
        if (wasActive != this.breakingNewsActive) {
            if (breakingNewsActive) {
                publishItems(getBreakingNewsItems());
            } else {
                publishItems(new ArrayList<SectionItem>());
            }
        }
    }

    private List<SectionItem> getBreakingNewsItems() {
        return toItems(bnaManager.getAlertsAsAssets(context));
    }

    private List<SectionItem> toItems(List<BreakingNewsAlertAsset> assets) {
        ArrayList<SectionItem> sectionItems = new ArrayList<>();
        for (BreakingNewsAlertAsset bnaAsset : assets) {
            // Every alert becomes a BNA-typed item keyed by its asset id.
            sectionItems.add(new BreakingNewsItem(SectionAdapterItemType.BNA, bnaAsset.getAssetId(), bnaAsset));
        }
        return sectionItems;
    }

}
