/*
 * Builds the parameters for an article screen from the launching intent's extras, as an
 * Observable. loadArticleParams reads the extras, and fetchSectionFront picks a source: the
 * saved-section helper, a one-article fetch from the article client, or the section front by name.
 * The emitted front is pruned in place by filterUnsupportedAssets. The requested article is then
 * looked up in what remains to set its position and asset.
 */
package com.peltador.android.utils;

import android.content.Intent;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AssetList;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.api.cms.LiveResultAsset;
import com.peltador.android.api.cms.PromoAsset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.feed.content.ContentManager;
import com.peltador.android.feed.content.VirtualSectionMeta;
import com.peltador.android.io.network.Priority;
import com.peltador.android.saved.SavedSectionHelper;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func1;

public class ActivityParamObservable {
   private static final Logger logger = LoggerFactory.getLogger(ActivityParamObservable.class);
   @Inject
   ContentManager contentManager;
   @Inject
   Intent intent;
   @Inject
   NetworkStatus networkStatus;
   @Inject
   SavedSectionHelper savedSectionHelper;

   @Inject
   public ActivityParamObservable() {
   }

   /**
    * Chooses the source by exact match on contentSource, so contentSource must be non-null or
    * equals throws. Any value other than the two known ones falls through to the section front by
    * name.
    */
   private Observable<SectionFront> fetchSectionFront(final String sectionName, final long assetId, final String friendlyTitle, final String contentSource, final long meterOverrideId) {
      Observable<SectionFront> result;
      if (contentSource.equals("saveMgr")) {
         result = this.savedSectionHelper.getSectionFront();
      } else if (contentSource.equals("articleClient")) {
         // Only the one requested id is fetched, at high priority. The result is wrapped in a
         // virtual section, so this branch yields a SectionFront like the other two.
         result = this.contentManager.fetchArticlesFromArticleClient(Lists.newArrayList(new String[]{Long.toString(assetId)}), Priority.HIGH, true).map(new Func1<AssetList, SectionFront>() {
            @Override
            public SectionFront call(AssetList assetList) {
               SectionFront sectionFront = new SectionFront(new VirtualSectionMeta(friendlyTitle, sectionName));
               List<Asset> assets = Lists.newArrayList(Iterables.transform(assetList.getAssets(), new Function<Asset, Asset>() {
                  @Override
                  public Asset apply(Asset asset) {
                     return clearMeterIfOverridden(asset);
                  }

                  public Asset clearMeterIfOverridden(Asset asset) {
                     // Clears the meter only on the asset whose id equals meterOverrideId,
                     // changing it in place. For example, an override of 42 clears asset 42 and
                     // leaves the rest untouched.
                     if (asset.getAssetId() == meterOverrideId) {
                        asset.clearMeter();
                     }

                     return asset;
                  }
               }));
               sectionFront.setAssets(assets);
               return sectionFront;
            }
         });
      } else {
         result = this.contentManager.getSectionFront(sectionName);
      }

      return result;
   }

   /**
    * Removes assets from the front's own list through the iterator, so callers see the pruned
    * list.
    */
   private static void filterUnsupportedAssets(NetworkStatus networkStatus, SectionFront sectionFront) {
      Iterator<Asset> iterator = sectionFront.getAssets().iterator();

      while (iterator.hasNext()) {
         Asset asset = iterator.next();
         if (asset instanceof PromoAsset) {
            // A promo survives only when it is not embedded and its URL host passes WebViewUtil's
            // host check; every other promo is removed.
            if (!((PromoAsset) asset).isEmbedded() && WebViewUtil.isNytimesUrl(((PromoAsset) asset).getUrl())) {
               continue;
            }

            iterator.remove();
         } else if (asset instanceof LiveResultAsset) {
            iterator.remove();
         } else if (asset instanceof InteractiveAsset && !networkStatus.isConnected()) {
            iterator.remove();
         } else if (asset instanceof VideoAsset) {
            iterator.remove();
         }
      }
   }

   public Observable<ArticleActivityParams> loadArticleParams() {
      final String sectionName = this.intent.getStringExtra("com.peltador.android.extra.SECTION_NAME");
      // -1 marks a missing long extra; only the asset id is required.
      final long assetId = this.intent.getLongExtra("com.peltador.android.extra.ASSET_ID", -1L);
      final String friendlyTitle = this.intent.getStringExtra("com.peltador.android.extra.SECTION_NAME_FRIENDLY");
      final String contentSource = this.intent.getStringExtra("com.peltador.android.extra.CONTENT_SRC");
      final long meterOverrideId = this.intent.getLongExtra("com.peltador.android.extra.METER_OVERRIDE", -1L);
      if (assetId == -1L) {
         logger.warn("No article id provided for article launch");
         // The throw happens in the caller, before any Observable is returned.
         throw new IllegalStateException("No article id provided for article launch");
      } else {
         return this.fetchSectionFront(sectionName, assetId, friendlyTitle, contentSource, meterOverrideId).map(new Func1<SectionFront, ArticleActivityParams>() {
            @Override
            public ArticleActivityParams call(SectionFront sectionFront) {
               // Filtering runs before the search, so initialPosition indexes the filtered list.
               // With assets [video, A, B] and assetId B, the video is removed and B gets position
               // 1, not 2.
               ActivityParamObservable.filterUnsupportedAssets(ActivityParamObservable.this.networkStatus, sectionFront);
               ArticleActivityParams params = new ArticleActivityParams();
               params.sectionName = sectionName;
               params.articleID = assetId;
               params.sectionFront = sectionFront;
               int position = 0;
               Iterator<Asset> iterator = sectionFront.getAssets().iterator();

               while (iterator.hasNext()) {
                  Asset asset = iterator.next();
                  // Stops at the first match. If the id is absent after filtering, initialPosition
                  // and asset are not set here, but the other three fields still are.
                  if (assetId == asset.getAssetId()) {
                     params.initialPosition = position;
                     params.asset = asset;
                     break;
                  }

                  ++position;
               }

               return params;
            }
         });
      }
   }
}
