/*
 * A scrolling form for writing a comment, with author name, author location and comment body
 * fields plus a live character count for the body. Each constructor inflates the form layout, and
 * onFinishInflate then binds the child views, reads the length limit and colours, and builds the
 * debounced text-change streams. Those streams must exist before onAttachedToWindow subscribes to
 * them; the subscriptions are cleared again on detach. Field errors set through the mark methods
 * are cleared by the next text change. The body stream also drives the count text and toggles the
 * over-length error, whose state is kept in bodyCountErrorEnabled.
 */
package com.peltador.android.comments.ui

import com.peltador.android.R
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.peltador.android.comments.model.NewComment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit



import unnamed.LayoutRes
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding3.widget.textChangeEvents
import unnamed.LoggingDisposableObserver as TextObserver

class WriteCommentView : ScrollView {

    /**
     * Holds the three text subscriptions made on attach. clear() in onDetachedFromWindow disposes
     * them but leaves the container usable for the next attach.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays 0 until onFinishInflate reads it from resources. It feeds both the count text and the
     * exact-length check in bodySubscription.
     */
    var commentMaxLength: Int = 0
    /**
     * Both colours are resolved in onFinishInflate: errorColor tints the body in
     * showCommentBodyError, and defaultBodyCountColor restores the count in hideCommentBodyError.
     */
    private var errorColor: Int = 0
    private var defaultBodyCountColor: Int = 0

    /**
     * Represents whether or not the character count error is shown or hidden.
     */
    var bodyCountErrorEnabled: Boolean = false

    /**
     * These lateinit views are assigned only in onFinishInflate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authorNameLayout: TextInputLayout
    lateinit var authorLocationLayout: TextInputLayout
    lateinit var commentBodyLayout: TextInputLayout
    lateinit var bodyCharCount: TextView
    lateinit var bodyCharCountError: TextView

    private lateinit var authorName: EditText
    private lateinit var authorLocation: EditText
    private lateinit var commentBody: EditText

    /**
     * The RxBinding text-change streams emit the current text on subscribe, which skip(1) drops.
     * Each subscriber gets its own stream of later changes.
     */
    lateinit var nameObservable: Observable<TextViewTextChangeEvent>
    lateinit var locationObservable: Observable<TextViewTextChangeEvent>
    lateinit var bodyObservable: Observable<TextViewTextChangeEvent>

    /**
     * Set by setDefaultData. setData falls back to them when the incoming name or location is
     * empty, and clearFields restores them.
     */
    private var defaultAuthor: String? = null
    private var defaultLocation: String? = null

