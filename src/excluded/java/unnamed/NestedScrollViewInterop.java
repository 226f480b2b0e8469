/*
 * Lets an Android View take part in Compose nested scrolling. nestedScrollForAndroidView builds a
 * composed modifier whose factory, composeNestedScroll, remembers a connection and a
 * NestedScrollDispatcher and attaches them with nestedScroll. The same factory registers an effect
 * built by createNestedScrollEffect, which adds a layout listener to the view. While the view is
 * attached, that listener turns coordinate differences into a post-scroll dispatch, and the
 * returned ViewListenerHandle removes the listener on dispose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import androidx.compose.runtime.ComposerKt;
import android.view.View;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class NestedScrollViewInterop {

    public static Modifier composeNestedScroll(
            View view,
            Modifier modifier,
            Composer composer,
            int i
    ) {
        modifier.getClass();
        // The replaceable group opened here must be closed by endReplaceableGroup before
        // returning. The three rememberedValue reads inside it must keep this order, because each
        // call reads the next remembered slot.
        composer.startReplaceableGroup(1257968943);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1257968943,
                    i,
                    -1,
                    "com.peltador.android.utils.composeutils.nestedscroll.nestedScrollForAndroidView.<anonymous> (NestedScrollViewInterop.kt:22)"
            );
        }

        Object rememberer = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;

        if (rememberer == companion.getEmpty()) {
            rememberer = new NestedScrollViewInterop.DefaultNestedScrollConnection();
            composer.updateRememberedValue(rememberer);
        }

        NestedScrollViewInterop.DefaultNestedScrollConnection connection = (NestedScrollViewInterop.DefaultNestedScrollConnection) rememberer;
        Object lv = composer.rememberedValue();
        if (lv == companion.getEmpty()) {
            lv = new NestedScrollDispatcher();
            composer.updateRememberedValue(lv);
        }

        NestedScrollDispatcher dispatcher = (NestedScrollDispatcher) lv;

        // The non-short-circuit | makes both changed calls run, so each argument is recorded. The
        // listener lambda is rebuilt only when the dispatcher or the view differs from the last
        // pass, or when nothing is remembered yet.
        boolean changed = composer.changed(dispatcher) | composer.changed(view);
        Object state = composer.rememberedValue();
        if (changed || state == companion.getEmpty()) {
            state = (Function1) (scope) -> createNestedScrollEffect(view, dispatcher, (DisposableEffectScope) scope);
            composer.updateRememberedValue(state);
        }

        EffectHelper.update(view, (Function1) state, composer, 0);

        modifier = NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return modifier;
    }

    public static final Modifier nestedScrollForAndroidView(
            Modifier modifier,
            View v
    ) {
        modifier.getClass();
        v.getClass();

        // The lambda receives the Modifier, the Composer and the change flags from
        // ComposedModifierKt.c, and forwards them with the captured view to composeNestedScroll.
        return ComposedModifierKt.c(modifier, null, (given0, given1, given2) -> {
            return composeNestedScroll(
                    v,
                    (Modifier) given0,
                    (Composer) given1,
                    (Integer) given2
            );
        }, 1, null);
    }

    public static final DisposableEffectResult createNestedScrollEffect(
            View view,
            NestedScrollDispatcher dispatcher,
            DisposableEffectScope scope
    ) {
        scope.getClass();

        SearchResultCombiner listener = (given0, given1, given2, given3, given4) -> {
            return dispatchSizeChange(
                    dispatcher,
                    (View) given0,
                    (Integer) given1,
                    (Integer) given2,
                    (Integer) given3,
                    (Integer) given4
            );
        };

        ViewLayouts.addLayoutListener(view, listener);
        // The handle keeps the same listener instance that was added, so dispose can remove
        // exactly that listener from the view.
        return new NestedScrollViewInterop.ViewListenerHandle(view, listener);
    }

    public static final Unit dispatchSizeChange(
            NestedScrollDispatcher dispatcher,
            View view,
            int oldLeft,
            int oldTop,
            int newRight,
            int newBottom
    ) {
        view.getClass();

        // Nothing is dispatched while ViewLayouts reports the view as detached. The x part needs
        // no mask, because shifting the sign-extended long left by 32 pushes the extension bits
        // out. The y part is masked so its extension bits cannot overwrite the x half; for
        // example, oldLeft 0 and newRight 100 give an x value of 100.0f.
        if (ViewLayouts.isAttached(view)) {
            // x delta in the high 32 bits, y delta in the low 32 bits
            long x = Float.floatToRawIntBits(newRight - oldLeft);
            long post = FloatPairCodec.pack(
                    Float.floatToRawIntBits(newBottom - oldTop) & 0xFFFFFFFFL | x << 32
            );

            NestedScrollDispatch.dispatchPostScroll(dispatcher, post, 0, null, 6, null);
        }

        return Unit.INSTANCE;
    }


    public static final class ViewListenerHandle implements DisposableEffectResult {
        public final View view;
        public final SearchResultCombiner listener;

        public ViewListenerHandle(View view, SearchResultCombiner listener) {
            this.view = view;
            this.listener = listener;
        }

        @Override
        public void dispose() {
            ViewLayouts.removeLayoutListener(this.view, this.listener);
        }
    }

    /**
     * Each override calls the interface default, so this connection behaves the same as the
     * defaults of DefaultTimedSource.
     */
    public static final class DefaultNestedScrollConnection implements DefaultTimedSource {

        @Override
        public long onPreScroll(long a, int b) {
            return DefaultTimedSource.super.onPreScroll(a, b);
        }

        @Override
        public long onPostScroll(long a, long b, int c) {
            return DefaultTimedSource.super.onPostScroll(a, b, c);
        }

        @Override
        public Object onPreFling(long a, long b, SuspendContinuation c) {
            return DefaultTimedSource.super.onPreFling(a, b, c);
        }

        @Override
        public Object onPostFling(long a, SuspendContinuation b) {
            return DefaultTimedSource.super.onPostFling(a, b);
        }
    }
}
