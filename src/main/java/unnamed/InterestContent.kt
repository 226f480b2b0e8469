/*
 * Holds interest entries together with their order and lastAutoAddedAt value.
 */
package unnamed

import com.peltador.android.interests.InterestsOrder

data class InterestContent(
    val content: List<Any?>,
    val order: InterestsOrder,
    val lastAutoAddedAt: Long,
)
