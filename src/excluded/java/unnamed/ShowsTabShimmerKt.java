/*
 * Draws the loading skeleton for a shows tab. showsTabShimmer reads one blended pulse color from
 * rememberShowsPulseColor, attaches a loading description to a full-size background modifier, and
 * hands mtb.e a builder that adds keyed entries: shelf row, pinned card, section header and
 * personalized block, with spacer entries in between. Each skeleton composable draws its shapes
 * through pulseBox, and that single pulseColor value, passed down every call, is the only animated
 * state they share. Most composables here follow one pattern: fold changed and defaults into a
 * dirty mask, let currentComposer.g decide whether to run or skip, and register a restart lambda
 * that re-enters through a restart* helper.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.c;
import androidx.compose.foundation.layout.f;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.b;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holder for static members only; as an abstract class it cannot be instantiated directly.
 */
public abstract class ShowsTabShimmerKt {
    /**
     * Height used by sectionSpacer. It is read once from SpacingTokens.sectionGap when the class
     * initializes and is not read again afterwards.
     */
    public static final float sectionSpacing;

    static {
        sectionSpacing = SpacingTokens.INSTANCE.sectionGap();
    }

    /**
     * Bit 1 of defaults means the caller omitted modifier, and the body then substitutes b.c_3.
     * The changed bits tell whether the caller has already compared modifier; the method compares
     * it itself only when they are clear.
     */
    public static final void showsTabShimmer(b modifier, y74 composer, final int changed, final int defaults) {
        int dirty = changed;
        y74 currentComposer = composer.D(1814352091);
        // Because modifier is the first parameter, its default flag is bit 1 here. The skeletons
        // below use bit 2, because their first parameter is pulseColor.
        int modifierDefault = defaults & 1;
        b modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier has nothing to compare, so its slot in dirty is marked settled
            // with 6 and currentComposer.t is not called.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // The caller left the mask-6 bits clear, so the modifier is compared here: 4 if
            // currentComposer.t reports a difference, otherwise 2.
            dirty = (currentComposer.t(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // The first argument is false only when dirty & 3 equals 2. For example, with changed = 0
        // and currentComposer.t(modifier) returning false, dirty = 2 and the body becomes
        // skippable; any other outcome forces it to run.
        if (currentComposer.g((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default modifier is chosen inside the running branch. When the call is
                // skipped, modifier2 keeps the raw argument, and that raw value is what the
                // restart lambda receives.
                modifier2 = b.c_3;
            }
            // The e84.n call here is paired with the e84.m call after the body. Both sit behind
            // the same e84.k check, so they stay balanced.
            if (e84.k()) {
                e84.n(1814352091, dirty, -1, "com.example.android.shows.implementation.composable.ShowsTabShimmer (ShowsTabShimmer.kt:51)");
            }
            // Read once per composition. The value is captured by the content lambda below and by
            // every item lambda it creates.
            final long pulseColor = rememberShowsPulseColor(currentComposer, 0);
            final String loadingDescription = xvl.c(ShowsStrings.shows_loading, currentComposer, 0);
            // modifier2 goes through SizeKt.f first, and then BackgroundKt.d paints it with the
            // theme's background color.
            b background = BackgroundKt.d(SizeKt.f(modifier2, 0.0f, 1, null), LocalThemeState.Companion.colors(currentComposer, 6).background(), null, 2, null);
            boolean descriptionChanged = currentComposer.t(loadingDescription);
            // currentComposer.Q returns the value saved by the last J call in this slot. The
            // semantics lambda is rebuilt only when the description text changed or the slot holds
            // y74.a_4.a(); otherwise the same Function1 instance is reused.
            Object semantics = currentComposer.Q();
            if (descriptionChanged || semantics == y74.a_4.a()) {
                semantics = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return setLoadingDescription(loadingDescription, (v1k) obj);
                    }
                };
                currentComposer.J(semantics);
            }
            // The background modifier, the flag true and the semantics lambda are combined through
            // f1k.c into the modifier handed to mtb.e.
            b shimmerModifier = f1k.c(background, true, (Function1) semantics);
            // pulseColor is a long, so it is compared with currentComposer.z rather than t. Each
            // time the color differs from the last composition, a new content lambda is stored in
            // place of the old one.
            boolean colorChanged = currentComposer.z(pulseColor);
            Object content = currentComposer.Q();
            if (colorChanged || content == y74.a_4.a()) {
                content = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return showsTabShimmerItems(pulseColor, (g0c) obj);
                    }
                };
                currentComposer.J(content);
            }
            // Only the modifier and the content builder are passed explicitly. The trailing 0 and
            // 510 are the changed and defaults masks for the remaining arguments.
            mtb.e(shimmerModifier, null, null, false, null, null, null, false, null, (Function1) content, currentComposer, 0, 510);
            if (e84.k()) {
                e84.m();
            }
        } else {
            // Skip path: currentComposer.p is called and the body, including the list, is not
            // rebuilt in this pass.
            currentComposer.p();
        }
        // When currentComposer.F returns a scope, it receives a lambda that re-enters through
        // restartShowsTabShimmer with the original changed and defaults. modifier2 is copied into
        // a final local first, because a Java anonymous class can only capture effectively final
        // variables.
        ehj restartScope = currentComposer.F();
        if (restartScope != null) {
            final b restartModifier = modifier2;
            restartScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartShowsTabShimmer(restartModifier, changed, defaults, (y74) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Runs as the semantics lambda. It applies SemanticsPropertiesKt.e0 with the localized loading
     * text to the receiver, and returns Unit to satisfy the Function1 contract.
     */
    public static final Unit setLoadingDescription(String loadingDescription, v1k receiver) {
        SemanticsPropertiesKt.e0(receiver, loadingDescription);
        return Unit.INSTANCE;
    }

    /**
     * Adds six entries in a fixed order, each under a distinct string key. The l63.c numbers match
     * the keys the matching shimmer*Item functions pass to e84.n, so changing one means changing
     * the other. The two spacer entries come from ShowsTabShimmerSingletons and take no
     * pulseColor.
     */
    public static final Unit showsTabShimmerItems(final long pulseColor, g0c lazyList) {
        // The lambda casts its untyped arguments to stb, y74 and Integer before forwarding them to
        // shimmerShelfItem with the captured pulseColor.
        g0c.f(lazyList, "shelf", null, l63.c(865980720, true, (v39) (itemScope, itemComposer, itemChanged) -> shimmerShelfItem(pulseColor, (stb) itemScope, (y74) itemComposer, (Integer) itemChanged)), 2, null);
        ShowsTabShimmerSingletons singletons = ShowsTabShimmerSingletons.INSTANCE;
        g0c.f(lazyList, "shelf_spacer", null, singletons.shelfSpacer(), 2, null);
        g0c.f(lazyList, "pinned", null, l63.c(-1451165592, true, (v39) (itemScope, itemComposer, itemChanged) -> shimmerPinnedItem(pulseColor, (stb) itemScope, (y74) itemComposer, (Integer) itemChanged)), 2, null);
        g0c.f(lazyList, "pinned_spacer", null, singletons.pinnedSpacer(), 2, null);
        g0c.f(lazyList, "header", null, l63.c(-923771542, true, (v39) (itemScope, itemComposer, itemChanged) -> shimmerHeaderItem(pulseColor, (stb) itemScope, (y74) itemComposer, (Integer) itemChanged)), 2, null);
        g0c.f(lazyList, "personalized", null, l63.c(-660074517, true, (v39) (itemScope, itemComposer, itemChanged) -> shimmerPersonalizedItem(pulseColor, (stb) itemScope, (y74) itemComposer, (Integer) itemChanged)), 2, null);
        return Unit.INSTANCE;
    }

    public static final Unit shimmerShelfItem(long pulseColor, stb itemScope, y74 composer, int changed) {
        // Mask 17 covers bit 16 and bit 1. The first argument is false only when exactly bit 16 of
        // those two is set in changed, and then currentComposer.g may skip the item.
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(865980720, changed, -1, "com.example.android.shows.implementation.composable.ShowsTabShimmer.<anonymous>.<anonymous>.<anonymous> (ShowsTabShimmer.kt:60)");
            }
            // defaults = 2 sets shelfSkeleton's modifier-default bit (defaults & 2), so the null
            // modifier is replaced by b.c_3. changed = 0 makes shelfSkeleton compare pulseColor
            // itself.
            shelfSkeleton(pulseColor, null, composer, 0, 2);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    public static final Unit shimmerPinnedItem(long pulseColor, stb itemScope, y74 composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(-1451165592, changed, -1, "com.example.android.shows.implementation.composable.ShowsTabShimmer.<anonymous>.<anonymous>.<anonymous> (ShowsTabShimmer.kt:62)");
            }
            // Same call shape as the shelf item: a null modifier plus defaults 2, so
            // pinnedCardSkeleton falls back to b.c_3.
            pinnedCardSkeleton(pulseColor, null, composer, 0, 2);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    public static final Unit shimmerHeaderItem(long pulseColor, stb itemScope, y74 composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(-923771542, changed, -1, "com.example.android.shows.implementation.composable.ShowsTabShimmer.<anonymous>.<anonymous>.<anonymous> (ShowsTabShimmer.kt:64)");
            }
            // sectionHeader takes no modifier, so only pulseColor and changed = 0 are passed, and
            // it performs its own color comparison.
            sectionHeader(pulseColor, composer, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    public static final Unit shimmerPersonalizedItem(long pulseColor, stb itemScope, y74 composer, int changed) {
        if (composer.g((changed & 17) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(-660074517, changed, -1, "com.example.android.shows.implementation.composable.ShowsTabShimmer.<anonymous>.<anonymous>.<anonymous> (ShowsTabShimmer.kt:65)");
            }
            // A null modifier with defaults 2 again, so personalizedSkeleton resolves it to b.c_3.
            personalizedSkeleton(pulseColor, null, composer, 0, 2);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out a column that starts with the caller's header content and continues with four pulse
     * bars of fixed sizes. pulseColor is tracked in mask 6 and header in mask 48.
     */
    public static final void storyListSkeleton(final long pulseColor, final Function2 header, y74 composer, final int changed) {
        y74 currentComposer = composer.D(-1374824102);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (currentComposer.z(pulseColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The header lambda is compared with currentComposer.S, recording 32 when it differs
            // and 16 when it does not. Callers that pass 48 in changed bypass this comparison.
            dirty |= currentComposer.S(header) ? 32 : 16;
        }
        // Mask 19 covers bit 1 plus the low bit of each tracked slot. The value 18 means both
        // slots recorded their unchanged result (2 and 16) with bit 1 clear, and only that case
        // lets currentComposer.g skip.
        if (currentComposer.g((dirty & 19) != 18, dirty & 1)) {
            if (e84.k()) {
                e84.n(-1374824102, dirty, -1, "com.example.android.shows.implementation.composable.StoryListSkeleton (ShowsTabShimmer.kt:205)");
            }
            b.a modifierCompanion = b.c_3;
            b fillMaxWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            c arrangement = c.a;
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            // Column measure policy spaced by SpacingTokens.itemSpacing, with alignment
            // xo.a_4.k().
            v1d columnPolicy = f.a(arrangement.q(spacing.itemSpacing()), xo.a_4.k(), currentComposer, 0);
            int keyHash = Long.hashCode(j64.b(currentComposer, 0));
            n94 localMap = currentComposer.h();
            b materialized = ComposedModifierKt.e(currentComposer, fillMaxWidth);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (currentComposer.E() == null) {
                j64.d();
            }
            // Opens this column's node, which is closed by the k() call after the last pulse bar;
            // every child emitted between the two belongs to this column. currentComposer.C()
            // chooses V(constructor) to create the node, or i() to continue with the existing one.
            currentComposer.m();
            if (currentComposer.C()) {
                currentComposer.V(constructor);
            } else {
                currentComposer.i();
            }
            // The measure policy, the map from currentComposer.h(), keyHash and the materialized
            // modifier are written into the node through z6o.g, each with its matching
            // ComposeUiNode.Companion setter.
            y74 updater = z6o.c(currentComposer);
            z6o.g(updater, columnPolicy, nodeCompanion.d());
            z6o.g(updater, localMap, nodeCompanion.f());
            z6o.g(updater, keyHash, nodeCompanion.c());
            z6o.f(updater, nodeCompanion.a());
            z6o.g(updater, materialized, nodeCompanion.e());
            uq2 columnScope = uq2.a;
            // Shifting right by 3 moves the header's mask-48 bits into the mask-6 position the
            // lambda expects. For example, dirty containing 32 gives (32 >> 3) & 14 = 4.
            header.invoke(currentComposer, (dirty >> 3) & 14);
            // The same groupSpacing goes through SizeKt.i in all four bars, while the second size
            // differs: 263, 263 and 161 through withFixedHeight, and 38 through SizeKt.w for the
            // last bar.
            b firstLine = withFixedHeight(SizeKt.i(modifierCompanion, spacing.groupSpacing()), tz6.i(263.0f));
            // Passing dirty & 14 gives pulseBox the already-computed pulseColor bits, so it skips
            // its own currentComposer.z call.
            int colorFlags = dirty & 14;
            // defaults = 4 sets pulseBox's shape-default bit, so the null shape becomes
            // zqi.c(cornerRadius).
            pulseBox(pulseColor, firstLine, null, currentComposer, colorFlags, 4);
            pulseBox(pulseColor, withFixedHeight(SizeKt.i(modifierCompanion, spacing.groupSpacing()), tz6.i(263.0f)), null, currentComposer, colorFlags, 4);
            pulseBox(pulseColor, withFixedHeight(SizeKt.i(modifierCompanion, spacing.groupSpacing()), tz6.i(161.0f)), null, currentComposer, colorFlags, 4);
            pulseBox(pulseColor, SizeKt.w(SizeKt.i(modifierCompanion, spacing.groupSpacing()), tz6.i(38.0f)), null, currentComposer, colorFlags, 4);
            currentComposer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            currentComposer.p();
        }
        ehj restartScope = currentComposer.F();
        if (restartScope != null) {
            restartScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartStoryListSkeleton(pulseColor, header, changed, (y74) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Forwards every argument unchanged to personalizedSkeleton, so the flag masks mean the same
     * here as there.
     */
    public static final void showPersonalizedSkeleton(long pulseColor, b modifier, y74 composer, int changed, int defaults) {
        personalizedSkeleton(pulseColor, modifier, composer, changed, defaults);
    }

    /**
     * Forwards directly to sectionSpacer; the result depends on changed in the same way.
     */
    public static final void showSectionSpacer(y74 composer, int changed) {
        sectionSpacer(composer, changed);
    }

    /**
     * Exposes the blended pulse color computed by rememberShowsPulseColor to callers outside this
     * class.
     */
    public static final long showPulseColor(y74 composer, int changed) {
        return rememberShowsPulseColor(composer, changed);
    }

    /**
     * Passes heightDp as the second argument of SizeKt.y with mask 1, then applies SizeKt.h to the
     * result. Callers elsewhere here pass values such as 263, 161, 289, 300 and 224 through tz6.i.
     */
    public static final b withFixedHeight(b modifier, final float heightDp) {
        return SizeKt.h(SizeKt.y(modifier, 0.0f, heightDp, 1, null), 0.0f, 1, null);
    }

    // Blends the two skeleton colors by the shared shimmer pulse fraction.
    public static final long rememberShowsPulseColor(y74 composer, int changed) {
        if (e84.k()) {
            e84.n(-462812618, changed, -1, "com.example.android.shows.implementation.composable.rememberShowsPulseColor (ShowsTabShimmer.kt:74)");
        }
        LocalThemeState.ThemeTokensCompanion themeCompanion = LocalThemeState.Companion;
        // Both theme colors and the pulse fraction are read on every call. The fraction is keyed
        // by the string "shows_shimmer_pulse", and qo2.i mixes skeletonBase and skeletonHighlight
        // by that fraction into one long color.
        long pulseColor = qo2.i(themeCompanion.colors(composer, 6).skeletonBase(), themeCompanion.colors(composer, 6).skeletonHighlight(), ShimmerPulse.rememberShimmerPulseFraction("shows_shimmer_pulse", composer, 6, 0));
        if (e84.k()) {
            e84.m();
        }
        return pulseColor;
    }

    // Entry points used when a recompose scope restarts one of the skeletons.
    public static Unit restartSectionHeader(long pulseColor, int changed, y74 composer, int force) {
        // Setting bit 1 of changed before i5i.a makes the re-entered composable treat the call as
        // a restart. The incoming force value is not passed along.
        sectionHeader(pulseColor, composer, i5i.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartShowsTabShimmer(b modifier, int changed, int defaults, y74 composer, int force) {
        // defaults is passed through untouched, so an omitted modifier is still resolved to b.c_3
        // when the body runs again.
        showsTabShimmer(modifier, composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit restartStoryListSkeleton(long pulseColor, Function2 header, int changed, y74 composer, int force) {
        // The header lambda captured at registration is passed back, so the restarted column draws
        // the same header content.
        storyListSkeleton(pulseColor, header, composer, i5i.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartShowHeaderSkeleton(long pulseColor, int changed, y74 composer, int force) {
        showHeaderSkeleton(pulseColor, composer, i5i.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartSectionSpacer(int changed, y74 composer, int force) {
        sectionSpacer(composer, i5i.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartPersonalizedSkeleton(long pulseColor, b modifier, int changed, int defaults, y74 composer, int force) {
        personalizedSkeleton(pulseColor, modifier, composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit restartPulseBox(long pulseColor, b modifier, yak shape, int changed, int defaults, y74 composer, int force) {
        // The modifier and shape passed here are the values pulseBox had resolved before
        // registering the scope. With bit 1 set and currentComposer.q() false, pulseBox keeps them
        // instead of recomputing its defaults.
        pulseBox(pulseColor, modifier, shape, composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit restartShelfSkeleton(long pulseColor, b modifier, int changed, int defaults, y74 composer, int force) {
        // The modifier may be the raw argument when the last pass was skipped, in which case
        // shelfSkeleton resolves it again from defaults.
        shelfSkeleton(pulseColor, modifier, composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit restartPinnedCardSkeleton(long pulseColor, b modifier, int changed, int defaults, y74 composer, int force) {
        pinnedCardSkeleton(pulseColor, modifier, composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Builds an outer column spaced by groupSpacing. Inside it sits a horizontally padded column
     * holding the show header and a story column with an image box and a story list; a
     * theme-colored divider closes the outer column.
     */
    public static final void personalizedSkeleton(final long pulseColor, b modifier, y74 composer, final int changed, final int defaults) {
        y74 currentComposer = composer.D(1245267625);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (currentComposer.z(pulseColor) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks the modifier as omitted, because modifier is the second
        // parameter.
        int modifierDefault = defaults & 2;
        b modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier marks its mask-48 slot settled (32 | 16), so no comparison is
            // needed.
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= currentComposer.t(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if (currentComposer.g((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = b.c_3;
            }
            if (e84.k()) {
                e84.n(1245267625, dirty, -1, "com.example.android.shows.implementation.composable.PersonalizedSkeleton (ShowsTabShimmer.kt:158)");
            }
            b fillMaxWidth = SizeKt.h(modifier2, 0.0f, 1, null);
            c arrangement = c.a;
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            // The outer column's vertical arrangement uses groupSpacing; the two nested columns
            // use contentSpacing.
            c.f columnSpacing = arrangement.q(spacing.groupSpacing());
            xo.a alignment = xo.a_4;
            v1d columnPolicy = f.a(columnSpacing, alignment.k(), currentComposer, 0);
            int keyHash = Long.hashCode(j64.b(currentComposer, 0));
            n94 localMap = currentComposer.h();
            b materialized = ComposedModifierKt.e(currentComposer, fillMaxWidth);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (currentComposer.E() == null) {
                j64.d();
            }
            // Opens the outer column node. It stays open until the last k() near the end, so the
            // divider emitted after the two inner k() calls is a direct child of this column.
            currentComposer.m();
            if (currentComposer.C()) {
                currentComposer.V(constructor);
            } else {
                currentComposer.i();
            }
            y74 updater = z6o.c(currentComposer);
            z6o.g(updater, columnPolicy, nodeCompanion.d());
            z6o.g(updater, localMap, nodeCompanion.f());
            z6o.g(updater, keyHash, nodeCompanion.c());
            z6o.f(updater, nodeCompanion.a());
            z6o.g(updater, materialized, nodeCompanion.e());
            uq2 columnScope = uq2.a;
            b.a modifierCompanion = b.c_3;
            // Only this inner column gets SpacingTokens.horizontalPadding through qnf.o; the
            // divider added later sits outside it.
            b contentModifier = qnf.o(SizeKt.h(modifierCompanion, 0.0f, 1, null), spacing.horizontalPadding(), 0.0f, 2, null);
            v1d contentPolicy = f.a(arrangement.q(spacing.contentSpacing()), alignment.k(), currentComposer, 0);
            int contentKeyHash = Long.hashCode(j64.b(currentComposer, 0));
            n94 contentLocalMap = currentComposer.h();
            b contentMaterialized = ComposedModifierKt.e(currentComposer, contentModifier);
            Function0 contentConstructor = nodeCompanion.b();
            if (currentComposer.E() == null) {
                j64.d();
            }
            // Opens the padded content column, which is closed by the second of the two
            // consecutive k() calls.
            currentComposer.m();
            if (currentComposer.C()) {
                currentComposer.V(contentConstructor);
            } else {
                currentComposer.i();
            }
            y74 contentUpdater = z6o.c(currentComposer);
            z6o.g(contentUpdater, contentPolicy, nodeCompanion.d());
            z6o.g(contentUpdater, contentLocalMap, nodeCompanion.f());
            z6o.g(contentUpdater, contentKeyHash, nodeCompanion.c());
            z6o.f(contentUpdater, nodeCompanion.a());
            z6o.g(contentUpdater, contentMaterialized, nodeCompanion.e());
            int colorFlags = dirty & 14;
            // colorFlags carries the pulseColor bits already settled in dirty, so
            // showHeaderSkeleton does not repeat the comparison.
            showHeaderSkeleton(pulseColor, currentComposer, colorFlags);
            v1d storyPolicy = f.a(arrangement.q(spacing.contentSpacing()), alignment.k(), currentComposer, 0);
            int storyKeyHash = Long.hashCode(j64.b(currentComposer, 0));
            n94 storyLocalMap = currentComposer.h();
            // The story column uses the bare b.c_3 modifier, so its width comes only from its
            // measure policy and its parent.
            b storyMaterialized = ComposedModifierKt.e(currentComposer, modifierCompanion);
            Function0 storyConstructor = nodeCompanion.b();
            if (currentComposer.E() == null) {
                j64.d();
            }
            // Opens the story column, which is closed by the first of the two consecutive k()
            // calls.
            currentComposer.m();
            if (currentComposer.C()) {
                currentComposer.V(storyConstructor);
            } else {
                currentComposer.i();
            }
            y74 storyUpdater = z6o.c(currentComposer);
            z6o.g(storyUpdater, storyPolicy, nodeCompanion.d());
            z6o.g(storyUpdater, storyLocalMap, nodeCompanion.f());
            z6o.g(storyUpdater, storyKeyHash, nodeCompanion.c());
            z6o.f(storyUpdater, nodeCompanion.a());
            z6o.g(storyUpdater, storyMaterialized, nodeCompanion.e());
            // Unlike the pinned card's image, which uses q.a(), the image box here is rounded
            // through zqi.c(cornerRadius).
            yqi imageShape = zqi.c(spacing.cornerRadius());
            // Full-width box whose height follows from AspectRatioKt.b with the fixed ratio
            // 0.84210527f.
            b imageModifier = AspectRatioKt.b(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.84210527f, false, 2, null);
            // Adding 48 marks pulseBox's modifier slot as settled. defaults 0 means the explicit
            // imageShape is used, and its mask-384 slot is still compared inside pulseBox.
            int boxFlags = colorFlags | 48;
            pulseBox(pulseColor, imageModifier, imageShape, currentComposer, boxFlags, 0);
            // l63.e wraps personalizedStoryHeader under key -2114658509, the same number that
            // function passes to e84.n. The boxFlags passed as changed include 48, which skips
            // storyListSkeleton's currentComposer.S comparison of the header.
            storyListSkeleton(pulseColor, l63.e(-2114658509, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return personalizedStoryHeader(pulseColor, (y74) obj, ((Integer) obj2).intValue());
                }
            }, currentComposer, 54), currentComposer, boxFlags);
            currentComposer.k();
            currentComposer.k();
            // Divider drawn with the theme's divider color, passing null and 0 for the first two
            // arguments with mask 3.
            ux6.e(null, 0.0f, LocalThemeState.Companion.colors(currentComposer, 6).divider(), currentComposer, 0, 3);
            currentComposer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            currentComposer.p();
        }
        ehj restartScope = currentComposer.F();
        if (restartScope != null) {
            final b restartModifier = modifier2;
            restartScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartPersonalizedSkeleton(pulseColor, restartModifier, changed, defaults, (y74) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Header content for the personalized story list. It has no restart registration of its own
     * and relies on the enclosing l63.e wrapper.
     */
    public static final Unit personalizedStoryHeader(long pulseColor, y74 composer, int changed) {
        // Only the low two bits of changed matter here: the value 2 with bit 1 clear is the only
        // case that can skip.
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (e84.k()) {
                e84.n(-2114658509, changed, -1, "com.example.android.shows.implementation.composable.PersonalizedSkeleton.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShowsTabShimmer.kt:179)");
            }
            b.a modifierCompanion = b.c_3;
            b fillMaxWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            // Two bars: the first is full width through SizeKt.h; the second gets its size from
            // withFixedHeight with 289. Both use horizontalPadding through SizeKt.i and the
            // default pulseBox shape (defaults 4).
            pulseBox(pulseColor, SizeKt.i(fillMaxWidth, spacing.horizontalPadding()), null, composer, 0, 4);
            pulseBox(pulseColor, SizeKt.i(withFixedHeight(modifierCompanion, tz6.i(289.0f)), spacing.horizontalPadding()), null, composer, 0, 4);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a card shaped by zqi.c of 5 through fl2.a, inside the horizontal padding. The card's
     * column holds an image box and then a column padded by contentSpacing with the show header
     * and a story list.
     */
    public static final void pinnedCardSkeleton(final long pulseColor, b modifier, y74 composer, final int changed, final int defaults) {
        y74 currentComposer = composer.D(-32332447);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (currentComposer.z(pulseColor) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        b modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= currentComposer.t(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if (currentComposer.g((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = b.c_3;
            }
            if (e84.k()) {
                e84.n(-32332447, dirty, -1, "com.example.android.shows.implementation.composable.PinnedCardSkeleton (ShowsTabShimmer.kt:110)");
            }
            b fillMaxWidth = SizeKt.h(modifier2, 0.0f, 1, null);
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            // The padding from qnf.o is applied before fl2.a, so the 5-unit shape is applied to
            // the padded modifier.
            b cardModifier = fl2.a(qnf.o(fillMaxWidth, spacing.horizontalPadding(), 0.0f, 2, null), zqi.c(tz6.i(5.0f)));
            c arrangement = c.a;
            // The card column uses arrangement.j() instead of a spaced arrangement, so its two
            // children are not separated by a token gap.
            c.n verticalArrangement = arrangement.j();
            xo.a alignment = xo.a_4;
            v1d columnPolicy = f.a(verticalArrangement, alignment.k(), currentComposer, 0);
            int keyHash = Long.hashCode(j64.b(currentComposer, 0));
            n94 localMap = currentComposer.h();
            b materialized = ComposedModifierKt.e(currentComposer, cardModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (currentComposer.E() == null) {
                j64.d();
            }
            currentComposer.m();
            if (currentComposer.C()) {
                currentComposer.V(constructor);
            } else {
                currentComposer.i();
            }
            y74 updater = z6o.c(currentComposer);
            z6o.g(updater, columnPolicy, nodeCompanion.d());
            z6o.g(updater, localMap, nodeCompanion.f());
            z6o.g(updater, keyHash, nodeCompanion.c());
            z6o.f(updater, nodeCompanion.a());
            z6o.g(updater, materialized, nodeCompanion.e());
            uq2 columnScope = uq2.a;
            // q.a() supplies the image shape here, where personalizedSkeleton uses a cornerRadius
            // shape.
            yak imageShape = q.a();
            b.a modifierCompanion = b.c_3;
            b imageModifier = AspectRatioKt.b(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.84210527f, false, 2, null);
            int colorFlags = dirty & 14;
            // 432 = 384 | 48, which marks both the modifier and shape slots as settled. pulseBox
            // therefore calls currentComposer.t for neither, and defaults 0 keeps this shape.
            pulseBox(pulseColor, imageModifier, imageShape, currentComposer, colorFlags | 432, 0);
            // qnf.m applies contentSpacing to the full-width modifier of the inner column.
            b contentModifier = qnf.m(SizeKt.h(modifierCompanion, 0.0f, 1, null), spacing.contentSpacing());
            v1d contentPolicy = f.a(arrangement.q(spacing.contentSpacing()), alignment.k(), currentComposer, 0);
            int contentKeyHash = Long.hashCode(j64.b(currentComposer, 0));
            n94 contentLocalMap = currentComposer.h();
            b contentMaterialized = ComposedModifierKt.e(currentComposer, contentModifier);
            Function0 contentConstructor = nodeCompanion.b();
            if (currentComposer.E() == null) {
                j64.d();
            }
            currentComposer.m();
            if (currentComposer.C()) {
                currentComposer.V(contentConstructor);
            } else {
                currentComposer.i();
            }
            y74 contentUpdater = z6o.c(currentComposer);
            z6o.g(contentUpdater, contentPolicy, nodeCompanion.d());
            z6o.g(contentUpdater, contentLocalMap, nodeCompanion.f());
            z6o.g(contentUpdater, contentKeyHash, nodeCompanion.c());
            z6o.f(contentUpdater, nodeCompanion.a());
            z6o.g(contentUpdater, contentMaterialized, nodeCompanion.e());
            showHeaderSkeleton(pulseColor, currentComposer, colorFlags);
            // The header lambda's key -1628554463 matches the key pinnedStoryHeader passes to
            // e84.n. colorFlags | 48 skips the header comparison in storyListSkeleton.
            storyListSkeleton(pulseColor, l63.e(-1628554463, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return pinnedStoryHeader(pulseColor, (y74) obj, ((Integer) obj2).intValue());
                }
            }, currentComposer, 54), currentComposer, colorFlags | 48);
            // The first k() closes the content column and the second closes the card column, in
            // the reverse order of their m() calls.
            currentComposer.k();
            currentComposer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            currentComposer.p();
        }
        // The resolved modifier2 is captured for the restart lambda. On the skip path it is still
        // the raw argument, so defaults are applied again on restart.
        final b restartModifier = modifier2;
        ehj restartScope = currentComposer.F();
        if (restartScope != null) {
            restartScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartPinnedCardSkeleton(pulseColor, restartModifier, changed, defaults, (y74) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Two bars through withFixedHeight, at 300 and 224, both with horizontalPadding through
     * SizeKt.i and the default shape.
     */
    public static final Unit pinnedStoryHeader(long pulseColor, y74 composer, int changed) {
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (e84.k()) {
                e84.n(-1628554463, changed, -1, "com.example.android.shows.implementation.composable.PinnedCardSkeleton.<anonymous>.<anonymous>.<anonymous> (ShowsTabShimmer.kt:132)");
            }
            b.a modifierCompanion = b.c_3;
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            pulseBox(pulseColor, withFixedHeight(SizeKt.i(modifierCompanion, spacing.horizontalPadding()), tz6.i(300.0f)), null, composer, 0, 4);
            pulseBox(pulseColor, withFixedHeight(SizeKt.i(modifierCompanion, spacing.horizontalPadding()), tz6.i(224.0f)), null, composer, 0, 4);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one empty box whose modifier is combined with shape and then painted with pulseColor.
     * Three slots are tracked: pulseColor in mask 6, modifier in mask 48 and shape in mask 384.
     * Bit 2 of defaults means modifier was omitted and bit 4 means shape was omitted.
     */
    public static final void pulseBox(final long pulseColor, b modifier, yak shape, y74 composer, final int changed, final int defaults) {
        int dirty = changed;
        y74 currentComposer = composer.D(860641961);
        if ((changed & 6) == 0) {
            dirty = (currentComposer.z(pulseColor) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.t(modifier) ? 32 : 16;
        }
        yak shape2;
        // When the caller left the shape bits clear, the shape is compared only if it was supplied
        // (256 if t reports a change, otherwise 128). An omitted shape records 128 without any
        // comparison.
        if ((changed & 384) == 0) {
            int shapeFlags;
            if ((defaults & 4) == 0) {
                shape2 = shape;
                if (currentComposer.t(shape)) {
                    shapeFlags = 256;
                } else {
                    shapeFlags = 128;
                }
            } else {
                shape2 = shape;
                shapeFlags = 128;
            }
            dirty |= shapeFlags;
        } else {
            shape2 = shape;
        }
        b modifier2;
        // 147 = 128 | 16 | 2 | 1 and 146 drops bit 1. For example, changed = 0 with all three
        // comparisons reporting no change gives dirty = 2 | 16 | 128 = 146, and only that result
        // lets currentComposer.g skip.
        if (currentComposer.g((dirty & 147) != 146, dirty & 1)) {
            currentComposer.T();
            // Restart path: bit 1 of changed is set, as done by restartPulseBox, and
            // currentComposer.q() is false. The already-resolved modifier and shape are kept as
            // passed, and only the shape bits are cleared when a default applied.
            if ((changed & 1) != 0 && !currentComposer.q()) {
                currentComposer.p();
                if ((defaults & 4) != 0) {
                    // -897 is ~896, so this clears the bits covered by 128, 256 and 512, dropping
                    // the shape slot from dirty once its value comes from the default.
                    dirty &= -897;
                }
                modifier2 = modifier;
            } else {
                if (modifierDefault != 0) {
                    // An omitted modifier falls back to b.c_3 on the normal path.
                    modifier2 = b.c_3;
                } else {
                    modifier2 = modifier;
                }
                if ((defaults & 4) != 0) {
                    // Default shape: zqi.c applied to SpacingTokens.cornerRadius. This is why
                    // callers passing a null shape always set bit 4 of defaults.
                    shape2 = zqi.c(SpacingTokens.INSTANCE.cornerRadius());
                    dirty &= -897;
                }
            }
            currentComposer.L();
            if (e84.k()) {
                e84.n(860641961, dirty, -1, "com.example.android.shows.implementation.composable.PulseBox (ShowsTabShimmer.kt:85)");
            }
            // fl2.a combines modifier2 with shape2, and BackgroundKt.d then adds pulseColor. ds1.b
            // receives the result with changed 0 and no content.
            ds1.b(BackgroundKt.d(fl2.a(modifier2, shape2), pulseColor, null, 2, null), currentComposer, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            currentComposer.p();
            // On skip, the raw modifier is kept and shape2 remains the argument, possibly null.
            // The restart call still carries the same defaults, so both are resolved again.
            modifier2 = modifier;
        }
        ehj restartScope = currentComposer.F();
        if (restartScope != null) {
            final b restartModifier = modifier2;
            final yak restartShape = shape2;
            restartScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartPulseBox(pulseColor, restartModifier, restartShape, changed, defaults, (y74) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * A box padded by qnf.q with horizontalPadding, 0, horizontalPadding and itemSpacing. It
     * contains one bar sized by contentSpacing through SizeKt.i and 124 through SizeKt.w.
     */
    public static final void sectionHeader(final long pulseColor, y74 composer, final int changed) {
        int dirty = changed;
        y74 currentComposer = composer.D(1583120135);
        if ((changed & 6) == 0) {
            dirty = (currentComposer.z(pulseColor) ? 4 : 2) | changed;
        }
        // Only pulseColor is tracked, so the same mask-3 check as in the story headers decides
        // whether the call can be skipped.
        if (currentComposer.g((dirty & 3) != 2, dirty & 1)) {
            if (e84.k()) {
                e84.n(1583120135, dirty, -1, "com.example.android.shows.implementation.composable.SectionHeader (ShowsTabShimmer.kt:140)");
            }
            b.a modifierCompanion = b.c_3;
            b fillMaxWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            b paddedModifier = qnf.q(fillMaxWidth, spacing.horizontalPadding(), 0.0f, spacing.horizontalPadding(), spacing.itemSpacing(), 2, null);
            // The box measure policy comes from ds1.h with alignment xo.a_4.o() and false.
            v1d boxPolicy = ds1.h(xo.a_4.o(), false);
            int keyHash = Long.hashCode(j64.b(currentComposer, 0));
            n94 localMap = currentComposer.h();
            b materialized = ComposedModifierKt.e(currentComposer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (currentComposer.E() == null) {
                j64.d();
            }
            currentComposer.m();
            if (currentComposer.C()) {
                currentComposer.V(constructor);
            } else {
                currentComposer.i();
            }
            y74 updater = z6o.c(currentComposer);
            z6o.g(updater, boxPolicy, nodeCompanion.d());
            z6o.g(updater, localMap, nodeCompanion.f());
            z6o.g(updater, keyHash, nodeCompanion.c());
            z6o.f(updater, nodeCompanion.a());
            z6o.g(updater, materialized, nodeCompanion.e());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // dirty & 14 passes on the pulseColor result, and defaults 4 selects pulseBox's
            // default rounded shape.
            pulseBox(pulseColor, SizeKt.w(SizeKt.i(modifierCompanion, spacing.contentSpacing()), tz6.i(124.0f)), null, currentComposer, dirty & 14, 4);
            currentComposer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            currentComposer.p();
        }
        ehj restartScope = currentComposer.F();
        if (restartScope != null) {
            restartScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartSectionHeader(pulseColor, changed, (y74) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Draws a single spacer sized by the static sectionSpacing, with no arguments beyond changed.
     */
    public static final void sectionSpacer(y74 composer, final int changed) {
        y74 currentComposer = composer.D(1938009281);
        // Any nonzero changed forces the body to run; only changed = 0 lets currentComposer.g
        // skip.
        if (currentComposer.g(changed != 0, changed & 1)) {
            if (e84.k()) {
                e84.n(1938009281, changed, -1, "com.example.android.shows.implementation.composable.SectionSpacer (ShowsTabShimmer.kt:153)");
            }
            // SizeKt.i applies sectionSpacing to b.c_3, and tel.a receives that modifier with flag
            // 6.
            tel.a(SizeKt.i(b.c_3, sectionSpacing), currentComposer, 6);
            if (e84.k()) {
                e84.m();
            }
        } else {
            currentComposer.p();
        }
        ehj restartScope = currentComposer.F();
        if (restartScope != null) {
            restartScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartSectionSpacer(changed, (y74) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * A horizontally padded row spaced by itemSpacing, holding six equal pulse boxes of
     * shelfItemSize, each rounded by tightSpacing.
     */
    public static final void shelfSkeleton(final long pulseColor, b modifier, y74 composer, final int changed, final int defaults) {
        y74 currentComposer = composer.D(-291980185);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (currentComposer.z(pulseColor) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= currentComposer.t(modifier) ? 32 : 16;
        }
        b modifier2;
        // Same skip rule as the other skeletons with a modifier: dirty & 19 must differ from 18
        // for the body to be forced to run.
        if (currentComposer.g((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = b.c_3;
            } else {
                modifier2 = modifier;
            }
            if (e84.k()) {
                e84.n(-291980185, dirty, -1, "com.example.android.shows.implementation.composable.ShelfSkeleton (ShowsTabShimmer.kt:92)");
            }
            b fillMaxWidth = SizeKt.h(modifier2, 0.0f, 1, null);
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            b paddedModifier = qnf.o(fillMaxWidth, spacing.horizontalPadding(), 0.0f, 2, null);
            // Row measure policy from w.b with itemSpacing and vertical alignment xo.a_4.l().
            v1d rowPolicy = w.b(c.a.q(spacing.itemSpacing()), xo.a_4.l(), currentComposer, 0);
            int keyHash = Long.hashCode(j64.b(currentComposer, 0));
            n94 localMap = currentComposer.h();
            b materialized = ComposedModifierKt.e(currentComposer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (currentComposer.E() == null) {
                j64.d();
            }
            currentComposer.m();
            if (currentComposer.C()) {
                currentComposer.V(constructor);
            } else {
                currentComposer.i();
            }
            y74 updater = z6o.c(currentComposer);
            z6o.g(updater, rowPolicy, nodeCompanion.d());
            z6o.g(updater, localMap, nodeCompanion.f());
            z6o.g(updater, keyHash, nodeCompanion.c());
            z6o.f(updater, nodeCompanion.a());
            z6o.g(updater, materialized, nodeCompanion.e());
            esi rowScope = esi.a;
            // The loop runs inside the group opened by currentComposer.u(-1033534925) and closed
            // by r(), so all six pulseBox calls belong to that one group.
            currentComposer.u(-1033534925);
            int index = 0;
            // The count is fixed at 6 and is not tied to any data.
            while (index < 6) {
                SpacingTokens tokens = SpacingTokens.INSTANCE;
                yqi itemShape = zqi.c(tokens.tightSpacing());
                // Each box is sized through SizeKt.r with shelfItemSize and uses the explicit
                // itemShape (defaults 0). Only the pulseColor bits are passed, so pulseBox
                // compares the modifier and the shape itself.
                pulseBox(pulseColor, SizeKt.r(b.c_3, tokens.shelfItemSize()), itemShape, currentComposer, dirty & 14, 0);
                index++;
            }
            currentComposer.r();
            currentComposer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            currentComposer.p();
            // The skip path keeps the raw modifier, which the restart lambda then receives.
            modifier2 = modifier;
        }
        ehj restartScope = currentComposer.F();
        if (restartScope != null) {
            final b restartModifier = modifier2;
            restartScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartShelfSkeleton(pulseColor, restartModifier, changed, defaults, (y74) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * A row spaced by groupSpacing and aligned by xo.a_4.i(). It holds a square avatar box of
     * sectionGap size and a column of two bars, at 124 and 100, spaced by tightSpacing.
     */
    public static final void showHeaderSkeleton(final long pulseColor, y74 composer, final int changed) {
        int dirty = changed;
        y74 currentComposer = composer.D(498408134);
        if ((changed & 6) == 0) {
            dirty = (currentComposer.z(pulseColor) ? 4 : 2) | changed;
        }
        if (currentComposer.g((dirty & 3) != 2, dirty & 1)) {
            if (e84.k()) {
                e84.n(498408134, dirty, -1, "com.example.android.shows.implementation.composable.ShowHeaderSkeleton (ShowsTabShimmer.kt:190)");
            }
            b.a modifierCompanion = b.c_3;
            b fillMaxWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            c arrangement = c.a;
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            c.f rowSpacing = arrangement.q(spacing.groupSpacing());
            xo.a alignment = xo.a_4;
            // The 48 passed to w.b is the changed mask for its arguments; the arrangement and
            // alignment are built fresh right before the call.
            v1d rowPolicy = w.b(rowSpacing, alignment.i(), currentComposer, 48);
            int keyHash = Long.hashCode(j64.b(currentComposer, 0));
            n94 localMap = currentComposer.h();
            b materialized = ComposedModifierKt.e(currentComposer, fillMaxWidth);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (currentComposer.E() == null) {
                j64.d();
            }
            currentComposer.m();
            if (currentComposer.C()) {
                currentComposer.V(constructor);
            } else {
                currentComposer.i();
            }
            y74 updater = z6o.c(currentComposer);
            z6o.g(updater, rowPolicy, nodeCompanion.d());
            z6o.g(updater, localMap, nodeCompanion.f());
            z6o.g(updater, keyHash, nodeCompanion.c());
            z6o.f(updater, nodeCompanion.a());
            z6o.g(updater, materialized, nodeCompanion.e());
            esi rowScope = esi.a;
            // SizeKt.r with sectionGap gives the avatar one size token. A null shape with defaults
            // 4 makes it use the cornerRadius default.
            b avatarModifier = SizeKt.r(modifierCompanion, spacing.sectionGap());
            int colorFlags = dirty & 14;
            pulseBox(pulseColor, avatarModifier, null, currentComposer, colorFlags, 4);
            v1d columnPolicy = f.a(arrangement.q(spacing.tightSpacing()), alignment.k(), currentComposer, 0);
            int columnKeyHash = Long.hashCode(j64.b(currentComposer, 0));
            n94 columnLocalMap = currentComposer.h();
            b columnMaterialized = ComposedModifierKt.e(currentComposer, modifierCompanion);
            Function0 columnConstructor = nodeCompanion.b();
            if (currentComposer.E() == null) {
                j64.d();
            }
            // Opens the text column nested in the row. The two k() calls at the end close this
            // column first and the row second.
            currentComposer.m();
            if (currentComposer.C()) {
                currentComposer.V(columnConstructor);
            } else {
                currentComposer.i();
            }
            y74 columnUpdater = z6o.c(currentComposer);
            z6o.g(columnUpdater, columnPolicy, nodeCompanion.d());
            z6o.g(columnUpdater, columnLocalMap, nodeCompanion.f());
            z6o.g(columnUpdater, columnKeyHash, nodeCompanion.c());
            z6o.f(columnUpdater, nodeCompanion.a());
            z6o.g(columnUpdater, columnMaterialized, nodeCompanion.e());
            uq2 columnScope = uq2.a;
            pulseBox(pulseColor, SizeKt.w(SizeKt.i(modifierCompanion, spacing.contentSpacing()), tz6.i(124.0f)), null, currentComposer, colorFlags, 4);
            // The second bar differs from the first only in the value 100 passed through SizeKt.w,
            // which gives the two lines different sizes.
            pulseBox(pulseColor, SizeKt.w(SizeKt.i(modifierCompanion, spacing.contentSpacing()), tz6.i(100.0f)), null, currentComposer, colorFlags, 4);
            currentComposer.k();
            currentComposer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            currentComposer.p();
        }
        ehj restartScope = currentComposer.F();
        if (restartScope != null) {
            restartScope.a(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return restartShowHeaderSkeleton(pulseColor, changed, (y74) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }
}
