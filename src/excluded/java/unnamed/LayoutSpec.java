/*
 * Mutable record of an index, an item list, and optional start and end offsets and anchors.
 * Offsets and anchors can be replaced after construction through the setters, while index and
 * items stay fixed. isInLayout reports whether this object itself is one of the entries in items.
 */
package unnamed;

import java.util.List;

public final class LayoutSpec implements LayoutEntry {
    public final int index;
    public final List items;
    /**
     * The offsets and anchors are boxed or reference fields and can hold null, both at
     * construction and through the setters.
     */
    public Float startOffset;
    public Float endOffset;
    public LayoutAnchor startAnchor;
    public LayoutAnchor endAnchor;

    public LayoutSpec(int index, List items, Float startOffset, Float endOffset, LayoutAnchor startAnchor, LayoutAnchor endAnchor) {
        this.index = index;
        this.items = items;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
    }

    public final LayoutAnchor getEndAnchor() {
        return this.endAnchor;
    }

    public final Float getEndOffset() {
        return this.endOffset;
    }

    public final int getIndex() {
        return this.index;
    }

    public final LayoutAnchor getStartAnchor() {
        return this.startAnchor;
    }

    public final Float getStartOffset() {
        return this.startOffset;
    }

    public final void setEndAnchor(LayoutAnchor endAnchor) {
        this.endAnchor = endAnchor;
    }

    public final void setEndOffset(Float endOffset) {
        this.endOffset = endOffset;
    }

    public final void setStartAnchor(LayoutAnchor startAnchor) {
        this.startAnchor = startAnchor;
    }

    public final void setStartOffset(Float startOffset) {
        this.startOffset = startOffset;
    }

    @Override
    public boolean isInLayout() {
        // contains compares through this object's equals, which this class does not override. So
        // only this exact instance in items counts, and a null items list throws.
        return this.items.contains(this);
    }
}
