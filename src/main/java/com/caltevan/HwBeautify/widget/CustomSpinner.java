/*
 * Spinner that also notifies its item-selected listener when setSelection picks the position that
 * is already selected. It keeps its own reference to the listener so that setSelection can call it
 * directly.
 */
package com.caltevan.HwBeautify.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;

public class CustomSpinner extends Spinner {

	AdapterView.OnItemSelectedListener itemSelectedListener;

	public CustomSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		itemSelectedListener = listener;

		super.setOnItemSelectedListener(listener);
	}

	@Override
	public void setSelection(int position) {
		// Must be read before super.setSelection, which may change the selected position.
		boolean sameSelected = getSelectedItemPosition() == position;
		super.setSelection(position);

		// re-selecting the current position does not fire the listener, so notify it directly
		if (sameSelected && itemSelectedListener != null) {
			long itemId = getAdapter().getItemId(position);
			// The view argument is passed as null, so listeners must not rely on it for this call.
			itemSelectedListener.onItemSelected(this, null, position, itemId);
		}
	}
}
