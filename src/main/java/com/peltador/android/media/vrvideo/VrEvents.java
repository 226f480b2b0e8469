/*
 * Turns Google VR video widget callbacks into two RxJava streams: discrete video events (load
 * success, load error, click, completion) and frame ticks. Callers subscribe through getEvents and
 * getFrameEvents, which expose the subjects read-only through hide(). A PublishSubject only
 * delivers to current subscribers, so events fired before a subscription are not replayed.
 */
package com.peltador.android.media.vrvideo;

import com.google.vr.sdk.widgets.video.VrVideoEventListener;
import com.peltador.android.logging.NYTLogger;
import com.peltador.android.utils.TimeDuration;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class VrEvents extends VrVideoEventListener {
    private static final TimeDuration SAMPLE_INTERVAL = new TimeDuration(100L,
            TimeUnit.MILLISECONDS);

    public enum VideoEvent {
        LOAD_SUCCESS,
        LOAD_ERROR,
        CLICK,
        COMPLETED
    }

    private final PublishSubject<VideoEvent> eventSubject = PublishSubject.create();
    private final PublishSubject<Boolean> frameSubject = PublishSubject.create();

    private final VRState vrState;

    public VrEvents(final VRState vrState) {
        this.vrState = vrState;
    }

    public Observable<VideoEvent> getEvents() {
        return eventSubject.hide();
    }

    /**
     * Sampling emits only the latest frame tick in each 100 ms window and skips windows with no
     * frame, so at about 60 fps roughly six ticks collapse into one.
     */
    Observable<Boolean> getFrameEvents() {
        return frameSubject.hide().sample(SAMPLE_INTERVAL.convert(TimeUnit.MILLISECONDS),
                TimeUnit.MILLISECONDS);
    }

    @Override
    public void onClick() {
        NYTLogger.info("Video clicked");
        eventSubject.onNext(VideoEvent.CLICK);
    }

    @Override
    public void onCompletion() {
        NYTLogger.info("Video completed");

        // completion is ignored while a transition is in progress
        if (!vrState.isTransitioning()) {
            eventSubject.onNext(VideoEvent.COMPLETED);
        }
    }

    @Override
    public void onLoadError(String errorMessage) {
        NYTLogger.error("Error loading video: " + errorMessage);
        eventSubject.onNext(VideoEvent.LOAD_ERROR);
    }

    @Override
    public void onLoadSuccess() {
        NYTLogger.info("Sucessfully loaded video");
        eventSubject.onNext(VideoEvent.LOAD_SUCCESS);
    }

    @Override
    public void onNewFrame() {
        frameSubject.onNext(true);
    }

}
