/*
 * Renders a pinned show as a Compose card. A rounded outer column holds a 16:9 artwork or clip
 * box, with an optional now-playing indicator and mute button, above a tinted details area with
 * the attribution header, title, summary, duration and more-options button. pinnedShowCard folds
 * the caller's changed and defaults flags into one dirty bit set and runs the body only when
 * composer2.g accepts a test on it. It then gives the end scope, if one is returned, a lambda that
 * re-enters through pinnedShowCardUpdate. Click targets call small static helpers through stored
 * lambdas, and defaulted callbacks become the noOp helpers.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.shows.domain.model.AlgoTracking;
import com.peltador.android.shows.implementation.composable.NowPlayingLayout;
import com.peltador.android.shows.implementation.composable.ShowsClipPlaybackTrackerKt;
import com.peltador.android.shows.implementation.composable.ShowsClipSurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PinnedShowCardKt {
    /**
     * Serves as the rounding radius for the card's clip shape and for the first two corner
     * arguments of the now-playing indicator's shape.
     */
    public static final float CARD_PADDING = Dp2.fromFloat(5);
    public static final long SCRIM_COLOR = ColorParser.fromArgb(1291845632);
    public static final PinnedShow PREVIEW_STATE = new PinnedShow("example://audio/the-daily", new ShowAttribution("example://show/the-daily", "Interesting Times with Sample Host", "https://images.example/images/2022/10/12/podcasts/headlines-albumartwork-audioapp-2/headlines-albumartwork-audioapp-2-thumbLarge.png?quality=75&auto=webp&disable=upscale", "New Episode Today", null, 16, null), null, null, "https://news.example/the-daily-sample", "Audio", null, null, null, null, "https://images.example/images/2026/04/20/multimedia/20daily-shadow-jcwh/20daily-shadow-jcwh-mediumThreeByTwo440.jpg", "", "Inside the Five Days That Remade the Supreme Court", "Secret memos obtained by The Sample Gazette illuminate the origins of the court's now-routine “shadow docket” rulings.", ColorParser.fromArgbLong(4286814868L), ColorParser.fromArgbLong(4282010181L), "1 HR 14 MIN", null, false, false, false, 1967052, null);

    /**
     * Restart entry handed to the end scope at the bottom of pinnedShowCard. It replays the same
     * show, modifier, callbacks and defaults mask, and ORs 1 into changed before it goes through
     * updateChangedFlags. That bit reaches dirty and makes the skip test in pinnedShowCard come
     * out true, as traced there. It returns Unit to fit the Function2 the end scope expects.
     */
    public static Unit pinnedShowCardUpdate(PinnedShow pinnedShow, Modifier modifier, Function1 onPlayClick, Function2 onShowSelected, Function1 onShowClick, Function2 onToggleClick, Function2 onFlagChange, Function1 onUpdate, int changed, int defaults, y74 composer, int updateFlags) {
        pinnedShowCard(pinnedShow, modifier, onPlayClick, onShowSelected, onShowClick, onToggleClick, onFlagChange, onUpdate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * changed packs three bits per parameter from bit 1 upward: pinnedShow uses bits 1–3, modifier
     * 4–6, onPlayClick 7–9, and so on up to onUpdate at 22–24. defaults holds one bit per
     * parameter from bit 0. Both are folded into dirty before anything is drawn.
     */
    public static final void pinnedShowCard(PinnedShow pinnedShow, Modifier modifier, Function1<? super String, Unit> onPlayClick, Function2<? super String, ? super AlgoTracking, Unit> onShowSelected, Function1<? super String, Unit> onShowClick, Function2<? super String, ? super Boolean, Unit> onToggleClick, Function2<? super String, ? super Boolean, Unit> onFlagChange, Function1<? super String, Unit> onUpdate, y74 composer, int changed, int defaults) {
        int dirty = changed;
        // The key -1850316681 is the same one passed to traceEventStart below.
        y74 composer2 = composer.D(-1850316681);
        // A zero in the low bits of the pinnedShow slot means the caller gave no information, so
        // the slot is filled here. It becomes 4 when composer2.t(pinnedShow) is true and 2 when it
        // is false. This line assigns dirty from changed rather than ORing, which is fine only
        // because it comes first.
        if ((changed & 6) == 0) {
            dirty = (composer2.t(pinnedShow) ? 4 : 2) | changed;
        }
        // Bit 0 of defaults would belong to pinnedShow, which has no default, so checking starts
        // at bit 1 (value 2) for modifier.
        int defaultModifier = defaults & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            // A defaulted parameter gets both low bits of its slot (16|32 = 48), so no comparison
            // is made for it. The real default is substituted inside the body.
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= composer2.t(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // The five callback slots follow the same scheme, with S in place of t. A defaulted slot
        // gets both bits (384, 3072, 24576, 196608, 1572864, 12582912). An empty slot gets the
        // upper bit on true and the lower bit on false, which for onPlayClick is 256 or 128.
        int defaultPlayClick = defaults & 4;
        Function1 onPlayClick2;
        if (defaultPlayClick != 0) {
            dirty |= 384;
            onPlayClick2 = onPlayClick;
        } else if ((changed & 384) == 0) {
            onPlayClick2 = onPlayClick;
            dirty |= composer2.S(onPlayClick) ? 256 : 128;
        } else {
            onPlayClick2 = onPlayClick;
        }
        int defaultShowSelected = defaults & 8;
        Function2 onShowSelected2;
        if (defaultShowSelected != 0) {
            dirty |= 3072;
            onShowSelected2 = onShowSelected;
        } else if ((changed & 3072) == 0) {
            onShowSelected2 = onShowSelected;
            dirty |= composer2.S(onShowSelected) ? 2048 : 1024;
        } else {
            onShowSelected2 = onShowSelected;
        }
        int defaultShowClick = defaults & 16;
        Function1 onShowClick2;
        if (defaultShowClick != 0) {
            dirty |= 24576;
            onShowClick2 = onShowClick;
        } else if ((changed & 24576) == 0) {
            onShowClick2 = onShowClick;
            dirty |= composer2.S(onShowClick) ? 16384 : 8192;
        } else {
            onShowClick2 = onShowClick;
        }
        // These three callbacks are not copied into locals here. Their locals are set in both
        // branches of the check below, so each has a value before the end scope captures it.
        int defaultToggleClick = defaults & 32;
        if (defaultToggleClick != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer2.S(onToggleClick) ? 131072 : 65536;
        }
        int defaultFlagChange = defaults & 64;
        if (defaultFlagChange != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer2.S(onFlagChange) ? 1048576 : 524288;
        }
        int defaultUpdate = defaults & 128;
        if (defaultUpdate != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer2.S(onUpdate) ? 8388608 : 4194304;
        }
        Function2 onFlagChange2;
        Function1 onUpdate2;
        Function2 onToggleClick2;
        // 4793490 is the sum of each slot's lower value (2, 16, 128, 1024, 8192, 65536, 524288,
        // 4194304), and the mask 4793491 adds bit 0. The first argument is therefore false only
        // when every slot has its lower bit set and bit 0 is clear. Example: onPlayClick at 256
        // leaves bit 128 clear and makes it true. A defaulted slot such as 48 still contains its
        // lower bit 16, so on its own it does not.
        if (composer2.g((dirty & 4793491) != 4793490, dirty & 1)) {
            // Defaults are resolved only inside the body. In the skip branch modifier2 keeps
            // whatever the caller passed.
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            // Each defaulted callback becomes its noOp helper. composer2.Q() is read, and only
            // when it returns the y74.a_4.a() value is a new lambda built and passed to
            // composer2.J. Any other object from Q() is cast and used. A callback supplied by the
            // caller bypasses this and is used as it is.
            if (defaultPlayClick != 0) {
                Object rememberedPlayClick = composer2.Q();
                if (rememberedPlayClick == y74.a_4.a()) {
                    rememberedPlayClick = (Function1<String, Unit>) uri -> noOpPlayClick(uri);
                    composer2.J(rememberedPlayClick);
                }
                onPlayClick2 = (Function1) rememberedPlayClick;
            }
            if (defaultShowSelected != 0) {
                Object rememberedShowSelected = composer2.Q();
                if (rememberedShowSelected == y74.a_4.a()) {
                    rememberedShowSelected = (Function2<String, AlgoTracking, Unit>) (uri, tracking) -> noOpShowSelected(uri, tracking);
                    composer2.J(rememberedShowSelected);
                }
                onShowSelected2 = (Function2) rememberedShowSelected;
            }
            if (defaultShowClick != 0) {
                Object rememberedShowClick = composer2.Q();
                if (rememberedShowClick == y74.a_4.a()) {
                    rememberedShowClick = (Function1<String, Unit>) uri -> noOpShowClick(uri);
                    composer2.J(rememberedShowClick);
                }
                onShowClick2 = (Function1) rememberedShowClick;
            }
            if (defaultToggleClick != 0) {
                Object rememberedToggleClick = composer2.Q();
                if (rememberedToggleClick == y74.a_4.a()) {
                    rememberedToggleClick = (Function2<String, Boolean, Unit>) (uri, flag) -> noOpToggleClick(uri, flag);
                    composer2.J(rememberedToggleClick);
                }
                onToggleClick2 = (Function2) rememberedToggleClick;
            } else {
                onToggleClick2 = onToggleClick;
            }
            if (defaultFlagChange != 0) {
                Object rememberedFlagChange = composer2.Q();
                if (rememberedFlagChange == y74.a_4.a()) {
                    rememberedFlagChange = (Function2<String, Boolean, Unit>) (uri, flag) -> noOpFlagChange(uri, flag);
                    composer2.J(rememberedFlagChange);
                }
                onFlagChange2 = (Function2) rememberedFlagChange;
            } else {
                onFlagChange2 = onFlagChange;
            }
            if (defaultUpdate != 0) {
                Object rememberedUpdate = composer2.Q();
                if (rememberedUpdate == y74.a_4.a()) {
                    rememberedUpdate = (Function1<String, Unit>) uri -> noOpUpdate(uri);
                    composer2.J(rememberedUpdate);
                }
                onUpdate2 = (Function1) rememberedUpdate;
            } else {
                onUpdate2 = onUpdate;
            }
            // The traceEventEnd that matches this start sits just before the skip branch. An early
            // return added between them would leave the trace open.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1850316681, dirty, -1, "com.peltador.android.shows.implementation.composable.PinnedShowCard (PinnedShowCard.kt:67)");
            }
            // titleColor is reused for the title, summary and more-options icon. subtitleColor is
            // used for the header subtitle and the duration. artworkBackgroundColor, taken from
            // the light-only form of swatch 16, is used behind the artwork and by the attribution
            // header.
            TplColors tplColors = TplColors.INSTANCE;
            long titleColor = TextColorProvider.resolve(tplColors.getSwatch39(), false, composer2, TplExtendedColor.$stable, 1);
            long subtitleColor = TextColorProvider.resolve(tplColors.getSwatch40(), false, composer2, TplExtendedColor.$stable, 1);
            long artworkBackgroundColor = TextColorProvider.resolve(tplColors.getSwatch16().asLightOnly(), false, composer2, TplExtendedColor.$stable, 1);
            // The same accessibility label is given to both click targets that start playback, the
            // media box and the title/summary column.
            String playEpisodeLabel = xvl.c(com.peltador.android.R.string.shows_play_episode, composer2, 0);
            // The caller's modifier gets the card's rounded clip, so anything it adds sits inside
            // the clipped outer column.
            Modifier cardModifier = ClipModifiers.clip(SizeKt.h(modifier2, 0.0F, 1, null), CornerShapes.rounded(CARD_PADDING));
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.n topArrangement = arrangement.j();
            Alignments.Companion alignments = Alignments.Companion;
            IntrinsicMeasurePolicy cardPolicy = androidx.compose.foundation.layout.f.a(topArrangement, alignments.getStart(), composer2, 0);
            int cardKeyHash = Long.hashCode(j64.b(composer2, 0));
            n94 cardLocals = composer2.h();
            Modifier cardMaterialized = ComposedModifierKt.e(composer2, cardModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 cardFactory = companion.b();
            // j64.d() is called when composer2.E() returns null. The sequence that follows repeats
            // for all six layout blocks in this method: m(), then V with the factory if C() is
            // true or i() otherwise, then the StateUtils writes.
            if (composer2.E() == null) {
                j64.d();
            }
            composer2.m();
            if (composer2.C()) {
                composer2.V(cardFactory);
            } else {
                composer2.i();
            }
            // Writes go in a fixed order: measure policy, composition locals, key hash, the init
            // step, then the materialized modifier.
            y74 cardUpdater = StateUtils.updater(composer2);
            StateUtils.set(cardUpdater, cardPolicy, companion.d());
            StateUtils.set(cardUpdater, cardLocals, companion.f());
            StateUtils.set(cardUpdater, cardKeyHash, companion.c());
            StateUtils.init(cardUpdater, companion.a());
            StateUtils.set(cardUpdater, cardMaterialized, companion.e());
            ColumnLayout columnLayout = ColumnLayout.INSTANCE;
            String clipId = pinnedShow.getClipId();
            // The clip id is passed only when hasClip() is true, otherwise null, along with that
            // flag and the mute state. The returned player is shared by the playback tracker and
            // the clip surface.
            androidx.media3.common.f clipPlayer = ShowsClipSurfaceKt.rememberClipPlayer(!pinnedShow.hasClip() ? null : clipId, pinnedShow.hasClip(), pinnedShow.isMuted(), composer2, 0);
            // (dirty >> 12) & 8064 moves the onFlagChange slot (bits 19–21) to bits 7–9 and the
            // onUpdate slot (bits 22–24) to bits 10–12. Those are the third and fourth slots of
            // the tracker's flags, matching where onFlagChange2 and onUpdate2 sit in its
            // arguments, and all other bits are dropped. The returned boolean decides whether the
            // mute button is shown.
            boolean isClipActive = ShowsClipPlaybackTrackerKt.ShowsClipPlaybackTracker(clipPlayer, pinnedShow.getUri(), onFlagChange2, onUpdate2, composer2, (dirty >> 12) & 8064);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier mediaBase = SizeKt.h(emptyModifier, 0.0F, 1, null);
            SemanticRole.Companion roles = SemanticRole.Companion;
            SemanticRole artworkRole = SemanticRole.box(roles.getButton());
            int playClickBits = dirty & 896;
            int pinnedShowBits = dirty & 14;
            // The artwork lambda is rebuilt when the onPlayClick slot holds 256, when pinnedShow's
            // holds 4, or when nothing is stored yet. A defaulted onPlayClick holds 384, so it
            // never forces a rebuild; a lower value of 128 doesn't either.
            int invalidArtworkClick = (playClickBits == 256 ? 1 : 0) | (pinnedShowBits == 4 ? 1 : 0);
            Object rememberedArtworkClick = composer2.Q();
            if (invalidArtworkClick != 0 || rememberedArtworkClick == y74.a_4.a()) {
                Function1 playClick = onPlayClick2;
                rememberedArtworkClick = (Function0) () -> handleArtworkClick(playClick, pinnedShow);
                composer2.J(rememberedArtworkClick);
            }
            // The media box is the first click target. handleArtworkClick sends
            // pinnedShow.getUri() to onPlayClick.
            Modifier mediaModifier = ClickableKt.q(mediaBase, false, playEpisodeLabel, artworkRole, null, (Function0) rememberedArtworkClick, 9, null);
            IntrinsicMeasurePolicy mediaPolicy = BoxKt2.getMeasurePolicy(alignments.getTopStart(), false);
            int mediaKeyHash = Long.hashCode(j64.b(composer2, 0));
            n94 mediaLocals = composer2.h();
            Modifier mediaMaterialized = ComposedModifierKt.e(composer2, mediaModifier);
            Function0 mediaFactory = companion.b();
            if (composer2.E() == null) {
                j64.d();
            }
            composer2.m();
            if (composer2.C()) {
                composer2.V(mediaFactory);
            } else {
                composer2.i();
            }
            y74 mediaUpdater = StateUtils.updater(composer2);
            StateUtils.set(mediaUpdater, mediaPolicy, companion.d());
            StateUtils.set(mediaUpdater, mediaLocals, companion.f());
            StateUtils.set(mediaUpdater, mediaKeyHash, companion.c());
            StateUtils.init(mediaUpdater, companion.a());
            StateUtils.set(mediaUpdater, mediaMaterialized, companion.e());
            BoxScope2 boxScope2 = BoxScopeInstance.a;
            // The surface fills the box's width at a 1.7777778 (16:9) aspect ratio over
            // artworkBackgroundColor. It gets the artwork URL, the clip URL and the player
            // remembered above.
            ShowsClipSurfaceKt.showClipSurface(pinnedShow.getArtworkUrl(), pinnedShow.getClipUrl(), clipPlayer, BackgroundKt.d(AspectRatioKt.b(SizeKt.h(emptyModifier, 0.0F, 1, null), 1.7777778F, false, 2, null), artworkBackgroundColor, null, 2, null), null, composer2, 0, 16);
            // Both branches call u() and r(), with different keys, so the sequence of calls stays
            // balanced whichever way isNowPlaying() goes. The mute block below uses the same
            // approach.
            if (pinnedShow.isNowPlaying()) {
                composer2.u(-1728847361);
                NowPlayingIndicators.NowPlayingIndicator(boxScope2, CornerShapes.rounded$default(CARD_PADDING, CARD_PADDING, 0.0F, 0.0F, 12, null), NowPlayingLayout.HORIZONTAL, null, null, composer2, 390, 12);
                composer2.r();
            } else {
                composer2.u(-1728624409);
                composer2.r();
            }
            // The mute button appears only while the tracker reports the clip as active,
            // regardless of hasClip().
            if (isClipActive) {
                composer2.u(-1728570004);
                boolean muted = pinnedShow.isMuted();
                // The mute lambda is rebuilt when the onToggleClick slot (bits 16–18) holds 131072
                // or the pinnedShow slot holds 4.
                int invalidMuteToggle = ((dirty & 458752) == 131072 ? 1 : 0) | (pinnedShowBits == 4 ? 1 : 0);
                Object rememberedMuteToggle = composer2.Q();
                if (invalidMuteToggle != 0 || rememberedMuteToggle == y74.a_4.a()) {
                    Function2 toggleClick = onToggleClick2;
                    rememberedMuteToggle = (Function0) () -> toggleMute(toggleClick, pinnedShow);
                    composer2.J(rememberedMuteToggle);
                }
                Function0 muteToggle = (Function0) rememberedMuteToggle;
                // The button is pinned to the bottom-end corner of the media box, inset by the
                // content padding on the end and bottom edges only.
                Modifier alignedModifier = boxScope2.align(emptyModifier, alignments.getBottomEnd());
                SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
                float bottomPadding = spacingTokens.getContentPadding();
                MuteButtonKt.OnMediaMuteButton(muted, muteToggle, PaddingModifier2.padding$default(alignedModifier, 0.0F, 0.0F, spacingTokens.getContentPadding(), bottomPadding, 3, null), true, composer2, 3072, 0);
                composer2.r();
            } else {
                composer2.u(-1728175033);
                composer2.r();
            }
            // This is the first of six k() calls, which match the six m() calls in number. It sits
            // between the media box and the details column.
            composer2.k();
            // Each show carries its own light and dark background colors, and the theme check
            // picks between them on every pass.
            long backgroundColor = ThemeDetection.isDarkTheme(composer2, 0) ? pinnedShow.getDarkBackgroundColor() : pinnedShow.getLightBackgroundColor();
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.h(emptyModifier, 0.0F, 1, null), backgroundColor, null, 2, null);
            Object rememberedScrim = composer2.Q();
            y74.a composerCompanion = y74.a_4;
            // Unlike the click lambdas, no dirty bits are checked here. The gradient lambda
            // depends only on the draw scope it is given, not on pinnedShow.
            if (rememberedScrim == composerCompanion.a()) {
                rememberedScrim = (Function1<CacheDrawScope, v17>) scope -> buildScrimGradient(scope);
                composer2.J(rememberedScrim);
            }
            Modifier scrimModifier = CacheDrawModifiersKt.drawWithCache(backgroundModifier, (Function1) rememberedScrim);
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            // The scrim and background lie under the padding, so they reach the edges of the
            // details area while its content is inset.
            Modifier detailsModifier = PaddingModifier2.padding(scrimModifier, spacingTokens.getContentPadding());
            IntrinsicMeasurePolicy detailsPolicy = androidx.compose.foundation.layout.f.a(arrangement.q(spacingTokens.getSectionSpacing()), alignments.getStart(), composer2, 0);
            int detailsKeyHash = Long.hashCode(j64.b(composer2, 0));
            n94 detailsLocals = composer2.h();
            Modifier detailsMaterialized = ComposedModifierKt.e(composer2, detailsModifier);
            Function0 detailsFactory = companion.b();
            if (composer2.E() == null) {
                j64.d();
            }
            composer2.m();
            if (composer2.C()) {
                composer2.V(detailsFactory);
            } else {
                composer2.i();
            }
            y74 detailsUpdater = StateUtils.updater(composer2);
            StateUtils.set(detailsUpdater, detailsPolicy, companion.d());
            StateUtils.set(detailsUpdater, detailsLocals, companion.f());
            StateUtils.set(detailsUpdater, detailsKeyHash, companion.c());
            StateUtils.init(detailsUpdater, companion.a());
            StateUtils.set(detailsUpdater, detailsMaterialized, companion.e());
            ShowAttribution attribution = pinnedShow.getAttribution();
            // The header lambda is rebuilt when the onShowSelected slot (bits 10–12) holds 2048 or
            // the pinnedShow slot holds 4.
            int invalidShowSelect = (pinnedShowBits == 4 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0);
            Object rememberedShowSelect = composer2.Q();
            if (invalidShowSelect != 0 || rememberedShowSelect == composerCompanion.a()) {
                Function2 showSelected = onShowSelected2;
                rememberedShowSelect = (Function0) () -> selectShow(showSelected, pinnedShow);
                composer2.J(rememberedShowSelect);
            }
            // The header is drawn first in the details column, ahead of the episode column and the
            // duration row.
            ShowAttributionHeaderKt.ShowAttributionHeader(attribution, titleColor, subtitleColor, null, artworkBackgroundColor, (Function0) rememberedShowSelect, composer2, 0, 8);
            // The episode column has no modifier of its own. Its item spacing separates the
            // clickable title/summary block from the duration row.
            IntrinsicMeasurePolicy episodePolicy = androidx.compose.foundation.layout.f.a(arrangement.q(spacingTokens.getItemSpacing()), alignments.getStart(), composer2, 0);
            int episodeKeyHash = Long.hashCode(j64.b(composer2, 0));
            n94 episodeLocals = composer2.h();
            Modifier episodeMaterialized = ComposedModifierKt.e(composer2, emptyModifier);
            Function0 episodeFactory = companion.b();
            if (composer2.E() == null) {
                j64.d();
            }
            composer2.m();
            if (composer2.C()) {
                composer2.V(episodeFactory);
            } else {
                composer2.i();
            }
            y74 episodeUpdater = StateUtils.updater(composer2);
            StateUtils.set(episodeUpdater, episodePolicy, companion.d());
            StateUtils.set(episodeUpdater, episodeLocals, companion.f());
            StateUtils.set(episodeUpdater, episodeKeyHash, companion.c());
            StateUtils.init(episodeUpdater, companion.a());
            StateUtils.set(episodeUpdater, episodeMaterialized, companion.e());
            SemanticRole detailsRole = SemanticRole.box(roles.getButton());
            // This test is the same as the artwork click's, because both lambdas use onPlayClick
            // and pinnedShow.
            int invalidDetailsClick = (pinnedShowBits == 4 ? 1 : 0) | (playClickBits == 256 ? 1 : 0);
            Object rememberedDetailsClick = composer2.Q();
            if (invalidDetailsClick != 0 || rememberedDetailsClick == composerCompanion.a()) {
                Function1 playClick = onPlayClick2;
                rememberedDetailsClick = (Function0) () -> handleDetailsClick(playClick, pinnedShow);
                composer2.J(rememberedDetailsClick);
            }
            // The title/summary column is a second click target with the same label and effect as
            // the media box: handleDetailsClick also sends pinnedShow.getUri() to onPlayClick.
            Modifier textModifier = ClickableKt.q(emptyModifier, false, playEpisodeLabel, detailsRole, null, (Function0) rememberedDetailsClick, 9, null);
            IntrinsicMeasurePolicy textPolicy = androidx.compose.foundation.layout.f.a(arrangement.q(spacingTokens.getItemSpacing()), alignments.getStart(), composer2, 0);
            int textKeyHash = Long.hashCode(j64.b(composer2, 0));
            n94 textLocals = composer2.h();
            Modifier textMaterialized = ComposedModifierKt.e(composer2, textModifier);
            Function0 textFactory = companion.b();
            if (composer2.E() == null) {
                j64.d();
            }
            composer2.m();
            if (composer2.C()) {
                composer2.V(textFactory);
            } else {
                composer2.i();
            }
            y74 textUpdater = StateUtils.updater(composer2);
            StateUtils.set(textUpdater, textPolicy, companion.d());
            StateUtils.set(textUpdater, textLocals, companion.f());
            StateUtils.set(textUpdater, textKeyHash, companion.c());
            StateUtils.init(textUpdater, companion.a());
            StateUtils.set(textUpdater, textMaterialized, companion.e());
            String title = pinnedShow.getTitle();
            TypographyTokens typographyTokens = TypographyTokens.INSTANCE;
            // The title uses heading22 and the summary below uses subtitle16, both in titleColor.
            TextComposables.text(title, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyTokens.getHeading22(), composer2, 0, 0, 131066);
            TextComposables.text(pinnedShow.getSummary(), null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyTokens.getSubtitle16(), composer2, 0, 0, 131066);
            composer2.k();
            int changedBit = 1;
            Modifier rowModifier = SizeKt.h(emptyModifier, 0.0F, 1, null);
            // The row holds the duration text and the more-options button, centred vertically.
            IntrinsicMeasurePolicy rowPolicy = w.b(arrangement.g(), alignments.getCenterVertically(), composer2, 54);
            int rowKeyHash = Long.hashCode(j64.b(composer2, 0));
            n94 rowLocals = composer2.h();
            Modifier rowMaterialized = ComposedModifierKt.e(composer2, rowModifier);
            Function0 rowFactory = companion.b();
            if (composer2.E() == null) {
                j64.d();
            }
            composer2.m();
            if (composer2.C()) {
                composer2.V(rowFactory);
            } else {
                composer2.i();
            }
            y74 rowUpdater = StateUtils.updater(composer2);
            StateUtils.set(rowUpdater, rowPolicy, companion.d());
            StateUtils.set(rowUpdater, rowLocals, companion.f());
            StateUtils.set(rowUpdater, rowKeyHash, companion.c());
            StateUtils.init(rowUpdater, companion.a());
            StateUtils.set(rowUpdater, rowMaterialized, companion.e());
            RowLayout rowLayout = RowLayout.INSTANCE;
            TextComposables.text(pinnedShow.getDuration(), null, subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyTokens.getLabel20(), composer2, 0, 0, 131066);
            // pinnedShowBits != 4 ? 0 : changedBit is the same test as pinnedShowBits == 4. The
            // onShowClick slot (bits 13–15) at 16384 also forces a rebuild.
            int invalidMoreOptions = ((dirty & 57344) == 16384 ? 1 : 0) | (pinnedShowBits != 4 ? 0 : changedBit);
            Object rememberedMoreOptions = composer2.Q();
            if (invalidMoreOptions != 0 || rememberedMoreOptions == composerCompanion.a()) {
                Function1 showClick = onShowClick2;
                rememberedMoreOptions = (Function0) () -> openMoreOptions(showClick, pinnedShow);
                composer2.J(rememberedMoreOptions);
            }
            // The button's accessibility text is formatted from the shows_more_options_for string
            // with the episode title as its argument.
            IconButtons.MoreOptionsButton((Function0) rememberedMoreOptions, titleColor, null, xvl.d(com.peltador.android.R.string.shows_more_options_for, new Object[]{pinnedShow.getTitle()}, composer2, 0), composer2, 0, 4);
            // The last four k() calls come, in order, after the row, the episode column, the
            // details column and the outer card.
            composer2.k();
            composer2.k();
            composer2.k();
            composer2.k();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the three late locals take the caller's values unchanged. The
            // defaults mask reaches the restart lambda intact, so the noOp helpers can still take
            // their place on the next full pass.
            composer2.p();
            onToggleClick2 = onToggleClick;
            onUpdate2 = onUpdate;
            onFlagChange2 = onFlagChange;
        }
        // The restart lambda captures the resolved modifier and callbacks but passes the original
        // changed and defaults. When composer2.F() returns null, nothing is registered.
        ehj endScope = composer2.F();
        if (endScope != null) {
            Modifier finalModifier = modifier2;
            Function1 finalPlayClick = onPlayClick2;
            Function2 finalShowSelected = onShowSelected2;
            Function1 finalShowClick = onShowClick2;
            Function2 finalToggleClick = onToggleClick2;
            Function2 finalFlagChange = onFlagChange2;
            Function1 finalUpdate = onUpdate2;
            endScope.a((Function2<y74, Integer, Unit>) (nextComposer, updateFlags) -> pinnedShowCardUpdate(pinnedShow, finalModifier, finalPlayClick, finalShowSelected, finalShowClick, finalToggleClick, finalFlagChange, finalUpdate, changed, defaults, nextComposer, updateFlags));
        }
    }

    /**
     * Every noOp helper ignores its arguments and returns Unit. They back the callbacks whose
     * defaults bit is set.
     */
    public static final Unit noOpPlayClick(String uri) {
        return Unit.INSTANCE;
    }

    public static final Unit noOpShowSelected(String uri, AlgoTracking tracking) {
        return Unit.INSTANCE;
    }

    public static final Unit noOpShowClick(String uri) {
        return Unit.INSTANCE;
    }

    public static final Unit noOpToggleClick(String uri, boolean flag) {
        return Unit.INSTANCE;
    }

    public static final Unit noOpFlagChange(String uri, boolean flag) {
        return Unit.INSTANCE;
    }

    public static final Unit noOpUpdate(String uri) {
        return Unit.INSTANCE;
    }

    /**
     * Sends the episode URI, not the show URI, to the play callback. handleDetailsClick does the
     * same.
     */
    public static final Unit handleArtworkClick(Function1 function1, PinnedShow pinnedShow) {
        function1.invoke(pinnedShow.getUri());
        return Unit.INSTANCE;
    }

    /**
     * Sends the opposite of the current mute state. For example, a muted show produces invoke(uri,
     * false).
     */
    public static final Unit toggleMute(Function2 function2, PinnedShow pinnedShow) {
        function2.invoke(pinnedShow.getUri(), Boolean.valueOf(!pinnedShow.isMuted()));
        return Unit.INSTANCE;
    }

    /**
     * The gradient runs from black at the centre to SCRIM_COLOR. Traced with scope.b() holding
     * 400f in its high 32 bits and 300f in its low bits, the centre packs to (200, 0) and the
     * radius is max(400, 300) = 400.
     */
    public static final v17 buildScrimGradient(CacheDrawScope scope) {
        // Radial scrim centred at the top middle, reaching the larger side of the drawing area.
        BrushFactory brush = BrushFactory.Builder.radialGradient$default(BrushFactory.BUILDER, ListsHolder.listOfNotNull(new ColorValue[]{ColorValue.toComposeColor(ColorValue.Companion.getBlack()), ColorValue.toComposeColor(SCRIM_COLOR)}), FloatPairCodec.fromPacked((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.b() >> 32)) / 2.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL), Math.max(Float.intBitsToFloat((int) (scope.b() >> 32)), Float.intBitsToFloat((int) (scope.b() & 0xffffffffL))), 0, 8, null);
        return scope.f((Function1<DrawScopeAdapter, Unit>) drawScope -> drawScrim(brush, drawScope));
    }

    /**
     * Fills the drawing area with the radial brush, using default values for every other rectangle
     * argument.
     */
    public static final Unit drawScrim(BrushFactory brush, DrawScopeAdapter drawScope) {
        DrawScopeAdapter.drawRect$default(drawScope, brush, 0L, 0L, 0.0F, null, null, 0, 126, null);
        return Unit.INSTANCE;
    }

    /**
     * Sends the show's URI and its tracking object from the attribution, not the episode URI.
     */
    public static final Unit selectShow(Function2 function2, PinnedShow pinnedShow) {
        function2.invoke(pinnedShow.getAttribution().getShowUri(), pinnedShow.getAttribution().getTracking());
        return Unit.INSTANCE;
    }

    public static final Unit handleDetailsClick(Function1 function1, PinnedShow pinnedShow) {
        function1.invoke(pinnedShow.getUri());
        return Unit.INSTANCE;
    }

    /**
     * More options goes to the show through the attribution's URI, unlike the play targets, which
     * use the episode URI.
     */
    public static final Unit openMoreOptions(Function1 function1, PinnedShow pinnedShow) {
        function1.invoke(pinnedShow.getAttribution().getShowUri());
        return Unit.INSTANCE;
    }
}
