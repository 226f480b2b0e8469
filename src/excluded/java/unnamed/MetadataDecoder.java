package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Declares one operation: decoding a MetadataBuffer into an ExoPlayer Metadata.
 */
public interface MetadataDecoder {
    Metadata decode(MetadataBuffer inputBuffer);
}
