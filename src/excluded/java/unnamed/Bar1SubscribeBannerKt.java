/*
 * Draws a subscribe banner with Jetpack Compose and reports its analytics events.
 * bar1SubscribeBanner is the entry point. It works out which arguments changed, wraps the content
 * in the theme using the system dark setting, and registers itself so it can run again on
 * recomposition. The content lambda builds a column: a top divider, a padded row with the weighted
 * banner text, a spacer and a compact high-emphasis button whose label comes from
 * subscribeButtonLabel, then a bottom divider. trackSubscribeTap and trackSubscribeView send the
 * matching interaction and impression events with fixed labels and the target URL.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.tpl.button.ButtonSize;
import com.peltador.android.tpl.button.ButtonWidth;
import com.peltador.android.tpl.button.EmphasisButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public abstract class Bar1SubscribeBannerKt {

    /**
     * Restart entry that bar1SubscribeBanner registers with its scope. It runs bar1SubscribeBanner
     * again with the original arguments, sets bit 0 of the changed flags through
     * updateChangedFlags, and passes defaults through as they were.
     */
    public static Unit bar1SubscribeBanner$lambda$8(String bannerText, String buttonLabel, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        bar1SubscribeBanner(bannerText, buttonLabel, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the themed content lambda, and it skips to the group end when changed & 3 equals 2.
     * Its trace key matches the key bar1SubscribeBanner passes to rememberComposableLambda, so the
     * two must change together.
     */
    public static Unit bar1SubscribeBannerContent$lambda$7(Modifier modifier, Function0 onClick, String bannerText, String buttonLabel, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1714491847, changed, -1,
                        "com.peltador.android.growthui.common.components.Bar1SubscribeBanner.<anonymous> (Bar1SubscribeBanner.kt:36)");
            }
            // Outer column: top divider, banner row, bottom divider
            Modifier columnModifier = SizeKt.h(modifier, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.j();
            UiAlignment.Defaults alignments = UiAlignment.DEFAULTS;
            // The column measure policy is built from the vertical arrangement and the start
            // alignment, then written onto the node below.
            LayoutMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.start(), composer, 0);
            // The composite key hash is a long, and Long.hashCode folds it into the int the node
            // stores.
            int columnKeyHash = Long.hashCode(ComposableHelpers.currentCompositeKeyHash(composer, 0));
            CompositionLocalValues columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeFactory.b();
            // A node can only be emitted with an applier, so invalidApplier is called when there
            // is none.
            if (composer.getApplier() == null) {
                ComposableHelpers.invalidApplier();
            }
            // On first composition a new node is built from the factory, and on later passes the
            // existing node is reused. The updates below run on both paths.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            // These lines write the measure policy, the composition locals, the key hash and the
            // materialized modifier onto the current node, with NodeUpdater.init between the key
            // hash and the modifier. Each nested node below repeats the same sequence.
            Composer columnUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(columnUpdater, columnPolicy, nodeFactory.d());
            NodeUpdater.set(columnUpdater, columnLocals, nodeFactory.f());
            NodeUpdater.set(columnUpdater, columnKeyHash, nodeFactory.c());
            NodeUpdater.init(columnUpdater, nodeFactory.a());
            NodeUpdater.set(columnUpdater, columnMaterialized, nodeFactory.e());
            ColumnScopeSingleton columnScope = ColumnScopeSingleton.INSTANCE;
            // Both dividers are 1 dp thick.
            float topDividerThickness = Dp2.fromFloat(1.0F);
            long topDividerColor;
            // The top divider takes the theme color only in dark mode
            if (DarkTheme.isSystemInDarkTheme(composer, 0)) {
                // Each branch has its own replace-group key, so the composer keeps the dark and
                // light paths apart when the system theme flips.
                composer.startReplaceGroup(-1214225521);
                topDividerColor = TplColors.INSTANCE.dividerColor().resolve(composer, TplExtendedColor.unset);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1214224754);
                composer.endReplaceGroup();
                // Light mode takes the fixed light divider color from ColorValues instead of the
                // theme palette.
                topDividerColor = ColorValues.DEFAULTS.lightDivider();
            }
            Dividers.horizontalDivider(null, topDividerThickness, topDividerColor, composer, 48, 1);
            UiAlignment.Vertical rowAlignment = alignments.centerVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.h(companion, 0.0F, 1, null);
            TplColors colors = TplColors.INSTANCE;
            // The banner background comes from the theme's bannerBackground color. It is resolved
            // with the same unset flag used for every theme color in this method.
            TplExtendedColor backgroundColor = colors.bannerBackground();
            int colorFlags = TplExtendedColor.unset;
            Modifier background = BackgroundKt.d(fullWidth, backgroundColor.resolve(composer, colorFlags), null, 2, null);
            float verticalPadding = Dp2.fromFloat(12.0F);
            // Padding of 16 dp and 12 dp is added after the background in the modifier chain.
            Modifier rowModifier = PaddingModifier2.padding(background, Dp2.fromFloat(16.0F), verticalPadding);
            // Children of the banner row are centered vertically.
            LayoutMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.i(), rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(ComposableHelpers.currentCompositeKeyHash(composer, 0));
            CompositionLocalValues rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
            Function0 rowConstructor = nodeFactory.b();
            if (composer.getApplier() == null) {
                ComposableHelpers.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(rowUpdater, rowPolicy, nodeFactory.d());
            NodeUpdater.set(rowUpdater, rowLocals, nodeFactory.f());
            NodeUpdater.set(rowUpdater, rowKeyHash, nodeFactory.c());
            NodeUpdater.init(rowUpdater, nodeFactory.a());
            NodeUpdater.set(rowUpdater, rowMaterialized, nodeFactory.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Inner row holding the banner text, weighted to fill the space before the button
            Modifier textRowModifier = ButtonScope.weight(rowScope, companion, 1.0F, false, 2, null);
            UiAlignment.Vertical textRowAlignment = alignments.centerVertically();
            LayoutMeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(arrangement.i(), textRowAlignment, composer, 48);
            int textRowKeyHash = Long.hashCode(ComposableHelpers.currentCompositeKeyHash(composer, 0));
            CompositionLocalValues textRowLocals = composer.currentCompositionLocalMap();
            Modifier textRowMaterialized = ComposedModifierKt.e(composer, textRowModifier);
            Function0 textRowConstructor = nodeFactory.b();
            if (composer.getApplier() == null) {
                ComposableHelpers.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textRowConstructor);
            } else {
                composer.useNode();
            }
            Composer textRowUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(textRowUpdater, textRowPolicy, nodeFactory.d());
            NodeUpdater.set(textRowUpdater, textRowLocals, nodeFactory.f());
            NodeUpdater.set(textRowUpdater, textRowKeyHash, nodeFactory.c());
            NodeUpdater.init(textRowUpdater, nodeFactory.a());
            NodeUpdater.set(textRowUpdater, textRowMaterialized, nodeFactory.e());
            TextStyle bannerStyle = TplTypography.getTextStyle(TypographyTokens.INSTANCE.getSingleLabel14(), composer, TypographyToken.TAG);
            long textColor = colors.textColor().resolve(composer, colorFlags);
            // The banner text uses the theme text color and the singleLabel14 style. It takes
            // weight 1 inside the inner row, so it fills the space the spacer leaves.
            TextComposables.text(bannerText, ButtonScope.weight(rowScope, companion, 1.0F, false, 2, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, bannerStyle, composer, 0, 0, 131064);
            // A 10 dp gap separates the text from the end of the inner row.
            Spacer.place(SizeKt.w(companion, Dp2.fromFloat(10.0F)), composer, 6);
            // Closes the inner text row. Each endNode closes the node most recently started, so
            // the three endNode calls in this method must stay in this order to keep the text row
            // inside the banner row and the banner row inside the column.
            composer.endNode();
            ButtonSize.Compact compactSize = ButtonSize.Compact.INSTANCE;
            // Compact, content-width high-emphasis button that calls onClick. Its label lambda key
            // matches the trace key in subscribeButtonLabel, and the flag word shifts the width
            // and size tags into their parameter slots.
            EmphasisButtonKt.HighEmphasisButton(onClick, SizeKt.E(companion, null, false, 3, null), null, false, false,
                    ButtonWidth.Content.INSTANCE, compactSize, null,
                    ComposableLambdaKt.rememberComposableLambda(-1626395148, true,
                    (ComposableFunction3) (scope, labelComposer, labelChanged) -> subscribeButtonLabel(buttonLabel, (ButtonScope) scope, (Composer) labelComposer, (Integer) labelChanged),
                    composer, 54), composer,
                    ButtonWidth.Content.tag << 15 | 0x6000030
                    | ButtonSize.Compact.tag << 18, 156);
            // Closes the banner row after the button, so the button sits beside the text row.
            composer.endNode();
            // Unlike the top divider, the bottom divider always uses the theme divider color.
            Dividers.horizontalDivider(null, Dp2.fromFloat(1.0F), colors.dividerColor().resolve(composer, colorFlags), composer, 48, 1);
            // Closes the outer column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed, the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Computes a dirty word from changed and from the composer, then either runs the themed
     * content or skips it. The restart registration at the end happens on both paths. Bit 8 of
     * defaults means the caller omitted the modifier.
     */
    public static final void bar1SubscribeBanner(String bannerText, String buttonLabel, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(802572018);
        // Each argument has its own slot in changed. When the caller left a slot empty, the
        // composer is asked, and the answer sets either the changed bit (4, 32, 256, 2048) or the
        // same bit (2, 16, 128, 1024) for that argument.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(bannerText) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(buttonLabel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefaulted = defaults & 8;
        if (modifierDefaulted != 0) {
            // An omitted modifier sets both bits of its slot, 3072. Masked with 1171 this leaves
            // 1024, the same bit, so an omitted modifier alone never forces the body to run.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        // Mask 1171 keeps bit 0 and the four same bits. The masked value equals 1170 only when
        // bannerText, buttonLabel, onClick and modifier all carry their same bit and bit 0 is
        // clear; only then is the body skipped.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefaulted != 0) {
                // An omitted modifier becomes the empty Modifier.Companion.
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802572018, dirty, -1,
                        "com.peltador.android.growthui.common.components.Bar1SubscribeBanner (Bar1SubscribeBanner.kt:34)");
            }
            Modifier contentModifier = resolvedModifier;
            // Wraps the content in the theme with the current system dark-mode setting. The
            // content lambda captures the resolved modifier together with the other arguments.
            ThemeLocals.provideTheme(null, DarkTheme.isSystemInDarkTheme(restartComposer, 0),
                    ComposableLambdaKt.rememberComposableLambda(-1714491847, true,
                    (Function2) (contentComposer, contentChanged) -> bar1SubscribeBannerContent$lambda$7(contentModifier, onClick, bannerText, buttonLabel, (Composer) contentComposer, (Integer) contentChanged),
                    restartComposer, 54), restartComposer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            // On the skip path the modifier that was passed in is kept for the restart lambda.
            resolvedModifier = modifier;
        }
        // A non-null scope means this group can be recomposed on its own. The registered lambda
        // reruns bar1SubscribeBanner through bar1SubscribeBanner$lambda$8 with the original
        // changed and defaults values.
        RestartScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier scopeModifier = resolvedModifier;
            scope.updateScope((nextComposer, force) -> bar1SubscribeBanner$lambda$8(bannerText, buttonLabel, onClick, scopeModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Label content for the button. It draws buttonLabel in the singleLabel14 style, leaves the
     * other text arguments as zero or null, and skips when changed & 17 equals 16.
     */
    public static final Unit subscribeButtonLabel(String buttonLabel, ButtonScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1626395148, changed, -1,
                        "com.peltador.android.growthui.common.components.Bar1SubscribeBanner.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Bar1SubscribeBanner.kt:68)");
            }
            TextComposables.text(buttonLabel, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TplTypography.getTextStyle(TypographyTokens.INSTANCE.getSingleLabel14(), composer, TypographyToken.TAG), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final void trackSubscribeTap(AnalyticsTracker2 analyticsTracker, String targetUrl) {
        // Reports a tap on the banner's call to action with fixed module, element and event labels
        // and the target URL. The trailing mask and null go to the tracker unchanged.
        AnalyticsTracker2.trackInteraction(analyticsTracker, "bar one", "static subscribe", null, "goto-subscribe", targetUrl, "tap", "bar one cta", null, 132, null);
    }

    public static final void trackSubscribeView(AnalyticsTracker2 analyticsTracker, String targetUrl) {
        // Reports that the banner was shown, using the same module labels as the tap and the
        // target URL.
        AnalyticsTracker2.trackImpression(analyticsTracker, "bar one", "static subscribe", targetUrl, "bar one cta", null, null, 48, null);
    }
}
