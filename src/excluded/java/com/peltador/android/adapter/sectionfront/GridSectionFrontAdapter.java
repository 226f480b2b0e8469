/*
 * Provides a section front adapter that lays items out on a grid. A Builder reads column spans,
 * the photospot index and the ad index from integer resources into a GridConfig, its setters
 * override some of them, and build hands that config to the adapter. The adapter turns each
 * numeric view type into a view holder and gives it a span through createLayoutParams.
 * bindPreRenderParams reports a span for each view type to SpannableGridLayoutManager before
 * rendering, so both switches must map each view type to the same config field.
 * determineAdItemPosition places the ad after any leading breaking news alerts.
 */
package com.peltador.android.adapter.sectionfront;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.io.LoggingStopwatch;
import com.peltador.android.push.BreakingNewsAlertManager;
import com.peltador.android.section_front.SectionFrontAdapter;
import com.peltador.android.section_front.SpannableGridLayoutManager;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.viewholder.BaseViewHolder;
import com.peltador.android.viewholder.sectionfront.AdViewHolder;
import com.peltador.android.viewholder.sectionfront.ArticleViewHolder;
import com.peltador.android.viewholder.sectionfront.BreakingNewsAlertViewHolder;
import com.peltador.android.viewholder.sectionfront.DailyBriefingViewHolder;
import com.peltador.android.viewholder.sectionfront.LedeGridPackageHorizontalImageViewHolder;
import com.peltador.android.viewholder.sectionfront.LedeGridPackageVerticalOrNoImageViewHolder;
import com.peltador.android.viewholder.sectionfront.LedeHorizontalImageViewHolder;
import com.peltador.android.viewholder.sectionfront.PaidPostViewHolder;
import com.peltador.android.viewholder.sectionfront.PhotospotViewHolder;
import com.peltador.android.viewholder.sectionfront.PromoViewHolder;
import com.peltador.android.viewholder.sectionfront.SavedGetMoreViewHolder;
import com.peltador.android.viewholder.sectionfront.SectionFrontViewHolder;

import java.util.List;

import javax.inject.Inject;

public class GridSectionFrontAdapter extends AbstractSectionFrontAdapter implements SectionFrontAdapter {

    /**
     * This is the same object the Builder filled, not a copy, so later changes to that object show
     * up here.
     */
    private final GridConfig config;
    /**
     * Set directly in the constructor from the application component, and set again from the
     * provider if the members injector runs on this instance.
     */
    @Inject
    BreakingNewsAlertManager breakingNewsAlertManager;


    public GridSectionFrontAdapter(Activity activity, NetworkStatus networkStatus) {
        // A throwaway Builder is used only for its resource defaults, with no setter overrides.
        this(activity, networkStatus, builder(activity).config);
    }

    public GridSectionFrontAdapter(Activity activity, NetworkStatus networkStatus, GridConfig config) {
        super(activity, networkStatus);
        this.config = config;
        // The cast requires the activity's Application to be the app's own application class; any
        // other class throws ClassCastException here.
        breakingNewsAlertManager = ((NYTApplication) activity.getApplication()).getApplicationComponent().breakingNewsAlertManager();

        // Grid layouts turn the photospot on and live lede results off, and put the photospot at
        // the configured index; ListSectionFrontAdapter sets both flags the other way.
        InternalCoalescerConfig internalConfig = new InternalCoalescerConfig();
        internalConfig.supportsPhotospot = true;
        internalConfig.supportsLedeLiveResults = false;
        internalConfig.desiredPhotospotIndex = config.photospotIndex;
        initializeCoalescer(internalConfig);
    }

    @Override
    public BaseViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The timing tag includes this adapter's hash code, so logs from different adapter
        // instances can be told apart.
        LoggingStopwatch stopwatch = new LoggingStopwatch(hashCode() + ":onCreateViewHolder", LOGGER);

