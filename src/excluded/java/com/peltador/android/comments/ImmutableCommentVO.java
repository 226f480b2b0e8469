package com.peltador.android.comments;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

/**
 * Immutable CommentVO value. Required reference attributes are never null once built, optional
 * ones are held as Guava Optional, and every with-method returns either this or a new copy; no
 * field is ever reassigned. Construction goes through the Builder, whose init bits enforce the
 * required attributes.
 */
public final class ImmutableCommentVO extends CommentVO {
    private final Integer userID;
    private final String userDisplayName;
    private final String userLocation;
    private final String userTitle;
    private final String userURL;
    private final Integer trusted;
    private final Integer commentID;
    private final String status;
    private final Integer commentSequence;
    private final String commentTitle;
    private final String commentBody;
    private final Integer createDate;
    private final Integer updateDate;
    private final Integer approveDate;
    private final Integer recommendations;
    private final Integer replyCount;
    private final ImmutableList<CommentVO> replies;
    private final boolean editorsSelection;
    private final Optional<Integer> parentID;
    private final Optional<String> parentUserDisplayName;
    private final Integer depth;
    private final String commentType;
    private final Optional<Integer> recommendedFlag;
    private final Optional<Integer> reportAbuseFlag;
    private final String permID;
    private final Optional<String> picURL;
    private final Optional<Integer> timespeople;
    private final Optional<Integer> sharing;

    /**
     * This constructor does not check initBits. build() calls it only after confirming that every
     * required bit is cleared, so the required fields copied here are non-null.
     */
    private ImmutableCommentVO(ImmutableCommentVO.Builder builder) {
        this.userID = builder.userID;
        this.userDisplayName = builder.userDisplayName;
        this.userTitle = builder.userTitle;
        this.userURL = builder.userURL;
        this.trusted = builder.trusted;
        this.commentID = builder.commentID;
        this.status = builder.status;
        this.commentSequence = builder.commentSequence;
        this.commentTitle = builder.commentTitle;
        this.commentBody = builder.commentBody;
        this.createDate = builder.createDate;
        this.updateDate = builder.updateDate;
        this.approveDate = builder.approveDate;
        this.recommendations = builder.recommendations;
        this.replyCount = builder.replyCount;
        this.replies = builder.replies.YP();
        this.editorsSelection = builder.editorsSelection;
        this.parentID = builder.parentID;
        this.parentUserDisplayName = builder.parentUserDisplayName;
        this.depth = builder.depth;
        this.commentType = builder.commentType;
        this.recommendedFlag = builder.recommendedFlag;
        this.reportAbuseFlag = builder.reportAbuseFlag;
        this.permID = builder.permID;
        this.picURL = builder.picURL;
        this.timespeople = builder.timespeople;
        this.sharing = builder.sharing;
        // userLocation is the only non-Optional attribute without an init bit. A null builder
        // field therefore means "not given", never "given as null", because the builder setter
        // refuses null.
        if (builder.userLocation != null) {
            this.userLocation = builder.userLocation;
        } else {
            // When the builder never received a userLocation, the value comes from the base
            // class's own userLocation() instead. This assignment runs after every other field is
            // set, so any overridden accessor that the base method calls already returns the
            // copied value. If the fallback returns null, this line throws NullPointerException,
            // so build() can fail even though no init bit was left set.
            this.userLocation = Preconditions.checkNotNull(super.userLocation(), "userLocation");
        }
    }

    /**
     * Assigns every argument as given, with no checks. Only the with-methods call it, and each
     * passes either the current fields of this instance or a new value that has already been
     * checked or built from Optional or ImmutableList.
     */
    private ImmutableCommentVO(
            Integer userID,
            String userDisplayName,
            String userLocation,
            String userTitle,
            String userURL,
            Integer trusted,
            Integer commentID,
            String status,
            Integer commentSequence,
            String commentTitle,
            String commentBody,
            Integer createDate,
            Integer updateDate,
            Integer approveDate,
            Integer recommendations,
            Integer replyCount,
            ImmutableList<CommentVO> replies,
            boolean editorsSelection,
            Optional<Integer> parentID,
            Optional<String> parentUserDisplayName,
            Integer depth,
            String commentType,
            Optional<Integer> recommendedFlag,
            Optional<Integer> reportAbuseFlag,
            String permID,
            Optional<String> picURL,
            Optional<Integer> timespeople,
            Optional<Integer> sharing) {
        this.userID = userID;
        this.userDisplayName = userDisplayName;
        this.userLocation = userLocation;
        this.userTitle = userTitle;
        this.userURL = userURL;
        this.trusted = trusted;
        this.commentID = commentID;
        this.status = status;
        this.commentSequence = commentSequence;
        this.commentTitle = commentTitle;
        this.commentBody = commentBody;
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.approveDate = approveDate;
        this.recommendations = recommendations;
        this.replyCount = replyCount;
        this.replies = replies;
        this.editorsSelection = editorsSelection;
        this.parentID = parentID;
        this.parentUserDisplayName = parentUserDisplayName;
        this.depth = depth;
        this.commentType = commentType;
        this.recommendedFlag = recommendedFlag;
        this.reportAbuseFlag = reportAbuseFlag;
        this.permID = permID;
        this.picURL = picURL;
        this.timespeople = timespeople;
        this.sharing = sharing;
    }

    /**
     * @return The value of the {@code userID} attribute
     */
    @Override
    public Integer userID() {
        return this.userID;
    }

    /**
     * @return The value of the {@code userDisplayName} attribute
     */
    @Override
    public String userDisplayName() {
        return this.userDisplayName;
    }

    /**
     * @return The value of the {@code userLocation} attribute
     */
    @Override
    public String userLocation() {
        return this.userLocation;
    }

    /**
     * @return The value of the {@code userTitle} attribute
     */
    @Override
    public String userTitle() {
        return this.userTitle;
    }

    /**
     * @return The value of the {@code userURL} attribute
     */
    @Override
    public String userURL() {
        return this.userURL;
    }

    /**
     * @return The value of the {@code trusted} attribute
     */
    @Override
    public Integer trusted() {
        return this.trusted;
    }

    /**
     * @return The value of the {@code commentID} attribute
     */
    @Override
    public Integer commentID() {
        return this.commentID;
    }

    /**
     * @return The value of the {@code status} attribute
     */
    @Override
    public String status() {
        return this.status;
    }

    /**
     * @return The value of the {@code commentSequence} attribute
     */
    @Override
    public Integer commentSequence() {
        return this.commentSequence;
    }

