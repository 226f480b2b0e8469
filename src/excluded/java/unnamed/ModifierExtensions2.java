package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ModifierExtensions2 {
    public static final Unit applyTestTag(String tag, SemanticsSetter semanticsSetter) {
        semanticsSetter.getClass();
        // Merging descendants makes the tag cover the semantics of the whole subtree.
        SemanticsConfigurationKt2.setMergeDescendants(semanticsSetter, true);
        SemanticsPropertiesKt.z0(semanticsSetter, tag);
        return Unit.INSTANCE;
    }

    public static final androidx.compose.ui.b applyIfWithCompanion(androidx.compose.ui.b modifier, boolean condition, Function1 function1) {
        modifier.getClass();
        function1.getClass();
        // As in applyIf, the function receives androidx.compose.ui.b.c_3 rather than modifier,
        // and its result is chained after modifier.
        return condition ? modifier.k((androidx.compose.ui.b) function1.invoke(androidx.compose.ui.b.c_3)) : modifier;
    }

    public static final androidx.compose.ui.b applyIfNotNull(androidx.compose.ui.b modifier, Object value, Function2 function2) {
        modifier.getClass();
        function2.getClass();
        // A null value returns modifier unchanged; otherwise the function gets
        // androidx.compose.ui.b.c_3 and value, and its result is chained after modifier.
        return value != null ? modifier.k((androidx.compose.ui.b) function2.invoke(androidx.compose.ui.b.c_3, value)) : modifier;
    }

    public static final androidx.compose.ui.b applyIf(androidx.compose.ui.b modifier, boolean condition, Function1 function1) {
        modifier.getClass();
        function1.getClass();
        // The function builds on androidx.compose.ui.b.c_3, not on modifier, so chaining its result
        // onto modifier adds only the function's own elements.
        return condition ? modifier.k((androidx.compose.ui.b) function1.invoke(androidx.compose.ui.b.c_3)) : modifier;
    }

    public static final androidx.compose.ui.b withTestTag(androidx.compose.ui.b modifier, String tag) {
        modifier.getClass();
        tag.getClass();
        return ModifierUtils.semanticsWithDefaults(modifier, false, semanticsSetter -> applyTestTag(tag, (SemanticsSetter) semanticsSetter), 1, null);
    }

    public static final Unit drawCornerBorder(float width, float offset, long color, DrawScopeAdapter drawScope) {
        drawScope.getClass();
        float strokeWidth = drawScope.toPx(width);
        // Line sits just below the bottom edge, shifted by the given offset.
        float y = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) + offset;
        // Size packs width in the high 32 bits and height in the low 32. The line runs from (0, y)
        // to (width, y). For example, a 100 by 40 size with offset 2 draws from (0, 42) to (100,
        // 42).
        long start = Offsets.fromPacked(((long) Float.floatToRawIntBits(0.0f)) << 32 | Float.floatToRawIntBits(y) & 4294967295L);
        long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        DrawScopeAdapter.drawLineWithDefaults(drawScope, color, start, Offsets.fromPacked(4294967295L & Float.floatToRawIntBits(y) | widthBits << 32), strokeWidth, 0, null, 0.0f, null, 0, 496, null);
        return Unit.INSTANCE;
    }

    public static final androidx.compose.ui.b drawWithBorder(androidx.compose.ui.b modifier, long color, float width, float offset) {
        modifier.getClass();
        // Draws behind the content, so the border does not cover what the modified element shows.
        return modifier.k(CacheDrawModifiersKt.composeDrawBehind(androidx.compose.ui.b.c_3, drawScope -> drawCornerBorder(width, offset, color, (DrawScopeAdapter) drawScope)));
    }
}
