/*
 * Implements BundleCallbacks by forwarding each call to one of two collaborators. Action handling,
 * reporting and release go to a BundleStore. Content getters such as title, images, body and
 * extras go to a ContentSource. The bridge holds no state but these and its key.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class SessionBridge extends BundleCallbacks {
   /**
    * Only returned by getKey; nothing else here reads it.
    */
   public final String key;
   public final BundleStore store;
   public final ContentSource source;

   public SessionBridge(String key, BundleStore store, ContentSource source) {
      this.key = key;
      this.store = store;
      this.source = source;
   }

   @Override
   public final void handleAction(Bundle bundle) {
      // No shouldHandle check is made first, so callers must gate this themselves if they need to.
      this.store.handleAction(bundle);
   }

   @Override
   public final boolean shouldHandle(Bundle bundle) {
      return this.store.shouldHandle(bundle);
   }

   @Override
   public final void reportAction(Bundle bundle) {
      this.store.reportAction(bundle);
   }

   @Override
   public final AdRequest getWrappedStore() {
      // The store object itself is wrapped here, whereas getWrappedContent returns a wrapper
      // already made by the source.
      return ObjectWrappers.wrap(this.store);
   }

   @Override
   public final String getTitle() {
      return this.source.getTitle();
   }

   @Override
   public final List getImages() {
      return this.source.getImages();
   }

   @Override
   public final String getBody() {
      return this.source.getBody();
   }

   @Override
   public final NativeAdImageSource getImageSource() {
      return this.source.getImageSource();
   }

   @Override
   public final String getActionText() {
      return this.source.getActionText();
   }

   @Override
   public final String getSourceName() {
      return this.source.getSourceName();
   }

   @Override
   public final Bundle getExtras() {
      return this.source.getExtras();
   }

   @Override
   public final void release() {
      // Only the store is released; the content source is left as is.
      this.store.release();
   }

   @Override
   public final PlaybackControl2 getPlaybackControl() {
      return this.source.getPlaybackControl();
   }

   @Override
   public final NativeAdContent getContent() {
      return this.source.getContent();
   }

   @Override
   public final AdRequest getWrappedContent() {
      return this.source.getWrappedContent();
   }

   @Override
   public final String getKey() {
      return this.key;
   }
}
