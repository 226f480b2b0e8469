/*
 * Helpers that wrap a draw lambda in a draw, cache-draw or content-draw element and chain it after
 * an existing Modifier with then, so it follows whatever the modifier already holds. cacheDrawNode
 * builds a node around a fresh CacheDrawScope on each call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl;
import androidx.compose.ui.draw.CacheDrawScope;

import kotlin.jvm.functions.Function1;

public abstract class CacheDrawModifiersKt {
    public static final CacheDrawModifierNode cacheDrawNode(Function1 $this$CacheDrawNode) {
        return new CacheDrawModifierNodeImpl(new CacheDrawScope(), $this$CacheDrawNode);
    }

    public static final Modifier thenDrawElement(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawElement(onDraw));
    }

    public static final Modifier thenCacheDrawElement(Modifier modifier, Function1 onDraw) {
        return modifier.then(new CacheDrawElement(onDraw));
    }

    public static final Modifier thenContentDrawElement(Modifier modifier, Function1 onDraw) {
        return modifier.then(new ContentDrawElement(onDraw));
    }
}
