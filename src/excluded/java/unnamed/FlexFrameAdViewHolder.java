/*
 * Shows an inline ad in a section-front row through a ComposeView. Binding an ad item records its
 * index and asks the view model for that index's ad flow. It then sets Compose content that
 * collects the flow and renders it with InlineAdContent. Other item types, a null view model or a
 * null flow leave the content unchanged, and recycle calls h() on the view.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.peltador.android.ads.SectionFrontAdsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * ViewHolder for inline ads within section fronts.
 */
public final class FlexFrameAdViewHolder extends ViewHolder2 {
    /**
     * Index of the ad item last bound, or -1 if no ad item has been bound yet.
     */
    public int boundPosition;
    public final ComposeView inlineAdView;
    public final SectionFrontAdsViewModel viewModel;

    public FlexFrameAdViewHolder(View view, SectionFrontAdsViewModel viewModel) {
        super(view);
        this.viewModel = viewModel;
        View findViewById = view.findViewById(ResourceIds6.sectionFront_inlineAd_rootView);
        // A view of another type under this id makes the cast throw ClassCastException here.
        this.inlineAdView = (ComposeView) findViewById;
        this.boundPosition = -1;
    }

    @Override
    public void bindItem(SectionFrontItem sectionFrontAdapterModel) {
        if (sectionFrontAdapterModel instanceof FlexFrameAdItem) {
            int index = ((FlexFrameAdItem) sectionFrontAdapterModel).getIndex();
            // The position is stored before the view-model check, so it changes even when no ad
            // content ends up being set.
            this.boundPosition = index;
            SectionFrontAdsViewModel sectionFrontAdsViewModel = this.viewModel;
            if (sectionFrontAdsViewModel != null) {
                Flow flowAdFlow = sectionFrontAdsViewModel.getAdFlow(index);
                if (flowAdFlow == null) {
                    return;
                } else {
                    this.inlineAdView.setContent(ComposableLambdaKt.composableLambdaInstance(-437415152, true, (Function2<Composer, Integer, Unit>) (composer, composableLambda) -> {
                        // When the low two bits of the changed flags equal 2 and the composer
                        // agrees, the body is skipped, and skipToGroupEnd keeps the group
                        // structure consistent.
                        if (composer.shouldExecute((composableLambda.intValue() & 3) != 2, composableLambda.intValue() & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-437415152, composableLambda.intValue(), -1, "com.peltador.android.sectionfront.adapter.viewholder.FlexFrameAdViewHolder.bindItem.<anonymous>.<anonymous> (FlexFrameAdViewHolder.kt:29)");
                            }
                            // collectAsState starts from the default initial state, so the ad
                            // content renders before the flow emits its first value.
                            InlineAdContent.render(FlexFrameAdViewHolder.unwrapState(SnapshotStateUtilsKt.collectAsState(flowAdFlow, InlineAdState.defaults.initial, null, composer, InlineAdState.defaults.stability << 3, 2)), null, false, false, composer, InlineAdState.stability, 14);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.a;
                    }));
                    return;
                }
            } else {
                return;
            }
        }
    }

    public static final InlineAdState unwrapState(State4 state4) {
        return (InlineAdState) state4.getValue();
    }

    @Override
    public void recycle() {
        this.inlineAdView.h();
    }
}
