/*
 * Builds the ordered list of blocks that lay out an article's front: spacing, kicker, headline,
 * date and byline, deck, an optional rule, the top region and the body. The constructor takes the
 * body blocks and article from a ParsedArticle, works out whether the screen is wide, and
 * registers with the lifecycle. buildBlocks walks a layout array, each Type adding blocks to
 * resultBlocks, then refills the blocks list with that result behind a leading sponsored ad block.
 * Image dimensions for the top region and author photo come from subscriptions held in
 * disposables, cleared on ON_DESTROY.
 */
package com.peltador.android.feed.parsing.articlebodyprocessor.template;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.peltador.android.ComponentProvider;
import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Author;
import com.peltador.android.api.cms.Image;
import com.peltador.android.api.cms.ImageAsset;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.feed.ArticleBodyBlock;
import com.peltador.android.feed.ParsedArticle;
import com.peltador.android.push.BreakingNewsAlert;
import com.peltador.android.push.BreakingNewsAlertManager;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.utils.ImageCropConfig;
import com.peltador.android.utils.ScreenWidth;
import com.peltador.android.utils.SpannableUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.n;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.LoggingDisposableObserver;
import unnamed.ItemFilter;
import unnamed.Logger;

/**
 * Building Article Front Layout/Types.
 */
public class Template implements LifecycleObserver {

    /**
     * Section order for narrower screens; handleType runs them in this array's order, not in the
     * declaration order of Type, so the date and byline come before the deck.
     */
    protected static final Type[] defaultLayout = new Type[]{
            Type.TOP_SPACE,
            Type.KICKER,
            Type.HEADLINE,
            Type.DATE_BYLINE,
            Type.DECK,
            Type.TOP_REGION,
            Type.BODY
    };

    /**
     * Same as defaultLayout with an ARTICLE_RULE block between the deck and the top region, used
     * when isWideScreen holds.
     */
    protected static final Type[] layoutWithArticleRule = new Type[]{
            Type.TOP_SPACE,
            Type.KICKER,
            Type.HEADLINE,
            Type.DATE_BYLINE,
            Type.DECK,
            Type.ARTICLE_RULE,
            Type.TOP_REGION,
            Type.BODY
    };

    public enum Type {
        TOP_SPACE,
        KICKER,
        HEADLINE,
        DECK,
        ARTICLE_RULE,
        DATE_BYLINE,
        TOP_REGION,
        BODY
    }

    /**
     * When true, the kicker is built from the breaking news alert or its default label even if the
     * article has no kicker.
     */
    private boolean breakingNews;
    private final String breakingNewsLabel;

    protected Context context;
    protected List<ArticleBodyBlock> blocks;
    /**
     * Collects the new blocks in layout order; destroy sets it to null.
     */
    protected List<ArticleBodyBlock> resultBlocks = new ArrayList<>();
    protected BreakingNewsAlertManager breakingNewsManager;
    protected ArticleAsset article;
    protected boolean isWideScreen;
    protected FeatureFlagUtil featureFlagUtil;
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected Type[] layout;

    public Template(
            ParsedArticle feed, Context context, boolean breakingNews,
            Lifecycle lifecycle) {
        this.blocks = feed.getBlocks();
        this.article = feed.getArticle();

        ScreenWidth.ScreenWidthType screenSize = new ScreenWidth().getScreenWidthType(context);
        this.breakingNewsManager = ((NYTApplication) context.getApplicationContext()).getApplicationComponent().breakingNewsAlertManager();
        this.breakingNewsLabel = context.getString(R.string.bnaBreakingNews);
        this.breakingNews = breakingNews;
        // Wide means a width type whose value is at least that of TWELVE_EIGHTY; it decides which
        // layout array buildBlocks uses.
        this.isWideScreen = (screenSize.getValue() >= ScreenWidth.ScreenWidthType.TWELVE_EIGHTY.getValue());
        this.context = context;
        ((ComponentProvider) context)
                .getActivityComponent()
                .inject(this);
        lifecycle.a(this);
    }

