package unnamed;

import com.peltador.android.utils.NetworkStatus;

import com.peltador.android.fragment.fullscreen.FullScreenVideoFragment;
import com.peltador.android.media.audio.AudioManager;
import com.peltador.android.media.util.VideoUtil;
import com.peltador.android.media.video.presenter.FullscreenVideoFetcher;
import com.peltador.android.video.FullscreenToolsController;
import dagger.MembersInjector;

/**
 * Static setters for FullScreenVideoFragment members. Each one assigns its field directly, with no
 * null check and no copy, so whatever is passed, including null, becomes the fragment's value.
 */
public abstract class FullScreenVideoFragmentInjector implements MembersInjector {
    public static void setActivityMediaManager(FullScreenVideoFragment fullScreenVideoFragment, ActivityMediaManager activityMediaManager) {
        fullScreenVideoFragment.activityMediaManager = activityMediaManager;
    }

    public static void setAudioManager(FullScreenVideoFragment fullScreenVideoFragment, AudioManager audioManager) {
        fullScreenVideoFragment.audioManager = audioManager;
    }

    public static void setMediaControl(FullScreenVideoFragment fullScreenVideoFragment, MediaControl mediaControl) {
        fullScreenVideoFragment.mediaControl = mediaControl;
    }

    /**
     * The mediaEvents field receives a MediaControllerBridge, not an object named for events.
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

    public static void setToolsController(FullScreenVideoFragment fullScreenVideoFragment, FullscreenToolsController fullscreenToolsController) {
        fullScreenVideoFragment.toolsController = fullscreenToolsController;
    }

    /**
     * The videoEventReporter field takes a CompositeMediaListener.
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
}
