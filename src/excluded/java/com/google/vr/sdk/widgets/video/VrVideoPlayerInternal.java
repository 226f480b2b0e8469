package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer.DummyTrackRenderer;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.vr.jump.preview.model.SphericalMetadataMP4;
import com.google.vr.sdk.widgets.video.VrVideoView.Options;
import com.google.vr.sdk.widgets.video.exoplayer.ExtractorRendererBuilder;
import com.google.vr.sdk.widgets.video.exoplayer.HlsRendererBuilder;
import com.google.vr.sdk.widgets.video.exoplayer.RendererBuilder;
import com.google.vr.sdk.widgets.video.nano.SphericalMetadataOuterClass.SphericalMetadata;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sits in between {@link VrVideoView} and {@link com.google.android.exoplayer.ExoPlayer}. Responsible
 * for handling remaining player initialization, (under the assumption that rendering-related
 * components are initialized separately) and player state management.
 */
class VrVideoPlayerInternal implements RendererBuilder.Listener {
  protected ExoPlayer player;
  protected boolean isLooping;
  private static final String TAG = VrVideoPlayerInternal.class.getSimpleName();
  private Context context;
  private TrackRenderer[] renderers = new TrackRenderer[0];
  private VideoTexture[] textures = new VideoTexture[0];
  private boolean buffering = false;
  private MediaCodecAudioTrackRenderer audioRenderer;
  private VrVideoEventListener eventListener;
  private float volume = 1.0f;
  private SphericalMetadata metadata;
  private VideoTexturesListener texturesListener;

  /**
   * This leaves player null. A subclass must call initPlayer before use.
   */
  protected VrVideoPlayerInternal() {}

  public VrVideoPlayerInternal(Context context) {
    initPlayer(context);
  }

  private static SphericalMetadata metadataFromOptions(Options options) {
    SphericalMetadata data = new SphericalMetadata();

    // Populate the stereo mode.
    switch (options.inputType) {
      case 1:
        // Both accepted input types pass through unchanged as the stereo mode.
        data.stereoMode = 1;
        break;
      case 2:
        data.stereoMode = 2;
        break;
      default:
        throw new IllegalArgumentException("Unexpected options.inputType " + options.inputType);
    }

    return data;
  }

  private void openStreams(Uri[] uris, Options options) {
    // Null options fall back to defaults. Given options are validated before any stream is opened.
    if (options == null) {
      options = new Options();
    } else {
      options.validate();
    }
    // With more than two URIs nothing is built, so textures stay empty and getTextureIds throws.
    if (uris.length > 2) {
      Log.e(TAG, "Try to load more streams than we support. Maximum is 2");
      return;
    }

    RendererBuilder builder;
    // Format 2 is HLS.
    if (options.inputFormat == 2) {
      if (uris.length > 1) {
        Log.w(TAG, "Only first Uri will be used with HLS format.");
      }
      // HLS uses only the first URI.
      builder = new HlsRendererBuilder(context, uris[0]);
    } else {
      builder = new ExtractorRendererBuilder(context, uris);
    }
    builder.buildRenderers(this);
  }

  private void applyVolume() {
    // audioRenderer stays null until onRenderersBuilt, so until then the volume is only kept in
    // the field.
    if (audioRenderer != null) {
      // Message 1 sets the volume.
      player.a(audioRenderer, 1, volume);
    }
  }

  /**
   * Parses the given mp4 stream to read its spherical metadata, then closes the stream.
   *
   * <p>This method should be run on a background thread, to avoid blocking the caller.
   */
  private static SphericalMetadata readMetadata(InputStream videoStream) throws IOException {
    SphericalMetadata sphericalMetadata = new SphericalMetadata();

    // The finally block closes the stream even when parsing throws.
    try {
      sphericalMetadata = SphericalMetadataParser.parse(SphericalMetadataMP4.readMetadata(videoStream));
    } finally {
      videoStream.close();
    }
    return sphericalMetadata;
  }

  @Override
  public synchronized void onRenderersBuilt(
      MediaCodecAudioTrackRenderer audioRenderer, TrackRenderer[] renderers) {
    this.audioRenderer = audioRenderer;
    // This is a private copy, so later writes to the caller's array don't change which renderers
    // get surfaces here.
    this.renderers = new TrackRenderer[renderers.length];
    System.arraycopy(renderers, 0, this.renderers, 0, renderers.length);

    // TODO: use specified number of video channels. For now assume one extra audio channel
    // so our maximum number of tracks (video channels + audio) is 3.
    TrackRenderer[] allRenderers = new TrackRenderer[3];
    allRenderers[0] = audioRenderer;
    System.arraycopy(renderers, 0, allRenderers, 1, renderers.length);
    // Fill the remaining slots with an empty renderer.
    for (int i = renderers.length + 1; i < 3; ++i) {
      allRenderers[i] = new DummyTrackRenderer();
    }

    player.prepare(allRenderers);

    // There is one texture per video renderer. Index i in textures pairs with renderers[i] in
    // getTextureIds and releaseRenderers.
    this.textures = new VideoTexture[renderers.length];
    for (int i = 0; i < renderers.length; i++) {
      textures[i] = new VideoTexture();
    }
    // Only the first texture gets a notifier, so onNewFrame follows the frames of the first stream
    // only.
    textures[0].setNewFrameNotifier(new NewFrameNotifier());
    if (texturesListener != null) {
      texturesListener.onTexturesReady();
    }
    // A volume set before the renderers existed was only stored. It is applied here, now that
    // audioRenderer is set.
    applyVolume();
  }

