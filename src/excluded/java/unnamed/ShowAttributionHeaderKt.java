/*
 * Draws a clickable header row. On the left is a rounded artwork image, and beside it a column
 * with the show name followed by an inline caret icon, and the upper-cased kicker below it when
 * present. Per-argument change bits and default bits let the composer skip the body when nothing
 * changed. The slot table caches values keyed on their inputs. Two boolean states, set from text
 * layout callbacks, switch the row alignment once the title or the kicker wraps. The restart scope
 * re-invokes the function with the argument values resolved in this pass.
 */
package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.TuplesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class ShowAttributionHeaderKt {
  public static final float headerHeight = SpacingTokens.INSTANCE.getHeaderHeight();

  public static final float cornerRadius = SpacingTokens.INSTANCE.getCornerRadius();

  /**
   * Used both as the placeholder size of the inline caret and, converted to dp, as the size of the
   * icon drawn in it, so the icon fills its slot.
   */
  public static final long iconSize = TextUnits.getSp(16);

  public static final void ShowAttributionHeader(final ShowAttribution showAttribution, final long titleColor, final long kickerColor, androidx.compose.ui.b modifier, long artworkBackground, Function0 onClick, Composer composer, final int changed, final int defaults) {
    int dirty = changed;
    Composer current = composer.startRestartGroup(324484060);
    // Each argument has a bit group in changed. When the caller gives no information, the composer
    // is asked, and the result is recorded as 4 for changed or 2 for same. For example, an
    // unchanged showAttribution adds 2.
    if ((changed & 6) == 0) {
      dirty = (current.changed(showAttribution) ? 4 : 2) | changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= current.changed(titleColor) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= current.changed(kickerColor) ? 256 : 128;
    }
    // Bits 8, 0x10 and 0x20 of defaults mark omitted modifier, background and onClick. An omitted
    // argument gets its "same" bits, so it never by itself forces the body to run.
    int modifierDefault = defaults & 8;
    if (modifierDefault != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0xc00) == 0) {
      dirty |= current.changed(modifier) ? 2048 : 1024;
    }
    int backgroundDefault = defaults & 0x10;
    if (backgroundDefault != 0) {
      dirty |= 0x6000;
    } else if ((changed & 0x6000) == 0) {
      dirty |= current.changed(artworkBackground) ? 16384 : 8192;
    }
    int onClickDefault = defaults & 0x20;
    Function0 clickAction;
    if (onClickDefault != 0) {
      dirty |= 0x30000;
      clickAction = onClick;
    } else {
      clickAction = onClick;
      if ((changed & 0x30000) == 0) {
        dirty |= current.changedInstance(onClick) ? 131072 : 65536;
      }
    }
    androidx.compose.ui.b headerModifier;
    // The mask keeps bit 0 and one "same" bit per argument. The body is skipped only when every
    // argument reports same and bit 0 is clear. For example, 2|16|128|1024|8192|65536 = 74898
    // matches, so recomposition can skip.
    if (current.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
      if (modifierDefault != 0) {
        headerModifier = androidx.compose.ui.b.c_3;
      } else {
        headerModifier = modifier;
      }
      if (backgroundDefault != 0) {
        artworkBackground = ColorValues.Companion.getPlaceholderBackground();
      }
      if (onClickDefault != 0) {
        // The default click action is remembered, so the same instance is passed on each
        // recomposition and the click handler below is not rebuilt.
        Object emptyAction = current.rememberedValue();
        if (emptyAction == Composer.Companion.getEmpty()) {
          emptyAction = new Function0() {
            @Override
            public final Object invoke() {
              return ShowAttributionHeaderKt.defaultOnClick();
            }
          };
          current.updateRememberedValue(emptyAction);
        }
        clickAction = (Function0) emptyAction;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(324484060, dirty, -1, "com.peltador.android.shows.implementation.composable.ShowAttributionHeader (ShowAttributionHeader.kt:63)");
      }
      // The title wrap flag is reset to false whenever the show name changes, so a new title is
      // measured again before the alignment is chosen.
      boolean nameChanged = current.changed(showAttribution.getShowName());
      Object titleState = current.rememberedValue();
      if (nameChanged || titleState == Composer.Companion.getEmpty()) {
        MutableValue state = SnapshotStateUtilsKt.mutableStateOf(Boolean.FALSE, null, 2, null);
        current.updateRememberedValue(state);
        titleState = state;
      }
      final MutableValue titleExpanded = (MutableValue) titleState;
      boolean kickerChanged = current.changed(showAttribution.getKicker());
      Object kickerState = current.rememberedValue();
      if (kickerChanged || kickerState == Composer.Companion.getEmpty()) {
        kickerState = SnapshotStateUtilsKt.mutableStateOf(Boolean.FALSE, null, 2, null);
        current.updateRememberedValue(kickerState);
      }
      final MutableValue kickerExpanded = (MutableValue) kickerState;
      androidx.compose.ui.b fillWidth = SizeKt.h(headerModifier, 0.0F, 1, null);
      int role = SemanticsRole.Companion.getClickRole();
      String label = StringResources.stringResource(ShowsStrings.shows_open_show, current, 0);
      SemanticsRole semanticsRole = SemanticsRole.of(role);
      // True only when the onClick bits read "changed" (0x20000). When onClick is defaulted, its
      // bits are 0x30000, which never match, so the remembered handler is kept.
      boolean onClickChanged = (0x70000 & dirty) == 131072;
      Object clickHandler = current.rememberedValue();
      if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
        final Function0 action = clickAction;
        clickHandler = new Function0() {
          @Override
          public final Object invoke() {
            return ShowAttributionHeaderKt.invokeOnClick(action);
          }
        };
        current.updateRememberedValue(clickHandler);
      }
      androidx.compose.ui.b clickable = ClickableKt.q(fillWidth, false, label, semanticsRole, null, (Function0) clickHandler, 9, null);
      androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
      SpacingTokens spacing = SpacingTokens.INSTANCE;
      // align to the top once the title or the kicker wraps onto more than one line
      MeasurePolicy rowPolicy = w.b(arrangement.q(spacing.getRowSpacing()), !isExpanded(titleExpanded) && !isSubtitleExpanded(kickerExpanded) ? Alignments.Companion.collapsedAlignment() : Alignments.Companion.expandedAlignment(), current, 0);
      int keyHash = Long.hashCode(Composables.compositeKeyHash(current, 0));
      CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
      androidx.compose.ui.b rowModifier = ComposedModifierKt.e(current, clickable);
      ComposeUiNode.Companion companion = ComposeUiNode.k0;
      Function0 rowFactory = companion.b();
      // Each layout node is either created, when the composer is inserting, or reused from the
      // previous composition. The measure policy, locals, key hash and modifier are then written
      // into it through the updater.
      if (current.getApplier() == null) {
        Composables.invalidApplier();
      }
      current.startReusableNode();
      if (current.getInserting()) {
        current.createNode(rowFactory);
      } else {
        current.useNode();
      }
      Composer rowUpdater = StateUtils.updater(current);
      StateUtils.set(rowUpdater, rowPolicy, companion.d());
      StateUtils.set(rowUpdater, localMap, companion.f());
      StateUtils.set(rowUpdater, keyHash, companion.c());
      StateUtils.update(rowUpdater, companion.a());
      StateUtils.set(rowUpdater, rowModifier, companion.e());
      ColumnLayout columnLayout = ColumnLayout.INSTANCE;
      String artworkUrl = showAttribution.getShowArtworkUrl();
      androidx.compose.ui.b.a baseModifier = androidx.compose.ui.b.c_3;
      // The artwork is sized from headerHeight, clipped to corners of cornerRadius, and filled
      // behind with artworkBackground, which defaults to the placeholder colour.
      ArtworkImageKt.ArtworkImage(artworkUrl, null, BackgroundKt.d(ClipKt.clip(SizeKt.r(baseModifier, headerHeight), RoundedShapes.roundedCorner(cornerRadius)), artworkBackground, null, 2, null), current, 48, 0);
      // A weight of 1 with fill off lets the text column take the width left over after the
      // artwork.
      androidx.compose.ui.b columnModifier = ButtonScope.weight(columnLayout, baseModifier, 1.0F, false, 2, null);
      MeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(arrangement.q(spacing.getColumnSpacing()), Alignments.Companion.columnAlignment(), current, 0);
      int columnKeyHash = Long.hashCode(Composables.compositeKeyHash(current, 0));
      CompositionLocalMap columnLocalMap = current.getCurrentCompositionLocalMap();
      androidx.compose.ui.b composedColumnModifier = ComposedModifierKt.e(current, columnModifier);
      Function0 columnFactory = companion.b();
      if (current.getApplier() == null) {
        Composables.invalidApplier();
      }
      current.startReusableNode();
      if (current.getInserting()) {
        current.createNode(columnFactory);
      } else {
        current.useNode();
      }
      Composer columnUpdater = StateUtils.updater(current);
      StateUtils.set(columnUpdater, columnPolicy, companion.d());
      StateUtils.set(columnUpdater, columnLocalMap, companion.f());
      StateUtils.set(columnUpdater, columnKeyHash, companion.c());
      StateUtils.update(columnUpdater, companion.a());
      StateUtils.set(columnUpdater, composedColumnModifier, companion.e());
      ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
      boolean titleChanged = current.changed(showAttribution.getShowName());
      Object titleText = current.rememberedValue();
      if (titleChanged || titleText == Composer.Companion.getEmpty()) {
        // The id "caret" must match the key of the inline content map built below, or the caret is
        // not drawn. ">" is the alternate text for that slot.
        androidx.compose.ui.text.b.b_2 builder = new androidx.compose.ui.text.b.b_2(0, 1, null);
        builder.j(showAttribution.getShowName());
        InlineContent.append(builder, "caret", ">");
        titleText = builder.t();
        current.updateRememberedValue(titleText);
      }
      androidx.compose.ui.text.b annotatedTitle = (androidx.compose.ui.text.b) titleText;
      final ScreenDensity density = (ScreenDensity) current.consume(CompositionLocalsKt.f());
      // True when the titleColor bits read "changed" (32). The caret lambda captures both density
      // and titleColor, so the inline content is rebuilt when either changes.
      boolean colorChanged = (dirty & 0x70) == 32;
      boolean inlineChanged = current.changed(density) | colorChanged;
      Object inlineContent = current.rememberedValue();
      if (inlineChanged || inlineContent == Composer.Companion.getEmpty()) {
        inlineContent = SingletonMaps.of(TuplesKt.to("caret", new InlineTextContent(new Placeholder(iconSize, iconSize, PlaceholderAlign.Companion.getCaretAlignment(), null), ComposableLambdaKt.composableLambdaInstance(953657521, true, (ComposableBody) (text, iconComposer, iconChanged) -> caretIcon(density, titleColor, (String) text, (Composer) iconComposer, (Integer) iconChanged)))));
        current.updateRememberedValue(inlineContent);
      }
      Map mapOf = (Map) inlineContent;
      TypographyTokens typographyTokens = TypographyTokens.INSTANCE;
      androidx.compose.ui.text.w titleStyle = typographyTokens.getCaption18();
      boolean titleStateChanged = current.changed(titleExpanded);
      Object titleLayout = current.rememberedValue();
      if (titleStateChanged || titleLayout == Composer.Companion.getEmpty()) {
        titleLayout = new Function1() {
          @Override
          public final Object invoke(Object obj) {
            return ShowAttributionHeaderKt.ShowAttributionHeader$lambda$16$lambda$11$lambda$10$lambda$8$lambda$7(titleExpanded, (TextLayoutRenderer) obj);
          }
        };
        current.updateRememberedValue(titleLayout);
      }
      // Shifting by 3 moves titleColor's change bits (0x70) into the slot the text call uses for
      // its color argument (0x380).
      TextComposables.annotatedText(annotatedTitle, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, mapOf, (Function1) titleLayout, titleStyle, current, dirty << 3 & 0x380, 0, 65530);
      boolean kickerTextChanged = current.changed(showAttribution.getKicker());
      Object kickerText = current.rememberedValue();
      if (kickerTextChanged || kickerText == Composer.Companion.getEmpty()) {
        String kicker = showAttribution.getKicker();
        Locale locale = Locale.getDefault();
        // The upper-cased kicker is cached against the kicker value and uses the default Locale,
        // read when the cache is refilled.
        kickerText = kicker.toUpperCase(locale);
        current.updateRememberedValue(kickerText);
      }
      final String upperCase = (String) kickerText;
      // The kicker text is drawn only in this branch. The other branch opens an empty group with a
      // different key, so the slot table stays consistent when the kicker switches between the two
      // cases.
      if (!StringsKt.v0(upperCase)) {
        current.startReplaceGroup(1784389910);
        androidx.compose.ui.text.w kickerStyle = typographyTokens.getOverline11Spaced();
        boolean kickerStateChanged = current.changed(kickerExpanded);
        Object kickerLayout = current.rememberedValue();
        if (kickerStateChanged || kickerLayout == Composer.Companion.getEmpty()) {
          kickerLayout = new Function1() {
            @Override
            public final Object invoke(Object obj) {
              return ShowAttributionHeaderKt.ShowAttributionHeader$lambda$16$lambda$15$lambda$14$lambda$13(kickerExpanded, (TextLayoutRenderer) obj);
            }
          };
          current.updateRememberedValue(kickerLayout);
        }
        // Here kickerColor's change bits already sit at 0x380, which is the text call's color
        // slot, so they are passed through unshifted.
        TextComposables.text(upperCase, null, kickerColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, (Function1) kickerLayout, kickerStyle, current, dirty & 0x380, 0, 65530);
        current.endReplaceGroup();
      } else {
        current.startReplaceGroup(1784640204);
        current.endReplaceGroup();
      }
      // The first endNode closes the text column and the second closes the row, matching the order
      // in which they were opened.
      current.endNode();
      current.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      current.skipToGroupEnd();
      // On the skip path, the modifier argument is kept as given, so the restart lambda receives
      // the same value.
      headerModifier = modifier;
    }
    ScopeUpdateScope scope = current.endRestartGroup();
    if (scope != null) {
      // The restart lambda captures the values resolved in this pass, including the defaults,
      // together with the original changed and defaults flags.
      final androidx.compose.ui.b restartModifier = headerModifier;
      final long restartBackground = artworkBackground;
      final Function0 restartAction = clickAction;
      scope.updateScope(new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
          return ShowAttributionHeaderKt.ShowAttributionHeader$lambda$17(showAttribution, titleColor, kickerColor, restartModifier, restartBackground, restartAction, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
      });
    }
  }

  public static final Unit ShowAttributionHeader$lambda$16$lambda$11$lambda$10$lambda$8$lambda$7(MutableValue mutableValue, TextLayoutRenderer textLayoutRenderer) {
    // Runs after each title layout. More than one line sets the flag, which then drives the row
    // alignment. For example, a two-line title sets it to true.
    setExpanded(mutableValue, textLayoutRenderer.getLineCount() > 1);
    return Unit.INSTANCE;
  }

  public static final Unit ShowAttributionHeader$lambda$16$lambda$15$lambda$14$lambda$13(MutableValue mutableValue, TextLayoutRenderer textLayoutRenderer) {
    setSubtitleExpanded(mutableValue, textLayoutRenderer.getLineCount() > 1);
    return Unit.INSTANCE;
  }

  public static final Unit ShowAttributionHeader$lambda$17(ShowAttribution showAttribution, long titleColor, long kickerColor, androidx.compose.ui.b modifier, long artworkBackground, Function0 onClick, int changed, int defaults, Composer composer, int groupChanged) {
    // OR-ing 1 into changed sets bit 0, so the restarted call never skips its body.
    ShowAttributionHeader(showAttribution, titleColor, kickerColor, modifier, artworkBackground, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
    return Unit.INSTANCE;
  }

  public static final Unit defaultOnClick() {
    return Unit.INSTANCE;
  }

  public static final boolean isExpanded(MutableValue mutableValue) {
    return ((Boolean) mutableValue.getValue()).booleanValue();
  }

  public static final void setExpanded(MutableValue mutableValue, boolean z) {
    mutableValue.setValue(Boolean.valueOf(z));
  }

  public static final boolean isSubtitleExpanded(MutableValue mutableValue) {
    return ((Boolean) mutableValue.getValue()).booleanValue();
  }

  public static final void setSubtitleExpanded(MutableValue mutableValue, boolean z) {
    mutableValue.setValue(Boolean.valueOf(z));
  }

  /**
   * Adapts the caller's action to a Function0 that returns Unit, so the remembered handler can be
   * handed to the clickable modifier.
   */
  public static final Unit invokeOnClick(Function0 onClick) {
    onClick.invoke();
    return Unit.INSTANCE;
  }

  public static final Unit caretIcon(ScreenDensity density, long tint, String text, Composer composer, int changed) {
    // The body is skipped only when the text argument reports "same" (bit 4) and bit 0 is clear.
    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(953657521, changed, -1, "com.peltador.android.shows.implementation.composable.ShowAttributionHeader.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShowAttributionHeader.kt:114)");
      }
      // The icon is tinted with the title colour captured when the inline content was built. Its
      // size converts iconSize from sp to dp with the captured density.
      IconComposables.icon(PainterResources.painterResource(ShowsDrawables.ic_caret_right, composer, 0), null, SizeKt.r(androidx.compose.ui.b.c_3, density.toDp(iconSize)), tint, composer, Painter.g | 0x30, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
