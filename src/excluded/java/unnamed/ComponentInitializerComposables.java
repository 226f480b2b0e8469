/*
 * Binds each programmed-feed model type to a renderer stored in a static field, so callers can
 * fetch a ready-made x39 and invoke it with an untyped item, a modifier, a composer and a change
 * mask. Each field wraps a lambda that casts those four arguments to concrete types and forwards
 * them to the matching renderX method. Every renderer except renderAd first folds the composer's
 * per-argument checks into a dirty mask. It then asks composer.g whether to run, and either hands
 * the model, modifier and trimmed mask to one component call or calls composer.p instead. All
 * renderers return Unit.INSTANCE, so they fit the lambda shape.
 */
package unnamed;

import com.peltador.android.programmedfeed.domain.model.ActionModel;
import com.peltador.android.programmedfeed.domain.model.AdModel;
import com.peltador.android.programmedfeed.domain.model.CarouselModel;
import com.peltador.android.programmedfeed.domain.model.EmbeddedInteractiveModel;
import com.peltador.android.programmedfeed.domain.model.FeedChildModel;
import com.peltador.android.programmedfeed.domain.model.FeedModel;
import com.peltador.android.programmedfeed.domain.model.LeafModel;
import com.peltador.android.programmedfeed.domain.model.ListItemModel;
import com.peltador.android.programmedfeed.domain.model.ListModel;
import com.peltador.android.programmedfeed.domain.model.PictureModel;
import com.peltador.android.programmedfeed.domain.model.TextModel;
import com.peltador.android.programmedfeed.domain.model.TitleModel;
import com.peltador.android.programmedfeed.ui.components.EmbeddedInteractiveComponentKt;
import com.peltador.android.programmedfeed.ui.components.FeedComponentKt;
import com.peltador.android.programmedfeed.ui.components.ListComponentKt;
import com.peltador.android.programmedfeed.ui.components.ListItemComponentKt;

import kotlin.Unit;

// Composable renderers for each programmed-feed model type, keyed by their Compose group keys.
public final class ComponentInitializerComposables {
   /**
    * The getters below are instance methods that return static fields, so callers reach them
    * through this shared instance.
    */
   public static final ComponentInitializerComposables INSTANCE = new ComponentInitializerComposables();
   /**
    * Each field pairs an int key with a lambda, and that key is the same one its renderX method
    * passes to e84.n. The casts throw ClassCastException if an item of another model type is
    * supplied, and unboxing changed throws NullPointerException on a null mask.
    */
   public static x39 adLambda = l63.c(
      1396928271, false, (x39) (item, modifier, composer, changed) -> renderAd((AdModel) item,
      (androidx.compose.ui.b) modifier, (y74) composer, (Integer) changed)
   );
   /**
    * The lambda fields are public and not final, so any code may reassign them, and the getters
    * then return the new value.
    */
   public static x39 embeddedInteractiveLambda = l63
      .c(-1775944654, false, (x39) (item, modifier, composer, changed) -> renderEmbeddedInteractive((EmbeddedInteractiveModel) item,
      (androidx.compose.ui.b) modifier, (y74) composer, (Integer) changed));
   public static x39 carouselLambda = l63
      .c(-1608130402, false, (x39) (item, modifier, composer, changed) -> renderCarousel((CarouselModel) item,
      (androidx.compose.ui.b) modifier, (y74) composer, (Integer) changed));
   public static x39 listItemLambda = l63
      .c(-1090465947, false, (x39) (item, modifier, composer, changed) -> renderListItem((ListItemModel) item,
      (androidx.compose.ui.b) modifier, (y74) composer, (Integer) changed));
   public static x39 titleLambda = l63
      .c(-837451802, false, (x39) (item, modifier, composer, changed) -> renderTitle((TitleModel) item,
      (androidx.compose.ui.b) modifier, (y74) composer, (Integer) changed));
   public static x39 pictureLambda = l63
      .c(-508709374, false, (x39) (item, modifier, composer, changed) -> renderPicture((PictureModel) item,
      (androidx.compose.ui.b) modifier, (y74) composer, (Integer) changed));
   public static x39 actionLambda = l63
      .c(881498506, false, (x39) (item, modifier, composer, changed) -> renderAction((ActionModel) item,
      (androidx.compose.ui.b) modifier, (y74) composer, (Integer) changed));
   public static x39 listLambda = l63
      .c(830849678, false, (x39) (item, modifier, composer, changed) -> renderList((ListModel) item,
      (androidx.compose.ui.b) modifier, (y74) composer, (Integer) changed));
   public static x39 leafLambda = l63
      .c(930364644, false, (x39) (item, modifier, composer, changed) -> renderLeaf((LeafModel) item,
      (androidx.compose.ui.b) modifier, (y74) composer, (Integer) changed));
   public static x39 textLambda = l63
      .c(231472587, false, (x39) (item, modifier, composer, changed) -> renderText((TextModel) item,
      (androidx.compose.ui.b) modifier, (y74) composer, (Integer) changed));
   public static x39 feedChildLambda = l63
      .c(1447181222, false, (x39) (item, modifier, composer, changed) -> renderFeedChild((FeedChildModel) item,
      (androidx.compose.ui.b) modifier, (y74) composer, (Integer) changed));
   public static x39 feedLambda = l63
      .c(990119910, false, (x39) (item, modifier, composer, changed) -> renderFeed((FeedModel) item,
      (androidx.compose.ui.b) modifier, (y74) composer, (Integer) changed));