  /**
   * Sets the listener for updates to the video frame textures.
   */
  public void setTexturesListener(VideoTexturesListener listener) {
    texturesListener = listener;
  }

  public synchronized void releaseRenderers() {
    for (int i = 0; i < renderers.length; i++) {
      // Message 1 sets the surface.
      player.b(renderers[i], 1, null);
      textures[i].release();
    }
  }

  /**
   * Returns the parsed metadata of the video stream. This method is meant to be called after
   * {@link #open(Uri[], Options)}.
   */
  public SphericalMetadata getMetadata() {
    return metadata;
  }

  public synchronized int[] getTextureIds() {
    if (textures.length == 0) {
      throw new IllegalStateException("openXXX() should be called successfully first.");
    }
    int[] ret = new int[textures.length];
    for (int i = 0; i < textures.length; ++i) {
      VideoTexture vt = textures[i];
      if (!vt.isInitialized()) {
        vt.init();
      }
      player.a(renderers[i], 1, new Surface(vt.getSurfaceTexture()));
      // Notify the player to render a new frame.
      player.seekTo(player.getCurrentPosition() + 1);
      ret[i] = vt.getTextureId();
    }
    return ret;
  }

  public synchronized boolean updateTextures() {
    // With no textures, this reports no new frame. Any texture not yet initialized also makes the
    // result false, but the initialized ones are still updated.
    boolean newFrame = textures.length > 0;
    for (VideoTexture vt : textures) {
      if (vt.isInitialized()) {
        vt.updateTexture();
      } else {
        newFrame = false;
      }
    }
    return newFrame;
  }

  public ExoPlayer getPlayer() {
    return player;
  }

  /**
   * Opens a video stream for playback.
   *
   * <p>The metadata is taken from the options when they are given; otherwise it is read from the
   * first stream if that is not an http(s) stream.
   */
  public void open(Uri[] uris, Options options) throws IOException {
    // This resets the metadata so a previous open's value is not kept. An http or https scheme
    // leaves it empty. A null scheme, such as a bare path, is read as a local file.
    metadata = new SphericalMetadata();
    if (options != null) {
      metadata = metadataFromOptions(options);
    } else {
      String scheme = uris[0].getScheme();
      if (scheme == null || !scheme.startsWith("http")) {
        // This reads the file on the caller's thread. readMetadata closes the stream.
        metadata = readMetadata(new FileInputStream(uris[0].getPath()));
      }
    }

    // Start decoding the stream.
    openStreams(uris, options);
  }

  @Override
  public void onError(String msg) {
    Log.e(TAG, hashCode() + ".onRenderersError " + msg);
    if (eventListener != null) {
      eventListener.onError(msg);
    }
  }

  public void setEventListener(VrVideoEventListener listener) {
    eventListener = listener;
  }

  public synchronized void setVolume(float volume) {
    this.volume = volume;
    applyVolume();
  }

  public synchronized void shutdown() {
    player.stop();
    player.release();
    // Release the remaining textures.
    for (VideoTexture vt : textures) {
      vt.release();
    }
  }

  /**
   * Initializes state related to the player.
   */
  protected void initPlayer(Context context) {
    this.context = context;
    player = ExoPlayer.Factory.newInstance(3 /* rendererCount */, 0, 0);
    player.addListener(new VideoLooperListener());
    player.setPlayWhenReady(true);
  }

  /**
   * Forwards new frame notifications to the event listener on the main thread.
   */
  class NewFrameNotifier implements Runnable {
    /**
     * The handler is bound to the main looper, so run executes on the main thread whichever thread
     * posts.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public void postFrameNotification() {
      handler.post(this);
    }

    @Override
    public void run() {
      if (eventListener != null) {
        eventListener.onNewFrame();
      }
    }
  }

  /**
   * Receives updates from the video player when the state changes.
   */
  private class VideoLooperListener implements ExoPlayer.Listener {

    @Override
    public void onPlayerError(ExoPlaybackException error) {
      Log.e(TAG, hashCode() + ".onPlayerError", error);
      if (eventListener != null) {
        eventListener.onError(error.getMessage());
      }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
      if (playbackState == 2) {
        buffering = true;
      } else if (playbackState == 4) {
        // onLoadSuccess fires once per buffering period. Without a listener, buffering stays true.
        if (buffering && eventListener != null) {
          buffering = false;
          eventListener.onLoadSuccess();
        }
      } else if (playWhenReady && playbackState == 5) {
        if (eventListener != null) {
          eventListener.onCompletion();
        }
        if (isLooping) {
          // This takes the same lock as the synchronized methods, so the seek cannot interleave
          // with texture setup or shutdown.
          synchronized (VrVideoPlayerInternal.this) {
            player.seekTo(0);
          }
        }
      }
    }

    @Override
    public void onPlayWhenReadyCommitted() {}
  }

  /**
   * Notified when the video frame textures have been created.
   */
  public interface VideoTexturesListener {
    void onTexturesReady();
  }
}
