/*
 * Converts GraphQL asset fragments into Asset objects by checking each fragment's runtime type and
 * handing it to one of several mapper helpers. The constructor builds every helper from one shared
 * BaseContext, passing earlier helpers into later ones. resolve, convertSingle and convertList are
 * the entry points, and all of them funnel into convertItem, which returns null for an unmatched
 * type.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AssetConverter implements AssetResolver {
    public final BaseContext baseHelper;
    public final TextMapper textHelper;
    public final GraphQlAssetMapper imageHelper;
    public final VideoMapper videoHelper;
    public final InteractiveMapper interactiveHelper;
    public final SlideshowMapper slideshowHelper;
    public final AssetMapper mediaItemHelper;
    public final EmbedMapper embedHelper;
    public final PromoAssetMapper liveHelper;

    /**
     * Construction order follows the dependencies: text needs base, image needs text, and video,
     * interactive, slideshow, promo and embed need image and text. Each helper must therefore be
     * created after the ones it receives.
     */
    public AssetConverter() {
        BaseContext base = new BaseContext();
        this.baseHelper = base;
        TextMapper text = new TextMapper(this.baseHelper);
        this.textHelper = text;
        GraphQlAssetMapper image = new GraphQlAssetMapper(this.baseHelper, this.textHelper);
        this.imageHelper = image;
        VideoMapper video = new VideoMapper(this.baseHelper, this.imageHelper, this.textHelper);
        this.videoHelper = video;
        InteractiveMapper interactive = new InteractiveMapper(this.baseHelper, this.imageHelper, this.textHelper);
        this.interactiveHelper = interactive;
        this.slideshowHelper = new SlideshowMapper(this.baseHelper, this.videoHelper, this.imageHelper, this.textHelper);
        this.liveHelper = new PromoAssetMapper(this.baseHelper, this.videoHelper, this.imageHelper, this.textHelper);
        this.mediaItemHelper = new AssetMapper(this.baseHelper);
        this.embedHelper = new EmbedMapper(this.baseHelper, this.imageHelper, this.textHelper);
    }

    // Uses the first fragment that is present, in a fixed order.
    @Override
    public Asset resolve(final AssetResponse.Builder builder) {
        // A null builder throws NullPointerException here, before any fragment is read.
        builder.getClass();
        // Article is tried first and recipe last, across twelve fragment kinds. If both an image
        // and a video fragment are set, only the image one is converted. If all twelve are null,
        // the method returns null without calling convertItem.
        Fragment2 fragment = builder.articleFragment();
        Asset asset = null;
        if (fragment == null) {
            fragment = builder.interactiveFragment();
            if (fragment == null) {
                fragment = builder.imageFragment();
                if (fragment == null) {
                    fragment = builder.slideshowFragment();
                    if (fragment == null) {
                        fragment = builder.videoFragment();
                        if (fragment == null) {
                            fragment = builder.audioFragment();
                            if (fragment == null) {
                                fragment = builder.embeddedInteractiveFragment();
                                if (fragment == null) {
                                    fragment = builder.legacyCollectionFragment();
                                    if (fragment == null) {
                                        fragment = builder.feedPublicationFragment();
                                        if (fragment == null) {
                                            fragment = builder.assetRefFragment();
                                            if (fragment == null) {
                                                fragment = builder.liveBlogFragment();
                                                if (fragment == null) {
                                                    fragment = builder.recipeFragment();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (fragment != null) {
            asset = convertItem(fragment);
        }
        return asset;
    }

    /**
     * A null fragment gives null; otherwise the result is whatever convertItem returns, which can
     * also be null.
     */
    public Asset convertSingle(final Fragment2 graphQlAssetFragment) {
        if (graphQlAssetFragment != null) {
            return convertItem(graphQlAssetFragment);
        }
        return null;
    }

    /**
     * A null list throws at getClass. Each element is cast to Fragment2, and elements that convert
     * to null, including null elements, are dropped while the order is kept. For example, three
     * fragments with one unmatched type give a list of two assets.
     */
    public List<Asset> convertList(final List list) {
        list.getClass();
        final Iterable iterable = (Iterable)list;
        final ArrayList list2 = new ArrayList();
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final Asset item = this.convertItem((Fragment2)iterator.next());
            if (item != null) {
                list2.add((Object)item);
            }
        }
        return list2;
    }

    /**
     * The checks run in this fixed order and return at the first match, so a fragment of two
     * listed types takes the earlier branch. The helper for each type is decided only by these
     * branches: articles and image data go to slideshowHelper, interactive to videoHelper, video
     * to textHelper, and the last six types to liveHelper.
     */
    public final Asset convertItem(final Fragment2 fragment) {
        if (fragment instanceof ArticleAsset2) {
            return this.slideshowHelper.mapArticle((ArticleAsset2)fragment);
        }
        if (fragment instanceof ImageData) {
            return this.slideshowHelper.mapImageData((ImageData)fragment);
        }
        if (fragment instanceof InteractiveAsset2) {
            return this.videoHelper.toInteractiveAsset((InteractiveAsset2)fragment);
        }
        if (fragment instanceof LegacyCollectionAsset2) {
            return this.interactiveHelper.mapLegacyCollection((LegacyCollectionAsset2)fragment);
        }
        if (fragment instanceof VideoAsset2) {
            return this.textHelper.toVideoAsset((VideoAsset2)fragment);
        }
        if (fragment instanceof ImageAsset2) {
            return this.baseHelper.toImageAsset((ImageAsset2)fragment);
        }
        if (fragment instanceof SlideshowAsset2) {
            return this.imageHelper.toSlideshowAsset((SlideshowAsset2)fragment);
        }
        if (fragment instanceof MediaItemData) {
            return this.mediaItemHelper.toAudioAsset((MediaItemData)fragment);
        }
        if (fragment instanceof FeedPublicationAsset) {
            return this.embedHelper.toInteractiveAsset((FeedPublicationAsset)fragment);
        }
        if (fragment instanceof AssetRef) {
            return this.liveHelper.fromGraphQlPromo((AssetRef)fragment);
        }
        if (fragment instanceof ImageRef2) {
            return this.liveHelper.fromPromoCard((ImageRef2)fragment);
        }
        if (fragment instanceof CardDeckAsset) {
            return this.liveHelper.fromPromoSection((CardDeckAsset)fragment);
        }
        if (fragment instanceof RecipeAsset) {
            return this.liveHelper.fromPromoItem((RecipeAsset)fragment);
        }
        if (fragment instanceof ProgramAsset) {
            return this.liveHelper.fromPromoBlock((ProgramAsset)fragment);
        }
        if (fragment instanceof AthleticLiveBlogAsset) {
            return this.liveHelper.fromPromoLink((AthleticLiveBlogAsset)fragment);
        }
        // Any other type, and null, end here. resolve then returns null and convertList skips the
        // entry.
        return null;
    }
}