        final LayoutInflater inflater = LayoutInflater.from(activity);
        BaseViewHolder<?> viewHolder;
        // Each numeric view type picks a holder and a layout; any value without a case falls to
        // the default ArticleViewHolder.
        switch (viewType) {
            case 4:
                // Type 4 inflates the same row layout as the default case but wraps it in a
                // SectionFrontViewHolder.
                viewHolder = new SectionFrontViewHolder(inflater.inflate(R.layout.row_section_front, parent, false), activity);
                break;
            case 7:
                viewHolder = new PromoViewHolder(inflater.inflate(R.layout.row_section_front_promo, parent, false), networkStatus);
                break;
            case 10:
                viewHolder = new BreakingNewsAlertViewHolder(inflater.inflate(R.layout.row_breaking_news, parent, false), activity);
                break;
            case 3:
                viewHolder = new LedeHorizontalImageViewHolder(inflater
                        .inflate(R.layout.row_section_front_lede_image, parent, false), activity);
                break;
            case 11:
                viewHolder = new SavedGetMoreViewHolder(inflater.inflate(R.layout.row_saved_get_more, parent, false));
                break;
            case 6:
                viewHolder = new LedeGridPackageVerticalOrNoImageViewHolder(inflater.inflate(R.layout.row_section_front_pkg_lede_vertical, parent, false), activity);
                break;
            case 5:
                viewHolder = new LedeGridPackageHorizontalImageViewHolder(inflater.inflate(R.layout.row_section_front_pkg_lede_horizontal, parent, false), activity);
                break;
            case 2:
                viewHolder = new AdViewHolder(inflater.inflate(R.layout.row_ad_module, parent, false));
                break;
            case 12:
                // Integer division, so 4 columns with a default span of 2 gives 2 and is half
                // width, and 5 with 2 also gives 2; 6 with 2 gives 3 and is not. defaultItemSpan
                // must be nonzero here, or the division throws ArithmeticException.
                boolean isHalfWidth = config.columnSpanCount / config.defaultItemSpan == 2;
                viewHolder = new PhotospotViewHolder(inflater
                        .inflate(R.layout.row_section_front_photospot, parent, false), activity, isHalfWidth);
                break;
            case 8:
                viewHolder = new DailyBriefingViewHolder(inflater.inflate(R.layout.row_section_front_daily_briefing, parent, false), activity);
                break;
            case 9:
                viewHolder = new PaidPostViewHolder(inflater.inflate(R.layout.row_section_front_paidpost, parent, false));
                break;
            default:
                // Ad, promo and other listed types never reach this line; it covers only unlisted
                // view types.
                viewHolder = new ArticleViewHolder(inflater.inflate(R.layout.row_section_front, parent, false), activity);

        }
        stopwatch.log("complete");
        // Every grid holder gets SpannableLayoutParams carrying its column span from
        // createLayoutParams; ListSectionFrontAdapter sets none.
        viewHolder.itemView.setLayoutParams(createLayoutParams(viewType));
        return viewHolder;
    }

    @Override
    protected int determineAdItemPosition(List<SectionAdapterItem> newAssets) {
        // An empty list yields -1.
        int pos = -1;
        if (!newAssets.isEmpty()) {
            // skip leading breaking news alerts
            int breakingNewsSpecialItems = 0;
            // The size check ends the loop when every item is an alert.
            while (breakingNewsSpecialItems < newAssets.size()
                    && newAssets.get(breakingNewsSpecialItems).viewType == 10) {
                breakingNewsSpecialItems++;
            }

            // With two leading alerts, desiredAdIndex 3 and ten items, pos is min(9, 5) = 5; with
            // only four items it is clamped to 3, the last index. A list of nothing but alerts
            // gives size - 1.
            pos = Math.min(newAssets.size() - 1, breakingNewsSpecialItems + config.desiredAdIndex);
        }
        return pos;
    }

    @Override
    public void bindPreRenderParams(int position, SpannableGridLayoutManager.PreRenderParams preRenderParams) {
        // The span chosen for a type here must match what createLayoutParams gives the same type.
        int viewType = getItemViewType(position);
        int columnSpan;
        switch (viewType) {
            case 10:
                // Breaking news alerts take the full column count, a whole row.
                columnSpan = config.columnSpanCount;
                break;
            case 3:
                columnSpan = config.ledeHorizontalImageSpan;
                break;
            case 5:
                columnSpan = config.packageHorizontalImageSpan;
                break;
            case 6:
                columnSpan = config.packageVerticalImageSpan;
                break;
            case 12:
                columnSpan = config.photospotSpan;
                break;
            case 4:
                columnSpan = config.ledeVerticalOrNoImageSpan;
                break;
            default:
                // Unlisted types, including the ad type 2 and promos, fall back to
                // defaultItemSpan.
                columnSpan = config.defaultItemSpan;
                break;
        }
        preRenderParams.columnSpan = columnSpan;
    }

    @Override
    public int getColumnCount() {
        // Total spans per row; every item span above is counted against this.
        return config.columnSpanCount;
    }

    @Override
    public int getDefaultColumnSpan() {
        return config.defaultItemSpan;
    }

    /**
     * Width is MATCH_PARENT and height WRAP_CONTENT in every case; only the span argument varies,
     * using the same mapping from view type to config field as bindPreRenderParams.
     */
    protected ViewGroup.LayoutParams createLayoutParams(int viewType) {
        SpannableGridLayoutManager.SpannableLayoutParams layoutParams;
        switch (viewType) {
            case 10:
                layoutParams = new SpannableGridLayoutManager.SpannableLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, config.columnSpanCount);
                break;
            case 3:
                layoutParams = new SpannableGridLayoutManager.SpannableLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, config.ledeHorizontalImageSpan);
                break;
            case 5:
                layoutParams = new SpannableGridLayoutManager.SpannableLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, config.packageHorizontalImageSpan);
                break;
            case 6:
                layoutParams = new SpannableGridLayoutManager.SpannableLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, config.packageVerticalImageSpan);
                break;
            case 12:
                layoutParams = new SpannableGridLayoutManager.SpannableLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, config.photospotSpan);
                break;
            case 4:
                layoutParams = new SpannableGridLayoutManager.SpannableLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, config.ledeVerticalOrNoImageSpan);
                break;
            default:
                layoutParams = new SpannableGridLayoutManager.SpannableLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, config.defaultItemSpan);
                break;
        }
        return layoutParams;
    }

    /**
     * Starts from resource defaults; see Builder.
     */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Object that holds config data for displaying a grid of items in a section front
     */
    private static class GridConfig {
        /**
         * These zeros last only until the Builder constructor overwrites every field from
         * resources.
         */
        private int photospotIndex = 0;
        private int columnSpanCount = 0;
        private int defaultItemSpan = 0;
        private int ledeHorizontalImageSpan = 0;
        private int ledeVerticalOrNoImageSpan = 0;
        private int packageHorizontalImageSpan = 0;
        private int packageVerticalImageSpan = 0;
        private int photospotSpan = 0;
        /**
         * Offset counted after any leading breaking news alerts; determineAdItemPosition adds it
         * to the alert count.
         */
        private int desiredAdIndex;
    }

    /**
     * Reads every default from integer resources at construction. Five setters override some
     * values and return this for chaining; the photospot index, the photospot span and both
     * package spans have no setter.
     */
    public static class Builder {

        private GridConfig config;

        public Builder(Context context) {
            // Values resolve through the resource qualifiers of this context, so column counts can
            // vary with configuration such as screen size.
            Resources res = context.getResources();
            config = new GridConfig();


            config.photospotIndex = res.getInteger(R.integer.photospot_index);
            config.columnSpanCount = res.getInteger(R.integer.section_num_columns);
            config.defaultItemSpan = res.getInteger(R.integer.default_item_column_span);
            config.ledeHorizontalImageSpan = res.getInteger(R.integer.lede_horizontal_image_column_span);
            config.ledeVerticalOrNoImageSpan = res.getInteger(R.integer.lede_vertical_or_no_image_column_span);
            config.packageHorizontalImageSpan = res.getInteger(R.integer.lede_package_horizontal_image_column_span);
            config.packageVerticalImageSpan = res.getInteger(R.integer.lede_package_vertical_image_column_span);
            config.photospotSpan = res.getInteger(R.integer.photospot_column_span);
            config.desiredAdIndex = res.getInteger(R.integer.grid_ad_index);

        }

        public Builder setColumnSpanCount(int columnSpanCount) {
            config.columnSpanCount = columnSpanCount;
            return this;
        }

        public Builder setDefaultItemColumnSpan(int defaultItemColumnSpan) {
            // This also changes the photospot half-width test in onCreateViewHolder, which divides
            // columnSpanCount by this value.
            config.defaultItemSpan = defaultItemColumnSpan;
            return this;
        }

        public Builder setLedeHorizontalImageSpan(int ledeHorizontalImageSpan) {
            config.ledeHorizontalImageSpan = ledeHorizontalImageSpan;
            return this;
        }

        public Builder setLedeVerticalOrNoImageSpan(int ledeVerticalOrNoImageSpan) {
            config.ledeVerticalOrNoImageSpan = ledeVerticalOrNoImageSpan;
            return this;
        }

        public Builder setDesiredAdIndex(int desiredAdIndex) {
            config.desiredAdIndex = desiredAdIndex;
            return this;
        }

        public GridSectionFrontAdapter build(Activity activity, NetworkStatus networkStatus) {
            // The adapter receives this Builder's own config object, so setters called after
            // build, or a second build, share it with the first adapter.
            return new GridSectionFrontAdapter(activity, networkStatus, config);
        }

    }

}
