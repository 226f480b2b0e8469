/*
 * Sends analytics events for a games card through the ET2Scope given at construction. trackCard
 * sends an impression with the game name and card type id. trackCardTap sends a DockSubscribe
 * event marked "asset tap", with the game's name and URL in action details under "play-tab" and a
 * "tap" interaction. Both events use the default tracked page name.
 */
package unnamed;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.games.gameshub.configuration.models.CardType;

public final class GamesCardTracker {
   public final ET2Scope scope;

   public GamesCardTracker(ET2Scope scope) {
      this.scope = scope;
   }

   public final void trackCard(GameItem home, CardType cardType) {
      ET2Scope scope = this.scope;
      EventSender.send(scope, (Et2Event) (new Et2Event.Impression()), new DockEventBuilder((String) null, home.getName(), cardType.getId(), (String) null, (String) null, (String) null, (String) null, (ActionDetails) null, TrackedPage.Companion.defaultPage.getPageName(), null, 761, null), (InteractionDetails) null, null, 12, (Object) null);
   }

   public final void trackCardTap(GameItem home, CardType cardType) {
      ET2Scope scope = this.scope;
      EventSender.send(scope, (Et2Event) (new Et2Event.DockSubscribe()), new DockEventBuilder("asset tap", (String) null, cardType.getId(), (String) null, (String) null, (String) null, (String) null, new ActionDetails(home.getName(), null, home.getUrl(), "play-tab", null, null, 50, null), TrackedPage.Companion.defaultPage.getPageName(), null, 634, null), new InteractionDetails((String) null, TrackedPage.Companion.defaultPage.getPageName(), "tap", 1, null), null, 8, (Object) null);
   }
}
