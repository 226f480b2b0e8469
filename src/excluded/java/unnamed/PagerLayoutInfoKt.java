/*
 * Builds an AnimateScrollScope over a pager so that generic animated scrolling can drive it.
 * Scrolling by a delta goes to the given ScrollState2. Every index, offset, count and distance
 * query reads pagerState again on each call, so the local class keeps no state of its own.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class PagerLayoutInfoKt {
    public static final AnimateScrollScope createLayoutInfo(final PagerState pagerState, final ScrollState2 scrollState) {
        final class PagerAnimateScrollScope implements AnimateScrollScope, ScrollState2 {
            @Override
            public float scrollBy(float delta) {
                return scrollState.scrollBy(delta);
            }

            @Override
            public int firstVisibleItemIndex() {
                return pagerState.M();
            }

            @Override
            public int firstVisibleItemScrollOffset() {
                return pagerState.C();
            }

            @Override
            public int lastVisibleItemIndex() {
                return ((VisiblePageInfo) CollectionsKt.E0(pagerState.H().m())).getIndex();
            }

            @Override
            public void snapToItem(int page, int pageScrollOffset) {
                float pageSize = pagerState.O();
                // Turns the offset into a fraction of O(). For example, offset 150 with O() 600
                // gives 0.25, and an O() of zero gives 0 rather than a division by zero.
                float offsetFraction = pageSize != 0.0f ? pageScrollOffset / pageSize : 0.0f;
                pagerState.s0(page, offsetFraction, true);
            }

            @Override
            public int calculateDistanceTo(int page, int pageScrollOffset) {
                int distance = Rounding.roundToInt((page - pagerState.z()) * pagerState.O() - pagerState.A() * pagerState.O() + pageScrollOffset);
                // The target offset is clamped into K()..I(), and the distance is taken from that
                // clamped target. Example: page 3, z() 1, O() 500, A() 0.2 and offset 0 give 900;
                // with currentOffset 200 and I() 800, the target 1100 clamps to 800, so 600 is
                // returned.
                return (int) (RangesKt.coerceIn(PagerOffsets.currentOffset(pagerState) + distance, pagerState.K(), pagerState.I()) - PagerOffsets.currentOffset(pagerState));
            }

            @Override
            public int itemCount() {
                return pagerState.D();
            }
        }
        return new PagerAnimateScrollScope();
    }
}
