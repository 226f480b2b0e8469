package unnamed;

/** A player view that shows a 360° video; the inline views take it as a child view. */
public interface VrVideoView {
}