    private void handleType(Type type) {
        // Every Type constant has a case here, so the default branch runs only for a constant
        // added without one.
        switch (type) {
            case TOP_SPACE:
                addTopSpace();
                break;
            case KICKER:
                addKicker();
                break;
            case HEADLINE:
                addHeadline();
                break;
            case DECK:
                addDeck();
                break;
            case TOP_REGION:
                addTopRegion();
                break;
            case BODY:
                addBodySpacing();
                break;
            case DATE_BYLINE:
                addDateByline();
                break;
            case ARTICLE_RULE:
                addArticleRule();
                break;
            default:
                Logger.w("No type found to handle. Fix me");
                break;
        }
    }

    /**
     * Only present dimensions pass the filter, and unless the portrait flag is on, only landscape ones. A null
     * image never calls the crop lookup.
     */
    private n<ImageDimension> fetchTopRegionDimension(Image image, Context context) {
        if (image == null) {
            return n.cWh();
        }
        return ImageCropConfig.AF_TOP_REGION.imageDimensionFor(context, image)
                .c(new ItemFilter<Optional<ImageDimension>>() {
                    @Override
                    public boolean test(Optional<ImageDimension> maybeImageDimension) throws Exception {
                        // This isPresent check, on its own, keeps unwrapDimension from calling get
                        // on an absent value.
                        return maybeImageDimension.isPresent()
                                && (featureFlagUtil.isPortraitTopRegionEnabled() || isLandscapeDimension(maybeImageDimension));
                    }
                })
                .i(Template::unwrapDimension);
    }

    private boolean isLandscapeDimension(Optional<ImageDimension> maybeImageDimension) {
        return maybeImageDimension.isPresent() &&
                !maybeImageDimension.get().isPortrait();
    }

    /**
     * The filter before it lets only present values through, so get here does not throw.
     */
    private static ImageDimension unwrapDimension(Optional optional) throws Exception {
        return (ImageDimension) optional.get();
    }

    private boolean isVideo360(Asset asset) {
        return asset instanceof VideoAsset && ((VideoAsset) asset).is360Video();
    }

    private boolean isEmbeddedInteractive(Asset asset) {
        return asset instanceof InteractiveAsset && ((InteractiveAsset) asset).isEmbedded();
    }

    private void loadAuthorImage(ArticleBodyBlock block) {
        // The author photo is looked up only when the article allows pictures, has at least one
        // author, the first author has an image, and that image has a super jumbo crop; otherwise
        // the block keeps a null imageDimension.
        if (!article.isShowPicture()) {
            return;
        }
        List<Author> authors = article.getAuthors();
        if (authors == null || authors.isEmpty()) {
            return;
        }

        if (authors.get(0).getImage() == null) {
            return;
        }

        ImageAsset image = authors.get(0).getImage();

        if (image.getImage().getCrops().getSuperJumbo() == null) {
            return;
        }

        // Only the first author's image is used, in the SF_ARTICLE crop; an absent dimension
        // leaves imageDimension null through orNull.
        disposables.g(ImageCropConfig.SF_ARTICLE.imageDimensionFor(context, image.getImage())
                .e(new LoggingDisposableObserver<Optional<ImageDimension>>(Template.class) {
                    @Override
                    public void onNext(Optional<ImageDimension> optional) {
                        block.imageDimension = optional.orNull();
                    }
                }));
    }

    private void addVideo360Block(Asset asset) {
        ArticleBodyBlock block = new ArticleBodyBlock(ArticleBodyBlock.BodyType.INLINE_VIDEO_360);
        block.asset = asset;
        resultBlocks.add(block);
    }

