/*
 * Decides whether an article's asset can be saved or unsaved, and forwards save and unsave
 * requests to SaveHandler with ARTICLE_FRONT as the origin. Saved state comes from SavedManager
 * only while the ECommClient session is logged in; otherwise an asset counts as not saved. When a
 * save or unsave completes, the handler's callback invalidates the activity's options menu, so the
 * menu is rebuilt.
 */
package unnamed;

import com.peltador.android.entitlements.ECommClient;

import android.app.Activity;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AssetUtils;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.fragment.article.ArticleFragmentType;
import com.peltador.android.saved.SaveHandler;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.utils.SaveOrigin;
import com.peltador.navigation.deeplink.NytUrl;

import kotlin.Unit;

public final class ArticleSaveHelper {
   public final Activity activity;

   public final SavedManager savedManager;

   public final ECommClient session;

   public final SaveHandler saveHandler;

   public ArticleSaveHelper(Activity activity, SavedManager savedManager, ECommClient session, SaveHandler saveHandler) {

      this.activity = activity;
      this.savedManager = savedManager;
      this.session = session;
      this.saveHandler = saveHandler;
   }

   /**
    * Callback target for saveAsset: the boolean result is ignored and the menu is invalidated
    * either way; it returns Unit to fit the Kotlin function type.
    */
   public static Unit invalidateMenuAfterSave(ArticleSaveHelper $this, boolean it) {
      $this.activity.invalidateOptionsMenu();
      return Unit.INSTANCE;
   }

   public static Unit invalidateMenuAfterUnsave(ArticleSaveHelper $this, boolean it) {
      $this.activity.invalidateOptionsMenu();
      return Unit.INSTANCE;
   }

   public final void saveAsset(Asset asset) {
      if (asset == null) {
         return;
      }

      saveHandler.saveAsset(asset, SaveOrigin.ARTICLE_FRONT, (value) -> invalidateMenuAfterSave(this, value));
   }

   /**
    * Saves only when SavedManager flagged this asset's URI for saving after login and the user is
    * now logged in; asset must not be null, because getSafeUri is called before any check.
    */
   public final void saveAfterLogin(Asset asset) {
      if (savedManager.isSavedAfterLoginAsset(asset.getSafeUri()) && session.isLoggedIn()) {
         this.saveAsset(asset);
      }
   }

   public final void unsaveAsset(Asset asset) {
      if (asset == null) {
         return;
      }

      saveHandler.unsaveAsset(asset, SaveOrigin.ARTICLE_FRONT, (value) -> invalidateMenuAfterUnsave(this, value));
   }

   public final boolean isAssetSaved(Asset asset) {
      if (session.isLoggedIn()) {
         return savedManager.isSaved(AssetConverters.fromAsset(asset));
      }
      else {
         return false;
      }
   }

   /**
    * For a saveable asset exactly one of canSave and canUnsave is true, because they share
    * isSaveable and differ only in whether isAssetSaved is negated.
    */
   public final boolean canSave(ArticleFragmentType articleFragmentType, Asset asset) {

      return (this.isSaveable(articleFragmentType, asset)) && !this.isAssetSaved(asset);
   }

   /**
    * HYBRID articles accept any non-null asset with a saveable URL, WEB articles accept only
    * interactive or video assets, and every other type gets false; for example, a WEB fragment
    * with a plain, non-video asset returns false.
    */
   public final boolean isSaveable(ArticleFragmentType articleFragmentType, Asset asset) {
      return asset != null
         && !NytUrl.isUnsaveableUrl(asset.getUrlOrEmpty())
         && (articleFragmentType == ArticleFragmentType.HYBRID
         || (articleFragmentType == ArticleFragmentType.WEB
         && ((asset instanceof InteractiveAsset) || AssetUtils.isVideo(asset))));
   }

   public final boolean canUnsave(ArticleFragmentType articleFragmentType, Asset asset) {
      return (this.isSaveable(articleFragmentType, asset)) && isAssetSaved(asset);
   }
}
