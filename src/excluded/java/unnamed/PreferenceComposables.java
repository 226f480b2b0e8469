/*
 * Compose building blocks for preference rows: a row layout with optional leading and trailing
 * slots around a column weighted 1 that runs the content, plus title and summary texts drawn
 * through ButtonComposable.text with the theme typography. The String variants wrap their text in
 * androidx.compose.ui.text.b and forward to the annotated variants. Each composable records
 * per-parameter change state in the changed and dirty words, fills defaults selected by
 * defaultMask, and hands a lambda to the ScopeUpdateScope that re-runs it through the matching
 * entry method with bit 0 of changed set.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class PreferenceComposables {
   /**
    * Restart targets: each forwards captured arguments to the composable of the same shape with
    * the caller's original changed word plus bit 0, passed through
    * RecomposeScopeImplKt.updateChangedFlags, and the original defaultMask.
    */
   public static Unit summaryEntry(String text, androidx.compose.ui.b modifier, long color, int changed, int defaultMask, Composer composer, int force) {
      PreferenceSummary(text, modifier, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
      return Unit.a;
   }

   public static Unit titleEntry(String text, androidx.compose.ui.b modifier, boolean isHeading, long color, int changed, int defaultMask, Composer composer, int force) {
      PreferenceTitleWithText(text, modifier, isHeading, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
      return Unit.a;
   }

   public static Unit basicLayoutEntry(androidx.compose.ui.b modifier, Function0 onClick, Function2 pref, Function2 pref2, androidx.compose.ui.b contentModifier, ComposableLambda content, int changed, int defaultMask, Composer composer, int force) {
      PreferenceBasicLayout(modifier, onClick, pref, pref2, contentModifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
      return Unit.a;
   }

   /**
    * Receives the resolved style and color captured after a run, yet the original defaultMask, so
    * defaulted parameters are resolved again whenever the composing branch runs.
    */
   public static Unit titleWrapper(androidx.compose.ui.text.b text, androidx.compose.ui.b modifier, Map designStyle, boolean isHeading, long color, int changed, int defaultMask, Composer composer, int force) {
      PreferenceTitle(text, modifier, designStyle, isHeading, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
      return Unit.a;
   }

   public static Unit summaryTextEntry(androidx.compose.ui.text.b text, androidx.compose.ui.b modifier, Map designStyle, long color, int changed, int defaultMask, Composer composer, int force) {
      PreferenceSummaryText(text, modifier, designStyle, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
      return Unit.a;
   }

   /**
    * Lays out a row holding the optional pref slot, a column weighted 1 that runs content, and the
    * optional pref2 slot. modifier, onClick, pref, pref2 and contentModifier are optional through
    * defaultMask bits 1, 2, 4, 8 and 16; content has no default.
    */
   public static final void PreferenceBasicLayout(androidx.compose.ui.b modifier, Function0 onClick, Function2 pref, Function2 pref2, androidx.compose.ui.b contentModifier, ComposableLambda content, Composer parentComposer, int changed, int defaultMask) {
      // Following the Compose runtime's encoding, each parameter owns a 3-bit slot above bit 0:
      // modifier bits 1–3, onClick 4–6, pref 7–9, pref2 10–12, contentModifier 13–15, content
      // 16–18; the two low bits of a slot read same, different or static (2, 4, 6 scaled to the
      // slot).
      int dirty = changed;
      // getClass() throws NullPointerException on a null content, so content is mandatory while
      // the other lambdas may be null.
      content.getClass();
      Composer composer = parentComposer.D(384333536);
      int modifierDefault = defaultMask & 1;
      androidx.compose.ui.b currentModifier;
      // A defaulted parameter gets both low bits of its slot (6 here, 48 for onClick) without a
      // comparison; otherwise, when the caller left the slot 0, composer.t or composer.S decides
      // between the higher and lower flag.
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 6) == 0) {
         currentModifier = modifier;
         dirty = (composer.t(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }

      int onClickDefault = defaultMask & 2;
      Function0 currentOnClick;
      if (onClickDefault != 0) {
         dirty |= 48;
         currentOnClick = onClick;
      } else if ((changed & 48) == 0) {
         currentOnClick = onClick;
         dirty |= composer.S(onClick) ? 32 : 16;
      } else {
         currentOnClick = onClick;
      }

      int prefDefault = defaultMask & 4;
      Function2 currentPref;
      if (prefDefault != 0) {
         dirty |= 384;
         currentPref = pref;
      } else if ((changed & 384) == 0) {
         currentPref = pref;
         dirty |= composer.S(pref) ? 256 : 128;
      } else {
         currentPref = pref;
      }

      int pref2Default = defaultMask & 8;
      Function2 currentPref2;
      if (pref2Default != 0) {
         dirty |= 3072;
         currentPref2 = pref2;
      } else if ((changed & 3072) == 0) {
         currentPref2 = pref2;
         dirty |= composer.S(pref2) ? 2048 : 1024;
      } else {
         currentPref2 = pref2;
      }

      int contentModifierDefault = defaultMask & 16;
      androidx.compose.ui.b currentContentModifier;
      if (contentModifierDefault != 0) {
         dirty |= 24576;
         currentContentModifier = contentModifier;
      } else if ((changed & 24576) == 0) {
         currentContentModifier = contentModifier;
         dirty |= composer.t(contentModifier) ? 16384 : 8192;
      } else {
         currentContentModifier = contentModifier;
      }

      // content has no default bit, so only the caller's bits 16–17 decide whether composer.S is
      // consulted, giving 131072 or 65536.
      if ((changed & 196608) == 0) {
         dirty |= composer.S(content) ? 131072 : 65536;
      }

      // 74898 is bits 1, 4, 7, 10, 13 and 16, the low flag of each slot, and 74899 adds bit 0. The
      // test is false only when all six slots carry that bit and bit 0 is clear; all static gives
      // 6|48|384|3072|24576|196608, which masks to 74898. When composer.g returns false the else
      // branch calls composer.p() instead.
      if (composer.g((dirty & 74899) != 74898, dirty & 1)) {
         // Defaults are substituted only in the composing branch: both modifiers become
         // androidx.compose.ui.b.c_3 and the optional lambdas become null.
         if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.b.c_3;
         }

         if (onClickDefault != 0) {
            currentOnClick = null;
         }

         if (prefDefault != 0) {
            currentPref = null;
         }

         if (pref2Default != 0) {
            currentPref2 = null;
         }

         if (contentModifierDefault != 0) {
            currentContentModifier = androidx.compose.ui.b.c_3;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(384333536, dirty, -1, "com.peltador.android.utils.composeutils.PreferenceBasicLayout (PreferenceBasicComposable.kt:130)");
         }

         // The click lambda is created and passed to composer.J only when composer.Q() returns the
         // Composer.a_4.a() value; otherwise the object from composer.Q() is used.
         Object clickModifier = composer.Q();
         if (clickModifier == Composer.a_4.a()) {
            clickModifier = (Function2<androidx.compose.ui.b, Function0, androidx.compose.ui.b>) (target, click) -> clickableModifier(target, click);
            composer.J(clickModifier);
         }

         // The base modifier, onClick and that lambda go to ModifierExtensions.thenIfNotNull, then
         // to PaddingKt.o with 12 dp and default mask 1, which under Kotlin's default-argument
         // mask leaves the 0.0F argument at its default.
         androidx.compose.ui.b rowModifier = PaddingKt.o(ModifierExtensions.thenIfNotNull(currentModifier, currentOnClick, (Function2) clickModifier), 0.0F, Dp2.of(12.0F), 1, null);
         Alignment.Companion alignments = Alignment.Companion;
         Alignment.Vertical verticalAlignment = alignments.i();
         androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
         MeasuredThreeStack rowPolicy = w.b(arrangement.i(), verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(CompositionKt.b(composer, 0));
         CompositionContext rowLocals = composer.h();
         androidx.compose.ui.b materializedRow = ComposedModifierKt.e(composer, rowModifier);
         ComposeUiNode.Companion node = ComposeUiNode.k0;
         Function0 rowFactory = node.b();
         if (composer.E() == null) {
            CompositionKt.d();
         }

         // composer.C() picks between composer.V with the node factory and composer.i(); then the
         // measure policy, composition locals, key hash and the modifier from ComposedModifierKt.e
         // are written through Updater in that order, each paired with a ComposeUiNode.k0 setter.
         composer.m();
         if (composer.C()) {
            composer.V(rowFactory);
         } else {
            composer.i();
         }

         Composer rowUpdater = Updater.c(composer);
         Updater.g(rowUpdater, rowPolicy, node.d());
         Updater.g(rowUpdater, rowLocals, node.f());
         Updater.g(rowUpdater, rowKeyHash, node.c());
         Updater.f(rowUpdater, node.a());
         Updater.g(rowUpdater, materializedRow, node.e());
         RowScopeInstance rowScope = RowScopeInstance.a;
         // Null and non-null pref use different keys with composer.u, and composer.r() follows
         // either branch.
         if (currentPref == null) {
            composer.u(1506367893);
         } else {
            composer.u(-644144148);
            // pref's bits 7–9 shifted right by 6 land in bits 1–3 (mask 14), the lambda's first
            // slot; a different flag of 256 becomes 4.
            currentPref.invoke(composer, dirty >> 6 & 14);
         }

         composer.r();
         // contentModifier gets weight 1; default mask 2 leaves the boolean argument at its
         // default, so the false literal is not applied.
         androidx.compose.ui.b columnModifier = RowScopes.weight(rowScope, currentContentModifier, 1.0F, false, 2, null);
         // content's bits 16–18 reach the lambda in two shifts of 6: 131072 becomes 2048 here,
         // then 32 in slot 1 at the call, while the | 6 marks the ColumnScopeInstance argument in
         // slot 0 as static.
         int columnDirty = dirty >> 6 & 7168;
         MeasuredThreeStack columnPolicy = androidx.compose.foundation.layout.f.a(arrangement.j(), alignments.k(), composer, 0);
         int columnKeyHash = Long.hashCode(CompositionKt.b(composer, 0));
         CompositionContext columnLocals = composer.h();
         androidx.compose.ui.b materializedColumn = ComposedModifierKt.e(composer, columnModifier);
         Function0 columnFactory = node.b();
         if (composer.E() == null) {
            CompositionKt.d();
         }

         composer.m();
         if (composer.C()) {
            composer.V(columnFactory);
         } else {
            composer.i();
         }

         Composer columnUpdater = Updater.c(composer);
         Updater.g(columnUpdater, columnPolicy, node.d());
         Updater.g(columnUpdater, columnLocals, node.f());
         Updater.g(columnUpdater, columnKeyHash, node.c());
         Updater.f(columnUpdater, node.a());
         Updater.g(columnUpdater, materializedColumn, node.e());
         content.invoke(ColumnScopeInstance.a, composer, columnDirty >> 6 & 112 | 6);
         // This composer.k() pairs with the column's composer.m(), and the one after pref2 pairs
         // with the row's, so pref2 is emitted after the column inside the row.
         composer.k();
         if (currentPref2 == null) {
            composer.u(1506500821);
         } else {
            composer.u(-644139860);
            // pref2's bits 10–12 move down by 9 into bits 1–3.
            currentPref2.invoke(composer, dirty >> 9 & 14);
         }

         composer.r();
         composer.k();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.p();
      }

      // The restart lambda captures the resolved values, while changed and defaultMask are passed
      // on unchanged.
      Function0 finalOnClick = currentOnClick;
      Function2 finalPref = currentPref;
      Function2 finalPref2 = currentPref2;
      ScopeUpdateScope scope = composer.F();
      if (scope != null) {
         androidx.compose.ui.b finalModifier = currentModifier;
         androidx.compose.ui.b finalContentModifier = currentContentModifier;
         scope.a((nextComposer, force) -> basicLayoutEntry(finalModifier, finalOnClick, finalPref, finalPref2, finalContentModifier, content, changed, defaultMask, nextComposer, force));
      }
   }

   /**
    * Both arguments must be non-null, since getClass() throws NullPointerException otherwise; the
    * mask 15 leaves the four arguments before onClick at their defaults.
    */
   public static final androidx.compose.ui.b clickableModifier(androidx.compose.ui.b modifier, Function0 onClick) {
      modifier.getClass();
      onClick.getClass();
      return ClickableKt.q(modifier, false, null, null, null, onClick, 15, null);
   }

   /**
    * Wraps a plain string and forwards it to PreferenceSummaryText with the style defaulted;
    * modifier and color are optional through defaultMask bits 2 and 4, and text is required.
    */
   public static final void PreferenceSummary(String text, androidx.compose.ui.b modifier, long color, Composer parentComposer, int changed, int defaultMask) {
      int dirty = changed;
      text.getClass();
      Composer composer = parentComposer.D(-415412171);
      // text has no default bit, so its slot is only filled when the caller left bits 1–2 clear.
      if ((changed & 6) == 0) {
         dirty = (composer.t(text) ? 4 : 2) | changed;
      }

      int modifierDefault = defaultMask & 2;
      androidx.compose.ui.b currentModifier;
      if (modifierDefault != 0) {
         dirty |= 48;
         currentModifier = modifier;
      } else if ((changed & 48) == 0) {
         currentModifier = modifier;
         dirty |= composer.t(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      // A defaulted color is recorded as 128 without a comparison, since its real value is only
      // chosen inside the body.
      if ((changed & 384) == 0) {
         int colorFlag;
         if ((defaultMask & 4) == 0 && composer.z(color)) {
            colorFlag = 256;
         } else {
            colorFlag = 128;
         }
         dirty |= colorFlag;
      }

      // 147 is bit 0 plus the low bits 1, 4 and 7 of the three slots; the test is false only at
      // 146, all three unchanged or static with bit 0 clear.
      if (composer.g((dirty & 147) != 146, dirty & 1)) {
         composer.T();
         // With bit 0 set and composer.q() false, the arguments are kept as passed and only the
         // defaulted color's bits are cleared; otherwise the defaults are filled in.
         if ((changed & 1) != 0 && !composer.q()) {
            composer.p();
            if ((defaultMask & 4) != 0) {
               dirty &= -897;
            }
         } else {
            currentModifier = modifierDefault != 0 ? androidx.compose.ui.b.c_3 : currentModifier;
            if ((defaultMask & 4) != 0) {
               // The default is the current content color copied with 0.5 as its first float, mask
               // 14 leaving the other three at their defaults; -897 is ~896 and clears color's
               // bits 7–9.
               color = ColorValue.copy(((ColorValue) composer.d(ColorLocals.contentColor())).value(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
               dirty &= -897;
            }
         }

         composer.L();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-415412171, dirty, -1, "com.peltador.android.utils.composeutils.PreferenceSummary (PreferenceBasicComposable.kt:107)");
         }

         // modifier's bits 4–6 stay in place and color's bits 7–9 shift left 3 into bits 10–12,
         // its slot in PreferenceSummaryText (256 becomes 2048); text's bits are not forwarded,
         // and defaultMask 4 defaults the style.
         PreferenceSummaryText(new androidx.compose.ui.text.b(text, null, 2, null), currentModifier, null, color, composer, dirty & 112 | dirty << 3 & 7168, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.p();
      }

      ScopeUpdateScope scope = composer.F();
      if (scope != null) {
         androidx.compose.ui.b finalModifier = currentModifier;
         long finalColor = color;
         scope.a((nextComposer, force) -> summaryEntry(text, finalModifier, finalColor, changed, defaultMask, nextComposer, force));
      }
   }

   /**
    * Draws annotated summary text through ButtonComposable.text with the theme's summary
    * typography; PaddingKt.q gets 16 dp as first and third values, mask 10 defaulting the second
    * and fourth. style defaults via defaultMask bit 4 and color via bit 8.
    */
   public static final void PreferenceSummaryText(androidx.compose.ui.text.b text, androidx.compose.ui.b modifier, Map designStyle, long color, Composer parentComposer, int changed, int defaultMask) {
      int dirty = changed;
      text.getClass();
      Composer composer = parentComposer.D(1558497539);
      if ((changed & 6) == 0) {
         dirty = (composer.t(text) ? 4 : 2) | changed;
      }

      int modifierDefault = defaultMask & 2;
      androidx.compose.ui.b currentModifier;
      if (modifierDefault != 0) {
         dirty |= 48;
         currentModifier = modifier;
      } else if ((changed & 48) == 0) {
         currentModifier = modifier;
         dirty |= composer.t(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      int styleDefault = defaultMask & 4;
      Map currentStyle;
      if (styleDefault != 0) {
         dirty |= 384;
         currentStyle = designStyle;
      } else if ((changed & 384) == 0) {
         currentStyle = designStyle;
         dirty |= composer.S(designStyle) ? 256 : 128;
      } else {
         currentStyle = designStyle;
      }

      if ((changed & 3072) == 0) {
         int colorFlag;
         if ((defaultMask & 8) == 0 && composer.z(color)) {
            colorFlag = 2048;
         } else {
            colorFlag = 1024;
         }
         dirty |= colorFlag;
      }

      // 1171 is bit 0 plus the low bits of four slots (2, 16, 128, 1024); only 1170, all unchanged
      // or static with bit 0 clear, makes the test false.
      if (composer.g((dirty & 1171) != 1170, dirty & 1)) {
         composer.T();
         if ((changed & 1) != 0 && !composer.q()) {
            composer.p();
            if ((defaultMask & 8) != 0) {
               dirty &= -7169;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = androidx.compose.ui.b.c_3;
            }

            if (styleDefault != 0) {
               currentStyle = kotlin.collections.g.j();
            }

            if ((defaultMask & 8) != 0) {
               // Default color uses 0.6 as the first float; PreferenceSummary always passes a
               // resolved color, so this default applies only to direct callers. -7169 is ~7168
               // and clears bits 10–12.
               color = ColorValue.copy(((ColorValue) composer.d(ColorLocals.contentColor())).value(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null);
               dirty &= -7169;
            }
         }

         composer.L();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1558497539, dirty, -1, "com.peltador.android.utils.composeutils.PreferenceSummary (PreferenceBasicComposable.kt:88)");
         }

         // text's bits 1–3 are kept (mask 14), color's bits 10–12 move down 3 to bits 7–9 (2048
         // becomes 256), and style's bits 7–9 move up 9 into bits 16–18 of the second flag word.
         ButtonComposable.text(text, PaddingKt.q(currentModifier, Dp2.of(16.0F), 0.0F, Dp2.of(16.0F), 0.0F, 10, null), color, 0L, null, null, null, 0L, null,
               null, 0L, 0, false, 0, 0, currentStyle, null, PreferenceTheme.INSTANCE.typography(composer, PreferenceTheme.FLAGS).summary(), composer, dirty & 14 | dirty >> 3 & 896,
               dirty << 9 & 458752, 98296);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.p();
      }

      long finalColor = color;
      ScopeUpdateScope scope = composer.F();
      if (scope != null) {
         androidx.compose.ui.b finalModifier = currentModifier;
         Map finalStyle = currentStyle;
         scope.a((nextComposer, force) -> summaryTextEntry(text, finalModifier, finalStyle, finalColor, changed, defaultMask, nextComposer, force));
      }
   }

   /**
    * String variant of PreferenceTitle: wraps text, passes null style with defaultMask 4, and
    * resolves a defaulted isHeading to false and a defaulted color to the unmodified content
    * color.
    */
   public static final void PreferenceTitleWithText(String text, androidx.compose.ui.b modifier, boolean isHeading, long color, Composer parentComposer, int changed, int defaultMask) {
      int dirty = changed;
      text.getClass();
      Composer composer = parentComposer.D(1319510019);
      if ((changed & 6) == 0) {
         dirty = (composer.t(text) ? 4 : 2) | changed;
      }

      int modifierDefault = defaultMask & 2;
      androidx.compose.ui.b currentModifier;
      if (modifierDefault != 0) {
         dirty |= 48;
         currentModifier = modifier;
      } else if ((changed & 48) == 0) {
         currentModifier = modifier;
         dirty |= composer.t(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      int headingDefault = defaultMask & 4;
      if (headingDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= composer.w(isHeading) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         int colorFlag;
         if ((defaultMask & 8) == 0 && composer.z(color)) {
            colorFlag = 2048;
         } else {
            colorFlag = 1024;
         }
         dirty |= colorFlag;
      }

      if (composer.g((dirty & 1171) != 1170, dirty & 1)) {
         composer.T();
         if ((changed & 1) != 0 && !composer.q()) {
            composer.p();
            if ((defaultMask & 8) != 0) {
               dirty &= -7169;
            }
         } else {
            currentModifier = modifierDefault != 0 ? androidx.compose.ui.b.c_3 : currentModifier;
            if (headingDefault != 0) {
               isHeading = false;
            }

            if ((defaultMask & 8) != 0) {
               color = ((ColorValue) composer.d(ColorLocals.contentColor())).value();
               dirty &= -7169;
            }
         }

         composer.L();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1319510019, dirty, -1, "com.peltador.android.utils.composeutils.PreferenceTitle (PreferenceBasicComposable.kt:59)");
         }

         androidx.compose.ui.text.b annotated = new androidx.compose.ui.text.b(text, null, 2, null);
         int shifted = dirty << 3;
         // The shift by 3 moves isHeading's bits 7–9 to 10–12 and color's bits 10–12 to 13–15,
         // matching PreferenceTitle, where style sits between modifier and isHeading; color 2048
         // becomes 16384.
         PreferenceTitle(annotated, currentModifier, null, isHeading, color, composer, dirty & 112 | shifted & 7168 | shifted & 57344, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.p();
      }

      ScopeUpdateScope scope = composer.F();
      if (scope != null) {
         androidx.compose.ui.b finalModifier = currentModifier;
         boolean finalIsHeading = isHeading;
         long finalColor = color;
         scope.a((nextComposer, force) -> titleEntry(text, finalModifier, finalIsHeading, finalColor, changed, defaultMask, nextComposer, force));
      }
   }

   /**
    * Draws annotated title text, choosing heading or title typography from isHeading; modifier,
    * style, isHeading and color are optional through defaultMask bits 2, 4, 8 and 16.
    */
   public static final void PreferenceTitle(androidx.compose.ui.text.b text, androidx.compose.ui.b modifier, Map designStyle, boolean isHeading, long color, Composer parentComposer, int changed, int defaultMask) {
      int dirty = changed;
      text.getClass();
      Composer composer = parentComposer.D(-1515080915);
      if ((changed & 6) == 0) {
         dirty = (composer.t(text) ? 4 : 2) | changed;
      }

      int modifierDefault = defaultMask & 2;
      androidx.compose.ui.b currentModifier;
      if (modifierDefault != 0) {
         dirty |= 48;
         currentModifier = modifier;
      } else if ((changed & 48) == 0) {
         currentModifier = modifier;
         dirty |= composer.t(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      int styleDefault = defaultMask & 4;
      Map currentStyle;
      if (styleDefault != 0) {
         dirty |= 384;
         currentStyle = designStyle;
      } else if ((changed & 384) == 0) {
         currentStyle = designStyle;
         dirty |= composer.S(designStyle) ? 256 : 128;
      } else {
         currentStyle = designStyle;
      }

      int headingDefault = defaultMask & 8;
      if (headingDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= composer.w(isHeading) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         int colorFlag;
         if ((defaultMask & 16) == 0 && composer.z(color)) {
            colorFlag = 16384;
         } else {
            colorFlag = 8192;
         }
         dirty |= colorFlag;
      }

      // 9363 is bit 0 plus the low bits of five slots (2, 16, 128, 1024, 8192); only 9362 with bit
      // 0 clear makes the test false.
      if (composer.g((dirty & 9363) != 9362, dirty & 1)) {
         composer.T();
         if ((changed & 1) != 0 && !composer.q()) {
            composer.p();
            if ((defaultMask & 16) != 0) {
               // -57345 is ~57344 and clears color's bits 13–15 after the default is chosen.
               dirty &= -57345;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = androidx.compose.ui.b.c_3;
            }

            if (styleDefault != 0) {
               currentStyle = kotlin.collections.g.j();
            }

            if (headingDefault != 0) {
               isHeading = false;
            }

            if ((defaultMask & 16) != 0) {
               color = ((ColorValue) composer.d(ColorLocals.contentColor())).value();
               dirty &= -57345;
            }
         }

         composer.L();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1515080915, dirty, -1, "com.peltador.android.utils.composeutils.PreferenceTitle (PreferenceBasicComposable.kt:31)");
         }

         androidx.compose.ui.text.w style;
         // Distinct keys 36043299 and 36098851 passed to composer.u separate the heading and title
         // typography branches.
         if (isHeading) {
            composer.u(36043299);
            style = PreferenceTheme.INSTANCE.typography(composer, PreferenceTheme.FLAGS).heading();
            composer.r();
         } else {
            composer.u(36098851);
            style = PreferenceTheme.INSTANCE.typography(composer, PreferenceTheme.FLAGS).title();
            composer.r();
         }

         // Side values are 16 dp; the other two values target 12 dp and 4 dp for a heading and 0
         // otherwise. Only headings use color: other titles get
         // ColorValue.Companion.unspecified(), so the color argument never reaches non-heading
         // text.
         float start = Dp2.of(16.0F);
         float end = Dp2.of(16.0F);
         // top and bottom padding animate in when the title is shown as a heading
         ButtonComposable.text(text,
               PaddingKt.p(currentModifier, start,
               ((Dp2) AnimateAsStateKt.d(isHeading ? Dp2.of(12.0F) : Dp2.of(0.0F), null, null, null, composer, 0, 14).getValue()).value(), end,
               ((Dp2) AnimateAsStateKt.d(isHeading ? Dp2.of(4.0F) : Dp2.of(0.0F), null, null, null, composer, 0, 14).getValue()).value()),
               isHeading ? color : ColorValue.Companion.unspecified(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, currentStyle, null, style,
               composer, dirty & 14, dirty << 9 & 458752, 98296);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.p();
      }

      // isHeading and color captured here are resolved values; titleWrapper re-runs from them
      // unless defaultMask sends the composing branch to resolve them again.
      ScopeUpdateScope scope = composer.F();
      if (scope != null) {
         androidx.compose.ui.b finalModifier = currentModifier;
         Map finalStyle = currentStyle;
         boolean finalIsHeading = isHeading;
         long finalColor = color;
         scope.a((nextComposer, force) -> titleWrapper(text, finalModifier, finalStyle, finalIsHeading, finalColor, changed, defaultMask, nextComposer, force));
      }
   }
}
