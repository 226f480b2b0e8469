/*
 * Holder that pairs a value of the HLS playlist package's class c with one of its class b. Both
 * are stored as given, with no null checks.
 */
package unnamed;

public final class PlaylistPair {
  public final com.google.android.exoplayer2.source.hls.playlist.c playlist;
  public final com.google.android.exoplayer2.source.hls.playlist.b playlistInfo;
  public PlaylistPair(com.google.android.exoplayer2.source.hls.playlist.c playlist,
      com.google.android.exoplayer2.source.hls.playlist.b playlistInfo) {
    this.playlist = playlist;
    this.playlistInfo = playlistInfo;
  }
}
