/*
 * Shows a bottom sheet dialog that lists the choices for one preference key as checkable items,
 * with OK and Cancel buttons. Builder puts the key, title, entries and current value into the
 * fragment's arguments and shows the fragment under a tag made from the key. When the dialog is
 * set up, createContentView builds one item per entry and records each check in selectedValue,
 * then configureBottomSheet adjusts the sheet's behavior. selectedValue is written in
 * onSaveInstanceState and read back in onCreate, so a recreated dialog keeps an unconfirmed pick
 * over the argument value. OK passes a changed value to selectionListener, which onDestroyView
 * clears.
 */
package com.peltador.android.preference

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltador.android.R
import com.peltador.android.databinding.PreferenceBottomSheetDialogBinding
import com.peltador.android.databinding.PreferenceBottomSheetDialogItemBinding

class BottomSheetPreferenceFragment : BottomSheetDialogFragment() {

    var selectionListener: SelectionListener? = null
    private var selectedValue: String? = null
    /**
     * True when onCreate received saved state; configureBottomSheet then does not force the sheet
     * open on show.
     */
    private var restoring = false

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoring = savedInstanceState != null
        retainInstance = true
        isCancelable = true

        selectedValue = savedInstanceState?.getString(SAVED_INSTANCE_VALUE)
    }

    override fun onDestroyView() {
        // Because the listener is dropped with the view, the caller must set it again after
        // recreation, or OK reaches no listener.
        selectionListener = null
        // Clears the dialog's dismiss message only while the instance is retained.
        if (dialog != null && retainInstance) {
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(SAVED_INSTANCE_VALUE, selectedValue)
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(
        dialog: Dialog,
        style: Int
    ) {
        super.setupDialog(dialog, style)

        dialog.window?.run {
            attributes?.let {
                it.windowAnimations = -1
            }
        }

        // The content must already be attached, since configureBottomSheet finds the sheet and its
        // behavior through the content's parent.
        val view = createContentView(dialog)
        configureBottomSheet(view, dialog)
    }

    private fun configureBottomSheet(
        contents: View?,
        dialog: Dialog
    ) {
        val parent = contents?.parent
        val parentView = parent as? View
        parentView?.setBackgroundColor(Color.TRANSPARENT)

        val layoutParams = parentView?.layoutParams
        val covey = layoutParams as? CoordinatorLayout.LayoutParams
        val covyBehavior = covey?.behavior

        // Leaves the sheet's default behavior when the parent's layout params carry no
        // BottomSheetBehavior.
        if (covyBehavior !is BottomSheetBehavior<*>) {
            return
        }

        covyBehavior.peekHeight = 0
        covyBehavior.isHideable = false
        covyBehavior.skipCollapsed = false
        // On a fresh show the sheet expands once the dialog appears; on restore no state is
        // forced.
        if (!restoring) {
            dialog.setOnShowListener(object : DialogInterface.OnShowListener {
                override fun onShow(di: DialogInterface) {
                    covyBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            })
        }
    }

    private fun createContentView(dialog: Dialog): View {
        val binding = PreferenceBottomSheetDialogBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)

        binding.prefBottomSheetTitle.text = arguments?.getString(TITLE)

        val itemContainer = binding.prefBottomSheetItems
        val storedValue = arguments?.getString(VALUE)

        (arguments?.getSerializable(ENTRIES) as? List<Pair<CharSequence, CharSequence>>)?.forEach { entry ->
            val itemBinding = PreferenceBottomSheetDialogItemBinding.inflate(layoutInflater, itemContainer, false)
            // The tag holds the entry value and the text holds its title; the OK handler reads the
            // value back from the tag.
            itemBinding.root.apply {
                text = entry.second
                // A unique id per item lets the group report checkedRadioButtonId and lets
                // findViewById resolve it.
                id = View.generateViewId()
                tag = entry.first
                // A restored pick wins over the argument. With stored value "a" and "b" picked
                // before recreation, "b" starts checked.
                isChecked = entry.first == (selectedValue ?: storedValue)
            }
            itemContainer.addView(itemBinding.root)
        }

        // Records the choice at once so that onSaveInstanceState keeps it before OK is pressed.
        itemContainer.setOnCheckedChangeListener { group, checkId ->
            selectedValue = group.findViewById<View>(checkId)?.tag as? String
        }

        binding.prefBottomSheetOk.setOnClickListener {
            val v = itemContainer
                .findViewById<View>(itemContainer.checkedRadioButtonId)
            // With nothing checked, the id is View.NO_ID (-1), findViewById gives null, and no
            // value is reported.
            val value = v?.tag as String?
            // The listener fires only when a choice is made and it differs from the initial value;
            // the dialog is dismissed either way.
            if (value != null && value != storedValue) {
                // Relies on Builder.show having stored KEY; a missing key throws here.
                val key = arguments?.getCharSequence(KEY)!!.toString()
                selectionListener?.onSelected(
                    key,
                    value
                )
            }

            dismiss()
        }

        binding.prefBottomSheetCancel.setOnClickListener { dismiss() }

        return binding.root
    }

    class Builder {
        /**
         * Calling show before setKey, setTitle and setEntries throws
         * UninitializedPropertyAccessException; the value may stay null, so no item starts checked.
         */
        private lateinit var key: CharSequence
        private lateinit var title: CharSequence
        private lateinit var entries: ArrayList<Pair<CharSequence, CharSequence>>
        private var value: CharSequence? = null

        fun setValue(value: CharSequence?): Builder {
            this.value = value
            return this
        }

        /**
         * Pairs value i with title i. Values ["a","b"] and titles ["A","B"] give
         * [("a","A"),("b","B")].
         */
        fun setEntries(entryValues: Array<CharSequence>, entryTitles: Array<CharSequence>): Builder {
            if (entryValues.size != entryTitles.size) {
                throw IllegalArgumentException("Entry arguments are not the same size")
            }
            // Each call replaces earlier entries; a size mismatch throws before this, leaving them
            // unchanged.
            entries = ArrayList(entryValues.size)
            for (i in entryValues.indices) {
                entries.add(Pair(entryValues[i], entryTitles[i]))
            }
            return this
        }

        fun setKey(key: CharSequence): Builder {
            this.key = key
            return this
        }

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }

        fun show(fragmentManager: FragmentManager): BottomSheetPreferenceFragment {
            val dialogFragment = BottomSheetPreferenceFragment()
            val args = Bundle()
            args.putCharSequence(KEY, key)
            args.putCharSequence(TITLE, title)
            // Stored as a Serializable list, which createContentView casts back to a list of
            // pairs.
            args.putSerializable(ENTRIES, entries)
            args.putCharSequence(VALUE, value)
            dialogFragment.arguments = args
            // The tag comes from tagFor, so a caller can look up the shown dialog by its key.
            dialogFragment.show(fragmentManager, tagFor(key))
            return dialogFragment
        }
    }

    interface SelectionListener {
        fun onSelected(key: String, value: CharSequence)
    }

    companion object {
        private const val KEY = "BottomSheetPreferenceFragment.KEY"
        private const val TITLE = "BottomSheetPreferenceFragment.TITLE"
        private const val VALUE = "BottomSheetPreferenceFragment.VALUE"
        private const val ENTRIES = "BottomSheetPreferenceFragment.ENTRIES"
        /**
         * Kept apart from VALUE so the pending pick and the initial value stay distinguishable,
         * which the OK comparison needs.
         */
        private const val SAVED_INSTANCE_VALUE = "BottomSheetPreferenceFragment.SAVED_INSTANCE_VALUE"

        @JvmStatic
        fun tagFor(key: CharSequence): String {
            // For example, tagFor("theme") gives "BottomSheetPreferenceFragmenttheme".
            return "BottomSheetPreferenceFragment$key"
        }
    }
}
