/*
 * Holds two cached composable lambdas for an episode-details list. lambda2 receives a
 * StoryListItemScope and calls configure on it with lambda1. lambda1 sets the binder's top and
 * bottom spacing to zero, its horizontal padding and item gap from tokens, and its divider to
 * Maybe2.None. Both bodies follow one pattern: fill in the change flags for their first argument,
 * then either run with optional tracing or skip to the group end.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public final class EpisodeDetailsSingletons {
    public static final EpisodeDetailsSingletons INSTANCE;

    public static ComposableLambda lambda1;
    public static ComposableLambda lambda2;

    static {
        final EpisodeDetailsSingletons instance = new EpisodeDetailsSingletons();
        INSTANCE = instance;
        // The key given here is the same number the body passes to traceEventStart.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1743717965, false,
                (ComposableLambda) (binder, composer, changed) -> lambda1$lambda$0((StoryListItemBinder) binder, (Composer) composer, (Integer) changed));
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1536525308, false,
                (ComposableLambda) (scope, composer, changed) -> lambda2$lambda$1((StoryListItemScope) scope, (Composer) composer, (Integer) changed));
    }

    public static Unit lambda1$lambda$0(final StoryListItemBinder storyListItemBinder, final Composer composer, int n) {
        storyListItemBinder.getClass();
        // Bits 0x6 hold the change state of the first argument. When the caller left them zero,
        // the argument is compared here: changedInstance is used when bit 0x8 is set and changed
        // otherwise, and the result is recorded as 4 for changed or 2 for unchanged.
        if ((n & 0x6) == 0x0) {
            int n2;
            if ((n & 0x8) == 0x0) {
                n2 = (composer.changed(storyListItemBinder) ? 4 : 2);
            }
            else {
                n2 = (composer.changedInstance(storyListItemBinder) ? 4 : 2);
            }
            n |= n2;
        }
        // The first argument to shouldExecute is false only when the masked bits equal 0x12, that
        // is, bits 0x2 and 0x10 are set and bit 0x1 is clear. For example, n = 0 with an unchanged
        // binder becomes 2, which passes.
        if (composer.shouldExecute((n & 0x13) != 0x12, n & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1743717965, n, -1, "com.peltador.android.listen.implementation.episodedetails.ComposableSingletons$EpisodeDetailsScreenKt.lambda$-1743717965.<anonymous> (EpisodeDetailsScreen.kt:50)");
            }
            storyListItemBinder.setTopSpacing(Dp2.ofFloat(Dp2.fromFloat(0.0F)));
            storyListItemBinder.setHorizontalPadding(Dp2.ofFloat(PaddingTokens.INSTANCE.getHorizontal()));
            storyListItemBinder.setDivider(new Maybe2.None());
            storyListItemBinder.setBottomSpacing(Dp2.ofFloat(Dp2.fromFloat(0.0F)));
            storyListItemBinder.setItemSpacing(Dp2.ofFloat(SpacingTokens.INSTANCE.getItemGap()));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit lambda2$lambda$1(final StoryListItemScope storyListItemScope, final Composer composer, int n) {
        storyListItemScope.getClass();
        if ((n & 0x6) == 0x0) {
            int n2;
            if ((n & 0x8) == 0x0) {
                n2 = (composer.changed(storyListItemScope) ? 4 : 2);
            }
            else {
                n2 = (composer.changedInstance(storyListItemScope) ? 4 : 2);
            }
            n |= n2;
        }
        if (composer.shouldExecute((n & 0x13) != 0x12, n & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1536525308, n, -1, "com.peltador.android.listen.implementation.episodedetails.ComposableSingletons$EpisodeDetailsScreenKt.lambda$-1536525308.<anonymous> (EpisodeDetailsScreen.kt:49)");
            }
            // The flags for configure put 0x6 in the lowest slot for lambda1. They also move this
            // lambda's scope bits three places up into the 0x70 slot, together with the scope's
            // $stable value. For example, n = 0x4 yields 0x20 in that slot.
            storyListItemScope.configure(lambda1, composer, n << 3 & 0x70 | (StoryListItemScope.$stable << 3 | 0x6));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableLambda getLambda2() {
        return EpisodeDetailsSingletons.lambda2;
    }
}
