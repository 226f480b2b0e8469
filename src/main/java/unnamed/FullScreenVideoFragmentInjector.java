/*
 * Assigns the dependencies of a FullScreenVideoFragment, one static method per field, so a Dagger
 * member injector can call them. Each set method writes its argument straight into the fragment's
 * field, with no null check and no guard against a second call, so a later call replaces the
 * earlier value. Each inject method only forwards to one set method, and several inject names
 * differ from the field they end up filling. Because the fields are assigned directly, they have
 * to stay accessible from this package.
 */
package unnamed;

import com.peltador.android.utils.NetworkStatus;

import com.peltador.android.fragment.fullscreen.FullScreenVideoFragment;
import com.peltador.android.media.MediaControl;
import com.peltador.android.media.MediaServiceConnection;
import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.media.util.VideoUtil;
import com.peltador.android.media.video.presenter.FullscreenVideoFetcher;
import com.peltador.android.video.FullscreenToolsController;
import dagger.MembersInjector;

public abstract class FullScreenVideoFragmentInjector implements MembersInjector {
    public static void setActivityMediaManager(FullScreenVideoFragment fullScreenVideoFragment, MediaSessionController activityMediaManager) {
        fullScreenVideoFragment.activityMediaManager = activityMediaManager;
    }

    public static void setAudioManager(FullScreenVideoFragment fullScreenVideoFragment, AudioManager audioManager) {
        fullScreenVideoFragment.audioManager = audioManager;
    }

    public static void setMediaControl(FullScreenVideoFragment fullScreenVideoFragment, MediaControl mediaControl) {
        fullScreenVideoFragment.mediaControl = mediaControl;
    }

    /**
     * The bridge is stored under the field name mediaEvents, and injectMediaControllerBridge
     * forwards here.
     */
    public static void setMediaEvents(FullScreenVideoFragment fullScreenVideoFragment, MediaControllerBridge mediaControllerBridge) {
        fullScreenVideoFragment.mediaEvents = mediaControllerBridge;
    }

    public static void setMediaServiceConnection(FullScreenVideoFragment fullScreenVideoFragment, MediaServiceConnection mediaServiceConnection) {
        fullScreenVideoFragment.mediaServiceConnection = mediaServiceConnection;
    }

    /**
     * The networkStatus field is filled with the NetworkStatus.
     */
    public static void setNetworkStatus(FullScreenVideoFragment fullScreenVideoFragment, NetworkStatus networkMonitor) {
        fullScreenVideoFragment.networkStatus = networkMonitor;
    }

    /**
     * injectFullscreenToolsController forwards here to fill toolsController.
     */
    public static void setToolsController(FullScreenVideoFragment fullScreenVideoFragment, FullscreenToolsController fullscreenToolsController) {
        fullScreenVideoFragment.toolsController = fullscreenToolsController;
    }

    /**
     * The composite listener goes into videoEventReporter, the field that
     * injectCompositeMediaListener fills.
     */
    public static void setVideoEventReporter(FullScreenVideoFragment fullScreenVideoFragment, CompositeMediaListener compositeMediaListener) {
        fullScreenVideoFragment.videoEventReporter = compositeMediaListener;
    }

    public static void setVideoFetcher(FullScreenVideoFragment fullScreenVideoFragment, FullscreenVideoFetcher fullscreenVideoFetcher) {
        fullScreenVideoFragment.videoFetcher = fullscreenVideoFetcher;
    }

    public static void setVideoUtil(FullScreenVideoFragment fullScreenVideoFragment, VideoUtil videoUtil) {
        fullScreenVideoFragment.videoUtil = videoUtil;
    }

    // The graph's names for the same ten fields. Its AudioService is the activity's media session
    // controller (the field activityMediaManager), which loads the video into the media service.

    public static void injectNetworkMonitor(FullScreenVideoFragment fullScreenVideoFragment, NetworkStatus networkMonitor) {
        // The graph calls this value a network monitor; it reaches the networkStatus field through
        // setNetworkStatus.
        setNetworkStatus(fullScreenVideoFragment, networkMonitor);
    }

    /**
     * This method and the ones for the video fetcher, media service connection, media control and
     * audio manager fill fields named after their own argument, so the forwarding is one to one.
     */
    public static void injectVideoUtil(FullScreenVideoFragment fullScreenVideoFragment, VideoUtil videoUtil) {
        setVideoUtil(fullScreenVideoFragment, videoUtil);
    }

    public static void injectVideoFetcher(FullScreenVideoFragment fullScreenVideoFragment, FullscreenVideoFetcher videoFetcher) {
        setVideoFetcher(fullScreenVideoFragment, videoFetcher);
    }

    public static void injectCompositeMediaListener(FullScreenVideoFragment fullScreenVideoFragment, CompositeMediaListener compositeMediaListener) {
        // The listener lands in videoEventReporter, not in a field named after its type.
        setVideoEventReporter(fullScreenVideoFragment, compositeMediaListener);
    }

    public static void injectFullscreenToolsController(FullScreenVideoFragment fullScreenVideoFragment, FullscreenToolsController fullscreenToolsController) {
        setToolsController(fullScreenVideoFragment, fullscreenToolsController);
    }

    public static void injectMediaControllerBridge(FullScreenVideoFragment fullScreenVideoFragment, MediaControllerBridge mediaControllerBridge) {
        // The bridge lands in mediaEvents, so code that reads the fragment's events source
        // receives this object.
        setMediaEvents(fullScreenVideoFragment, mediaControllerBridge);
    }

    public static void injectMediaServiceConnection(FullScreenVideoFragment fullScreenVideoFragment, MediaServiceConnection mediaServiceConnection) {
        setMediaServiceConnection(fullScreenVideoFragment, mediaServiceConnection);
    }

    public static void injectAudioService(FullScreenVideoFragment fullScreenVideoFragment, MediaSessionController audioService) {
        setActivityMediaManager(fullScreenVideoFragment, audioService);
    }

    public static void injectMediaControl(FullScreenVideoFragment fullScreenVideoFragment, MediaControl mediaControl) {
        setMediaControl(fullScreenVideoFragment, mediaControl);
    }

    public static void injectAudioManager(FullScreenVideoFragment fullScreenVideoFragment, AudioManager audioManager) {
        setAudioManager(fullScreenVideoFragment, audioManager);
    }
}
