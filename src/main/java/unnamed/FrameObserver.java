/*
 * Declares lifecycle callbacks that each take a FrameEvent, plus shouldHandle, a boolean test on
 * an event.
 */
package unnamed;

public interface FrameObserver {
    void onPause(FrameEvent frameEvent);

    void onResume(FrameEvent frameEvent);

    void onCreateFrame(FrameEvent frameEvent);

    void onDetach(FrameEvent frameEvent);

    void onAttachFrame(FrameEvent frameEvent);

    boolean shouldHandle(FrameEvent frameEvent);
}
