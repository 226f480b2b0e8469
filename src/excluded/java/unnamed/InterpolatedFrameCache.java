/*
 * Interpolates between the ColorStops at each keyframe's two ends into one reused result, so every
 * interpolate call returns the same object and overwrites the previous value.
 */
package unnamed;

import java.util.List;

public class InterpolatedFrameCache extends FrameCacheBase {
    public final ColorStops tempResult;

    public InterpolatedFrameCache(List frames) {
        super(frames);
        // Keyframes with a null from value are skipped, and with no frames the buffers have zero
        // length.
        int maxMarkerCount = 0;
        for (int i = 0; i < frames.size(); i++) {
            ColorStops from = (ColorStops) ((DrawScope) frames.get(i)).from;
            if (from != null) {
                maxMarkerCount = Math.max(maxMarkerCount, from.size());
            }
        }
        this.tempResult = new ColorStops(new float[maxMarkerCount], new int[maxMarkerCount]);
    }

    @Override
    public ColorStops interpolate(DrawScope keyframe, float interpolation) {
        this.tempResult.interpolate((ColorStops) keyframe.from, (ColorStops) keyframe.to, interpolation);
        return this.tempResult;
    }
}
