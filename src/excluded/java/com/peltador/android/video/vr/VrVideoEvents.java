/*
 * Turns the VR video widget's listener callbacks into two RxJava streams. The load-success,
 * load-error, click and completion callbacks each log a message and push a VideoEvent onto one
 * PublishSubject. apn pushes true onto a separate audio-state subject. Callers read the streams
 * through getVideoEvents and the package-private getDebouncedAudioState. A PublishSubject keeps
 * nothing, so only subscribers present when an event fires receive it.
 */
package com.peltador.android.video.vr;

import com.google.vr.sdk.widgets.video.VrVideoEventListener;
import com.peltador.android.utils.TimeThrottle;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.PublishSubject;

public class VrVideoEvents extends VrVideoEventListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(VrVideoEvents.class);
    /**
     * Static, so one 100 ms throttle object is shared by every instance of this class.
     */
    private static final TimeThrottle throttle = new TimeThrottle(100L, TimeUnit.MILLISECONDS);

    public enum VideoEvent { LOAD_SUCCESS, LOAD_ERROR, CLICK, COMPLETED }

    private final PublishSubject<VideoEvent> videoEvents = PublishSubject.create();
    private final PublishSubject<Boolean> audioStateEvents = PublishSubject.create();

    public Observable<VideoEvent> getVideoEvents() {
        return videoEvents.bkj();
    }

    Observable<Boolean> getDebouncedAudioState() {
        return audioStateEvents.bkj().l(throttle.convert(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS);
    }

    @Override
    public void aoX() {
        LOGGER.info("Sucessfully loaded video");
        videoEvents.onNext(VideoEvent.LOAD_SUCCESS);
    }

    @Override
    public void iT(String errorMessage) {
        LOGGER.error("Error loading video: " + errorMessage);
        videoEvents.onNext(VideoEvent.LOAD_ERROR);
    }

    @Override
    public void onClick() {
        LOGGER.info("Video clicked");
        videoEvents.onNext(VideoEvent.CLICK);
    }

    @Override
    public void apn() {
        // Only true is ever pushed here; nothing in this class emits false.
        audioStateEvents.onNext(true);
    }

    @Override
    public void apm() {
        LOGGER.info("Video completed");
        videoEvents.onNext(VideoEvent.COMPLETED);
    }

}
