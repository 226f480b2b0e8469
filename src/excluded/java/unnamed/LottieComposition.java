/*
 * Holds the parsed data of an animation: bounds, frame range and rate, layers, precompositions,
 * images, fonts and characters. Fields stay null or zero until init stores them in one call, so
 * getters that touch layers, images, precomps, layerMap or layerModels need init to have run
 * first. Duration is endFrame minus startFrame in frames and becomes milliseconds through
 * frameRate. Warnings are logged and also kept in a set, so repeated text is stored once.
 */
package unnamed;

import android.graphics.Rect;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {

    /**
     * performanceTracker is switched by setPerformanceTracking, while performanceTrackingEnabled
     * is a separate flag set by setPerformanceTrackingEnabled; neither setter changes the other.
     */
    public final PerformanceMonitor performanceTracker = new PerformanceMonitor();
    public final HashSet<String> warnings = new HashSet<>();
    public Rect bounds;
    public float startFrame, endFrame, frameRate;
    public float dpScaleFactor;
    public List<Layer> layers;
    public List<NamedMarker> layerModels;
    public LayerIdMap layerMap;
    public Map<String, List<Layer>> precomps;
    public Map<String, ImageAsset> images;
    public Map fonts;
    public CharacterTable characters;
    public int performanceCount = 0;
    public boolean performanceTrackingEnabled;

    public LottieComposition() {
    }

    public void addWarning(String warning) {
        Logger.info(warning);
        warnings.add(warning);
    }

    public Rect getBounds() {
        return bounds;
    }

    public CharacterTable getCharacters() {
        return characters;
    }

    public float getDurationMs() {
        // Example: frames 0 to 90 at 30 fps give 3 seconds, 3000 ms; the long cast drops any
        // fractional millisecond before the value widens back to float.
        return (long) ((getDuration() / frameRate) * 1000);
    }

    public float getDuration() {
        return endFrame - startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    public Map getFonts() {
        return fonts;
    }

    public float lerpFrame(float progress) {
        return MathUtils.lerp(startFrame, endFrame, progress);
    }

    public float getFrameRate() {
        return frameRate;
    }

    public Map<String, ImageAsset> getImages() {
        float scale = DisplayUtils.dpScale();
        // When the display scale differs from the one the images were built for, each asset is
        // replaced by a copy scaled by the old factor over the new one. The new scale is stored
        // afterwards, so later calls at the same scale return the map unchanged.
        if (scale != dpScaleFactor) {
            // The density scale has changed so we need to update the bitmaps.
            for (Map.Entry<String, ImageAsset> entry : images.entrySet()) {
                images.put(entry.getKey(), entry.getValue().copyWithScale(dpScaleFactor / scale));
            }
        }
        dpScaleFactor = scale;
        return images;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    public NamedMarker getLayer(String matchName) {
        final int size = layerModels.size();
        // Linear scan that returns the first layer model whose name matches, or null when none
        // does.
        for (int i = 0; i < size; i++) {
            NamedMarker layer = layerModels.get(i);
            if (layer.matchesName(matchName)) {
                return layer;
            }
        }
        return null;
    }

    public int getPerformanceCount() {
        return performanceCount;
    }

    public PerformanceMonitor getPerformanceTracker() {
        return performanceTracker;
    }

    public List<Layer> getMarkers(String markerName) {
        // Returns null when no precomposition is stored under that name.
        return precomps.get(markerName);
    }

    public float getStartFrame() {
        return startFrame;
    }

    public boolean isPerformanceTrackingEnabled() {
        return performanceTrackingEnabled;
    }

    public boolean hasImages() {
        return !images.isEmpty();
    }

    public void addPerformanceCount(int matteCount) {
        performanceCount += matteCount;
    }

    public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
                     List<Layer> layers, LayerIdMap layerMap, Map<String, List<Layer>> precomps,
                     Map<String, ImageAsset> images, float dpScaleFactor, CharacterTable characters,
                     Map fonts, List<NamedMarker> layerModels) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.layers = layers;
        this.layerMap = layerMap;
        this.precomps = precomps;
        this.images = images;
        this.dpScaleFactor = dpScaleFactor;
        this.characters = characters;
        this.fonts = fonts;
        this.layerModels = layerModels;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LottieComposition:\n");
        for (Layer layer : layers) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }

    public Layer getLayerModelForId(long id) {
        return (Layer) layerMap.get(id);
    }

    public void setPerformanceTrackingEnabled(boolean enabled) {
        performanceTrackingEnabled = enabled;
    }

    public void setPerformanceTracking(boolean enable) {
        performanceTracker.setEnabled(enable);
    }

}
