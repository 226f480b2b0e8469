/*
 * Implements the six ad event callbacks with empty bodies, so opens, closes, rewards, app exits
 * and video progress are all ignored.
 */
package unnamed;

public final class NoOpListener2 implements AdEventListener {
   @Override
   public final void onAdOpened() {
   }

   @Override
   public final void onAdClosed() {
   }

   @Override
   public final void onRewarded(RewardData reward, String type, String amount) {
   }

   @Override
   public final void onAdLeftApplication() {
   }

   @Override
   public final void onVideoStarted() {
   }

   @Override
   public final void onVideoCompleted() {
   }
}
