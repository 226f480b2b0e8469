/*
 * Comment feature switches; each defaults to off unless an implementation overrides it.
 */
package com.peltador.android.comments.data.flags

interface CommentsFeatureFlags {
    fun isRemoveUsernameHandleEnabled(): Boolean = false
    fun isThreadMoreCommentsEnabled(): Boolean = false
    fun isCommenterAgreementGateEnabled(): Boolean = false
}
