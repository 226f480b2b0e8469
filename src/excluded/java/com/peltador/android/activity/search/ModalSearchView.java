/*
 * Search view that inflates its own search field, placeholder and clear button and inserts them as
 * child 0, ahead of the list from the base layout. Text changes go through ModalTextWatcher. After
 * each call, setPlaceholderVisible leaves exactly one of placeholder and clear button visible and
 * the other GONE.
 */
package com.peltador.android.activity.search;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.peltador.android.R;
import com.peltador.android.widget.SearchEditText;

public class ModalSearchView extends SearchView {

  private final int viewMode = 2;
  protected View placeholderView;
  protected View clearButton;
  TextWatcher textWatcher = new ModalTextWatcher(this);

  public ModalSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The bar is inflated with a null parent and then added explicitly at index 0, so it becomes
    // the first child of this layout.
    View v = LayoutInflater.from(context).inflate(R.layout.view_modal_search_view, null);
    addView(v, 0);

    searchEditText = (SearchEditText)v.findViewById(R.id.toolbar_search_field);
    placeholderView = v.findViewById(R.id.search_view_placeholder);
    clearButton = v.findViewById(R.id.search_clear_button);
    clearButton.setOnClickListener(clearClickListener);
    searchEditText.setOnEditorActionListener(editorActionListener);
    searchEditText.addClearListener(textChangeListener);

    searchEditText.addTextChangedListener(textWatcher);
  }

  public void setPlaceholderVisible(boolean visible) {
    if(visible) {
      placeholderView.setVisibility(View.VISIBLE);
      clearButton.setVisibility(View.GONE);
    } else {
      placeholderView.setVisibility(View.GONE);
      clearButton.setVisibility(View.VISIBLE);
    }
  }

  @Override protected void submitSearch() {
    super.submitSearch();
    // This line runs even when the base call returned early on an empty query, so an empty submit
    // still disables the clear button.
    clearButton.setEnabled(false);
  }

  @Override public void setDark(boolean dark) {
    super.setDark(dark);
    searchEditText.setDark(dark);
  }

}
