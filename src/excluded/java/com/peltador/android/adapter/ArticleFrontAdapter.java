/*
 * Builds the RecyclerView rows for one article: each ArticleBodyBlock becomes a row, followed by
 * an optional swipe prompt row and an optional next-article footer row. View types are BodyType
 * ordinals. getItemViewType produces them and onCreateViewHolder turns them back into a layout and
 * holder class. During construction, advertisement blocks are numbered in list order, and their
 * row positions are collected and passed to the al instance. That instance is also called when bfz
 * holders are bound, attached and detached. Web and advertisement layouts are inflated between a
 * saved and a restored resources configuration. Attach and detach hand each item view to the text
 * size controller.
 */
package com.peltador.android.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;
import com.peltador.android.R;
import com.peltador.android.ad.al;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.articlefront.RelativeLocation;
import com.peltador.android.feed.ArticleBodyBlock;
import com.peltador.android.widget.OnAssetClickListener;
import com.peltador.text.size.n;

import java.util.ArrayList;
import java.util.List;

import unnamed.aaa;
import unnamed.bfy;
import unnamed.bfz;
import unnamed.bgb;
import unnamed.bgd;
import unnamed.bge;
import unnamed.bgh;
import unnamed.bgi;
import unnamed.bgj;
import unnamed.bgl;
import unnamed.bgm;
import unnamed.bgn;
import unnamed.bgo;
import unnamed.bgp;
import unnamed.bgq;
import unnamed.bgr;
import unnamed.bgs;

/**
 * Rows run from 0 to articleBlocks.size() - 1 for blocks, then the swipe row, then the next row,
 * each extra row only when present. Every holder created here is a bfy, which the cast in
 * onBindViewHolder relies on.
 */
public class ArticleFrontAdapter extends RecyclerView.a<RecyclerView.w> {
    /**
     * Positions below this list's size map one to one onto rows. Its advertisement entries get
     * adSlotIndex written by the constructor.
     */
    private final List<ArticleBodyBlock> articleBlocks;
    private final Asset articleAsset;
    /**
     * Null means there is no next-article footer row.
     */
    private final Asset nextAsset;
    private final String sectionName;
    private final OnAssetClickListener listener;
    private final n textSizeController;
    /**
     * Any value other than NONE adds a swipe prompt row.
     */
    private final RelativeLocation relativeLocation;
    private final Resources resources;
    private final al adManager;
    private final LayoutInflater layoutInflater;

    /**
     * Maps an adapter position to its ad slot number and is filled once by initializeAdCache. The
     * 8 is only the starting capacity.
     */
    private final SparseIntArray adPosToAdSlotIndex = new SparseIntArray(8);

    public ArticleFrontAdapter(com.peltador.android.feed.a articleData, OnAssetClickListener listener, n textSizeController,
                               RelativeLocation relativeLocation, Asset nextAsset, String sectionName, aaa appConfig,
                               int testGroup, Activity activity) {
        // Only advertisement blocks get numbers: 0, 1, 2 in list order. For example, [TEXT,
        // EMBEDDED_ADVERTISEMENT, TEXT, SPONSORED_ADVERTISEMENT] gives the two ads slots 0 and 1.
        articleBlocks = articleData.bZj();
        int adSlotIndex = 0;
        for (ArticleBodyBlock block : articleBlocks) {
            if (isAdBlock(block)) {
                block.adSlotIndex = adSlotIndex++;
            }
        }
        articleAsset = articleData.bZi();
        this.nextAsset = nextAsset;
        this.listener = listener;
        this.textSizeController = textSizeController;
        this.relativeLocation = relativeLocation;
        this.sectionName = sectionName;
        resources = activity.getResources();
        this.adManager = new al(activity, appConfig, testGroup);
        layoutInflater = LayoutInflater.from(activity);
        // This must stay last. initializeAdCache calls getItemCount and getItemViewType, which
        // read articleBlocks, relativeLocation and nextAsset, and it uses adManager, so all of
        // these must already be assigned.
        initializeAdCache();
    }

