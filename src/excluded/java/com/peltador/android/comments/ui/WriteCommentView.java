/*
 * A scrolling comment form: it inflates its layout into itself, binds the name, location and body
 * fields in onFinishInflate, and builds one debounced text-change stream per field there. The
 * streams are subscribed while the view is attached and disposed on detach. Name and location
 * edits clear that field's error, while body edits update a length counter and toggle a max-length
 * error. Callers seed defaults with setDefaultData, mark field errors, read the text with
 * getNewCommentData and reset with clearFields.
 */
package com.peltador.android.comments.ui;

import com.peltador.android.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.n;
import com.peltador.android.comments.model.NewComment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unnamed.LoggingDisposableObserver;
import unnamed.IntegerRes;
import unnamed.LayoutIds2;
import unnamed.ResourceIds;
import unnamed.ad0;
import unnamed.cd0;

public class WriteCommentView extends ScrollView {

    private EditText authorName;
    TextInputLayout authorNameLayout;

    private EditText authorLocation;
    TextInputLayout authorLocationLayout;

    private EditText commentBody;
    TextInputLayout commentBodyLayout;
    TextView bodyCharCount;
    TextView bodyCharCountError;

    /**
     * Read from an integer resource in onFinishInflate; the counter uses it as the denominator,
     * and reaching it exactly turns the length error on.
     */
    int commentMaxLength;

    private int defaultBodyCountColor;
    private int errorColor;
    /**
     * True while showCommentBodyError's styling is applied, so the body stream knows when there is
     * something to hide.
     */
    boolean bodyCountErrorEnabled;
    /**
     * Set only by setDefaultData; clearFields restores these and setData falls back to them.
     */
    private String defaultAuthor;
    private String defaultLocation;

    /**
     * Built in onFinishInflate and returned by the getters below, so they stay null until then.
     */
    private Observable<cd0> nameObservable;
    private Observable<cd0> locationObservable;
    private Observable<cd0> bodyObservable;

