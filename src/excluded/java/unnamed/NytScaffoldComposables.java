/*
 * Builds a screen scaffold composable: NytScaffold works out which of its 21 parameters changed,
 * fills in defaults for the ones the caller left out, and renders scaffoldContent inside a
 * composition-local provider that may supply a SnackbarUtil. scaffoldContent passes the resolved
 * values to androidx.compose.material.j.n. It also passes three remembered slot lambdas, for the
 * top bar, the bottom bar and the body, and then stacks animated overlays for the current
 * ScaffoldMessage and for four of its subtypes. A remembered boolean state, written only by the
 * snackbar visibility callback, decides whether the message reaches the overlays and fires
 * onSnackbarDismiss when a snackbar goes away. Each composable reads a changed-flags int first and
 * skips its body when the composer allows. NytScaffold registers restartNytScaffold so that a
 * recomposition re-enters it with the values it resolved before.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.WindowInsets;

import android.view.MotionEvent;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.designsystem.uicompose.composable.BottomBarOffsetKt;
import com.peltador.android.utils.snackbar.ShowSnackbarKt;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables and callbacks and declares no fields, so calls share no state
 * through the class; being abstract, it cannot be instantiated directly.
 */
public abstract class NytScaffoldComposables {
    public static Unit invokeMessageContent(ScaffoldMessage scaffoldMessage, BoxScope boxScope, TargetState targetState,
            Composer composer, int changed) {
        return messageContent(scaffoldMessage, boxScope, targetState, composer, changed);
    }

