/*
 * Enum naming the four subscriptions this code can tell apart.
 */
package com.peltador.android.growthui.common.models

enum class Subscription {
    News,
    Games,
    Cooking,
    Athletic,
}
