/*
 * Opens the item's computeKey() result as a URI through the handler fixed at construction, once
 * per result.
 */
package unnamed;

import com.peltador.android.deeplink.NytUriHandler;

public final class DeepLinkEventHandler implements ResultListener3 {

  public static final int VERSION = NytUriHandler.VERSION;
  public final NytUriHandler deepLinkHandler;

  public DeepLinkEventHandler(final NytUriHandler deepLinkHandler) {
    // getClass() throws NullPointerException at once if the handler is null.
    deepLinkHandler.getClass();
    this.deepLinkHandler = deepLinkHandler;
  }

  @Override
  public void onResult(BaseKeyedItem item) {
    item.getClass();
    deepLinkHandler.openUri(item.computeKey());
  }
}
