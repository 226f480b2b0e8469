/*
 * Routes link opening through two RxJava subjects instead of starting activities directly.
 * openInBrowser and openUrlWithAsset build an Intent and emit it on the intent stream, and
 * publishUrl emits raw strings on the URL stream, for subscribers of getIntentStream and
 * getUrlStream to act on. Both open methods ignore empty URLs and show the offline notice instead
 * of emitting when there is no connection. Static helpers classify URLs by scheme prefix or host.
 */
package com.peltador.android.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.analytics.event.AnalyticsEventBuilder;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.intent.ArticleIntentFactory;

import dagger.Lazy;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

@Singleton
public class WebViewUtil {
   private static final Logger LOGGER = LoggerFactory.getLogger(WebViewUtil.class);
   @Inject
   Lazy<AnalyticsClient> analyticsClient;
   @Inject
   NetworkStatus networkStatus;
   /**
    * PublishSubjects deliver only to subscribers present when an item is emitted, so an intent
    * emitted with no subscriber is dropped.
    */
   private PublishSubject<Intent> intentSubject = PublishSubject.create();
   private PublishSubject<String> urlSubject = PublishSubject.create();

   @Inject
   public WebViewUtil() {
   }

   /**
    * Returns "" rather than null for a null URL, an unparsable one, or one with no host such as a
    * relative path or a mailto address, so callers can call string methods on the result.
    */
   private static String extractHost(String url) {
      String host = "";
      if (url != null) {
         URI uri;
         try {
            uri = new URI(url);
         } catch (URISyntaxException e) {
            return host;
         }

         if (uri != null) {
            host = uri.getHost();
         }

         if (host == null) {
            host = "";
         }
      }

      return host;
   }

   public static boolean isMailtoUrl(String url) {
      boolean result;
      // Case-sensitive prefix check; a null or empty URL gives false.
      if (!TextUtils.isEmpty(url) && url.startsWith("mailto:")) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isNytimesUrl(String url) {
      boolean result;
      // This is a substring match on the host, so any host containing "peltador.com" counts,
      // subdomains included.
      if (url != null && extractHost(url).contains("peltador.com")) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   private String rewriteInteractiveUrl(String url) {
      String result = url;
      // Only the custom interactive scheme is swapped for http; every other URL is returned
      // unchanged.
      if (url.startsWith("nytinteractive://")) {
         result = url.replace("nytinteractive://", "http://");
      }

      return result;
   }

   public Observable<Intent> getIntentStream() {
      return this.intentSubject;
   }

   public Observable<String> getUrlStream() {
      return this.urlSubject;
   }

   public void openInBrowser(Context context, String url) {
      if (!TextUtils.isEmpty(url)) {
         if (!this.networkStatus.isConnected()) {
            OfflineNotifier.notifyOffline(context);
            return;
         }

         Intent intent = new Intent("android.intent.action.VIEW");
         // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an activity.
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         intent.setData(Uri.parse(url));

         try {
            this.intentSubject.doOnError(new Action1<Throwable>() {
               @Override
               public void call(Throwable e) {
                  WebViewUtil.LOGGER.error("Unable to launch activity", e);
               }
            });
            // The intent is only emitted here, and a subscriber does the launching. An
            // ActivityNotFoundException thrown synchronously by that subscriber is caught and
            // logged.
            this.intentSubject.onNext(intent);
         } catch (ActivityNotFoundException e) {
            LOGGER.error("Exception occurred when launching activity", e);
            return;
         }
      }

   }

   public void openUrl(Context context, String url) {
      this.openUrlWithAsset(context, url, (Asset)null);
   }

   public void openUrlWithAsset(Context context, String url, Asset asset) {
      if (!TextUtils.isEmpty(url)) {
         if (!this.networkStatus.isConnected()) {
            OfflineNotifier.notifyOffline(context);
            return;
         }

         String targetUrl = this.rewriteInteractiveUrl(url);
         // The analytics check uses the original url, because targetUrl has already lost the
         // interactive scheme.
         if (url.startsWith("nytinteractive://")) {
            AnalyticsEventBuilder.create("Live Interactive Fullscreen").put("Interactive Type", "Live Mobile Results").put("url", url).put("Section", SectionUtils.getCurrentSection()).sendTo(this.analyticsClient.get());
         }

         // asset may be null, as openUrl passes it.
         Intent intent = ArticleIntentFactory.create(context, targetUrl, asset);
         this.intentSubject.onNext(intent);
      }

   }

   public void publishUrl(String url) {
      // Unlike the open methods, this does no empty or connectivity check; the string is emitted
      // as given.
      this.urlSubject.onNext(url);
   }
}
