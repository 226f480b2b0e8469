/*
 * Shows a Material bottom sheet telling users they have opted out of data sales. The companion
 * show() creates the fragment and hands it to the FragmentManager, and DialogFragment then calls
 * setupDialog with the new dialog. setupDialog inflates the layout, wires the close control,
 * builds a vertical gradient scrim whose enabled state follows the scroll position, and configures
 * the sheet behavior. Every close through the behavior ends in STATE_HIDDEN. The registered
 * callback then notifies the hosting activity's listener, if it has one, and dismisses the
 * fragment.
 */
package com.peltador.android.compliance.purr.client

import android.app.Dialog
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltador.android.compliance.purr.di.PurrManagerDependencies as Dependencies
import com.peltador.android.compliance.purr.client.PurrOptOutListener as Listener
import unnamed.R

/**
 * The bottom sheet dialog that appears when users have opted-out of data sales.
 */
class PurrDataSaleOptedOutBottomSheet : BottomSheetDialogFragment() {

    // Resolved lazily from the hosting activity, if it implements Listener
    private val listener: Listener? by lazy { activity as? Listener }

    /**
     * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException;
     * show() does not set it.
     */
    lateinit var dependencies: Dependencies

    /**
     * DialogFragment uses this style when it builds the BottomSheetDialog, so sheet theming comes
     * from this resource.
     */
    override fun getTheme(): Int = R.style.Theme_Purr_BottomSheetDialog

    /**
     * True when the fragment is being recreated from a saved state rather than created fresh.
     */
    private var hasSavedState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hasSavedState = savedInstanceState != null

        // Back-press cancelling stays allowed; cancelling by touching outside is turned off
        // separately in setupDialog.
        setCancelable(true)
    }


    override fun onDestroyView() {
        // With a retained instance, clearing the dismiss message keeps the dialog's teardown
        // during a configuration change from reporting a dismiss to this fragment.
        if (dialog != null && retainInstance) {
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    /**
     * Inflation uses a null parent because the view is only attached later, by setContentView.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {

        super.setupDialog(dialog, style)

        val contentView =
            LayoutInflater.from(context).inflate(R.layout.purr_bottom_sheet_opted_out, null)

        // The close control is optional. Hiding through the behavior, rather than calling
        // dismiss(), sends the close through the STATE_HIDDEN callback, so the listener is still
        // told.
        contentView.findViewById<View>(R.id.purr_bottom_sheet_close)?.let { closeButton ->
            closeButton.setOnClickListener {
                (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        // Gradient background for the scrim, built from color and stop resources.
        contentView.findViewById<View>(R.id.purr_bottom_sheet_scrim)!!.also { scrim ->
            scrim.isEnabled = false
            // The scrim starts disabled. Its gradient pairs three color resources with three float
            // stop positions and runs straight down from y=0 to y=scrim height in pixels. For a
            // 48px height, the colors span rows 0 to 48 and then mirror. The scroll listener
            // enables the scrim only while scrollY is greater than the trigger dimension. With a
            // 24px trigger, scrollY 30 enables it and 24 disables it. Without a context the
            // trigger is 0, and without the scroll view the scrim never changes state.
            scrim.background = createScrimDrawable(
                Pair(
                    intArrayOf(
                        ContextCompat.getColor(scrim.context, R.color.purr_opted_out_scrim_start),
                        ContextCompat.getColor(scrim.context, R.color.purr_opted_out_scrim_middle),
                        ContextCompat.getColor(scrim.context, R.color.purr_opted_out_scrim_end)
                    ),
                    floatArrayOf(
                        ResourcesCompat.getFloat(scrim.resources, R.dimen.purr_opted_out_scrim_start),
                        ResourcesCompat.getFloat(scrim.resources, R.dimen.purr_opted_out_scrim_middle),
                        ResourcesCompat.getFloat(scrim.resources, R.dimen.purr_opted_out_scrim_end)
                    )
                ),
                0.0f,
                0.0f,
                0.0f,
                scrim.resources.getDimensionPixelSize(R.dimen.purr_dialog_scrim_height)
                    .toFloat()
            )
        }.also { scrim ->

            (contentView
                .context?.resources?.getDimensionPixelSize(R.dimen.purr_dialog_scrim_trigger)
                ?: 0).let { scrollTriggerHeight ->
                    contentView.findViewById<NestedScrollView>(R.id.purr_bottom_sheet_scroll)
                        ?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->

                            scrim.isEnabled = view.scrollY > scrollTriggerHeight
                        })
                }
        }

        // The layout is placed inside the sheet's container, and the container's background is
        // then cleared to transparent so only the layout's own background shows.
        dialog.setContentView(contentView)

        (contentView.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)

        (dialog as BottomSheetDialog).let { bottomSheetDialog ->
            bottomSheetDialog.setCanceledOnTouchOutside(false)

            // Touch-outside cancelling is off. This leaves the close control, a downward drag or
            // the back press as the ways to close the sheet.
            bottomSheetDialog.behavior
                .apply {

                    // Falls back to a peek height of 0 when the fragment has no context.
                    peekHeight = context?.resources?.getDimensionPixelSize(R.dimen.purr_dialog_peek)
                        ?: 0

                    // Both flags are needed for a downward drag to reach STATE_HIDDEN.
                    isHideable = true
                    isDraggable = true

                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                // Once hidden, notify the listener and dismiss
                                BottomSheetBehavior.STATE_HIDDEN -> {
                                    // Null when the activity does not implement the listener; the
                                    // sheet is then dismissed without a notification.
                                    listener?.onDismissed()
                                    dismiss()
                                }
                                else -> {

                                }
                            }
                        }

                        // Empty because the callback class requires an override here, but sliding
                        // needs no handling.
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {

                        }
                    })
                }
        }
    }

    /**
     * Returns a PaintDrawable with a rectangle shape. The drawable obtains its shader from the
     * factory on each resize, so the gradient is rebuilt whenever the scrim's bounds change.
     */
    private fun createScrimDrawable(
        colorStops: Pair<IntArray, FloatArray>,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ): PaintDrawable {

        return PaintDrawable().apply {

            this.shape = RectShape()

            shaderFactory = ScrimShaderFactory(
                startX,
                startY,
                endX,
                endY,
                colorStops
            )
        }
    }

    /**
     * The gradient coordinates are fixed pixel values and are not scaled to the width and height
     * passed to resize. The color and stop arrays must be the same length, or LinearGradient
     * throws IllegalArgumentException.
     */
    private class ScrimShaderFactory(
        private val startX: Float,
        private val startY: Float,
        private val endX: Float,
        private val endY: Float,
        private val colorStops: Pair<IntArray, FloatArray>
    ) : ShapeDrawable.ShaderFactory() {

        override fun resize(width: Int, height: Int): Shader =
            LinearGradient(
                startX,
                startY,
                endX,
                endY,
                colorStops.first,
                colorStops.second,
                Shader.TileMode.MIRROR
            )
    }

    companion object {

        /**
         * Each call creates and shows a new instance under the same tag and returns that instance.
         */
        fun show(fragmentManager: FragmentManager): PurrDataSaleOptedOutBottomSheet =
            PurrDataSaleOptedOutBottomSheet().apply {
                show(fragmentManager, "PurrDataSaleOptedOutBottomSheet")
            }
    }
}
