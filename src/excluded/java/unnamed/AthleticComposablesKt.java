/*
 * Builds a branded promo bottom bar, an optional dismissible tooltip above it, and a full-screen
 * value-proposition dialog, all as Compose UI. bottomBar decides from message and isTooltipVisible
 * whether the tooltip and its arrow are shown. It then hands a content lambda to charmBracelet,
 * which lays out a back button, a spacer and that content in a row. Each public entry point keeps
 * its own restart group and fills a $changed bitmask so unchanged calls can be skipped. Each
 * layout node is opened with startReusableNode and must be closed by a matching endNode in the
 * same order.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.peltador.navigation.deeplink.NytUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AthleticComposablesKt {
    /**
     * Body of the lambda that bottomBar hands to charmBracelet; its trace key matches the key
     * bottomBar passes to rememberComposableLambda, so both refer to the same remembered lambda.
     */
    public static Unit bottomBarContent(boolean isMessageValid, int labelId, Function0 onDownloadClick, Composer $composer, int $changed) {
        // A lambda with no parameters of its own only looks at the low two bits: it runs unless
        // bit 1 alone is set, which marks "unchanged" with bit 0 (force) clear.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(240315058, $changed, -1,
                        "com.peltador.android.theathletic.AthleticBottomBar.<anonymous> (AthleticComposables.kt:69)");
            }
            // Both branches open and close a replace group, even the empty one, so flipping
            // isMessageValid swaps one group for another instead of misaligning the stored
            // composition state.
            if (isMessageValid) {
                $composer.startReplaceGroup(-484544571);
                // Passes 0 as the flags, so appOrDownload compares labelId and onDownloadClick
                // itself.
                appOrDownload(labelId, onDownloadClick, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-484380240);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dialog body for valuePropInterstitial: a column holding a hero box, the logo image, the
     * value text and two buttons, separated by fixed-height spacers.
     */
    public static Unit valuePropContent(Function0 onDownloadClick, Function0 onNoThanksClick, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(221411754, $changed, -1,
                        "com.peltador.android.theathletic.TAValuePropInterstitial.<anonymous> (AthleticComposables.kt:196)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            LocalThemeState.ThemeTokensCompanion themeTokensCompanion = LocalThemeState.Companion;
            // The column gets the dialog background colour and 16 dp in the last padding slot; the
            // other three padding values are 0.
            Modifier columnModifier = PaddingModifier2.padding(BackgroundKt.d(modifier,
                    themeTokensCompanion.getColors($composer, 6).getDialogBackground(), null, 2, null), 0.0F, 0.0F, 0.0F,
                    Dp.i(16.0F), 7, null);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.j();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), $composer, 0);
            // The composite key hash is read before the node is opened, so it identifies this
            // position in the composition.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            // A null applier means there is no UI tree to attach to; invalidApplier is called
            // before any node work is attempted.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition (inserting) a new node is created from the constructor; on
            // recomposition the existing node at this slot is reused instead.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier computed
            // above go through the updater for this node before any child is emitted.
            Composer columnUpdater = Updater.c($composer);
            Updater.g(columnUpdater, columnPolicy, node.d());
            Updater.g(columnUpdater, localMap, node.f());
            Updater.g(columnUpdater, keyHash, node.c());
            Updater.f(columnUpdater, node.a());
            Updater.g(columnUpdater, materialized, node.e());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier boxModifier = BackgroundKt.d(SizeKt.h(modifier, 0.0F, 1, null),
                    themeTokensCompanion.getColors($composer, 6).getHeroBackground(), null, 2, null);
            // Hero box layout: a second reusable node nested inside the column, set up with the
            // same sequence of steps as the column.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.o(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.e($composer, boxModifier);
            Function0 boxConstructor = node.b();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxConstructor);
            } else {
                $composer.useNode();
            }
            Composer boxUpdater = Updater.c($composer);
            Updater.g(boxUpdater, boxPolicy, node.d());
            Updater.g(boxUpdater, boxLocalMap, node.f());
            Updater.g(boxUpdater, boxKeyHash, node.c());
            Updater.f(boxUpdater, node.a());
            Updater.g(boxUpdater, boxMaterialized, node.e());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The hero image is the box's only child, aligned inside the box through
            // boxScope.align.
            Painter heroPainter = PainterResources_androidKt.painterResource(AthleticDrawables.theathletic_hero_image, $composer, 0);
            Modifier heroModifier = boxScope.align(modifier, alignment.e());
            int imageFlags = Painter.g | 0x30;
            ImageKt.Image(heroPainter, "", heroModifier, null, null, 0.0F, null, $composer, imageFlags, 120);
            // Closes the box, so everything emitted after this, from the first spacer through the
            // last, belongs to the column.
            $composer.endNode();
            SpacerKt.Spacer(PaddingModifier2.paddingSymmetric(modifier, 0.0F, Dp.i(16.0F), 1, null), $composer, 6);
            // Logo image aligned within the column through columnScope.align; it reuses imageFlags
            // from the hero image.
            ImageKt.Image(PainterResources_androidKt.painterResource(AthleticDrawables.the_athletic, $composer, 0), "",
                    columnScope.align(modifier, alignment.g()), null, null, 0.0F, null, $composer, imageFlags, 120);
            SpacerKt.Spacer(PaddingModifier2.paddingSymmetric(modifier, 0.0F, Dp.i(12.0F), 1, null), $composer, 6);
            String valueProp = StringResources_androidKt.stringResource(AthleticStrings.theathletic_value_prop, $composer, 0);
            TextStyle valuePropStyle = themeTokensCompanion.getAppFonts($composer, 6).getValuePropStyle();
            TextKt.h(valueProp, PaddingModifier2.paddingSymmetric(modifier, Dp.i(16.0F), 0.0F, 2, null), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, valuePropStyle, $composer, 48, 0, 65532);
            SpacerKt.Spacer(PaddingModifier2.paddingSymmetric(modifier, 0.0F, Dp.i(12.0F), 1, null), $composer, 6);
            String download = StringResources_androidKt.stringResource(AthleticStrings.theathletic_download, $composer, 0);
            TextStyle downloadStyle = themeTokensCompanion.getAppFonts($composer, 6).getButtonStyle();
            // The primary button fires onDownloadClick and the secondary button below fires
            // onNoThanksClick; both get 16 dp in the first padding slot.
            Buttons.primary(download, PaddingModifier2.paddingSymmetric(modifier, Dp.i(16.0F), 0.0F, 2, null), downloadStyle,
                    null, false, onDownloadClick, $composer, 48, 24);
            SpacerKt.Spacer(PaddingModifier2.paddingSymmetric(modifier, 0.0F, Dp.i(12.0F), 1, null), $composer, 6);
            String noThanks = StringResources_androidKt.stringResource(AthleticStrings.theathletic_no_thanks, $composer, 0);
            TextStyle noThanksStyle = themeTokensCompanion.getAppFonts($composer, 6).getButtonStyle();
            Buttons.secondary(noThanks, PaddingModifier2.paddingSymmetric(modifier, Dp.i(16.0F), 0.0F, 2, null), null,
                    noThanksStyle, onNoThanksClick, false, $composer, 48, 36);
            // A 2 dp spacer finishes the column before it is closed.
            SpacerKt.Spacer(PaddingModifier2.paddingSymmetric(modifier, 0.0F, Dp.i(2.0F), 1, null), $composer, 6);
            // Closes the column opened at the start; the endNode count must match the two
            // startReusableNode calls.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tappable row showing the string for textId followed by a brand icon; a tap calls
     * onDownloadClick.
     */
    public static final void appOrDownload(int textId, Function0 onDownloadClick, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1539874351);
        // Each parameter has a flag slot: bits 1–3 for textId and bits 4–6 for onDownloadClick. If
        // the caller left a slot at 0, the value is compared to the stored one, and 4 or 32 is
        // ORed in when it differs, 2 or 16 when it matches.
        if (($changed & 6) == 0) {
            $dirty |= ($composer2.changed(textId) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer2.changedInstance(onDownloadClick) ? 32 : 16);
        }
        // Mask 19 covers bit 0 and the "same" bits of both slots. The body is skipped only when
        // $dirty & 19 equals 18, meaning both parameters match and bit 0 is clear; for example,
        // $changed 0 with both unchanged gives $dirty 18, so the body is skipped.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1539874351, $dirty, -1, "com.peltador.android.theathletic.AthleticAppOrDownload (AthleticComposables.kt:165)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // onDownloadClick is passed in here, inside the 10 dp rounded clip, and an 8 dp
            // paddingAll wraps the whole chain; the innermost padding sets 16 dp in its third
            // slot.
            Modifier modifierPaddingAll = PaddingModifier2.paddingAll(ClickableKt.q(ClipKt.clip(
                    PaddingModifier2.padding(modifier, 0.0F, 0.0F, Dp.i(16.0F), 0.0F, 11, null),
                    CornerShapes.roundedCornerShape(Dp.i(10.0F))), false, null, Role.j(Role.Companion.a()), null,
                    onDownloadClick, 11, null), Dp.i(8.0F));
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            MeasurePolicy measurePolicy = RowKt.b(Arrangement.INSTANCE.i(), verticalAlignment, $composer2, 48);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer2, modifierPaddingAll);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.c($composer2);
            Updater.g(updater, measurePolicy, node.d());
            Updater.g(updater, localMap, node.f());
            Updater.g(updater, keyHash, node.c());
            Updater.f(updater, node.a());
            Updater.g(updater, materialized, node.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // $dirty & 14 forwards textId's own flag slot, so stringResource can reuse the
            // comparison already made above.
            String text = StringResources_androidKt.stringResource(textId, $composer2, $dirty & 14);
            TextStyle labelStyle = LocalThemeState.Companion.getAppFonts($composer2, 6).getLabelStyle();
            TextKt.h(text, PaddingModifier2.padding(modifier, 0.0F, 0.0F, Dp.i(12.0F), 0.0F, 11, null), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 2, 0, null, labelStyle, $composer2, 48, 3072, 57340);
            // The brand icon follows the label in the row and has a null content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(AthleticDrawables.ic_the_athletic_brand, $composer2, 0),
                    null, null, null, null, 0.0F, null, $composer2, Painter.g | 48, 124);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when one is needed. The registered lambda calls
        // this function again with the same arguments and $changed | 1, which sets bit 0 so that
        // the rerun executes.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> {
                appOrDownload(textId, onDownloadClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Top bar entry point: works out whether message allows the tooltip, shows the tooltip when
     * allowed, and always draws charmBracelet with the download content.
     */
    public static final void bottomBar(Function1 onTooltipPositionChanged, float statusBarHeight, String message, int labelId, boolean isTooltipVisible, Function0 onTooltipClick, Function0 onBackClick, Function0 onDownloadClick, Function0 onUserHasBeenSeenTooltip, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer4 = $composer.startRestartGroup(237389091);
        // Nine parameters use slots of three bits each, from bits 1–3 (onTooltipPositionChanged)
        // up to bits 25–27 (onUserHasBeenSeenTooltip). Each slot empty in $changed is filled from
        // a fresh comparison.
        if (($changed & 6) == 0) {
            $dirty |= ($composer4.changedInstance(onTooltipPositionChanged) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer4.changed(statusBarHeight) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer4.changed(message) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer4.changed(labelId) ? 2048 : 1024);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ($composer4.changed(isTooltipVisible) ? 16384 : 8192);
        }
        if (($changed & 196608) == 0) {
            $dirty |= ($composer4.changedInstance(onTooltipClick) ? 131072 : 65536);
        }
        if (($changed & 1572864) == 0) {
            $dirty |= ($composer4.changedInstance(onBackClick) ? 1048576 : 524288);
        }
        if (($changed & 12582912) == 0) {
            $dirty |= ($composer4.changedInstance(onDownloadClick) ? 8388608 : 4194304);
        }
        if (($changed & 100663296) == 0) {
            $dirty |= ($composer4.changedInstance(onUserHasBeenSeenTooltip) ? 67108864 : 33554432);
        }
        // 38347922 has the "same" bit (1, 4, 7, … 25) set in all nine slots; with bit 0 added to
        // the mask, the body is skipped only when every parameter matches and bit 0 is clear.
        if ($composer4.shouldExecute(($dirty & 38347923) != 38347922, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(237389091, $dirty, -1, "com.peltador.android.theathletic.AthleticBottomBar (AthleticComposables.kt:54)");
            }
            boolean isMessageValid;
            // A null message counts as valid; only a non-null message that passes the deep-link
            // check is invalid, and that suppresses both the tooltip and the download content.
            if (message != null && NytUrl.isDeepLink(message)) {
                isMessageValid = false;
            } else {
                isMessageValid = true;
            }
            // The tooltip needs both isTooltipVisible and a valid message; the same condition goes
            // to charmBracelet as hasTooltip, so the arrow appears only with the tooltip.
            if (isTooltipVisible && isMessageValid) {
                $composer4.startReplaceGroup(-1752272937);
                // Moves the parent's comparison results into the child's slots. onTooltipClick
                // bits 16–18, shifted right 15, become bits 1–3. onUserHasBeenSeenTooltip bits
                // 25–27, shifted right 21, become bits 4–6. onTooltipPositionChanged bits 1–3,
                // shifted left 6, become bits 7–9.
                tooltip(onTooltipClick, onUserHasBeenSeenTooltip, onTooltipPositionChanged, $composer4,
                        $dirty >> 15 & 14 | $dirty >> 21 & 112 | $dirty << 6 & 896);
                $composer4.endReplaceGroup();
            } else {
                $composer4.startReplaceGroup(-1752080737);
                $composer4.endReplaceGroup();
            }
            // Flags: onBackClick bits 19–21, shifted right 18, become slot 1; statusBarHeight bits
            // 4–6, shifted left 3, become bits 7–9. 3072 fills the content slot, and the
            // hasTooltip slot stays 0, so charmBracelet compares hasTooltip itself.
            charmBracelet(onBackClick, isTooltipVisible && isMessageValid, statusBarHeight,
                    ComposableLambdaKt.rememberComposableLambda(240315058, true,
                            (Function2<Composer, Integer, Unit>) (composer, changed) -> bottomBarContent(isMessageValid,
                                    labelId, onDownloadClick, composer, changed), $composer4, 54),
                    $composer4, $dirty >> 18 & 14 | 3072 | $dirty << 3 & 896);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer4.skipToGroupEnd();
        }
        // Re-registers bottomBar with all nine arguments so that it can rerun on its own.
        ScopeUpdateScope endRestartGroup = $composer4.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> {
                bottomBar(onTooltipPositionChanged, statusBarHeight, message, labelId, isTooltipVisible, onTooltipClick, onBackClick, onDownloadClick, onUserHasBeenSeenTooltip, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Column sized from statusBarHeight and using the surface colour. It holds an optional tooltip
     * arrow above a row made of the back icon, a spacer and the caller's content.
     */
    public static final void charmBracelet(Function0 onBackClick, boolean hasTooltip, float statusBarHeight, Function2 content, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer4 = $composer.startRestartGroup(144079304);
        if (($changed & 6) == 0) {
            $dirty |= ($composer4.changedInstance(onBackClick) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer4.changed(hasTooltip) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer4.changed(statusBarHeight) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer4.changedInstance(content) ? 2048 : 1024);
        }
        // 1170 holds the "same" bits of all four slots, and 1171 adds bit 0; skipping works the
        // same way as in bottomBar.
        if ($composer4.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(144079304, $dirty, -1, "com.peltador.android.theathletic.AthleticCharmBracelet (AthleticComposables.kt:85)");
            }
            // The current Configuration is read from a composition local, so the screen width is
            // taken from the live configuration.
            Configuration configuration = (Configuration) $composer4.consume(AndroidCompositionLocals_androidKt.b());
            float cutoutWidth = Dp.i(configuration.screenWidthDp);
            Modifier.Companion modifier = Modifier.Companion;
            LocalThemeState.ThemeTokensCompanion themeTokensCompanion = LocalThemeState.Companion;
            Modifier modifierI = SizeKt.i(SizeKt.h(BackgroundKt.d(modifier, themeTokensCompanion.getSurfaces($composer4, 6).getSurface(), null, 2, null), 0.0F, 1, null), statusBarHeight);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.j();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), $composer4, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer4, 0));
            CompositionLocalMap localMap = $composer4.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer4, modifierI);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            if ($composer4.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer4.startReusableNode();
            if ($composer4.getInserting()) {
                $composer4.createNode(constructor);
            } else {
                $composer4.useNode();
            }
            Composer columnUpdater = Updater.c($composer4);
            Updater.g(columnUpdater, columnPolicy, node.d());
            Updater.g(columnUpdater, localMap, node.f());
            Updater.g(columnUpdater, keyHash, node.c());
            Updater.f(columnUpdater, node.a());
            Updater.g(columnUpdater, materialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The arrow is drawn inside its own replace group; the empty else group keeps the
            // group structure the same when hasTooltip toggles.
            if (hasTooltip) {
                $composer4.startReplaceGroup(-774737926);
                // TooltipArrow.draw gets the screen width minus 44 dp; for example, a 411 dp wide
                // screen gives 367.
                TooltipArrow.draw(Dp.i(cutoutWidth - Dp.i(44.0F)), themeTokensCompanion.getColors($composer4, 6).getBackground(), 0.0F, $composer4, 0, 4);
                $composer4.endReplaceGroup();
            } else {
                $composer4.startReplaceGroup(-774636060);
                $composer4.endReplaceGroup();
            }
            // Inner row that fills the column: a second reusable node, set up with the same
            // create-or-reuse steps as the column.
            Modifier modifierFillMaxSize = SizeKt.d(modifier, 0.0F, 1, null);
            Alignment.Vertical verticalAlignment = alignment.i();
            MeasurePolicy rowPolicy = RowKt.b(arrangement.i(), verticalAlignment, $composer4, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer4, 0));
            CompositionLocalMap rowLocalMap = $composer4.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e($composer4, modifierFillMaxSize);
            Function0 rowConstructor = node.b();
            if ($composer4.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer4.startReusableNode();
            if ($composer4.getInserting()) {
                $composer4.createNode(rowConstructor);
            } else {
                $composer4.useNode();
            }
            Composer rowUpdater = Updater.c($composer4);
            Updater.g(rowUpdater, rowPolicy, node.d());
            Updater.g(rowUpdater, rowLocalMap, node.f());
            Updater.g(rowUpdater, rowKeyHash, node.c());
            Updater.f(rowUpdater, node.a());
            Updater.g(rowUpdater, rowMaterialized, node.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageVector icon = BackIcon.get(IconStyles.Standard.INSTANCE);
            ColorFilter tint = ColorFilter.Companion.b(ColorFilter.Companion, themeTokensCompanion.getColors($composer4, 6).getIconTint(), 0, 2, null);
            // Back icon tinted with the theme's icon colour, labelled with the back string, and
            // given onBackClick. It has 12 dp and 3 dp in its first and third padding slots and 8
            // dp of paddingAll outside the click handling.
            ImageKt.Image(icon, StringResources_androidKt.stringResource(StringResources3.back, $composer4, 0),
                    PaddingModifier2.paddingAll(ClickableKt.q(ClipKt.clip(PaddingModifier2.padding(modifier, Dp.i(12.0F), 0.0F, Dp.i(3.0F), 0.0F, 10, null), CornerShapes.getRoundedCorner()),
                            false, null, Role.j(Role.Companion.a()), null, onBackClick, 11, null), Dp.i(8.0F)),
                    null, null, 0.0F, tint, $composer4, 0, 56);
            SpacerKt.Spacer(RowScope.e(rowScope, modifier, 1.0F, false, 2, null), $composer4, 0);
            // $dirty >> 9 & 14 moves content's slot (bits 10–12) into bits 1–3, which are the
            // lambda's own flags.
            content.invoke($composer4, $dirty >> 9 & 14);
            // The first endNode closes the row and the second closes the column, in reverse order
            // of opening.
            $composer4.endNode();
            $composer4.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer4.skipToGroupEnd();
        }
        // Re-registers charmBracelet with the same four arguments and bit 0 set.
        ScopeUpdateScope endRestartGroup = $composer4.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> {
                charmBracelet(onBackClick, hasTooltip, statusBarHeight, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Clickable tooltip row with the message text and a close icon. On layout it reports a size
     * value back through onTooltipPositionChanged.
     */
    public static final void tooltip(Function0 onTooltipClick, Function0 onUserHasBeenSeenTooltip, Function1 onTooltipPositionChanged, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer4 = $composer.startRestartGroup(530926468);
        if (($changed & 6) == 0) {
            $dirty |= ($composer4.changedInstance(onTooltipClick) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer4.changedInstance(onUserHasBeenSeenTooltip) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer4.changedInstance(onTooltipPositionChanged) ? 256 : 128);
        }
        // 146 is the "same" bit of all three slots; the body is skipped only when all three
        // callbacks match and bit 0 is clear.
        if ($composer4.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(530926468, $dirty, -1, "com.peltador.android.theathletic.AthleticTooltip (AthleticComposables.kt:127)");
            }
            // Density is read from a composition local here and captured by the layout callback
            // below.
            Density density = (Density) $composer4.consume(CompositionLocalsKt.f());
            Modifier.Companion modifier = Modifier.Companion;
            // ($dirty & 896) == 256 is true when onTooltipPositionChanged's slot says "changed".
            // OR-ing it with the density comparison means a change in either value rebuilds the
            // callback.
            boolean invalid = ($dirty & 896) == 256 | $composer4.changed(density);
            Object value = $composer4.rememberedValue();
            // The Empty marker means nothing has been remembered yet, so the lambda is built on
            // first composition. On later passes the stored lambda is reused unless invalid, which
            // keeps the same callback object across recompositions.
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = (Function1<LayoutInfo, Unit>) layoutInfo -> tooltip$lambda$3$lambda$2(onTooltipPositionChanged, density, layoutInfo);
                $composer4.updateRememberedValue(value);
            }
            // The remembered callback is attached first in the chain, before the size modifiers.
            Modifier modifierWrapped = SizeKt.A(SizeKt.h(LayoutCallbacks.onLayout(modifier, (Function1) value), 0.0F, 1, null), null, false, 3, null);
            LocalThemeState.ThemeTokensCompanion themeTokensCompanion = LocalThemeState.Companion;
            // onTooltipClick covers the whole background row; a tap on the close icon goes to
            // onUserHasBeenSeenTooltip instead, because that handler sits on the icon itself.
            Modifier modifierBackground = ClickableKt.q(BackgroundKt.d(modifierWrapped, themeTokensCompanion.getColors($composer4, 6).getBackground(), null, 2, null), false, null, null, null, onTooltipClick, 15, null);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.i();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.b(horizontalArrangement, alignment.l(), $composer4, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer4, 0));
            CompositionLocalMap localMap = $composer4.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.e($composer4, modifierBackground);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            if ($composer4.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer4.startReusableNode();
            if ($composer4.getInserting()) {
                $composer4.createNode(constructor);
            } else {
                $composer4.useNode();
            }
            Composer updater = Updater.c($composer4);
            Updater.g(updater, rowPolicy, node.d());
            Updater.g(updater, localMap, node.f());
            Updater.g(updater, keyHash, node.c());
            Updater.f(updater, node.a());
            Updater.g(updater, materialized, node.e());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The message text is padded 25, 16, 14 and 16 dp and aligned within the row through
            // rowScope.align.
            Modifier modifierAlign = rowScope.align(PaddingModifier2.paddingExplicit(RowScope.e(rowScope, modifier, 1.0F, false, 2, null), Dp.i(25.0F), Dp.i(16.0F), Dp.i(14.0F), Dp.i(16.0F)), alignment.i());
            TextKt.h(StringResources_androidKt.stringResource(AthleticStrings.the_athletic_message_content, $composer4, 0), modifierAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, themeTokensCompanion.getAppFonts($composer4, 6).getTooltipStyle(), $composer4, 0, 0, 65532);
            // The padded close icon calls onUserHasBeenSeenTooltip; a click elsewhere on the row
            // calls onTooltipClick.
            Modifier modifierClickable = ClickableKt.q(PaddingModifier2.padding(modifier, 0.0F, Dp.i(13.0F), Dp.i(20.0F), 0.0F, 9, null), false,
                    null, Role.j(Role.Companion.a()), null, onUserHasBeenSeenTooltip, 11, null);
            ImageVector imageVector = CloseIcon.get(IconStyles.Standard.INSTANCE);
            long closeTint = themeTokensCompanion.getColors($composer4, 6).getCloseIconTint();
            // The close icon uses the close tint colour and the close-tooltip string as its
            // content description.
            IconKt.c(imageVector, StringResources_androidKt.stringResource(StringResources3.close_tooltip, $composer4, 0), modifierClickable, closeTint, $composer4, 0, 0);
            $composer4.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer4.skipToGroupEnd();
        }
        // Re-registers tooltip so that it can rerun with the same three callbacks.
        ScopeUpdateScope endRestartGroup = $composer4.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> {
                tooltip(onTooltipClick, onUserHasBeenSeenTooltip, onTooltipPositionChanged, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Reports the laid-out height of the tooltip, converted from pixels to dp
    public static final Unit tooltip$lambda$3$lambda$2(Function1 $onTooltipPositionChanged, Density $density, LayoutInfo layoutInfo) {
        // Masking with 0xFFFFFFFFL keeps the low 32 bits of the packed size. For example, a packed
        // value of 0x0000043800000096 gives 0x96, which is 150, and that int is what density
        // receives.
        $onTooltipPositionChanged.invoke(Dp.e($density.D0((int) (layoutInfo.getPackedSize() & 0xFFFFFFFFL))));
        return Unit.INSTANCE;
    }

    /**
     * Shows the value-proposition dialog; onNoThanksClick is the first argument to the dialog call
     * as well as the secondary button's action.
     */
    public static final void valuePropInterstitial(Function0 onDownloadClick, Function0 onNoThanksClick, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(1875584545);
        if (($changed & 6) == 0) {
            $dirty |= ($composer2.changedInstance(onDownloadClick) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer2.changedInstance(onNoThanksClick) ? 32 : 16);
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1875584545, $dirty, -1, "com.peltador.android.theathletic.TAValuePropInterstitial (AthleticComposables.kt:194)");
            }
            // $dirty >> 3 & 14 moves onNoThanksClick's slot (bits 4–6) into the dialog's first
            // slot, and 384 fills the slot for the content lambda.
            AndroidDialog_androidKt.a(onNoThanksClick, null,
                    ComposableLambdaKt.rememberComposableLambda(221411754, true,
                            (Function2<Composer, Integer, Unit>) (composer, changed) -> valuePropContent(onDownloadClick,
                                    onNoThanksClick, composer, changed), $composer2, 54),
                    $composer2, $dirty >> 3 & 14 | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Re-registers valuePropInterstitial with both callbacks and bit 0 set.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> {
                valuePropInterstitial(onDownloadClick, onNoThanksClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
