package unnamed;

import android.animation.Animator;

import java.util.ArrayList;
import java.util.List;

/**
 * The playlist cards' animations (one per screen): each animation it plays is stopped, ended where it was, once the
 * reader leaves the first page.
 */
public class PlaylistAnimator implements CardAnimator {
    private final List<Animator> running = new ArrayList<>();

    /** Starts [animator], to be stopped with the others. */
    public void play(Animator animator) {
        running.add(animator);
        animator.start();
    }

    @Override
    public void stop() {
        for (Animator animator : running) {
            animator.cancel();
        }
        running.clear();
    }
}
