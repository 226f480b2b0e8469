/*
 * Builds one playback object per URI, each over its own extractor sample source reading that URI,
 * and hands them all to the listener in one synchronous call. The first URI's sample source also
 * backs the separate object passed as audioRenderer.
 */
package com.google.vr.sdk.widgets.video.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.l;
import com.google.android.exoplayer.m;
import com.google.android.exoplayer.n;
import com.google.android.exoplayer.t;
import com.google.android.exoplayer.upstream.g;
import com.google.android.exoplayer.upstream.j;

public class ExtractorRendererBuilder implements RendererBuilder {

  private final Context context;
  private final Uri[] uris;

  public ExtractorRendererBuilder(Context context, Uri[] uris) {
    this.uris = uris;
    this.context = context;
  }

  @Override
  public void buildRenderers(Listener listener) {
    t[] renderers = new t[uris.length];
    l audioRenderer = null;
    for (int i = 0; i < uris.length; ++i) {
      j dataSource = new j(context, "Video Player Widget");
      // The size argument is 128 * 64 * 1024 = 8,388,608, which is 128 times the 65,536 passed to
      // g.
      ExtractorSampleSource sampleSource = new ExtractorSampleSource(uris[i], dataSource,
          new g(64 * 1024), 128 * 64 * 1024);
      renderers[i] = new n(context, sampleSource, m.arg, 1, 0, null, null, 1);
      // Only index 0 feeds audioRenderer. With an empty uris array the loop never runs, and the
      // listener receives null and an empty array.
      if (i == 0) {
        audioRenderer = new l(sampleSource, m.arg);
      }
    }
    listener.onRenderersBuilt(audioRenderer, renderers);
  }
}