   /**
    * Unlike the other renderers, this one compares no arguments and has no skip path: it always
    * calls AdComponent.render. It passes the caller's mask with bit 0 and bits above 6 cleared;
    * for example, changed = 147 becomes 147 & 126 = 18.
    */
   public static Unit renderAd(AdModel model, androidx.compose.ui.b modifier, y74 composer, int changed) {
      // Each e84.n call here is matched by an e84.m call under the same e84.k() test, and the pair
      // brackets the component call.
      if (e84.k()) {
         e84.n(1396928271, changed, -1, "com.peltador.android.programmedfeed.ComposableSingletons$ComponentInitializerKt.lambda$1396928271.<anonymous> (ComponentInitializer.kt:91)");
      }

      AdComponent.render(model, modifier, composer, changed & 0x7E, 0);
      if (e84.k()) {
         e84.m();
      }

      return Unit.INSTANCE;
   }

   /**
    * Bits 1-2 of changed describe the model and bits 4-5 the modifier. When the caller leaves a
    * pair at zero, composer.t is asked about that argument and its answer is written into dirty.
    */
   public static Unit renderCarousel(CarouselModel model, androidx.compose.ui.b modifier, y74 composer, int changed) {
      int dirty;
      // Mark each argument as changed (4 / 32) or unchanged (2 / 16) unless the caller already knows
      if ((changed & 6) == 0) {
         // Example: changed = 0 and composer.t(model) false gives dirty = 2. The OR keeps every
         // bit the caller supplied.
         dirty = (composer.t(model) ? 4 : 2) | changed;
      } else {
         // A nonzero model pair from the caller is kept as is, and composer.t is not consulted for
         // the model.
         dirty = changed;
      }

      // This tests changed rather than dirty, which gives the same result because both branches
      // above copy every bit of changed into dirty.
      if ((changed & 0x30) == 0) {
         // Example: with dirty = 2 and composer.t(modifier) false, dirty becomes 2 | 16 = 18.
         dirty |= composer.t(modifier) ? 32 : 16;
      }

      // The mask 147 selects bits 0, 1, 4 and 7, so the first argument is false only when bits 1,
      // 4 and 7 are set and bit 0 is clear. With changed = 128 and both checks false, dirty = 146,
      // so composer.g gets false and 0. With changed = 0 the same checks give 18, so it gets true.
      if (composer.g((dirty & 147) != 146, dirty & 1)) {
         if (e84.k()) {
            e84.n(-1608130402, dirty, -1, "com.peltador.android.programmedfeed.ComposableSingletons$ComponentInitializerKt.lambda$-1608130402.<anonymous> (ComponentInitializer.kt:85)");
         }

         // dirty & 126 forwards the model and modifier bits (2, 4, 16, 32), plus bits 8 and 64
         // when set, and drops bits 0 and 7. This call also receives null as its third argument
         // and 4 as its last, where most renderers pass 0.
         CarouselComponent.render(model, modifier, null, composer, dirty & 126, 4);
         if (e84.k()) {
            e84.m();
         }
      } else {
         // This branch runs when composer.g returns false, so the component is not called at all
         // in this pass.
         composer.p();
      }

      return Unit.INSTANCE;
   }