    /**
     * Every constructor calls init, so the form layout becomes this view's children at
     * construction.
     */
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?,
                attrs: AttributeSet?,
                defStyle: Int
    ) : super(context, attrs, defStyle) {
        init()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        commentMaxLength = context.resources.getInteger(R.integer.comment_body_max_length)
        errorColor = resources.getColor(R.color.ds_breaking)
        defaultBodyCountColor = resources.getColor(R.color.content_quaternary)

        authorName = requireViewById(R.id.author_name)
        authorNameLayout = requireViewById(R.id.author_name_layout)
        authorLocation = requireViewById(R.id.author_location)
        authorLocationLayout = requireViewById(R.id.author_location_layout)
        commentBody = requireViewById(R.id.comment_body)
        commentBodyLayout = requireViewById(R.id.comment_body_layout)
        bodyCharCount = requireViewById(R.id.comment_body_char_count)
        bodyCharCountError = requireViewById(R.id.comment_max_length_error)

        val bulletOne = requireViewById<TextView>(R.id.comment_bullet_point)
        val faqLink = requireViewById<TextView>(R.id.comment_faq)
        // Must run after commentMaxLength is read above, or the count would show 0/0.
        initBodyCharCount()

        // debounce passes on only the last event of a burst less than 50 ms apart. It emits on a
        // background scheduler, which is why the subscriptions switch to the main thread.
        nameObservable = authorName.textChangeEvents()
                .skip(1)
                .debounce(50, TimeUnit.MILLISECONDS)
        locationObservable = authorLocation.textChangeEvents()
                .skip(1)
                .debounce(50, TimeUnit.MILLISECONDS)
        bodyObservable = commentBody.textChangeEvents()
                .skip(1)
                .debounce(50, TimeUnit.MILLISECONDS)

        bulletOne.text = context.getString(com.peltador.android.R.string.bullet_point)

        // Opens the FAQ address from string resources with an ACTION_VIEW intent.
        faqLink.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse(context.getString(com.peltador.android.R.string.commentsFaqUrl))))
        }
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_comments_write, this)
    }

    /**
     * Builds a new NewComment from the fields' current text on every read.
     */
    val newCommentData: NewComment get() {
        return NewComment(authorName.text.toString(),
                authorLocation.text.toString(),
                commentBody.text.toString())
    }

    /**
     * If data.authorName is "" and the default author is "X", the name field shows "X". The body
     * is copied as is, and while attached the count updates once the debounce passes.
     */
    fun setData(data: NewComment) {
        val authorName1 = data.authorName
        val authorLocation1 = data.authorLocation

		authorName.setText(if(authorName1.isEmpty()) defaultAuthor else authorName1)
        authorLocation.setText(if(authorLocation1.isEmpty()) defaultLocation else authorLocation1)
        commentBody.setText(data.commentBody)
    }

    /**
     * Replaces whatever is currently in the name and location fields, not only the stored
     * defaults.
     */
    fun setDefaultData(author: String, location: String) {
        this.defaultAuthor = author
        authorName.setText(author)
        this.defaultLocation = location
        authorLocation.setText(location)
    }

    /**
     * Focuses the first empty field among name and location. The return leaves the whole function
     * from inside the inline forEach, so the body gets focus only when both are filled. For
     * example, name "A" with location "" focuses location.
     */
    private fun requestFocusOnFirstEmptyOrLastField() {
        arrayOf(authorName, authorLocation).forEach {
            if (it.text.toString().isEmpty()) {
                it.requestFocus()
                return
            }
        }
        commentBody.requestFocus()
    }

    /**
     * Resets name and location to their defaults rather than blanking them, empties the body and
     * removes both kinds of body error.
     */
    fun clearFields() {
        authorName.setText(defaultAuthor)
        authorNameLayout.isErrorEnabled = false
        authorLocation.setText(defaultLocation)
        authorLocationLayout.isErrorEnabled = false
        commentBody.setText("")
        hideCommentBodyError()
    }

    /**
     * A non-null text shows the error under the name field and null removes it. Typing in the
     * field also clears it through getBasicSubscription.
     */
    fun markAuthorNameError(errorText: String?) {
        authorNameLayout.error = errorText
    }

    fun markAuthorLocationError(errorText: String?) {
        authorLocationLayout.error = errorText
    }

    fun markCommentBodyError(errorText: String?) {
        commentBodyLayout.error = errorText
    }

    /**
     * Focus is moved first so that findFocus returns the field that should receive the keyboard.
     */
    fun showKeyboard() {
        requestFocusOnFirstEmptyOrLastField()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(findFocus(), InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * If commentMaxLength were 500, a length of 12 gives "12/500".
     */
    fun getBodyCharCountText(length: Int): String = "$length/$commentMaxLength"

    private fun initBodyCharCount() {
        bodyCharCount.text = getBodyCharCountText(0)
    }

    /**
     * Besides the visual changes, it sets the flag that bodySubscription reads to decide whether
     * hiding is needed.
     */
    fun showCommentBodyError() {
        commentBody.background.setColorFilter(errorColor, PorterDuff.Mode.SRC_IN)
        bodyCharCount.setTextColor(errorColor)
        bodyCharCountError.visibility = VISIBLE
        bodyCountErrorEnabled = true
    }

    /**
     * Also disables commentBodyLayout's error, so a message set by markCommentBodyError is removed
     * as well.
     */
    fun hideCommentBodyError() {
        commentBody.background.clearColorFilter()
        bodyCharCountError.visibility = GONE
        bodyCharCount.setTextColor(defaultBodyCountColor)
        bodyCountErrorEnabled = false
        commentBodyLayout.isErrorEnabled = false
    }

    /**
     * Depends on onFinishInflate having created the three observables. Each attach creates fresh
     * subscriptions.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compositeDisposable
                .add(bodySubscription)
        compositeDisposable
                .add(getBasicSubscription(authorLocationLayout, locationObservable))
        compositeDisposable
                .add(getBasicSubscription(authorNameLayout, nameObservable))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops text events reaching the views while detached.
        compositeDisposable.clear()
    }

    /**
     * A basic subscription for any text field that will simply clear the error
     * on any text changes.
     */
    private fun getBasicSubscription(layout: TextInputLayout,
                                     obs: Observable<TextViewTextChangeEvent>
    ): Disposable {
        // Every debounced change in the field turns its layout's error off. observeOn moves the
        // handler onto the main thread before it touches the view.
        return obs.observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : TextObserver<TextViewTextChangeEvent>(WriteCommentView::class.java) {
            override fun onNext(onTextChangeEvent: TextViewTextChangeEvent) {
				layout.isErrorEnabled = false
            }
        })

    }

    /**
     * As a getter, it subscribes anew on every read. It is read once per attach.
     */
    private val bodySubscription: Disposable
        get() = bodyObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : TextObserver<TextViewTextChangeEvent>(WriteCommentView::class.java) {
                    override fun onNext(onTextChangeEvent: TextViewTextChangeEvent) {
                        val text = onTextChangeEvent.text
						val length = text.length
                        bodyCharCount.text = getBodyCharCountText(length)
                        // Reaching exactly commentMaxLength turns the error on. Any other length
                        // hides it, but only when the count error is showing or
                        // commentBodyLayout.isErrorEnabled is true, so ordinary typing does no redundant view
                        // work.
                        if (length == commentMaxLength) {
                            // With a limit of 500, typing the 500th character shows the error.
                            // Deleting one character gives 499 while the flag is true, so the
                            // error is hidden.
                            showCommentBodyError()
                        } else if (bodyCountErrorEnabled || commentBodyLayout.isErrorEnabled) {
                            hideCommentBodyError()
                        }
                    }
                })
}
