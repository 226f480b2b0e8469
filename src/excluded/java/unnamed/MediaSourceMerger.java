/*
 * Merges a variable number of values of the ExoPlayer source type r into one.
 */
package unnamed;

public interface MediaSourceMerger {
   com.google.android.exoplayer2.source.r combine(com.google.android.exoplayer2.source.r... sources);
}
