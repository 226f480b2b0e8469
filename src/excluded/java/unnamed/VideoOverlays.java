/*
 * Draws an episode's video surface in Jetpack Compose, with captions and overlays for a playback
 * error, buffering and lost connectivity. EpisodeVideoContent lays out a box holding
 * LetterboxedVideoContent, the captions and VideoStateOverlayContent. VideoStateOverlayContent
 * prefers ErrorOverlayContent over BufferingOverlayContent and adds OfflineBannerContent when
 * offline. Every *Content method packs per-parameter change flags into an int, three bits per
 * parameter, and hands shifted slices of it to the children it calls. Each one registers a restart
 * lambda with the scope from $composer.F(), and that lambda re-enters through the matching public
 * wrapper such as EpisodeVideo or ErrorOverlay.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.w;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class VideoOverlays {
    // Background of the offline banner.
    public static final long overlayColor = qo2.d(4280229663L);

    /**
     * Restart entry for LetterboxedVideoContent: it ORs 1 into the caller's $changed and passes
     * the result through i5i.a. The trailing int is not used; the other wrappers below follow the
     * same pattern.
     */
    public static Unit LetterboxedVideo(float aspectRatio, Function1<? super TextureView, Unit> onTextureCreated,
            Function0<Unit> onTextureReady, int $changed, y74 $composer, int i2) {
        LetterboxedVideoContent(aspectRatio, onTextureCreated, onTextureReady, $composer, i5i.a($changed | 1));
        return Unit.a;
    }

    public static Unit ErrorOverlay(boolean isOpaque, Function0<Unit> onRetry, int $changed, y74 $composer, int i2) {
        ErrorOverlayContent(isOpaque, onRetry, $composer, i5i.a($changed | 1));
        return Unit.a;
    }

    /**
     * The second int is the $default mask and becomes OfflineBannerContent's last argument, which
     * matches the argument order of the restart lambda in OfflineBannerContent.
     */
    public static Unit OfflineBanner(androidx.compose.ui.b modifier, int $changed, int i2, y74 $composer, int i3) {
        OfflineBannerContent(modifier, $composer, i5i.a($changed | 1), i2);
        return Unit.a;
    }

    /**
     * $default is forwarded unchanged, so parameters that were omitted on the first call are
     * replaced by their defaults again on every restart.
     */
    public static Unit EpisodeVideo(float aspectRatio,
                                    boolean isVideoReady,
                                    boolean isBuffering,
                                    boolean hasError,
                                    Function1<? super TextureView, Unit> onTextureCreated,
                                    Function0<Unit> onTextureReady,
                                    androidx.compose.ui.b modifier,
                                    List captions,
                                    boolean isOnline,
                                    Function0<Unit> onRetry,
                                    int $changed,
                                    int $default,
                                    y74 $composer,
                                    int i3) {
        EpisodeVideoContent(aspectRatio, isVideoReady, isBuffering, hasError, onTextureCreated, onTextureReady,
                modifier, captions, isOnline, onRetry, $composer, i5i.a($changed | 1), $default);
        return Unit.a;
    }

    public static Unit VideoStateOverlay(boolean isVideoReady,
                                         boolean isBuffering,
                                         boolean hasError,
                                         boolean isOnline,
                                         Function0<Unit> onRetry,
                                         int $changed,
                                         y74 $composer,
                                         int i2) {
        VideoStateOverlayContent(isVideoReady, isBuffering, hasError, isOnline, onRetry, $composer,
                i5i.a($changed | 1));
        return Unit.a;
    }

    public static Unit BufferingOverlay(int $changed, y74 $composer, int i2) {
        BufferingOverlayContent($composer, i5i.a($changed | 1));
        return Unit.a;
    }

    /**
     * Takes no data parameters, so only the flag int travels through restarts.
     */
    public static final void BufferingOverlayContent(y74 composer, int $changed) {
        y74 $composer = composer.D(-26859919);
        // With no parameter slots, the first argument only says whether any flag bit is set, and
        // bit 0 is passed on as it is.
        if ($composer.g($changed != 0, $changed & 1)) {
            if (e84.k()) {
                e84.n(-26859919, $changed, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercover.BufferingOverlay (EpisodeVideo.kt:144)");
            }
            String loadingText = xvl.c(com.peltador.android.R.string.audio_video_loading, $composer, 0);
            androidx.compose.ui.b fillMaxSize = SizeKt.f(androidx.compose.ui.b.c_3, 0.0F, 1, null);
            bo2.a colorCompanion = bo2.b;
            androidx.compose.ui.b modifier = BackgroundKt.d(fillMaxSize,
                    bo2.r(colorCompanion.a(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
            // The semantics lambda captures loadingText. It is rebuilt and stored with J when t
            // returns true or when Q returns the y74.a_4.a() value; otherwise the lambda stored on
            // the previous pass is reused.
            boolean textChanged = $composer.t(loadingText);
            Object semantics = $composer.Q();
            if (textChanged || semantics == y74.a_4.a()) {
                semantics = (Function1<v1k, Unit>) receiver -> applyBufferingSemantics(loadingText, receiver);
                $composer.J(semantics);
            }
            androidx.compose.ui.b semanticsModifier = f1k.c(modifier, true, (Function1) semantics);
            v1d measurePolicy = ds1.h(xo.a_4.e(), false);
            int compositeKeyHash = Long.hashCode(j64.b($composer, 0));
            n94 localMap = $composer.h();
            androidx.compose.ui.b materialized = ComposedModifierKt.e($composer, semanticsModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 constructor = companion.b();
            // Node emission: when E() returns null, j64.d() is called first. Then m() opens the
            // node, V(constructor) creates it when C() holds, and i() takes the existing one
            // otherwise. The z6o calls set the measure policy, locals, key hash and modifier, and
            // the node stays open until the matching k().
            if ($composer.E() == null) {
                j64.d();
            }
            $composer.m();
            if ($composer.C()) {
                $composer.V(constructor);
            } else {
                $composer.i();
            }
            y74 updater = z6o.c($composer);
            z6o.g(updater, measurePolicy, companion.d());
            z6o.g(updater, localMap, companion.f());
            z6o.g(updater, compositeKeyHash, companion.c());
            z6o.f(updater, companion.a());
            z6o.g(updater, materialized, companion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The box's only child is drawn by p8h.j in colorCompanion.l() at alpha 0.6, over the
            // box tint of colorCompanion.a() at alpha 0.4.
            p8h.j(null, bo2.r(colorCompanion.l(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), 0.0F, 0L, 0, 0.0F, $composer, 48,
                    61);
            $composer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            $composer.p();
        }
        // Reached on both the executed and the skipped path; a non-null scope gets a lambda that
        // recomposes through BufferingOverlay with the original $changed.
        ehj scope = $composer.F();
        if (scope != null) {
            scope.a((restartComposer, ignored) -> BufferingOverlay($changed, restartComposer, ignored));
        }
    }

    /**
     * Sets the property from ohc.b.b() through n0 and records loadingText through e0; it returns
     * Unit so that it fits Function1.
     */
    public static final Unit applyBufferingSemantics(String loadingText, v1k receiver) {
        SemanticsPropertiesKt.n0(receiver, ohc.b.b());
        SemanticsPropertiesKt.e0(receiver, loadingText);
        return Unit.a;
    }

    public static final void EpisodeVideoContent(float aspectRatio,
                                                 boolean isVideoReady,
                                                 boolean isBuffering,
                                                 boolean hasError,
                                                 Function1<? super TextureView, Unit> onTextureCreated,
                                                 Function0<Unit> onTextureReady,
                                                 androidx.compose.ui.b modifier,
                                                 List captions,
                                                 boolean isOnline,
                                                 Function0<Unit> onRetry,
                                                 y74 composer,
                                                 int $changed,
                                                 int $default) {
        // dirty starts as the caller's flags, and a slot is filled here only when the caller left
        // its mask bits zero. Slot k uses bits 3k+1 to 3k+3: aspectRatio is under mask 6,
        // isVideoReady under 48, and so on up to onRetry at 805306368. Each slot gets its larger
        // value (4, 32, ...) when the check returns true.
        int dirty = $changed;
        y74 $composer = composer.D(-702943357);
        if (($changed & 6) == 0) {
            dirty = ($composer.x(aspectRatio) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.w(isVideoReady) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.w(isBuffering) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.w(hasError) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.S(onTextureCreated) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            dirty |= $composer.S(onTextureReady) ? 131072 : 65536;
        }
        androidx.compose.ui.b actualModifier;
        // Bit k of $default marks parameter k as omitted: 64 is modifier, 128 captions, 256
        // isOnline and 512 onRetry. An omitted parameter gets both of its slot bits set (1572864
        // for modifier), so it is never compared, and its real default is filled in only inside
        // the executing branch.
        if (($default & 64) != 0) {
            dirty |= 1572864;
            actualModifier = modifier;
        } else if (($changed & 1572864) == 0) {
            actualModifier = modifier;
            dirty |= $composer.t(modifier) ? 1048576 : 524288;
        } else {
            actualModifier = modifier;
        }
        List actualCaptions;
        if (($default & 128) != 0) {
            dirty |= 12582912;
            actualCaptions = captions;
        } else if (($changed & 12582912) == 0) {
            actualCaptions = captions;
            dirty |= $composer.S(captions) ? 8388608 : 4194304;
        } else {
            actualCaptions = captions;
        }
        if (($default & 256) != 0) {
            dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            dirty |= $composer.w(isOnline) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            dirty |= $composer.S(onRetry) ? 536870912 : 268435456;
        }
        Function0<Unit> actualOnRetry;
        // 306783378 sets the lower bit of each of the ten slots, and the mask adds bit 0 to that.
        // The first argument is false only when all ten slots hold that lower bit and bit 0 is
        // clear. For example, if only hasError was found different, slot 3 holds 2048 instead of
        // 1024 and the comparison becomes true.
        if ($composer.g((dirty & 306783379) != 306783378, dirty & 1)) {
            if (($default & 64) != 0) {
                actualModifier = androidx.compose.ui.b.c_3;
            }
            if (($default & 128) != 0) {
                actualCaptions = tn2.n();
            }
            if (($default & 256) != 0) {
                isOnline = true;
            }
            // Default retry: a lambda calling noOpRetry is stored once, when Q returns the
            // y74.a_4.a() value, and the same instance is reused on later passes.
            if (($default & 512) != 0) {
                Object remembered = $composer.Q();
                if (remembered == y74.a_4.a()) {
                    remembered = (Function0<Unit>) () -> noOpRetry();
                    $composer.J(remembered);
                }
                actualOnRetry = (Function0<Unit>) remembered;
            } else {
                actualOnRetry = onRetry;
            }
            if (e84.k()) {
                e84.n(-702943357, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercover.EpisodeVideo (EpisodeVideo.kt:50)");
            }
            androidx.compose.ui.b background = BackgroundKt.d(fl2.b(AspectRatioKt.b(SizeKt.h(actualModifier, 0.0F, 1,
                    null), aspectRatio, false, 2, null)), bo2.b.a(), null, 2, null);
            v1d measurePolicy = ds1.h(xo.a_4.o(), false);
            int compositeKeyHash = Long.hashCode(j64.b($composer, 0));
            n94 localMap = $composer.h();
            androidx.compose.ui.b materialized = ComposedModifierKt.e($composer, background);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 constructor = companion.b();
            if ($composer.E() == null) {
                j64.d();
            }
            $composer.m();
            if ($composer.C()) {
                $composer.V(constructor);
            } else {
                $composer.i();
            }
            y74 updater = z6o.c($composer);
            z6o.g(updater, measurePolicy, companion.d());
            z6o.g(updater, localMap, companion.f());
            z6o.g(updater, compositeKeyHash, companion.c());
            z6o.f(updater, companion.a());
            z6o.g(updater, materialized, companion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Slices dirty for LetterboxedVideoContent. The 0xe mask keeps slot 0 (aspectRatio),
            // and the shift by 9 moves slot 4 (onTextureCreated, bits 13 to 15) to 0x70 and slot 5
            // (onTextureReady, bits 16 to 18) to 0x380, which are the child's slots 1 and 2.
            int videoFlags = dirty >> 9;
            // Children are emitted into the box in this order: video, captions, then the state
            // overlay, so each later one sits above the earlier ones.
            LetterboxedVideoContent(aspectRatio, onTextureCreated, onTextureReady, $composer,
                    dirty & 0xe | videoFlags & 0x70 | videoFlags & 0x380);
            // Slot 7 (captions, bits 22 to 24) shifted by 21 lands in the callee's slot 0 under
            // 0xe. The 0x30 gives its slot 1 both bits for the modifier built on this line.
            VideoCaptionsKt.videoCaptionsContent(actualCaptions, SizeKt.f(androidx.compose.ui.b.c_3, 0.0F, 1, null),
                    $composer, dirty >> 21 & 0xe | 0x30, 0);
            // The shift by 3 under 0x3fe moves slots 1 to 3 (isVideoReady, isBuffering, hasError)
            // into the child's slots 0 to 2. The shift by 15 carries slot 8 (isOnline) to 0x1c00
            // and slot 9 (onRetry) to 0xe000, the child's slots 3 and 4.
            int overlayFlags = dirty >> 15;
            VideoStateOverlayContent(isVideoReady, isBuffering, hasError, isOnline, actualOnRetry, $composer,
                    dirty >> 3 & 0x3fe | overlayFlags & 0x1c00 | overlayFlags & 0xe000);
            $composer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            // On the skipped path no defaults were resolved, so the restart lambda receives the
            // values as passed, together with $default.
            $composer.p();
            actualOnRetry = onRetry;
        }
        ehj scope = $composer.F();
        if (scope != null) {
            // These copies are effectively final because a Java lambda cannot capture
            // actualModifier, actualCaptions or isOnline, which are reassigned above.
            androidx.compose.ui.b restartModifier = actualModifier;
            List restartCaptions = actualCaptions;
            boolean restartIsOnline = isOnline;
            Function0<Unit> restartOnRetry = actualOnRetry;
            scope.a((restartComposer, ignored) -> EpisodeVideo(aspectRatio, isVideoReady, isBuffering, hasError,
                    onTextureCreated, onTextureReady, restartModifier, restartCaptions, restartIsOnline,
                    restartOnRetry, $changed, $default, restartComposer, ignored));
        }
    }

    public static final Unit noOpRetry() {
        return Unit.a;
    }

    public static final void ErrorOverlayContent(boolean isOpaque, Function0<Unit> onRetry, y74 composer, int $changed) {
        int dirty = $changed;
        y74 $composer = composer.D(-1230497529);
        if (($changed & 6) == 0) {
            dirty = ($composer.w(isOpaque) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.S(onRetry) ? 32 : 16;
        }
        // 19 picks bit 0 and the lower bits of slots 0 and 1 (2 and 16); a result of 18 means
        // neither parameter was found different.
        if ($composer.g((dirty & 19) != 18, dirty & 1)) {
            if (e84.k()) {
                e84.n(-1230497529, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercover.ErrorOverlay (EpisodeVideo.kt:109)");
            }
            bo2.a colorCompanion = bo2.b;
            // Opaque uses colorCompanion.a() as it is; otherwise bo2.r gives the same color at
            // alpha 0.4, so the video stays visible beneath.
            long backgroundColor = isOpaque ? colorCompanion.a()
                    : bo2.r(colorCompanion.a(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null);
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            androidx.compose.ui.b background = BackgroundKt.d(SizeKt.f(modifierCompanion, 0.0F, 1, null),
                    backgroundColor, null, 2, null);
            // This lambda captures nothing, so it is built and stored only once, when Q returns
            // the y74.a_4.a() value.
            Object semantics = $composer.Q();
            if (semantics == y74.a_4.a()) {
                semantics = (Function1<v1k, Unit>) receiver -> applyErrorSemantics(receiver);
                $composer.J(semantics);
            }
            androidx.compose.ui.b semanticsModifier = f1k.d(background, false, (Function1) semantics, 1, null);
            xo.a alignment = xo.a_4;
            v1d boxPolicy = ds1.h(alignment.e(), false);
            int boxKeyHash = Long.hashCode(j64.b($composer, 0));
            n94 boxLocalMap = $composer.h();
            androidx.compose.ui.b boxModifier = ComposedModifierKt.e($composer, semanticsModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 boxConstructor = companion.b();
            // Two nodes are opened here with the same sequence, first the outer box and then the
            // column inside it. The two k() calls at the end close them innermost first, and
            // dropping either call leaves a node open.
            if ($composer.E() == null) {
                j64.d();
            }
            $composer.m();
            if ($composer.C()) {
                $composer.V(boxConstructor);
            } else {
                $composer.i();
            }
            y74 boxUpdater = z6o.c($composer);
            z6o.g(boxUpdater, boxPolicy, companion.d());
            z6o.g(boxUpdater, boxLocalMap, companion.f());
            z6o.g(boxUpdater, boxKeyHash, companion.c());
            z6o.f(boxUpdater, companion.a());
            z6o.g(boxUpdater, boxModifier, companion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            xo.b horizontalAlignment = alignment.g();
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            // Column children are spaced by spacing.getLarge() and aligned by alignment.g(); the
            // text comes before the retry control.
            v1d columnPolicy = androidx.compose.foundation.layout.f.a(arrangement.q(spacing.getLarge()),
                    horizontalAlignment, $composer, 48);
            int columnKeyHash = Long.hashCode(j64.b($composer, 0));
            n94 columnLocalMap = $composer.h();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.e($composer, modifierCompanion);
            Function0 columnConstructor = companion.b();
            if ($composer.E() == null) {
                j64.d();
            }
            $composer.m();
            if ($composer.C()) {
                $composer.V(columnConstructor);
            } else {
                $composer.i();
            }
            y74 columnUpdater = z6o.c($composer);
            z6o.g(columnUpdater, columnPolicy, companion.d());
            z6o.g(columnUpdater, columnLocalMap, companion.f());
            z6o.g(columnUpdater, columnKeyHash, companion.c());
            z6o.f(columnUpdater, companion.a());
            z6o.g(columnUpdater, columnModifier, companion.e());
            uq2 columnScope = uq2.a;
            String errorText = xvl.c(com.peltador.android.R.string.audio_video_playback_error, $composer, 0);
            bo2.a textColors = bo2.b;
            long white = textColors.l();
            w body14 = TypographyTokens.INSTANCE.getBody14();
            int textAlign = htm.b.a();
            l5n.j(errorText, qnf.o(modifierCompanion, spacing.getMedium(), 0.0F, 2, null), white, null, 0L, null,
                    null, null, 0L, null, htm.h(textAlign), 0L, 0, false, 0, 0, null, body14, $composer, 384, 0,
                    130040);
            // The retry control is sized by tz6.i(24.0F) and uses the content from
            // ComposableSingletons lambda 1. dirty >> 3 & 0xe moves slot 1 (onRetry, bits 4 to 6)
            // into the callee's slot 0, the slot of its first argument.
            cea.h(onRetry, SizeKt.r(modifierCompanion, tz6.i(24.0F)), false,
                    nda.a_4.h(0L, textColors.l(), 0L, 0L, $composer, nda.b << 12 | 0x30, 13), null, null,
                    ComposableSingletons.INSTANCE.getLambda1(), $composer, dirty >> 3 & 0xe | 0x180030, 52);
            $composer.k();
            $composer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            $composer.p();
        }
        ehj scope = $composer.F();
        if (scope != null) {
            scope.a((restartComposer, ignored) -> ErrorOverlay(isOpaque, onRetry, $changed, restartComposer,
                    ignored));
        }
    }

    /**
     * Sets only the property from ohc.b.b() through n0; unlike the buffering semantics it carries
     * no text.
     */
    public static final Unit applyErrorSemantics(v1k receiver) {
        SemanticsPropertiesKt.n0(receiver, ohc.b.b());
        return Unit.a;
    }

    public static final void LetterboxedVideoContent(float aspectRatio,
                                                     Function1<? super TextureView, Unit> onTextureCreated,
                                                     Function0<Unit> onTextureReady,
                                                     y74 composer,
                                                     int $changed) {
        y74 $composer = composer.D(-576442313);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.x(aspectRatio) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.S(onTextureCreated) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.S(onTextureReady) ? 256 : 128;
        }
        // 147 picks bit 0 and the lower bits 2, 16 and 128 of the three slots. The first argument
        // is false only when dirty matches 146 under that mask, meaning no parameter was found
        // different.
        if ($composer.g((dirty & 147) != 146, dirty & 1)) {
            if (e84.k()) {
                e84.n(-576442313, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercover.LetterboxedVideo (EpisodeVideo.kt:81)");
            }
            Object factory = $composer.Q();
            // The factory captures onTextureCreated, so it is rebuilt when slot 1 holds exactly 32
            // (the value written when S(onTextureCreated) returned true) or when Q returns the
            // y74.a_4.a() value.
            if ((dirty & 112) == 32 || factory == y74.a_4.a()) {
                factory = (Function1<Context, TextureView>) context -> createTextureView(onTextureCreated, context);
                $composer.J(factory);
            }
            Function1 viewFactory = (Function1) factory;
            androidx.compose.ui.b videoModifier = AspectRatioKt.b(SizeKt.f(androidx.compose.ui.b.c_3, 0.0F, 1, null),
                    aspectRatio, false, 2, null);
            Object update = $composer.Q();
            // Same rule for the update lambda using slot 2, where 256 is the value written when
            // S(onTextureReady) returned true.
            if ((dirty & 896) == 256 || update == y74.a_4.a()) {
                update = (Function1<TextureView, Unit>) view -> onTextureViewUpdated(onTextureReady, view);
                $composer.J(update);
            }
            AndroidView_androidKt.b(viewFactory, videoModifier, null, (Function1) update, null, $composer, 0, 20);
            if (e84.k()) {
                e84.m();
            }
        } else {
            $composer.p();
        }
        ehj scope = $composer.F();
        if (scope != null) {
            scope.a((restartComposer, ignored) -> LetterboxedVideo(aspectRatio, onTextureCreated, onTextureReady,
                    $changed, restartComposer, ignored));
        }
    }

    /**
     * The new view is handed to onTextureCreated before it is returned, so the callback has the
     * view before AndroidView_androidKt.b receives it from the factory.
     */
    public static final TextureView createTextureView(Function1<? super TextureView, Unit> onTextureCreated,
            Context context) {
        TextureView view = new TextureView(context);
        onTextureCreated.invoke(view);
        return view;
    }

    /**
     * view is ignored; onTextureReady runs each time the update lambda is invoked, not only the
     * first time.
     */
    public static final Unit onTextureViewUpdated(Function0<Unit> onTextureReady, TextureView view) {
        onTextureReady.invoke();
        return Unit.a;
    }

    public static final void OfflineBannerContent(androidx.compose.ui.b modifier, y74 composer, int $changed,
            int $default) {
        int dirty = $changed;
        y74 $composer = composer.D(-1830879613);
        // modifier is the only parameter and its default bit is 1. When that bit is set, slot 0
        // gets both bits (6), and b.c_3 is substituted only inside the executing branch.
        int useDefaultModifier = $default & 1;
        androidx.compose.ui.b actualModifier;
        if (useDefaultModifier != 0) {
            dirty = $changed | 6;
            actualModifier = modifier;
        } else if (($changed & 6) == 0) {
            actualModifier = modifier;
            dirty = ($composer.t(modifier) ? 4 : 2) | $changed;
        } else {
            actualModifier = modifier;
        }
        // 3 covers bit 0 and the lower bit 2 of slot 0; a result of 2 means the modifier was not
        // found different.
        if ($composer.g((dirty & 3) != 2, dirty & 1)) {
            if (useDefaultModifier != 0) {
                actualModifier = androidx.compose.ui.b.c_3;
            }
            if (e84.k()) {
                e84.n(-1830879613, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercover.OfflineBanner (EpisodeVideo.kt:163)");
            }
            // The background is applied before the spacing.getSmall() padding from qnf.o, so the
            // padded area also shows overlayColor.
            androidx.compose.ui.b padded = qnf.o(BackgroundKt.d(actualModifier, overlayColor, null, 2, null), 0.0F,
                    SpacingTokens.INSTANCE.getSmall(), 1, null);
            Object semantics = $composer.Q();
            if (semantics == y74.a_4.a()) {
                semantics = (Function1<v1k, Unit>) receiver -> applyOfflineSemantics(receiver);
                $composer.J(semantics);
            }
            androidx.compose.ui.b semanticsModifier = f1k.c(padded, true, (Function1) semantics);
            v1d measurePolicy = ds1.h(xo.a_4.e(), false);
            int compositeKeyHash = Long.hashCode(j64.b($composer, 0));
            n94 localMap = $composer.h();
            androidx.compose.ui.b materialized = ComposedModifierKt.e($composer, semanticsModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 constructor = companion.b();
            if ($composer.E() == null) {
                j64.d();
            }
            $composer.m();
            if ($composer.C()) {
                $composer.V(constructor);
            } else {
                $composer.i();
            }
            y74 updater = z6o.c($composer);
            z6o.g(updater, measurePolicy, companion.d());
            z6o.g(updater, localMap, companion.f());
            z6o.g(updater, compositeKeyHash, companion.c());
            z6o.f(updater, companion.a());
            z6o.g(updater, materialized, companion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            l5n.j(xvl.c(com.peltador.android.R.string.audio_video_offline_banner, $composer, 0), null, bo2.b.l(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyTokens.INSTANCE.getBody14(), $composer,
                    384, 0, 131066);
            $composer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            $composer.p();
        }
        ehj scope = $composer.F();
        if (scope != null) {
            // actualModifier may be reassigned above, so an effectively final copy is captured; it
            // holds c_3 when the default bit was set and the body ran.
            androidx.compose.ui.b restartModifier = actualModifier;
            scope.a((restartComposer, ignored) -> OfflineBanner(restartModifier, $changed, $default, restartComposer,
                    ignored));
        }
    }

    public static final Unit applyOfflineSemantics(v1k receiver) {
        SemanticsPropertiesKt.n0(receiver, ohc.b.b());
        return Unit.a;
    }

    public static final void VideoStateOverlayContent(boolean isVideoReady, boolean isBuffering, boolean hasError,
            boolean isOnline, Function0<Unit> onRetry, y74 composer, int $changed) {
        y74 $composer = composer.D(-222728207);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.w(isVideoReady) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.w(isBuffering) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.w(hasError) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer.w(isOnline) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer.S(onRetry) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the lower bit of each of the five slots (2, 16, 128, 1024 and 8192).
        // A result of 9362 means all five were found unchanged.
        if ($composer.g((dirty & 9363) != 9362, dirty & 1)) {
            if (e84.k()) {
                e84.n(-222728207, dirty, -1,
                        "com.peltador.android.media.audio.ui.playerdrawer.playercover.VideoStateOverlay (EpisodeVideo.kt:98)");
            }
            // An error takes precedence over buffering. Each of the three outcomes opens its own
            // group key with u and closes it with r, even when the group is empty, so the branches
            // stay apart.
            if (hasError) {
                $composer.u(706564237);
                // The overlay is opaque exactly when no video is ready. dirty >> 9 & 0x70 moves
                // slot 4 (onRetry) into the callee's slot 1; slot 0 stays zero because
                // !isVideoReady is computed here and compared by the callee.
                ErrorOverlayContent(!isVideoReady, onRetry, $composer, dirty >> 9 & 0x70);
                $composer.r();
            } else if (isBuffering) {
                $composer.u(706566883);
                // Flags are 0 because BufferingOverlayContent has no parameters to compare.
                BufferingOverlayContent($composer, 0);
                $composer.r();
            } else {
                $composer.u(428760145);
                $composer.r();
            }
            // This choice is independent of the first one: when isOnline is false, the banner is
            // emitted after whichever of error, buffering or nothing was chosen.
            if (isOnline) {
                $composer.u(428844465);
                $composer.r();
            } else {
                $composer.u(428782000);
                // Flags of 6 fill slot 0 with both bits for the modifier built here, and a
                // $default of 0 keeps that modifier from being replaced.
                OfflineBannerContent(SizeKt.h(androidx.compose.ui.b.c_3, 0.0F, 1, null), $composer, 6, 0);
                $composer.r();
            }
            if (e84.k()) {
                e84.m();
            }
        } else {
            $composer.p();
        }
        ehj scope = $composer.F();
        if (scope != null) {
            scope.a((restartComposer, ignored) -> VideoStateOverlay(isVideoReady, isBuffering, hasError, isOnline,
                    onRetry, $changed, restartComposer, ignored));
        }
    }
}
