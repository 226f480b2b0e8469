/*
 * Binds the search behaviour inherited from SearchView to a search field that sits in a toolbar
 * the caller passes in, instead of in this view's own layout. Both public entry points run the
 * same setup: they wire the listeners, set the theme and hint, request focus and ask for the soft
 * keyboard. The delayed variant also posts a FocusTask to a new Handler to run 200 ms later.
 */
package com.peltador.android.activity.search;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.peltador.android.R;
import com.peltador.android.widget.SearchEditText;

public class FullscreenSearchView extends SearchView {

  @SuppressWarnings("unused") public FullscreenSearchView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public void show(View toolbar) {
    setupSearchField(toolbar, false);
  }

  public void showWithDelayedFocus(View toolbar) {
    setupSearchField(toolbar, true);
  }

  private void setupSearchField(View toolbar, boolean delayFocus) {
    // searchEditText is reassigned on each call, so getQuery, submitSearch and the other inherited
    // methods act on the field of the most recently passed toolbar.
    searchEditText = (SearchEditText)toolbar.findViewById(R.id.toolbar_search_field);
    searchEditText.setOnEditorActionListener(editorActionListener);
    searchEditText.setDark(isDark());
    searchEditText.setHint(R.string.search_hint);
    searchEditText.requestFocus();

    InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    searchEditText.addClearListener(textChangeListener);

    if(delayFocus) {
      final SearchEditText finalSearchEditText = searchEditText;
      new Handler().postDelayed(new FocusTask(this, finalSearchEditText), 200);
    }
  }

}
