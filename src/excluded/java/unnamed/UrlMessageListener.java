/*
 * Forwards the "u" entry of an incoming event's parameters to the dispatcher, together with the
 * channel, the session holder and the owner's message context.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class UrlMessageListener implements Consumer2 {
   public final WeakReference ownerRef;
   public final UrlDispatcher dispatcher;
   public final MessageChannel channel;
   public final CompletionHandler sessionHolder;

   public UrlMessageListener(UrlMessageOwner owner, UrlDispatcher dispatcher, MessageChannel channel, CompletionHandler sessionHolder, byte[] data) {
      this.ownerRef = new WeakReference<>(owner);
      this.dispatcher = dispatcher;
      this.channel = channel;
      this.sessionHolder = sessionHolder;
   }

   @Override
   public final void onEvent(Object source, Map params) {
      UrlMessageOwner owner = (UrlMessageOwner)this.ownerRef.get();
      String url = (String)params.get("u");
      // Events are ignored once the owner has been collected, or when the URL is null or empty.
      // The weak reference means this listener does not keep the owner alive.
      if (owner != null && !TextUtils.isEmpty(url)) {
         this.dispatcher.dispatch(url, this.channel, this.sessionHolder, owner.getMessageContext());
      }
   }
}
