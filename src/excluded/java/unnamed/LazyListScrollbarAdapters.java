/*
 * Adapts a LazyListState into a LazyScrollbarAdapter that reads each answer from the list state at
 * the time it is asked. The item count used by span is wrapped in a derived state created once per
 * adapter. Offset and fraction are delegated to ScrollbarMath with values read from listState. The
 * transposed flag only swaps the two sides of the span.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

public abstract class LazyListScrollbarAdapters {
    public static final LazyScrollbarAdapter scrollbarAdapter(final LazyListState listState, final boolean transposed) {
        return new LazyScrollbarAdapter() {
            public final ValueState countState;

            {
                this.countState = DerivedStates.create(() -> readCount(listState));
            }

            public static int readCount(LazyListState state) {
                return state.B().d();
            }

            public final int stateValue() {
                // Unboxes the derived count through Number, so the state may hold any numeric
                // type.
                return ((Number) this.countState.getValue()).intValue();
            }

            @Override
            public int totalSize() {
                return listState.B().g() + listState.B().c();
            }

            @Override
            public Object scrollToItem(int index, SuspendContinuation continuation) {
                // The suspension marker is returned unchanged so that the caller suspends; any
                // other result is replaced by Unit.
                Object result = LazyListState.R(listState, index, 0, continuation, 2, null);
                return result == CoroutineIntrinsics.coroutineSuspended() ? result : Unit.INSTANCE;
            }

            @Override
            public float scrollOffset() {
                return ScrollbarMath.offset(listState.v(), listState.w());
            }

            @Override
            public float scrollFraction() {
                return ScrollbarMath.fraction(listState.v(), listState.w(), listState.d());
            }

            @Override
            public SpanSize span() {
                // Example: a count of 4 gives SpanSize(4, 1) when transposed and SpanSize(1, 4)
                // otherwise.
                return transposed ? new SpanSize(stateValue(), 1) : new SpanSize(1, stateValue());
            }

            @Override
            public int viewportSize() {
                // Example: a packed size of (1080 << 32) | 1920 gives 1920 for a vertical list and
                // 1080 for any other orientation.
                Orientation orientation = listState.B().a();
                Orientation vertical = Orientation.Vertical;
                // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
                return (int) (orientation == vertical ? listState.B().b() & 0xffffffffL : listState.B().b() >> 32);
            }
        };
    }
}
