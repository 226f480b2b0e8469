/*
 * Draws one game row as a bordered card: an accent-coloured box holding an icon, then a column
 * with title, subtitle and a footer that shows either a lock with a subscribe prompt or
 * bold-formatted footer text. GameListItem works out which parameters changed, whether the lock
 * shows and how tall the row is, then passes these to Card, whose remembered content lambda calls
 * GameListItemContent. restartGameListItem is registered with the restart scope so the runtime can
 * re-run GameListItem by itself with the same arguments. A tap calls onClick with the lock state.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import coil3.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class GameListItemKt {
    /**
     * Re-enters GameListItem for a scoped recomposition, setting the lowest bit of the stored
     * changed mask, the bit GameListItem passes to shouldExecute as its second argument; the force
     * parameter is not read.
     */
    public static Unit restartGameListItem(long accentColor, Integer iconRes, String title, String footerText, String subtitle, boolean requiresSubscription, boolean isSubscribed, Function1 onClick, androidx.compose.ui.Modifier modifier, int changed, int defaults, Composer composer, int force) {
        GameListItem(accentColor, iconRes, title, footerText, subtitle, requiresSubscription, isSubscribed, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit GameListItemContent(float rowHeight, Function1 onClick, boolean showLock, long accentColor, Integer iconRes, String title, String subtitle, String footerText, Composer composer, int changed) {
        // The content body runs unless the two low bits of changed equal 2 and the composer allows
        // skipping, in which case the group's stored output is reused.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-714930483, changed, -1, "com.peltador.android.features.games.gameshub.ui.components.GameListItem.<anonymous> (GameListItem.kt:71)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Row height comes precomputed from GameListItem, so the font-scale rule lives in one
            // place.
            androidx.compose.ui.Modifier heightModifier = SizeKt.i(companion, rowHeight);
            // Either changed key invalidates the cached click handler; otherwise the same
            // Function0 instance is reused, so the clickable modifier receives an identical
            // handler on each pass.
            boolean invalid = composer.changed(onClick) | composer.changedBoolean(showLock);
            Object clickHandler = composer.rememberedValue();
            if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0) () -> invokeClick(onClick, showLock);
                composer.updateRememberedValue(clickHandler);
            }
            androidx.compose.ui.Modifier clickableModifier = ClickableKt.q(heightModifier, false, null, null, null, (Function0) clickHandler, 15, null);
            // The semantics block captures nothing, so it is remembered once with no keys and
            // created only when the slot is empty.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = (Function1) receiver -> applySemantics((SemanticsReceiver) receiver);
                composer.updateRememberedValue(semanticsBlock);
            }
            androidx.compose.ui.Modifier semanticsModifier = ModifierUtils.semantics(clickableModifier, true, (Function1) semanticsBlock);
            LocalThemeState.ThemeTokensCompanion themeTokensCompanion = LocalThemeState.Companion;
            // The theme background is added after clickable and semantics, on top of the
            // height-limited chain.
            androidx.compose.ui.Modifier backgroundModifier = BackgroundKt.d(semanticsModifier, themeTokensCompanion.colors(composer, 6).getBackground(), null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            // Outer row: children laid out horizontally and centred vertically.
            IntrinsicMeasurePolicy rowPolicy = w.b(arrangement.i(), rowAlignment, composer, 48);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node starts, because the updater writes all of them into the node below.
            int rowKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            CompositionContext rowLocals = composer.currentCompositionLocals();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.e(composer, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowFactory = nodeCompanion.b();
            // Emitting a layout node needs an applier; without one the runtime reports an invalid
            // applier instead of building a detached node.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Starts the row node, which the last of the three trailing endNode calls closes; the
            // box node is opened and closed inside it, and the column and footer nodes stay open
            // until the end.
            composer.startReusableNode();
            // During first insertion a fresh node comes from the factory; on later passes the
            // existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = StateUtils.updater(composer);
            // The updater applies measure policy, locals, key hash, the init step and finally the
            // modifier, the same sequence each of the four nodes here follows.
            StateUtils.set(rowUpdater, rowPolicy, nodeCompanion.d());
            StateUtils.set(rowUpdater, rowLocals, nodeCompanion.f());
            StateUtils.set(rowUpdater, rowKeyHash, nodeCompanion.c());
            StateUtils.init(rowUpdater, nodeCompanion.a());
            StateUtils.set(rowUpdater, rowModifier, nodeCompanion.e());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The accent colour paints the icon box's background.
            androidx.compose.ui.Modifier boxBackground = BackgroundKt.d(SizeKt.d(companion, 0.0f, 1, null), accentColor, null, 2, null);
            // The box centres its single child, the icon.
            IntrinsicMeasurePolicy boxPolicy = BoxKt2.getMeasurePolicy(alignment.getCenter(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            CompositionContext boxLocals = composer.currentCompositionLocals();
            androidx.compose.ui.Modifier boxModifier = ComposedModifierKt.e(composer, boxBackground);
            Function0 boxFactory = nodeCompanion.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = StateUtils.updater(composer);
            StateUtils.set(boxUpdater, boxPolicy, nodeCompanion.d());
            StateUtils.set(boxUpdater, boxLocals, nodeCompanion.f());
            StateUtils.set(boxUpdater, boxKeyHash, nodeCompanion.c());
            StateUtils.init(boxUpdater, nodeCompanion.a());
            StateUtils.set(boxUpdater, boxModifier, nodeCompanion.e());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The painter loads the image for iconRes through Coil's AsyncImagePainter.
            AsyncImagePainter painter = coil3.compose.e.a(iconRes, null, null, null, 0, composer, 0, 30);
            SpacingDimens spacingDimens = SpacingDimens.INSTANCE;
            // The icon gets small-spacing padding on every side and is sized by the large spacing
            // value.
            ImageComposable.Image(painter, null, SizeKt.r(PaddingModifier2.paddingAll(companion, spacingDimens.getSmallSize()), spacingDimens.getLargeSize()), null, null, 0.0f, null, composer, 432, 120);
            // Closing the box here makes the following column a sibling of the box inside the row,
            // not its child.
            composer.endNode();
            // The text column takes 12dp padding on both axes.
            androidx.compose.ui.Modifier columnPadding = PaddingModifier2.paddingSymmetric(SizeKt.d(companion, 0.0f, 1, null), Dp2.fromFloat(12.0f), Dp2.fromFloat(12.0f));
            IntrinsicMeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(arrangement.j(), alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            CompositionContext columnLocals = composer.currentCompositionLocals();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.e(composer, columnPadding);
            Function0 columnFactory = nodeCompanion.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = StateUtils.updater(composer);
            StateUtils.set(columnUpdater, columnPolicy, nodeCompanion.d());
            StateUtils.set(columnUpdater, columnLocals, nodeCompanion.f());
            StateUtils.set(columnUpdater, columnKeyHash, nodeCompanion.c());
            StateUtils.init(columnUpdater, nodeCompanion.a());
            StateUtils.set(columnUpdater, columnModifier, nodeCompanion.e());
            ColumnLayout columnLayout = ColumnLayout.INSTANCE;
            androidx.compose.ui.text.TextStyle titleStyle = themeTokensCompanion.typography(composer, 6).getTitleStyle();
            FontFamilyHelper.Companion fontFamilyHelper = FontFamilyHelper.Companion;
            ButtonComposable.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, fontFamilyHelper.getOverflow(), false, 2, 0, null, titleStyle, composer, 0, 3120, 55294);
            // A null subtitle becomes an empty string, so a subtitle Text is still emitted and the
            // layout stays the same whether or not a subtitle exists.
            String subtitleText = subtitle == null ? "" : subtitle;
            androidx.compose.ui.text.TextStyle subtitleStyle = themeTokensCompanion.typography(composer, 6).getSubtitleStyle();
            int subtitleOverflow = fontFamilyHelper.getOverflow();
            ButtonComposable.Text(subtitleText, PaddingModifier2.paddingWithDefaults(companion, 0.0f, Dp2.fromFloat(4.0f), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, subtitleOverflow, false, 1, 0, null, subtitleStyle, composer, 48, 3120, 55292);
            // A weight-1 spacer between subtitle and footer pushes the footer row toward the
            // bottom of the column.
            Spacer.render(ColumnScope2.weight(columnLayout, companion, 1.0f, false, 2, null), composer, 0);
            Alignment.Vertical footerAlignment = alignment.getCenterVertically();
            // Footer row: lock icon and text side by side, centred vertically.
            IntrinsicMeasurePolicy footerPolicy = w.b(arrangement.i(), footerAlignment, composer, 48);
            int footerKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            CompositionContext footerLocals = composer.currentCompositionLocals();
            androidx.compose.ui.Modifier footerModifier = ComposedModifierKt.e(composer, companion);
            Function0 footerFactory = nodeCompanion.b();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerFactory);
            } else {
                composer.useNode();
            }
            Composer footerUpdater = StateUtils.updater(composer);
            StateUtils.set(footerUpdater, footerPolicy, nodeCompanion.d());
            StateUtils.set(footerUpdater, footerLocals, nodeCompanion.f());
            StateUtils.set(footerUpdater, footerKeyHash, nodeCompanion.c());
            StateUtils.init(footerUpdater, nodeCompanion.a());
            StateUtils.set(footerUpdater, footerModifier, nodeCompanion.e());
            // Each branch runs inside a replace group with its own key, so when showLock flips the
            // composer swaps the group's contents rather than matching the lock icon's slots
            // against the annotated-text slots.
            if (showLock) {
                composer.startReplaceGroup(-1266217095);
                GameComponents.GameLockIconContent(SizeKt.r(PaddingModifier2.paddingWithDefaults(companion, 0.0f, 0.0f, Dp2.fromFloat(4.0f), 0.0f, 11, null), Dp2.fromFloat(12.0f)), 0L, composer, 6, 2);
                androidx.compose.ui.text.TextStyle footerStyle = themeTokensCompanion.typography(composer, 6).getFooterStyle();
                // Locked rows show a fixed prompt instead of footerText.
                ButtonComposable.Text("Subscribe for more plays", null, 0L, 0L, null, null, null, 0L, null, null, 0L, fontFamilyHelper.getOverflow(), false, 1, 0, null, footerStyle, composer, 6, 3120, 55294);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1265548394);
                // Unlocked rows pass footerText through the bold-annotation builder before
                // rendering.
                androidx.compose.ui.text.AnnotatedString buildAnnotatedBoldString = TextFormatting.buildAnnotatedBoldString(footerText, null, composer, 0, 2);
                androidx.compose.ui.text.TextStyle footerStyle = themeTokensCompanion.typography(composer, 6).getFooterStyle();
                ButtonComposable.AnnotatedText(buildAnnotatedBoldString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, fontFamilyHelper.getOverflow(), false, 1, 0, null, null, footerStyle, composer, 0, 3120, 120830);
                composer.endReplaceGroup();
            }
            // Closes the footer, column and outer row nodes in reverse order of opening; a missing
            // or extra endNode would break the node tree.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped body: the composer moves past this group and keeps what it emitted last
            // time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each parameter owns a bit slot in the changed and dirty masks: when the caller has not
     * already settled a slot, the composer compares the new value with the stored one and writes
     * the higher bit for changed or the lower bit for unchanged, e.g. 4 or 2 for accentColor and
     * 32 or 16 for iconRes.
     */
    public static final void GameListItem(long accentColor, Integer iconRes, String title, String footerText, String subtitle, boolean requiresSubscription, boolean isSubscribed, Function1 onClick, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        int accentFlag;
        // The restart group is keyed so that the scope returned by endRestartGroup can re-run just
        // this call.
        Composer restartComposer = composer.startRestartGroup(143942608);
        if ((changed & 6) == 0) {
            if (restartComposer.changedLong(accentColor)) {
                accentFlag = 4;
            } else {
                accentFlag = 2;
            }
            dirty = accentFlag | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(footerText) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changedBoolean(requiresSubscription) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changedBoolean(isSubscribed) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // Bit 256 of defaults means the caller left modifier out; its slot is then set to both
        // bits, so no comparison is made and Modifier.Companion is used.
        int defaultModifier = defaults & 256;
        androidx.compose.ui.Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty |= 100663296;
            currentModifier = modifier;
        } else if ((100663296 & changed) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 67108864 : 33554432;
        } else {
            currentModifier = modifier;
        }
        // 38347922 is the sum of the nine unchanged bits (2, 16, 128, 1024, 8192, 65536, 524288,
        // 4194304, 33554432); the mask adds bit 0, so the body may be skipped only when every slot
        // reports unchanged and no force bit is set.
        if (restartComposer.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            // The default modifier is resolved only when the body runs; on a skip the caller's
            // value is kept for the restart lambda.
            currentModifier = defaultModifier != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(143942608, dirty, -1, "com.peltador.android.features.games.gameshub.ui.components.GameListItem (GameListItem.kt:62)");
            }
            // The lock shows only for a subscription-only game and a user who is not subscribed,
            // e.g. true and false gives a lock while true and true shows footerText.
            boolean showLock = requiresSubscription && !isSubscribed;
            SpacingDimens spacingDimens = SpacingDimens.INSTANCE;
            // Row height follows the font scale but never drops below the base size.
            float value = ((Dp2) kotlin.ranges.f.g(Dp2.box(Dp2.fromFloat(spacingDimens.getTotalSize() * ((ScreenDensity) restartComposer.consume(CompositionLocalsKt.f())).getFontScale())), Dp2.box(spacingDimens.getTotalSize()))).getValue();
            // The card gets a 0.5dp border in the theme's border colour; its content lambda is
            // remembered under the same key GameListItemContent traces. Shifting dirty right by 24
            // moves the modifier slot's bits into Card's first-parameter slot, e.g. changed
            // 67108864 becomes 4, and masking with 14 keeps just that slot.
            CardKt.Card(currentModifier, null, 0L, 0L, BorderStrokeFactory.create(Dp2.fromFloat(0.5f), LocalThemeState.Companion.colors(restartComposer, 6).getBorder()), Dp2.fromFloat(0.0f), ComposableLambdaKt.rememberComposableLambda(-714930483, true, (Function2) (content, contentChanged) -> GameListItemContent(value, onClick, showLock, accentColor, iconRes, title, subtitle, footerText, (Composer) content, (Integer) contentChanged), restartComposer, 54), restartComposer, ((dirty >> 24) & 14) | 1769472, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when one is needed; the lambda passes back the
        // caller's original changed and defaults so the next run repeats the same comparisons.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // A separate final variable is needed because currentModifier is reassigned above and
            // a Java lambda can only capture effectively final locals.
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            scopeUpdateScope.updateScope((nextComposer, force) -> restartGameListItem(accentColor, iconRes, title, footerText, subtitle, requiresSubscription, isSubscribed, onClick, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * The callback gets the lock state the row was drawn with, so the receiver can tell whether a
     * locked item was tapped.
     */
    public static final Unit invokeClick(Function1 onClick, boolean locked) {
        onClick.invoke(locked);
        return Unit.INSTANCE;
    }

    // Sets no properties; the node only merges its descendants.
    public static final Unit applySemantics(SemanticsReceiver receiver) {
        return Unit.INSTANCE;
    }
}
