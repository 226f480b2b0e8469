/*
 * Renders a handoff card in Jetpack Compose: a divider, then a padded row holding a clipped 30 dp
 * icon box and a column with a title, an optional subtitle and a bordered call-to-action button
 * that shows a label and an arrow. XpnHandoff turns its strings, icon resource and click handler
 * into remembered composable lambdas built on titleContent, ctaContent, iconContent and
 * subtitleContent, and passes them as slots to XpnHandoffLayout, which places them. Each
 * composable packs per-parameter change state into changed/dirty bit masks, skips its body when
 * nothing changed, and registers a restart lambda that re-enters it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.peltador.android.R;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class XpnHandoffKt {
   // Re-invoked by the recompose scope of XpnHandoffLayout.
   public static Unit restartXpnHandoffLayout(ComposableFunction3 title, ComposableFunction3 cta, ComposableFunction3 icon,
         androidx.compose.ui.b modifier, ComposableFunction3 subtitle, HandoffPadding padding, int changed, int defaults,
         Composer composer, int force) {
      // The saved changed mask is replayed with bit 0 set, the bit each skip check hands to
      // composer.g separately, after updateChangedFlags adjusts it; defaults is passed through so
      // omitted parameters are resolved again.
      XpnHandoffLayout(title, cta, icon, modifier, subtitle, padding, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   // Re-invoked by the recompose scope of IconCTAButton.
   public static Unit restartIconCTAButton(Function0 onClick, String label, androidx.compose.ui.b modifier, int changed,
         int defaults, Composer composer, int force) {
      // Same replay as for XpnHandoffLayout, using IconCTAButton's own changed and defaults masks.
      IconCTAButton(onClick, label, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   public static Unit subtitleContent(String subtitle, ColumnScope scope, Composer composer, int changed) {
      scope.getClass();
      // 0x11 keeps bit 0 and the low bit of the scope slot; only the value 16 (scope reported
      // unchanged, bit 0 clear) makes the first argument false, and when composer.g returns false
      // the else branch calls composer.p() instead of emitting text.
      if (composer.g((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            // Trace sections are opened only while a trace is in progress and are closed by the
            // matching traceEventEnd below.
            ComposerKt.traceEventStart(125578570, changed, -1,
                  "com.example.android.ribbon.composable.XpnHandoff.<anonymous> (XpnHandoff.kt:72)");
         }

         // A null subtitle renders as an empty string, drawn with the Body14 style in the theme's
         // secondary text color.
         String text = subtitle == null ? "" : subtitle;
         w style = TypographyTokens.INSTANCE.getBody14();
         ButtonComposable.Text(text, null, LocalThemeState.Companion.getColors(composer, 6).getSecondaryText(), 0L, null, null,
               null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   public static Unit ctaContent(Function0 onClick, String label, ColumnScope scope, Composer composer, int changed) {
      scope.getClass();
      if (composer.g((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(873629753, changed, -1,
                  "com.example.android.ribbon.composable.XpnHandoff.<anonymous> (XpnHandoff.kt:60)");
         }

         // A null modifier with defaults 4 (the bit for the third parameter) makes IconCTAButton
         // use its own default modifier, and changed 0 makes it compare onClick and label itself.
         IconCTAButton(onClick, label, null, composer, 0, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   public static Unit iconCTAButtonContent(String label, ScreenDensity density, MutableValue heightState,
         ButtonScope buttonScope, Composer composer, int changed) {
      buttonScope.getClass();
      if (composer.g((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1858904522, changed, -1,
                  "com.example.android.ribbon.composable.IconCTAButton.<anonymous> (XpnHandoff.kt:138)");
         }

         androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.c_3;
         // Row content runs 4 dp spacer, label, 8 dp spacer, 7 dp arrow, 4 dp spacer, measured by
         // rowPolicy with the arrangement and alignment read below.
         Spacer.Spacer(SizeKt.r(emptyModifier, Dp2.fromFloat(4.0F)), composer, 6);
         androidx.compose.foundation.layout.c.e horizontalArrangement = androidx.compose.foundation.layout.c.a.i();
         Alignment.Companion alignments = Alignment.Companion;
         IntrinsicMeasurePolicy rowPolicy = androidx.compose.foundation.layout.w.b(horizontalArrangement, alignments.l(), composer, 0);
         // Key hash, current composition locals and the materialized modifier are read before the
         // node is opened so they can be written into it below.
         int keyHash = Long.hashCode(ComposeNodes.currentKeyHash(composer, 0));
         ScopeLocals locals = composer.h();
         androidx.compose.ui.b rowModifier = ComposedModifierKt.e(composer, emptyModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.b();
         // A layout node is emitted only under an applier; ComposeNodes.invalidApplier() handles
         // the case where composer.E() has none.
         if (composer.E() == null) {
            ComposeNodes.invalidApplier();
         }

         // composer.m() opens the row node and the composer.k() after the last spacer closes it;
         // in between, composer.C() chooses between building the node from factory and reusing the
         // existing one.
         composer.m();
         if (composer.C()) {
            composer.V(factory);
         } else {
            composer.i();
         }

         Composer updater = StateUtils.identity(composer);
         // Each property is written only when it differs from the node's stored value, in the
         // order measure policy, locals, key hash, observer, modifier.
         StateUtils.updateIfChanged(updater, rowPolicy, node.d());
         StateUtils.updateIfChanged(updater, locals, node.f());
         StateUtils.updateIfChanged(updater, keyHash, node.c());
         StateUtils.observe(updater, node.a());
         StateUtils.updateIfChanged(updater, rowModifier, node.e());
         ButtonScope rowScope = RowScopeInstance.INSTANCE;
         // The onPlaced callback is cached in the composer's slot and rebuilt only when density
         // changed or the slot still holds the empty sentinel, so other recompositions reuse the
         // same lambda; it captures density because it converts the placed pixel height to dp.
         boolean densityChanged = composer.t(density);
         Object onPositioned = composer.Q();
         if (densityChanged || onPositioned == Composer.a_4.a()) {
            onPositioned = (Function1<PlacedLayout, Unit>) layout -> onButtonPositioned(density, heightState, layout);
            composer.J(onPositioned);
         }

         ButtonComposable.Text(label, PlacementModifiers.onPlaced(emptyModifier, (Function1) onPositioned), 0L, 0L, null, null,
               null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyTokens.INSTANCE.getLabel14(), composer, 0, 0, 65532);
         Spacer.Spacer(SizeKt.r(emptyModifier, Dp2.fromFloat(8.0F)), composer, 6);
         // The arrow is sized 7 dp and aligned by rowScope.align rather than by the row's own
         // alignment.
         androidx.compose.ui.b arrowModifier = rowScope.align(SizeKt.r(emptyModifier, Dp2.fromFloat(7.0F)), alignments.i());
         IconComposables.Icon(PainterResources.painterResource(R.drawable.ic_destination_cta_arrow, composer, 0), null,
               arrowModifier, 0L, composer, Painter.g | 0x30, 8);
         // The trailing spacer mirrors the leading 4 dp one so the label and arrow sit between
         // equal gaps.
         Spacer.Spacer(SizeKt.r(emptyModifier, Dp2.fromFloat(4.0F)), composer, 6);
         composer.k();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   // Re-invoked by the recompose scope of XpnHandoff.
   public static Unit restartXpnHandoff(String title, String subtitle, int iconRes, String ctaText, Function0 onCtaClick,
         androidx.compose.ui.b modifier, int changed, int defaults, Composer composer, int force) {
      XpnHandoff(title, subtitle, iconRes, ctaText, onCtaClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * The resource id is resolved to a painter on each run and drawn inside the BoxScope of the 30
    * dp clipped box that XpnHandoffLayout builds.
    */
   public static Unit iconContent(int iconRes, BoxScope scope, Composer composer, int changed) {
      scope.getClass();
      if (composer.g((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-621894799, changed, -1,
                  "com.example.android.ribbon.composable.XpnHandoff.<anonymous> (XpnHandoff.kt:66)");
         }

         ImageComposables.Image(PainterResources.painterResource(iconRes, composer, 0), null, null, null, null, 0.0F, null,
               composer, Painter.g | 0x30, 124);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   public static Unit titleContent(String title, ColumnScope scope, Composer composer, int changed) {
      scope.getClass();
      if (composer.g((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1003639142, changed, -1,
                  "com.example.android.ribbon.composable.XpnHandoff.<anonymous> (XpnHandoff.kt:52)");
         }

         // The title uses Body18 in the theme's primary text color, against Body14 and secondary
         // color for the subtitle.
         w style = TypographyTokens.INSTANCE.getBody18();
         long color = LocalThemeState.Companion.getColors(composer, 6).getPrimaryText();
         ButtonComposable.Text(title, androidx.compose.ui.b.c_3, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
               0, null, style, composer, 48, 0, 65528);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.p();
      }

      return Unit.INSTANCE;
   }

   public static final void IconCTAButton(Function0 onClick, String label, androidx.compose.ui.b modifier, Composer composer,
         int changed, int defaults) {
      int dirty = changed;
      onClick.getClass();
      label.getClass();
      Composer restartComposer = composer.D(-217565191);
      // Slot masks: onClick 6, label 0x30, modifier 0x180. A slot the caller left at zero is
      // compared here, giving 4, 32 or 256 when the composer reports a change and 2, 16 or 128
      // when it does not.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.S(onClick) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.t(label) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      androidx.compose.ui.b actualModifier;
      // An omitted modifier gets both slot bits (0x180) and is swapped for the empty modifier only
      // inside the executing branch, so a skipped call keeps the value it was given.
      if (modifierDefault != 0) {
         dirty |= 0x180;
         actualModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         actualModifier = modifier;
         dirty |= restartComposer.t(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      // 0x93 keeps bit 0 and the low bit of each slot; only 146 = 2 + 16 + 128 (all three
      // unchanged, no force bit) makes the first argument false. For example dirty = 4 | 16 | 128
      // (onClick changed) gives 0x93 & dirty = 144, so the button is rebuilt.
      if (restartComposer.g((dirty & 0x93) != 146, dirty & 1)) {
         if (modifierDefault != 0) {
            actualModifier = androidx.compose.ui.b.c_3;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-217565191, dirty, -1,
                  "com.example.android.ribbon.composable.IconCTAButton (XpnHandoff.kt:126)");
         }

         // Density is read from the composition local and handed to the content lambda for the
         // pixel-to-dp conversion in onButtonPositioned.
         ScreenDensity density = (ScreenDensity) restartComposer.d(CompositionLocalsKt.f());
         // A state holding 0 dp is created once and stored in the slot; later recompositions reuse
         // it, and onButtonPositioned overwrites it with the label's placed height.
         Object remembered = restartComposer.Q();
         if (remembered == Composer.a_4.a()) {
            remembered = SnapshotStateUtilsKt.mutableStateOf(Dp2.ofFloat(Dp2.fromFloat(0.0F)), null, 2, null);
            restartComposer.J(remembered);
         }

         MutableValue heightState = (MutableValue) remembered;
         // Button flags: dirty & 0xe forwards onClick's slot, and dirty >> 3 & 0x70 moves the
         // modifier slot from 0x380 to the second parameter's slot 0x70. The border is 1 dp in the
         // theme's border color, and the content lambda's key matches the trace key inside
         // iconCTAButtonContent.
         ButtonImpl.Button(onClick, actualModifier, false, null, null, null,
               BorderStrokeFactory.create(Dp2.fromFloat(1.0F), LocalThemeState.Companion.getColors(restartComposer, 6).getBorder()),
               null, null,
               ComposableLambdaKt.rememberComposableLambda(-1858904522, true,
                     (ComposableFunction3) (scope, innerComposer, innerChanged) -> iconCTAButtonContent(label, density,
                           heightState, (ButtonScope) scope, (Composer) innerComposer, (Integer) innerChanged),
                     restartComposer, 54),
               restartComposer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x70, 444);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.p();
      }

      // composer.F() yields the restart scope when one is needed, whether the body ran or was
      // skipped; the lambda stored there replays the original changed and defaults masks, not
      // dirty.
      ScopeUpdateScope updateScope = restartComposer.F();
      if (updateScope != null) {
         androidx.compose.ui.b finalModifier = actualModifier;
         updateScope.a((nextComposer, force) -> restartIconCTAButton(onClick, label, finalModifier, changed, defaults,
               (Composer) nextComposer, (Integer) force));
      }
   }

   public static final void setDpValue(MutableValue state, float value) {
      state.setValue(Dp2.ofFloat(value));
   }

   // Stores the placed height (low 32 bits of the packed size) in dp.
   public static final Unit onButtonPositioned(ScreenDensity density, MutableValue heightState, PlacedLayout layout) {
      layout.getClass();
      // The height is converted through the density captured when the callback was cached, so a
      // density change needs the callback rebuilt.
      setDpValue(heightState, density.toDp((int) (layout.getSize() & 0xffffffffL)));
      return Unit.INSTANCE;
   }

   public static final void XpnHandoffLayout(ComposableFunction3 title, ComposableFunction3 cta, ComposableFunction3 icon,
         androidx.compose.ui.b modifier, ComposableFunction3 subtitle, HandoffPadding padding, Composer composer, int changed,
         int defaults) {
      int dirty = changed;
      Composer restartComposer = composer.D(-1616897541);
      // Six three-bit slots: title 0xe, cta 0x70, icon 0x380, modifier 0x1c00, subtitle 0xe000,
      // padding 0x70000; each check here tests the two low bits of one slot.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.S(title) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.S(cta) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.S(icon) ? 256 : 128;
      }

      // Defaults bits 8, 0x10 and 0x20 mark modifier, subtitle and padding as omitted; each then
      // gets its full slot bits, and its default (empty modifier, null subtitle, HandoffPadding's
      // default) is applied only inside the executing branch.
      int modifierDefault = defaults & 8;
      androidx.compose.ui.b actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         actualModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         actualModifier = modifier;
         dirty |= restartComposer.t(modifier) ? 2048 : 1024;
      } else {
         actualModifier = modifier;
      }

      int subtitleDefault = defaults & 0x10;
      ComposableFunction3 actualSubtitle;
      if (subtitleDefault != 0) {
         dirty |= 0x6000;
         actualSubtitle = subtitle;
      } else if ((changed & 0x6000) == 0) {
         actualSubtitle = subtitle;
         dirty |= restartComposer.S(subtitle) ? 16384 : 8192;
      } else {
         actualSubtitle = subtitle;
      }

      int paddingDefault = defaults & 0x20;
      HandoffPadding actualPadding;
      if (paddingDefault != 0) {
         dirty |= 0x30000;
         actualPadding = padding;
      } else if ((0x30000 & changed) == 0) {
         actualPadding = padding;
         dirty |= restartComposer.t(padding) ? 131072 : 65536;
      } else {
         actualPadding = padding;
      }

      // 0x12493 = 74899 keeps bit 0 plus the low bit of all six slots; 74898 means every slot
      // reported unchanged with no force bit, the only value that makes the first argument false.
      if (restartComposer.g((0x12493 & dirty) != 74898, dirty & 1)) {
         if (modifierDefault != 0) {
            actualModifier = androidx.compose.ui.b.c_3;
         }

         if (subtitleDefault != 0) {
            actualSubtitle = null;
         }

         if (paddingDefault != 0) {
            actualPadding = HandoffPadding.Companion.getDefault();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1616897541, dirty, -1,
                  "com.example.android.ribbon.composable.XpnHandoff (XpnHandoff.kt:90)");
         }

         // The subtitle slot shifted down by 9 lands in 0x70 (0xe000 >> 9 = 0x70), the flags used
         // when the subtitle lambda is invoked.
         int subtitleFlags = dirty >> 9;
         androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
         androidx.compose.foundation.layout.c.n verticalArrangement = arrangement.j();
         Alignment.Companion alignments = Alignment.Companion;
         // The outer column holds the divider, a medium spacer, the padded row and a large
         // trailing spacer.
         IntrinsicMeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(verticalArrangement, alignments.k(),
               restartComposer, 0);
         int columnKeyHash = Long.hashCode(ComposeNodes.currentKeyHash(restartComposer, 0));
         ScopeLocals columnLocals = restartComposer.h();
         androidx.compose.ui.b columnModifier = ComposedModifierKt.e(restartComposer, actualModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 columnFactory = node.b();
         if (restartComposer.E() == null) {
            ComposeNodes.invalidApplier();
         }

         // Nodes nest as outer column, row, icon box, text column, and each composer.m() must be
         // matched by a composer.k() in reverse order: the box closes right after the icon, then
         // the text column, the row and finally the outer column close at the end.
         restartComposer.m();
         if (restartComposer.C()) {
            restartComposer.V(columnFactory);
         } else {
            restartComposer.i();
         }

         Composer columnUpdater = StateUtils.identity(restartComposer);
         StateUtils.updateIfChanged(columnUpdater, columnPolicy, node.d());
         StateUtils.updateIfChanged(columnUpdater, columnLocals, node.f());
         StateUtils.updateIfChanged(columnUpdater, columnKeyHash, node.c());
         StateUtils.observe(columnUpdater, node.a());
         StateUtils.updateIfChanged(columnUpdater, columnModifier, node.e());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         HandoffDivider.Divider(null, null, restartComposer, 0, 3);
         androidx.compose.ui.b.a emptyModifier = androidx.compose.ui.b.c_3;
         SpacingTokens spacing = SpacingTokens.INSTANCE;
         Spacer.Spacer(SizeKt.r(emptyModifier, spacing.getMedium()), restartComposer, 0);
         // Only the start and end values of padding are applied to the row, with zero top and
         // bottom.
         androidx.compose.ui.b paddedRow = SizeKt.h(PaddingModifier2.padding(emptyModifier, actualPadding.getStart(), 0.0F,
               actualPadding.getEnd(), 0.0F, 10, null), 0.0F, 1, null);
         IntrinsicMeasurePolicy rowPolicy = androidx.compose.foundation.layout.w.b(arrangement.i(), alignments.l(),
               restartComposer, 0);
         int rowKeyHash = Long.hashCode(ComposeNodes.currentKeyHash(restartComposer, 0));
         ScopeLocals rowLocals = restartComposer.h();
         androidx.compose.ui.b rowModifier = ComposedModifierKt.e(restartComposer, paddedRow);
         Function0 rowFactory = node.b();
         if (restartComposer.E() == null) {
            ComposeNodes.invalidApplier();
         }

         restartComposer.m();
         if (restartComposer.C()) {
            restartComposer.V(rowFactory);
         } else {
            restartComposer.i();
         }

         Composer rowUpdater = StateUtils.identity(restartComposer);
         StateUtils.updateIfChanged(rowUpdater, rowPolicy, node.d());
         StateUtils.updateIfChanged(rowUpdater, rowLocals, node.f());
         StateUtils.updateIfChanged(rowUpdater, rowKeyHash, node.c());
         StateUtils.observe(rowUpdater, node.a());
         StateUtils.updateIfChanged(rowUpdater, rowModifier, node.e());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The icon box is 30 dp and clipped to a shape with 6 dp rounded corners, so an oversized
         // image is cut to that outline.
         androidx.compose.ui.b clippedBox = ClipModifiers.clip(SizeKt.r(emptyModifier, Dp2.fromFloat(30.0F)),
               RoundedShapes.rounded(Dp2.fromFloat(6.0F)));
         IntrinsicMeasurePolicy boxPolicy = BoxKt2.getMeasurePolicy(alignments.o(), false);
         int boxKeyHash = Long.hashCode(ComposeNodes.currentKeyHash(restartComposer, 0));
         ScopeLocals boxLocals = restartComposer.h();
         androidx.compose.ui.b boxModifier = ComposedModifierKt.e(restartComposer, clippedBox);
         Function0 boxFactory = node.b();
         if (restartComposer.E() == null) {
            ComposeNodes.invalidApplier();
         }

         restartComposer.m();
         if (restartComposer.C()) {
            restartComposer.V(boxFactory);
         } else {
            restartComposer.i();
         }

         Composer boxUpdater = StateUtils.identity(restartComposer);
         StateUtils.updateIfChanged(boxUpdater, boxPolicy, node.d());
         StateUtils.updateIfChanged(boxUpdater, boxLocals, node.f());
         StateUtils.updateIfChanged(boxUpdater, boxKeyHash, node.c());
         StateUtils.observe(boxUpdater, node.a());
         StateUtils.updateIfChanged(boxUpdater, boxModifier, node.e());
         // The icon slot 0x380 shifted right by 3 becomes 0x70, and the 6 fills the first
         // (BoxScope) slot.
         icon.invoke(BoxScopeInstance.INSTANCE, restartComposer, dirty >> 3 & 0x70 | 6);
         restartComposer.k();
         Spacer.Spacer(SizeKt.r(emptyModifier, spacing.getMedium()), restartComposer, 0);
         IntrinsicMeasurePolicy textPolicy = androidx.compose.foundation.layout.f.a(arrangement.j(), alignments.k(),
               restartComposer, 0);
         int textKeyHash = Long.hashCode(ComposeNodes.currentKeyHash(restartComposer, 0));
         ScopeLocals textLocals = restartComposer.h();
         androidx.compose.ui.b textModifier = ComposedModifierKt.e(restartComposer, emptyModifier);
         Function0 textFactory = node.b();
         if (restartComposer.E() == null) {
            ComposeNodes.invalidApplier();
         }

         restartComposer.m();
         if (restartComposer.C()) {
            restartComposer.V(textFactory);
         } else {
            restartComposer.i();
         }

         Composer textUpdater = StateUtils.identity(restartComposer);
         StateUtils.updateIfChanged(textUpdater, textPolicy, node.d());
         StateUtils.updateIfChanged(textUpdater, textLocals, node.f());
         StateUtils.updateIfChanged(textUpdater, textKeyHash, node.c());
         StateUtils.observe(textUpdater, node.a());
         StateUtils.updateIfChanged(textUpdater, textModifier, node.e());
         // The title slot 0xe shifted left by 3 becomes 0x70; for example a changed title (4) is
         // passed as 32 | 6 = 38.
         title.invoke(columnScope, restartComposer, dirty << 3 & 0x70 | 6);
         if (actualSubtitle != null) {
            // Each branch opens and closes its own keyed group, so the composer can tell a card
            // with a subtitle from one without and keep the following slots aligned.
            restartComposer.u(1133675702);
            Spacer.Spacer(SizeKt.r(emptyModifier, spacing.getExtraSmall()), restartComposer, 0);
            actualSubtitle.invoke(columnScope, restartComposer, subtitleFlags & 0x70 | 6);
            restartComposer.r();
         } else {
            restartComposer.u(1133799671);
            restartComposer.r();
         }

         Spacer.Spacer(SizeKt.r(emptyModifier, spacing.getSmall()), restartComposer, 0);
         // The cta slot already sits at 0x70, so it is forwarded unshifted.
         cta.invoke(columnScope, restartComposer, dirty & 0x70 | 6);
         restartComposer.k();
         restartComposer.k();
         Spacer.Spacer(SizeKt.r(emptyModifier, spacing.getLarge()), restartComposer, 0);
         restartComposer.k();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.p();
      }

      // The restart lambda captures the resolved modifier, subtitle and padding but replays the
      // original changed and defaults masks.
      ComposableFunction3 finalSubtitle = actualSubtitle;
      ScopeUpdateScope updateScope = restartComposer.F();
      if (updateScope != null) {
         androidx.compose.ui.b finalModifier = actualModifier;
         HandoffPadding finalPadding = actualPadding;
         updateScope.a((nextComposer, force) -> restartXpnHandoffLayout(title, cta, icon, finalModifier, finalSubtitle,
               finalPadding, changed, defaults, (Composer) nextComposer, (Integer) force));
      }
   }

   public static final void XpnHandoff(String title, String subtitle, int iconRes, String ctaText, Function0 onCtaClick,
         androidx.compose.ui.b modifier, Composer composer, int changed, int defaults) {
      int dirty = changed;
      // title, ctaText and onCtaClick are required, and getClass() throws NullPointerException for
      // a null one; subtitle may be null.
      title.getClass();
      ctaText.getClass();
      onCtaClick.getClass();
      Composer restartComposer = composer.D(1707412129);
      // Slots: title 0xe, subtitle 0x70, iconRes 0x380 (compared as an int), ctaText 0x1c00,
      // onCtaClick 0xe000 (compared by instance), modifier 0x70000 (omitted when defaults has
      // 0x20).
      if ((changed & 6) == 0) {
         dirty = (restartComposer.t(title) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.t(subtitle) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.y(iconRes) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.t(ctaText) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.S(onCtaClick) ? 16384 : 8192;
      }

      int modifierDefault = defaults & 0x20;
      androidx.compose.ui.b actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30000;
         actualModifier = modifier;
      } else if ((0x30000 & changed) == 0) {
         actualModifier = modifier;
         dirty |= restartComposer.t(modifier) ? 131072 : 65536;
      } else {
         actualModifier = modifier;
      }

      // Same skip test as in XpnHandoffLayout, across this method's six slots.
      if (restartComposer.g((0x12493 & dirty) != 74898, dirty & 1)) {
         if (modifierDefault != 0) {
            actualModifier = androidx.compose.ui.b.c_3;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1707412129, dirty, -1,
                  "com.example.android.ribbon.composable.XpnHandoff (XpnHandoff.kt:49)");
         }

         // The subtitle lambda is remembered on every executing run, and
         // ConditionalValues.ifEnabled picks the slot from subtitle != null; XpnHandoffLayout
         // leaves out the subtitle spacer and content when the slot is null.
         ComposableFunction3 subtitleSlot = ConditionalValues.ifEnabled(subtitle != null,
               ComposableLambdaKt.rememberComposableLambda(125578570, true,
                     (ComposableFunction3) (scope, innerComposer, innerChanged) -> subtitleContent(subtitle,
                           (ColumnScope) scope, (Composer) innerComposer, (Integer) innerChanged),
                     restartComposer, 54));
         // Each slot lambda is remembered under the key its content method traces with (for
         // example -1003639142 for titleContent). Flags: 0x1b6 = 6 | 0x30 | 0x180 marks the three
         // lambda slots, dirty >> 6 & 0x1c00 moves the modifier slot from 0x70000 to the layout's
         // 0x1c00, and null padding with defaults 32 (0x20) makes the layout use HandoffPadding's
         // default.
         XpnHandoffLayout(
               ComposableLambdaKt.rememberComposableLambda(-1003639142, true,
                     (ComposableFunction3) (scope, innerComposer, innerChanged) -> titleContent(title, (ColumnScope) scope,
                           (Composer) innerComposer, (Integer) innerChanged),
                     restartComposer, 54),
               ComposableLambdaKt.rememberComposableLambda(873629753, true,
                     (ComposableFunction3) (scope, innerComposer, innerChanged) -> ctaContent(onCtaClick, ctaText,
                           (ColumnScope) scope, (Composer) innerComposer, (Integer) innerChanged),
                     restartComposer, 54),
               ComposableLambdaKt.rememberComposableLambda(-621894799, true,
                     (ComposableFunction3) (scope, innerComposer, innerChanged) -> iconContent(iconRes, (BoxScope) scope,
                           (Composer) innerComposer, (Integer) innerChanged),
                     restartComposer, 54),
               actualModifier, subtitleSlot, null, restartComposer, dirty >> 6 & 0x1c00 | 0x1b6, 32);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.p();
      }

      // The restart lambda replays the resolved modifier with the original changed and defaults
      // masks.
      ScopeUpdateScope updateScope = restartComposer.F();
      if (updateScope != null) {
         androidx.compose.ui.b finalModifier = actualModifier;
         updateScope.a((nextComposer, force) -> restartXpnHandoff(title, subtitle, iconRes, ctaText, onCtaClick,
               finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
      }
   }
}
