/*
 * Fetches and parses an HLS playlist asynchronously, then assembles playback objects from it and
 * reports them to the listener. buildRenderers stores the listener and starts a ManifestFetcher,
 * passing it the main looper and this object. br casts the parsed result to HlsPlaylist and
 * forwards it to onManifestParsed, while d reports a fetch IOException through onError. Both
 * callbacks use the listener, so buildRenderers must run first. The video and optional audio chunk
 * sources share one bandwidth meter, one load control and one track info provider.
 */
package com.google.vr.sdk.widgets.video.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.audio.a;
import com.google.android.exoplayer.e;
import com.google.android.exoplayer.l;
import com.google.android.exoplayer.m;
import com.google.android.exoplayer.n;
import com.google.android.exoplayer.q;
import com.google.android.exoplayer.t;
import com.google.android.exoplayer.upstream.g;
import com.google.android.exoplayer.upstream.h;
import com.google.android.exoplayer.upstream.j;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;

import unnamed.HlsChunkSource;
import unnamed.HlsChunkSourceHelper;
import unnamed.HlsMasterPlaylist;
import unnamed.HlsPlaylist;
import unnamed.HlsPlaylistParser;
import unnamed.HlsSampleSource;
import unnamed.HlsTrackInfoProvider;

public class HlsRendererBuilder implements ManifestFetcher.b, RendererBuilder {

  private final Context context;
  private final Uri uri;
  private final Handler handler;

  private RendererBuilder.Listener listener;
  private ManifestFetcher<HlsPlaylist> manifestFetcher;

  public HlsRendererBuilder(Context context, Uri uri) {
    this.context = context;
    this.uri = uri;
    // The handler is bound to the main looper whatever thread constructs this object. Only its
    // looper is used, and it is handed to the fetcher.
    handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void buildRenderers(RendererBuilder.Listener listener) {
    // Kept for onManifestParsed and d, which run later. Calling buildRenderers again replaces both
    // the listener and the fetcher.
    this.listener = listener;
    HlsPlaylistParser parser = new HlsPlaylistParser();
    manifestFetcher = new ManifestFetcher<>(uri.toString(),
        new j(context, "Video Player Widget"), parser);
    manifestFetcher.a(handler.getLooper(), this);
  }

  public void onManifestParsed(HlsPlaylist playlist) {
    h bandwidthMeter = new h();
    e loadControl = new e(new g(64 * 1024));
    HlsTrackInfoProvider trackInfoProvider = new HlsTrackInfoProvider();
    // Audio gets its own chunk source only for a master playlist that lists at least one audio
    // variant. Any other playlist type yields false.
    boolean hasAudio = playlist instanceof HlsMasterPlaylist
        && !((HlsMasterPlaylist) playlist).audioVariants.isEmpty();

    j dataSource1 = new j(context, bandwidthMeter, "Video Player Widget");
    HlsChunkSource videoChunkSource = new HlsChunkSource(true, dataSource1, playlist,
        HlsChunkSourceHelper.newVideoInstance(context), bandwidthMeter, trackInfoProvider);
    // The video buffer size is 254 * 64 * 1024 = 16,646,144. The audio source below uses 54 * 64 *
    // 1024 = 3,538,944.
    HlsSampleSource videoSampleSource = new HlsSampleSource(videoChunkSource, loadControl,
        254 * 64 * 1024);
    n videoRenderer = new n(context, videoSampleSource, m.arg, 1);

    l audioRenderer;
    // With audio variants, audioRenderer draws on both sample sources, video first and then audio.
    // Otherwise it reads the video sample source alone.
    if (hasAudio) {
      j dataSource2 = new j(context, bandwidthMeter, "Video Player Widget");
      HlsChunkSource audioChunkSource = new HlsChunkSource(false, dataSource2, playlist,
          HlsChunkSourceHelper.newAudioInstance(), bandwidthMeter, trackInfoProvider);
      HlsSampleSource audioSampleSource = new HlsSampleSource(audioChunkSource, loadControl,
          54 * 64 * 1024);
      audioRenderer = new l(new q[]{videoSampleSource, audioSampleSource},
          m.arg, null, true, null, null, a.ar(context), 3);
    } else {
      audioRenderer = new l(videoSampleSource, m.arg);
    }

    // The array passed to the listener holds only videoRenderer.
    listener.onRenderersBuilt(audioRenderer, new t[]{videoRenderer});
  }

  @Override
  public void br(Object o) {
    // This cast is unchecked, so an argument that is not an HlsPlaylist throws ClassCastException
    // here.
    HlsPlaylist manifest = (HlsPlaylist) o;
    onManifestParsed(manifest);
  }

  @Override
  public void d(IOException e) {
    // The message ends with the exception's toString output.
    listener.onError("Error fetching video manifest " + e);
  }
}