    /**
     * Recomposition entry point registered at the end of NytScaffold. It calls NytScaffold again
     * with the values resolved on the previous pass and the caller's original change and default
     * masks. OR-ing 1 into the first mask sets bit 0, which makes the execute check in NytScaffold
     * true and sends it down the branch that keeps the passed values instead of computing defaults
     * again.
     */
    public static Unit restartNytScaffold(ScaffoldState scaffoldState, WindowInsets windowInsets, Function2 topBar,
            Function2 bottomBar, float bottomBarOffset, ComposableFunction3 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked,
            ComposableFunction3 drawerContent, boolean drawerGesturesEnabled, Shape drawerShape,
            float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor,
            long backgroundColor, long contentColor, ScaffoldMessage scaffoldMessage, Function0 onSnackbarDismiss,
            ComposableFunction3 content, int changed, int changed1, int changed2, int defaults, Composer composer,
            int force) {
        NytScaffold(scaffoldState, windowInsets, topBar, bottomBar, bottomBarOffset, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled,
                drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
                backgroundColor, contentColor, scaffoldMessage, onSnackbarDismiss, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the provider lambda built in NytScaffold: every argument has already been resolved,
     * and scaffoldMessage is the filtered visibleMessage, so it is null while a snackbar is shown.
     */
    public static Unit scaffoldContent(WindowInsets windowInsets, ScaffoldState scaffoldState,
            ComposableFunction3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked, ComposableFunction3 drawerContent, boolean drawerGesturesEnabled,
            Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor,
            long drawerScrimColor, long backgroundColor, long contentColor, ScaffoldMessage scaffoldMessage,
            Function2 topBar, float bottomBarOffset, Function2 bottomBar, ComposableFunction3 content,
            Composer composer, int changed) {
        // Skips only when bit 1 of changed is set and bit 0 is clear: changed = 2 may skip, while
        // 0 or 3 always executes.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tracing calls are guarded so they do nothing when no trace is running; each start is
            // paired with the traceEventEnd at the bottom of the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1172874339, changed, -1,
                        "com.peltador.android.designsystem.uicompose.composable.NytScaffold.<anonymous> (NytScaffold.kt:129)");
            }
            // The insets become padding on the first modifier argument. Top bar, bottom bar and
            // body are each wrapped in a remembered composable lambda whose key matches the trace
            // key inside topBarContent, bottomBarContent and bodyContent. Using the same key on
            // every composition lets the composer find the same remembered lambda again rather
            // than treating it as new content. The body lambda goes through invokeBodyContent to
            // unbox its changed argument.
            androidx.compose.material.j.n(WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, windowInsets),
                    scaffoldState,
                    ComposableLambdaKt.rememberComposableLambda(-1656281986, true,
                    (Function2) (innerComposer, innerChanged) -> topBarContent(topBar, (Composer) innerComposer,
                    (int) innerChanged), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1348033501, true,
                    (Function2) (innerComposer, innerChanged) -> bottomBarContent(bottomBarOffset, scaffoldMessage,
                    bottomBar, (Composer) innerComposer, (int) innerChanged), composer, 54), snackbarHost,
                    floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent,
                    drawerGesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor,
                    drawerScrimColor, backgroundColor, contentColor,
                    ComposableLambdaKt.rememberComposableLambda(2040073445, true,
                    (ComposableFunction3) (paddingValues, innerComposer, innerChanged) -> invokeBodyContent(content,
                    (PaddingValues) paddingValues, (Composer) innerComposer, (Integer) innerChanged),
                    composer, 54), composer, 3456, 12582912, 0);
            // The first overlay gets null as its first argument and renders through
            // MessageContentLambda, which is built from the current message.
            MessageVisibilityKt.AnimatedMessageVisibility(null, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1158387662, true,
                    new MessageContentLambda(scaffoldMessage), composer, 54), composer, 1572864, 62);
            // Each message type gets its own animated overlay
            ResumeMessage resumeMessage = scaffoldMessage instanceof ResumeMessage ? (ResumeMessage) scaffoldMessage
                    : null;
            // Each typed overlay gets the message cast to its own type, or null when the message
            // is null or of another type, together with the matching content lambda from
            // NytScaffoldSingletons.
            NytScaffoldSingletons singletons = NytScaffoldSingletons.INSTANCE;
            MessageVisibilityKt.AnimatedMessageVisibility(resumeMessage, null, null, null, null, null,
                    singletons.resumeMessageContent(), composer, 1572864, 62);
            MessageVisibilityKt.AnimatedMessageVisibility(
                    scaffoldMessage instanceof OfflineMessage ? (OfflineMessage) scaffoldMessage : null, null, null,
                    null, null, null, singletons.offlineMessageContent(), composer, 1572864, 62);
            MessageVisibilityKt.AnimatedMessageVisibility(
                    scaffoldMessage instanceof PlaybackErrorMessage ? (PlaybackErrorMessage) scaffoldMessage : null,
                    null, null, null, null, null, singletons.playbackErrorMessageContent(), composer, 1572864, 62);
            MessageVisibilityKt.AnimatedMessageVisibility(
                    scaffoldMessage instanceof ImageDownloadMessage ? (ImageDownloadMessage) scaffoldMessage : null,
                    null, null, null, null, null, singletons.imageDownloadMessageContent(), composer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no force bit is set, so the previously emitted group is kept as
            // it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapter for the body lambda in scaffoldContent, which hands changed over as a boxed Integer;
     * it is unboxed here before bodyContent runs.
     */
    public static Unit invokeBodyContent(ComposableFunction3 content, PaddingValues paddingValues, Composer composer,
            int changed) {
        return bodyContent(content, paddingValues, composer, changed);
    }

    /**
     * NytScaffold is a composable that wraps the standard Scaffold.
     * It shows snackbars through the scaffold's snackbar host and
     * overlays the content that belongs to the passed in ScaffoldMessage.
     */
    public static final void NytScaffold(ScaffoldState scaffoldState, WindowInsets windowInsets, Function2 topBar,
            Function2 bottomBar, float bottomBarOffset, ComposableFunction3 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked,
            ComposableFunction3 drawerContent, boolean drawerGesturesEnabled, Shape drawerShape,
            float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor,
            long backgroundColor, long contentColor, ScaffoldMessage scaffoldMessage, Function0 onSnackbarDismiss,
            ComposableFunction3 content, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // dirty, dirty1 and dirty2 collect change information for the 21 parameters. Each int
        // holds ten parameters in three-bit slots starting at bit 1, bit 0 being the force bit set
        // by restartNytScaffold, and content sits alone in dirty2. A slot gets the same-value
        // pattern (2, 16, 128, ... for slots 0, 1, 2), the different-value pattern (4, 32, 256,
        // ...), or both bits for a defaulted parameter (6, 0x30, 0x180, ...).
        int dirty = changed;
        int dirty1 = changed1;
        // Throws NullPointerException before any group opens when content is null; content is the
        // only parameter without a bit in defaults.
        content.getClass();
        // Every path below must reach endRestartGroup, which closes the group opened here.
        Composer restartComposer = composer.startRestartGroup(-1190215389);
        // A slot is compared with the remembered value only when the caller's mask leaves it zero.
        // A defaulted scaffoldState is recorded as same (2) because its value is produced later,
        // not passed in.
        if ((changed & 6) == 0) {
            dirty = ((defaults & 1) == 0 && restartComposer.changed(scaffoldState) ? 4 : 2) | changed;
        }
        WindowInsets insets;
        // insets is kept apart from windowInsets because the default branch may replace it, and
        // both the provider lambda and the restart lambda must see the final value.
        if ((changed & 0x30) == 0) {
            int insetsFlag;
            if ((defaults & 2) == 0) {
                insets = windowInsets;
                if (restartComposer.changed(windowInsets)) {
                    insetsFlag = 32;
                } else {
                    insetsFlag = 16;
                }
            } else {
                insets = windowInsets;
                insetsFlag = 16;
            }
            dirty |= insetsFlag;
        } else {
            insets = windowInsets;
        }
        // A defaulted topBar gets both slot bits (0x180); the skip check below treats that like an
        // unchanged value, so a default alone never forces the body to run.
        int topBarDefaulted = defaults & 4;
        if (topBarDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(topBar) ? 256 : 128;
        }
        int bottomBarDefaulted = defaults & 8;
        // Plain slot patterns are stored in locals for reuse in dirty1: 1024 is the same-value
        // pattern of slot 3, used later for drawerBackgroundColor.
        int drawerBackgroundUnchanged = 1024;
        Function2 bottomBarValue;
        if (bottomBarDefaulted != 0) {
            dirty |= 0xc00;
            bottomBarValue = bottomBar;
        } else if ((changed & 0xc00) == 0) {
            bottomBarValue = bottomBar;
            dirty |= restartComposer.changedInstance(bottomBar) ? 2048 : 1024;
        } else {
            bottomBarValue = bottomBar;
        }
        int offsetDefaulted = defaults & 0x10;
        int drawerContentColorUnchanged = 8192;
        if (offsetDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(bottomBarOffset) ? 16384 : 8192;
        }
        int snackbarHostDefaulted = defaults & 0x20;
        ComposableFunction3 snackbarHostValue;
        if (snackbarHostDefaulted != 0) {
            dirty |= 0x30000;
            snackbarHostValue = snackbarHost;
        } else {
            snackbarHostValue = snackbarHost;
            if ((changed & 0x30000) == 0) {
                dirty |= restartComposer.changedInstance(snackbarHost) ? 131072 : 65536;
            }
        }
        int fabDefaulted = defaults & 0x40;
        int backgroundChanged = 1048576;
        Function2 fabValue;
        if (fabDefaulted != 0) {
            dirty |= 0x180000;
            fabValue = floatingActionButton;
        } else {
            fabValue = floatingActionButton;
            if ((changed & 0x180000) == 0) {
                dirty |= restartComposer.changedInstance(floatingActionButton) ? 1048576 : 524288;
            }
        }
        int contentColorUnchanged = 4194304;
        if ((changed & 0xc00000) == 0) {
            int fabPositionFlag;
            // A defaulted floatingActionButtonPosition records same (4194304) here; its real value
            // is filled in later and its slot is then cleared.
            if ((defaults & 0x80) == 0 && restartComposer.changed(floatingActionButtonPosition)) {
                fabPositionFlag = 8388608;
            } else {
                fabPositionFlag = 4194304;
            }
            dirty |= fabPositionFlag;
        }
        int dockedDefaulted = defaults & 0x100;
        int messageUnchanged = 33554432;
        if (dockedDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(isFloatingActionButtonDocked) ? 67108864 : 33554432;
        }
        int dismissUnchanged = 268435456;
        int drawerContentDefaulted = defaults & 0x200;
        if (drawerContentDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(drawerContent) ? 536870912 : 268435456;
        }
        int gesturesDefaulted = defaults & 0x400;
        if (gesturesDefaulted != 0) {
            // Assigning rather than OR-ing is correct here because dirty1 still equals changed1 at
            // this point.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changed(drawerGesturesEnabled) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= (defaults & 0x800) == 0 && restartComposer.changed(drawerShape) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= (defaults & 0x1000) == 0 && restartComposer.changed(drawerElevation) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= (defaults & 0x2000) == 0 && restartComposer.changed(drawerBackgroundColor) ? 2048
                    : drawerBackgroundUnchanged;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= (defaults & 0x4000) == 0 && restartComposer.changed(drawerContentColor) ? 16384
                    : drawerContentColorUnchanged;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= (defaults & 0x8000) == 0 && restartComposer.changed(drawerScrimColor) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= (defaults & 0x10000) != 0 || !restartComposer.changed(backgroundColor) ? 524288
                    : backgroundChanged;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= (defaults & 0x20000) == 0 && restartComposer.changed(contentColor) ? 8388608
                    : contentColorUnchanged;
        }
        int messageDefaulted = defaults & 0x40000;
        if (messageDefaulted != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            // When the caller sets bit 0x8000000 in changed1, the message is compared by reference
            // with changedInstance; otherwise it is compared with changed.
            dirty1 |= ((changed1 & 0x8000000) == 0 ? restartComposer.changed(scaffoldMessage)
                    : restartComposer.changedInstance(scaffoldMessage)) ? 67108864 : messageUnchanged;
        }
        int dismissDefaulted = defaults & 0x80000;
        if (dismissDefaulted != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= restartComposer.changedInstance(onSnackbarDismiss) ? 536870912 : dismissUnchanged;
        }
        // content occupies slot 0 of dirty2, and only its low two bits take part in the skip check
        // below.
        int dirty2 = (changed2 & 6) == 0 ? changed2 | (restartComposer.changedInstance(content) ? 4 : 2) : changed2;
        Function0 onDismissValue;
        ScaffoldMessage messageValue;
        ScaffoldState scaffoldStateValue;
        ComposableFunction3 drawerContentValue;
        Shape drawerShapeValue;
        Function2 topBarValue;
        // The body runs unless every slot in dirty and dirty1 has its low pattern bit set with bit
        // 0 clear (mask 0x12492493 must give 0x12492492) and content reads same. Example: if only
        // bottomBarOffset changed, slot 4 holds 16384 instead of 8192, bit 13 is missing from the
        // masked value, and the scaffold recomposes.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 3) != 2, dirty & 1)) {
            // Defaults are computed inside a defaults group so the composer can skip over their
            // remembered calls when the previous values are reused.
            restartComposer.startDefaults();
            // Force path: with bit 0 set and defaults still valid, the values handed in by
            // restartNytScaffold are already resolved, so their computation is skipped and the
            // passed values are kept.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // The slots of parameters whose defaults come from composition (scaffold state,
                // insets, FAB position, drawer shape and colors, background and content colors)
                // are cleared to zero here, as the normal path does after computing them.
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22-24, which is slot 7 of dirty and belongs to
                    // floatingActionButtonPosition.
                    dirty &= 0xfe3fffff;
                }
                int skippedDirty1 = (defaults & 0x800) != 0 ? dirty1 & ~0x70 : dirty1;
                if ((defaults & 0x1000) != 0) {
                    skippedDirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    skippedDirty1 &= ~0x1c00;
                }
                if ((defaults & 0x4000) != 0) {
                    skippedDirty1 &= ~0xe000;
                }
                if ((defaults & 0x8000) != 0) {
                    skippedDirty1 &= ~0x70000;
                }
                if ((defaults & 0x10000) != 0) {
                    skippedDirty1 &= ~0x380000;
                }
                // The same mask clears slot 7 of dirty1, which belongs to contentColor.
                dirty1 = (defaults & 0x20000) != 0 ? skippedDirty1 & 0xfe3fffff : skippedDirty1;
                scaffoldStateValue = scaffoldState;
                topBarValue = topBar;
                drawerContentValue = drawerContent;
                drawerShapeValue = drawerShape;
                messageValue = scaffoldMessage;
                onDismissValue = onSnackbarDismiss;
            } else {
                // Normal path: each defaulted parameter is replaced by its default in parameter
                // order; a defaulted scaffoldState gets a new state from
                // androidx.compose.material.j.x.
                if ((defaults & 1) != 0) {
                    scaffoldStateValue = androidx.compose.material.j.x(null, null, restartComposer, 0, 3);
                    dirty &= ~0xe;
                } else {
                    scaffoldStateValue = scaffoldState;
                }
                if ((defaults & 2) != 0) {
                    // Default insets come from WindowInsetsDefaults.systemInsets and are written
                    // to insets, which the later lambdas read.
                    insets = WindowInsetsDefaults.systemInsets(WindowInsets.Companion, restartComposer, 6);
                    dirty &= ~0x70;
                }
                // Default top bar, bottom bar, snackbar host and FAB are shared lambdas from
                // NytScaffoldSingletons, so callers that leave them out pass the same instances on
                // every composition.
                topBarValue = topBarDefaulted != 0 ? NytScaffoldSingletons.INSTANCE.defaultTopBar() : topBar;
                if (bottomBarDefaulted != 0) {
                    bottomBarValue = NytScaffoldSingletons.INSTANCE.defaultBottomBar();
                }
                if (offsetDefaulted != 0) {
                    // A defaulted bottom bar offset becomes zero.
                    bottomBarOffset = DpValue.create(0.0F);
                }
                snackbarHostValue = snackbarHostDefaulted != 0 ? NytScaffoldSingletons.INSTANCE.defaultSnackbarHost()
                        : snackbarHostValue;
                fabValue = fabDefaulted != 0 ? NytScaffoldSingletons.INSTANCE.defaultFloatingActionButton() : fabValue;
                if ((defaults & 0x80) != 0) {
                    floatingActionButtonPosition = androidx.compose.material.h.a.b();
                    dirty &= 0xfe3fffff;
                }
                // Values used when the caller leaves these out: the FAB is not docked, there is no
                // drawer content and drawer gestures stay on.
                isFloatingActionButtonDocked = dockedDefaulted != 0 ? false : isFloatingActionButtonDocked;
                drawerContentValue = drawerContentDefaulted != 0 ? null : drawerContent;
                drawerGesturesEnabled = gesturesDefaulted != 0 ? true : drawerGesturesEnabled;
                if ((defaults & 0x800) != 0) {
                    // A defaulted drawer shape is the large shape of the current MaterialTheme.
                    drawerShapeValue = MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable)
                            .getLarge();
                    dirty1 &= ~0x70;
                } else {
                    drawerShapeValue = drawerShape;
                }
                if ((defaults & 0x1000) != 0) {
                    drawerElevation = DrawerDefaults.INSTANCE.getElevation();
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    // drawerBackgroundColor must be resolved before drawerContentColor, whose
                    // default is derived from it just below.
                    drawerBackgroundColor = MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)
                            .getSurface();
                    dirty1 &= ~0x1c00;
                }
                if ((defaults & 0x4000) != 0) {
                    // dirty1 >> 9 & 0xe moves drawerBackgroundColor's slot (bits 10-12) into the
                    // callee's first slot: a different-value 2048 becomes 4, a same-value 1024
                    // becomes 2, and a defaulted color whose slot was just cleared becomes 0.
                    drawerContentColor = ColorsKt.contentColorFor(drawerBackgroundColor, restartComposer,
                            dirty1 >> 9 & 0xe);
                    dirty1 &= ~0xe000;
                }
                if ((defaults & 0x8000) != 0) {
                    drawerScrimColor = DrawerDefaults.INSTANCE.getScrimColor(restartComposer, DrawerDefaults.$stable);
                    dirty1 &= ~0x70000;
                }
                if ((defaults & 0x10000) != 0) {
                    backgroundColor = MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)
                            .getBackground();
                    dirty1 &= ~0x380000;
                }
                if ((defaults & 0x20000) != 0) {
                    // The same derivation is used for contentColor from backgroundColor: >> 18
                    // brings slot 6 (bits 19-21) down to bits 1-3, so for example 1048576 becomes
                    // 4.
                    contentColor = ColorsKt.contentColorFor(backgroundColor, restartComposer, dirty1 >> 18 & 0xe);
                    dirty1 &= 0xfe3fffff;
                }
                // A defaulted message or dismiss callback becomes null, which means no overlay
                // message and no dismiss notification.
                if (messageDefaulted != 0) {
                    messageValue = null;
                } else {
                    messageValue = scaffoldMessage;
                }
                if (dismissDefaulted != 0) {
                    onDismissValue = null;
                } else {
                    onDismissValue = onSnackbarDismiss;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1190215389, dirty, dirty1,
                        "com.peltador.android.designsystem.uicompose.composable.NytScaffold (NytScaffold.kt:98)");
            }
            // A null activity turns off both the SnackbarUtil and the ShowSnackbar call below.
            ComponentActivity activity = ActivityUtils.currentActivity(restartComposer, 0);
            // The SnackbarUtil is created once and remembered, even when the result is null, so
            // later compositions at this position never try again.
            Object snackbarUtilValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (snackbarUtilValue == composerCompanion.getEmpty()) {
                if (activity != null && !ActivityUtils.isInAndroidAutoOrAutomotive(activity)) {
                    snackbarUtilValue = SnackbarUtil.Companion.create(activity);
                } else {
                    snackbarUtilValue = null;
                }
                restartComposer.updateRememberedValue(snackbarUtilValue);
            }
            SnackbarUtil snackbarUtil = (SnackbarUtil) snackbarUtilValue;
            // snackbarShown starts false and stays remembered at this call site;
            // onSnackbarVisibilityChanged is its only writer in this code.
            Object shownStateValue = restartComposer.rememberedValue();
            if (shownStateValue == composerCompanion.getEmpty()) {
                shownStateValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(shownStateValue);
            }
            MutableState snackbarShown = (MutableState) shownStateValue;
            // The message is hidden while a snackbar is showing
            ScaffoldMessage visibleMessage = messageValue != null && !isSnackbarShown(snackbarShown) ? messageValue
                    : null;
            if (activity != null) {
                // Separate replace-group keys for the two branches keep the composer's slot layout
                // consistent when activity switches between null and non-null.
                restartComposer.startReplaceGroup(1545128330);
                SnackbarHostState snackbarHostState = scaffoldStateValue.getSnackbarHostState();
                // Slot 9 of dirty1 equals 536870912 only when onSnackbarDismiss was found
                // different; the callback is then rebuilt around the new function. If the slot
                // reads same or defaulted, the remembered callback is kept.
                int dismissChanged = (dirty1 & 0x70000000) == 536870912 ? 1 : 0;
                Object dismissCallback = restartComposer.rememberedValue();
                if (dismissChanged != 0 || dismissCallback == composerCompanion.getEmpty()) {
                    // Copied to an effectively final local so that the Java lambda can capture it.
                    Function0 onDismiss = onDismissValue;
                    dismissCallback = (Function1) shown -> onSnackbarVisibilityChanged(onDismiss, snackbarShown,
                            (boolean) shown);
                    restartComposer.updateRememberedValue(dismissCallback);
                }
                // ShowSnackbar gets the scaffold's SnackbarHostState and the callback; the boolean
                // the callback receives is what onSnackbarVisibilityChanged stores.
                ShowSnackbarKt.ShowSnackbar(snackbarHostState, null, (Function1) dismissCallback, restartComposer, 0,
                        1);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1545394527);
                restartComposer.endReplaceGroup();
            }
            // listOfNotNull yields zero or one entry, so LocalSnackbarUtil is provided only when a
            // SnackbarUtil exists; with no entry, the provider adds nothing.
            ProvidedValue[] providedValues = (ProvidedValue[]) ((Collection) CollectionsKt.listOfNotNull(
                    snackbarUtil != null ? SnackbarLocals.getLocalSnackbarUtil().provides(snackbarUtil) : null))
                    .toArray(new ProvidedValue[0]);
            // Final copies are needed because Java lambdas may only capture effectively final
            // locals, and several of these variables were reassigned while defaults were resolved.
            WindowInsets finalInsets = insets;
            ScaffoldState finalScaffoldState = scaffoldStateValue;
            ComposableFunction3 finalSnackbarHost = snackbarHostValue;
            Function2 finalFab = fabValue;
            int finalFabPosition = floatingActionButtonPosition;
            boolean finalDocked = isFloatingActionButtonDocked;
            ComposableFunction3 finalDrawerContent = drawerContentValue;
            boolean finalGestures = drawerGesturesEnabled;
            Shape finalDrawerShape = drawerShapeValue;
            float finalDrawerElevation = drawerElevation;
            long finalDrawerBackground = drawerBackgroundColor;
            long finalDrawerContentColor = drawerContentColor;
            long finalScrim = drawerScrimColor;
            long finalBackground = backgroundColor;
            long finalContentColor = contentColor;
            // The provider gets visibleMessage, so a message held back during a snackbar reaches
            // neither the bottom bar nor the overlays.
            ScaffoldMessage finalMessage = visibleMessage;
            Function2 finalTopBar = topBarValue;
            float finalOffset = bottomBarOffset;
            Function2 finalBottomBar = bottomBarValue;
            CompositionLocalKt.CompositionLocalProvider(Arrays.copyOf(providedValues, providedValues.length),
                    ComposableLambdaKt.rememberComposableLambda(1172874339, true,
                    (Function2) (providerComposer, providerChanged) -> scaffoldContent(finalInsets, finalScaffoldState,
                    finalSnackbarHost, finalFab, finalFabPosition, finalDocked, finalDrawerContent, finalGestures,
                    finalDrawerShape, finalDrawerElevation, finalDrawerBackground, finalDrawerContentColor, finalScrim,
                    finalBackground, finalContentColor, finalMessage, finalTopBar, finalOffset, finalBottomBar, content,
                    (Composer) providerComposer, (int) providerChanged), restartComposer, 54), restartComposer,
                    ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the previous output stays, and the incoming values are recorded so the
            // restart lambda below can run again with them.
            restartComposer.skipToGroupEnd();
            scaffoldStateValue = scaffoldState;
            topBarValue = topBar;
            messageValue = scaffoldMessage;
            onDismissValue = onSnackbarDismiss;
            drawerContentValue = drawerContent;
            drawerShapeValue = drawerShape;
        }
        // When a scope is returned, the registered lambda re-enters through restartNytScaffold
        // with the resolved values and the original masks, not the dirty ones.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            ScaffoldState finalScaffoldState = scaffoldStateValue;
            WindowInsets finalInsets = insets;
            Function2 finalTopBar = topBarValue;
            Function2 finalBottomBar = bottomBarValue;
            float finalOffset = bottomBarOffset;
            ComposableFunction3 finalSnackbarHost = snackbarHostValue;
            Function2 finalFab = fabValue;
            int finalFabPosition = floatingActionButtonPosition;
            boolean finalDocked = isFloatingActionButtonDocked;
            ComposableFunction3 finalDrawerContent = drawerContentValue;
            boolean finalGestures = drawerGesturesEnabled;
            Shape finalDrawerShape = drawerShapeValue;
            float finalDrawerElevation = drawerElevation;
            long finalDrawerBackground = drawerBackgroundColor;
            long finalDrawerContentColor = drawerContentColor;
            long finalScrim = drawerScrimColor;
            long finalBackground = backgroundColor;
            long finalContentColor = contentColor;
            // The restart lambda receives the unfiltered messageValue, so the snackbar check runs
            // again on every restart instead of keeping a message hidden.
            ScaffoldMessage finalMessage = messageValue;
            Function0 finalOnDismiss = onDismissValue;
            updateScope.updateScope((recomposeComposer, recomposeForce) -> restartNytScaffold(finalScaffoldState,
                    finalInsets, finalTopBar, finalBottomBar, finalOffset, finalSnackbarHost, finalFab,
                    finalFabPosition, finalDocked, finalDrawerContent, finalGestures, finalDrawerShape,
                    finalDrawerElevation, finalDrawerBackground, finalDrawerContentColor, finalScrim, finalBackground,
                    finalContentColor, finalMessage, finalOnDismiss, content, changed, changed1, changed2, defaults,
                    (Composer) recomposeComposer, (int) recomposeForce));
        }
    }

    /**
     * Unboxes the stored Boolean; the state created in NytScaffold starts as FALSE and only ever
     * receives boxed booleans.
     */
    public static final boolean isSnackbarShown(MutableState snackbarShown) {
        return (Boolean) snackbarShown.getValue();
    }

    public static final void setSnackbarShown(MutableState snackbarShown, boolean shown) {
        snackbarShown.setValue(shown);
    }

    /**
     * Calls the dismiss callback once a shown snackbar goes away.
     */
    public static final Unit onSnackbarVisibilityChanged(Function0 onDismiss, MutableState snackbarShown,
            boolean shown) {
        // Fires only on a shown-to-hidden transition: a previous true and a new false calls
        // onDismiss once, while false to false, false to true and true to true do not. The old
        // value must be read before the store below, or the transition could not be detected.
        if (isSnackbarShown(snackbarShown) && !shown && onDismiss != null) {
            onDismiss.invoke();
        }
        setSnackbarShown(snackbarShown, shown);
        return Unit.INSTANCE;
    }

    /**
     * Renders topBar inside ButtonComposable.provideBackground with the current token background,
     * through a second remembered lambda that calls topBarInner.
     */
    public static final Unit topBarContent(Function2 topBar, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1656281986, changed, -1,
                        "com.peltador.android.designsystem.uicompose.composable.NytScaffold.<anonymous>.<anonymous> (NytScaffold.kt:133)");
            }
            ButtonComposable.provideBackground(ColorTokens.Companion.current(composer, 6).getBackground(),
                    ComposableLambdaKt.rememberComposableLambda(-480070227, true,
                    (Function2) (innerComposer, innerChanged) -> topBarInner(topBar, (Composer) innerComposer,
                    (int) innerChanged), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit topBarInner(Function2 topBar, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-480070227, changed, -1,
                        "com.peltador.android.designsystem.uicompose.composable.NytScaffold.<anonymous>.<anonymous>.<anonymous> (NytScaffold.kt:134)");
            }
            // Passes 0 as changed, so topBar receives no change information and checks its own
            // inputs.
            topBar.invoke(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits three nested layout nodes by hand: a column arranged at the top and aligned to the
     * start that carries the bottomBarOffset modifier, then a top-start box, then an inner box
     * aligned to the bottom with the touch filter, which finally hosts bottomBar.
     */
    public static final Unit bottomBarContent(float bottomBarOffset, ScaffoldMessage scaffoldMessage,
            Function2 bottomBar, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1348033501, changed, -1,
                        "com.peltador.android.designsystem.uicompose.composable.NytScaffold.<anonymous>.<anonymous> (NytScaffold.kt:138)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier offsetModifier = BottomBarOffsetKt.bottomBarOffset(modifierCompanion, bottomBarOffset);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            AlignmentValues.Companion alignmentCompanion = AlignmentValues.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement,
                    alignmentCompanion.getStart(), composer, 0);
            // Each node needs the current composite key hash, the composition locals and a
            // materialized modifier before it is created or reused.
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, offsetModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a node is created from the constructor factory; on later passes
            // the existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are pushed to the node through
            // NodeUpdater in this order.
            Composer columnUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            NodeUpdater.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            NodeUpdater.set(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            NodeUpdater.init(columnUpdater, nodeCompanion.a());
            NodeUpdater.set(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MeasurePolicy outerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int outerBoxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap outerBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerBoxModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 outerBoxFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerBoxFactory);
            } else {
                composer.useNode();
            }
            Composer outerBoxUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(outerBoxUpdater, outerBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            NodeUpdater.set(outerBoxUpdater, outerBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            NodeUpdater.set(outerBoxUpdater, outerBoxKeyHash, nodeCompanion.getSetCompositeKeyHash());
            NodeUpdater.init(outerBoxUpdater, nodeCompanion.a());
            NodeUpdater.set(outerBoxUpdater, outerBoxModifier, nodeCompanion.getSetModifier());
            Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion,
                    alignmentCompanion.getBottomAlignment());
            // The touch handler is remembered and rebuilt only when scaffoldMessage is a different
            // instance, so it always holds the current message.
            boolean messageChanged = composer.changedInstance(scaffoldMessage);
            Object touchHandler = composer.rememberedValue();
            if (messageChanged || touchHandler == Composer.Companion.getEmpty()) {
                touchHandler = (Function1) event -> onBottomBarTouch(scaffoldMessage, (MotionEvent) event);
                composer.updateRememberedValue(touchHandler);
            }
            // pointerInteropFilter hands raw MotionEvents from the bottom-aligned box to the
            // remembered handler.
            Modifier touchModifier = SizeKt.h(
                    PointerInteropFilter_androidKt.pointerInteropFilter$default(alignedModifier, null,
                    (Function1) touchHandler, 1, null), 0.0F, 1, null);
            MeasurePolicy innerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int innerBoxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap innerBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerBoxModifier = ComposedModifierKt.materializeModifier(composer, touchModifier);
            Function0 innerBoxFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerBoxFactory);
            } else {
                composer.useNode();
            }
            Composer innerBoxUpdater = NodeUpdater.of(composer);
            NodeUpdater.set(innerBoxUpdater, innerBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            NodeUpdater.set(innerBoxUpdater, innerBoxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            NodeUpdater.set(innerBoxUpdater, innerBoxKeyHash, nodeCompanion.getSetCompositeKeyHash());
            NodeUpdater.init(innerBoxUpdater, nodeCompanion.a());
            NodeUpdater.set(innerBoxUpdater, innerBoxModifier, nodeCompanion.getSetModifier());
            // bottomBar is composed inside the innermost box with changed 0.
            bottomBar.invoke(composer, 0);
            // The three endNode calls close the inner box, the outer box and the column, matching
            // the three startReusableNode calls in reverse order; dropping one would leave the
            // composer's nodes unbalanced.
            composer.endNode();
            composer.endNode();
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
     * Runs the resume message's action when the bottom bar is touched; never consumes the event.
     */
    public static final boolean onBottomBarTouch(ScaffoldMessage scaffoldMessage, MotionEvent event) {
        // Throws NullPointerException when event is null.
        event.getClass();
        // Action 0 is MotionEvent.ACTION_DOWN, so the resume action runs once at the start of each
        // touch and only for a ResumeMessage; any other message, or null, does nothing.
        if (event.getAction() == 0 && scaffoldMessage instanceof ResumeMessage) {
            ((ResumeMessage) scaffoldMessage).getOnActionClick().invoke();
        }
        return false;
    }

    public static final Unit bodyContent(ComposableFunction3 content, PaddingValues paddingValues, Composer composer,
            int changed) {
        // Throws NullPointerException when the scaffold passes null padding.
        paddingValues.getClass();
        // When the caller gave no information for paddingValues, it is compared with changed and
        // recorded as 4 if different or 2 if equal.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        // 0x13 selects bit 0 and the low bits of slots 0 and 1, and the body is skipped only when
        // they equal 0x12. Example: changed = 0x12 may skip, while changed = 0x14 (padding
        // different) masks to 0x10 and runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2040073445, changed, -1,
                        "com.peltador.android.designsystem.uicompose.composable.NytScaffold.<anonymous>.<anonymous> (NytScaffold.kt:175)");
            }
            // changed & 0xe passes only the padding slot, so content receives just the padding's
            // change pattern.
            content.invoke(paddingValues, composer, changed & 0xe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit messageContent(ScaffoldMessage scaffoldMessage, BoxScope boxScope,
            TargetState targetState, Composer composer, int changed) {
        boxScope.getClass();
        throw null;
    }
}
