/*
 * Holds one track-selection outcome per renderer index: the renderer entries, a copy of the
 * selections array, rendererConfigurations and an info object. Two results are equivalent when
 * their selections arrays have the same length and, at each index, both the renderer and the
 * selection compare equal through Equality.areEqual.
 */
package unnamed;

import com.google.android.exoplayer2.g0;

public final class TrackSelectorResult {
    public final TrackSelection[] selections ;
    public final g0 rendererConfigurations;
    public final Object info;
    public final Renderer[] renderers;
    public final int rendererCount;

    public TrackSelectorResult(Renderer[] renderers, TrackSelection[] selections, g0 rendererConfigurations, Object info) {
        this.renderers = renderers;
        // Cloned so that later writes to the caller's array do not change this result; the clone
        // is shallow, so the selection objects themselves are shared.
        this.selections = (TrackSelection[])selections.clone();
        this.rendererConfigurations = rendererConfigurations;
        this.info = info;
        this.rendererCount = renderers.length;
    }

    public boolean isRendererEnabled(int rendererIndex) {
        // A null entry at an index marks that renderer as disabled.
        return this.renderers[rendererIndex] != null;
    }

    public boolean isEquivalentTo(TrackSelectorResult other) {
        if (other != null && other.selections.length == this.selections.length) {
            int index = 0;

            for (int count = this.selections.length; index < count; ++index) {
                if (!this.isRendererEquivalent(other, index)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean isRendererEquivalent(TrackSelectorResult other, int index) {
        if (other == null) {
            return false;
        } else {
            return Equality.areEqual(this.renderers[index], other.renderers[index]) && Equality.areEqual(this.selections[index], other.selections[index]);
        }
    }
}
