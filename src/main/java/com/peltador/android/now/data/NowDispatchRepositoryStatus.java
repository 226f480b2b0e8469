/*
 * Enum of three status values: unchanged, new posts, or offline.
 */
package com.peltador.android.now.data;

public enum NowDispatchRepositoryStatus {
    UNCHANGED,
    NEW_POSTS,
    OFFLINE
}
