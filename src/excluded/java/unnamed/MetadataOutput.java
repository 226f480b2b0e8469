/*
 * Callback that receives each ExoPlayer Metadata object through onMetadata.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataOutput {
    void onMetadata(Metadata metadata);
}
