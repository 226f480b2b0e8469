/*
 * Provides the single-column section front adapter. The coalescer is set up without a photospot
 * and with live lede results. Each numeric view type maps to a view holder and layout, and the ad
 * slot is a fixed index. Unlike GridSectionFrontAdapter, it attaches no span layout params and
 * does not skip leading breaking news alerts when it places the ad.
 */
package com.peltador.android.adapter.sectionfront;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.io.LoggingStopwatch;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.viewholder.sectionfront.AdViewHolder;
import com.peltador.android.viewholder.sectionfront.ArticleViewHolder;
import com.peltador.android.viewholder.sectionfront.BreakingNewsAlertViewHolder;
import com.peltador.android.viewholder.sectionfront.DailyBriefingViewHolder;
import com.peltador.android.viewholder.sectionfront.LedeHorizontalImageViewHolder;
import com.peltador.android.viewholder.sectionfront.LedePhonePackageVerticalOrNoImageViewHolder;
import com.peltador.android.viewholder.sectionfront.LedeVerticalImageViewHolder;
import com.peltador.android.viewholder.sectionfront.PaidPostViewHolder;
import com.peltador.android.viewholder.sectionfront.PromoViewHolder;
import com.peltador.android.viewholder.sectionfront.SavedGetMoreViewHolder;
import com.peltador.android.viewholder.sectionfront.SectionFrontViewHolder;

import java.util.List;

public class ListSectionFrontAdapter extends AbstractSectionFrontAdapter{
    /**
     * Fixed ad index used by determineAdItemPosition, counted from the top of the list, including
     * any alerts.
     */
    private static final int LIST_AD_LOCATION = 2;

    public ListSectionFrontAdapter(Activity activity, NetworkStatus networkStatus) {
        super(activity, networkStatus);
        InternalCoalescerConfig config = new InternalCoalescerConfig();
        config.supportsPhotospot = false;
        config.supportsLedeLiveResults = true;
        initializeCoalescer(config);
    }

    @Override
    public BaseViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        LoggingStopwatch stopwatch = new LoggingStopwatch(hashCode() + ":onCreateViewHolder", LOGGER);

        final LayoutInflater inflater = LayoutInflater.from(activity);
        BaseViewHolder<?> viewHolder;
        // Type 12, the grid's photospot, has no case here and falls to the default
        // ArticleViewHolder; the coalescer also has photospot support off.
        switch (viewType) {
            case 4:
                viewHolder = new SectionFrontViewHolder(inflater.inflate(R.layout.row_section_front, parent, false), activity);
                break;
            case 7:
                viewHolder = new PromoViewHolder(inflater.inflate(R.layout.row_section_front_promo, parent, false), networkStatus);
                break;
            case 10:
                viewHolder = new BreakingNewsAlertViewHolder(inflater.inflate(R.layout.row_breaking_news, parent, false), activity);
                break;
            // Types 3 and 5 inflate the same lede image layout but bind it through different
            // holders: horizontal for 3 and vertical for 5.
            case 3:
                viewHolder = new LedeHorizontalImageViewHolder(inflater
                        .inflate(R.layout.row_section_front_lede_image, parent, false),
                        activity);
                break;
            case 11:
                viewHolder = new SavedGetMoreViewHolder(inflater.inflate(R.layout.row_saved_get_more, parent, false));
                break;
            case 5:
                viewHolder = new LedeVerticalImageViewHolder(
                        inflater.inflate(R.layout.row_section_front_lede_image, parent, false),
                        activity);
                break;
            case 6:
                // Type 6 uses the phone package holder with its own vertical image layout, where
                // the grid adapter uses a grid package holder.
                viewHolder = new LedePhonePackageVerticalOrNoImageViewHolder(inflater.inflate(R.layout.row_section_front_lede_vertical_image, parent, false), activity);
                break;
            case 2:
                viewHolder = new AdViewHolder(inflater.inflate(R.layout.row_ad_module, parent, false));
                break;
            case 8:
                viewHolder = new DailyBriefingViewHolder(inflater.inflate(R.layout.row_section_front_daily_briefing, parent, false), activity);
                break;
            case 9:
                viewHolder = new PaidPostViewHolder(inflater.inflate(R.layout.row_section_front_paidpost, parent, false));
                break;
            default:
                viewHolder = new ArticleViewHolder(inflater.inflate(R.layout.row_section_front, parent, false), activity);
                break;
        }
        stopwatch.log("complete");
        // No layout params are set here, so each row keeps the params that inflation against
        // parent produced.
        return viewHolder;
    }

    @Override
    protected int determineAdItemPosition(List<SectionAdapterItem> newAssets) {
        // Lists with fewer than two items get -1, and every other list gets 2. So size 1 gives -1,
        // size 2 gives 2 (one past the last index), and size 5 gives 2.
        return newAssets.size() < LIST_AD_LOCATION ? -1 : LIST_AD_LOCATION;
    }
}
