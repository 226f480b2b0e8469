/*
 * Contract for a scroll participant: implementors supply onPreScroll, while interception defaults
 * to true and pointer consumption to false.
 */
package unnamed;

public interface ScrollConsumer {

    default boolean shouldIntercept() {
        return true;
    }


    long onPreScroll(DensityConverter2 scrollScope,
            androidx.compose.ui.input.pointer.d iEvent,
            long scrollDelta);

    default boolean consumesPointer(androidx.compose.ui.input.pointer.d iEvent) {
        return false;
    }
}
