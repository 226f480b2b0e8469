/*
 * Builds the autoplay preferences UI with Jetpack Compose: a videos section with one selectable
 * row per AutoplayVideoOption, and an audio section with one toggle row. Each section emits a
 * column and calls SectionHeader, SectionDescription or SectionDivider inside it. The selected
 * option, the enabled flag and the callbacks all come from the caller, so no state is kept here.
 * Each composable turns its changed argument into a dirty bitmask and runs its body only when
 * composer.g accepts that mask. It then registers, with the scope from composer.F(), a lambda that
 * calls its restart method with the original arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.material.SwitchKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import com.peltador.android.autoplay.AutoplayVideoOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AutoplayPreferencesComposables {
   /**
    * Draws text in the theme's headerText style with a padding modifier and a header semantics
    * block; text is the only argument tracked in the dirty mask.
    */
   public static final void SectionHeader(final String text, y74 parentComposer, final int changed) {
      y74 composer = parentComposer.D(301030314);
      int dirty;
      // Bits 1 and 2 of changed describe text; when the caller leaves them at 0 they are set to 4
      // or 2 from composer.t(text), so changed 0 with t returning true gives dirty 4.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.t(text) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // (dirty & 3) equals 2 only when the text slot holds 2 and bit 0 is clear: dirty 2 sends
      // false to composer.g and takes the composer.p() branch, while dirty 4 or any odd dirty
      // sends true.
      if (composer.g((dirty & 3) != 2, dirty & 1)) {
         if (e84.k()) {
            e84.n(301030314, dirty, -1, "com.peltador.android.autoplay.SectionHeader (AutoplayPreferencesComposables.kt:112)");
         }

         androidx.compose.ui.text.w style = LocalThemeState.Companion.typography(composer, 6).headerText();
         // Mask 5 (binary 0101) marks the first and third values as defaults, so only 24 and 8
         // take effect.
         androidx.compose.ui.b modifier = qnf.q(androidx.compose.ui.b.c_3, 0.0F, tz6.i(24.0F), 0.0F, tz6.i(8.0F), 5, null);
         Object semantics = composer.Q();
         // The lambda captures nothing, so it is built only while the slot read by composer.Q()
         // still equals y74.a_4.a(); after composer.J stores it, the same instance is reused.
         if (semantics == y74.a_4.a()) {
            semantics = (Function1<v1k, Unit>) receiver -> applyHeaderSemantics(receiver);
            composer.J(semantics);
         }

         // dirty & 0xe forwards the text slot; 65532 (0xFFFC) keeps the first two arguments, text
         // and the modifier, and marks the next fourteen as defaults, while style lies past those
         // sixteen bits and is always supplied.
         k5n.h(text, f1k.d(modifier, false, (Function1) semantics, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0, 65532);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      // The lambda captures the caller's original changed, not dirty, so the restart builds the
      // mask again from scratch.
      ehj scope = composer.F();
      if (scope != null) {
         scope.a((restartComposer, force) -> sectionHeaderRestart(text, changed, restartComposer, force));
      }

   }

   /**
    * Sets bit 0 on the original changed, passes it through i5i.a and runs SectionHeader again with
    * the same text.
    */
   public static Unit sectionHeaderRestart(String text, int changed, y74 composer, int force) {
      SectionHeader(text, composer, i5i.a(changed | 1));
      return Unit.a;
   }

   /**
    * Serves as SectionHeader's semantics block and holds no state.
    */
   public static final Unit applyHeaderSemantics(v1k receiver) {
      SemanticsPropertiesKt.t(receiver);
      return Unit.a;
   }

   /**
    * Follows the same flow as SectionHeader, but with the bodyText style, no semantics block and a
    * padding modifier built inline.
    */
   public static final void SectionDescription(final String text, y74 parentComposer, final int changed) {
      y74 composer = parentComposer.D(-1450804661);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.t(text) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if (composer.g((dirty & 3) != 2, dirty & 1)) {
         if (e84.k()) {
            e84.n(-1450804661, dirty, -1, "com.peltador.android.autoplay.SectionDescription (AutoplayPreferencesComposables.kt:123)");
         }

         androidx.compose.ui.text.w style = LocalThemeState.Companion.typography(composer, 6).bodyText();
         // Mask 7 leaves only the fourth padding value, 16, in effect; 0x30 is added for the
         // modifier slot, which SectionHeader leaves at 0.
         k5n.h(text, qnf.q(androidx.compose.ui.b.c_3, 0.0F, 0.0F, 0.0F, tz6.i(16.0F), 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe | 0x30, 0, 65532);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      ehj scope = composer.F();
      if (scope != null) {
         scope.a((restartComposer, force) -> sectionDescriptionRestart(text, changed, restartComposer, force));
      }

   }

   public static Unit sectionDescriptionRestart(String text, int changed, y74 composer, int force) {
      SectionDescription(text, composer, i5i.a(changed | 1));
      return Unit.a;
   }

   /**
    * There are no parameters besides the composer, so changed alone decides the first argument to
    * composer.g; every caller in this class passes 0.
    */
   public static final void SectionDivider(y74 parentComposer, final int changed) {
      y74 composer = parentComposer.D(-601084551);
      if (composer.g(changed != 0, changed & 1)) {
         if (e84.k()) {
            e84.n(-601084551, changed, -1, "com.peltador.android.autoplay.SectionDivider (AutoplayPreferencesComposables.kt:132)");
         }

         // The color comes from the theme's colors and the thickness from tz6.i(1.0F); mask 9
         // (binary 1001) leaves the null and the 0.0F arguments at their defaults.
         vx6.b(null, LocalThemeState.Companion.colors(composer, 6).getDivider(), tz6.i(1.0F), 0.0F, composer, 384, 9);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      ehj scope = composer.F();
      if (scope != null) {
         scope.a((restartComposer, force) -> sectionDividerRestart(changed, restartComposer, force));
      }

   }

   public static Unit sectionDividerRestart(int changed, y74 composer, int force) {
      SectionDivider(composer, i5i.a(changed | 1));
      return Unit.a;
   }

   /**
    * Draws one row for option, marked when it equals selected, and passes option to onSelect on
    * click; a divider follows the row. The dirty mask has three slots: option in bits 1-3,
    * selected in 4-6 and onSelect in 7-9.
    */
   public static final void VideoOptionRow(AutoplayVideoOption option, AutoplayVideoOption selected, Function1 onSelect, y74 parentComposer, int changed) {
      int dirty = changed;
      y74 composer = parentComposer.D(1513108980);
      if ((changed & 6) == 0) {
         // Enums are compared through ordinal(), so the checked value is the constant's position
         // in declaration order.
         dirty = (composer.y(option.ordinal()) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.y(selected.ordinal()) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.S(onSelect) ? 256 : 128;
      }

      // 146 is 2|16|128 with bit 0 clear; for example, onSelect reported as 256 gives dirty
      // 2|16|256 = 274, and 274 & 0x93 = 18, so the body runs.
      if (composer.g((dirty & 0x93) != 146, dirty & 1)) {
         if (e84.k()) {
            e84.n(1513108980, dirty, -1, "com.peltador.android.autoplay.VideoOptionRow (AutoplayPreferencesComposables.kt:84)");
         }

         androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
         androidx.compose.ui.b fillWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
         boolean isSelected = option == selected;
         // The click handler is recreated when the option or the callback changed.
         int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
         // selected is left out of invalid because the lambda uses only onSelect and option.
         Object onClick = composer.Q();
         if (invalid != 0 || onClick == y74.a_4.a()) {
            onClick = (Function0) () -> selectOption(onSelect, option);
            composer.J(onClick);
         }

         // The enum constant's name(), not its localized label, is handed to srd.f, so renaming a
         // constant changes that value; mask 14 on qxj.d keeps only isSelected and onClick.
         androidx.compose.ui.b rowModifier = srd.f(qnf.o(qxj.d(fillWidth, isSelected, false, null, null, (Function0) onClick, 14, null), 0.0F, tz6.i(12.0F), 1, null), option.name());
         androidx.compose.foundation.layout.c.e arrangement = androidx.compose.foundation.layout.c.a.i();
         xo.a alignment = xo.a_4;
         // Policy, key hash, local map and materialized modifier are computed first and written to
         // the node through z6o.g only after composer.m().
         v1d measurePolicy = w.b(arrangement, alignment.l(), composer, 0);
         int compositeKeyHash = Long.hashCode(j64.b(composer, 0));
         n94 localMap = composer.h();
         androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(composer, rowModifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.k0;
         Function0 constructor = nodeFactory.b();
         if (composer.E() == null) {
            j64.d();
         }

         composer.m();
         if (composer.C()) {
            composer.V(constructor);
         } else {
            composer.i();
         }

         y74 updater = z6o.c(composer);
         z6o.g(updater, measurePolicy, nodeFactory.d());
         z6o.g(updater, localMap, nodeFactory.f());
         z6o.g(updater, compositeKeyHash, nodeFactory.c());
         z6o.f(updater, nodeFactory.a());
         z6o.g(updater, materializedModifier, nodeFactory.e());
         bsi rowScope = esi.a;
         nzh.c(option == selected, null, SizeKt.r(modifierCompanion, tz6.i(20.0F)), false, null, null, composer, 432, 56);
         // Mask 14 (binary 1110) keeps only the first padding value, 20, which equals the size
         // given to nzh.c just above.
         androidx.compose.ui.b labelModifier = rowScope.b(qnf.q(modifierCompanion, tz6.i(20.0F), 0.0F, 0.0F, 0.0F, 14, null), alignment.i());
         k5n.h(xvl.c(option.getLabelRes(), composer, 0), labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, LocalThemeState.Companion.typography(composer, 6).labelText(), composer, 0, 0, 65532);
         composer.k();
         // This call comes after composer.k(), so it lies outside the block this row opened with
         // composer.m().
         SectionDivider(composer, 0);
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      ehj scope = composer.F();
      if (scope != null) {
         // The lambda captures the original changed and all three arguments for the restart.
         scope.a((restartComposer, force) -> videoOptionRowRestart(option, selected, onSelect, changed, restartComposer, force));
      }

   }

   public static Unit videoOptionRowRestart(AutoplayVideoOption option, AutoplayVideoOption selected, Function1 onSelect, int changed, y74 composer, int force) {
      VideoOptionRow(option, selected, onSelect, composer, i5i.a(changed | 1));
      return Unit.a;
   }

   /**
    * Each row's click body reports that row's own option, never the current selection.
    */
   public static final Unit selectOption(Function1 onSelect, AutoplayVideoOption option) {
      onSelect.invoke(option);
      return Unit.a;
   }

   /**
    * Shows a header, a description and a divider from string resources, then one VideoOptionRow
    * per constant. Bit 2 of defaults (value 4) marks modifier as omitted, and b.c_3 then takes its
    * place.
    */
   public static final void AutoplayVideosSection(AutoplayVideoOption selected, Function1 onSelect, androidx.compose.ui.b modifier, y74 parentComposer, int changed, int defaults) {
      y74 composer = parentComposer.D(931912202);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.y(selected.ordinal()) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.S(onSelect) ? 32 : 16;
      }

      int defaultModifier = defaults & 4;
      if (defaultModifier != 0) {
         // An omitted modifier sets 0x180 in its slot; 0x180 & 0x93 is 128, the same as an
         // unchanged value, so it never alone makes the body run.
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.t(modifier) ? 256 : 128;
      }

      if (composer.g((dirty & 0x93) != 146, dirty & 1)) {
         if (defaultModifier != 0) {
            modifier = androidx.compose.ui.b.c_3;
         }

         if (e84.k()) {
            e84.n(931912202, dirty, -1, "com.peltador.android.autoplay.AutoplayVideosSection (AutoplayPreferencesComposables.kt:33)");
         }

         v1d measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), xo.a_4.k(), composer, 0);
         int compositeKeyHash = Long.hashCode(j64.b(composer, 0));
         n94 localMap = composer.h();
         androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(composer, modifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.k0;
         Function0 constructor = nodeFactory.b();
         if (composer.E() == null) {
            j64.d();
         }

         composer.m();
         if (composer.C()) {
            composer.V(constructor);
         } else {
            composer.i();
         }

         y74 updater = z6o.c(composer);
         z6o.g(updater, measurePolicy, nodeFactory.d());
         z6o.g(updater, localMap, nodeFactory.f());
         z6o.g(updater, compositeKeyHash, nodeFactory.c());
         z6o.f(updater, nodeFactory.a());
         z6o.g(updater, materializedModifier, nodeFactory.e());
         uq2 columnScope = uq2.a;
         SectionHeader(xvl.c(ResourceIds5.autoplay_videos_section_title, composer, 0), composer, 0);
         SectionDescription(xvl.c(ResourceIds5.autoplay_videos_section_description, composer, 0), composer, 0);
         SectionDivider(composer, 0);
         // composer.u with a fixed key and composer.r() after the loop enclose the rows.
         composer.u(1705619906);
         // values() gives every constant in declaration order, so a new constant adds a row at its
         // position.
         AutoplayVideoOption[] options = AutoplayVideoOption.values();
         int length = options.length;

         for (int index = 0; index < length; ++index) {
            // Shifting by 3 moves the selected and onSelect slots into VideoOptionRow's second and
            // third slots and leaves its option slot at 0, for example dirty 4|32 = 36 gives 288 =
            // 32|256.
            VideoOptionRow(options[index], selected, onSelect, composer, dirty << 3 & 0x3f0);
         }

         composer.r();
         composer.k();
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      // A separate copy is needed because modifier is reassigned in the body and a Java lambda can
      // capture only effectively final locals; the restart thus receives b.c_3 when the default
      // was used.
      androidx.compose.ui.b finalModifier = modifier;
      ehj scope = composer.F();
      if (scope != null) {
         scope.a((restartComposer, force) -> autoplayVideosSectionRestart(selected, onSelect, finalModifier, changed, defaults, restartComposer, force));
      }

   }

   public static Unit autoplayVideosSectionRestart(AutoplayVideoOption selected, Function1 onSelect, androidx.compose.ui.b modifier, int changed, int defaults, y74 composer, int force) {
      AutoplayVideosSection(selected, onSelect, modifier, composer, i5i.a(changed | 1), defaults);
      return Unit.a;
   }

   /**
    * Builds a column with a header, a divider, one full-width row holding the description and a
    * switch, then a trailing divider. enabled feeds both the row modifier and the switch, while
    * onChange goes only to the row modifier and the switch gets null as its second argument.
    */
   public static final void AutoplayAudioSection(boolean enabled, Function1 onChange, androidx.compose.ui.b modifier, y74 parentComposer, int changed, int defaults) {
      int dirty = changed;
      y74 composer = parentComposer.D(1486492105);
      if ((changed & 6) == 0) {
         // The Boolean goes through composer.w, where the enum-based composables use composer.y on
         // ordinal().
         dirty = (composer.w(enabled) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.S(onChange) ? 32 : 16;
      }

      int defaultModifier = defaults & 4;
      // modifier keeps the caller's value; actualModifier holds the one used and later handed to
      // the restart.
      androidx.compose.ui.b actualModifier = modifier;
      if (defaultModifier != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.t(modifier) ? 256 : 128;
      }

      if (composer.g((dirty & 0x93) != 146, dirty & 1)) {
         if (defaultModifier != 0) {
            actualModifier = androidx.compose.ui.b.c_3;
         }

         if (e84.k()) {
            e84.n(1486492105, dirty, -1, "com.peltador.android.autoplay.AutoplayAudioSection (AutoplayPreferencesComposables.kt:49)");
         }

         androidx.compose.foundation.layout.c arrangements = androidx.compose.foundation.layout.c.a;
         androidx.compose.foundation.layout.c.n verticalArrangement = arrangements.j();
         xo.a alignment = xo.a_4;
         v1d columnPolicy = androidx.compose.foundation.layout.f.a(verticalArrangement, alignment.k(), composer, 0);
         int columnKeyHash = Long.hashCode(j64.b(composer, 0));
         n94 columnLocals = composer.h();
         androidx.compose.ui.b columnModifier = ComposedModifierKt.e(composer, actualModifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.k0;
         Function0 columnConstructor = nodeFactory.b();
         if (composer.E() == null) {
            j64.d();
         }

         composer.m();
         if (composer.C()) {
            composer.V(columnConstructor);
         } else {
            composer.i();
         }

         y74 columnUpdater = z6o.c(composer);
         z6o.g(columnUpdater, columnPolicy, nodeFactory.d());
         z6o.g(columnUpdater, columnLocals, nodeFactory.f());
         z6o.g(columnUpdater, columnKeyHash, nodeFactory.c());
         z6o.f(columnUpdater, nodeFactory.a());
         z6o.g(columnUpdater, columnModifier, nodeFactory.e());
         uq2 columnScope = uq2.a;
         SectionHeader(xvl.c(ResourceIds5.autoplay_audio_section_title, composer, 0), composer, 0);
         SectionDivider(composer, 0);
         androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
         // The row gets the fixed text "Autoplay Audio" rather than a resource string; mask 10
         // (binary 1010) leaves the false and null arguments of ejn.d at their defaults.
         androidx.compose.ui.b toggleModifier = srd.f(qnf.o(ejn.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), enabled, false, spi.j(spi.b.g()), null, onChange, 10, null), 0.0F, tz6.i(8.0F), 1, null), "Autoplay Audio");
         v1d rowPolicy = w.b(arrangements.g(), alignment.l(), composer, 6);
         int rowKeyHash = Long.hashCode(j64.b(composer, 0));
         n94 rowLocals = composer.h();
         androidx.compose.ui.b rowModifier = ComposedModifierKt.e(composer, toggleModifier);
         Function0 rowConstructor = nodeFactory.b();
         if (composer.E() == null) {
            j64.d();
         }

         composer.m();
         if (composer.C()) {
            composer.V(rowConstructor);
         } else {
            composer.i();
         }

         y74 rowUpdater = z6o.c(composer);
         z6o.g(rowUpdater, rowPolicy, nodeFactory.d());
         z6o.g(rowUpdater, rowLocals, nodeFactory.f());
         z6o.g(rowUpdater, rowKeyHash, nodeFactory.c());
         z6o.f(rowUpdater, nodeFactory.a());
         z6o.g(rowUpdater, rowModifier, nodeFactory.e());
         bsi rowScope = esi.a;
         // Mask 11 (binary 1011) keeps only the third padding value, 16.
         androidx.compose.ui.b descriptionModifier = qnf.q(rowScope.b(bsi.e(rowScope, modifierCompanion, 1.0F, false, 2, null), alignment.i()), 0.0F, 0.0F, tz6.i(16.0F), 0.0F, 11, null);
         k5n.h(xvl.c(ResourceIds5.autoplay_audio_section_description, composer, 0), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, LocalThemeState.Companion.typography(composer, 6).bodyText(), composer, 0, 0, 65532);
         // dirty & 0xe forwards the enabled slot, and 0x30 is set for the second slot.
         SwitchKt.i(enabled, null, rowScope.b(modifierCompanion, alignment.i()), false, null, null, composer, dirty & 0xe | 0x30, 56);
         // The two k() calls match the two m() calls: the first ends the row block, so the divider
         // after it belongs to the column block ended by the second.
         composer.k();
         SectionDivider(composer, 0);
         composer.k();
         if (e84.k()) {
            e84.m();
         }
      } else {
         composer.p();
      }

      ehj scope = composer.F();
      if (scope != null) {
         androidx.compose.ui.b finalModifier = actualModifier;
         scope.a((restartComposer, force) -> autoplayAudioSectionRestart(enabled, onChange, finalModifier, changed, defaults, restartComposer, force));
      }

   }

   /**
    * Sets bit 0 on the original changed and passes defaults through unchanged.
    */
   public static Unit autoplayAudioSectionRestart(boolean enabled, Function1 onChange, androidx.compose.ui.b modifier, int changed, int defaults, y74 composer, int force) {
      AutoplayAudioSection(enabled, onChange, modifier, composer, i5i.a(changed | 1), defaults);
      return Unit.a;
   }
}
