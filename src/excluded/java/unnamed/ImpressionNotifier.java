/*
 * Runnable that, when run, dispatches an "onSdkImpression" event with a newly created EventParams
 * to the OverlayOwner it was given.
 */
package unnamed;

public final class ImpressionNotifier implements Runnable {
  public final OverlayOwner adWebView;

  public ImpressionNotifier(OverlayOwner adWebView) {
    this.adWebView = adWebView;
  }

  @Override
  public final void run() {
    EventParams params = new EventParams();
    adWebView.dispatchEvent("onSdkImpression", params);
  }
}