    /**
     * @return The value of the {@code commentTitle} attribute
     */
    @Override
    public String commentTitle() {
        return this.commentTitle;
    }

    /**
     * @return The value of the {@code commentBody} attribute
     */
    @Override
    public String commentBody() {
        return this.commentBody;
    }

    /**
     * @return The value of the {@code createDate} attribute
     */
    @Override
    public Integer createDate() {
        return this.createDate;
    }

    /**
     * @return The value of the {@code updateDate} attribute
     */
    @Override
    public Integer updateDate() {
        return this.updateDate;
    }

    /**
     * @return The value of the {@code approveDate} attribute
     */
    @Override
    public Integer approveDate() {
        return this.approveDate;
    }

    /**
     * @return The value of the {@code recommendations} attribute
     */
    @Override
    public Integer recommendations() {
        return this.recommendations;
    }

    /**
     * @return The value of the {@code replyCount} attribute
     */
    @Override
    public Integer replyCount() {
        return this.replyCount;
    }

    /**
     * @return The value of the {@code replies} attribute
     */
    @Override
    public ImmutableList<CommentVO> replies() {
        // Returns the stored list itself, not a copy. Guava's ImmutableList cannot be modified
        // through this reference.
        return this.replies;
    }

    /**
     * @return The value of the {@code editorsSelection} attribute
     */
    @Override
    public boolean editorsSelection() {
        return this.editorsSelection;
    }

    /**
     * This accessor is package-private, so the base declaration is too; an override cannot narrow
     * visibility. Code outside com.peltador.android.comments cannot read parentID, even though
     * withParentID and the builder setters are public.
     */
    @Override
    Optional<Integer> parentID() {
        return this.parentID;
    }

    /**
     * Package-private for the same reason as parentID(). Only code in this package can read it.
     */
    @Override
    Optional<String> parentUserDisplayName() {
        return this.parentUserDisplayName;
    }

    /**
     * @return The value of the {@code depth} attribute
     */
    @Override
    public Integer depth() {
        return this.depth;
    }

    /**
     * @return The value of the {@code commentType} attribute
     */
    @Override
    public String commentType() {
        return this.commentType;
    }

    @Override
    public Optional<Integer> recommendedFlag() {
        return this.recommendedFlag;
    }

    @Override
    public Optional<Integer> reportAbuseFlag() {
        return this.reportAbuseFlag;
    }

    /**
     * @return The value of the {@code permID} attribute
     */
    @Override
    public String permID() {
        return this.permID;
    }

    @Override
    public Optional<String> picURL() {
        return this.picURL;
    }

    @Override
    public Optional<Integer> timespeople() {
        return this.timespeople;
    }

