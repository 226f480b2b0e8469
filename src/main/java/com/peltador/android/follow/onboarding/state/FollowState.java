/*
 * Two-valued enum that distinguishes a follow action from an unfollow action.
 */
package com.peltador.android.follow.onboarding.state;

public enum FollowState {
    FOLLOW,
    UNFOLLOW
}