    private void addTopRegionImageBlock(Asset asset) {
        final ArticleBodyBlock topRegionBlock = new ArticleBodyBlock(
                ArticleBodyBlock.BodyType.TOP_REGION);
        topRegionBlock.asset = asset;
        // With no media image no block is added; otherwise the block is appended only from onNext,
        // so a top region image appears only when a dimension passes the filter in
        // fetchTopRegionDimension, at whatever point in resultBlocks the emission arrives.
        if (topRegionBlock.asset.getMediaImage() != null) {
            disposables.g(fetchTopRegionDimension(topRegionBlock.asset.getMediaImage().getImage(), context)
                    .e(new LoggingDisposableObserver<ImageDimension>(Template.class) {
                        @Override
                        public void onNext(ImageDimension imageDimension) {
                            topRegionBlock.imageDimension = imageDimension;
                            resultBlocks.add(topRegionBlock);
                        }
                    }));
        }
    }

    private void addTopRegionWebBlock(Asset asset) {
        ArticleBodyBlock block = new ArticleBodyBlock(ArticleBodyBlock.BodyType.TOP_REGION_WEB);
        block.asset = asset;
        resultBlocks.add(block);
    }


    /**
     * Walks the body twice: first collecting text, blockquote, large embedded and embedded
     * interactive blocks, then inserting a space block right after each one.
     */
    private void addBodySpacing() {
        int count = 0;
        List<ArticleBodyBlock> insigBlocks = new ArrayList<>();
        for (ArticleBodyBlock block : blocks) {
            // Insert space blocks after all story block types
            if (block.isText() ||
                    block.type == ArticleBodyBlock.BodyType.EMBEDDED_LARGE ||
                    block.type == ArticleBodyBlock.BodyType.EMBEDDED_INTERACTIVE) {
                insigBlocks.add(block);
            }
        }

        for (ArticleBodyBlock block : insigBlocks) {
            // The position is looked up again on each pass because earlier inserts shift later
            // blocks; ArticleBodyBlock defines no equals, so this finds the very same instance.
            int blockPosition = blocks.lastIndexOf(block);
            ArticleBodyBlock.BodyType spaceType = ArticleBodyBlock.BodyType.SPACE;
            // A blockquote followed, among the collected blocks, by another blockquote gets
            // SPACE_BLOCKQUOTE instead of SPACE. For body [TEXT a, BLOCKQUOTE b, BLOCKQUOTE c] the
            // result is [a, SPACE, b, SPACE_BLOCKQUOTE, c, SPACE].
            if (block.type == ArticleBodyBlock.BodyType.BLOCKQUOTE
                    && count + 1 < insigBlocks.size()
                    && insigBlocks.get(count + 1).type == ArticleBodyBlock.BodyType.BLOCKQUOTE) {
                spaceType = ArticleBodyBlock.BodyType.SPACE_BLOCKQUOTE;
            }

            ArticleBodyBlock spaceBlock = new ArticleBodyBlock(spaceType);
            // Text and blockquotes get paragraph spacing; embedded blocks get the larger element
            // spacing.
            if (block.isText()) {
                spaceBlock.spaceResource = R.dimen.paragraph_body_space_height;
            } else {
                spaceBlock.spaceResource = R.dimen.element_spacing_large_af;
            }
            // This inserts into the list taken from feed.getBlocks() itself, before its contents
            // are copied into resultBlocks below.
            blocks.add(blockPosition + 1, spaceBlock);
            count++;
        }
        resultBlocks.addAll(this.blocks);
    }

    private void addArticleRule() {
        ArticleBodyBlock block = new ArticleBodyBlock(ArticleBodyBlock.BodyType.ARTICLE_RULE);
        resultBlocks.add(block);
    }

    private void addDateByline() {
        ArticleBodyBlock block = new ArticleBodyBlock();
        loadAuthorImage(block);
        // The type reflects imageDimension as it stands when loadAuthorImage returns; a value set
        // by onNext after this line does not change it.
        if (block.imageDimension == null) {
            block.type = ArticleBodyBlock.BodyType.DATE_BYLINE_NO_IMAGE;
        } else {
            block.type = ArticleBodyBlock.BodyType.DATE_BYLINE_WITH_IMAGE;
        }
        resultBlocks.add(block);
    }

    private void addTopSpace() {
        ArticleBodyBlock block = new ArticleBodyBlock(ArticleBodyBlock.BodyType.SPACE);
        block.spaceResource = R.dimen.article_front_top_space;
        resultBlocks.add(block);
    }


