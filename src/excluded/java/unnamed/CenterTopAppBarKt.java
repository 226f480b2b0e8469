/*
 * Builds a centered top app bar with Jetpack Compose from three slots: a leading slot that shows
 * `actions` or a spacer, a weighted middle row for the title, and a trailing row for `content`.
 * centerTopAppBarImpl resolves defaults and remembers three states. It then hands a content lambda
 * to appBarImpl, which wraps appBarContent's row in AppBarSurface. The states widthDp, lastWidth
 * and offset are shared by the leading slot, the title check and the trailing row's size callback.
 * After the trailing row is measured, onSizeChanged either widens the leading slot or pads the
 * trailing row so the two widths agree, and only then is the title composed.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.b;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CenterTopAppBarKt {
    /**
     * 56dp, used by appBarContent as the row's size value next to the padding; the field shares
     * its name with the content method below.
     */
    public static final float centerTopAppBarContent;
    /**
     * 4dp, subtracted from both top paddings below.
     */
    public static final float contentPadding;
    public static final b fillWidthModifier;
    public static float largeTopPadding;
    public static float smallTopPadding;

    static {
        // Order matters here: contentPadding is read by the two padding expressions below, and a
        // static final read before its assignment would see 0.
        centerTopAppBarContent = Dp2.fromFloat(56f);
        contentPadding = Dp2.fromFloat(4f);
        fillWidthModifier = SizeKt.d(b.c_3, 0f, 1, null);
        // largeTopPadding is 72 − 4 = 68dp and smallTopPadding is 16 − 4 = 12dp;
        // centerTopAppBarImpl picks one as the starting leading-slot width, the large one when
        // actions are given.
        largeTopPadding = Dp2.fromFloat(Dp2.fromFloat(72f) - contentPadding);
        smallTopPadding = Dp2.fromFloat(Dp2.fromFloat(16f) - contentPadding);
    }

    /**
     * Body of the bar's row, called through the lambda built in centerTopAppBarImpl with the row's
     * ButtonScope. It emits three children in order: the leading slot, a weighted row for the
     * title, and the trailing actionsContent row. widthDp, offset and lastWidth are the caller's
     * remembered states, and podTopPadding is the starting width they are compared against.
     */
    public static Unit centerTopAppBarContent(Function2 actions, MutableValue widthDp, float podTopPadding,
                                              MutableValue offset, Function2 titleContent, ContentLambda content,
                                              MutableValue lastWidth, ButtonScope scope, Composer composer,
                                              int changed) {
        // getClass throws NullPointerException on a null scope before any flag work is done.
        scope.getClass();
        // The scope is compared only when the caller left its slot uncertain (bits 1-2 clear): 4
        // marks it different, 2 marks it the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }

        // Mask 0x13 covers force bit 0 and the low bit of the first two slots. The body is skipped
        // only when both slots read 'same' (0x12) and recomposition is not forced.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1505117939, changed, -1,
                        "com.peltador.subauth.ui.purr.ui.compose.CenterTopAppBar.<anonymous> (CenterTopAppBar.kt:75)");
            }

            // Without actions, the leading slot is only a Spacer built from widthDp, so the
            // leading width is still reserved and still follows onSizeChanged's adjustments.
            if (actions == null) {
                // The two branches use distinct group keys so the composer can tell them apart
                // when actions switches between null and non-null.
                composer.startReplaceableGroup(-490009809);
                Spacer.spacer(SizeKt.w(b.c_3, getWidthDp(widthDp)), composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-489931472);
                // Reading widthDp during composition subscribes this body to it, so it re-runs
                // when onSizeChanged writes a new width.
                b slotModifier = SizeKt.w(fillWidthModifier, getWidthDp(widthDp));
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy slotMeasurePolicy = w.b(androidx.compose.foundation.layout.c.a.i(), alignment,
                        composer, 48);
                // Node emission: the composite key hash, the local map and the materialized
                // modifier are captured before startNode, because the updater below needs them.
                int slotKeyHash = Long.hashCode(Composables.currentCompositeKeyHash(composer, 0));
                CompositionLocalMap slotLocalMap = composer.getCurrentCompositionLocalMap();
                b slotComposedModifier = ComposedModifierKt.e(composer, slotModifier);
                ComposeUiNode.Companion slotNode = ComposeUiNode.Companion;
                Function0 slotConstructor = slotNode.b();
                // Emitting a node needs an applier; invalidApplier is called when there is none.
                if (composer.getApplier() == null) {
                    Composables.invalidApplier();
                }
                composer.startNode();
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused and only updated.
                if (composer.getInserting()) {
                    composer.createNode(slotConstructor);
                } else {
                    composer.useNode();
                }

                // Each updateIfChanged writes a property to the node only when it differs from the
                // stored one. The measure policy, locals, key hash and modifier are written in
                // that order.
                Composer slotUpdater = StateUtils.identity(composer);
                StateUtils.updateIfChanged(slotUpdater, slotMeasurePolicy, slotNode.d());
                StateUtils.updateIfChanged(slotUpdater, slotLocalMap, slotNode.f());
                StateUtils.updateIfChanged(slotUpdater, slotKeyHash, slotNode.c());
                StateUtils.observe(slotUpdater, slotNode.a());
                StateUtils.updateIfChanged(slotUpdater, slotComposedModifier, slotNode.e());
                RowScopeInstance slotScope = RowScopeInstance.instance;
                // actions is called with LocalColors provided from ColorTokens.resolve, so
                // anything it reads from LocalColors sees those colors.
                StateFactory.provide(LocalColors.current().provides(ColorTokens.instance.resolve(composer, ColorTokens.key)),
                        actions, composer, ProvidedValue.stateBits);
                composer.endNode();
                composer.endReplaceableGroup();
            }

            // The middle row takes weight 1 from the ButtonScope, with the fill argument false, so
            // it gets the space left after the leading slot and the trailing row.
            b weightModifier = ButtonScope.weight(scope, SizeKt.d(b.c_3, 0f, 1, null), 1f, false, 2, null);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = w.b(androidx.compose.foundation.layout.c.a.e(), rowAlignment, composer,
                    54);
            int rowKeyHash = Long.hashCode(Composables.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            b rowComposedModifier = ComposedModifierKt.e(composer, weightModifier);
            ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
            Function0 rowConstructor = rowNode.b();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }

            Composer rowUpdater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(rowUpdater, rowMeasurePolicy, rowNode.d());
            StateUtils.updateIfChanged(rowUpdater, rowLocalMap, rowNode.f());
            StateUtils.updateIfChanged(rowUpdater, rowKeyHash, rowNode.c());
            StateUtils.observe(rowUpdater, rowNode.a());
            StateUtils.updateIfChanged(rowUpdater, rowComposedModifier, rowNode.e());

            RowScopeInstance rowScope = RowScopeInstance.instance;
            // The title is omitted while the layout is still in its starting state, with widthDp
            // equal to podTopPadding and offset 0. Example: with actions, widthDp starts at 68dp
            // and offset at 0, so the title appears only after onSizeChanged changes one of them.
            // The empty group keeps the slot table shape the same in both branches.
            if (Dp2.floatEquals(getWidthDp(widthDp), podTopPadding) && getOffset(offset) == 0.0f) {
                composer.startReplaceableGroup(-964944525);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-965216488);
                // The title is rendered under the titleStyle from TypographyTokens. The lambda is
                // remembered under a fixed key so the same instance is reused across
                // recompositions.
                ButtonComposable.provideStyle(
                        TypographyTokens.instance.resolveTypography(composer, TypographyTokens.key).titleStyle(),
                        ComposableLambdaKt.rememberComposableLambda(-1689710717, true,
                                (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) ->
                                        titleSlotContent(titleContent, innerComposer, innerChanged),
                                composer, 54),
                        composer, 48);
                composer.endReplaceableGroup();
            }

            // Closes the title row before the trailing content is emitted, so the trailing row
            // becomes a sibling of the title row and not its child.
            composer.endNode();
            // The trailing row takes its colors from resolveForActions instead of resolve. 0x30
            // marks the lambda's slot static, and podTopPadding reaches actionsContent as the
            // width the size callback compares against.
            StateFactory.provide(
                    LocalColors.current().provides(ColorTokens.instance.resolveForActions(composer, ColorTokens.key)),
                    ComposableLambdaKt.rememberComposableLambda(-212501965, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) ->
                                    actionsContent(podTopPadding, content, offset, lastWidth, widthDp, innerComposer,
                                            innerChanged),
                            composer, 54),
                    composer, 0x30 | ProvidedValue.stateBits);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Restart entry registered by centerTopAppBarImpl. It re-invokes centerTopAppBarImpl with the
     * captured k and l, setting bit 0 of k to force the body to run; its own changed argument is
     * not used.
     */
    public static Unit centerTopAppBar(Function2 titleContent, b modifier, Function2 actions, ContentLambda content,
                                       long backgroundColor, long contentColor, float contentElevation, int k, int l,
                                       Composer composer, int changed) {
        centerTopAppBarImpl(titleContent, modifier, actions, content, backgroundColor, contentColor, contentElevation,
                composer, RecomposeScopeImplKt.updateChangedFlags(k | 1), l);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for appBarImpl. It replays the captured arguments with bit 0 of k set so the
     * skip check cannot skip.
     */
    public static Unit restartAppBarImpl(long backgroundColor, long contentColor, float contentElevation,
                                         PaddingValues paddingValues, ShaderFactory2 shadowElevation, b modifier,
                                         ContentLambda content, int k, int l, Composer composer, int changed) {
        appBarImpl(backgroundColor, contentColor, contentElevation, paddingValues, shadowElevation, modifier, content,
                composer, RecomposeScopeImplKt.updateChangedFlags(k | 1), l);
        return Unit.INSTANCE;
    }

    /**
     * Surface content for appBarImpl: one vertically centered row node whose modifier is built
     * from paddingValues and the 56dp centerTopAppBarContent value. It calls content inside the
     * row and skips only when slot 0 reads 'same' (mask 3, value 2) and recomposition is not
     * forced.
     */
    public static Unit appBarContent(PaddingValues paddingValues, ContentLambda content, Composer composer, int change) {
        if (composer.shouldExecute((change & 3) != 2, change & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1595108892, change, -1,
                        "com.peltador.subauth.ui.purr.ui.compose.AppBar.<anonymous> (CenterTopAppBar.kt:156)");
            }

            b rowModifier = SizeKt.i(PaddingModifier2.padding(SizeKt.h(b.c_3, 0f, 1, null), paddingValues),
                    centerTopAppBarContent);
            MeasurePolicy measurePolicy = w.b(androidx.compose.foundation.layout.c.a.i(),
                    Alignment.Companion.getCenterVertically(), composer, 54);
            int compositeKeyHash = Long.hashCode(Composables.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            b composedModifier = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Composer updater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(updater, measurePolicy, nodeCompanion.d());
            StateUtils.updateIfChanged(updater, localMap, nodeCompanion.f());
            StateUtils.updateIfChanged(updater, compositeKeyHash, nodeCompanion.c());
            StateUtils.observe(updater, nodeCompanion.a());
            StateUtils.updateIfChanged(updater, composedModifier, nodeCompanion.e());
            // 6 sets both low bits of the callee's first slot, which marks the row scope argument
            // static.
            content.invoke(RowScopeInstance.instance, composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Draws the bar by working out which of its seven parameters changed, skipping if none did,
     * and otherwise composing AppBarSurface with appBarContent inside. k carries the caller's
     * flags in 3-bit slots starting at bit 1. l marks defaulted parameters, and only modifier (bit
     * 5) is defaultable.
     */
    public static final void appBarImpl(long backgroundColor, long contentColor, float contentElevation,
                                        PaddingValues paddingValues, ShaderFactory2 shadowElevation, b modifier,
                                        ContentLambda content, Composer composer, int k, int l) {
        int flagsDirty = k;
        // Required arguments are checked up front: getClass throws NullPointerException before any
        // group is started.
        paddingValues.getClass();
        shadowElevation.getClass();
        content.getClass();
        Composer restartGroup = composer.startRestartGroup(-872918312);
        // Each block fills one parameter's slot when the caller left it uncertain: the lower value
        // (2, 16, 128, …) means the same as last time and the doubled value means different.
        // Example: a backgroundColor that compares equal sets bits 1-3 to 2.
        if ((k & 0x6) == 0) {
            flagsDirty = (restartGroup.changed(backgroundColor) ? 4 : 2) | k;
        }
        if ((k & 0x30) == 0) {
            flagsDirty |= restartGroup.changed(contentColor) ? 32 : 16;
        }
        if ((k & 0x180) == 0) {
            flagsDirty |= restartGroup.changed(contentElevation) ? 256 : 128;
        }
        if ((k & 0xC00) == 0) {
            flagsDirty |= restartGroup.changed(paddingValues) ? 2048 : 1024;
        }
        if ((k & 0x6000) == 0) {
            flagsDirty |= restartGroup.changed(shadowElevation) ? 16384 : 8192;
        }

        int defaultModifier = l & 0x20;
        b _modifier;
        // A defaulted modifier marks its slot 0x30000 (static) without comparing, because the real
        // default is substituted only inside the executing branch.
        if (defaultModifier != 0) {
            flagsDirty |= 0x30000;
            _modifier = modifier;
        } else if ((0x30000 & k) == 0) {
            _modifier = modifier;
            flagsDirty |= restartGroup.changed(modifier) ? 131072 : 65536;
        } else {
            _modifier = modifier;
        }
        if ((k & 0x180000) == 0) {
            flagsDirty |= restartGroup.changedInstance(content) ? 1048576 : 524288;
        }
        // 0x92493 selects bit 0 plus the low bit of each of the seven slots. Equality with 0x92492
        // means every slot reads 'same' and bit 0 is clear, which is the only case that skips.
        if (restartGroup.shouldExecute((0x92493 & flagsDirty) != 599186, flagsDirty & 1)) {
            if (defaultModifier != 0) {
                _modifier = b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-872918312, flagsDirty, -1,
                        "com.peltador.subauth.ui.purr.ui.compose.AppBar (CenterTopAppBar.kt:148)");
            }
            // The row content is remembered under a fixed key, so appBarContent runs through a
            // stable lambda that captures paddingValues and content.
            ComposableBlock surfaceContent = ComposableLambdaKt.rememberComposableLambda(1595108892, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) ->
                            appBarContent(paddingValues, content, innerComposer, innerChanged),
                    restartGroup, 54);
            int shiftedFlags = flagsDirty << 6;
            // Moves each forwarded slot to the callee's parameter order: modifier from bits 16-18
            // to 1-3, shadowElevation from 13-15 to 4-6, backgroundColor from 1-3 to 7-9,
            // contentColor from 4-6 to 10-12, and contentElevation from 7-9 to 16-18. 0x180000
            // marks the content lambda static and the null fifth slot stays uncertain. The mask 16
            // sets bit 4, the default bit for that null argument.
            AppBarSurface.surface(_modifier, shadowElevation, backgroundColor, contentColor, null, contentElevation,
                    surfaceContent, restartGroup,
                    flagsDirty >> 15 & 0xe | 0x180000 | flagsDirty >> 9 & 0x70 | shiftedFlags & 0x380
                            | shiftedFlags & 0x1c00 | flagsDirty << 9 & 0x70000,
                    16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }

        // Captured before endRestartGroup so the restart lambda replays the modifier that was
        // actually used, including a substituted default.
        b restartModifier = _modifier;
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        // endRestartGroup returns null when this scope needs no restart lambda. Otherwise
        // recomposition re-enters through restartAppBarImpl with the original k and l.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) ->
                    restartAppBarImpl(backgroundColor, contentColor, contentElevation, paddingValues, shadowElevation,
                            restartModifier, content, k, l, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Resolves defaults and change flags for the public bar, remembers the three layout states,
     * and delegates to appBarImpl with SpacingTokens' defaultPadding and q.a() as shadowElevation.
     * In l, bit 1 is modifier, 2 actions, 3 content, 4 backgroundColor, 5 contentColor and 6
     * contentElevation. titleContent, in slot 0, has no default.
     */
    public static final void centerTopAppBarImpl(Function2 titleContent, b modifier, Function2 actions,
                                                 ContentLambda content, long backgroundColor, long contentColor,
                                                 float contentElevation, Composer composer, int k, int l) {
        int flags = k;
        titleContent.getClass();
        Composer restartGroup = composer.startRestartGroup(2127978886);
        if ((k & 0x6) == 0) {
            flags = (restartGroup.changedInstance(titleContent) ? 4 : 2) | k;
        }

        int defaultModifier = l & 2;
        b _modifier;
        if (defaultModifier != 0) {
            flags |= 0x30;
            _modifier = modifier;
        } else if ((k & 0x30) == 0) {
            _modifier = modifier;
            flags |= restartGroup.changed(modifier) ? 32 : 16;
        } else {
            _modifier = modifier;
        }

        int defaultActions = l & 4;
        Function2 _actions;
        if (defaultActions != 0) {
            flags |= 0x180;
            _actions = actions;
        } else if ((k & 0x180) == 0) {
            _actions = actions;
            flags |= restartGroup.changedInstance(actions) ? 256 : 128;
        } else {
            _actions = actions;
        }

        int defaultContent = l & 8;
        ContentLambda _content;
        if (defaultContent != 0) {
            flags |= 0xC00;
            _content = content;
        } else if ((k & 0xC00) == 0) {
            _content = content;
            flags |= restartGroup.changedInstance(content) ? 2048 : 1024;
        } else {
            _content = content;
        }

        long _backgroundColor = backgroundColor;
        if ((k & 0x6000) == 0) {
            int colorFlag;
            // A defaulted color or elevation counts as 'same' without calling changed, because the
            // passed value is only a placeholder for the default computed below.
            if ((l & 16) == 0 && restartGroup.changed(backgroundColor)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            flags |= colorFlag;
        }
        long _contentColor = contentColor;
        if ((0x30000 & k) == 0) {
            int colorFlag;
            if ((l & 32) == 0 && restartGroup.changed(contentColor)) {
                colorFlag = 131072;
            } else {
                colorFlag = 65536;
            }
            flags |= colorFlag;
        }

        float _contentElevation = contentElevation;
        if ((k & 0x180000) == 0) {
            flags |= (l & 64) == 0 && restartGroup.changed(contentElevation) ? 1048576 : 524288;
        }

        if (restartGroup.shouldExecute((flags & 0x92493) != 599186, flags & 1)) {
            // startDefaults and endDefaults bracket the default computation. When bit 0 of k is
            // set and the stored defaults are still valid, as on a restart, the group is skipped
            // and the passed values are kept, with their slots cleared to uncertain.
            restartGroup.startDefaults();
            if ((k & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                if ((l & 16) != 0) {
                    flags &= ~0xe000;
                }
                if ((l & 32) != 0) {
                    flags &= ~0x70000;
                }
                if ((l & 64) != 0) {
                    flags &= ~0x380000;
                }
            } else {
                if (defaultModifier != 0) {
                    _modifier = b.c_3;
                }
                if (defaultActions != 0) {
                    _actions = null;
                }
                if (defaultContent != 0) {
                    _content = CenterTopAppBarSingletons.instance.defaultContent();
                }
                if ((l & 16) != 0) {
                    _backgroundColor = ColorUtils.toColorLong(
                            TypographyTokens.instance.resolveColor(restartGroup, TypographyTokens.key));
                    // A defaulted slot is cleared to uncertain because the computed default was
                    // never compared with a previous value.
                    flags &= ~0xe000;
                }
                // Order matters: contentColor is derived from the already resolved
                // _backgroundColor, and flags >> 12 & 0xe moves backgroundColor's slot (bits
                // 13-15) into the callee's first slot.
                if ((l & 32) != 0) {
                    _contentColor = ColorUtils.contentColorFor(_backgroundColor, restartGroup, flags >> 12 & 0xe);
                    flags &= ~0x70000;
                }
                if ((l & 64) != 0) {
                    _contentElevation = SpacingTokens.instance.defaultHeight();
                    flags &= ~0x380000;
                }
            }

            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2127978886, flags, -1,
                        "com.peltador.subauth.ui.purr.ui.compose.CenterTopAppBar (CenterTopAppBar.kt:61)");
            }

            float podTopPadding;
            // Starting width of the leading slot: 12dp without actions, 68dp with them.
            if (_actions == null) {
                podTopPadding = smallTopPadding;
            } else {
                podTopPadding = largeTopPadding;
            }
            // The three remembered states are read in a fixed order, and each rememberedValue call
            // consumes the next slot, so reordering them or skipping one conditionally would mix
            // them up. Starting values are widthDp = podTopPadding, lastWidth = -1 (no measurement
            // yet) and offset = 0. widthDp has no key, so a later change of actions does not reset
            // it.
            Object rememberedWidth = restartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedWidth == companion.getEmpty()) {
                rememberedWidth = MutableStates.mutableStateOf(Dp2.ofFloat(podTopPadding), null, 2, null);
                restartGroup.updateRememberedValue(rememberedWidth);
            }
            MutableValue widthDp = (MutableValue) rememberedWidth;

            Object rememberedLastWidth = restartGroup.rememberedValue();
            if (rememberedLastWidth == companion.getEmpty()) {
                MutableValue newLastWidth = MutableStates.mutableStateOf(-1f, null, 2, null);
                restartGroup.updateRememberedValue(newLastWidth);
                rememberedLastWidth = newLastWidth;
            }
            MutableValue lastWidth = (MutableValue) rememberedLastWidth;

            Object rememberedOffset = restartGroup.rememberedValue();
            if (rememberedOffset == companion.getEmpty()) {
                rememberedOffset = MutableStates.mutableStateOf(0f, null, 2, null);
                restartGroup.updateRememberedValue(rememberedOffset);
            }
            MutableValue offset = (MutableValue) rememberedOffset;

            PaddingValues defaultPadding = SpacingTokens.instance.defaultPadding();
            ShaderFactory2 elevation = q.a();
            ContentLambda finalContent = _content;
            Function2 finalActions = _actions;
            float finalTopPadding = podTopPadding;
            // The lambda captures the resolved locals together with the three state objects, so
            // every run of centerTopAppBarContent reads and writes the same states.
            ContentLambda contentLambda = (scope, innerComposer, innerChanged) ->
                    centerTopAppBarContent(finalActions, widthDp, finalTopPadding, offset, titleContent, finalContent,
                            lastWidth, (ButtonScope) scope, (Composer) innerComposer, (Integer) innerChanged);
            _content = finalContent;
            ComposableBlock appBarContent = ComposableLambdaKt.rememberComposableLambda(1505117939, true, contentLambda,
                    restartGroup, 54);
            int shiftedFlags = flags >> 12;
            // Maps this function's slots onto appBarImpl's, all via >> 12 except modifier:
            // backgroundColor from bits 13-15 to 1-3, contentColor from 16-18 to 4-6,
            // contentElevation from 19-21 to 7-9, and modifier from 4-6 to 16-18 via << 12.
            // 0x186000 marks shadowElevation and the content lambda static and paddingValues stays
            // uncertain. l is 0 because every argument is supplied.
            appBarImpl(_backgroundColor, _contentColor, _contentElevation, defaultPadding, elevation, _modifier,
                    appBarContent, restartGroup,
                    shiftedFlags & 0x380 | (shiftedFlags & 0xe | 0x186000 | shiftedFlags & 0x70)
                            | flags << 12 & 0x70000,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the resolved values, and centerTopAppBar sets bit 0, so the
            // defaults group keeps these concrete values instead of recomputing them.
            b restartModifier = _modifier;
            Function2 restartActions = _actions;
            ContentLambda restartContent = _content;
            long restartBackgroundColor = _backgroundColor;
            long restartContentColor = _contentColor;
            float restartContentElevation = _contentElevation;
            endRestartGroup.updateScope((restartComposer, restartChanged) ->
                    centerTopAppBar(titleContent, restartModifier, restartActions, restartContent,
                            restartBackgroundColor, restartContentColor, restartContentElevation, k, l,
                            (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * widthDp holds a Dp2 wrapper; these two accessors unwrap and wrap its float dp value.
     */
    public static final float getWidthDp(MutableValue widthDp) {
        return ((Dp2) widthDp.getValue()).getValue();
    }

    public static final void setWidthDp(MutableValue widthDp, float value) {
        widthDp.setValue(Dp2.ofFloat(value));
    }

    /**
     * lastWidth holds a pixel width as a float, where -1 means no measurement yet.
     */
    public static final float getLastWidth(MutableValue lastWidth) {
        return ((Number) lastWidth.getValue()).floatValue();
    }

    public static final void setLastWidth(MutableValue lastWidth, float value) {
        lastWidth.setValue(value);
    }

    /**
     * offset holds pixels; actionsContent converts it to dp for the trailing row's padding.
     */
    public static final float getOffset(MutableValue offset) {
        return ((Number) offset.getValue()).floatValue();
    }

    public static final void setOffset(MutableValue offset, float value) {
        offset.setValue(value);
    }

    /**
     * Renders titleContent with LocalColors provided from ColorTokens.resolve. It skips only when
     * slot 0 reads 'same' and recomposition is not forced.
     */
    public static final Unit titleSlotContent(Function2 titleContent, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1689710717, changed, -1,
                        "com.peltador.subauth.ui.purr.ui.compose.CenterTopAppBar.<anonymous>.<anonymous>.<anonymous> (CenterTopAppBar.kt:100)");
            }

            StateFactory.provide(LocalColors.current().provides(ColorTokens.instance.resolve(composer, ColorTokens.key)),
                    titleContent, composer, ProvidedValue.stateBits);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Trailing row: its first padding value is offset converted to dp, and a remembered size
     * callback forwards each new size to onSizeChanged. It emits one vertically centered row node
     * and calls content inside it with RowScopeInstance.
     */
    public static final Unit actionsContent(float podTopPaddingLarge, ContentLambda content, MutableValue offset,
                                            MutableValue lastWidth, MutableValue widthDp, Composer composer, int k) {
        if (composer.shouldExecute((k & 3) != 2, k & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-212501965, k, -1,
                        "com.peltador.subauth.ui.purr.ui.compose.CenterTopAppBar.<anonymous>.<anonymous> (CenterTopAppBar.kt:109)");
            }

            // This Density turns offset pixels into dp here and the chosen pixel width back into
            // dp in onSizeChanged.
            Density density = (Density) composer.consume(CompositionLocalsKt.f());
            // Mask 14 (bits 1-3) requests the defaults for the other three padding values, so only
            // the first is set from offset.
            b modifier0 = PaddingModifier2.paddingDefault(SizeKt.d(b.c_3, 0f, 1, null),
                    density.toDp(getOffset(offset)), 0f, 0f, 0f, 14, null);
            // The non-short-circuit | makes both changed calls run every time, which keeps the
            // composer's slot reads in step. The callback is rebuilt when the padding or the
            // density changes and reused otherwise.
            boolean invalid = composer.changed(podTopPaddingLarge) | composer.changed(density);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                Function1 sizeChangedCallback = coordinates -> onSizeChanged(podTopPaddingLarge, density, lastWidth,
                        widthDp, offset, (DrawScope2) coordinates);
                composer.updateRememberedValue(sizeChangedCallback);
                rememberedValue = sizeChangedCallback;
            }
            // The size callback runs when the row's size changes, feeding lastWidth and possibly
            // widthDp and offset.
            b modifier1 = SizeModifiers.onSizeChanged(modifier0, (Function1) rememberedValue);
            MeasurePolicy materialized = w.b(androidx.compose.foundation.layout.c.a.f(),
                    Alignment.Companion.getCenterVertically(), composer, 54);
            int currentCompositeKeyHash = Long.hashCode(Composables.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            b composedModifier = ComposedModifierKt.e(composer, modifier1);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor0 = companion.b();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor0);
            } else {
                composer.useNode();
            }
            Composer updater1 = StateUtils.identity(composer);
            StateUtils.updateIfChanged(updater1, materialized, companion.d());
            StateUtils.updateIfChanged(updater1, localMap, companion.f());
            StateUtils.updateIfChanged(updater1, currentCompositeKeyHash, companion.c());
            StateUtils.observe(updater1, companion.a());
            StateUtils.updateIfChanged(updater1, composedModifier, companion.e());
            content.invoke(RowScopeInstance.instance, composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Balances the leading slot against the measured trailing row. The pixel width, taken from the
     * upper 32 bits of the packed size as in Compose's IntSize, always goes into lastWidth. The
     * adjustment itself runs only while widthDp still equals the starting padding, a width has
     * been recorded and offset is 0.
     */
    public static final Unit onSizeChanged(float podTopPaddingLarge, Density density, MutableValue lastWidth,
                                           MutableValue widthDp, MutableValue offset, DrawScope2 drawScope) {
        drawScope.getClass();
        // The int cast keeps the 32-bit width before it is stored as a float.
        setLastWidth(lastWidth, (int) (drawScope.getSize() >> 32));
        if (Dp2.floatEquals(getWidthDp(widthDp), podTopPaddingLarge) && getLastWidth(lastWidth) != -1.0f
                && getOffset(offset) == 0.0f) {
            // Example, with density 2 on both paths: widthDp 68dp is 136px. A 100px trailing width
            // gives max 136, widthDp stays 68dp and offset becomes 36px, which actionsContent
            // applies as padding. A 160px trailing width gives max 160, widthDp becomes 80dp and
            // offset stays 0. Either result fails the guard above, so later sizes only update
            // lastWidth, but a trailing width of exactly 136px changes nothing and the guard keeps
            // passing.
            float max = Math.max(dpToPx(Float.valueOf(getWidthDp(widthDp))), getLastWidth(lastWidth));
            setWidthDp(widthDp, density.toDp(max));
            setOffset(offset, Math.abs(getLastWidth(lastWidth) - max));
        }
        return Unit.INSTANCE;
    }

    // Converts dp to pixels using the system display metrics.
    public static final float dpToPx(Number value) {
        value.getClass();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is value times the system display
        // density; for example 68 at density 2.0 gives 136. The composition's Density is not used
        // here.
        return TypedValue.applyDimension(1, value.floatValue(), Resources.getSystem().getDisplayMetrics());
    }
}
