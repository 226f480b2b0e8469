package unnamed;

/** An animation that a playlist card runs on itself, stopped once the reader moves on. */
public interface CardAnimator {
    void stop();
}
