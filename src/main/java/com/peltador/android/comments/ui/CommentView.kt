/*
 * Renders one comment as a RecyclerView row. Every constructor inflates the layout and caches its
 * child views. setData then shows the name, the place and time, the HTML body with plain links,
 * the verified badge and the recommend count. The flag, recommend and reply handlers never act
 * directly: each click emits a Runnable on the PublishSubject given to
 * setLoginRequiringActionListener, so that subject and setData must both be set before any click.
 * onDestroy removes those handlers and drops the subject.
 */
package com.peltador.android.comments.ui

import com.peltador.android.R
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.comments.CommentWrapper
import com.peltador.android.comments.model.CommentVO
import com.peltador.android.comments.util.RecommendType
import com.peltador.android.comments.util.UserFlagged
import com.peltador.android.comments.util.UserRecommended
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.PublishSubject
import java.text.MessageFormat
import com.peltador.android.utils.EasternTimeUtils
import androidx.core.content.res.ResourcesCompat
import unnamed.FontResources as FontRes
import unnamed.LayoutRes

@AndroidEntryPoint
class CommentView : Hilt_CommentView {
    @JvmField
    var commenterName: TextView? = null
    @JvmField
    var commentPlaceAndTime: TextView? = null
    @JvmField
    var commentText: TextView? = null

    private var commentPickIcon: ImageView? = null
    private var commentSeparator: View? = null

    @JvmField
    var flag: TextView? = null
    /**
     * Captured at inflation so setFlagChoiceListener can restore the unflagged look after
     * markAsFlagged changed it for an earlier comment bound to this view.
     */
    private var flagDefaultText: CharSequence? = null
    private var flagDefaultColors: ColorStateList? = null
    @JvmField
    var recommend: TextView? = null
    @JvmField
    var reply: TextView? = null

