/*
 * Implements CommentsFeatureFlags by reading three StatsigNewsParameterStore properties on each
 * call, so results follow the store's current values instead of a snapshot taken at injection.
 */
package com.peltador.android.comments.flags

import com.peltador.android.comments.data.flags.CommentsFeatureFlags
import com.peltador.statsig.StatsigNewsParameterStore
import javax.inject.Inject

class StatsigCommentsFeatureFlags @Inject constructor() : CommentsFeatureFlags {
    override fun isThreadMoreCommentsEnabled(): Boolean = StatsigNewsParameterStore.isThreadMoreCommentsEnabled
    override fun isCommenterAgreementGateEnabled(): Boolean = StatsigNewsParameterStore.isCommenterGateEnabled
    override fun isRemoveUsernameHandleEnabled(): Boolean = StatsigNewsParameterStore.isRemoveUsernameHandleEnabled
}
