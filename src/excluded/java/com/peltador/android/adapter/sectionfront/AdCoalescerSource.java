/*
 * Publishes one ad module to the coalescing adapter and binds an ad unit into the module's
 * container. If no module with a container exists yet, the unit is held until one does, so
 * setInlineAd and setAdModule may be called in either order.
 */
package com.peltador.android.adapter.sectionfront;

import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.ad.AdUnit;
import com.peltador.android.ad.AdViewBinder;
import com.peltador.android.adapter.coalescer.CoalescerSourceBase;

import java.util.Arrays;

/**
 * Used for interacting with ads.
 *
 */
public class AdCoalescerSource extends CoalescerSourceBase<SectionAdapterItem> {
    private ViewGroup adModule;
    private ViewGroup adContainer;
    /**
     * Holds the pending unit from setInlineAd. A later call overwrites it, and setAdModule clears
     * it once it is bound.
     */
    private AdUnit adUnit = null;
    public void setAdModule(ViewGroup adModule) {
        // Empties the old module's parent so that the earlier module leaves the screen. The new
        // adModule must be non-null, because findViewById is called on it.
        if (this.adModule != null) {
            ViewGroup adParent = (ViewGroup) this.adModule.getParent();
            if (adParent != null) {
                adParent.removeAllViews();
            }
        }

        this.adModule = adModule;
        this.adContainer = (ViewGroup) adModule.findViewById(R.id.section_front_watching_module_ad_containter);
        if (adUnit != null && adContainer != null) {
            AdViewBinder.bind(adContainer, adUnit);
            adUnit = null;
        }

        notifyDataChanged(new AdItem(adModule));
    }

    private void notifyDataChanged(AdItem item) {
        notifyDataChanged(Arrays.asList((SectionAdapterItem) item));
    }

    public void setInlineAd(AdUnit adUnit) {
        if(adModule != null && adContainer != null) {
            AdViewBinder.bind(adContainer, adUnit);
        }
        else {
            this.adUnit = adUnit;
        }
    }
}
