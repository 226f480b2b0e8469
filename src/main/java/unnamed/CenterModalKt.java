/*
 * Draws a centered modal card: a rounded Surface holding a column with an optional media header,
 * an optional subtitle, a title, and either an action button or a bottom spacer. CenterModal
 * compares its eight parameters with the values from the last composition to decide whether to run
 * or skip. It hands layout to modalContent through a remembered composable lambda, and it
 * registers centerModalWrapper so the runtime can restart it. modalContent picks the header from
 * the runtime type of mediaAsset and overlays DismissButton at the top-end of each media box.
 * Every startNode/startReplaceGroup must be matched by its end call on every branch, in nested
 * order.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieCompositionResult;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.Context;
import android.graphics.Rect;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import coil3.compose.AsyncImagePainter;

import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.peltador.android.api.retrofit.S3DataEnvironment;
import com.peltador.android.libs.messagingarchitecture.model.Message;
import com.peltador.android.libs.messagingarchitecture.network.MessageImageRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Abstract holder of static composable functions; it is not instantiated, and every member is
 * reached statically.
 */
public abstract class CenterModalKt {

    /**
     * Restart entry used by the scope registered in CenterModal. It ORs bit 0 into the saved
     * flags, and that bit is the force bit passed to shouldExecute, so the restarted call runs its
     * body even when every parameter compares equal. It returns Unit so it fits the Function2
     * shape that updateScope expects.
     */
    public static Unit centerModalWrapper(String subtitle, AnnotatedString title, AnnotatedString buttonText, String imageName, Message.MediaAsset mediaAsset, S3DataEnvironment s3Environment, Function0 onButtonClick, Function0 onDismiss, int changed, Composer composer, int forceFlags) {
        CenterModal(subtitle, title, buttonText, imageName, mediaAsset, s3Environment, onButtonClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * subtitle and buttonText may be null, and each selects a simpler layout. A null mediaAsset
     * fails every instanceof check in modalContent and falls through to the close-icon row. title,
     * s3Environment, onButtonClick and onDismiss are required.
     */
    public static final void CenterModal(String subtitle, AnnotatedString title, AnnotatedString buttonText, String imageName, Message.MediaAsset mediaAsset, S3DataEnvironment s3Environment, Function0 onButtonClick, Function0 onDismiss, Composer composer, int changed) {
        int modifiedChanged = changed;
        // getClass() serves as a null check: a null argument throws NullPointerException here,
        // before any group is opened, so the composer is never left with an unbalanced group.
        title.getClass();
        s3Environment.getClass();
        onButtonClick.getClass();
        onDismiss.getClass();
        // Opens the restart group under a fixed key. The group is closed by endRestartGroup
        // further down on both the execute path and the skip path.
        Composer newComposer = composer.startRestartGroup(1613673721);
        // Each parameter owns a three-bit slot in changed. Low bits of 0 in a slot mean the caller
        // did not know, so the value is compared against the slot table: 4 means different and 2
        // means same. subtitle uses 2/4, title 16/32, buttonText 128/256, and so on, each pair
        // shifted left by three bits.
        if ((changed & 6) == 0) {
            modifiedChanged = (newComposer.changed(subtitle) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            modifiedChanged |= newComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            modifiedChanged |= newComposer.changed(buttonText) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            modifiedChanged |= newComposer.changed(imageName) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            modifiedChanged |= newComposer.changed(mediaAsset) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // The enum is compared through its ordinal, so two environments with the same position
            // count as unchanged.
            modifiedChanged |= newComposer.changed(s3Environment.ordinal()) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // Lambdas are compared with changedInstance, that is, by reference identity; a new
            // lambda instance on each parent composition always marks this slot as changed.
            modifiedChanged |= newComposer.changedInstance(onButtonClick) ? 1048576 : 524288;
        }
        if ((changed & 0xC00000) == 0) {
            modifiedChanged |= newComposer.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        // The mask picks bit 0 plus the "same" bit of each of the eight slots. The result equals
        // 0x492492 only when every slot carries that bit and the force bit is clear. Example: if
        // only title changed, its slot holds 32 instead of 16, the 16 bit drops out, the
        // comparison fails, and the body runs.
        if (newComposer.shouldExecute((0x492493 & modifiedChanged) != 0x492492, modifiedChanged & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1613673721, modifiedChanged, -1, "com.peltador.android.libs.messagingarchitecture.composable.CenterModal (CenterModal.kt:63)");
            }
            // Read once per composition and captured by the content lambda. The ThemedImage and
            // RemoteAnimation branches use it to choose the asset path for the current theme.
            boolean isDarkTheme = DarkThemeKt.isSystemInDarkTheme(newComposer, 0);
            // The content lambda is remembered under key -576971723 with tracking on. Its identity
            // stays stable across recompositions, and only the captured arguments are refreshed
            // when CenterModal runs again.
            SurfaceComposable.Surface(
                null,
                CornerShapes.roundedCorner(DpKt.getDp(4f)),
                0L,
                0L,
                null,
                DpKt.getDp(2f),
                (Function2) ComposableLambdaKt.rememberComposableLambda(
                    -576971723,
                    true,
                    (Function2<Composer, Integer, Unit>) (inner0, inner1) -> modalContent(imageName, mediaAsset, isDarkTheme, subtitle, title, buttonText, onButtonClick, onDismiss, s3Environment, inner0, inner1),
                    newComposer,
                    54
                ),
                newComposer,
                0x1B0000,
                29
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no force bit was set, so the previously emitted UI is kept as
            // is.
            newComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside the scope needs to be recomposed on its
        // own. In that case there is nothing to register.
        ScopeUpdateScope scopeUpdateScope = newComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The original changed value is captured, not modifiedChanged, so the restart
            // recomputes the slot comparisons from scratch.
            scopeUpdateScope.updateScope((inner0, inner1) -> centerModalWrapper(
                subtitle,
                title,
                buttonText,
                imageName,
                mediaAsset,
                s3Environment,
                onButtonClick,
                onDismiss,
                changed,
                inner0,
                inner1
            ));
        }
    }

    /**
     * Body of the Surface. It emits one column node (top arrangement, start alignment) whose
     * children are the media header, the subtitle, the title and the button area. Only bit 0 and
     * bit 1 of changed are checked, because this lambda has no slot parameters of its own.
     */
    public static Unit modalContent(String imageName, Message.MediaAsset mediaAsset, boolean isDarkTheme, String subtitle, AnnotatedString title, AnnotatedString buttonText, Function0 onButtonClick, Function0 onDismiss, S3DataEnvironment s3Environment, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-576971723, changed, -1, "com.peltador.android.libs.messagingarchitecture.composable.CenterModal.<anonymous> (CenterModal.kt:69)");
            }
            // Both lookups run on every composition, whatever the asset type, and each yields null
            // when imageName has no match in that resource type. Only the BundledAnimation branch
            // uses them, and there the raw result takes precedence over the drawable.
            Integer rawResId = ComposeUtils.getResourceIdFromFilenameOrNull(imageName, "raw", composer, 48);
            Integer drawableResId = ComposeUtils.getResourceIdFromFilenameOrNull(imageName, "drawable", composer, 48);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement column = Arrangement.INSTANCE;
            Arrangement.Vertical arrangement = column.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Each layout node below is built the same way: measure policy, key hash, composition
            // locals and materialized modifier are gathered first, then the node is started and
            // these values are written into it.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignmentCompanion.getStart(), composer, 0);
            int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factoryLambda = nodeCompanion.getConstructor();
            // Emitting a layout node needs an applier. Without one the runtime reports an invalid
            // applier instead of emitting into nothing.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition the node is created from the constructor factory; on
            // recomposition the existing node is reused. This column node is closed by the final
            // endNode after the button area.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factoryLambda);
            } else {
                composer.useNode();
            }
            Composer updater = StateUtils.identity(composer);
            // The setters are applied in a fixed order (measure policy, composition locals, key
            // hash, deactivation assertion, modifier), and every node in this method repeats that
            // order.
            StateUtils.updateIfChanged(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            StateUtils.updateIfChanged(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            StateUtils.updateIfChanged(updater, hash, nodeCompanion.getSetCompositeKeyHash());
            StateUtils.observe(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            StateUtils.updateIfChanged(updater, modifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Each asset type gets its own replace group with a distinct key. A change of type
            // therefore replaces the header's slots instead of trying to reuse those of another
            // layout.
            if (mediaAsset instanceof Message.MediaAsset.BundledAnimation) {
                composer.startReplaceGroup(-2010796212);
                if (rawResId != null) {
                    composer.startReplaceGroup(-2010775194);
                    Modifier imageModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                    // A top-start Box that does not propagate minimum constraints lets
                    // DismissButton be aligned to the top-end corner over the media.
                    MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int boxHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, imageModifier);
                    Function0 boxFactory = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer boxUpdater = StateUtils.identity(composer);
                    StateUtils.updateIfChanged(boxUpdater, boxMeasure, nodeCompanion.getSetMeasurePolicy());
                    StateUtils.updateIfChanged(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    StateUtils.updateIfChanged(boxUpdater, boxHash, nodeCompanion.getSetCompositeKeyHash());
                    StateUtils.observe(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    StateUtils.updateIfChanged(boxUpdater, boxModifier, nodeCompanion.getSetModifier());
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // Width-to-height ratio used while the composition is still loading or failed
                    // to load, when the state value is null.
                    final float defaultRatio = 1.7777778f;
                    // The raw resource id is wrapped as a Lottie spec; the five nulls and mask 62
                    // leave the remaining loader options at their defaults.
                    LottieCompositionResult imageLottieState = RememberLottieCompositionKt.rememberLottieComposition(
                        LottieSpecs.rawRes(rawResId),
                        null, null, null, null, null,
                        composer, 0, 62
                    );
                    LottieComposition imageComposition = getImageLottieComposition(imageLottieState);
                    Rect bounds = imageComposition != null ? imageComposition.getBounds() : null;
                    // The ratio follows the loaded animation's bounds. Example: bounds 600×300
                    // give 600f / 300 = 2.0, so the view is twice as wide as tall. Once loading
                    // finishes, the state change recomposes this with the real ratio.
                    float ratio = bounds != null ? ((float) bounds.width()) / bounds.height() : defaultRatio;
                    // Default mask 4194236 leaves bits 0, 1 and 6 clear. Only the composition, the
                    // modifier and the Integer.MAX_VALUE iteration count are taken as given, and
                    // the other placeholder arguments fall back to their defaults.
                    LottieAnimationKt.LottieAnimation(
                        getImageLottieComposition(imageLottieState),
                        SizeKt.fillMaxWidth(AspectRatioKt.aspectRatio(companion, ratio, false), 1.0f),
                        false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, false,
                        null, false, false, null, null, null, false, false, null, false,
                        null, composer, 1572864, 0, 0, 4194236
                    );
                    // Emitted after the animation so it is drawn on top of it, pinned to the box's
                    // top-end corner.
                    DismissButton(onDismiss, boxScope.align(companion, alignmentCompanion.getTopEnd()), composer, 0, 0);
                    // The node must be closed before its replace group; reversing the two
                    // unbalances the composer.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Reached only when no raw resource matched; Coil loads the drawable id as the
                    // image model.
                    if (drawableResId != null) {
                        composer.startReplaceGroup(-2009578439);
                        Modifier imageModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                        MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                        int boxHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, imageModifier);
                        Function0 boxFactory = nodeCompanion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(boxFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer boxUpdater = StateUtils.identity(composer);
                        StateUtils.updateIfChanged(boxUpdater, boxMeasure, nodeCompanion.getSetMeasurePolicy());
                        StateUtils.updateIfChanged(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        StateUtils.updateIfChanged(boxUpdater, boxHash, nodeCompanion.getSetCompositeKeyHash());
                        StateUtils.observe(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        StateUtils.updateIfChanged(boxUpdater, boxModifier, nodeCompanion.getSetModifier());
                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        // Gap of 12dp passed as the one explicit padding value under the image.
                        final float d = DpKt.getDp(12f);
                        AsyncImagePainter painter = AsyncImagePainters.rememberAsyncImagePainter(
                            drawableResId,
                            null, null, null, 0,
                            composer, 0, 30
                        );
                        // Crop scales the image uniformly until it covers the full width, clipping
                        // whatever overflows instead of letterboxing.
                        final ContentScale contentScale = ContentScale.Companion.getCrop();
                        ImageKt.Image(
                            painter, null,
                            PaddingModifier2.paddingFrom(
                                SizeKt.fillMaxWidth(companion, 1.0f),
                                0.0f, 0.0f, 0.0f, d, 7, null
                            ),
                            null, contentScale, 0.0f, null, composer, 25008, 104
                        );
                        DismissButton(onDismiss, boxScope.align(companion, alignmentCompanion.getTopEnd()), composer, 0, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Neither resource exists, so no header is drawn. An empty group under its
                        // own key keeps the slot structure distinct from the two drawing branches.
                        composer.startReplaceGroup(-2008830781);
                        composer.endReplaceGroup();
                    }
                }
                // The 20dp spacer follows the bundled header in all three cases, including when
                // nothing was drawn above it.
                final float imageBottomSpacing = DpKt.getDp(20f);
                SpacerKt.Spacer(
                    PaddingModifier2.paddingFrom(
                        companion, 0.0f,
                        imageBottomSpacing,
                        0.0f, 0.0f, 13, null
                    ),
                    composer, 6
                );
                composer.endReplaceGroup();
            } else {
                // Remote themed image. No Spacer follows this branch, unlike the two animation
                // branches.
                if (mediaAsset instanceof Message.MediaAsset.ThemedImage) {
                    composer.startReplaceGroup(-2008662730);
                    Modifier imageModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                    MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                    int boxHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, imageModifier);
                    Function0 boxFactory = nodeCompanion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer boxUpdater = StateUtils.identity(composer);
                    StateUtils.updateIfChanged(boxUpdater, boxMeasure, nodeCompanion.getSetMeasurePolicy());
                    StateUtils.updateIfChanged(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    StateUtils.updateIfChanged(boxUpdater, boxHash, nodeCompanion.getSetCompositeKeyHash());
                    StateUtils.observe(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                    StateUtils.updateIfChanged(boxUpdater, boxModifier, nodeCompanion.getSetModifier());
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The base URL and the themed path are joined by plain concatenation with no
                    // separator added, so one of them must carry the slash.
                    String url = s3Environment.getUrl();
                    AsyncImagePainter painter = AsyncImagePainters.rememberAsyncImagePainter(
                        url + ((Message.MediaAsset.ThemedImage) mediaAsset).pathFor(isDarkTheme),
                        null, null, null, 0,
                        composer, 0, 30
                    );
                    final float d = DpKt.getDp(12f);
                    final ContentScale contentScale = ContentScale.Companion.getCrop();
                    ImageKt.Image(
                        painter, null,
                        PaddingModifier2.paddingFrom(
                            SizeKt.fillMaxWidth(companion, 1.0f),
                            0.0f, 0.0f, 0.0f, d, 7, null
                        ),
                        null, contentScale, 0.0f, null, composer, 25008, 104
                    );
                    DismissButton(onDismiss, boxScope.align(companion, alignmentCompanion.getTopEnd()), composer, 0, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    if (mediaAsset instanceof Message.MediaAsset.RemoteAnimation) {
                        composer.startReplaceGroup(-2007773805);
                        // The local Context is read from the composition so the repository can
                        // resolve the downloaded file.
                        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        Message.MediaAsset.RemoteAnimation remoteAnim = (Message.MediaAsset.RemoteAnimation) mediaAsset;
                        // pathFor may return null for the current theme; then no download is
                        // attempted and no animation is drawn.
                        String relativePath = remoteAnim.pathFor(isDarkTheme);
                        // The repository call runs on every composition of this branch, and its
                        // result is used as a file path for the Lottie spec below.
                        String resolvedImagePath = relativePath != null ? MessageImageRepository.Companion.downloadImage(relativePath, context) : null;
                        if (resolvedImagePath != null) {
                            composer.startReplaceGroup(-2007529525);
                            Modifier animationModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                            int boxHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, animationModifier);
                            Function0 boxFactory = nodeCompanion.getConstructor();
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(boxFactory);
                            } else {
                                composer.useNode();
                            }
                            Composer boxUpdater = StateUtils.identity(composer);
                            StateUtils.updateIfChanged(boxUpdater, boxMeasure, nodeCompanion.getSetMeasurePolicy());
                            StateUtils.updateIfChanged(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                            StateUtils.updateIfChanged(boxUpdater, boxHash, nodeCompanion.getSetCompositeKeyHash());
                            StateUtils.observe(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                            StateUtils.updateIfChanged(boxUpdater, boxModifier, nodeCompanion.getSetModifier());
                            BoxScope boxScope = BoxScopeInstance.INSTANCE;
                            // Fallback ratio used before the file-based composition has loaded.
                            // Example: bounds 700×300 give 700f / 300 ≈ 2.3333333, the same as
                            // this default.
                            final float iconDefaultRatio = 2.3333333f;
                            LottieCompositionResult iconLottieState = RememberLottieCompositionKt.rememberLottieComposition(
                                LottieSpecs.file(resolvedImagePath),
                                null, null, null, null, null,
                                composer, 0, 62
                            );
                            // Reads the same state twice, once for the bounds and once for the
                            // animation call, so both see the same loaded value.
                            LottieComposition iconComposition = getIconLottieComposition(iconLottieState);
                            Rect iconBounds = iconComposition != null ? iconComposition.getBounds() : null;
                            float iconRatio = iconBounds != null ? ((float) iconBounds.width()) / iconBounds.height() : iconDefaultRatio;
                            LottieAnimationKt.LottieAnimation(
                                getIconLottieComposition(iconLottieState),
                                SizeKt.fillMaxWidth(AspectRatioKt.aspectRatio(companion, iconRatio, false), 1.0f),
                                false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, false,
                                null, false, false, null, null, null, false, false, null, false,
                                null, composer, 1572864, 0, 0, 4194236
                            );
                            DismissButton(onDismiss, boxScope.align(companion, alignmentCompanion.getTopEnd()), composer, 0, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // The download yielded no path, so the empty group stands in for the
                            // animation; the 20dp spacer below is still emitted.
                            composer.startReplaceGroup(-2006399389);
                            composer.endReplaceGroup();
                        }
                        final float animBottomSpacing = DpKt.getDp(20f);
                        SpacerKt.Spacer(
                            PaddingModifier2.paddingFrom(
                                companion, 0.0f,
                                animBottomSpacing,
                                0.0f, 0.0f, 13, null
                            ),
                            composer, 6
                        );
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2006271855);
                        // Fallback layout: a row whose weighted spacer pushes the close button to the end
                        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(
                            column.getStart(),
                            alignmentCompanion.getTop(),
                            composer, 0
                        );
                        int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
                        Function0 rowFactory = nodeCompanion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer rowUpdater = StateUtils.identity(composer);
                        StateUtils.updateIfChanged(rowUpdater, rowMeasure, nodeCompanion.getSetMeasurePolicy());
                        StateUtils.updateIfChanged(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        StateUtils.updateIfChanged(rowUpdater, rowHash, nodeCompanion.getSetCompositeKeyHash());
                        StateUtils.observe(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                        StateUtils.updateIfChanged(rowUpdater, rowModifier, nodeCompanion.getSetModifier());

                        // Weight 1 with fill=true makes the spacer occupy the full remaining width
                        // rather than at most that width.
                        Modifier weightedModifier = RowScopeInstance.INSTANCE.weight(
                            companion,
                            1.0f, true
                        );
                        SpacerKt.Spacer(weightedModifier, composer, 0);

                        final float iconSpacer = DpKt.getDp(16f);
                        final float iconSize = DpKt.getDp(0f);
                        // The icon colour comes from the theme's onSurface value, so it follows
                        // light and dark themes.
                        long iconColor = ThemeValues.onSurface(composer, 6);
                        final float iconTopPadding = DpKt.getDp(24f);

                        // The button receives onDismiss directly. Here, unlike the media branches,
                        // the close action is an IconButton in the row rather than DismissButton.
                        IconButtonComposable.IconButton(
                            iconSpacer,
                            iconSize,
                            iconColor,
                            onDismiss,
                            PaddingModifier2.paddingFrom(
                                companion, 0.0f,
                                DpKt.getDp(24f),
                                iconTopPadding,
                                0.0f, 9, null
                            ),
                            composer, 54, 0
                        );
                        // Closes the row node and then its group, leaving the column as the
                        // current parent again.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
            }

            // Subtitle
            if (subtitle != null) {
                // Subtitle text is padded 32dp on each side horizontally and 4dp vertically, and
                // it uses the theme's subtitle style.
                composer.startReplaceGroup(-2005721171);
                TextStyle subtitleTextStyle = ThemeValues.subtitleStyle(composer, 6);
                final float subtitleHPadding = DpKt.getDp(32f);
                final float subtitleVPadding = DpKt.getDp(4f);
                Modifier subtitleModifier = PaddingModifier2.paddingSymmetric(companion, subtitleHPadding, subtitleVPadding);
                ButtonComposable.Text(
                    subtitle, subtitleModifier,
                    0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    subtitleTextStyle,
                    composer, 0x30, 0, 65532
                );
                composer.endReplaceGroup();
            } else {
                // With no subtitle, an empty group keeps the slot layout stable between the two
                // cases.
                composer.startReplaceGroup(-2005501629);
                composer.endReplaceGroup();
            }

            // Title text
            final float titleHPadding = DpKt.getDp(32f);
            // Title padding is 32dp on each side plus a 16dp gap below. The call passes no
            // explicit style, so the text default applies.
            final float titleBottomPadding = DpKt.getDp(16f);
            Modifier titleModifier = PaddingModifier2.paddingFrom(
                PaddingModifier2.paddingSymmetricWithDefaults(companion, titleHPadding, 0.0f, 2, null),
                0.0f, 0.0f, 0.0f, titleBottomPadding, 7, null
            );
            ButtonComposable.Text(
                title, titleModifier,
                0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, null,
                composer, 0x30, 0, 262140
            );

            // Button
            if (buttonText != null) {
                // A 1dp border in the theme border colour outlines the button.
                composer.startReplaceGroup(-2005230503);
                final float btnBorderWidth = DpKt.getDp(1f);
                BorderStroke borderStroke = BorderStrokeFactory.create(
                    btnBorderWidth,
                    ThemeValues.border(composer, 6)
                );
                final float btnHPadding = DpKt.getDp(32f);
                final float btnBottomPadding = DpKt.getDp(16f);
                // Same 32dp side and 16dp bottom padding as the title, then full width within that
                // padding.
                Modifier buttonModifier = SizeKt.fillMaxWidth(
                    PaddingModifier2.paddingFrom(
                        PaddingModifier2.paddingSymmetricWithDefaults(companion, btnHPadding, 0.0f, 2, null),
                        0.0f, 0.0f, 0.0f, btnBottomPadding, 7, null
                    ),
                    1.0f
                );
                // The container colour is the theme primary, turned into button colours by the
                // factory.
                long btnContainerColor = ThemeValues.primary(composer, 6);
                // The button label lambda is remembered under key -65736133 and renders buttonText
                // through the buttonText method; the label is laid out in the button's RowScope.
                ButtonKt.Button(
                    onButtonClick, buttonModifier,
                    false, null, null, null,
                    borderStroke,
                    ButtonColorsFactory.buttonColors(btnContainerColor, composer, 0),
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(
                        -65736133,
                        true,
                        (Function3) (inner0, inner1, inner2) -> buttonText(buttonText, (RowScope) inner0, (Composer) inner1, (Integer) inner2),
                        composer, 54
                    ),
                    composer, 0x30000030, 316
                );
                composer.endReplaceGroup();
            } else {
                // With no button, a spacer carrying 32dp of padding still gives the card a bottom
                // margin.
                composer.startReplaceGroup(-2004552688);
                final float fallbackBottomPadding = DpKt.getDp(32f);
                Modifier fallbackModifier = PaddingModifier2.paddingFrom(
                    companion, 0.0f, 0.0f, 0.0f,
                    fallbackBottomPadding, 7, null
                );
                SpacerKt.Spacer(fallbackModifier, composer, 6);
                composer.endReplaceGroup();
            }

            // Closes the column node opened at the top; every branch above has already closed its
            // own nodes and groups.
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
     * Button label. It renders the annotated text in the theme's title style with no modifier. The
     * scope must be non-null. The body is skipped only when bit 4 is set and the force bit 0 is
     * clear.
     */
    public static final Unit buttonText(AnnotatedString text, RowScope rowScope, Composer composer, int changed) {
        rowScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-65736133, changed, -1, "com.peltador.android.libs.messagingarchitecture.composable.CenterModal.<anonymous>.<anonymous>.<anonymous> (CenterModal.kt:210)");
            }
            TextStyle titleStyle = ThemeValues.titleStyle(composer, 6);
            ButtonComposable.Text(
                text, null,
                0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null,
                titleStyle,
                composer, 0, 0, 131070
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Close icon overlaid on media headers. Bit 2 of defaultCount means the caller left modifier
     * at its default; the slot is then marked static (0x30) and Modifier.Companion is substituted.
     * The body is skipped only when both slots report "same" and no force is set. Example: 2 | 16
     * with bit 0 clear gives 0x13 & 18 = 18, so it skips.
     */
    public static final void DismissButton(Function0 onDismissRequest, Modifier modifier, Composer composer, int changed, int defaultCount) {
        int modifiedChanged = changed;
        onDismissRequest.getClass();
        Composer newComposer = composer.startRestartGroup(1731495518);
        if ((changed & 6) == 0) {
            modifiedChanged = (newComposer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        }
        int defaultMask = defaultCount & 2;
        Modifier resolvedModifier;
        if (defaultMask != 0) {
            resolvedModifier = modifier;
            modifiedChanged |= 0x30;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            modifiedChanged |= newComposer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if (newComposer.shouldExecute((modifiedChanged & 0x13) != 18, modifiedChanged & 1)) {
            // The default is substituted only on the execute path, and the restart lambda passes
            // defaultCount again, so a skipped or restarted call still resolves the default the
            // same way.
            resolvedModifier = defaultMask != 0 ? Modifier.Companion : resolvedModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1731495518, modifiedChanged, -1, "com.peltador.android.libs.messagingarchitecture.composable.DismissButton (CenterModal.kt:226)");
            }
            // The icon painter and its accessibility description come from resources; the tint is
            // read from a fixed swatch colour.
            Painter iconPainter = PainterResources_androidKt.painterResource(DrawableResources.ic_close_lightbox, newComposer, 0);
            String closeTooltip = StringResources_androidKt.stringResource(StringResources3.close_tooltip, newComposer, 0);
            long tint = TplColors.INSTANCE.getSwatch01().colorValue();
            Modifier clickableModifier = ModifierFactories.clickable(resolvedModifier, onDismissRequest);
            float padding = SpacingTokens.INSTANCE.getHorizontalPadding();
            float buttonSize = SpacingTokens.INSTANCE.getMinHeight();
            float iconPadding = SpacingTokens.INSTANCE.getVerticalPadding();
            // The modifier chain runs clickable, outer padding, size, background in the default
            // shape, then inner padding. Because clickable comes first, the touch area includes
            // the outer padding, while the background fills only the sized box.
            IconComposable.Icon(
                iconPainter,
                closeTooltip,
                PaddingModifier2.padding(
                    ModifierFactories.background(
                        ModifierFactories.size(
                            PaddingModifier2.padding(clickableModifier, padding),
                            buttonSize
                        ),
                        ColorParser.parseColor(2819756562L),
                        CornerShapes.getDefaultShape()
                    ),
                    iconPadding
                ),
                tint,
                newComposer,
                Painter.$stable,
                0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            newComposer.skipToGroupEnd();
        }
        // Same restart pattern as CenterModal, with defaultCount carried along so the default
        // modifier is re-resolved.
        ScopeUpdateScope scopeUpdateScope = newComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // resolvedModifier is reassigned above, so a final copy is needed before the lambda
            // can capture it.
            Modifier finalModifier = resolvedModifier;
            scopeUpdateScope.updateScope((inner0, inner1) -> dismissButtonWrapper(onDismissRequest, finalModifier, changed, defaultCount, inner0, inner1));
        }
    }

    /**
     * Current composition from the result state: null while loading or after a load failure.
     * Reading it inside composition subscribes the caller to the load result.
     */
    public static final LottieComposition getImageLottieComposition(LottieCompositionResult state) {
        return state.getValue();
    }

    /**
     * Same read as getImageLottieComposition, used for the file-based animation state.
     */
    public static final LottieComposition getIconLottieComposition(LottieCompositionResult state) {
        return state.getValue();
    }

    /**
     * Restart entry for DismissButton. It forces execution through bit 0 and passes defaultCount
     * unchanged.
     */
    public static Unit dismissButtonWrapper(Function0 onDismissRequest, Modifier modifier, int changed, int defaultCount, Composer composer, int forceFlags) {
        DismissButton(onDismissRequest, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultCount);
        return Unit.INSTANCE;
    }
}
