/*
 * Source that exposes its metadata, a size and a readiness flag.
 */
package unnamed;

public interface SizedMetadataSource {
    SourceMetadata getMetadata();

    int getSize();

    boolean isReady();
}
