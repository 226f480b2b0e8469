/*
 * Playback listener that converts each changed MediaMetadataInfo through
 * MetadataController.toMetadata and passes it to its non-null controller's setMetadata.
 */
package unnamed;

import java.util.Objects;

public final class SessionEventHandler extends PlaybackListener3 {
    public final MetadataController owner;

    public SessionEventHandler(MetadataController controller) {
        Objects.requireNonNull(controller);
        this.owner = controller;
    }

    @Override
    public final void onMetadataChanged(MediaMetadataInfo info) {
        this.owner.setMetadata(MetadataController.toMetadata(info));
    }
}