    @Override
    public Optional<Integer> sharing() {
        return this.sharing;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#userID() userID} attribute.
     *
     * @param value New value for userID
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withUserID(Integer value) {
        // The equality check runs before the null check. A null argument makes equals return
        // false, and checkNotNull then throws NullPointerException. An equal value returns this,
        // so callers can detect a no-op with ==.
        if (this.userID.equals(value)) return this;
        final Integer newValue = Preconditions.checkNotNull(value, "userID");
        return new ImmutableCommentVO(
                newValue,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#userDisplayName() userDisplayName} attribute.
     *
     * @param value New value for userDisplayName
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withUserDisplayName(String value) {
        // An equal name returns this. Null fails in checkNotNull after the equals test has
        // returned false.
        if (this.userDisplayName.equals(value)) return this;
        final String newValue = Preconditions.checkNotNull(value, "userDisplayName");
        return new ImmutableCommentVO(
                this.userID,
                newValue,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#userLocation() userLocation} attribute.
     *
     * @param value New value for userLocation
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withUserLocation(String value) {
        // userLocation is non-null here because the builder constructor either copied a checked
        // value or checked the fallback. Null is rejected, so this method cannot return the
        // attribute to the unset state.
        if (this.userLocation.equals(value)) return this;
        final String newValue = Preconditions.checkNotNull(value, "userLocation");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                newValue,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#userTitle() userTitle} attribute.
     *
     * @param value New value for userTitle
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withUserTitle(String value) {
        // An equal title returns this; a null title throws NullPointerException.
        if (this.userTitle.equals(value)) return this;
        final String newValue = Preconditions.checkNotNull(value, "userTitle");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                newValue,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#userURL() userURL} attribute.
     *
     * @param value New value for userURL
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withUserURL(String value) {
        // Same rule as the other required strings: an equal value returns this, and null is
        // rejected.
        if (this.userURL.equals(value)) return this;
        final String newValue = Preconditions.checkNotNull(value, "userURL");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                newValue,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#trusted() trusted} attribute.
     *
     * @param value New value for trusted
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withTrusted(Integer value) {
        // Integer.equals compares values, not identity. Passing a different Integer object with
        // the same value still returns this.
        if (this.trusted.equals(value)) return this;
        final Integer newValue = Preconditions.checkNotNull(value, "trusted");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                newValue,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#commentID() commentID} attribute.
     *
     * @param value New value for commentID
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withCommentID(Integer value) {
        // An unchanged commentID returns this. A null argument throws after the comparison.
        if (this.commentID.equals(value)) return this;
        final Integer newValue = Preconditions.checkNotNull(value, "commentID");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                newValue,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#status() status} attribute.
     *
     * @param value New value for status
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withStatus(String value) {
        // status is required, so null is rejected. An equal string returns this.
        if (this.status.equals(value)) return this;
        final String newValue = Preconditions.checkNotNull(value, "status");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                newValue,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#commentSequence() commentSequence} attribute.
     *
     * @param value New value for commentSequence
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withCommentSequence(Integer value) {
        // Value comparison on Integer: an equal sequence returns this instead of allocating a
        // copy.
        if (this.commentSequence.equals(value)) return this;
        final Integer newValue = Preconditions.checkNotNull(value, "commentSequence");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                newValue,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#commentTitle() commentTitle} attribute.
     *
     * @param value New value for commentTitle
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withCommentTitle(String value) {
        // An equal title returns this; null throws NullPointerException.
        if (this.commentTitle.equals(value)) return this;
        final String newValue = Preconditions.checkNotNull(value, "commentTitle");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                newValue,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#commentBody() commentBody} attribute.
     *
     * @param value New value for commentBody
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withCommentBody(String value) {
        // The body is compared with String.equals, which costs time proportional to its length on
        // each call before any copy is made.
        if (this.commentBody.equals(value)) return this;
        final String newValue = Preconditions.checkNotNull(value, "commentBody");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                newValue,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#createDate() createDate} attribute.
     *
     * @param value New value for createDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withCreateDate(Integer value) {
        // An equal date returns this; null is rejected after the equality test.
        if (this.createDate.equals(value)) return this;
        final Integer newValue = Preconditions.checkNotNull(value, "createDate");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                newValue,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#updateDate() updateDate} attribute.
     *
     * @param value New value for updateDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withUpdateDate(Integer value) {
        // Same no-op rule as withCreateDate. updateDate is kept independent of createDate; nothing
        // here relates the two.
        if (this.updateDate.equals(value)) return this;
        final Integer newValue = Preconditions.checkNotNull(value, "updateDate");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                newValue,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#approveDate() approveDate} attribute.
     *
     * @param value New value for approveDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withApproveDate(Integer value) {
        // An equal value returns this. Null is rejected.
        if (this.approveDate.equals(value)) return this;
        final Integer newValue = Preconditions.checkNotNull(value, "approveDate");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                newValue,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#recommendations() recommendations} attribute.
     *
     * @param value New value for recommendations
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withRecommendations(Integer value) {
        // recommendations is stored as given. No range check applies, so negative counts are
        // accepted.
        if (this.recommendations.equals(value)) return this;
        final Integer newValue = Preconditions.checkNotNull(value, "recommendations");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                newValue,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#replyCount() replyCount} attribute.
     *
     * @param value New value for replyCount
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withReplyCount(Integer value) {
        // replyCount is not tied to replies. Setting it never changes the list, and withReplies
        // never changes this count.
        if (this.replyCount.equals(value)) return this;
        final Integer newValue = Preconditions.checkNotNull(value, "replyCount");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                newValue,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link CommentVO#replies() replies}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withReplies(CommentVO... elements) {
        // The varargs overload has no shortcut: it always returns a new instance, even when the
        // elements match the current list.
        ImmutableList<CommentVO> newValue = ImmutableList.h(elements);
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                newValue,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link CommentVO#replies() replies}.
     * @param elements An iterable of replies elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableCommentVO withReplies(Iterable<? extends CommentVO> elements) {
        // The shortcut applies only when the very same list object is passed back, for example
        // replies() of this instance. An equal but distinct iterable still produces a new
        // instance.
        if (this.replies == elements) return this;
        ImmutableList<CommentVO> newValue = ImmutableList.g(elements);
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                newValue,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#editorsSelection() editorsSelection} attribute.
     * A value equality used to compare attribute values.
     * @param value New value for editorsSelection
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withEditorsSelection(boolean value) {
        // A primitive comparison, so there is no null case. An unchanged flag returns this.
        if (this.editorsSelection == value) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                value,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with {@code parentID} set to specified value.
     * @param value New value for parentID
     * @return A modified copy of the {@code this} object
     **/
    public final ImmutableCommentVO withParentID(int value) {
        // The int overload cannot receive null. The new value is compared as an Optional, and an
        // equal one returns this.
        Optional<Integer> newValue = Optional.bk(value);
        if (this.parentID.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                newValue,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with {@code parentID} set to specified value.
     * @param optional A value for parentID
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withParentID(Optional<Integer> optional) {
        // A null Optional is rejected. Pass an absent Optional to clear parentID.
        Optional<Integer> value = Preconditions.checkNotNull(optional, "parentID");
        if (this.parentID.equals(value)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                value,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with {@code parentUserDisplayName} set to specified value.
     * @param value New value for parentUserDisplayName
     * @return A modified copy of the {@code this} object
     **/
    public final ImmutableCommentVO withParentUserDisplayName(String value) {
        // The argument goes through Optional.bk before the comparison; an equal result returns
        // this.
        Optional<String> newValue = Optional.bk(value);
        if (this.parentUserDisplayName.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                newValue,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with {@code parentUserDisplayName} set to specified value.
     * @param optional A value for parentUserDisplayName
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withParentUserDisplayName(Optional<String> optional) {
        // A null Optional is rejected. An absent Optional is the way to clear this attribute.
        Optional<String> value = Preconditions.checkNotNull(optional, "parentUserDisplayName");
        if (this.parentUserDisplayName.equals(value)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                value,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#depth() depth} attribute.
     *
     * @param value New value for depth
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withDepth(Integer value) {
        // An equal depth returns this. depth is stored as given, with no range check.
        if (this.depth.equals(value)) return this;
        final Integer newValue = Preconditions.checkNotNull(value, "depth");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                newValue,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#commentType() commentType} attribute.
     *
     * @param value New value for commentType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withCommentType(String value) {
        // An equal type returns this; null throws NullPointerException.
        if (this.commentType.equals(value)) return this;
        final String newValue = Preconditions.checkNotNull(value, "commentType");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                newValue,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with {@code recommendedFlag} set to specified value.
     * @param value New value for recommendedFlag
     * @return A modified copy of the {@code this} object
     **/
    public final ImmutableCommentVO withRecommendedFlag(int value) {
        // The int overload cannot receive null. An equal Optional returns this.
        Optional<Integer> newValue = Optional.bk(value);
        if (this.recommendedFlag.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                newValue,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with {@code recommendedFlag} set to specified value.
     * @param optional A value for recommendedFlag
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withRecommendedFlag(Optional<Integer> optional) {
        // A null Optional is rejected. Pass an absent Optional to clear the flag.
        Optional<Integer> value = Preconditions.checkNotNull(optional, "recommendedFlag");
        if (this.recommendedFlag.equals(value)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                value,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with {@code reportAbuseFlag} set to specified value.
     * @param value New value for reportAbuseFlag
     * @return A modified copy of the {@code this} object
     **/
    public final ImmutableCommentVO withReportAbuseFlag(int value) {
        // Same rule as withRecommendedFlag(int): an equal Optional returns this.
        Optional<Integer> newValue = Optional.bk(value);
        if (this.reportAbuseFlag.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                newValue,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#reportAbuseFlag() reportAbuseFlag} attribute.
     * @param optional A value for reportAbuseFlag
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withReportAbuseFlag(Optional<Integer> optional) {
        // A null Optional is rejected; an equal one returns this.
        Optional<Integer> value = Preconditions.checkNotNull(optional, "reportAbuseFlag");
        if (this.reportAbuseFlag.equals(value)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                value,
                this.permID,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#permID() permID} attribute.
     *
     * @param value New value for permID
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withPermID(String value) {
        // permID is required. An equal value returns this, and null is rejected after the
        // comparison.
        if (this.permID.equals(value)) return this;
        final String newValue = Preconditions.checkNotNull(value, "permID");
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                newValue,
                this.picURL,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with {@code picURL} set to specified value.
     * @param value New value for picURL
     * @return A modified copy of the {@code this} object
     **/
    public final ImmutableCommentVO withPicURL(String value) {
        // The argument goes through Optional.bk before the comparison; an equal result returns
        // this.
        Optional<String> newValue = Optional.bk(value);
        if (this.picURL.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                newValue,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#picURL() picURL} attribute.
     * @param optional A value for picURL
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withPicURL(Optional<String> optional) {
        // A null Optional is rejected. An absent Optional clears picURL.
        Optional<String> value = Preconditions.checkNotNull(optional, "picURL");
        if (this.picURL.equals(value)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                value,
                this.timespeople,
                this.sharing);
    }

    /**
     * Copy the current immutable object with {@code timespeople} set to specified value.
     * @param value New value for timespeople
     * @return A modified copy of the {@code this} object
     **/
    public final ImmutableCommentVO withTimespeople(int value) {
        // The int overload cannot receive null. An equal Optional returns this.
        Optional<Integer> newValue = Optional.bk(value);
        if (this.timespeople.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                newValue,
                this.sharing);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#timespeople() timespeople} attribute.
     * @param optional A value for timespeople
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withTimespeople(Optional<Integer> optional) {
        // A null Optional is rejected; an equal one returns this.
        Optional<Integer> value = Preconditions.checkNotNull(optional, "timespeople");
        if (this.timespeople.equals(value)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                value,
                this.sharing);
    }

    /**
     * Copy the current immutable object with {@code sharing} set to specified value.
     * @param value New value for sharing
     * @return A modified copy of the {@code this} object
     **/
    public final ImmutableCommentVO withSharing(int value) {
        // The int overload cannot receive null. An unchanged value returns this.
        Optional<Integer> newValue = Optional.bk(value);
        if (this.sharing.equals(newValue)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                newValue);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link CommentVO#sharing() sharing} attribute.
     * @param optional A value for sharing
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableCommentVO withSharing(Optional<Integer> optional) {
        // A null Optional is rejected. An absent Optional clears sharing.
        Optional<Integer> value = Preconditions.checkNotNull(optional, "sharing");
        if (this.sharing.equals(value)) return this;
        return new ImmutableCommentVO(
                this.userID,
                this.userDisplayName,
                this.userLocation,
                this.userTitle,
                this.userURL,
                this.trusted,
                this.commentID,
                this.status,
                this.commentSequence,
                this.commentTitle,
                this.commentBody,
                this.createDate,
                this.updateDate,
                this.approveDate,
                this.recommendations,
                this.replyCount,
                this.replies,
                this.editorsSelection,
                this.parentID,
                this.parentUserDisplayName,
                this.depth,
                this.commentType,
                this.recommendedFlag,
                this.reportAbuseFlag,
                this.permID,
                this.picURL,
                this.timespeople,
                value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCommentVO} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // An identity shortcut that skips comparing every field, including the whole reply tree.
        if (this == another) return true;
        // The instanceof test means a CommentVO of another class with identical values is never
        // equal to this one. Pass it through copyOf first to compare by value. The class is final,
        // so no subclass can break symmetry.
        return another instanceof ImmutableCommentVO
                && equalTo((ImmutableCommentVO) another);
    }

    private boolean equalTo(ImmutableCommentVO another) {
        // Fields are dereferenced without null checks. This relies on required values going
        // through checkNotNull in the builder setters or the with-methods before they reach a
        // field. replies is compared with List equality, so order matters and nested replies are
        // compared recursively.
        return this.userID.equals(another.userID)
                && this.userDisplayName.equals(another.userDisplayName)
                && this.userLocation.equals(another.userLocation)
                && this.userTitle.equals(another.userTitle)
                && this.userURL.equals(another.userURL)
                && this.trusted.equals(another.trusted)
                && this.commentID.equals(another.commentID)
                && this.status.equals(another.status)
                && this.commentSequence.equals(another.commentSequence)
                && this.commentTitle.equals(another.commentTitle)
                && this.commentBody.equals(another.commentBody)
                && this.createDate.equals(another.createDate)
                && this.updateDate.equals(another.updateDate)
                && this.approveDate.equals(another.approveDate)
                && this.recommendations.equals(another.recommendations)
                && this.replyCount.equals(another.replyCount)
                && this.replies.equals(another.replies)
                && editorsSelection == another.editorsSelection
                && parentID.equals(another.parentID)
                && parentUserDisplayName.equals(another.parentUserDisplayName)
                && this.depth.equals(another.depth)
                && this.commentType.equals(another.commentType)
                && recommendedFlag.equals(another.recommendedFlag)
                && reportAbuseFlag.equals(another.reportAbuseFlag)
                && this.permID.equals(another.permID)
                && picURL.equals(another.picURL)
                && timespeople.equals(another.timespeople)
                && sharing.equals(another.sharing);
    }

    /**
     * Computes a hash code from attributes: {@code userID}, {@code userDisplayName}, {@code userLocation}, {@code userTitle}, {@code userURL}, {@code trusted}, {@code commentID}, {@code status}, {@code commentSequence}, {@code commentTitle}, {@code commentBody}, {@code createDate}, {@code updateDate}, {@code approveDate}, {@code recommendations}, {@code replyCount}, {@code replies}, {@code editorsSelection}, {@code parentID}, {@code parentUserDisplayName}, {@code depth}, {@code commentType}, {@code recommendedFlag}, {@code reportAbuseFlag}, {@code permID}, {@code picURL}, {@code timespeople}, {@code sharing}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Seed 31 and multiplier 17, in int arithmetic that wraps silently on overflow.
        // Integer.hashCode is the value itself, so a userID of 5 gives 31 * 17 + 5 = 532 after the
        // first step. Every attribute compared in equalTo must also be mixed in here, or equal
        // objects could hash differently.
        int h = 31;
        h = h * 17 + this.userID.hashCode();
        h = h * 17 + this.userDisplayName.hashCode();
        h = h * 17 + this.userLocation.hashCode();
        h = h * 17 + this.userTitle.hashCode();
        h = h * 17 + this.userURL.hashCode();
        h = h * 17 + this.trusted.hashCode();
        h = h * 17 + this.commentID.hashCode();
        h = h * 17 + this.status.hashCode();
        h = h * 17 + this.commentSequence.hashCode();
        h = h * 17 + this.commentTitle.hashCode();
        h = h * 17 + this.commentBody.hashCode();
        h = h * 17 + this.createDate.hashCode();
        h = h * 17 + this.updateDate.hashCode();
        h = h * 17 + this.approveDate.hashCode();
        h = h * 17 + this.recommendations.hashCode();
        h = h * 17 + this.replyCount.hashCode();
        // The list hash mixes in every reply's hash. When replies are themselves
        // ImmutableCommentVO values, the cost grows with the whole reply tree, and nothing is
        // cached, so each call pays it again.
        h = h * 17 + this.replies.hashCode();
        // Booleans.hashCode gives the same result as Boolean.hashCode, without boxing.
        h = h * 17 + Booleans.hashCode(editorsSelection);
        h = h * 17 + parentID.hashCode();
        h = h * 17 + parentUserDisplayName.hashCode();
        h = h * 17 + this.depth.hashCode();
        h = h * 17 + this.commentType.hashCode();
        h = h * 17 + recommendedFlag.hashCode();
        h = h * 17 + reportAbuseFlag.hashCode();
        h = h * 17 + this.permID.hashCode();
        h = h * 17 + picURL.hashCode();
        h = h * 17 + timespeople.hashCode();
        h = h * 17 + sharing.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code CommentVO} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // The label is always "CommentVO", not the concrete class name. Optional attributes are
        // printed through orNull(), so an absent value shows as null and a present one as its
        // content, without an Optional wrapper.
        return Objects.hl("CommentVO")
                .VL()
                .r("userID", userID)
                .r("userDisplayName", userDisplayName)
                .r("userLocation", userLocation)
                .r("userTitle", userTitle)
                .r("userURL", userURL)
                .r("trusted", trusted)
                .r("commentID", commentID)
                .r("status", status)
                .r("commentSequence", commentSequence)
                .r("commentTitle", commentTitle)
                .r("commentBody", commentBody)
                .r("createDate", createDate)
                .r("updateDate", updateDate)
                .r("approveDate", approveDate)
                .r("recommendations", recommendations)
                .r("replyCount", replyCount)
                .r("replies", replies)
                .p("editorsSelection", editorsSelection)
                .r("parentID", parentID.orNull())
                .r("parentUserDisplayName", parentUserDisplayName.orNull())
                .r("depth", depth)
                .r("commentType", commentType)
                .r("recommendedFlag", recommendedFlag.orNull())
                .r("reportAbuseFlag", reportAbuseFlag.orNull())
                .r("permID", permID)
                .r("picURL", picURL.orNull())
                .r("timespeople", timespeople.orNull())
                .r("sharing", sharing.orNull())
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link CommentVO} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable CommentVO instance
     */
    public static ImmutableCommentVO copyOf(CommentVO instance) {
        // The argument is returned as is, so callers may get back the very object they passed.
        // Only other CommentVO types go through the builder.
        if (instance instanceof ImmutableCommentVO) {
            return (ImmutableCommentVO) instance;
        }
        // from() sets every required attribute, so build() here never fails for a missing
        // attribute. A null required accessor still throws NullPointerException inside from().
        return ImmutableCommentVO.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableCommentVO ImmutableCommentVO}.
     * <pre>
     * ImmutableCommentVO.builder()
     *    .userID(Integer) // required {@link CommentVO#userID() userID}
     *    .userDisplayName(String) // required {@link CommentVO#userDisplayName() userDisplayName}
     *    .userLocation(String) // optional {@link CommentVO#userLocation() userLocation}
     *    .userTitle(String) // required {@link CommentVO#userTitle() userTitle}
     *    .userURL(String) // required {@link CommentVO#userURL() userURL}
     *    .trusted(Integer) // required {@link CommentVO#trusted() trusted}
     *    .commentID(Integer) // required {@link CommentVO#commentID() commentID}
     *    .status(String) // required {@link CommentVO#status() status}
     *    .commentSequence(Integer) // required {@link CommentVO#commentSequence() commentSequence}
     *    .commentTitle(String) // required {@link CommentVO#commentTitle() commentTitle}
     *    .commentBody(String) // required {@link CommentVO#commentBody() commentBody}
     *    .createDate(Integer) // required {@link CommentVO#createDate() createDate}
     *    .updateDate(Integer) // required {@link CommentVO#updateDate() updateDate}
     *    .approveDate(Integer) // required {@link CommentVO#approveDate() approveDate}
     *    .recommendations(Integer) // required {@link CommentVO#recommendations() recommendations}
     *    .replyCount(Integer) // required {@link CommentVO#replyCount() replyCount}
     *    .addReplies|addAllReplies(CommentVO) // {@link CommentVO#replies() replies} elements
     *    .editorsSelection(boolean) // required {@link CommentVO#editorsSelection() editorsSelection}
     *    .parentID(int) // optional {@link CommentVO#parentID() parentID}
     *    .parentUserDisplayName(String) // optional {@link CommentVO#parentUserDisplayName() parentUserDisplayName}
     *    .depth(Integer) // required {@link CommentVO#depth() depth}
     *    .commentType(String) // required {@link CommentVO#commentType() commentType}
     *    .recommendedFlag(int) // optional {@link CommentVO#recommendedFlag() recommendedFlag}
     *    .reportAbuseFlag(int) // optional {@link CommentVO#reportAbuseFlag() reportAbuseFlag}
     *    .permID(String) // required {@link CommentVO#permID() permID}
     *    .picURL(String) // optional {@link CommentVO#picURL() picURL}
     *    .timespeople(int) // optional {@link CommentVO#timespeople() timespeople}
     *    .sharing(int) // optional {@link CommentVO#sharing() sharing}
     *    .build();
     * </pre>
     * @return A new ImmutableCommentVO builder
     */
    public static ImmutableCommentVO.Builder builder() {
        // Each call returns a fresh builder with all required bits set. Builders are never shared
        // between calls.
        return new ImmutableCommentVO.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCommentVO ImmutableCommentVO}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Each required attribute owns exactly one bit. Adding a required attribute needs four
         * changes: a fresh bit, a wider starting mask in initBits, a clearing line in its setter,
         * and a line in formatRequiredAttributesMessage. A long leaves room for 64 bits.
         * userLocation, replies and the Optional attributes have no bit and never block build().
         */
        private static final long INIT_BIT_USER_I_D = 0x1L;
        private static final long INIT_BIT_USER_DISPLAY_NAME = 0x2L;
        private static final long INIT_BIT_USER_TITLE = 0x4L;
        private static final long INIT_BIT_USER_U_R_L = 0x8L;
        private static final long INIT_BIT_TRUSTED = 0x10L;
        private static final long INIT_BIT_COMMENT_I_D = 0x20L;
        private static final long INIT_BIT_STATUS = 0x40L;
        private static final long INIT_BIT_COMMENT_SEQUENCE = 0x80L;
        private static final long INIT_BIT_COMMENT_TITLE = 0x100L;
        private static final long INIT_BIT_COMMENT_BODY = 0x200L;
        private static final long INIT_BIT_CREATE_DATE = 0x400L;
        private static final long INIT_BIT_UPDATE_DATE = 0x800L;
        private static final long INIT_BIT_APPROVE_DATE = 0x1000L;
        private static final long INIT_BIT_RECOMMENDATIONS = 0x2000L;
        private static final long INIT_BIT_REPLY_COUNT = 0x4000L;
        private static final long INIT_BIT_EDITORS_SELECTION = 0x8000L;
        private static final long INIT_BIT_DEPTH = 0x10000L;
        private static final long INIT_BIT_COMMENT_TYPE = 0x20000L;
        private static final long INIT_BIT_PERM_I_D = 0x40000L;
        /**
         * Starts with one set bit per required attribute. 0x7ffff is the 19 low bits, bits 0
         * through 18 (524287), which matches the 19 INIT_BIT constants above. Each required setter
         * clears its own bit, and build() accepts only zero. For example, after every required
         * attribute except depth has been set, the value is 0x10000.
         */
        private long initBits = 0x7ffffL;

        /**
         * Reference fields stay null until their setter runs. The init bits, not null checks,
         * decide whether build() succeeds.
         */
        private Integer userID;
        private String userDisplayName;
        private String userLocation;
        private String userTitle;
        private String userURL;
        private Integer trusted;
        private Integer commentID;
        private String status;
        private Integer commentSequence;
        private String commentTitle;
        private String commentBody;
        private Integer createDate;
        private Integer updateDate;
        private Integer approveDate;
        private Integer recommendations;
        private Integer replyCount;
        /**
         * Replies accumulate here across addReplies and addAllReplies calls. Only replies() starts
         * the collection over.
         */
        private ImmutableList.a<CommentVO> replies = ImmutableList.YO();
        /**
         * A primitive with default false, but it is still required. A builder that never calls
         * editorsSelection() fails in build() even though the field already holds false.
         */
        private boolean editorsSelection;
        /**
         * Optional attributes start from Optional.VN() and keep that value until a setter or
         * from() replaces it. build() never requires them.
         */
        private Optional<Integer> parentID = Optional.VN();
        private Optional<String> parentUserDisplayName = Optional.VN();
        private Integer depth;
        private String commentType;
        private Optional<Integer> recommendedFlag = Optional.VN();
        private Optional<Integer> reportAbuseFlag = Optional.VN();
        private String permID;
        private Optional<String> picURL = Optional.VN();
        private Optional<Integer> timespeople = Optional.VN();
        private Optional<Integer> sharing = Optional.VN();

        /**
         * The constructor is private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CommentVO} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder from(CommentVO instance) {
            // All 19 required setters are called below, so a from() that returns normally clears
            // every init bit, and build() afterwards cannot throw IllegalStateException.
            Preconditions.checkNotNull(instance, "instance");
            // Each required setter rejects null. A source whose required accessor returns null
            // stops here with NullPointerException partway through, and the builder keeps whatever
            // was copied before the failure.
            userID(instance.userID());
            userDisplayName(instance.userDisplayName());
            // This setter rejects null. A source whose userLocation() returns null therefore fails
            // here instead of reaching the fallback in the constructor.
            userLocation(instance.userLocation());
            userTitle(instance.userTitle());
            userURL(instance.userURL());
            trusted(instance.trusted());
            commentID(instance.commentID());
            status(instance.status());
            commentSequence(instance.commentSequence());
            commentTitle(instance.commentTitle());
            commentBody(instance.commentBody());
            createDate(instance.createDate());
            updateDate(instance.updateDate());
            approveDate(instance.approveDate());
            recommendations(instance.recommendations());
            replyCount(instance.replyCount());
            // Appends rather than replaces. Calling from() twice, or calling it after addReplies,
            // leaves the earlier replies ahead of the copied ones.
            addAllReplies(instance.replies());
            editorsSelection(instance.editorsSelection());
            // An absent Optional is skipped rather than copied. A value already present in this
            // builder therefore survives a from() whose source lacks it. The same rule applies to
            // every Optional attribute below.
            Optional<Integer> parentIDOptional = instance.parentID();
            if (parentIDOptional.isPresent()) {
                parentID(parentIDOptional);
            }
            Optional<String> parentUserDisplayNameOptional = instance.parentUserDisplayName();
            if (parentUserDisplayNameOptional.isPresent()) {
                parentUserDisplayName(parentUserDisplayNameOptional);
            }
            depth(instance.depth());
            commentType(instance.commentType());
            Optional<Integer> recommendedFlagOptional = instance.recommendedFlag();
            if (recommendedFlagOptional.isPresent()) {
                recommendedFlag(recommendedFlagOptional);
            }
            Optional<Integer> reportAbuseFlagOptional = instance.reportAbuseFlag();
            if (reportAbuseFlagOptional.isPresent()) {
                reportAbuseFlag(reportAbuseFlagOptional);
            }
            permID(instance.permID());
            Optional<String> picURLOptional = instance.picURL();
            if (picURLOptional.isPresent()) {
                picURL(picURLOptional);
            }
            Optional<Integer> timespeopleOptional = instance.timespeople();
            if (timespeopleOptional.isPresent()) {
                timespeople(timespeopleOptional);
            }
            Optional<Integer> sharingOptional = instance.sharing();
            if (sharingOptional.isPresent()) {
                sharing(sharingOptional);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#userID() userID} attribute.
         * @param userID The value for userID 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder userID(Integer userID) {
            this.userID = Preconditions.checkNotNull(userID, "userID");
            initBits &= ~INIT_BIT_USER_I_D;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#userDisplayName() userDisplayName} attribute.
         * @param userDisplayName The value for userDisplayName 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder userDisplayName(String userDisplayName) {
            this.userDisplayName = Preconditions.checkNotNull(userDisplayName, "userDisplayName");
            initBits &= ~INIT_BIT_USER_DISPLAY_NAME;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#userLocation() userLocation} attribute.
         * @param userLocation The value for userLocation 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder userLocation(String userLocation) {
            // This setter clears no init bit, because userLocation has none. Once set, the value
            // cannot return to the unset state, since null is rejected.
            this.userLocation = Preconditions.checkNotNull(userLocation, "userLocation");
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#userTitle() userTitle} attribute.
         * @param userTitle The value for userTitle 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder userTitle(String userTitle) {
            this.userTitle = Preconditions.checkNotNull(userTitle, "userTitle");
            initBits &= ~INIT_BIT_USER_TITLE;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#userURL() userURL} attribute.
         * @param userURL The value for userURL 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder userURL(String userURL) {
            this.userURL = Preconditions.checkNotNull(userURL, "userURL");
            initBits &= ~INIT_BIT_USER_U_R_L;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#trusted() trusted} attribute.
         * @param trusted The value for trusted 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder trusted(Integer trusted) {
            this.trusted = Preconditions.checkNotNull(trusted, "trusted");
            initBits &= ~INIT_BIT_TRUSTED;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#commentID() commentID} attribute.
         * @param commentID The value for commentID 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder commentID(Integer commentID) {
            this.commentID = Preconditions.checkNotNull(commentID, "commentID");
            initBits &= ~INIT_BIT_COMMENT_I_D;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#status() status} attribute.
         * @param status The value for status 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder status(String status) {
            this.status = Preconditions.checkNotNull(status, "status");
            initBits &= ~INIT_BIT_STATUS;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#commentSequence() commentSequence} attribute.
         * @param commentSequence The value for commentSequence 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder commentSequence(Integer commentSequence) {
            this.commentSequence = Preconditions.checkNotNull(commentSequence, "commentSequence");
            initBits &= ~INIT_BIT_COMMENT_SEQUENCE;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#commentTitle() commentTitle} attribute.
         * @param commentTitle The value for commentTitle 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder commentTitle(String commentTitle) {
            this.commentTitle = Preconditions.checkNotNull(commentTitle, "commentTitle");
            initBits &= ~INIT_BIT_COMMENT_TITLE;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#commentBody() commentBody} attribute.
         * @param commentBody The value for commentBody 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder commentBody(String commentBody) {
            this.commentBody = Preconditions.checkNotNull(commentBody, "commentBody");
            initBits &= ~INIT_BIT_COMMENT_BODY;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#createDate() createDate} attribute.
         * @param createDate The value for createDate 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder createDate(Integer createDate) {
            this.createDate = Preconditions.checkNotNull(createDate, "createDate");
            initBits &= ~INIT_BIT_CREATE_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#updateDate() updateDate} attribute.
         * @param updateDate The value for updateDate 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder updateDate(Integer updateDate) {
            this.updateDate = Preconditions.checkNotNull(updateDate, "updateDate");
            initBits &= ~INIT_BIT_UPDATE_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#approveDate() approveDate} attribute.
         * @param approveDate The value for approveDate 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder approveDate(Integer approveDate) {
            this.approveDate = Preconditions.checkNotNull(approveDate, "approveDate");
            initBits &= ~INIT_BIT_APPROVE_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#recommendations() recommendations} attribute.
         * @param recommendations The value for recommendations 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder recommendations(Integer recommendations) {
            this.recommendations = Preconditions.checkNotNull(recommendations, "recommendations");
            initBits &= ~INIT_BIT_RECOMMENDATIONS;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#replyCount() replyCount} attribute.
         * @param replyCount The value for replyCount 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder replyCount(Integer replyCount) {
            this.replyCount = Preconditions.checkNotNull(replyCount, "replyCount");
            initBits &= ~INIT_BIT_REPLY_COUNT;
            return this;
        }

        /**
         * Adds one element to {@link CommentVO#replies() replies} list.
         * @param element A replies element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder addReplies(CommentVO element) {
            // Appends one element. The order of add calls becomes the order of replies().
            this.replies.bB(element);
            return this;
        }

        /**
         * Adds elements to {@link CommentVO#replies() replies} list.
         * @param elements An array of replies elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder addReplies(CommentVO... elements) {
            this.replies.k(elements);
            return this;
        }


        /**
         * Sets or replaces all elements for {@link CommentVO#replies() replies} list.
         * @param elements An iterable of replies elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder replies(Iterable<? extends CommentVO> elements) {
            // Reassigning the field discards whatever earlier add calls collected. The given
            // elements then become the whole list.
            this.replies = ImmutableList.YO();
            return addAllReplies(elements);
        }

        /**
         * Adds elements to {@link CommentVO#replies() replies} list.
         * @param elements An iterable of replies elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder addAllReplies(Iterable<? extends CommentVO> elements) {
            // Appends to what is already collected; it never clears.
            this.replies.h(elements);
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#editorsSelection() editorsSelection} attribute.
         * @param editorsSelection The value for editorsSelection 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder editorsSelection(boolean editorsSelection) {
            // Clears the bit whichever value is passed, so an explicit false satisfies the
            // requirement.
            this.editorsSelection = editorsSelection;
            initBits &= ~INIT_BIT_EDITORS_SELECTION;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#parentID() parentID} to parentID.
         * @param parentID The value for parentID
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder parentID(int parentID) {
            // The int overload cannot receive null. A later call replaces any earlier value.
            this.parentID = Optional.bk(parentID);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#parentID() parentID} to parentID.
         * @param parentID The value for parentID
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder parentID(Optional<Integer> parentID) {
            // A null Optional is rejected. Pass an absent Optional to clear a value set earlier.
            this.parentID = Preconditions.checkNotNull(parentID, "parentID");
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#parentUserDisplayName() parentUserDisplayName} to parentUserDisplayName.
         * @param parentUserDisplayName The value for parentUserDisplayName
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder parentUserDisplayName(String parentUserDisplayName) {
            this.parentUserDisplayName = Optional.bk(parentUserDisplayName);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#parentUserDisplayName() parentUserDisplayName} to parentUserDisplayName.
         * @param parentUserDisplayName The value for parentUserDisplayName
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder parentUserDisplayName(Optional<String> parentUserDisplayName) {
            // A null Optional is rejected. An absent Optional clears the attribute.
            this.parentUserDisplayName = Preconditions.checkNotNull(parentUserDisplayName, "parentUserDisplayName");
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#depth() depth} attribute.
         * @param depth The value for depth 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder depth(Integer depth) {
            this.depth = Preconditions.checkNotNull(depth, "depth");
            initBits &= ~INIT_BIT_DEPTH;
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#commentType() commentType} attribute.
         * @param commentType The value for commentType 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder commentType(String commentType) {
            // Required: clears its init bit and rejects null.
            this.commentType = Preconditions.checkNotNull(commentType, "commentType");
            initBits &= ~INIT_BIT_COMMENT_TYPE;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#recommendedFlag() recommendedFlag} to recommendedFlag.
         * @param recommendedFlag The value for recommendedFlag
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder recommendedFlag(int recommendedFlag) {
            this.recommendedFlag = Optional.bk(recommendedFlag);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#recommendedFlag() recommendedFlag} to recommendedFlag.
         * @param recommendedFlag The value for recommendedFlag
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder recommendedFlag(Optional<Integer> recommendedFlag) {
            // A null Optional is rejected; an absent one clears the flag.
            this.recommendedFlag = Preconditions.checkNotNull(recommendedFlag, "recommendedFlag");
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#reportAbuseFlag() reportAbuseFlag} to reportAbuseFlag.
         * @param reportAbuseFlag The value for reportAbuseFlag
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder reportAbuseFlag(int reportAbuseFlag) {
            this.reportAbuseFlag = Optional.bk(reportAbuseFlag);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#reportAbuseFlag() reportAbuseFlag} to reportAbuseFlag.
         * @param reportAbuseFlag The value for reportAbuseFlag
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder reportAbuseFlag(Optional<Integer> reportAbuseFlag) {
            // A null Optional is rejected; an absent one clears the flag.
            this.reportAbuseFlag = Preconditions.checkNotNull(reportAbuseFlag, "reportAbuseFlag");
            return this;
        }

        /**
         * Initializes the value for the {@link CommentVO#permID() permID} attribute.
         * @param permID The value for permID 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder permID(String permID) {
            // permID is the last required bit, 0x40000, the highest bit in the starting mask.
            this.permID = Preconditions.checkNotNull(permID, "permID");
            initBits &= ~INIT_BIT_PERM_I_D;
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#picURL() picURL} to picURL.
         * @param picURL The value for picURL
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder picURL(String picURL) {
            this.picURL = Optional.bk(picURL);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#picURL() picURL} to picURL.
         * @param picURL The value for picURL
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder picURL(Optional<String> picURL) {
            // A null Optional is rejected; an absent one clears picURL.
            this.picURL = Preconditions.checkNotNull(picURL, "picURL");
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#timespeople() timespeople} to timespeople.
         * @param timespeople The value for timespeople
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder timespeople(int timespeople) {
            this.timespeople = Optional.bk(timespeople);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#timespeople() timespeople} to timespeople.
         * @param timespeople The value for timespeople
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder timespeople(Optional<Integer> timespeople) {
            // A null Optional is rejected; an absent one clears timespeople.
            this.timespeople = Preconditions.checkNotNull(timespeople, "timespeople");
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#sharing() sharing} to sharing.
         * @param sharing The value for sharing
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder sharing(int sharing) {
            this.sharing = Optional.bk(sharing);
            return this;
        }

        /**
         * Initializes the optional value {@link CommentVO#sharing() sharing} to sharing.
         * @param sharing The value for sharing
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableCommentVO.Builder sharing(Optional<Integer> sharing) {
            // A null Optional is rejected; an absent one clears sharing.
            this.sharing = Preconditions.checkNotNull(sharing, "sharing");
            return this;
        }

        /**
         * Builds a new {@link ImmutableCommentVO ImmutableCommentVO}.
         * @return An immutable instance of CommentVO
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableCommentVO build() {
            // A bit that is still set means a required attribute was never given, and the
            // exception names every such attribute. Calling a setter twice is allowed: the later
            // value wins and the bit stays clear.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // Reached only when initBits is zero. The constructor can still throw for
            // userLocation, as described there.
            return new ImmutableCommentVO(this);
        }

        /**
         * Runs only on the failure path, so building the list costs nothing for successful builds.
         */
        private String formatRequiredAttributesMessage() {
            // Names are listed in bit order, not in the order the caller skipped them. With
            // userTitle and depth missing, initBits is 0x4 | 0x10000 = 0x10004, and the message
            // ends with "[userTitle, depth]".
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_USER_I_D) != 0) attributes.add("userID");
            if ((initBits & INIT_BIT_USER_DISPLAY_NAME) != 0) attributes.add("userDisplayName");
            if ((initBits & INIT_BIT_USER_TITLE) != 0) attributes.add("userTitle");
            if ((initBits & INIT_BIT_USER_U_R_L) != 0) attributes.add("userURL");
            if ((initBits & INIT_BIT_TRUSTED) != 0) attributes.add("trusted");
            if ((initBits & INIT_BIT_COMMENT_I_D) != 0) attributes.add("commentID");
            if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
            if ((initBits & INIT_BIT_COMMENT_SEQUENCE) != 0) attributes.add("commentSequence");
            if ((initBits & INIT_BIT_COMMENT_TITLE) != 0) attributes.add("commentTitle");
            if ((initBits & INIT_BIT_COMMENT_BODY) != 0) attributes.add("commentBody");
            if ((initBits & INIT_BIT_CREATE_DATE) != 0) attributes.add("createDate");
            if ((initBits & INIT_BIT_UPDATE_DATE) != 0) attributes.add("updateDate");
            if ((initBits & INIT_BIT_APPROVE_DATE) != 0) attributes.add("approveDate");
            if ((initBits & INIT_BIT_RECOMMENDATIONS) != 0) attributes.add("recommendations");
            if ((initBits & INIT_BIT_REPLY_COUNT) != 0) attributes.add("replyCount");
            if ((initBits & INIT_BIT_EDITORS_SELECTION) != 0) attributes.add("editorsSelection");
            if ((initBits & INIT_BIT_DEPTH) != 0) attributes.add("depth");
            if ((initBits & INIT_BIT_COMMENT_TYPE) != 0) attributes.add("commentType");
            if ((initBits & INIT_BIT_PERM_I_D) != 0) attributes.add("permID");
            return "Cannot build CommentVO, some of required attributes are not set " + attributes;
        }
    }
}
