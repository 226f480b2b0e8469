/*
 * Supplies breaking-news alert items to a coalescing section adapter, but only while the
 * top-stories section is selected. The constructor subscribes to the alert manager's change
 * stream. When processing is on, each change republishes the current alerts as VIEW_TYPE_BNA
 * items. setSection turns processing on or off from the section name, and onDestroy ends the
 * subscription.
 */
package com.peltador.android.adapter.sectionfront;

import android.content.Context;

import com.peltador.android.NYTApplication;
import com.peltador.android.ResourceIds;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Section;
import com.peltador.android.push.BreakingNewsAlertManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Used to add breaking news to an coalescing section parent adapter.
 *
 */
public class BreakingNewsCoalescerSource extends SectionFrontCoalescerSource {
    private static final Logger logger = LoggerFactory.getLogger(BreakingNewsCoalescerSource.class);

    /**
     * Starts false, so alert changes are ignored until setSection selects the top-stories section.
     */
    private boolean shouldProcessBNAs = false;

    private Context context;

    @Inject
    protected BreakingNewsAlertManager bnaManager;

    private Collection<Long> assetIdsInSection;

    private Subscription bnaSubscription;

    public BreakingNewsCoalescerSource(Context context) {
        this.context = context.getApplicationContext();
        // The application context must be the app's own Application subclass; any other context
        // fails this cast.
        bnaManager = ((NYTApplication) this.context).getComponent().getBreakingNewsAlertManager();
        assetIdsInSection = Collections.emptyList();

        bnaSubscription = bnaManager.onChangeInBNA().subscribe(new Action1() {
            public void call(Object o) {
                // Changes that arrive while processing is off are dropped, not queued. When
                // processing turns on, the list is rebuilt from the manager's current alerts.
                if (shouldProcessBNAs) {
                    notifyDataChanged(toAdapterItems());
                }
            }

        }, new Action1() {
            public void call(Object o) {
                logger.error("error onChangeInBNA", (Throwable) o);
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bnaSubscription.unsubscribe();
    }

    public Object setSection(Section section) {
        // Compares the resource string against the section name. A null name gives false and turns
        // processing off.
        setShouldProcessBNAs(this.context.getString(ResourceIds.string.sectionName_topStories).equals(section.getName()));
        return null;
    }

    private void setShouldProcessBNAs(boolean shouldProcess) {
        boolean previousValue = shouldProcessBNAs;
        shouldProcessBNAs = shouldProcess;
        // Notifies only when the value changes. Moving from top stories to another section (true
        // to false) publishes an empty list, which clears the alerts. Setting the same value again
        // publishes nothing.
        if (previousValue != shouldProcessBNAs) {
            if (shouldProcessBNAs) {
                notifyDataChanged(toAdapterItems());
            } else {
                notifyDataChanged(new ArrayList<SectionAdapterItem>());
            }
        }
    }

    private List<SectionAdapterItem> toAdapterItems() {
        List<Asset> bnas = bnaManager.getAlertsAsAssets(context);
        return toAdapterItems(bnas, AbstractSectionFrontAdapter.VIEW_TYPE_BNA);
    }

}