    /**
     * Receives the Runnable for each flag, recommend or reply click. It is null until set, and the
     * click handlers dereference it with !!.
     */
    private var _loginRequiringActionListener: PublishSubject<Runnable>? = null
    /**
     * Handlers read this when they run rather than when they are set, so they act on whichever
     * comment is bound at click time.
     */
    private var _data: CommentWrapper? = null

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * onFinishInflate is called by hand because the layout is inflated in code, and the child
     * lookups depend on it. The RecyclerView.LayoutParams set here are what the cast in
     * setHolderLeftMargin expects.
     */
    private fun init() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_comment, this)
        onFinishInflate()

        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun displayFlagDialog(
        activity: Activity?,
        flagStates: Array<String>,
        flaggedListener: OnFlagSubmitListener
    ) {
        // Holds the checked reasons in the order they were checked, and unchecking removes them.
        // The dialog opens with nothing checked, so Submit can send an empty list.
        val flaggedReasons = mutableListOf<String>()

        // activity must be non-null. Submit sends the bound comment's ID, or 0 when that ID is
        // null.
        AlertDialog.Builder(activity!!)
            .setTitle(FLAG_DIALOG_TITLE)
            .setMultiChoiceItems(flagStates, null, { _, which, isChecked ->
                val flagState = flagStates[which]

                if (isChecked) {
                    flaggedReasons.add(flagState)
                } else {
                    if (flaggedReasons.contains(flagState)) {
                        flaggedReasons.remove(flagState)
                    }
                }
            })
            .setPositiveButton(FLAG_SUBMIT) { _, _ ->
                flaggedListener.onSubmit(_data!!.comment.commentID ?: 0, flaggedReasons)
            }
            .setNegativeButton(FLAG_CANCEL) { dialog, _ -> dialog.cancel() }
            .show()
    }

    fun hideCommentSeparator() {
        commentSeparator!!.visibility = View.GONE
    }

    fun markAsFlagged() {
        flag!!.text = FLAGGED_TEXT
        // Paired with the removed click listener in setFlagChoiceListener to show the comment as
        // already reported.
        flag!!.setTextColor(resources.getColor(R.color.ds_grayCC))
    }

    /**
     * After this, clicks no longer emit actions; a later bind must set the listeners and subject
     * again.
     */
    fun onDestroy() {
        recommend!!.setOnClickListener(null)
        flag!!.setOnClickListener(null)
        reply!!.setOnClickListener(null)
        _loginRequiringActionListener = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        commenterName = findViewById(R.id.tvCommenterName)
        commentPlaceAndTime = findViewById(R.id.tvCommentPlaceAndTime)
        commentText = findViewById(R.id.tvCommentText)
        commentPickIcon = findViewById(R.id.ivCommentPickIcon)
        commentSeparator = findViewById(R.id.llCommentSeparator)
        flag = findViewById(R.id.flagComment)
        // Read before any markAsFlagged call, so these are the layout's own text and colors.
        flagDefaultText = flag!!.text
        flagDefaultColors = flag!!.textColors
        recommend = findViewById(R.id.recommendComment)
        reply = findViewById(R.id.replyToComment)
    }

    fun setData(data: CommentWrapper?) {
        _data = data
        val comment = data!!.comment

        commenterName!!.text = comment.userDisplayName

        // A null updateDate is formatted as timestamp 0.
        val updateTimestamp = EasternTimeUtils.formatEastern(comment.updateDate ?: 0L, false)
        val builder = StringBuilder()
        builder.setLength(0)
        val placeAndTime = builder.append(comment.userLocation)
            .append(SEPARATOR)
            .append(updateTimestamp)
            .toString()
        // Parsed as HTML, so markup in userLocation is rendered; e.g. "Boston" gives "Boston • "
        // followed by the formatted time.
        commentPlaceAndTime!!.text = Html.fromHtml(placeAndTime)

        // Plain newlines would collapse in HTML parsing, so they become <br> first. A null body
        // renders as empty text.
        val bodyWithNewLines = comment.commentBody?.replace("\n", "<br>") ?: ""
        val htmlImageString = Html.fromHtml(bodyWithNewLines)

        // One URLSpan for each anchor in the body.
        val urls = htmlImageString.getSpans(0, htmlImageString.length, URLSpan::class.java)

        // Replace each link span with its raw URL, last to first so earlier offsets stay valid
        var spanned = SpannableStringBuilder.valueOf(htmlImageString)
        for (i in urls.size - 1 downTo 0) {
            val span = urls[i]

            val spanStart = htmlImageString.getSpanStart(span)
            val spanEnd = htmlImageString.getSpanEnd(span)
            val spanUrl = span.url

            spanned = spanned.replace(spanStart, spanEnd, spanUrl)
        }
        commentText!!.text = spanned

        // Turns the raw URLs left by the loop, plus any phone numbers and email addresses, into
        // clickable links.
        Linkify.addLinks(commentText!!, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES)

        // Any nonzero trusted value shows the badge. Passing 0 clears a badge left from a
        // previously bound comment.
        val verified = if (comment.trusted != 0) R.drawable.ic_comments_verified_commenter else 0
        commenterName!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, verified, 0)

        setRecommendText(comment)
    }

    fun setFlagChoiceListener(
        activity: Activity?,
        flagStates: Array<String>,
        listener: OnFlagSubmitListener
    ) {
        // A comment already reported gets no click handler. Otherwise the default text and colors
        // are restored, because this view may have been marked for another comment.
        if (_data!!.comment.reportAbuseFlag == UserFlagged.YES.value) {
            markAsFlagged()
            flag!!.setOnClickListener(null)
        } else {
            flag!!.text = flagDefaultText
            flag!!.setTextColor(flagDefaultColors)
            flag!!.setOnClickListener {
                _loginRequiringActionListener!!.onNext(Runnable {
                    displayFlagDialog(
                        activity,
                        flagStates,
                        listener
                    )
                })
            }
        }
    }

    fun setHolderLeftMargin(leftMargin: Int) {
        val layoutParams = layoutParams as RecyclerView.LayoutParams
        layoutParams.leftMargin = leftMargin
    }

    fun setLoginRequiringActionListener(loginRequiringActionListener: PublishSubject<Runnable>?) {
        _loginRequiringActionListener = loginRequiringActionListener
    }

    fun setPickIconVisible(visible: Boolean) {
        if (visible) {
            commentPickIcon!!.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift.
            commentPickIcon!!.visibility = View.INVISIBLE
        }
    }

    fun setRecommendClickListener(listener: OnRecommendedClickListener) {
        recommend!!.setOnClickListener {

            _loginRequiringActionListener!!.onNext(Runnable {
                val comment = _data!!.comment

                val recommendAction: RecommendType
                val updatedComment: CommentVO

                // Only the NO value counts as unrecommended, and any other value is toggled off.
                // E.g. 5 recommendations and NO become 6 with flag 1 and bold text, sent as
                // RecommendType.Yes.
                if (comment.recommendedFlag == UserRecommended.NO.value) {
                    recommendAction = RecommendType.Yes
                    updatedComment = comment.copy(
                        recommendations = comment.recommendations + 1,
                        recommendedFlag = 1
                    )
                } else {
                    recommendAction = RecommendType.No
                    updatedComment = comment.copy(
                        recommendations = comment.recommendations - 1,
                        recommendedFlag = 0
                    )
                }

                // The text is updated right away from the copy. _data itself is not replaced here;
                // the listener receives the updated wrapper, with isReply and isButtonShown kept.
                setRecommendText(updatedComment)

                listener.onRecommended(
                    CommentWrapper(
                        updatedComment,
                        _data!!.isReply,
                        _data!!.isButtonShown
                    ),
                    recommendAction
                )
            })
        }
    }

    /**
     * MessageFormat substitutes the count into the string resource, using locale number
     * formatting. The font is bold when the user has recommended the comment and medium otherwise.
     */
    fun setRecommendText(comment: CommentVO) {
        val countText = MessageFormat.format(
            resources.getString(com.peltador.android.R.string.recommendComment),
            comment.recommendations
        )

        val font =
            if (comment.recommendedFlag == UserRecommended.YES.value)
                FontRes.font_franklin_bold
            else
                FontRes.font_franklin_medium

        recommend!!.typeface = ResourcesCompat.getFont(context.applicationContext, font)
        recommend!!.text = countText
    }

    fun setReplyListener(replyAction: (CommentVO) -> Unit) {
        reply!!.setOnClickListener {
            // The comment is read when the Runnable runs, not when the listener is set.
            _loginRequiringActionListener!!.onNext(Runnable {
                val comment = _data!!.comment
                replyAction(comment)
            })
        }
    }

    /**
     * Takes one View visibility constant and applies it to all three tool buttons.
     */
    fun setVisibilityOnTools(visibility: Int) {
        flag!!.visibility = visibility
        recommend!!.visibility = visibility
        reply!!.visibility = visibility
    }

    companion object {
        private const val FLAG_CANCEL = "Cancel"
        private const val FLAG_DIALOG_TITLE = "Report Inappropriate Comment"
        private const val FLAG_SUBMIT = "Submit"
        private const val FLAGGED_TEXT = "Flagged"

        private const val SEPARATOR = " • "
    }

    /**
     * Receives the comment ID and the reasons checked in the dialog.
     */
    fun interface OnFlagSubmitListener {
        fun onSubmit(commentId: Int, flags: List<String>)
    }

    /**
     * Receives a new wrapper holding the toggled comment, and whether it was recommended or
     * unrecommended.
     */
    fun interface OnRecommendedClickListener {
        fun onRecommended(comment: CommentWrapper, type: RecommendType)
    }
}