    /**
     * Holds the attach-time subscriptions; clear() on detach disposes them but keeps the container
     * usable, so a later attach can add new ones.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    public WriteCommentView(Context context) {
        super(context);
        init();
    }

    public WriteCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public WriteCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Any edit, after the debounce, turns off the layout's error, so text set by
     * markAuthorNameError or markAuthorLocationError disappears once the user types.
     */
    private Disposable getBasicSubscription(final TextInputLayout target, final Observable<cd0> observable) {
        // debounce emits on a background scheduler by default, so events move to the main thread
        // before views are touched.
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LoggingDisposableObserver<cd0>(WriteCommentView.class) {
                    @Override
                    public void onNext(cd0 textViewTextChangeEvent) {
                        target.setErrorEnabled(false);
                    }
                });
    }

    private Disposable getBodySubscription() {
        return bodyObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LoggingDisposableObserver<cd0>(WriteCommentView.class) {
                    @Override
                    public void onNext(cd0 textViewTextChangeEvent) {
                        // Example with a maximum of 500: 499 characters shows "499/500" and hides
                        // any error, 500 shows "500/500" plus the error; only an exact match turns
                        // the error on.
                        int textLength = textViewTextChangeEvent.a().length();
                        bodyCharCount.setText(getBodyCharCountText(textLength));
                        if (textLength == commentMaxLength) {
                            showCommentBodyError();
                        } else {
                            // Hiding runs only when the counter error is on or
                            // commentBodyLayout.E() is true.
                            if (bodyCountErrorEnabled || commentBodyLayout.E()) {
                                hideCommentBodyError();
                            }

                        }
                    }
                });
    }

    private void init() {
        // Passing this as parent attaches the layout's views as children; onFinishInflate looks
        // them up later.
        LayoutInflater.from(getContext()).inflate(LayoutIds2.view_comments_write, this);
    }

    private void initBodyCharCount() {
        bodyCharCount.setText(getBodyCharCountText(0));
    }

    /**
     * Example: with commentMaxLength 500, an input of 12 gives "12/500".
     */
    String getBodyCharCountText(int i) {
        return i + "/" + commentMaxLength;
    }

    public void onFaqClicked(View view) {
        openFaq(view);
    }

    private void openFaq(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getContext().getString(com.peltador.android.R.string.commentsFaqUrl)));
        getContext().startActivity(intent);
    }


    /**
     * Writes the defaults rather than empty text and clears all three error states at once,
     * without waiting for the debounced events these setText calls also cause.
     */
    public void clearFields() {
        authorName.setText(defaultAuthor);
        authorNameLayout.setErrorEnabled(false);
        authorLocation.setText(defaultLocation);
        authorLocationLayout.setErrorEnabled(false);
        commentBody.setText("");
        hideCommentBodyError();
    }

    public Observable<cd0> getBodyObservable() {
        return bodyObservable;
    }

    public Observable<cd0> getLocationObservable() {
        return locationObservable;
    }

    public Observable<cd0> getNameObservable() {
        return nameObservable;
    }

    public NewComment getNewCommentData() {
        String authorNameStr = authorName.getText().toString();
        String authorLocationStr = authorLocation.getText().toString();
        String commentBodyStr = commentBody.getText().toString();
        return new NewComment(authorNameStr, authorLocationStr, commentBodyStr);
    }

    /**
     * Also disables the layout's own error, so text from markCommentBodyError goes too.
     */
    void hideCommentBodyError() {
        commentBody.getBackground().clearColorFilter();
        bodyCharCountError.setVisibility(GONE);
        bodyCharCount.setTextColor(defaultBodyCountColor);
        bodyCountErrorEnabled = false;
        commentBodyLayout.setErrorEnabled(false);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void markAuthorLocationError(String error) {
        authorLocationLayout.setError(error);
    }

    public void markAuthorNameError(String error) {
        authorNameLayout.setError(error);
    }

    public void markCommentBodyError(String error) {
        commentBodyLayout.setError(error);
    }

    /**
     * Subscribes the three streams on each attach; they must already exist, which onFinishInflate
     * ensures for an inflated view.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compositeDisposable.add(getBodySubscription());
        compositeDisposable.add(getBasicSubscription(authorLocationLayout, locationObservable));
        compositeDisposable.add(getBasicSubscription(authorNameLayout, nameObservable));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.clear();
    }

    /**
     * Binds every view field, the limit, the colours and the three streams, so the other methods
     * rely on this having run.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        commentMaxLength = getContext().getResources().getInteger(IntegerRes.comment_body_max_length);
        errorColor = getResources().getColor(R.color.red20);
        defaultBodyCountColor = getResources().getColor(R.color.ds_grayCC);

        authorName = (EditText) findViewById(ResourceIds.author_name);
        authorNameLayout = (TextInputLayout) findViewById(ResourceIds.author_name_layout);
        authorLocation = (EditText) findViewById(ResourceIds.author_location);
        authorLocationLayout = (TextInputLayout) findViewById(ResourceIds.author_location_layout);
        commentBody = (EditText) findViewById(ResourceIds.comment_body);
        commentBodyLayout = (TextInputLayout) findViewById(ResourceIds.comment_body_layout);
        bodyCharCount = (TextView) findViewById(ResourceIds.comment_body_char_count);
        bodyCharCountError = (TextView) findViewById(ResourceIds.comment_max_length_error);

        TextView commentBultletPoint = (TextView) findViewById(ResourceIds.comment_bullet_point);
        TextView commentFaq = (TextView) findViewById(ResourceIds.comment_faq);

        initBodyCharCount();

        // skip(1) drops each stream's first event, and debounce emits only after 50 ms without a
        // newer one, so fast typing yields one update per pause.
        nameObservable = ad0.a(authorName)
                .skip(1)
                .debounce(50, TimeUnit.MILLISECONDS);

        locationObservable = ad0.a(authorLocation)
                .skip(1)
                .debounce(50, TimeUnit.MILLISECONDS);

        bodyObservable = ad0.a(commentBody)
                .skip(1)
                .debounce(50, TimeUnit.MILLISECONDS);

        commentBultletPoint.setText(getContext().getString(com.peltador.android.R.string.bullet_point));
        commentFaq.setOnClickListener(new WriteCommentClickListener(this));
    }

    /**
     * A null comment changes nothing; for name and location the default is written when n.b is
     * true for the stored value.
     */
    public void setData(NewComment comment) {
        if (comment != null) {
            authorName.setText(n.b(comment.authorName) ? defaultAuthor : comment.authorName);
            authorLocation.setText(n.b(comment.authorLocation) ? defaultLocation : comment.authorLocation);
            commentBody.setText(comment.commentBody);
        }
    }

    public void setDefaultData(String name, String location) {
        defaultAuthor = name;
        authorName.setText(name);
        defaultLocation = location;
        authorLocation.setText(location);
    }

    void showCommentBodyError() {
        // SRC_IN tints the body background with the error colour; no layout error text is shown.
        commentBody.getBackground().setColorFilter(errorColor, PorterDuff.Mode.SRC_IN);
        bodyCharCount.setTextColor(errorColor);
        bodyCharCountError.setVisibility(View.VISIBLE);
        bodyCountErrorEnabled = true;
    }

    /**
     * Focus moves first so findFocus returns the field the keyboard should serve.
     */
    public void showKeyboard() {
        requestFocusOnFirstEmptyOrLastField();
        InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.showSoftInput(findFocus(), InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Focuses the first of name and location for which n.b is true, otherwise the body.
     */
    private void requestFocusOnFirstEmptyOrLastField() {
        EditText[] editFields = new EditText[]{authorName, authorLocation};
        for (EditText editField : editFields) {
            if (n.b(editField.getText().toString())) {
                editField.requestFocus();
                return;
            }
        }
        commentBody.requestFocus();
    }
}