    /**
     * Walks rows rather than blocks. Blocks fill the first rows and the extra rows are never ads,
     * so this gives the same numbering as the constructor. Example: the four blocks above plus
     * both extra rows give a count of 6. Positions 1 and 3 map to slots 0 and 1, and bQ receives
     * [0, 1].
     */
    private void initializeAdCache() {
        List<Integer> adSlotIndices = new ArrayList<>(8);
        int count = getItemCount();
        int adSlotIndex = 0;
        for (int pos = 0; pos < count; pos++) {
            int viewType = getItemViewType(pos);
            if (viewType == ArticleBodyBlock.BodyType.EMBEDDED_ADVERTISEMENT_COMBO.ordinal() ||
                    viewType == ArticleBodyBlock.BodyType.EMBEDDED_ADVERTISEMENT.ordinal() ||
                    viewType == ArticleBodyBlock.BodyType.SPONSORED_ADVERTISEMENT.ordinal()) {
                adPosToAdSlotIndex.put(pos, adSlotIndex);
                adSlotIndices.add(adSlotIndex++);
            }
        }
        // Runs even when the article has no ads, in which case the list is empty.
        adManager.bQ(adSlotIndices);
    }

    /**
     * The same three types that initializeAdCache tests by ordinal. Both checks must change
     * together, or slot numbers and positions fall out of step.
     */
    private boolean isAdBlock(ArticleBodyBlock block) {
        return block.type == ArticleBodyBlock.BodyType.SPONSORED_ADVERTISEMENT ||
                block.type == ArticleBodyBlock.BodyType.EMBEDDED_ADVERTISEMENT ||
                block.type == ArticleBodyBlock.BodyType.EMBEDDED_ADVERTISEMENT_COMBO;
    }

    /**
     * When present, the footer always takes the very last row.
     */
    private boolean isNextPosition(int index) {
        return nextAsset != null && index == getItemCount() - 1;
    }

    // The swipe prompt sits right before the next-article footer, if there is one.
    private boolean isSwipePosition(int index) {
        final boolean hasLoc = relativeLocation != RelativeLocation.NONE;
        final boolean hasNext = nextAsset != null;
        // Example with 4 blocks: with both extra rows the count is 6, the swipe row is 4 and the
        // next row is 5. Without nextAsset the count is 5 and the swipe row is still 4.
        return hasLoc && index == getItemCount() - 1 - (hasNext ? 1 : 0);
    }

    /**
     * The same fixed list of view IDs is passed for every row type, whatever layout the item view
     * uses.
     */
    private void registerFontResizer(View itemView) {
        textSizeController.a(itemView, R.id.articleByline, R.id.articleDate,
                R.id.articleDeck, R.id.articleHeadline, R.id.articleKicker,
                R.id.top_region_caption_full_credit, R.id.kicker, R.id.title,
                R.id.articleTagline, R.id.embedded_large_caption,
                R.id.embedded_small_caption, R.id.text, R.id.nextInSection,
                R.id.nextHeadline, R.id.nextSummary, R.id.video_caption);
    }

    /**
     * Null means no snapshot was taken, so the configuration is left unchanged. Metrics are passed
     * as null.
     */
    private void restoreConfig(Configuration config) {
        if (config != null)
            resources.updateConfiguration(config, null);
    }

    public void dropAdViewReferences() {
        adManager.dropAdViewReferences();
    }

    public List<ArticleBodyBlock> getArticleBlocks() {
        // Returns the result of ImmutableList.u over the backing list.
        return ImmutableList.u(articleBlocks);
    }

    protected Configuration getCurrentConfig() {
        // Uses the Configuration copy constructor, so later changes to the resources'
        // configuration do not alter the saved snapshot.
        return new Configuration(resources.getConfiguration());
    }

