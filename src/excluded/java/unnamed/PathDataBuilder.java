/*
 * Collects path commands as PathNode values in call order, one node per call, and every method
 * returns this so calls chain. For example, moveTo(0, 0).lineTo(10, 0).close() yields MoveTo,
 * LineTo, Close. Absolute methods take coordinates; relative ones take dx/dy offsets. getCommands
 * returns the live list, not a copy, so later builder calls still change what a caller holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathDataBuilder {
    /**
     * Starts with room for 32 nodes and grows past that on its own; the raw type means callers of
     * getCommands see a List of Object.
     */
    public final ArrayList commands = new ArrayList(32);

    public final PathDataBuilder close() {
        // Close carries no data, so the shared INSTANCE is added instead of a new node.
        this.commands.add(PathNode.Close.INSTANCE);
        return this;
    }

    public final PathDataBuilder cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.commands.add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
        return this;
    }

    public final PathDataBuilder relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.commands.add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    public final List getCommands() {
        return this.commands;
    }

    public final PathDataBuilder horizontalLineTo(float x) {
        this.commands.add(new PathNode.HorizontalTo(x));
        return this;
    }

    public final PathDataBuilder relativeHorizontalLineTo(float dx) {
        this.commands.add(new PathNode.RelativeHorizontalTo(dx));
        return this;
    }

    public final PathDataBuilder lineTo(float x, float y) {
        this.commands.add(new PathNode.LineTo(x, y));
        return this;
    }

    public final PathDataBuilder relativeLineTo(float dx, float dy) {
        this.commands.add(new PathNode.RelativeLineTo(dx, dy));
        return this;
    }

    public final PathDataBuilder moveTo(float x, float y) {
        this.commands.add(new PathNode.MoveTo(x, y));
        return this;
    }

    public final PathDataBuilder quadTo(float x1, float y1, float x2, float y2) {
        this.commands.add(new PathNode.QuadTo(x1, y1, x2, y2));
        return this;
    }

    public final PathDataBuilder relativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        this.commands.add(new PathNode.RelativeQuadTo(dx1, dy1, dx2, dy2));
        return this;
    }

    public final PathDataBuilder relativeVerticalLineTo(float dy) {
        this.commands.add(new PathNode.RelativeVerticalTo(dy));
        return this;
    }

    public final PathDataBuilder verticalLineTo(float y) {
        this.commands.add(new PathNode.VerticalTo(y));
        return this;
    }
}
