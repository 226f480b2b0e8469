/*
 * Applies corner rounding, width and height from an ActionStatus to one view inside a RemoteViews,
 * turning each status into a layout call with a unit. Fixed values are passed in dp. Empty,
 * SpecifiedStatus and UnspecifiedStatus become zero pixels, match-parent and wrap-content, and
 * width and height share this mapping. For corners only Fixed is applied; any other status is
 * reported to ErrorLog instead.
 */
package unnamed

import android.util.TypedValue
import android.view.ViewGroup.LayoutParams
import android.widget.RemoteViews
import androidx.annotation.IdRes
import androidx.core.widget.RemoteViewsCompat.setViewClipToOutline

internal object RemoteViewSizer {
    fun RemoteViews.applyCornerRadius(
        @IdRes viewId: Int,
        resource: ActionStatus,
    ) {
        // Clipping is switched on before the status is checked, so it stays on even when a
        // non-Fixed status only produces an error report.
        setViewClipToOutline(viewId, true)
        when (resource) {
            is ActionStatus.Fixed -> setViewOutlinePreferredRadius(
                viewId,
                resource.value,
                TypedValue.COMPLEX_UNIT_DIP,
            )
            else -> ErrorLog.report(
                "Rounded corners should not be ",
                resource.javaClass.canonicalName,
            )
        }
    }

    fun RemoteViews.applyWidth(
        @IdRes viewId: Int,
        resource: ActionStatus,
    ) {
        when (resource) {
            is ActionStatus.Empty -> setViewLayoutWidth(viewId, 0F, TypedValue.COMPLEX_UNIT_PX)

            // SpecifiedStatus is matched by equality rather than by type, so it is a single object
            // here; MATCH_PARENT is passed as -1 in px.
            ActionStatus.SpecifiedStatus ->
                setViewLayoutWidth(
                    viewId,
                    LayoutParams.MATCH_PARENT.toFloat(),
                    TypedValue.COMPLEX_UNIT_PX,
                )

            is ActionStatus.Fixed -> setViewLayoutWidth(viewId, resource.value, TypedValue.COMPLEX_UNIT_DIP)

            is ActionStatus.UnspecifiedStatus ->
                setViewLayoutWidth(
                    viewId,
                    LayoutParams.WRAP_CONTENT.toFloat(),
                    TypedValue.COMPLEX_UNIT_PX,
                )
        }
    }

    fun RemoteViews.applyHeight(
        @IdRes viewId: Int,
        resource: ActionStatus,
    ) {
        when (resource) {
            is ActionStatus.Empty -> setViewLayoutHeight(viewId, 0F, TypedValue.COMPLEX_UNIT_PX)

            ActionStatus.SpecifiedStatus ->
                setViewLayoutHeight(
                    viewId,
                    LayoutParams.MATCH_PARENT.toFloat(),
                    TypedValue.COMPLEX_UNIT_PX,
                )

            is ActionStatus.Fixed -> setViewLayoutHeight(viewId, resource.value, TypedValue.COMPLEX_UNIT_DIP)

            is ActionStatus.UnspecifiedStatus ->
                setViewLayoutHeight(
                    viewId,
                    LayoutParams.WRAP_CONTENT.toFloat(),
                    TypedValue.COMPLEX_UNIT_PX,
                )
        }
    }
}
