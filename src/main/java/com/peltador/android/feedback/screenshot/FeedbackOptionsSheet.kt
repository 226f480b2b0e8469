/*
 * Shows a themed bottom sheet with two buttons, and each tap reports the choice to the hosting
 * activity before dismissing the sheet. The listener comes from the activity in onActivityCreated
 * and is cleared in onDestroy. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.peltador.android.feedback.screenshot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltador.android.feedback.R
import unnamed.FeedbackBottomSheetBinding

class FeedbackOptionsSheet : BottomSheetDialogFragment() {

    private var listener: FeedbackSheetListener? = null
    private var binding: FeedbackBottomSheetBinding? = null

    fun showSheet(supportFragmentManager: FragmentManager) {
        show(supportFragmentManager, tag)
    }

    override fun getTheme(): Int = R.style.Theme_Feedback_BottomSheetDialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the activity does not implement FeedbackSheetListener, the cast yields null, and the
        // buttons then only dismiss the sheet.
        listener = activity as? FeedbackSheetListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FeedbackBottomSheetBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views after its view is
        // destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The update button maps to the first option and the delete button to the second. The
        // listener is called before dismiss().
        binding?.updateButton?.setOnClickListener {
            listener?.onFirstOptionSelected()
            dismiss()
        }
        binding?.deleteButton?.setOnClickListener {
            listener?.onSecondOptionSelected()
            dismiss()
        }
    }

    interface FeedbackSheetListener {
        fun onFirstOptionSelected()
        fun onSecondOptionSelected()
    }
}