   /**
    * Mask handling matches renderCarousel; only the trace key and the target component differ.
    */
   public static Unit renderEmbeddedInteractive(EmbeddedInteractiveModel model, androidx.compose.ui.b modifier, y74 composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.t(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.t(modifier) ? 32 : 16;
      }

      // Example: changed = 146 already fills both pairs, so composer.t is never called. dirty
      // stays 146, 146 & 147 = 146, and composer.g receives false.
      if (composer.g((dirty & 147) != 146, dirty & 1)) {
         if (e84.k()) {
            e84.n(-1775944654, dirty, -1, "com.peltador.android.programmedfeed.ComposableSingletons$ComponentInitializerKt.lambda$-1775944654.<anonymous> (ComponentInitializer.kt:82)");
         }

         // This call passes no null argument and 0 as its final value.
         EmbeddedInteractiveComponentKt.EmbeddedInteractiveComponent(model, modifier, composer, dirty & 126, 0);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   /**
    * Renders the top-level feed model with the same mask steps, forwarding to
    * FeedComponentKt.FeedComponent.
    */
   public static Unit renderFeed(FeedModel model, androidx.compose.ui.b modifier, y74 composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.t(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.t(modifier) ? 32 : 16;
      }

      if (composer.g((dirty & 147) != 146, dirty & 1)) {
         if (e84.k()) {
            e84.n(990119910, dirty, -1, "com.peltador.android.programmedfeed.ComposableSingletons$ComponentInitializerKt.lambda$990119910.<anonymous> (ComponentInitializer.kt:56)");
         }

         FeedComponentKt.FeedComponent(model, modifier, composer, dirty & 126, 0);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   /**
    * Same dirty-mask and skip logic as the other renderers, with FeedChildComponent.render as the
    * target.
    */
   public static Unit renderFeedChild(FeedChildModel model, androidx.compose.ui.b modifier, y74 composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.t(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.t(modifier) ? 32 : 16;
      }

      if (composer.g((dirty & 147) != 146, dirty & 1)) {
         if (e84.k()) {
            e84.n(1447181222, dirty, -1, "com.peltador.android.programmedfeed.ComposableSingletons$ComponentInitializerKt.lambda$1447181222.<anonymous> (ComponentInitializer.kt:59)");
         }

         FeedChildComponent.render(model, modifier, composer, dirty & 126, 0);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   /**
    * Leaf renderer: it keeps the caller's nonzero pairs, fills empty ones from composer.t, and
    * skips through composer.p when composer.g refuses.
    */
   public static Unit renderLeaf(LeafModel model, androidx.compose.ui.b modifier, y74 composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.t(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.t(modifier) ? 32 : 16;
      }

      if (composer.g((dirty & 147) != 146, dirty & 1)) {
         if (e84.k()) {
            e84.n(930364644, dirty, -1, "com.peltador.android.programmedfeed.ComposableSingletons$ComponentInitializerKt.lambda$930364644.<anonymous> (ComponentInitializer.kt:65)");
         }

         LeafComponent.render(model, modifier, composer, dirty & 126, 0);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   /**
    * List renderer with the same bit layout: bits 1-2 for the model and bits 4-5 for the modifier.
    */
   public static Unit renderList(ListModel model, androidx.compose.ui.b modifier, y74 composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.t(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.t(modifier) ? 32 : 16;
      }

      if (composer.g((dirty & 147) != 146, dirty & 1)) {
         if (e84.k()) {
            e84.n(830849678, dirty, -1, "com.peltador.android.programmedfeed.ComposableSingletons$ComponentInitializerKt.lambda$830849678.<anonymous> (ComponentInitializer.kt:68)");
         }

         ListComponentKt.ListComponent(model, modifier, composer, dirty & 126, 0);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   /**
    * List-item renderer: dirty & 126 reaches ListItemComponent in the same form as in the other
    * renderers.
    */
   public static Unit renderListItem(ListItemModel model, androidx.compose.ui.b modifier, y74 composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.t(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.t(modifier) ? 32 : 16;
      }

      if (composer.g((dirty & 147) != 146, dirty & 1)) {
         if (e84.k()) {
            e84.n(-1090465947, dirty, -1, "com.peltador.android.programmedfeed.ComposableSingletons$ComponentInitializerKt.lambda$-1090465947.<anonymous> (ComponentInitializer.kt:71)");
         }

         ListItemComponentKt.ListItemComponent(model, modifier, composer, dirty & 126, 0);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   /**
    * This is the second renderer, after renderCarousel, that passes null and a final 4 to its
    * component.
    */
   public static Unit renderAction(ActionModel model, androidx.compose.ui.b modifier, y74 composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.t(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.t(modifier) ? 32 : 16;
      }

      if (composer.g((dirty & 147) != 146, dirty & 1)) {
         if (e84.k()) {
            e84.n(881498506, dirty, -1, "com.peltador.android.programmedfeed.ComposableSingletons$ComponentInitializerKt.lambda$881498506.<anonymous> (ComponentInitializer.kt:74)");
         }

         // Example: changed = 0 with both composer.t calls true gives dirty = 4 | 32 = 36, and 36
         // & 126 = 36 is forwarded.
         ActionComponent.render(model, modifier, null, composer, dirty & 126, 4);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   /**
    * Picture renderer: if changed already carries 4 and 32, no composer.t call is made, and dirty
    * & 147 = 0 lets the body run.
    */
   public static Unit renderPicture(PictureModel model, androidx.compose.ui.b modifier, y74 composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.t(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.t(modifier) ? 32 : 16;
      }

      if (composer.g((dirty & 147) != 146, dirty & 1)) {
         if (e84.k()) {
            e84.n(-508709374, dirty, -1, "com.peltador.android.programmedfeed.ComposableSingletons$ComponentInitializerKt.lambda$-508709374.<anonymous> (ComponentInitializer.kt:77)");
         }

         PictureComponent.render(model, modifier, composer, dirty & 126, 0);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   /**
    * Text renderer: a model pair of 2 with a modifier pair of 32 gives dirty & 147 = 2 plus any
    * bit 7 or bit 0, which is never 146, so composer.g gets true.
    */
   public static Unit renderText(TextModel model, androidx.compose.ui.b modifier, y74 composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.t(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.t(modifier) ? 32 : 16;
      }

      if (composer.g((dirty & 147) != 146, dirty & 1)) {
         if (e84.k()) {
            e84.n(231472587, dirty, -1, "com.peltador.android.programmedfeed.ComposableSingletons$ComponentInitializerKt.lambda$231472587.<anonymous> (ComponentInitializer.kt:62)");
         }

         TextComponent.render(model, modifier, composer, dirty & 126, 0);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   /**
    * Title renderer following the same steps; its trace key matches titleLambda's.
    */
   public static Unit renderTitle(TitleModel model, androidx.compose.ui.b modifier, y74 composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.t(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.t(modifier) ? 32 : 16;
      }

      if (composer.g((dirty & 147) != 146, dirty & 1)) {
         if (e84.k()) {
            e84.n(-837451802, dirty, -1, "com.peltador.android.programmedfeed.ComposableSingletons$ComponentInitializerKt.lambda$-837451802.<anonymous> (ComponentInitializer.kt:88)");
         }

         TitleComponent.render(model, modifier, composer, dirty & 126, 0);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   /**
    * Each of the twelve getters reads its static field at call time, so a reassigned field is what
    * callers receive.
    */
   public final x39 getActionLambda() {
      return actionLambda;
   }

   /**
    * The suffixed getters behave like the plain ones; only their names differ, so callers must use
    * them exactly as spelled.
    */
   public final x39 getAdLambda$programmed_feed_release() {
      return adLambda;
   }

   public final x39 getCarouselLambda$programmed_feed_release() {
      return carouselLambda;
   }

   public final x39 getEmbeddedInteractiveLambda$programmed_feed_release() {
      return embeddedInteractiveLambda;
   }

   public final x39 getFeedChildLambda() {
      return feedChildLambda;
   }

   public final x39 getFeedLambda() {
      return feedLambda;
   }

   public final x39 getLeafLambda() {
      return leafLambda;
   }

   public final x39 getListItemLambda() {
      return listItemLambda;
   }

   public final x39 getListLambda$programmed_feed_release() {
      return listLambda;
   }

   public final x39 getPictureLambda() {
      return pictureLambda;
   }

   public final x39 getTextLambda() {
      return textLambda;
   }

   public final x39 getTitleLambda() {
      return titleLambda;
   }
}
