/*
 * Renders two Compose search widgets: an editable search row and a read-only row that shows the
 * current query after a leading icon. SearchBarContent and SearchBarStubContent do the work. Each
 * records per-parameter change bits in dirty words and fills in values for arguments flagged as
 * omitted in $default. Each skips its body when the composer reports that nothing changed. On
 * exit, each registers a restart lambda that calls SearchBar or SearchBarStub, which set the force
 * bit and forward the already-resolved values. The editable row holds an optional search button,
 * the query field, and a clear button that appears only while the query is non-empty.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SearchBarComposables {
   /**
    * Restart entry used by SearchBarContent's scope lambda. It ORs the force bit (1) into
    * $changed, passes both words through updateChangedFlags and ignores $force. With the force bit
    * set, SearchBarContent keeps the values it receives instead of recomputing defaults, unless
    * the composer reports defaults invalid.
    */
   public static Unit SearchBar(String query, Function1 onQueryChange, Modifier modifier, String placeholder, Function0 onSearch, FocusRequester focusRequester, boolean showSearchButton, boolean showClearSearchButton, boolean closeKeyboardOnSearch, TextStyle textStyle, long searchBarBackgroundColor, long searchIconAndClearSearchColor, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean leadingIconAndClearSearchEnabled, int maxLines, VisualTransformation visualTransformation, InteractionSource interactionSource, int $changed, int $changed1, int $default, Composer $composer, int $force) {
      SearchBarContent(query, onQueryChange, modifier, placeholder, onSearch, focusRequester, showSearchButton, showClearSearchButton, closeKeyboardOnSearch, textStyle, searchBarBackgroundColor, searchIconAndClearSearchColor, keyboardOptions, keyboardActions, leadingIconAndClearSearchEnabled, maxLines, visualTransformation, interactionSource, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for the read-only row. SearchBarStubContent has no branch that keeps earlier
    * defaults, so modifier and onClick are set again whenever their $default bits are set.
    */
   public static Unit SearchBarStub(String query, String placeholder, Modifier modifier, Function0 onClick, int $changed, int $default, Composer $composer, int $force) {
      SearchBarStubContent(query, placeholder, modifier, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Each parameter owns a three-bit slot above bit 0, the force flag. In dirty, query uses bits
    * 1-3, onQueryChange bits 4-6, and so on for ten slots; the remaining eight live in dirty1. A
    * zero slot from the caller means unknown, so the composer is asked and 4 (changed) or 2 (same)
    * is stored, shifted into place.
    */
   public static final void SearchBarContent(String query, Function1 onQueryChange, Modifier modifier, String placeholder, Function0 onSearch, FocusRequester focusRequester, boolean showSearchButton, boolean showClearSearchButton, boolean closeKeyboardOnSearch, TextStyle textStyle, long searchBarBackgroundColor, long searchIconAndClearSearchColor, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean leadingIconAndClearSearchEnabled, int maxLines, VisualTransformation visualTransformation, InteractionSource interactionSource, Composer $composer, int $changed, int $changed1, int $default) {
      int dirty = $changed;
      int dirtyPartial = $changed1;
      // getClass() throws NullPointerException on null, so both required arguments are checked
      // before any group is opened.
      query.getClass();
      onQueryChange.getClass();
      // Opens a restartable group keyed by -887616496. Both the running and the skipping paths
      // close it at endRestartGroup.
      Composer composer = $composer.startRestartGroup(-887616496);
      if (($changed & 6) == 0) {
         dirty = (composer.changed(query) ? 4 : 2) | $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onQueryChange) ? 32 : 16;
      }
      // A defaulted argument's slot is filled with 3 (0x180 for modifier's bits 7-9) without
      // asking the composer, because its real value is only chosen later.
      int modifierDefault = $default & 4;
      Modifier modifierValue;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         modifierValue = modifier;
      } else if (($changed & 0x180) == 0) {
         modifierValue = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         modifierValue = modifier;
      }
      int flag1024 = 1024;
      String placeholderValue;
      if (($changed & 0xc00) == 0) {
         int placeholderBits;
         // A defaulted placeholder is provisionally recorded as same (1024 is 2 shifted into bits
         // 10-12). The 0x1c00 clearing below resets that slot once the default is in place;
         // focusRequester, textStyle and the first four dirty1 slots follow the same pattern.
         if (($default & 8) == 0) {
            placeholderValue = placeholder;
            if (composer.changed(placeholder)) {
               placeholderBits = 2048;
            } else {
               placeholderBits = 1024;
            }
         } else {
            placeholderValue = placeholder;
            placeholderBits = 1024;
         }
         dirty |= placeholderBits;
      } else {
         placeholderValue = placeholder;
      }
      int onSearchDefault = $default & 0x10;
      int flag16384 = 16384;
      if (onSearchDefault != 0) {
         dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onSearch) ? 16384 : 8192;
      }
      FocusRequester focusRequesterValue;
      if (($changed & 0x30000) == 0) {
         focusRequesterValue = focusRequester;
         dirty |= ($default & 0x20) == 0 && composer.changed(focusRequester) ? 131072 : 65536;
      } else {
         focusRequesterValue = focusRequester;
      }
      int showSearchButtonDefault = $default & 0x40;
      int flag524288 = 524288;
      if (showSearchButtonDefault != 0) {
         dirty |= 0x180000;
      } else if (($changed & 0x180000) == 0) {
         dirty |= composer.changed(showSearchButton) ? 1048576 : 524288;
      }
      int showClearSearchButtonDefault = $default & 0x80;
      int flag4194304 = 4194304;
      if (showClearSearchButtonDefault != 0) {
         dirty |= 0xc00000;
      } else if (($changed & 0xc00000) == 0) {
         dirty |= composer.changed(showClearSearchButton) ? 8388608 : 4194304;
      }
      int closeKeyboardOnSearchDefault = $default & 0x100;
      if (closeKeyboardOnSearchDefault != 0) {
         dirty |= 0x6000000;
      } else if (($changed & 0x6000000) == 0) {
         dirty |= composer.changed(closeKeyboardOnSearch) ? 67108864 : 33554432;
      }
      if (($changed & 0x30000000) == 0) {
         dirty |= ($default & 0x200) == 0 && composer.changed(textStyle) ? 536870912 : 268435456;
      }
      if (($changed1 & 6) == 0) {
         dirtyPartial = $changed1 | (($default & 0x400) == 0 && composer.changed(searchBarBackgroundColor) ? 4 : 2);
      }
      if (($changed1 & 0x30) == 0) {
         dirtyPartial |= ($default & 0x800) == 0 && composer.changed(searchIconAndClearSearchColor) ? 32 : 16;
      }
      if (($changed1 & 0x180) == 0) {
         dirtyPartial |= ($default & 0x1000) == 0 && composer.changed(keyboardOptions) ? 256 : 128;
      }
      int dirty1 = ($changed1 & 0xc00) == 0 ? dirtyPartial | (($default & 0x2000) == 0 && composer.changed(keyboardActions) ? 2048 : flag1024) : dirtyPartial;
      int leadingIconDefault = $default & 0x4000;
      if (leadingIconDefault != 0) {
         dirty1 |= 0x6000;
      } else if (($changed1 & 0x6000) == 0) {
         // The test is inverted, but the encoding matches the other slots: 16384 when changed,
         // 8192 when not.
         dirty1 |= !composer.changed(leadingIconAndClearSearchEnabled) ? 8192 : flag16384;
      }
      int maxLinesDefault = $default & 0x8000;
      if (maxLinesDefault != 0) {
         dirty1 |= 0x30000;
      } else if (($changed1 & 0x30000) == 0) {
         dirty1 |= composer.changed(maxLines) ? 131072 : 65536;
      }
      int visualTransformationDefault = $default & 0x10000;
      if (visualTransformationDefault != 0) {
         dirty1 |= 0x180000;
      } else if (($changed1 & 0x180000) == 0) {
         dirty1 |= composer.changed(visualTransformation) ? 1048576 : flag524288;
      }
      int interactionSourceDefault = $default & 0x20000;
      if (interactionSourceDefault != 0) {
         dirty1 |= 0xc00000;
      } else if (($changed1 & 0xc00000) == 0) {
         dirty1 |= composer.changed(interactionSource) ? 8388608 : flag4194304;
      }
      VisualTransformation visualTransformationValue;
      KeyboardActions keyboardActionsValue;
      InteractionSource interactionSourceValue;
      TextStyle textStyleValue;
      Function0 onSearchValue;
      KeyboardOptions keyboardOptionsValue;
      // The body runs unless the force bit is clear and every slot in both words reads same. The
      // masks pick bit 0 plus the low bit of each slot. Example: if query changed, its slot holds
      // 4, so bit 1 is clear, dirty & 0x12492493 no longer equals 306783378, and the row is
      // rebuilt.
      if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
         composer.startDefaults();
         // Force bit set and defaults still valid: the incoming values were resolved on an earlier
         // pass and are kept. Only the slots of parameters with computed defaults are cleared,
         // matching what happens when they are first computed.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            // Skips the rest of the defaults group, so the remember calls in the other branch are
            // not repeated.
            composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               dirty &= ~0x1c00;
            }
            if (($default & 0x20) != 0) {
               dirty &= ~0x70000;
            }
            if (($default & 0x200) != 0) {
               // 0x8fffffff clears bits 28-30, the textStyle slot.
               dirty &= 0x8fffffff;
            }
            if (($default & 0x400) != 0) {
               dirty1 &= ~0xe;
            }
            // In dirty1, 0x70 is the slot of searchIconAndClearSearchColor, 0x380 that of
            // keyboardOptions and 0x1c00 that of keyboardActions.
            int skippedDirty1 = ($default & 0x800) != 0 ? dirty1 & ~0x70 : dirty1;
            if (($default & 0x1000) != 0) {
               skippedDirty1 &= ~0x380;
            }
            dirty1 = ($default & 0x2000) != 0 ? skippedDirty1 & ~0x1c00 : skippedDirty1;
            textStyleValue = textStyle;
            keyboardOptionsValue = keyboardOptions;
            keyboardActionsValue = keyboardActions;
            visualTransformationValue = visualTransformation;
            interactionSourceValue = interactionSource;
            onSearchValue = onSearch;
         } else {
            // First pass, or defaults invalidated: each parameter whose $default bit is set
            // receives its default here.
            if (modifierDefault != 0) {
               modifierValue = Modifier.Companion;
            }
            if (($default & 8) != 0) {
               // The default placeholder is a string resource read through the composer.
               placeholderValue = StringResources2.stringResource(StringResources3.search_the_times, composer, 0);
               dirty &= ~0x1c00;
            }
            if (onSearchDefault != 0) {
               // The no-op onSearch default is remembered, so the same lambda instance returns on
               // later passes. The empty sentinel marks that nothing is stored yet.
               Object remembered = composer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0) () -> FocusRequester_delegate$lambda$0();
                  composer.updateRememberedValue(remembered);
               }
               onSearchValue = (Function0) remembered;
            } else {
               onSearchValue = onSearch;
            }
            if (($default & 0x20) != 0) {
               focusRequesterValue = new FocusRequester();
               dirty &= ~0x70000;
            }
            // Remaining defaults: both buttons shown, closeKeyboardOnSearch false,
            // leadingIconAndClearSearchEnabled false, maxLines 1 and no visual transformation.
            if (showSearchButtonDefault != 0) {
               showSearchButton = true;
            }
            if (showClearSearchButtonDefault != 0) {
               showClearSearchButton = true;
            }
            if (closeKeyboardOnSearchDefault != 0) {
               closeKeyboardOnSearch = false;
            }
            if (($default & 0x200) != 0) {
               // textStyle defaults to the current value of the LocalTextStyle composition local.
               textStyleValue = (TextStyle) composer.consume(TextKt.getLocalTextStyle());
               dirty &= 0x8fffffff;
            } else {
               textStyleValue = textStyle;
            }
            if (($default & 0x400) != 0) {
               // searchBarBackgroundColor defaults to the theme's content text colour, and
               // searchIconAndClearSearchColor to the surface background colour. Further down, the
               // first is carried in the merged text style; the second goes with the row modifier
               // and into three colour arguments.
               searchBarBackgroundColor = LocalThemeState.Companion.getContentColors(composer, 6).getText();
               dirty1 &= ~0xe;
            }
            if (($default & 0x800) != 0) {
               searchIconAndClearSearchColor = LocalThemeState.Companion.getSurfaceColors(composer, 6).getBackground();
               dirty1 &= ~0x70;
            }
            if (($default & 0x1000) != 0) {
               keyboardOptionsValue = KeyboardOptions.c(KeyboardOptions.Companion.a(), 0, null, 0, ImeAction.Companion.g(), null, null, null, 119, null);
               dirty1 &= ~0x380;
            } else {
               keyboardOptionsValue = keyboardOptions;
            }
            if (($default & 0x2000) != 0) {
               // The default keyboard action reads a StartStopListener from a composition local.
               // Its lambda is rebuilt whenever that listener changes, and when it runs it calls
               // stop() on a non-null listener.
               StartStopListener keyboardController = (StartStopListener) composer.consume(CompositionLocalsKt.q());
               boolean controllerChanged = composer.changed(keyboardController);
               Object remembered = composer.rememberedValue();
               if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function1) scope -> SearchBar$lambda$1$lambda$0(keyboardController, (KeyboardActionScope) scope);
                  composer.updateRememberedValue(remembered);
               }
               keyboardActionsValue = KeyboardActionsFactory.create((Function1) remembered);
               dirty1 &= ~0x1c00;
            } else {
               keyboardActionsValue = keyboardActions;
            }
            if (leadingIconDefault != 0) {
               leadingIconAndClearSearchEnabled = false;
            }
            if (maxLinesDefault != 0) {
               maxLines = 1;
            }
            if (visualTransformationDefault != 0) {
               visualTransformationValue = VisualTransformation.Companion.getNone();
            } else {
               visualTransformationValue = visualTransformation;
            }
            if (interactionSourceDefault != 0) {
               // The default InteractionSource is created once and remembered, so the same
               // instance is reused on every later pass.
               Object remembered = composer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = InteractionSourceFactory.create();
                  composer.updateRememberedValue(remembered);
               }
               interactionSourceValue = (InteractionSource) remembered;
            } else {
               interactionSourceValue = interactionSource;
            }
         }
         composer.endDefaults();
         // Trace events are emitted only while tracing is active, and each start is paired with
         // the end after the row.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-887616496, dirty, dirty1, "com.peltador.android.designsystem.uicompose.composable.SearchBar (SearchBarComposable.kt:70)");
         }
         // The row's modifier combines the caller's modifier with searchIconAndClearSearchColor,
         // and its children are centred vertically.
         Modifier rowModifier = SizeKt.h(BackgroundKt.d(modifierValue, searchIconAndClearSearchColor, null, 2, null), 0.0F, 1, null);
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         ComposableMeasurePolicy rowPolicy = RowKt.b(Arrangement.INSTANCE.i(), verticalAlignment, composer, 48);
         // Node emission: gather the composite key hash, the current composition locals and the
         // materialized modifier. Then create a node when inserting, or reuse the existing one
         // otherwise, and store policy, locals, hash and modifier through the updater. The box
         // below repeats this sequence.
         int keyHash = Long.hashCode(CompositionHelpers.currentCompositeKeyHash(composer, 0));
         CompositionLocalValues localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.e(composer, rowModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.b();
         if (composer.getApplier() == null) {
            CompositionHelpers.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Composer updater = NodeUpdater.wrap(composer);
         NodeUpdater.set(updater, rowPolicy, node.d());
         NodeUpdater.set(updater, localMap, node.f());
         NodeUpdater.set(updater, keyHash, node.c());
         NodeUpdater.apply(updater, node.a());
         NodeUpdater.set(updater, materialized, node.e());
         RowContentScope rowScope = RowContentScope.INSTANCE;
         // The search button sits in its own replace group, and the else branch opens an empty
         // group with another key, so toggling showSearchButton swaps whole groups. dirty >> 12 &
         // 0xe moves onSearch's slot (bits 13-15) into the button's first-argument slot, and
         // 0x6000 fills the slot of the icon, its fifth argument.
         if (showSearchButton) {
            composer.startReplaceGroup(-1724186367);
            IconButtonKt.IconButton(onSearchValue, null, false, null, Icons.Companion.getSearch(), composer, dirty >> 12 & 0xe | 0x6000, 14);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1723674154);
            composer.endReplaceGroup();
         }
         Modifier.Companion companion = Modifier.Companion;
         // The field gets weight 1 in the row, is attached to focusRequesterValue, and carries the
         // test tag "Search toolbar".
         Modifier fieldModifier = SRDInteractivityKt.testTag(FocusModifiers.focusRequester(RowWeights.weight(rowScope, companion, 1.0F, false, 2, null), focusRequesterValue), "Search toolbar");
         // searchBarBackgroundColor is placed in a fresh TextStyle, which is passed to
         // textStyleValue.J to produce the style given to the field.
         TextStyle mergedStyle = textStyleValue.J(new TextStyle(searchBarBackgroundColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
         ComposableContent placeholderContent;
         // A placeholder lambda exists only while the query is empty; otherwise null is passed.
         // Each case uses its own replace-group key so the two cases stay distinct in the slot
         // table.
         if (query.length() == 0) {
            composer.startReplaceGroup(-1723247005);
            String placeholderText = placeholderValue;
            placeholderContent = ComposableLambdaKt.rememberComposableLambda(-1577658516, true, (Function2) (innerComposer, innerChanged) -> SearchBarPlaceholder(placeholderText, (Composer) innerComposer, ((Integer) innerChanged).intValue()), composer, 54);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1723037166);
            composer.endReplaceGroup();
            placeholderContent = null;
         }
         TextFieldStyles styles = TextFieldStyles.INSTANCE;
         LocalThemeState.Companion theme = LocalThemeState.Companion;
         // Accent colours go to the text and cursor arguments, and the surface icon colour goes to
         // the placeholder and label arguments.
         long textColor = theme.getContentColors(composer, 6).getAccent();
         long cursorColor = theme.getContentColors(composer, 6).getAccent();
         long placeholderColor = theme.getSurfaceColors(composer, 6).getIcon();
         long disabledPlaceholderColor = theme.getSurfaceColors(composer, 6).getIcon();
         long labelColor = theme.getSurfaceColors(composer, 6).getIcon();
         // dirty1 bits 4-6 hold searchIconAndClearSearchColor's slot. Shifting by 3, 12 and 15
         // copies it onto the third, sixth and seventh argument slots, the positions where that
         // colour is passed.
         TextFieldColorSet colors = styles.colors(textColor, 0L, searchIconAndClearSearchColor, cursorColor, 0L, searchIconAndClearSearchColor, searchIconAndClearSearchColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, theme.getSurfaceColors(composer, 6).getIcon(), labelColor, 0L, 0L, placeholderColor, disabledPlaceholderColor, composer, dirty1 << 3 & 0x380 | dirty1 << 12 & 0x70000 | dirty1 << 15 & 0x380000, 0, TextFieldStyles.STABLE << 6, 851858);
         // dirty >> 12 aligns showClearSearchButton (bits 22-24) and closeKeyboardOnSearch (bits
         // 25-27) with bits 10-15, the callee's fourth and fifth slots. onQueryChangeBits keeps
         // onQueryChange's slot for the clear button.
         int dirtyShifted = dirty >> 12;
         int onQueryChangeBits = dirty & 0x70;
         // The second word moves visualTransformation's slot (dirty1 bits 19-21) down to bits 4-6.
         // Keyboard options, actions, leading flag, max lines and interaction source keep their
         // positions because they line up with arguments 12 to 17.
         androidx.compose.material.s.e(query, onQueryChange, fieldModifier, showClearSearchButton, closeKeyboardOnSearch, mergedStyle, null, placeholderContent, null, null, false, visualTransformationValue, keyboardOptionsValue, keyboardActionsValue, leadingIconAndClearSearchEnabled, maxLines, 0, interactionSourceValue, null, colors, composer, dirty & 0x7e | dirtyShifted & 0x1c00 | dirtyShifted & 0xe000, dirty1 >> 15 & 0x70 | dirty1 & 0x380 | dirty1 & 0x1c00 | 0xe000 & dirty1 | dirty1 & 0x70000 | dirty1 & 0x1c00000, 329536);
         // The clear-button box is sized from the icon button size token and centres its content.
         Modifier boxModifier = SizeKt.r(companion, SpacingTokens.INSTANCE.getIconButtonSize());
         ComposableMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(alignment.getCenter(), false);
         int boxKeyHash = Long.hashCode(CompositionHelpers.currentCompositeKeyHash(composer, 0));
         CompositionLocalValues boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.e(composer, boxModifier);
         Function0 boxFactory = node.b();
         if (composer.getApplier() == null) {
            CompositionHelpers.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(boxFactory);
         } else {
            composer.useNode();
         }
         Composer boxUpdater = NodeUpdater.wrap(composer);
         NodeUpdater.set(boxUpdater, boxPolicy, node.d());
         NodeUpdater.set(boxUpdater, boxLocalMap, node.f());
         NodeUpdater.set(boxUpdater, boxKeyHash, node.c());
         NodeUpdater.apply(boxUpdater, node.a());
         NodeUpdater.set(boxUpdater, boxMaterialized, node.e());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The clear button appears only for a non-empty query; the empty case opens an empty
         // group under another key.
         if (query.length() > 0) {
            composer.startReplaceGroup(1869721635);
            // 32 is the changed value in onQueryChange's slot (16 would be same). The clear lambda
            // is therefore rebuilt when the callback changed or nothing is remembered yet.
            int onQueryChangeSame = onQueryChangeBits == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (onQueryChangeSame != 0 || remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> SearchBar$lambda$5$lambda$4(onQueryChange);
               composer.updateRememberedValue(remembered);
            }
            IconButtonKt.IconButton((Function0) remembered, null, false, null, Icons.Companion.getClear(), composer, 24576, 14);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1870237692);
            composer.endReplaceGroup();
         }
         // The first endNode closes the box and the second closes the row, matching the two
         // startReusableNode calls.
         composer.endNode();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
         textStyleValue = textStyle;
         keyboardActionsValue = keyboardActions;
         visualTransformationValue = visualTransformation;
         interactionSourceValue = interactionSource;
         onSearchValue = onSearch;
         keyboardOptionsValue = keyboardOptions;
      }
      // A non-null scope means this group can restart. It is then given a lambda that re-enters
      // through SearchBar with the original flag words.
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         Modifier finalModifier = modifierValue;
         String finalPlaceholder = placeholderValue;
         Function0 finalOnSearch = onSearchValue;
         FocusRequester finalFocusRequester = focusRequesterValue;
         boolean finalShowSearchButton = showSearchButton;
         boolean finalShowClearSearchButton = showClearSearchButton;
         boolean finalCloseKeyboardOnSearch = closeKeyboardOnSearch;
         TextStyle finalTextStyle = textStyleValue;
         long finalSearchBarBackgroundColor = searchBarBackgroundColor;
         long finalSearchIconAndClearSearchColor = searchIconAndClearSearchColor;
         KeyboardOptions finalKeyboardOptions = keyboardOptionsValue;
         KeyboardActions finalKeyboardActions = keyboardActionsValue;
         boolean finalLeadingIconAndClearSearchEnabled = leadingIconAndClearSearchEnabled;
         int finalMaxLines = maxLines;
         VisualTransformation finalVisualTransformation = visualTransformationValue;
         InteractionSource finalInteractionSource = interactionSourceValue;
         // query and onQueryChange are captured directly, and the rest are the resolved values.
         // Because SearchBar sets the force bit, a restarted pass keeps them rather than
         // recomputing defaults.
         scopeUpdate.updateScope((Function2) (nextComposer, force) -> SearchBar(query, onQueryChange, finalModifier, finalPlaceholder, finalOnSearch, finalFocusRequester, finalShowSearchButton, finalShowClearSearchButton, finalCloseKeyboardOnSearch, finalTextStyle, finalSearchBarBackgroundColor, finalSearchIconAndClearSearchColor, finalKeyboardOptions, finalKeyboardActions, finalLeadingIconAndClearSearchEnabled, finalMaxLines, finalVisualTransformation, finalInteractionSource, $changed, $changed1, $default, (Composer) nextComposer, ((Integer) force).intValue()));
      }
   }

   /**
    * Same slot scheme, with four slots in one word: query bits 1-3, placeholder 4-6, modifier 7-9
    * and onClick 10-12. getClass() rejects a null query or placeholder.
    */
   public static final void SearchBarStubContent(String query, String placeholder, Modifier modifier, Function0 onClick, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      query.getClass();
      placeholder.getClass();
      Composer composer = $composer.startRestartGroup(479281469);
      if (($changed & 6) == 0) {
         dirty = (composer.changed(query) ? 4 : 2) | $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= composer.changed(placeholder) ? 32 : 16;
      }
      int modifierDefault = $default & 4;
      Modifier modifierValue;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         modifierValue = modifier;
      } else if (($changed & 0x180) == 0) {
         modifierValue = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         modifierValue = modifier;
      }
      int onClickDefault = $default & 8;
      Function0 onClickValue;
      if (onClickDefault != 0) {
         dirty |= 0xc00;
         onClickValue = onClick;
      } else if (($changed & 0xc00) == 0) {
         onClickValue = onClick;
         dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
      } else {
         onClickValue = onClick;
      }
      // 0x493 picks bit 0 and the low bit of each of the four slots. 1170 (0x492) means all four
      // read same with no force, the only case in which the row is skipped.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         if (modifierDefault != 0) {
            modifierValue = Modifier.Companion;
         }
         // A defaulted onClick becomes null, and that null is what thenIfNotNull receives below.
         if (onClickDefault != 0) {
            onClickValue = null;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(479281469, dirty, -1, "com.peltador.android.designsystem.uicompose.composable.SearchBarStub (SearchBarComposable.kt:156)");
         }
         // The adapter from (modifier, click) to clickableWithoutRipple is remembered once and
         // handed to thenIfNotNull together with onClickValue.
         Object remembered = composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function2) (target, click) -> clickableWithoutRipple((Modifier) target, (Function0) click);
            composer.updateRememberedValue(remembered);
         }
         // ShadowModifiers.shadow receives 4 dp and a rounded 8 dp shape. The theme's fill colour,
         // 12 dp of padding and a test tag equal to placeholder are layered on afterwards. The
         // placeholder is used only as that tag, because the row displays query.
         Modifier shadowed = ShadowModifiers.shadow(SRDInteractivityKt.thenIfNotNull(modifierValue, onClickValue, (Function2) remembered), DpUnits.dp(4.0F), CornerShapes.rounded(DpUnits.dp(8.0F)), false, 0L, 0L, 28, null);
         LocalThemeState.Companion theme = LocalThemeState.Companion;
         Modifier stubModifier = SRDInteractivityKt.testTag(SizeKt.h(PaddingModifiers.paddingAll(BackgroundKt.d(shadowed, theme.getContentColors(composer, 6).getFill(), null, 2, null), DpUnits.dp(12.0F)), 0.0F, 1, null), placeholder);
         ComposableMeasurePolicy rowPolicy = RowKt.b(Arrangement.INSTANCE.i(), Alignment.Companion.getTop(), composer, 0);
         int keyHash = Long.hashCode(CompositionHelpers.currentCompositeKeyHash(composer, 0));
         CompositionLocalValues localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.e(composer, stubModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.b();
         if (composer.getApplier() == null) {
            CompositionHelpers.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         Composer updater = NodeUpdater.wrap(composer);
         NodeUpdater.set(updater, rowPolicy, node.d());
         NodeUpdater.set(updater, localMap, node.f());
         NodeUpdater.set(updater, keyHash, node.c());
         NodeUpdater.apply(updater, node.a());
         NodeUpdater.set(updater, materialized, node.e());
         RowContentScope rowScope = RowContentScope.INSTANCE;
         // A leading icon, then the query text with 8 dp as the first padding value, in the
         // content text colour. dirty & 0xe forwards query's slot as Text's first-argument slot.
         IconImages.icon(VectorPainters.painter(IconVectors.Companion.getLeadingIcon()), null, null, 0L, composer, 48, 12);
         TextKt.Text(query, PaddingModifiers.padding(Modifier.Companion, DpUnits.dp(8.0F), 0.0F, 0.0F, 0.0F, 14, null), theme.getContentColors(composer, 6).getText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30, 0, 131064);
         // Only one node was opened here, so a single endNode closes the row.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         Modifier finalModifier = modifierValue;
         Function0 finalOnClick = onClickValue;
         scopeUpdate.updateScope((Function2) (nextComposer, force) -> SearchBarStub(query, placeholder, finalModifier, finalOnClick, $changed, $default, (Composer) nextComposer, ((Integer) force).intValue()));
      }
   }

   /**
    * Null-checks both arguments, then returns the modifier that ClickableKt.q builds from this
    * modifier and onClick.
    */
   public static final Modifier clickableWithoutRipple(Modifier modifier, Function0 onClick) {
      modifier.getClass();
      onClick.getClass();
      return ClickableKt.q(modifier, false, null, null, null, onClick, 15, null);
   }

   /**
    * No-op body of the remembered default onSearch.
    */
   public static final Unit FocusRequester_delegate$lambda$0() {
      return Unit.INSTANCE;
   }

   /**
    * Default keyboard action: the scope is null-checked, and the listener read from the
    * composition local is stopped when present.
    */
   public static final Unit SearchBar$lambda$1$lambda$0(StartStopListener $startStopEvents, KeyboardActionScope doSearch) {
      doSearch.getClass();
      if ($startStopEvents != null) {
         $startStopEvents.stop();
      }

      return Unit.INSTANCE;
   }

   /**
    * Placeholder slot content. It is skipped only when its flag bits equal 2 (unchanged, no
    * force); otherwise it draws the placeholder tagged "Search Placeholder".
    */
   public static final Unit SearchBarPlaceholder(String placeholder, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1577658516, changed, -1, "com.peltador.android.designsystem.uicompose.composable.SearchBar.<anonymous>.<anonymous> (SearchBarComposable.kt:103)");
         }
         TextKt.Text(placeholder, SRDInteractivityKt.testTag(Modifier.Companion, "Search Placeholder"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Clear-button action: passes an empty query to onQueryChange.
    */
   public static final Unit SearchBar$lambda$5$lambda$4(Function1 $onQueryChange) {
      $onQueryChange.invoke("");
      return Unit.INSTANCE;
   }
}