    private void addKicker() {
        // A kicker block is added when the article has a kicker or the template is in breaking
        // news mode; breaking news text wins over the article kicker.
        if (Strings.isNullOrEmpty(article.getKicker()) && !breakingNews) {
            return;
        }

        ArticleBodyBlock block = new ArticleBodyBlock(ArticleBodyBlock.BodyType.KICKER);

        if (breakingNews) {
            block.text = buildBreakingNewsKicker();
        } else {
            // Upper-casing here uses Locale.US, while the breaking news alert label uses the
            // default locale.
            block.text = article.getKicker().toUpperCase(Locale.US);
        }

        resultBlocks.add(block);
    }

    private SpannableStringBuilder buildBreakingNewsKicker() {
        String kickerText = breakingNewsLabel;
        // An alert stored for this asset id supplies the label; with none, the default
        // breakingNewsLabel string is used as is.
        BreakingNewsAlert alert = breakingNewsManager.getBNA(article.getAssetId());
        if (alert != null) {
            kickerText = alert.getLabel().toUpperCase(Locale.getDefault());
        }

        SpannableStringBuilder kicker = new SpannableStringBuilder(kickerText);

        // The breaking news kicker style covers the whole text, from 0 to its length.
        SpannableUtil.applyStyle(
                context,
                kicker,
                R.style.TextView_Section_BNAKicker,
                0,
                kicker.length());

        return kicker;
    }

    private void addHeadline() {
        // A null or empty title adds no block, so the layout skips the headline.
        if (Strings.isNullOrEmpty(article.getDisplayTitle())) {
            return;
        }

        ArticleBodyBlock block = new ArticleBodyBlock(ArticleBodyBlock.BodyType.HEADLINE);
        block.text = article.getDisplayTitle();
        resultBlocks.add(block);
    }

    private void addDeck() {
        // The deck follows the same rule: a null or empty subheadline adds nothing.
        if (Strings.isNullOrEmpty(article.getSubHeadline())) {
            return;
        }

        ArticleBodyBlock block = new ArticleBodyBlock(ArticleBodyBlock.BodyType.DECK);
        block.text = article.getSubHeadline();
        resultBlocks.add(block);
    }

    private void addTopRegion() {
        // A 360 video becomes an inline 360 video block, an embedded interactive a web block, and
        // any other asset an image block that waits on a crop dimension.
        Asset asset = article.getTopRegionAsset();
        if (asset == null) {
            return;
        }

        if (isVideo360(asset)) {
            addVideo360Block(asset);
        } else if (isEmbeddedInteractive(asset)) {
            addTopRegionWebBlock(asset);
        } else {
            addTopRegionImageBlock(asset);
        }
    }

    public void buildBlocks() {
        layout = isWideScreen ? layoutWithArticleRule : defaultLayout;

        for (Type type : layout) {
            handleType(type);
        }

        // Add the blocks back from here
        blocks.clear();
        // resultBlocks keeps its own references, so clearing blocks just before does not lose the
        // body blocks copied into it by addBodySpacing.
        blocks.addAll(resultBlocks);
        // Add the top ad to the front
        ArticleBodyBlock block = new ArticleBodyBlock(
                ArticleBodyBlock.BodyType.SPONSORED_ADVERTISEMENT);
        // The sponsored ad uses slot index 0 and sits at position 0, ahead of the top space.
        block.adSlotIndex = 0;
        blocks.add(0, block);

        // After this the fields buildBlocks reads are null, so buildBlocks can run only once per
        // Template.
        destroy();
    }

    /**
     * Releases the context, article, alert manager and both block lists; disposables is left alone
     * and is cleared only by onDestroy.
     */
    private void destroy() {
        resultBlocks.clear();
        resultBlocks = null;
        context = null;
        breakingNewsManager = null;
        article = null;
        blocks = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Stops pending top region and author image subscriptions when the lifecycle owner is
        // destroyed.
        disposables.clear();
    }
}
