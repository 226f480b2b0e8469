@file:JvmName("FirstLayout")

package unnamed

import android.app.Activity

/**
 * Tells the system that [activity] has drawn its first complete frame (the end of its start-up
 * time), once its composed content is laid out.
 */
fun markFirstLayout(activity: Activity) {
    activity.reportFullyDrawn()
}
