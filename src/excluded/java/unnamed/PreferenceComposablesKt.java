/*
 * Composable building blocks for a preference row. PreferenceBasicLayout lays out a horizontal row
 * holding optional leading content, a weighted column for the main content and optional trailing
 * content. The title and summary functions render text with theme styles and colors derived from
 * the local content color. PreferenceTitle and PreferenceSummary wrap a plain String in an
 * AnnotatedString and delegate to PreferenceTitleText and PreferenceSummaryText. Each composable
 * follows the same protocol: build a dirty mask from $changed and $default, skip when nothing
 * changed, fill in defaults, emit, then store a restart lambda that calls the function again with
 * the captured arguments and bit 0 of $changed set.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class PreferenceComposablesKt {
   /**
    * Each parameter owns a three-bit field in $changed and $dirty starting at bit 1: text at bits
    * 1-3, modifier at 4-6, isSelected at 7-9 and titleColor at 10-12, while bit 0 forces
    * execution. In $default, bit n marks parameter n as omitted.
    */
   public static final void PreferenceTitle(String titleText, Modifier modifier, boolean isSelected, long titleColor, Composer $composer, int $changed, int $default) {
      // A null title throws NullPointerException before any composer group is opened.
      titleText.getClass();
      // The restart group opened here is closed by endRestartGroup on both the execute path and
      // the skip path.
      $composer = $composer.startRestartGroup(-1150222682);
      int $dirty = $changed;
      // A zero field means the caller supplied no change information, so the composer compares the
      // value itself: 4 records changed, 2 records unchanged.
      if ((6 & $changed) == 0) {
         $dirty = $changed | ($composer.changed(titleText) ? 4 : 2);
      }

      // An omitted parameter gets both low bits of its field (48 here), which the skip check below
      // reads as unchanged.
      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if ((48 & $changed) == 0) {
         $dirty |= ($composer.changed(modifier) ? 32 : 16);
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if ((384 & $changed) == 0) {
         $dirty |= ($composer.changed(isSelected) ? 256 : 128);
      }

      // titleColor is compared only when supplied; when omitted its field becomes 1024, read as
      // unchanged even though its default is recomputed below.
      if ((3072 & $changed) == 0) {
         $dirty |= ((($default & 8) == 0 && $composer.changed(titleColor)) ? 2048 : 1024);
      }

      // 1171 selects bit 0 plus the low bit of each field, while 1170 selects the low bits alone.
      // The body is skipped only when every field reads unchanged and bit 0 is clear. For example,
      // 2|16|128|1024 equals 1170 and skips, but a changed title (4) leaves bit 1 clear and the
      // body runs.
      if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         $composer.startDefaults();
         // On a forced restart whose defaults are still valid, the defaults group is skipped, so
         // the defaults from the previous pass are kept.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               // -7169 is ~7168. Clearing bits 10-12 leaves the defaulted color's field at zero,
               // which the callee treats as unknown.
               $dirty &= -7169;
            }
         } else {
            if (($default & 2) != 0) {
               modifier = Modifier.Companion;
            }

            if (($default & 4) != 0) {
               isSelected = false;
            }

            if (($default & 8) != 0) {
               // The default color is read from the local content color, so it follows whatever
               // the surrounding content provides.
               titleColor = ((Color2)$composer.consume(ContentColors.getLocalContentColor())).unbox();
               $dirty &= -7169;
            }
         }

         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1150222682, $dirty, -1, "com.peltador.android.devsettings.base.composables.PreferenceTitle (PreferenceBasicComposable.kt:60)");
         }

         AnnotatedString annotatedTitle = new AnnotatedString(titleText, null, 2, null);
         // Only three fields are forwarded. Modifier stays at bits 4-6, while the shift by 3 moves
         // isSelected from 7-9 to 10-12 and titleColor from 10-12 to 13-15, matching
         // PreferenceTitleText's parameter order. The text field is dropped because a new
         // AnnotatedString is built on every run, and $default 4 leaves inlineContent at its
         // empty-map default.
         int shiftedDirty = $dirty << 3;
         PreferenceTitleText(annotatedTitle, modifier, null, isSelected, titleColor, $composer, $dirty & 112 | shiftedDirty & 7168 | shiftedDirty & 57344, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skip path: nothing changed, so the previously emitted text stays in place.
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Effectively final copies let the lambda capture the values after defaults were applied.
         Modifier finalModifier = modifier;
         boolean finalIsSelected = isSelected;
         long finalTitleColor = titleColor;
         // Recomposes this function with the same arguments.
         scope.updateScope((composer, changed) -> PreferenceTitle$lambda$0(titleText, finalModifier, finalIsSelected, finalTitleColor, $changed, $default, composer, changed));
      }

   }

   /**
    * Restart entry point. The original $changed is passed with bit 0 set so the restarted call
    * bypasses the skip check, and the original $default so omitted parameters are defaulted again.
    */
   public static Unit PreferenceTitle$lambda$0(String $titleText, Modifier $modifier, boolean $isSelected, long $titleColor, int $changed, int $default, Composer $composer, int $composition) {
      PreferenceTitle($titleText, $modifier, $isSelected, $titleColor, $composer, ChangedBits.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   // Makes the given modifier clickable with the given action.
   public static final Modifier PreferenceBasicLayout$lambda$1(Modifier $this$composed, Function0 $onClick) {
      // The getClass calls reject a null receiver or a null action with NullPointerException.
      $this$composed.getClass();
      $onClick.getClass();
      return ClickableKt.q($this$composed, false, null, null, null, $onClick, 15, null);
   }

   /**
    * Follows the same protocol as PreferenceTitle with three fields: text at bits 1-3, modifier at
    * 4-6 and summaryColor at 7-9.
    */
   public static final void PreferenceSummary(String summaryText, Modifier modifier, long summaryColor, Composer $composer, int $changed, int $default) {
      summaryText.getClass();
      $composer = $composer.startRestartGroup(-1183377320);
      int $dirty = $changed;
      if ((6 & $changed) == 0) {
         $dirty = $changed | ($composer.changed(summaryText) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if ((48 & $changed) == 0) {
         $dirty |= ($composer.changed(modifier) ? 32 : 16);
      }

      if ((384 & $changed) == 0) {
         $dirty |= ((($default & 4) == 0 && $composer.changed(summaryColor)) ? 256 : 128);
      }

      // 147 is bit 0 plus low bits 1, 4 and 7; with all three fields unchanged (2|16|128 = 146)
      // the body is skipped.
      if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         $composer.startDefaults();
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 4) != 0) {
               $dirty &= -897;
            }
         } else {
            if (($default & 2) != 0) {
               modifier = Modifier.Companion;
            }

            if (($default & 4) != 0) {
               // The default is the local content color copied with 0.5 as its first argument;
               // copy mask 14 leaves the other three at their defaults, and ~896 then clears the
               // color field.
               summaryColor = Color2.copy$default(((Color2)$composer.consume(ContentColors.getLocalContentColor())).unbox(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
               $dirty &= -897;
            }
         }

         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1183377320, $dirty, -1, "com.peltador.android.devsettings.base.composables.PreferenceSummary (PreferenceBasicComposable.kt:108)");
         }

         // Keeps the modifier field and shifts summaryColor's field left by 3 from bits 7-9 to
         // 10-12, where PreferenceSummaryText holds its color. $default 4 leaves inlineContent
         // empty.
         PreferenceSummaryText(new AnnotatedString(summaryText, null, 2, null), modifier, null, summaryColor, $composer, 112 & $dirty | 7168 & $dirty << 3, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         long finalSummaryColor = summaryColor;
         scope.updateScope((composer, changed) -> PreferenceSummary$lambda$2(summaryText, finalModifier, finalSummaryColor, $changed, $default, composer, changed));
      }

   }

   /**
    * Restart entry for PreferenceTitleText, with bit 0 of $changed set to force execution.
    */
   public static Unit PreferenceTitleText$lambda$1(AnnotatedString $titleText, Modifier $modifier, Map $inlineContent, boolean $isSelected, long $titleColor, int $changed, int $default, Composer $composer, int $composition) {
      PreferenceTitleText($titleText, $modifier, $inlineContent, $isSelected, $titleColor, $composer, ChangedBits.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for PreferenceSummaryText, using the same forced-execution pattern.
    */
   public static Unit PreferenceSummaryText$lambda$3(AnnotatedString $summaryText, Modifier $modifier, Map $inlineContent, long $summaryColor, int $changed, int $default, Composer $composer, int $composition) {
      PreferenceSummaryText($summaryText, $modifier, $inlineContent, $summaryColor, $composer, ChangedBits.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Six parameters have fields running from modifier at bits 1-3 to content at 16-18, and only
    * content is required. The lambdas are checked with changedInstance and the two modifiers with
    * changed.
    */
   public static final void PreferenceBasicLayout(Modifier modifier, Function0 onClick, Function2 leadingContent, Function2 trailingContent, Modifier contentModifier, Function3 content, Composer $composer, int $changed, int $default) {
      // A null content throws before the restart group starts.
      content.getClass();
      $composer = $composer.startRestartGroup(-156359357);
      int $dirty = $changed;
      // Modifier is parameter 0 here, so its omission is bit 1 of $default and its field value is
      // 6.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= ($composer.changedInstance(onClick) ? 32 : 16);
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= ($composer.changedInstance(leadingContent) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= ($composer.changedInstance(trailingContent) ? 2048 : 1024);
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= ($composer.changed(contentModifier) ? 16384 : 8192);
      }

      if (($changed & 196608) == 0) {
         $dirty |= ($composer.changedInstance(content) ? 131072 : 65536);
      }

      // 74899 is bit 0 plus the low bit of all six fields, so the body is skipped only when all
      // six read unchanged and bit 0 is clear. Every default is a constant or null, so the
      // defaults are assigned directly without a defaults group.
      if ($composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
         if (($default & 1) != 0) {
            modifier = Modifier.Companion;
         }

         if (($default & 2) != 0) {
            onClick = null;
         }

         if (($default & 4) != 0) {
            leadingContent = null;
         }

         if (($default & 8) != 0) {
            trailingContent = null;
         }

         if (($default & 16) != 0) {
            contentModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-156359357, $dirty, -1, "com.peltador.android.devsettings.base.composables.PreferenceBasicLayout (PreferenceBasicComposable.kt:131)");
         }

         // The clickable block is stored once in the slot table and reused on later passes, so
         // applyIfNotNull receives the same lambda instance each time.
         Object clickableBlock = $composer.rememberedValue();
         if (clickableBlock == Composer.Companion.getEmpty()) {
            clickableBlock = (Function2<Modifier, Function0, Modifier>) (receiver, action) -> PreferenceBasicLayout$lambda$1(receiver, action);
            $composer.updateRememberedValue(clickableBlock);
         }

         // onClick and the remembered block go through applyIfNotNull first, and 12 dp is then
         // passed as the second padding argument.
         Modifier rowModifier = Paddings.paddingSymmetricWithDefaults(ModifierExtensions3.applyIfNotNull(modifier, onClick, (Function2) clickableBlock), 0.0F, Dp.fromFloat(12.0F), 1, null);
         LayoutAlignment.Companion alignment = LayoutAlignment.Companion;
         LayoutAlignment.Vertical verticalAlignment = alignment.getCenterVertically();
         Arrangement arrangement = Arrangement.INSTANCE;
         // Row children are start-arranged and centered vertically.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, $composer, 48);
         int rowKeyHash = Long.hashCode(CompositionKeys.currentCompositeKeyHash($composer, 0));
         CompositionContext rowLocals = $composer.currentCompositionContext();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 rowFactory = nodeCompanion.getConstructor();
         // A missing applier is reported through invalidApplier before any node is emitted.
         if ($composer.getApplier() == null) {
            CompositionKeys.invalidApplier();
         }

         // A new node is created only while inserting; otherwise the existing node is reused, and
         // the updater then sets its measure policy, composition locals, key hash and modifier.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
         } else {
            $composer.useNode();
         }

         Composer rowUpdater = NodeUpdater.identity($composer);
         NodeUpdater.updateIfChanged(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         NodeUpdater.updateIfChanged(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
         NodeUpdater.updateIfChanged(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
         NodeUpdater.observe(rowUpdater, nodeCompanion.a());
         NodeUpdater.updateIfChanged(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The two branches use different group keys, so switching between having and not having
         // leading content replaces the group instead of reusing its slots.
         if (leadingContent == null) {
            $composer.startReplaceableGroup(-848234158);
         } else {
            $composer.startReplaceableGroup(-858646385);
            // >> 6 & 14 moves leadingContent's field from bits 7-9 to bits 1-3, the first field of
            // the lambda's own flags.
            leadingContent.invoke($composer, $dirty >> 6 & 14);
         }

         $composer.endReplaceableGroup();
         // contentModifier is given weight 1.0 within the row scope before it becomes the column's
         // modifier.
         Modifier columnModifier = RowScopeDefaults.weight$default(rowScope, contentModifier, 1.0F, false, 2, null);
         // Moves content's field from bits 16-18 to 10-12. The content call below shifts it
         // another 6 to bits 4-6 and ORs in 6 for the ColumnScope receiver's field.
         int contentChanged = $dirty >> 6 & 7168;
         // The column stacks children from the top, aligned to the start, and goes through the
         // same node protocol as the row.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
         int columnKeyHash = Long.hashCode(CompositionKeys.currentCompositeKeyHash($composer, 0));
         CompositionContext columnLocals = $composer.currentCompositionContext();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
         Function0 columnFactory = nodeCompanion.getConstructor();
         if ($composer.getApplier() == null) {
            CompositionKeys.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(columnFactory);
         } else {
            $composer.useNode();
         }

         Composer columnUpdater = NodeUpdater.identity($composer);
         NodeUpdater.updateIfChanged(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         NodeUpdater.updateIfChanged(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
         NodeUpdater.updateIfChanged(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
         NodeUpdater.observe(columnUpdater, nodeCompanion.a());
         NodeUpdater.updateIfChanged(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
         content.invoke(ColumnScopeInstance.INSTANCE, $composer, contentChanged >> 6 & 112 | 6);
         // Closes the column node; the second endNode below closes the row, so trailing content is
         // placed in the row after the column.
         $composer.endNode();
         if (trailingContent == null) {
            $composer.startReplaceableGroup(-848101230);
         } else {
            $composer.startReplaceableGroup(-858642097);
            // >> 9 & 14 moves trailingContent's field from bits 10-12 to bits 1-3.
            trailingContent.invoke($composer, $dirty >> 9 & 14);
         }

         $composer.endReplaceableGroup();
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      // These copies are taken after defaulting, so the restart lambda captures the values
      // actually used in this pass.
      Function0 finalOnClick = onClick;
      Function2 finalLeadingContent = leadingContent;
      Function2 finalTrailingContent = trailingContent;
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         Modifier finalContentModifier = contentModifier;
         scope.updateScope((composer, changed) -> PreferenceBasicLayout$lambda$4(finalModifier, finalOnClick, finalLeadingContent, finalTrailingContent, finalContentModifier, content, $changed, $default, composer, changed));
      }

   }

   public static Unit PreferenceBasicLayout$lambda$4(Modifier $modifier, Function0 $onClick, Function2 $leadingContent, Function2 $trailingContent, Modifier $contentModifier, Function3 $content, int $changed, int $default, Composer $composer, int $composition) {
      PreferenceBasicLayout($modifier, $onClick, $leadingContent, $trailingContent, $contentModifier, $content, $composer, ChangedBits.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Fields are summaryText at bits 1-3, modifier at 4-6, inlineContent at 7-9 and summaryColor at
    * 10-12. An omitted inlineContent becomes an empty map, and an omitted color becomes the local
    * content color copied with 0.6 as its first argument.
    */
   public static final void PreferenceSummaryText(AnnotatedString summaryText, Modifier modifier, Map inlineContent, long summaryColor, Composer $composer, int $changed, int $default) {
      summaryText.getClass();
      $composer = $composer.startRestartGroup(-1909430362);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.changed(summaryText) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= ($composer.changed(modifier) ? 32 : 16);
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= ($composer.changedInstance(inlineContent) ? 256 : 128);
      }

      if (($changed & 3072) == 0) {
         $dirty |= ((($default & 8) == 0 && $composer.changed(summaryColor)) ? 2048 : 1024);
      }

      if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         $composer.startDefaults();
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               $dirty &= -7169;
            }
         } else {
            if (($default & 2) != 0) {
               modifier = Modifier.Companion;
            }

            if (($default & 4) != 0) {
               inlineContent = MapsKt.emptyMap();
            }

            if (($default & 8) != 0) {
               summaryColor = Color2.copy$default(((Color2)$composer.consume(ContentColors.getLocalContentColor())).unbox(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null);
               $dirty &= -7169;
            }
         }

         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1909430362, $dirty, -1, "com.peltador.android.devsettings.base.composables.PreferenceSummary (PreferenceBasicComposable.kt:89)");
         }

         // 16 dp goes in as the first and third padding arguments, and mask 10 defaults the other
         // two. In the flag words, & 14 keeps the text field, >> 3 & 896 moves color from bits
         // 10-12 to 7-9, and << 9 & 458752 moves inlineContent from bits 7-9 to 16-18 of the
         // second word.
         TextKt3.text(summaryText, Paddings.paddingWithDefaults(modifier, Dp.fromFloat(16.0F), 0.0F, Dp.fromFloat(16.0F), 0.0F, 10, null), summaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContent, null, Theme.INSTANCE.getTypography($composer, Theme.$stable).getSummaryStyle(), $composer, $dirty & 14 | $dirty >> 3 & 896, $dirty << 9 & 458752, 98296);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      long finalSummaryColor = summaryColor;
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         Map finalInlineContent = inlineContent;
         scope.updateScope((composer, changed) -> PreferenceSummaryText$lambda$3(summaryText, finalModifier, finalInlineContent, finalSummaryColor, $changed, $default, composer, changed));
      }

   }

   /**
    * Restart entry for PreferenceSummary, using the same forced-execution pattern.
    */
   public static Unit PreferenceSummary$lambda$2(String $summaryText, Modifier $modifier, long $summaryColor, int $changed, int $default, Composer $composer, int $composition) {
      PreferenceSummary($summaryText, $modifier, $summaryColor, $composer, ChangedBits.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Fields are titleText at bits 1-3, modifier at 4-6, inlineContent at 7-9, isSelected at 10-12
    * and titleColor at 13-15; 9363 is bit 0 plus their five low bits.
    */
   public static final void PreferenceTitleText(AnnotatedString titleText, Modifier modifier, Map inlineContent, boolean isSelected, long titleColor, Composer $composer, int $changed, int $default) {
      titleText.getClass();
      $composer = $composer.startRestartGroup(-1058658992);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.changed(titleText) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= ($composer.changed(modifier) ? 32 : 16);
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= ($composer.changedInstance(inlineContent) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= ($composer.changed(isSelected) ? 2048 : 1024);
      }

      if (($changed & 24576) == 0) {
         $dirty |= ((($default & 16) == 0 && $composer.changed(titleColor)) ? 16384 : 8192);
      }

      if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
         $composer.startDefaults();
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 16) != 0) {
               // -57345 is ~57344, which clears the defaulted titleColor's field at bits 13-15.
               $dirty &= -57345;
            }
         } else {
            if (($default & 2) != 0) {
               modifier = Modifier.Companion;
            }

            if (($default & 4) != 0) {
               inlineContent = MapsKt.emptyMap();
            }

            if (($default & 8) != 0) {
               isSelected = false;
            }

            if (($default & 16) != 0) {
               titleColor = ((Color2)$composer.consume(ContentColors.getLocalContentColor())).unbox();
               $dirty &= -57345;
            }
         }

         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1058658992, $dirty, -1, "com.peltador.android.devsettings.base.composables.PreferenceTitle (PreferenceBasicComposable.kt:32)");
         }

         TextStyle textStyle;
         // Each style branch sits in its own replaceable group with a distinct key, so flipping
         // isSelected swaps groups instead of reusing slots.
         if (isSelected) {
            $composer.startReplaceableGroup(-564907744);
            textStyle = Theme.INSTANCE.getTypography($composer, Theme.$stable).getSelectedTitleStyle();
            $composer.endReplaceableGroup();
         } else {
            $composer.startReplaceableGroup(-564852192);
            textStyle = Theme.INSTANCE.getTypography($composer, Theme.$stable).getTitleStyle();
            $composer.endReplaceableGroup();
         }

         // startPadding and endPadding stay fixed at 16 dp. The text uses titleColor only while
         // selected and the inactive color otherwise. The flag words keep the text field and move
         // inlineContent from bits 7-9 to 16-18.
         float startPadding = Dp.fromFloat(16.0F);
         float endPadding = Dp.fromFloat(16.0F);
         // Top and bottom padding animate in when the title is selected.
         TextKt3.text(titleText, Paddings.padding(modifier, startPadding, ((Dp)AnimateAsStateKt.d(isSelected ? Dp.fromFloat(12.0F) : Dp.fromFloat(0.0F), null, null, null, $composer, 0, 14).getValue()).getValue(), endPadding, ((Dp)AnimateAsStateKt.d(isSelected ? Dp.fromFloat(4.0F) : Dp.fromFloat(0.0F), null, null, null, $composer, 0, 14).getValue()).getValue()), isSelected ? titleColor : Color2.Companion.getInactiveColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContent, null, textStyle, $composer, $dirty & 14, $dirty << 9 & 458752, 98296);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = modifier;
         Map finalInlineContent = inlineContent;
         boolean finalIsSelected = isSelected;
         long finalTitleColor = titleColor;
         scope.updateScope((composer, changed) -> PreferenceTitleText$lambda$1(titleText, finalModifier, finalInlineContent, finalIsSelected, finalTitleColor, $changed, $default, composer, changed));
      }

   }
}
