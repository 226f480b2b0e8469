/*
 * Static helpers that each write one dependency straight into a matching field of a
 * RecentlyViewedFragment. The class is abstract and declares only static methods, so it is used
 * through those methods and never instantiated. Each helper assigns without checks, so a null
 * argument is stored as is and a repeated call replaces the earlier value. The target fields must
 * be reachable from this package.
 */
package com.peltador.android.recent;

import com.peltador.android.entitlements.EntitlementsSource;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import unnamed.SharingManager;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import com.peltador.text.size.TextSizeController;

import com.peltador.android.store.comments.CommentMetaStore;
import dagger.MembersInjector;
import unnamed.InternalPreferences;

public abstract class RecentlyViewedFragment_MembersInjector implements MembersInjector<RecentlyViewedFragment> {
   /**
    * The order in which these setters run does not matter, since each touches only its own field.
    */
   public static void injectAnalytics(RecentlyViewedFragment fragment, RecentlyViewedAnalytics analytics) {
      fragment.analytics = analytics;
   }

   public static void injectCommentMetaStore(RecentlyViewedFragment fragment, CommentMetaStore commentMetaStore) {
      fragment.commentMetaStore = commentMetaStore;
   }

   public static void injectFeatureFlagUtil(RecentlyViewedFragment fragment, FeatureFlagUtil featureFlagUtil) {
      fragment.featureFlagUtil = featureFlagUtil;
   }

   public static void injectInternalPreferences(RecentlyViewedFragment fragment, InternalPreferences internalPreferences) {
      fragment.internalPreferences = internalPreferences;
   }

   public static void injectRecentlyViewedManager(RecentlyViewedFragment fragment, RecentlyViewedManager recentlyViewedManager) {
      fragment.recentlyViewedManager = recentlyViewedManager;
   }

   public static void injectSavedBridge(RecentlyViewedFragment fragment, SavedBridge savedBridge) {
      fragment.savedBridge = savedBridge;
   }

   public static void injectSharingManager(RecentlyViewedFragment fragment, SharingManager sharingManager) {
      fragment.sharingManager = sharingManager;
   }

   /**
    * The EntitlementsSource is stored in the field named signInClient, which keeps that name here.
    */
   public static void injectSignInClient(RecentlyViewedFragment fragment, EntitlementsSource signInClient) {
      fragment.signInClient = signInClient;
   }

   public static void injectSnackbarUtil(RecentlyViewedFragment fragment, SnackbarUtil snackbarUtil) {
      fragment.snackbarUtil = snackbarUtil;
   }

   public static void injectTextController(RecentlyViewedFragment fragment, TextSizeController textController) {
      fragment.textController = textController;
   }
}