    @Override
    public int getItemCount() {
        // Each optional row adds one. With neither optional row, the count equals the block count.
        int count = articleBlocks.size();
        if (relativeLocation != RelativeLocation.NONE) {
            ++count;
        }
        if (nextAsset != null) {
            ++count;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The swipe row is checked before the next row. Any position taken by neither indexes the
        // block list, and the count keeps such positions below its size.
        if (isSwipePosition(position)) {
            return ArticleBodyBlock.BodyType.SWIPE_PROMPT.ordinal();
        }
        if (isNextPosition(position)) {
            return ArticleBodyBlock.BodyType.NEXT_ARTICLE.ordinal();
        }
        // The ordinal is the view type. onCreateViewHolder recovers the BodyType with
        // values()[viewType], so both sides depend on the same enum order.
        return articleBlocks.get(position).type.ordinal();
    }

    public boolean isBodyText(int position) {
        // Because this goes through the view type, the swipe and next rows always give false.
        return getItemViewType(position) == ArticleBodyBlock.BodyType.TEXT.ordinal();
    }

    public boolean isTopRegion(int position) {
        return getItemViewType(position) == ArticleBodyBlock.BodyType.TOP_REGION.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.w viewHolder, int position) {
        // The footer is bound only with the section name and next asset, and returns before any
        // block lookup.
        if (isNextPosition(position)) {
            final bgm nextHolder = (bgm) viewHolder;
            nextHolder.d(sectionName, nextAsset);
            return;
        }

        ArticleBodyBlock block = null;

        // Only the swipe row passes this point with a position past the list, which leaves block
        // null.
        if (position < articleBlocks.size())
            block = articleBlocks.get(position);

        // A block's own asset takes priority. Otherwise the article asset is used, including for
        // the swipe row whose block is null.
        Asset pageAsset = articleAsset;
        if (block != null && block.asset != null) {
            pageAsset = block.asset;
        }

        // bgb holders also receive the section name. Every other holder is bound through bfy with
        // just the block and asset.
        if (viewHolder instanceof bgb) {
            ((bgb) viewHolder).a(block, pageAsset, sectionName);
        } else {
            ((bfy) viewHolder).a(block, pageAsset);
        }

        // After binding, ad holders are also passed to adManager.d.
        if (viewHolder instanceof bfz) {
            adManager.d((bfz) viewHolder);
        }
    }

    @Override
    public RecyclerView.w onCreateViewHolder(ViewGroup parent, int viewType) {
        // Expects a viewType produced by getItemViewType. An out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        ArticleBodyBlock.BodyType viewTypeKey = ArticleBodyBlock.BodyType.values()[viewType];

        bfy viewHolder;
        // Web and ad views may change the resources configuration while inflating; it is saved here and restored below.
        Configuration config = null;

        switch (viewTypeKey) {
            case HEADLINE: {
                View headline_view = layoutInflater.inflate(R.layout.article_headline, parent, false);
                viewHolder = new bgr(headline_view);
            }
            break;

            case KICKER: {
                View kicker_view = layoutInflater.inflate(R.layout.article_kicker, parent, false);
                viewHolder = new bgr(kicker_view);
            }
            break;

            case BLOCKQUOTE: {
                View block_quote_view = layoutInflater.inflate(R.layout.block_quote_article_front, parent, false);
                viewHolder = new bgr(block_quote_view);
            }
            break;

            case DECK: {
                View deck_view = layoutInflater.inflate(R.layout.article_deck, parent, false);
                viewHolder = new bgr(deck_view);
            }
            break;

            case DATE_BYLINE_WITH_IMAGE: {
                View byline_view = layoutInflater.inflate(R.layout.article_date_byline_with_image, parent, false);
                viewHolder = new bgh(byline_view);
            }
            break;

            case DATE_BYLINE_NO_IMAGE: {
                View byline_view = layoutInflater.inflate(R.layout.article_date_byline_no_image, parent, false);
                viewHolder = new bgh(byline_view);
            }
            break;

            case TOP_REGION: {
                View top_region_view = layoutInflater.inflate(R.layout.view_top_region_image, parent, false);
                viewHolder = new bgs(top_region_view);
            }
            break;

            case TOP_REGION_WEB: {
                // Snapshots are taken only for TOP_REGION_WEB, EMBEDDED_INTERACTIVE, both embedded
                // advertisement types and SPONSORED_ADVERTISEMENT. In every other branch config
                // stays null.
                config = getCurrentConfig();
                View top_region_web = layoutInflater.inflate(R.layout.view_top_region_web, parent, false);
                viewHolder = new bgj(top_region_web);
            }
            break;

            case COLUMNIST_PHOTO:
                View columnistView = layoutInflater.inflate(R.layout.embedded_columnist_photo, parent, false);
                viewHolder = new bgi(columnistView);
                break;

            case HYPERLINK_BLOCK:
                View tagline_view = layoutInflater.inflate(R.layout.view_article_body_tagline, parent, false);
                viewHolder = new bgr(tagline_view);
                break;

            case TEXT:
                View text_view = layoutInflater.inflate(R.layout.body_article_front, parent, false);
                viewHolder = new bgr(text_view);
                break;

            case EMBEDDED_SMALL_WITHOUT_IMAGE:
                View no_image_view = layoutInflater.inflate(R.layout.embedded_small_asset_without_image, parent, false);
                viewHolder = new bgn(no_image_view);
                break;

            case EMBEDDED_SMALL_WITH_IMAGE:
                View small_with_image_view = layoutInflater.inflate(R.layout.embedded_small_asset_with_image, parent, false);
                viewHolder = new bgn(small_with_image_view);
                break;

            case EMBEDDED_SMALL_WITH_IMAGE_WIDE:
                View small_with_image_view_wide = layoutInflater.inflate(R.layout.embedded_small_asset_with_image_wide, parent, false);
                viewHolder = new bgn(small_with_image_view_wide);
                break;

            case EMBEDDED_LARGE:
                View large_view = layoutInflater.inflate(R.layout.embedded_large_asset_top, parent, false);
                viewHolder = new bgl(large_view);
                break;

            case EMBEDDED_INTERACTIVE:
                config = getCurrentConfig();
                View interactive_view = layoutInflater.inflate(R.layout.embedded_interactive, parent, false);
                viewHolder = new bgj(interactive_view);
                break;

            case ARTICLE_RULE:
                View rule_view = layoutInflater.inflate(R.layout.article_rule, parent, false);
                viewHolder = new bgd(rule_view);
                break;

            case SWIPE_PROMPT:
                View swipe_view = layoutInflater.inflate(R.layout.swipe_across_prompt, parent, false);
                // The swipe holder receives relativeLocation at creation rather than at bind time.
                viewHolder = new bgq(swipe_view, relativeLocation);
                break;

            case NEXT_ARTICLE:
                View next_view = layoutInflater.inflate(R.layout.article_next_item_footer, parent, false);
                viewHolder = new bgm(next_view);
                break;

            case SPACE:
                View space_view = layoutInflater.inflate(R.layout.embedded_space, parent, false);
                viewHolder = new bgo(space_view);
                break;

            case SPACE_BLOCKQUOTE:
                View block_space_view = layoutInflater.inflate(R.layout.embedded_space_block, parent, false);
                viewHolder = new bgo(block_space_view);
                break;

            case CORRECTION_RULE:
                View rule_caption_view = layoutInflater.inflate(R.layout.caption_rule, parent, false);
                viewHolder = new bgd(rule_caption_view);
                break;

            case CORRECTION_HEADER:
                View correction_header_view = layoutInflater.inflate(R.layout.view_article_correction_header, parent, false);
                viewHolder = new bgr(correction_header_view);
                break;

            case CORRECTION_BODY:
                View correction_body_view = layoutInflater.inflate(R.layout.view_article_correction_body, parent, false);
                viewHolder = new bgr(correction_body_view);
                break;

            // Both embedded ad types share one layout and the bfz holder. bfz is the type that
            // binding, attach and detach check for.
            case EMBEDDED_ADVERTISEMENT:
            case EMBEDDED_ADVERTISEMENT_COMBO:
                config = getCurrentConfig();
                View article_ad_view = layoutInflater.inflate(R.layout.embedded_article_front_advertisement, parent, false);
                viewHolder = new bfz(article_ad_view);
                break;

            case INLINE_VIDEO_360:
                View videoViewHolder = layoutInflater.inflate(R.layout.video_inline_article_view_holder, parent, false);
                viewHolder = new bgb(videoViewHolder);
                break;

            case AUDIO_PODCAST:
                View audioViewHolder = layoutInflater.inflate(R.layout.article_audio_view_holder, parent, false);
                viewHolder = new bge(audioViewHolder);
                break;

            case SPONSORED_ADVERTISEMENT:
                config = getCurrentConfig();
                View sponsored_article_ad_view = layoutInflater.inflate(R.layout.embedded_article_front_advertisement_top_region, parent, false);
                viewHolder = new bgp(sponsored_article_ad_view);
                break;

            // Unlisted types fall back to the blank block-space layout with a bgo holder.
            default:
                View default_view = layoutInflater.inflate(R.layout.embedded_space_block, parent, false);
                viewHolder = new bgo(default_view);
        }

        // Runs for every holder, whichever branch built it. The restore comes after both inflation
        // and holder construction, so changes made by either are undone.
        viewHolder.a(listener);
        restoreConfig(config);
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.w holder) {
        super.onViewAttachedToWindow(holder);
        // Each attach passes the item view and its ID list to textSizeController.a. Each detach
        // passes the same view to fm.
        registerFontResizer(holder.itemView);

        if (holder instanceof bfz) {
            adManager.c((bfz) holder);
        }

        // bgj holders, used for the web top region and interactive embeds, get cQJ on attach and
        // cQK on detach.
        if (holder instanceof bgj) {
            ((bgj) holder).cQJ();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.w holder) {
        super.onViewDetachedFromWindow(holder);
        textSizeController.fm(holder.itemView);

        // Ad holders are passed to adManager.e, and the bgj check is reached only for holders that
        // are not bfz.
        if (holder instanceof bfz) {
            adManager.e((bfz) holder);
        } else if (holder instanceof bgj) {
            ((bgj) holder).cQK();
        }
    }
}
