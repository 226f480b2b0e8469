/*
 * Builds a Compose hero card: a show attribution header, a 16:9 clip surface with an optional
 * now-playing indicator and mute button, a clickable title and summary, and a row holding the
 * duration and a more-options button. Zone2And4HeroCard takes a changed mask and a defaults mask
 * and packs per-parameter bits into dirty. It swaps defaulted callbacks for remembered no-ops and
 * hands the scope a restart lambda that re-enters through Zone2And4HeroCard$lambda$11. Each click
 * lambda built here calls one of the invoke* helpers, which pull URIs and flags from HeroCardState
 * and call the caller's callbacks.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.shows.domain.model.AlgoTracking;
import com.peltador.android.shows.implementation.composable.NowPlayingLayout;
import com.peltador.android.shows.implementation.composable.ShowsClipPlaybackTrackerKt;
import com.peltador.android.shows.implementation.composable.ShowsClipSurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class Zone2And4HeroCardKt {
    /**
     * Used below as the corner radius of the clip surface and of the now-playing indicator.
     */
    public static final float cardSpacing = Dp.i(5.0F);
    /**
     * Fixed HeroCardState filled with a sample show and episode, including title, summary and a
     * duration label.
     */
    public static final HeroCardState sampleState = new HeroCardState("app://audio/sample-show",
            new ShowAttribution("app://show/sample-show", "Sample Show",
            "https://images.example/sample-show.jpg",
            "New Today", null, 16, null), null, null, null, null, null, null, null, null,
            "https://images.example/sample-episode.jpg",
            "", "Why Are Palantir and OpenAI Scared of Alex Bores?",
            "Alex Bores is trying to win a congressional seat to represent part of New York City. Here\u2019s why A.I. executives are funding the effort to stop him.",
            "1 HR 32 MIN", null, false, false, false, 492540, null);

    /**
     * Re-enters Zone2And4HeroCard with every argument unchanged except the changed mask, which
     * becomes changed | 1 passed through RecomposeScopeImplKt.a.
     */
    public static Unit Zone2And4HeroCard$lambda$11(HeroCardState state, Modifier modifier, Function1 onPlayClick,
            Function2 onTrackingParamsClick, Function1 onInfoClick, Function2 onSaveToggle, Function2 onFollowToggle,
            Function1 onShareClick, int changed, int defaults, Composer composer, int force) {
        Zone2And4HeroCard(state, modifier, onPlayClick, onTrackingParamsClick, onInfoClick, onSaveToggle,
                onFollowToggle, onShareClick, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    public static final void Zone2And4HeroCard(HeroCardState state, Modifier modifier, Function1 onPlayClick,
            Function2 onTrackingParamsClick, Function1 onInfoClick, Function2 onSaveToggle, Function2 onFollowToggle,
            Function1 onShareClick, Composer composer, int changed, int defaults) {
        // Track which arguments changed since the last composition.
        int dirty = changed;
        Composer restartGroup = composer.D(-502596049);
        // Each parameter owns a three-bit slot in dirty: bit 1 for state, then bits 4, 7, 10, 13,
        // 16, 19 and 22 in parameter order. When the caller's changed bits for a slot are zero,
        // the slot's second bit is set if t (S for callbacks) returns true, and its first bit
        // otherwise, so state gets 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.t(state) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        // A defaulted parameter gets both low slot bits (0x30 for modifier) without t being
        // called; its actual value is picked later inside the body branch.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartGroup.t(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int playClickDefault = defaults & 4;
        Function1 currentPlayClick;
        if (playClickDefault != 0) {
            dirty |= 0x180;
            currentPlayClick = onPlayClick;
        } else if ((changed & 0x180) == 0) {
            currentPlayClick = onPlayClick;
            dirty |= restartGroup.S(onPlayClick) ? 256 : 128;
        } else {
            currentPlayClick = onPlayClick;
        }
        int trackingClickDefault = defaults & 8;
        Function2 currentTrackingClick;
        if (trackingClickDefault != 0) {
            dirty |= 0xc00;
            currentTrackingClick = onTrackingParamsClick;
        } else if ((changed & 0xc00) == 0) {
            currentTrackingClick = onTrackingParamsClick;
            dirty |= restartGroup.S(onTrackingParamsClick) ? 2048 : 1024;
        } else {
            currentTrackingClick = onTrackingParamsClick;
        }
        int infoClickDefault = defaults & 0x10;
        Function1 currentInfoClick;
        if (infoClickDefault != 0) {
            dirty |= 0x6000;
            currentInfoClick = onInfoClick;
        } else if ((changed & 0x6000) == 0) {
            currentInfoClick = onInfoClick;
            dirty |= restartGroup.S(onInfoClick) ? 16384 : 8192;
        } else {
            currentInfoClick = onInfoClick;
        }
        int saveToggleDefault = defaults & 0x20;
        // onSaveToggle and onShareClick get no current* local yet; theirs are declared below and
        // assigned in both branches of the main if.
        if (saveToggleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartGroup.S(onSaveToggle) ? 131072 : 65536;
        }
        int followToggleDefault = defaults & 0x40;
        Function2 currentFollowToggle;
        if (followToggleDefault != 0) {
            dirty |= 0x180000;
            currentFollowToggle = onFollowToggle;
        } else {
            currentFollowToggle = onFollowToggle;
            if ((changed & 0x180000) == 0) {
                dirty |= restartGroup.S(onFollowToggle) ? 1048576 : 524288;
            }
        }
        int shareClickDefault = defaults & 0x80;
        if (shareClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartGroup.S(onShareClick) ? 8388608 : 4194304;
        }
        Function2 currentSaveToggle;
        Function1 currentShareClick;
        // 0x492493 selects bit 0 plus the first bit of every slot, and 4793490 equals 0x492492.
        // The first argument to g is therefore false only when bit 0 of dirty is clear and every
        // slot has its first bit set, as with all defaults or S and t returning false everywhere.
        // The else branch then only calls p().
        if (restartGroup.g((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (modifierDefault != 0) {
                // A defaulted modifier is replaced by the empty Modifier.Companion.
                currentModifier = Modifier.Companion;
            }
            // Remembered no-op defaults for callbacks the caller left out.
            if (playClickDefault != 0) {
                // Q() is compared with Composer.a_4.a(), and only on a match is the no-op lambda
                // created and stored with J; every defaulted callback below follows the same
                // pattern.
                Object remembered = restartGroup.Q();
                if (remembered == Composer.a_4.a()) {
                    remembered = (Function1<String, Unit>) it -> onPlayClick(it);
                    restartGroup.J(remembered);
                }
                currentPlayClick = (Function1) remembered;
            }
            if (trackingClickDefault != 0) {
                Object remembered = restartGroup.Q();
                if (remembered == Composer.a_4.a()) {
                    remembered = (Function2<String, AlgoTracking, Unit>) (it, tracking) -> onTrackingClick(it, tracking);
                    restartGroup.J(remembered);
                }
                currentTrackingClick = (Function2) remembered;
            }
            if (infoClickDefault != 0) {
                Object remembered = restartGroup.Q();
                if (remembered == Composer.a_4.a()) {
                    remembered = (Function1<String, Unit>) it -> onInfoClick(it);
                    restartGroup.J(remembered);
                }
                currentInfoClick = (Function1) remembered;
            }
            if (saveToggleDefault != 0) {
                Object remembered = restartGroup.Q();
                if (remembered == Composer.a_4.a()) {
                    remembered = (Function2<String, Boolean, Unit>) (it, enabled) -> onSaveToggle(it, enabled);
                    restartGroup.J(remembered);
                }
                currentSaveToggle = (Function2) remembered;
            } else {
                currentSaveToggle = onSaveToggle;
            }
            if (followToggleDefault != 0) {
                Object remembered = restartGroup.Q();
                if (remembered == Composer.a_4.a()) {
                    remembered = (Function2<String, Boolean, Unit>) (it, enabled) -> onFollowToggle(it, enabled);
                    restartGroup.J(remembered);
                }
                currentFollowToggle = (Function2) remembered;
            }
            if (shareClickDefault != 0) {
                Object remembered = restartGroup.Q();
                if (remembered == Composer.a_4.a()) {
                    remembered = (Function1<String, Unit>) it -> onShareClick(it);
                    restartGroup.J(remembered);
                }
                currentShareClick = (Function1) remembered;
            } else {
                currentShareClick = onShareClick;
            }
            if (ComposerKt.k()) {
                ComposerKt.n(-502596049, dirty, -1,
                        "com.peltador.android.shows.implementation.composable.Zone2And4HeroCard (Zone2And4HeroCard.kt:60)");
            }
            LocalThemeState.Companion theme = LocalThemeState.Companion;
            // Four theme colors are read. Title color is used for the header and title text,
            // subtitle color for the summary, accent color for the header, duration and
            // more-options button, and background color for the whole card.
            long titleColor = theme.colors(restartGroup, 6).getTitleColor();
            long subtitleColor = theme.colors(restartGroup, 6).getSubtitleColor();
            long accentColor = theme.colors(restartGroup, 6).getAccentColor();
            long backgroundColor = theme.colors(restartGroup, 6).getBackgroundColor();
            String playEpisodeLabel = StringResources_androidKt.c(ShowsStrings.shows_play_episode, restartGroup, 0);
            // The caller's modifier gets the background color first, then SizeKt.h and PaddingKt.o
            // with the horizontal padding token; children of this block are spaced by the section
            // spacing token.
            Modifier cardModifier = SizeKt.h(BackgroundKt.d(currentModifier, backgroundColor, null, 2, null), 0.0F, 1, null);
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            Modifier paddedModifier = PaddingKt.o(cardModifier, spacingTokens.getHorizontalPadding(), 0.0F, 2, null);
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.f cardArrangement = arrangement.q(spacingTokens.getSectionSpacing());
            Alignment.Companion alignment = Alignment.Companion;
            // Node emission sequence repeated for every layout block in this function. It computes
            // the measure policy, key hash, locals and materialized modifier, and runs
            // ComposablesKt.d() when E() is null. It uses V(factory) when C() is true and i()
            // otherwise, and the Updater calls write the values into the node. Six blocks do this,
            // and the six later k() calls match them in reverse order.
            MeasurePolicy cardPolicy = androidx.compose.foundation.layout.f.a(cardArrangement, alignment.k(), restartGroup, 0);
            int cardKeyHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap cardLocals = restartGroup.h();
            Modifier cardMaterialized = ComposedModifierKt.e(restartGroup, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 cardFactory = nodeCompanion.b();
            if (restartGroup.E() == null) {
                ComposablesKt.d();
            }
            restartGroup.m();
            if (restartGroup.C()) {
                restartGroup.V(cardFactory);
            } else {
                restartGroup.i();
            }
            Composer cardUpdater = Updater.c(restartGroup);
            Updater.g(cardUpdater, cardPolicy, nodeCompanion.d());
            Updater.g(cardUpdater, cardLocals, nodeCompanion.f());
            Updater.g(cardUpdater, cardKeyHash, nodeCompanion.c());
            Updater.f(cardUpdater, nodeCompanion.a());
            Updater.g(cardUpdater, cardMaterialized, nodeCompanion.e());
            ColumnScopeInstance cardColumn = ColumnScopeInstance.a;
            ShowAttribution showAttribution = state.getShowAttribution();
            int stateChanged = dirty & 0xe;
            // The remembered header lambda is rebuilt when the tracking-click slot (0x1c00) equals
            // 2048 or the state slot equals 4; otherwise it is reused. A defaulted tracking click
            // leaves 0xc00 in that slot, which never matches 2048.
            int headerClickInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (stateChanged == 4 ? 1 : 0);
            Object headerClick = restartGroup.Q();
            if (headerClickInvalid != 0 || headerClick == Composer.a_4.a()) {
                Function2 trackingClick = currentTrackingClick;
                // The resolved callback is copied into a local so the lambda can capture it; state
                // is read only when the header is clicked.
                headerClick = (Function0<Unit>) () -> invokeTrackingClick(trackingClick, state);
                restartGroup.J(headerClick);
            }
            ShowAttributionHeaderKt.ShowAttributionHeader(showAttribution, titleColor, accentColor, null, 0L,
                    (Function0) headerClick, restartGroup, 0, 24);
            androidx.compose.foundation.layout.c.f mediaArrangement = arrangement.q(spacingTokens.getSectionSpacing());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy mediaPolicy = androidx.compose.foundation.layout.f.a(mediaArrangement, alignment.k(), restartGroup, 0);
            int mediaKeyHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap mediaLocals = restartGroup.h();
            Modifier mediaMaterialized = ComposedModifierKt.e(restartGroup, modifierCompanion);
            Function0 mediaFactory = nodeCompanion.b();
            if (restartGroup.E() == null) {
                ComposablesKt.d();
            }
            restartGroup.m();
            if (restartGroup.C()) {
                restartGroup.V(mediaFactory);
            } else {
                restartGroup.i();
            }
            Composer mediaUpdater = Updater.c(restartGroup);
            Updater.g(mediaUpdater, mediaPolicy, nodeCompanion.d());
            Updater.g(mediaUpdater, mediaLocals, nodeCompanion.f());
            Updater.g(mediaUpdater, mediaKeyHash, nodeCompanion.c());
            Updater.f(mediaUpdater, nodeCompanion.a());
            Updater.g(mediaUpdater, mediaMaterialized, nodeCompanion.e());
            String clipUrl = state.getClipUrl();
            // A card without a clip passes a null URL, together with hasClip and isMuted, to
            // rememberClipPlayer; the resulting player feeds both the tracker and the clip
            // surface.
            androidx.media3.common.f player = ShowsClipSurfaceKt.rememberClipPlayer(!state.hasClip() ? null : clipUrl,
                    state.hasClip(), state.isMuted(), restartGroup, 0);
            // dirty >> 12 & 0x1f80 moves the follow-toggle slot (bits 19 to 21) and the
            // share-click slot (bits 22 to 24) down to bits 7 to 12. Those are the slots of the
            // tracker's third and fourth parameters, which are exactly these two callbacks. The
            // returned boolean decides whether the mute button is drawn.
            boolean showMuteButton = ShowsClipPlaybackTrackerKt.ShowsClipPlaybackTracker(player, state.getUri(),
                    currentFollowToggle, currentShareClick, restartGroup, dirty >> 12 & 0x1f80);
            Modifier clipModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Role.a roleCompanion = Role.b;
            Role clipRole = Role.j(roleCompanion.a());
            int playClickChanged = dirty & 0x380;
            // Same rebuild rule as the header: a play-click slot (0x380) equal to 256, or a state
            // slot equal to 4, creates a new lambda.
            int clipClickInvalid = (stateChanged == 4 ? 1 : 0) | (playClickChanged == 256 ? 1 : 0);
            Object clipClick = restartGroup.Q();
            if (clipClickInvalid != 0 || clipClick == Composer.a_4.a()) {
                Function1 playClick = currentPlayClick;
                clipClick = (Function0<Unit>) () -> invokeClipClick(playClick, state);
                restartGroup.J(clipClick);
            }
            // The whole clip block is one click target with the play-episode label, calling
            // onPlayClick with the episode URI through invokeClipClick.
            Modifier clickableClip = ClickableKt.q(clipModifier, false, playEpisodeLabel, clipRole, null,
                    (Function0) clipClick, 9, null);
            MeasurePolicy boxPolicy = BoxKt.h(alignment.o(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap boxLocals = restartGroup.h();
            Modifier boxMaterialized = ComposedModifierKt.e(restartGroup, clickableClip);
            Function0 boxFactory = nodeCompanion.b();
            if (restartGroup.E() == null) {
                ComposablesKt.d();
            }
            restartGroup.m();
            if (restartGroup.C()) {
                restartGroup.V(boxFactory);
            } else {
                restartGroup.i();
            }
            Composer boxUpdater = Updater.c(restartGroup);
            Updater.g(boxUpdater, boxPolicy, nodeCompanion.d());
            Updater.g(boxUpdater, boxLocals, nodeCompanion.f());
            Updater.g(boxUpdater, boxKeyHash, nodeCompanion.c());
            Updater.f(boxUpdater, nodeCompanion.a());
            Updater.g(boxUpdater, boxMaterialized, nodeCompanion.e());
            BoxScope box = BoxScopeInstance.a;
            String imageUrl = state.getImageUrl();
            String imageCaption = state.getImageCaption();
            // Full-width image area with aspect ratio 1.7777778, which is 16 / 9, clipped to
            // rounded corners of cardSpacing.
            Modifier imageModifier = AspectRatioKt.b(SizeKt.h(modifierCompanion, 0.0F, 1, null), 1.7777778F, false, 2, null);
            float cornerRadius = cardSpacing;
            ShowsClipSurfaceKt.ShowsClipSurface(imageUrl, imageCaption, player,
                    ClipKt.a(imageModifier, RoundedCornerShapeKt.c(cornerRadius)), null, restartGroup, 0, 16);
            // When the card is not now playing, the else branch still makes the u and r calls with
            // its own key and draws nothing; the mute button branches below do the same.
            if (state.isNowPlaying()) {
                restartGroup.u(1831475212);
                NowPlayingIndicatorKt.NowPlayingIndicator(box, RoundedCornerShapeKt.c(cornerRadius),
                        NowPlayingLayout.HORIZONTAL, null, null, restartGroup, 390, 12);
                restartGroup.r();
            } else {
                restartGroup.u(1831679905);
                restartGroup.r();
            }
            // The mute button appears only when ShowsClipPlaybackTracker returned true, and its
            // muted state comes from isMuted.
            if (showMuteButton) {
                restartGroup.u(1831738557);
                boolean muted = state.isMuted();
                // The mute lambda is rebuilt when the save-toggle slot (0x70000) equals 131072 or
                // the state slot equals 4.
                int muteClickInvalid = ((dirty & 0x70000) == 131072 ? 1 : 0) | (stateChanged == 4 ? 1 : 0);
                Object muteClick = restartGroup.Q();
                if (muteClickInvalid != 0 || muteClick == Composer.a_4.a()) {
                    Function2 saveToggle = currentSaveToggle;
                    // The mute button's click goes to the onSaveToggle callback through
                    // invokeSaveToggle, with the URI and the negated isMuted value.
                    muteClick = (Function0<Unit>) () -> invokeSaveToggle(saveToggle, state);
                    restartGroup.J(muteClick);
                }
                MuteButtonKt.MuteButton(muted, (Function0) muteClick,
                        PaddingKt.m(box.a(modifierCompanion, alignment.c()), spacingTokens.getSectionSpacing()), true,
                        restartGroup, 3072, 0);
                restartGroup.r();
            } else {
                restartGroup.u(1832142177);
                restartGroup.r();
            }
            restartGroup.k();
            MeasurePolicy textPolicy = androidx.compose.foundation.layout.f.a(arrangement.q(spacingTokens.getContentSpacing()),
                    alignment.k(), restartGroup, 0);
            int textKeyHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap textLocals = restartGroup.h();
            Modifier textMaterialized = ComposedModifierKt.e(restartGroup, modifierCompanion);
            Function0 textFactory = nodeCompanion.b();
            if (restartGroup.E() == null) {
                ComposablesKt.d();
            }
            restartGroup.m();
            if (restartGroup.C()) {
                restartGroup.V(textFactory);
            } else {
                restartGroup.i();
            }
            Composer textUpdater = Updater.c(restartGroup);
            Updater.g(textUpdater, textPolicy, nodeCompanion.d());
            Updater.g(textUpdater, textLocals, nodeCompanion.f());
            Updater.g(textUpdater, textKeyHash, nodeCompanion.c());
            Updater.f(textUpdater, nodeCompanion.a());
            Updater.g(textUpdater, textMaterialized, nodeCompanion.e());
            Role detailsRole = Role.j(roleCompanion.a());
            // The title-and-summary block is a second click target with the same label and rebuild
            // rule as the clip; both call onPlayClick with the episode URI.
            int detailsClickInvalid = (playClickChanged == 256 ? 1 : 0) | (stateChanged == 4 ? 1 : 0);
            Object detailsClick = restartGroup.Q();
            if (detailsClickInvalid != 0 || detailsClick == Composer.a_4.a()) {
                Function1 playClick = currentPlayClick;
                detailsClick = (Function0<Unit>) () -> invokeDetailsClick(playClick, state);
                restartGroup.J(detailsClick);
            }
            Modifier clickableDetails = ClickableKt.q(modifierCompanion, false, playEpisodeLabel, detailsRole, null,
                    (Function0) detailsClick, 9, null);
            MeasurePolicy titlePolicy = androidx.compose.foundation.layout.f.a(arrangement.q(spacingTokens.getTitleSpacing()),
                    alignment.k(), restartGroup, 0);
            int titleKeyHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap titleLocals = restartGroup.h();
            Modifier titleMaterialized = ComposedModifierKt.e(restartGroup, clickableDetails);
            Function0 titleFactory = nodeCompanion.b();
            if (restartGroup.E() == null) {
                ComposablesKt.d();
            }
            restartGroup.m();
            if (restartGroup.C()) {
                restartGroup.V(titleFactory);
            } else {
                restartGroup.i();
            }
            Composer titleUpdater = Updater.c(restartGroup);
            Updater.g(titleUpdater, titlePolicy, nodeCompanion.d());
            Updater.g(titleUpdater, titleLocals, nodeCompanion.f());
            Updater.g(titleUpdater, titleKeyHash, nodeCompanion.c());
            Updater.f(titleUpdater, nodeCompanion.a());
            Updater.g(titleUpdater, titleMaterialized, nodeCompanion.e());
            String title = state.getTitle();
            TypographyTokens typographyTokens = TypographyTokens.INSTANCE;
            // The title uses the title color and title typography; the summary below it uses the
            // subtitle color and the Subtitle16 style.
            TextKt.j(title, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typographyTokens.getTitle(), restartGroup, 0, 0, 131066);
            TextKt.j(state.getSummary(), null, subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, typographyTokens.getSubtitle16(), restartGroup, 0, 0, 131066);
            restartGroup.k();
            // Constant 1 that the info-click check below uses as its state term, which makes that
            // check match the others.
            int stateMatch = 1;
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy rowPolicy = w.b(arrangement.g(), alignment.i(), restartGroup, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(restartGroup, 0));
            CompositionLocalMap rowLocals = restartGroup.h();
            Modifier rowMaterialized = ComposedModifierKt.e(restartGroup, rowModifier);
            Function0 rowFactory = nodeCompanion.b();
            if (restartGroup.E() == null) {
                ComposablesKt.d();
            }
            restartGroup.m();
            if (restartGroup.C()) {
                restartGroup.V(rowFactory);
            } else {
                restartGroup.i();
            }
            Composer rowUpdater = Updater.c(restartGroup);
            Updater.g(rowUpdater, rowPolicy, nodeCompanion.d());
            Updater.g(rowUpdater, rowLocals, nodeCompanion.f());
            Updater.g(rowUpdater, rowKeyHash, nodeCompanion.c());
            Updater.f(rowUpdater, nodeCompanion.a());
            Updater.g(rowUpdater, rowMaterialized, nodeCompanion.e());
            RowScopeInstance row = RowScopeInstance.a;
            // Duration text in the accent color with the overline style, followed in the same row
            // by the more-options button.
            TextKt.j(state.getDuration(), null, accentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, typographyTokens.getOverline11Spaced(), restartGroup, 0, 0, 131066);
            // Rebuilt when the info-click slot (0xe000) equals 16384 or the state slot equals 4.
            int infoClickInvalid = ((dirty & 0xe000) == 16384 ? 1 : 0) | (stateChanged != 4 ? 0 : stateMatch);
            Object moreOptionsClick = restartGroup.Q();
            if (infoClickInvalid != 0 || moreOptionsClick == Composer.a_4.a()) {
                Function1 infoClick = currentInfoClick;
                moreOptionsClick = (Function0<Unit>) () -> invokeInfoClick(infoClick, state);
                restartGroup.J(moreOptionsClick);
            }
            // The button's label is a string resource formatted with the episode title, and its
            // click sends the episode URI to onInfoClick.
            MoreOptionsButtonKt.MoreOptionsButton((Function0) moreOptionsClick, accentColor, null,
                    StringResources_androidKt.d(ShowsStrings.shows_more_options_for, new Object[]{state.getTitle()},
                    restartGroup, 0), restartGroup, 0, 4);
            restartGroup.k();
            restartGroup.k();
            restartGroup.k();
            restartGroup.k();
            if (ComposerKt.k()) {
                ComposerKt.m();
            }
        } else {
            // When the body is skipped, only p() runs. currentSaveToggle and currentShareClick
            // take the raw parameters here because they were left unassigned before the if; the
            // other current* locals already hold the parameters.
            restartGroup.p();
            currentSaveToggle = onSaveToggle;
            currentShareClick = onShareClick;
        }
        // When F() returns null no restart lambda is registered.
        ScopeUpdateScope scope = restartGroup.F();
        if (scope != null) {
            // Resolved values are copied into final locals for capture. The lambda still passes
            // the original changed and defaults masks, so a defaulted parameter is replaced again
            // on restart.
            Modifier finalModifier = currentModifier;
            Function1 finalPlayClick = currentPlayClick;
            Function2 finalTrackingClick = currentTrackingClick;
            Function1 finalInfoClick = currentInfoClick;
            Function2 finalSaveToggle = currentSaveToggle;
            Function2 finalFollowToggle = currentFollowToggle;
            Function1 finalShareClick = currentShareClick;
            scope.a((nextComposer, force) -> Zone2And4HeroCard$lambda$11(state, finalModifier, finalPlayClick,
                    finalTrackingClick, finalInfoClick, finalSaveToggle, finalFollowToggle, finalShareClick, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * No-op callbacks that the defaulted callback parameters wrap; each ignores its arguments.
     */
    public static final Unit onPlayClick(String it) {
        return Unit.a;
    }

    public static final Unit onTrackingClick(String it, AlgoTracking algoTracking) {
        return Unit.a;
    }

    public static final Unit onInfoClick(String it) {
        return Unit.a;
    }

    public static final Unit onSaveToggle(String it, boolean z) {
        return Unit.a;
    }

    public static final Unit onFollowToggle(String it, boolean z) {
        return Unit.a;
    }

    public static final Unit onShareClick(String it) {
        return Unit.a;
    }

    /**
     * Sends the show URI and the tracking value from the attribution, not the episode URI.
     */
    public static final Unit invokeTrackingClick(Function2 onTrackingParamsClick, HeroCardState state) {
        onTrackingParamsClick.invoke(state.getShowAttribution().getShowUri(), state.getShowAttribution().getTracking());
        return Unit.a;
    }

    /**
     * Sends the episode URI from state.
     */
    public static final Unit invokeClipClick(Function1 onPlayClick, HeroCardState state) {
        onPlayClick.invoke(state.getUri());
        return Unit.a;
    }

    /**
     * A card whose isMuted is true calls the callback with false, and an unmuted one calls it with
     * true.
     */
    public static final Unit invokeSaveToggle(Function2 onSaveToggle, HeroCardState state) {
        onSaveToggle.invoke(state.getUri(), !state.isMuted());
        return Unit.a;
    }

    /**
     * Same call as invokeClipClick, so the clip area and the text area lead to identical
     * onPlayClick calls.
     */
    public static final Unit invokeDetailsClick(Function1 onPlayClick, HeroCardState state) {
        onPlayClick.invoke(state.getUri());
        return Unit.a;
    }

    /**
     * Sends the episode URI to the info callback.
     */
    public static final Unit invokeInfoClick(Function1 onInfoClick, HeroCardState state) {
        onInfoClick.invoke(state.getUri());
        return Unit.a;
    }
}
