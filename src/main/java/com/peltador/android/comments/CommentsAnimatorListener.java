/*
 * Callback told when a comments animation ends and whether it was expanding.
 */
package com.peltador.android.comments;

public interface CommentsAnimatorListener {
    void onAnimatedFinish(CommentsAnimationManager animationManager,
                          boolean isExpanding);
}
