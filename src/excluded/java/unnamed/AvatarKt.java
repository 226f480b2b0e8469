/*
 * Draws circular user avatars with Compose and loads their images with Coil. Avatar gets a painter
 * from avatarImagePainter and hands it to AvatarIcon through AvatarContent, sized by the enclosing
 * BoxWithConstraints scope. AvatarIcon stacks a clipped image with an optional background and
 * click handler, a selection border with a check badge, and an edit icon. AvatarTabIcon is a
 * fixed-size tinted variant whose colors switch on selection. avatarImagePainter uses a file
 * bundled under assets/Avatars that is named like the URL's last path segment, checked by
 * assetExists, and otherwise loads the URL with a fallback drawable. Each composable registers a
 * matching *Update function that reruns it when its restart scope recomposes.
 */
package unnamed;
import coil3.request.ImageRequests_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.TuplesKt;

import com.peltador.android.R;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil3.compose.AsyncImagePainter;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AvatarKt {

    /**
     * Restart entry for Avatar. It reruns Avatar with the arguments of the last pass and the
     * caller's flags with bit 0 set, passed through updateChangedFlags, so the rerun is not
     * skipped. The original defaults mask is passed again, so omitted parameters are defaulted
     * again.
     */
    public static Unit AvatarUpdate(String url, String contentDescription, boolean selected, boolean editable, Function0 onClick, Modifier modifier, Color2 backgroundColor, int changed, int defaults, Composer composer, int force) {
        Avatar(url, contentDescription, selected, editable, onClick, modifier, backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for AvatarTabIcon, built the same way as AvatarUpdate.
     */
    public static Unit AvatarTabIconUpdate(boolean selected, String url, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        AvatarTabIcon(selected, url, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the BoxWithConstraints content lambda in Avatar, called with the box's scope. It
     * forwards the painter and flags to AvatarIcon with the size the scope reports and a null
     * modifier. Its defaults value 8 is AvatarIcon's modifier-default bit, so the icon falls back
     * to Modifier.Companion. Passing changed 0 makes AvatarIcon compare every argument itself.
     */
    public static Unit AvatarContent(AsyncImagePainter painter, String contentDescription, Color2 backgroundColor, boolean selected, boolean editable, Function0 onClick, AvatarScope scope, Composer composer, int changed) {
        // Only the scope's slot is tracked here. When the caller left it unset (0), the scope is
        // compared and 4 is recorded for changed or 2 for same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the flags masked by 19 equal 18: scope reported same (2) with bit
        // 16 set and bit 0 clear. In that case the previous output is kept through skipToGroupEnd.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1566931448, changed, -1, "com.peltador.android.designsystem.uicompose.composable.Avatar.<anonymous> (Avatar.kt:75)");
            }
            AvatarIcon(painter, contentDescription, scope.getSize(), null, backgroundColor, selected, editable, onClick, composer, 0, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit AvatarIconUpdate(Painter avatar, String contentDescription, float size, Modifier modifier, Color2 backgroundColor, boolean selected, boolean editable, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        AvatarIcon(avatar, contentDescription, size, modifier, backgroundColor, selected, editable, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * No-op semantics block for AvatarIcon. It sets no properties and only returns Unit.
     */
    public static final Unit emptySemantics(SemanticsPropertyReceiver receiver) {
        return Unit.INSTANCE;
    }

    /**
     * Composes an avatar for url, sized to the incoming constraints. Change flags use one
     * three-bit slot per parameter starting at bit 1: 4, 32, 256 and so on mean changed, 2, 16,
     * 128 and so on mean same, and bit 0 forces execution. In the defaults mask, bit 32 marks
     * modifier as omitted and bit 64 marks backgroundColor.
     */
    public static final void Avatar(String url, String contentDescription, boolean selected, boolean editable, Function0 onClick, Modifier modifier, Color2 backgroundColor, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-2018040690);
        // Each check below compares a parameter only when the caller gave no status for its slot,
        // then ORs in that slot's changed or same bit. onClick is compared by instance.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(url) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(editable) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        Modifier modifier2;
        // A defaulted modifier gets both slot bits (65536+131072=196608), and masking with 599187
        // leaves 65536, the same bit. An omitted argument therefore never forces a rerun.
        if (modifierDefault != 0) {
            dirty |= 196608;
            modifier2 = modifier;
        } else if ((196608 & changed) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        int colorDefault = defaults & 64;
        Color2 backgroundColor2;
        if (colorDefault != 0) {
            dirty |= 1572864;
            backgroundColor2 = backgroundColor;
        } else if ((1572864 & changed) == 0) {
            backgroundColor2 = backgroundColor;
            dirty |= startRestartGroup.changed(backgroundColor) ? 1048576 : 524288;
        } else {
            backgroundColor2 = backgroundColor;
        }
        // 599186 sums the same bits of all seven parameters (2+16+128+1024+8192+65536+524288). The
        // body is skipped only when every parameter reads same and bit 0 is clear.
        if (startRestartGroup.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // Defaults are substituted only in the executing branch. On a skipped pass the
            // caller's values stay in place and flow to the restart lambda.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (colorDefault != 0) {
                backgroundColor2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2018040690, dirty, -1, "com.peltador.android.designsystem.uicompose.composable.Avatar (Avatar.kt:72)");
            }
            // dirty & 14 passes url's status unshifted in slot 0, where avatarImagePainter reads
            // its url flags.
            AsyncImagePainter painter = avatarImagePainter(url, startRestartGroup, dirty & 14);
            Color2 color = backgroundColor2;
            // Shifting by 15 moves the modifier's status bits (65536/131072) down to slot 0 (2/4),
            // because modifier is the first argument of BoxWithConstraintsImpl. The content lambda
            // is remembered under key 1566931448 and captures this pass's painter and values.
            BoxWithConstraintsKt.BoxWithConstraintsImpl(modifier2, null, false,
                    ComposableLambdaKt.rememberComposableLambda(1566931448, true,
                    (Function3) (scope, nextComposer, nextChanged) -> AvatarContent(painter, contentDescription, color, selected, editable, onClick,
                    (AvatarScope) scope, (Composer) nextComposer, (Integer) nextChanged), startRestartGroup, 54),
                    startRestartGroup, dirty >> 15 & 14 | 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        Modifier modifier3 = modifier2;
        // endRestartGroup yields a scope only when this group can be restarted on its own. That
        // scope receives a lambda calling AvatarUpdate with this pass's values.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Color2 color = backgroundColor2;
            endRestartGroup.updateScope((Function2) (nextComposer, nextChanged) -> AvatarUpdate(url, contentDescription, selected, editable, onClick, modifier3, color, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Draws one avatar painter in a circle of the given size. Extras are an optional background
     * and click handler, a selection border with a check badge, and an edit icon. In the defaults
     * mask, bits 8, 16, 32 and 64 mark modifier, backgroundColor, selected and editable as
     * omitted. These fall back to Modifier.Companion, null, false and false.
     */
    public static final void AvatarIcon(Painter avatar, String contentDescription, float size, Modifier modifier, Color2 backgroundColor, boolean selected, boolean editable, Function0 onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(312372928);
        if ((changed & 6) == 0) {
            // Bit 8 of the caller's flags selects changedInstance instead of changed when
            // comparing the painter.
            dirty = (((changed & 8) == 0 ? startRestartGroup.changed(avatar) : startRestartGroup.changedInstance(avatar)) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(size) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int colorDefault = defaults & 16;
        Color2 backgroundColor2;
        if (colorDefault != 0) {
            dirty |= 24576;
            backgroundColor2 = backgroundColor;
        } else if ((changed & 24576) == 0) {
            backgroundColor2 = backgroundColor;
            dirty |= startRestartGroup.changed(backgroundColor) ? 16384 : 8192;
        } else {
            backgroundColor2 = backgroundColor;
        }
        int selectedDefault = defaults & 32;
        // selected and editable have no remembered state of their own. When defaulted, their dirty
        // bits are forced, and their values are replaced with false only after the skip check.
        if (selectedDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changed(selected) ? 131072 : 65536;
        }
        int editableDefault = defaults & 64;
        if (editableDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= startRestartGroup.changed(editable) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // 4793490 sums the same bits of all eight parameters (2, 16, 128, 1024, 8192, 65536,
        // 524288 and 4194304). A defaulted parameter carries both of its bits, so it also counts
        // as same.
        if (startRestartGroup.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (colorDefault != 0) {
                backgroundColor2 = null;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (editableDefault != 0) {
                editable = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(312372928, dirty, -1, "com.peltador.android.designsystem.uicompose.composable.AvatarIcon (Avatar.kt:167)");
            }
            // Badge dimensions are designed for a 60dp avatar and scaled to the actual size.
            float baseSize = Dp2.fromFloat(60.0f);
            float badgeSize = Dp2.fromFloat(24.0f);
            float badgeOffset = Dp2.fromFloat(5.0f);
            // The scale is recomputed only when size reads changed (256 within its 896 slot) or on
            // the first composition. For size 120 against the 60 base the scale is 2, so the badge
            // box is 24*2=48 with offsets 10 and -10.
            int sizeChanged = (dirty & 896) == 256 ? 1 : 0;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (sizeChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = size / baseSize;
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            float scale = ((Number) rememberedValue).floatValue();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment center = alignment.getCenter();
            Modifier sized = SizeKt.r(modifier2, size);
            Object rememberedSemantics = startRestartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Remembered once with no key, so the semantics modifier gets the same lambda instance
            // on every pass.
            if (rememberedSemantics == composerCompanion.getEmpty()) {
                rememberedSemantics = (Function1) receiver -> emptySemantics((SemanticsPropertyReceiver) receiver);
                startRestartGroup.updateRememberedValue(rememberedSemantics);
            }
            Modifier semantics = SemanticsModifiers.semantics(sized, true, (Function1) rememberedSemantics);
            MeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(center, false);
            // These steps emit the outer box layout node. The node is created when the composer is
            // inserting and reused otherwise. It is then updated with the measure policy,
            // composition locals, key hash and materialized modifier. This startNode is balanced
            // by the endNode after the edit icon, so the image, badge and edit icon become its
            // children.
            int compositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionContext currentCompositionLocalScope = startRestartGroup.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.e(startRestartGroup, semantics);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (startRestartGroup.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposerKt.constructorImpl(startRestartGroup);
            ComposerKt.updateImpl(updater, measurePolicy, nodeCompanion.d());
            ComposerKt.updateImpl(updater, currentCompositionLocalScope, nodeCompanion.f());
            ComposerKt.updateImpl(updater, compositeKeyHash, nodeCompanion.c());
            ComposerKt.observe(updater, nodeCompanion.a());
            ComposerKt.updateImpl(updater, materialized, nodeCompanion.e());
            BoxScope2 boxScope = BoxScopeInstance.INSTANCE;
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            ContentScale crop = contentScaleCompanion.getCrop();
            Modifier.Companion companion = Modifier.Companion;
            Modifier clipped = ShapeModifiers.clip(SizeKt.f(companion, 0.0f, 1, null), RoundedCornerShapeKt.getCircleShape());
            // The background lambda captures backgroundColor2. It is rebuilt when the color slot
            // reads changed (16384 within 57344) and is otherwise reused from the slot table.
            int colorChanged = (57344 & dirty) == 16384 ? 1 : 0;
            Object rememberedBackground = startRestartGroup.rememberedValue();
            if (colorChanged != 0 || rememberedBackground == composerCompanion.getEmpty()) {
                Color2 color = backgroundColor2;
                rememberedBackground = new Function2() {
                    public final Modifier apply(Modifier target, long value) {
                        return BackgroundKt.d(target, color.getValue(), null, 2, null);
                    }

                    @Override
                    public Object invoke(Object target, Object value) {
                        return apply((Modifier) target, ((Color2) value).getValue());
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedBackground);
            }
            // backgroundColor2 is null when defaulted. It is passed to applyIfNotNull together
            // with the remembered lambda.
            Modifier applyIfNotNull = ModifierExtensions2.applyIfNotNull(clipped, backgroundColor2, (Function2) rememberedBackground);
            Modifier clickable;
            // Each branch of this and the later conditionals opens a replaceable group under its
            // own key, even when the group is empty. This keeps values remembered in one branch,
            // such as the interaction source, apart from the other branch's slots when the
            // condition flips.
            if (onClick != null) {
                startRestartGroup.startReplaceableGroup(-822651319);
                // The interaction source is created once and kept across recompositions while
                // onClick stays non-null.
                Object rememberedInteraction = startRestartGroup.rememberedValue();
                if (rememberedInteraction == composerCompanion.getEmpty()) {
                    rememberedInteraction = InteractionSources.create();
                    startRestartGroup.updateRememberedValue(rememberedInteraction);
                }
                clickable = ClickableKt.m(companion, (ClickInteractionSource) rememberedInteraction, DefaultIndication.INSTANCE, false, null, null, onClick, 28, null);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-822348604);
                startRestartGroup.endReplaceableGroup();
                clickable = companion;
            }
            // The image modifier is chained in this order: clip and background, then click
            // handling, then the selection border.
            Modifier withClick = applyIfNotNull.then(clickable);
            Modifier border;
            if (selected) {
                startRestartGroup.startReplaceableGroup(-822198719);
                // A border of width 1 in the theme's border color, read from LocalThemeState,
                // drawn on a circle shape.
                border = BorderKt.border(companion, BorderStrokeFactory.create(Dp2.fromFloat(1.0f), LocalThemeState.Companion.getColors(startRestartGroup, 6).getBorder()), RoundedCornerShapeKt.getCircleShape());
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-821980572);
                startRestartGroup.endReplaceableGroup();
                border = companion;
            }
            Modifier imageModifier = withClick.then(border);
            int stable = Painter.g;
            // dirty & 14 and dirty & 112 forward the painter and description statuses unshifted,
            // because both occupy the same first two slots in Image. The image uses crop scaling.
            ImageComposables.Image(avatar, contentDescription, imageModifier, null, crop, 0.0f, null, startRestartGroup, stable | 24576 | dirty & 14 | dirty & 112, 104);
            if (selected) {
                startRestartGroup.startReplaceableGroup(-821780870);
                // The badge box aligns to the avatar's bottom end with side badgeSize*scale. It is
                // shifted right by badgeOffset*scale and up by the same amount through the negated
                // y offset.
                Modifier badgeModifier = OffsetModifiers.offset(boxScope.align(SizeKt.r(companion, Dp2.fromFloat(badgeSize * scale)), alignment.getBottomEnd()),
                        Dp2.fromFloat(badgeOffset * scale), Dp2.fromFloat(Dp2.fromFloat(-badgeOffset) * scale));
                // A second layout node, nested in the outer one and closed by the endNode below,
                // holds the check image with a shadow of 20.
                MeasurePolicy badgeMeasurePolicy = BoxKt2.getMeasurePolicy(alignment.getTopStart(), false);
                int badgeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(startRestartGroup, 0));
                CompositionContext badgeLocalScope = startRestartGroup.currentCompositionLocalScope();
                Modifier badgeMaterialized = ComposedModifierKt.e(startRestartGroup, badgeModifier);
                Function0 badgeConstructor = nodeCompanion.b();
                if (startRestartGroup.getApplier() == null) {
                    CompositionKt.invalidApplier();
                }
                startRestartGroup.startNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(badgeConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer badgeUpdater = ComposerKt.constructorImpl(startRestartGroup);
                ComposerKt.updateImpl(badgeUpdater, badgeMeasurePolicy, nodeCompanion.d());
                ComposerKt.updateImpl(badgeUpdater, badgeLocalScope, nodeCompanion.f());
                ComposerKt.updateImpl(badgeUpdater, badgeKeyHash, nodeCompanion.c());
                ComposerKt.observe(badgeUpdater, nodeCompanion.a());
                ComposerKt.updateImpl(badgeUpdater, badgeMaterialized, nodeCompanion.e());
                Painter checkedPainter = PainterResources.painterResource(R.drawable.ic_checked, startRestartGroup, 0);
                ContentScale checkedScale = contentScaleCompanion.getCrop();
                ImageComposables.Image(checkedPainter, null,
                        ShadowModifiers.shadow(boxScope.align(SizeKt.r(companion, badgeSize), alignment.getCenter()), Dp2.fromFloat(20.0f), null, false, 0L, 0L, 30, null), null, checkedScale,
                        0.0f, null, startRestartGroup, stable | 24624, 104);
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-821040900);
                startRestartGroup.endReplaceableGroup();
            }
            if (editable) {
                startRestartGroup.startReplaceableGroup(-820954007);
                Dp2 iconSize;
                float iconOffset;
                // Smaller avatars get a smaller edit icon. At size 40 or below the icon is 16 with
                // offset 6; above that, for example at 48, it is 20 with offset 10. The same
                // offset is used for x and y from the top end corner.
                if (Dp2.compareFloats(size, Dp2.fromFloat(40.0f)) <= 0) {
                    iconSize = Dp2.ofFloat(Dp2.fromFloat(16.0f));
                    iconOffset = 6.0f;
                } else {
                    iconSize = Dp2.ofFloat(Dp2.fromFloat(20.0f));
                    iconOffset = 10.0f;
                }
                Pair of = TuplesKt.to(iconSize, Dp2.ofFloat(Dp2.fromFloat(iconOffset)));
                Painter createPainter = PainterResources.painterResource(R.drawable.ic_create, startRestartGroup, 0);
                ContentScale createScale = contentScaleCompanion.getCrop();
                ImageComposables.Image(createPainter, "selected",
                        OffsetModifiers.offset(SizeKt.r(boxScope.align(companion, alignment.getTopEnd()), ((Dp2) of.getFirst()).getValue()), ((Dp2) of.getSecond()).getValue(),
                        ((Dp2) of.getSecond()).getValue()), null, createScale, 0.0f, null, startRestartGroup, stable | 24624, 104);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-820289956);
                startRestartGroup.endReplaceableGroup();
            }
            // Closes the outer box node opened before the avatar image.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            Color2 color = backgroundColor2;
            boolean selected2 = selected;
            boolean editable2 = editable;
            // The restart lambda gets the resolved modifier, color and flags together with the
            // original defaults mask.
            endRestartGroup.updateScope((Function2) (nextComposer, nextChanged) -> AvatarIconUpdate(avatar, contentDescription, size, modifier3, color, selected2, editable2, onClick, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Draws a tab-bar avatar of size 24. It has a circular border of width 1.5 and a background,
     * both colored by selected, and the image is centered and tinted through a color filter. Bit 4
     * of the defaults mask marks modifier as omitted.
     */
    public static final void AvatarTabIcon(boolean selected, String url, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-2088382926);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(selected) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(url) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 146 sums the same bits of selected (2), url (16) and modifier (128). The body is skipped
        // only when all three read same and bit 0 is clear.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2088382926, dirty, -1, "com.peltador.android.designsystem.uicompose.composable.AvatarTabIcon (Avatar.kt:92)");
            }
            // The six color pairs are built on every executing pass and resolved through
            // TextColorProvider. When selected, the fifth, third and first pairs give the border,
            // background and tint; otherwise the sixth, fourth and second do.
            TplExtendedColor tplExtendedColor = new TplExtendedColor(4279374354L, 4279374354L, null, 4, null);
            TplExtendedColor tplExtendedColor2 = new TplExtendedColor(4288848546L, 4279374354L, null, 4, null);
            TplExtendedColor tplExtendedColor3 = new TplExtendedColor(4292269782L, 4292269782L, null, 4, null);
            TplExtendedColor tplExtendedColor4 = new TplExtendedColor(4294506744L, 4284374622L, null, 4, null);
            TplExtendedColor tplExtendedColor5 = new TplExtendedColor(4283387727L, 4294967295L, null, 4, null);
            TplExtendedColor tplExtendedColor6 = new TplExtendedColor(4289638062L, 4282203453L, null, 4, null);
            float borderWidth = Dp2.fromFloat(1.5f);
            long borderColor;
            if (selected) {
                // Both branches open a replaceable group under different keys. The single
                // endReplaceableGroup after the if-else closes whichever group was opened.
                startRestartGroup.startReplaceableGroup(-1186239965);
                borderColor = TextColorProvider.resolve(tplExtendedColor5, false, startRestartGroup, TplExtendedColor.UNSET, 1);
            } else {
                startRestartGroup.startReplaceableGroup(-1186238621);
                borderColor = TextColorProvider.resolve(tplExtendedColor6, false, startRestartGroup, TplExtendedColor.UNSET, 1);
            }
            startRestartGroup.endReplaceableGroup();
            // The border is applied to the caller's modifier first, then the circle clip, and
            // afterwards the background and size.
            Modifier clipped = ShapeModifiers.clip(BorderKt.borderWithWidth(modifier2, borderWidth, borderColor, RoundedCornerShapeKt.getCircleShape()), RoundedCornerShapeKt.getCircleShape());
            long backgroundColor;
            if (selected) {
                startRestartGroup.startReplaceableGroup(-1186233117);
                backgroundColor = TextColorProvider.resolve(tplExtendedColor3, false, startRestartGroup, TplExtendedColor.UNSET, 1);
            } else {
                startRestartGroup.startReplaceableGroup(-1186231581);
                backgroundColor = TextColorProvider.resolve(tplExtendedColor4, false, startRestartGroup, TplExtendedColor.UNSET, 1);
            }
            startRestartGroup.endReplaceableGroup();
            Modifier sized = SizeKt.r(BackgroundKt.d(clipped, backgroundColor, null, 2, null), Dp2.fromFloat(24.0f));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionContext currentCompositionLocalScope = startRestartGroup.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.e(startRestartGroup, sized);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (startRestartGroup.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = ComposerKt.constructorImpl(startRestartGroup);
            ComposerKt.updateImpl(updater, measurePolicy, nodeCompanion.d());
            ComposerKt.updateImpl(updater, currentCompositionLocalScope, nodeCompanion.f());
            ComposerKt.updateImpl(updater, compositeKeyHash, nodeCompanion.c());
            ComposerKt.observe(updater, nodeCompanion.a());
            ComposerKt.updateImpl(updater, materialized, nodeCompanion.e());
            BoxScope2 boxScope = BoxScopeInstance.INSTANCE;
            // Shifting by 3 moves url's status bits (16/32) into slot 0 (2/4) for
            // avatarImagePainter.
            AsyncImagePainter avatarImagePainter = avatarImagePainter(url, startRestartGroup, dirty >> 3 & 14);
            ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
            long tint;
            if (selected) {
                startRestartGroup.startReplaceableGroup(-231811011);
                tint = TextColorProvider.resolve(tplExtendedColor, false, startRestartGroup, TplExtendedColor.UNSET, 1);
            } else {
                startRestartGroup.startReplaceableGroup(-231809667);
                tint = TextColorProvider.resolve(tplExtendedColor2, false, startRestartGroup, TplExtendedColor.UNSET, 1);
            }
            startRestartGroup.endReplaceableGroup();
            ColorFilter colorFilter = ColorFilter.Companion.b(colorFilterCompanion, tint, 0, 2, null);
            ImageComposables.Image(avatarImagePainter, null, boxScope.align(Modifier.Companion, alignment.getCenter()), null, null, 0.0f, colorFilter, startRestartGroup, 48, 56);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((Function2) (nextComposer, nextChanged) -> AvatarTabIconUpdate(selected, url, modifier3, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Builds a Coil painter for an avatar URL from two remembered values. The first is the file
     * name taken from the URL's last path segment, keyed on url. The second is whether that file
     * exists under assets/Avatars, keyed on the file name and context.
     */
    public static final AsyncImagePainter avatarImagePainter(String url, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2107309307, changed, -1, "com.peltador.android.designsystem.uicompose.composable.avatarImagePainter (Avatar.kt:128)");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean missing = false;
        // The url is compared only when the caller's bits leave its status open. With 0, 0^6=6 is
        // above 4, so composer.changed(url) decides. With 4 (changed), the second test recomputes
        // directly. With 2 (same), 2^6=4 is not above 4, so the cached name is reused.
        int urlChanged = (changed & 14 ^ 6) > 4 && composer.changed(url) || (changed & 6) == 4 ? 1 : 0;
        Object rememberedValue = composer.rememberedValue();
        if (urlChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
            Object result;
            // Any Throwable from getLastPathSegment is caught into a Result, so a malformed URL
            // cannot abort composition here.
            try {
                Result.Companion companion = Result.Companion;
                result = Result.b(AvatarUrl.getLastPathSegment(url));
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                result = Result.b(ResultKt.createFailure(th));
            }
            rememberedValue = (String) (Result.g(result) ? null : result);
            composer.updateRememberedValue(rememberedValue);
        }
        String fileName = (String) rememberedValue;
        // The non-short-circuit | runs both changed() calls on every pass. This keeps the slot
        // table layout the same whether or not the first call reports a change.
        boolean changed2 = composer.changed(fileName) | composer.changed(context);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // When fileName is null, false is stored without consulting the assets.
            rememberedValue2 = fileName != null ? assetExists(context, fileName) : missing;
            composer.updateRememberedValue(rememberedValue2);
        }
        // Prefer a bundled avatar asset named like the URL's file, else load the URL with a fallback drawable.
        AsyncImagePainter asyncImagePainter;
        if ((Boolean) rememberedValue2) {
            composer.startReplaceableGroup(685853304);
            // The URI prefix matches the Avatars/ folder that assetExists probes, so an asset is
            // requested only after it was found present.
            asyncImagePainter = coil3.compose.e.a(new ImageRequest.Builder(context).data("file:///android_asset/Avatars/" + fileName).build(), null, null,
                    null, 0, composer, 0, 30);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(686086548);
            // If the URL fails to load, Coil shows ic_avatar_fallback instead.
            asyncImagePainter = coil3.compose.e.a(ImageRequests_androidKt.error(new ImageRequest.Builder(context).data(url), R.drawable.ic_avatar_fallback).build(), null, null, null, 0,
                    composer, 0, 30);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return asyncImagePainter;
    }

    /**
     * Checks for assets/Avatars/<filename> by opening it and closing it at once; any Exception,
     * including a missing file, yields false. It is called only inside the remember block above,
     * so the lookup repeats only when the name or context changes.
     */
    public static final boolean assetExists(Context context, String filename) {
        try {
            context.getAssets().open("Avatars/" + filename).close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
