/*
 * Base layout for search. It inflates the shared result list, empty view and focus target into
 * itself and offers the API that subclasses and callers use to feed in results and state.
 * Subclasses must assign searchEditText before the query, keyboard or submit methods are used.
 * Most list updates are not applied at once but posted to the ListView as task objects, so they
 * run later on the UI thread in the order they were posted. A submitted query is passed to the
 * registered SearchObserver objects through ListenerList.dispatch.
 */
package com.peltador.android.activity.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.activity.controller.articlefront.view.ScrollPosition;
import com.peltador.android.activity.controller.sectionfront.ScrollResetListener;
import com.peltador.android.activity.controller.sectionfront.SearchResult;
import com.peltador.android.listener.ListenerList;
import com.peltador.android.util.Callback;
import com.peltador.android.widget.ClearListener;
import com.peltador.android.widget.ExtraState;
import com.peltador.android.widget.SearchEditText;
import com.peltador.android.widget.extrastates.ExtraStatesRelativeLayout;

import java.util.List;

/**
 * Base view holding the search field and the list of search results.
 */
public abstract class SearchView extends ExtraStatesRelativeLayout {

  /**
   * Assigned by subclasses, not here. getQuery, setQuery and submitSearch dereference it without a
   * null check; only setKeyboardVisible tolerates null.
   */
  protected SearchEditText searchEditText;
  SearchAdapter adapter;
  protected ListView listView;
  protected ListenerList<SearchObserver> observers = new ListenerList<SearchObserver>();
  ClearListener textChangeListener = new SearchTextChangeListener(this);
  View.OnClickListener clearClickListener = new ClearClickListener(this);
  protected final TextView.OnEditorActionListener editorActionListener = new EditorActionListener(this);
  /**
   * Wraps a ScrollCallback bound to this view; resetScroll forwards to this listener's reset.
   */
  private final ScrollResetListener scrollListener = new ScrollResetListener(new ScrollCallback(this));
  private final View focusTarget;
  private final View emptyView;
  private AdapterView.OnItemClickListener itemClickListener;

  public SearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflated into this layout before the findViewById lookups below, so those lookups can find
    // the inflated children.
    View.inflate(context, R.layout.view_base_search_view, this);
    
    emptyView = findViewById(R.id.base_search_no_result_view);

    listView = (ListView)findViewById(R.id.base_search_list);
    focusTarget = findViewById(R.id.base_search_focus_target);
    listView.setOnScrollListener(scrollListener);

    // Focus starts on focusTarget, not on any text field.
    clearFocus();
  }

  /**
   * Use this method to put the focus on a target somewhere else in the view besides the edittext field.
   */
  @Override public void clearFocus() {
    // Does not call super.clearFocus; focus moves away from the field by requesting it on
    // focusTarget.
    focusTarget.requestFocus();
  }

  protected void setKeyboardVisible(boolean visible) {
    // Keyboard requests are skipped while no search field has been assigned.
    if(searchEditText != null) {
      InputMethodManager imm = (InputMethodManager)searchEditText.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      if(visible) {
        imm.showSoftInput(searchEditText, 0);
      } else {
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
      }
    }
  }

  public String getQuery() {
    return searchEditText.getText().toString();
  }

  public void setQuery(String query) {
    searchEditText.setText(query);
  }

  public void setAdapter(SearchAdapter adapter) {
    this.adapter = adapter;
    listView.setAdapter(adapter);
  }

  /**
   * Show results
   */
  public void
  showResults(List<SearchResult> results, boolean clearResults, int totalCount) {
    // View.post defers the update to the UI thread's message queue, so results delivered from
    // another thread reach the list safely and in posting order.
    listView.post(new ShowResultsTask(this, clearResults, results, totalCount));
  }

  public void postAction(PendingAction action) {
    listView.post(new RunActionTask(this, action));
  }

  protected void submitSearch() {
    CharSequence e = searchEditText.getText();
    if(e.length() == 0) return; // short circuit if string is empty.
    // Order matters: hide the keyboard, mark the adapter as searching and refresh it so the list
    // can show that state, move focus off the field, and only then notify observers with the
    // query.
    setKeyboardVisible(false);
    if(adapter != null) {
      adapter.setSearching(true);
      adapter.notifyDataSetChanged();
    }

    clearFocus();
    observers.dispatch(new SubmitQueryTask(this, e));
  }

  public void addObserver(SearchObserver observer) {
    observers.add(observer);
  }

  public void removeObserver(SearchObserver observer) {
    observers.remove(observer);
  }

  public void setOnItemClickCallback(Callback<Integer> callback) {
    // Each call replaces the previous item click listener.
    itemClickListener = new ItemClickListener(this, callback);
    listView.setOnItemClickListener(itemClickListener);
  }

  public void setLoading(boolean loading) {
    listView.post(new SetLoadingTask(this, loading));
  }

  public ScrollPosition getScrollPosition() {
    int index = listView.getFirstVisiblePosition();
    // When no row is laid out, the pixel offset falls back to 0. The index still comes from
    // getFirstVisiblePosition.
    int top = listView.getChildAt(0) != null ? listView.getChildAt(0).getTop() : 0;
    return new ScrollPosition(index, top);
  }

  public void restoreScrollPosition(ScrollPosition scrollPosition) {
    listView.post(new RestoreScrollTask(this, scrollPosition));
  }

  public void resetScroll() {
    scrollListener.reset();
  }

  public void showEmptyView() {
    // The empty view is attached only here, so an empty list shows nothing special until this is
    // called.
    listView.setEmptyView(emptyView);
  }

  public boolean hasAdapter() {
    return listView.getAdapter() != null;
  }

  public void setQueryText(final String query) {
    searchEditText.setText(query);
  }

  public void setProgressVisible(final boolean loading) {
    listView.post(new SetProgressTask(this, loading));
  }

  public void setErrorVisible(boolean error) {
    listView.post(new SetErrorTask(this, error));
  }

  public void setExtraState(int requestCode, ExtraState state) {
    listView.post(new SetExtraStateTask(this, requestCode, state));
  }

  public void clearList() {
    listView.post(new ClearListTask(this));
  }

  public void refreshList() {
    listView.post(new RefreshListTask(this));
  }
}
