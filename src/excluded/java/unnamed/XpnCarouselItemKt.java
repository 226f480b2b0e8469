/*
 * Lays out a clickable item as a column: an optional header and badge, the required content, then
 * an optional subtitle, caption and footer, with each optional child followed by a gap taken from
 * Spacing. XpnCarouselItem follows the Compose calling convention. It packs each parameter's state
 * from changed and defaults into a dirty bit field, branches on composer.g, substitutes default
 * values, and registers restartXpnCarouselItem so the same call can be rerun with the original
 * flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class XpnCarouselItemKt {
   /**
    * Sets bit 0 of changed before RecomposeScopeImplKt.updateChangedFlags. This makes the masked dirty value odd, so
    * the 0x2492492 test in XpnCarouselItem never matches on restart.
    */
   public static Unit restartXpnCarouselItem(Function0 onClick, v39 content, androidx.compose.ui.b modifier, v39 header, v39 subtitle, v39 caption, v39 badge, v39 footer,
         Spacing spacing, int changed, int defaults, y74 composer, int force) {
      XpnCarouselItem(onClick, content, modifier, header, subtitle, caption, badge, footer, spacing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   public static final void XpnCarouselItem(Function0 onClick, v39 content, androidx.compose.ui.b modifier, v39 header, v39 subtitle, v39 caption, v39 badge,
         v39 footer, Spacing spacing, y74 outerComposer, int changed, int defaults) {
      // dirty starts as the caller's changed flags and gets one 3-bit slot per parameter: onClick
      // bits 1-3, content 4-6, modifier 7-9, header 10-12, subtitle 13-15, caption 16-18, badge
      // 19-21, footer 22-24 and spacing 25-27; bit 0 keeps the value passed in.
      int dirty = changed;
      y74 composer = outerComposer.D(1510699777);
      // A slot is filled only when the caller left it zero; a true result from composer.S then
      // stores 4 there and a false result stores 2, so for onClick dirty becomes changed | 4 or
      // changed | 2.
      if ((changed & 6) == 0) {
         dirty = (composer.S(onClick) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.S(content) ? 32 : 16;
      }

      int modifierDefaulted = defaults & 4;
      androidx.compose.ui.b currentModifier;
      // A defaulted parameter sets both upper bits of its slot, here 0x180 = 0x100 | 0x80, and its
      // argument is not queried.
      if (modifierDefaulted != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= composer.t(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      int headerDefaulted = defaults & 8;
      v39 currentHeader;
      if (headerDefaulted != 0) {
         dirty |= 0xc00;
         currentHeader = header;
      } else if ((changed & 0xc00) == 0) {
         currentHeader = header;
         dirty |= composer.S(header) ? 2048 : 1024;
      } else {
         currentHeader = header;
      }

      int subtitleDefaulted = defaults & 0x10;
      v39 currentSubtitle;
      if (subtitleDefaulted != 0) {
         dirty |= 0x6000;
         currentSubtitle = subtitle;
      } else if ((changed & 0x6000) == 0) {
         currentSubtitle = subtitle;
         dirty |= composer.S(subtitle) ? 16384 : 8192;
      } else {
         currentSubtitle = subtitle;
      }

      int captionDefaulted = defaults & 0x20;
      v39 currentCaption;
      if (captionDefaulted != 0) {
         dirty |= 0x30000;
         currentCaption = caption;
      } else if ((0x30000 & changed) == 0) {
         currentCaption = caption;
         dirty |= composer.S(caption) ? 131072 : 65536;
      } else {
         currentCaption = caption;
      }

      int badgeDefaulted = defaults & 0x40;
      if (badgeDefaulted != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.S(badge) ? 1048576 : 524288;
      }

      int footerDefaulted = defaults & 0x80;
      if (footerDefaulted != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= composer.S(footer) ? 8388608 : 4194304;
      }

      int spacingDefaulted = defaults & 0x100;
      if (spacingDefaulted != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= composer.t(spacing) ? 67108864 : 33554432;
      }

      int changedValue = 1;
      Spacing currentSpacing;
      v39 currentFooter;
      v39 currentBadge;
      // The mask keeps bit 0 and the lowest flag bit of each slot (0x2, 0x10, 0x80 and so on up to
      // 0x2000000). The test is false only when bit 0 is clear and all nine of those bits are set,
      // as when every slot holds 2 or 6, the pattern a defaulted slot gets. A single slot holding
      // 4 makes it true.
      if (composer.g((dirty & 0x2492493) != 38347922, dirty & 1)) {
         // Defaults are substituted only on this branch: modifier becomes b.c_3; header, subtitle,
         // caption, badge and footer become null; and spacing becomes
         // Spacing.Companion.getDefault().
         if (modifierDefaulted != 0) {
            currentModifier = androidx.compose.ui.b.c_3;
         }

         currentFooter = null;
         if (headerDefaulted != 0) {
            currentHeader = null;
         }

         if (subtitleDefaulted != 0) {
            currentSubtitle = null;
         }

         if (captionDefaulted != 0) {
            currentCaption = null;
         }

         if (badgeDefaulted != 0) {
            currentBadge = null;
         } else {
            currentBadge = badge;
         }

         if (footerDefaulted == 0) {
            currentFooter = footer;
         }

         if (spacingDefaulted != 0) {
            currentSpacing = Spacing.Companion.getDefault();
         } else {
            currentSpacing = spacing;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1510699777, dirty, -1, "com.peltador.android.ribbon.composable.XpnCarouselItem (XpnCarouselItem.kt:33)");
         }

         androidx.compose.ui.b.a companion = androidx.compose.ui.b.c_3;
         spi role = spi.j(spi.b.a());
         // onClickChanged is 1 only when bits 1-3 of dirty equal exactly 4; a 2 or 6 there leaves
         // it 0.
         int onClickChanged = (dirty & 0xe) != 4 ? 0 : changedValue;
         Object clickHandler = composer.Q();
         // A new click lambda is built and passed to composer.J when onClickChanged is set or when
         // composer.Q returned y74.a_4.a(); otherwise the object returned by composer.Q is reused.
         if (onClickChanged != 0 || clickHandler == y74.a_4.a()) {
            clickHandler = (Function0) () -> XpnCarouselItem$lambda$2$lambda$1(onClick);
            composer.J(clickHandler);
         }

         androidx.compose.ui.b clickableModifier = ClickableKt.q(companion, false, null, role, null, (Function0) clickHandler, 11, null).k(currentModifier);
         IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), xo.a_4.k(), composer, 0);
         int compositeKeyHash = Long.hashCode(j64.b(composer, 0));
         n94 localMap = composer.h();
         androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(composer, clickableModifier);
         ComposeUiNode.Companion node = ComposeUiNode.k0;
         Function0 constructor = node.b();
         if (composer.E() == null) {
            j64.d();
         }

         composer.m();
         if (composer.C()) {
            composer.V(constructor);
         } else {
            composer.i();
         }

         // Through z6o, the node then receives the measure policy, the map from composer.h, the
         // composite key hash, node.a() and the materialized click modifier, each paired with a
         // ComposeUiNode.k0 accessor.
         y74 updater = z6o.c(composer);
         z6o.g(updater, measurePolicy, node.d());
         z6o.g(updater, localMap, node.f());
         z6o.g(updater, compositeKeyHash, node.c());
         z6o.f(updater, node.a());
         z6o.g(updater, materializedModifier, node.e());
         ColumnLayout columnScope = ColumnLayout.INSTANCE;
         // Children are emitted in a fixed order: header, badge, content, subtitle, caption and
         // footer. A null optional child is skipped; a present one is followed by tel.a with
         // SizeKt.r and its matching Spacing value. Each branch passes its own key to composer.u
         // before composer.r, so the null and non-null paths use different keys.
         if (currentHeader != null) {
            composer.u(-724212677);
            // The shift moves the header slot from bits 10-12 down to bits 4-6, and | 6 fills the
            // first slot, which belongs to columnScope. For example, a defaulted header gives
            // 0xc00 >> 6 = 0x30, then 0x30 | 6 = 0x36.
            currentHeader.invoke(columnScope, composer, dirty >> 6 & 0x70 | 6);
            tel.a(SizeKt.r(companion, currentSpacing.getHeaderSpacing()), composer, 0);
            composer.r();
         } else {
            composer.u(-724135797);
            composer.r();
         }

         if (currentBadge != null) {
            composer.u(-724099279);
            currentBadge.invoke(columnScope, composer, dirty >> 15 & 0x70 | 6);
            tel.a(SizeKt.r(companion, currentSpacing.getBadgeSpacing()), composer, 0);
            composer.r();
         } else {
            composer.u(-724012789);
            composer.r();
         }

         // content is never null-checked or defaulted, and its slot already sits at bits 4-6, so
         // no shift is needed.
         content.invoke(columnScope, composer, dirty & 0x70 | 6);
         tel.a(SizeKt.r(companion, currentSpacing.getContentSpacing()), composer, 0);
         if (currentSubtitle != null) {
            composer.u(-723913031);
            currentSubtitle.invoke(columnScope, composer, dirty >> 9 & 0x70 | 6);
            tel.a(SizeKt.r(companion, currentSpacing.getSubtitleSpacing()), composer, 0);
            composer.r();
         } else {
            composer.u(-723834229);
            composer.r();
         }

         if (currentCaption != null) {
            composer.u(-723801710);
            currentCaption.invoke(columnScope, composer, dirty >> 12 & 0x70 | 6);
            tel.a(SizeKt.r(companion, currentSpacing.getCaptionSpacing()), composer, 0);
            composer.r();
         } else {
            composer.u(-723716181);
            composer.r();
         }

         if (currentFooter != null) {
            composer.u(-723679663);
            currentFooter.invoke(columnScope, composer, 6 | dirty >> 18 & 0x70);
            tel.a(SizeKt.r(companion, currentSpacing.getFooterSpacing()), composer, 0);
            composer.r();
         } else {
            composer.u(-723593173);
            composer.r();
         }

         composer.k();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Here badge, footer and spacing take the raw arguments so they are assigned before the
         // restart captures them; defaults still travels with the restart, so a later run
         // substitutes the default values again.
         composer.p();
         currentBadge = badge;
         currentFooter = footer;
         currentSpacing = spacing;
      }

      ehj scope = composer.F();
      if (scope != null) {
         // These final copies are needed because Java lambdas can capture only effectively final
         // locals, and the current locals are reassigned above.
         androidx.compose.ui.b finalModifier = currentModifier;
         v39 finalHeader = currentHeader;
         v39 finalSubtitle = currentSubtitle;
         v39 finalCaption = currentCaption;
         v39 finalBadge = currentBadge;
         v39 finalFooter = currentFooter;
         Spacing finalSpacing = currentSpacing;
         // The restart passes the original changed and defaults rather than dirty, so the slots
         // are computed again on each rerun.
         scope.a((restartComposer, force) -> restartXpnCarouselItem(onClick, content, finalModifier, finalHeader, finalSubtitle, finalCaption, finalBadge,
               finalFooter, finalSpacing, changed, defaults, restartComposer, force));
      }

   }

   /**
    * Wraps onClick so the stored click handler returns Unit after calling it.
    */
   public static final Unit XpnCarouselItem$lambda$2$lambda$1(Function0 onClick) {
      onClick.invoke();
      return Unit.INSTANCE;
   }
}
