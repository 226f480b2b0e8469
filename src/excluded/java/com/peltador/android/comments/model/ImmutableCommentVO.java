package com.peltador.android.comments.model;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import unnamed.Hashes;
import unnamed.Checks;
import unnamed.ToStringHelper;

/**
 * This is the immutable implementation of CommentVO. All fields are final and the constructor is
 * private. Instances come only from build(), copyOf, or the with* methods, each of which returns a
 * new instance or this.
 */
public final class ImmutableCommentVO extends CommentVO {
  /**
   * Attributes declared as plain types are required by the builder. Those declared as Optional may
   * be left unset.
   */
  private final Integer userID;
  private final String userDisplayName;
  private final Optional<String> userLocation;
  private final String userTitle;
  private final String userURL;
  private final Integer trusted;
  private final Integer commentID;
  private final String status;
  private final Integer commentSequence;
  private final Optional<String> commentTitle;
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
  private final Optional<String> permID;
  private final Optional<String> picURL;
  private final Optional<Integer> timespeople;
  private final Optional<Integer> sharing;

  /**
   * The constructor stores each argument as given and checks nothing. The with* methods and
   * build() are its only callers, and they supply the values. Several neighbouring parameters
   * share a type, such as the Integer run createDate, updateDate, approveDate, recommendations,
   * replyCount, and the Strings userTitle, userURL. Swapping two of them in a call still compiles,
   * but it puts the value into the wrong attribute.
   */
  private ImmutableCommentVO(
      Integer userID,
      String userDisplayName,
      Optional<String> userLocation,
      String userTitle,
      String userURL,
      Integer trusted,
      Integer commentID,
      String status,
      Integer commentSequence,
      Optional<String> commentTitle,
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
      Optional<String> permID,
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
    return userID;
  }

  /**
   * @return The value of the {@code userDisplayName} attribute
   */
  @Override
  public String userDisplayName() {
    return userDisplayName;
  }

  /**
   * @return The value of the {@code userLocation} attribute
   */
  @Override
  public Optional<String> userLocation() {
    return userLocation;
  }

  /**
   * @return The value of the {@code userTitle} attribute
   */
  @Override
  public String userTitle() {
    return userTitle;
  }

  /**
   * @return The value of the {@code userURL} attribute
   */
  @Override
  public String userURL() {
    return userURL;
  }

  /**
   * @return The value of the {@code trusted} attribute
   */
  @Override
  public Integer trusted() {
    return trusted;
  }

  /**
   * @return The value of the {@code commentID} attribute
   */
  @Override
  public Integer commentID() {
    return commentID;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public String status() {
    return status;
  }

  /**
   * @return The value of the {@code commentSequence} attribute
   */
  @Override
  public Integer commentSequence() {
    return commentSequence;
  }

  /**
   * @return The value of the {@code commentTitle} attribute
   */
  @Override
  public Optional<String> commentTitle() {
    return commentTitle;
  }

  /**
   * @return The value of the {@code commentBody} attribute
   */
  @Override
  public String commentBody() {
    return commentBody;
  }

  /**
   * @return The value of the {@code createDate} attribute
   */
  @Override
  public Integer createDate() {
    return createDate;
  }

  /**
   * @return The value of the {@code updateDate} attribute
   */
  @Override
  public Integer updateDate() {
    return updateDate;
  }

  /**
   * @return The value of the {@code approveDate} attribute
   */
  @Override
  public Integer approveDate() {
    return approveDate;
  }

  /**
   * @return The value of the {@code recommendations} attribute
   */
  @Override
  public Integer recommendations() {
    return recommendations;
  }

  /**
   * @return The value of the {@code replyCount} attribute
   */
  @Override
  public Integer replyCount() {
    return replyCount;
  }

  /**
   * @return The value of the {@code replies} attribute
   */
  @Override
  public ImmutableList<CommentVO> replies() {
    // The stored list is returned itself, not a copy.
    return replies;
  }

  /**
   * @return The value of the {@code editorsSelection} attribute
   */
  @Override
  public boolean editorsSelection() {
    return editorsSelection;
  }

  /**
   * @return The value of the {@code parentID} attribute
   */
  @Override
  Optional<Integer> parentID() {
    // The override keeps package access. Because Java forbids narrowing access in an override, the
    // CommentVO method is not public either.
    return parentID;
  }

  /**
   * @return The value of the {@code parentUserDisplayName} attribute
   */
  @Override
  Optional<String> parentUserDisplayName() {
    // This has package access like parentID(), so code outside this package cannot read it.
    return parentUserDisplayName;
  }

  /**
   * @return The value of the {@code depth} attribute
   */
  @Override
  public Integer depth() {
    return depth;
  }

  /**
   * @return The value of the {@code commentType} attribute
   */
  @Override
  public String commentType() {
    return commentType;
  }

  /**
   * @return The value of the {@code recommendedFlag} attribute
   */
  @Override
  public Optional<Integer> recommendedFlag() {
    return recommendedFlag;
  }

  /**
   * @return The value of the {@code reportAbuseFlag} attribute
   */
  @Override
  public Optional<Integer> reportAbuseFlag() {
    return reportAbuseFlag;
  }

  /**
   * @return The value of the {@code permID} attribute
   */
  @Override
  public Optional<String> permID() {
    return permID;
  }

  /**
   * @return The value of the {@code picURL} attribute
   */
  @Override
  public Optional<String> picURL() {
    return picURL;
  }

  /**
   * @return The value of the {@code timespeople} attribute
   */
  @Override
  public Optional<Integer> timespeople() {
    return timespeople;
  }

  /**
   * @return The value of the {@code sharing} attribute
   */
  @Override
  public Optional<Integer> sharing() {
    return sharing;
  }

  /**
   * Copy current instance with specified attribute initialized.
   * @param value A new value for userID
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withUserID(Integer value) {
    // The compare comes before the null check. Integer.equals(null) is false, so a null argument
    // never returns this and always reaches Checks.notNull. The compare dereferences the current
    // field, so it assumes this instance holds a non-null userID. On an equal value the caller
    // gets the same object back, not a copy.
    if (this.userID.equals(value)) return this;
    Integer newValue = Checks.notNull(value, "userID");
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for userDisplayName
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withUserDisplayName(String value) {
    // userDisplayName.equals(null) is false, so a null argument goes on to Checks.notNull.
    // newValue fills constructor slot 2.
    if (this.userDisplayName.equals(value)) return this;
    String newValue = Checks.notNull(value, "userDisplayName");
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
   * Copy current instance with specified optional attribute.
   * @param value The value for userLocation
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withUserLocation(String value) {
    // The argument is wrapped first, so the comparison is between two Optional values, not between
    // a raw String and the stored Optional.
    Optional<String> newValue = Optional.e(value);
    if (this.userLocation.equals(newValue)) return this;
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
   * Copy current instance with specified optional attribute.
   * @param value The optional value for userLocation
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withUserLocation(Optional<String> value) {
    // The given Optional is compared and stored as is. No Checks.notNull runs on this path.
    if (this.userLocation.equals(value)) return this;
    Optional<String> newValue = value;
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for userTitle
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withUserTitle(String value) {
    // newValue fills slot 4, just before userURL, which is also a String. Keep the two in order in
    // the call.
    if (this.userTitle.equals(value)) return this;
    String newValue = Checks.notNull(value, "userTitle");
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for userURL
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withUserURL(String value) {
    // newValue fills slot 5, right after userTitle, which is also a String.
    if (this.userURL.equals(value)) return this;
    String newValue = Checks.notNull(value, "userURL");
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for trusted
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withTrusted(Integer value) {
    // newValue fills slot 6, between userURL and commentID.
    if (this.trusted.equals(value)) return this;
    Integer newValue = Checks.notNull(value, "trusted");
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for commentID
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withCommentID(Integer value) {
    // newValue fills slot 7, next to the Integer trusted.
    if (this.commentID.equals(value)) return this;
    Integer newValue = Checks.notNull(value, "commentID");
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for status
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withStatus(String value) {
    // newValue fills slot 8, the only String between the Integers commentID and commentSequence.
    if (this.status.equals(value)) return this;
    String newValue = Checks.notNull(value, "status");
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for commentSequence
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withCommentSequence(Integer value) {
    // newValue fills slot 9, just before the optional commentTitle.
    if (this.commentSequence.equals(value)) return this;
    Integer newValue = Checks.notNull(value, "commentSequence");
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
   * Copy current instance with specified optional attribute.
   * @param value The value for commentTitle
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withCommentTitle(String value) {
    // The argument is wrapped before comparing, as in withUserLocation(String). newValue fills
    // slot 10.
    Optional<String> newValue = Optional.e(value);
    if (this.commentTitle.equals(newValue)) return this;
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
   * Copy current instance with specified optional attribute.
   * @param value The optional value for commentTitle
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withCommentTitle(Optional<String> value) {
    // The given Optional is compared and stored as is, in slot 10.
    if (this.commentTitle.equals(value)) return this;
    Optional<String> newValue = value;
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for commentBody
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withCommentBody(String value) {
    // newValue fills slot 11, after commentTitle and before the Integer dates.
    if (this.commentBody.equals(value)) return this;
    String newValue = Checks.notNull(value, "commentBody");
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for createDate
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withCreateDate(Integer value) {
    // newValue fills slot 12, first of five adjacent Integer slots, any two of which could be
    // swapped without a compile error.
    if (this.createDate.equals(value)) return this;
    Integer newValue = Checks.notNull(value, "createDate");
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for updateDate
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withUpdateDate(Integer value) {
    // newValue fills slot 13, between createDate and approveDate, which are also Integers.
    if (this.updateDate.equals(value)) return this;
    Integer newValue = Checks.notNull(value, "updateDate");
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for approveDate
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withApproveDate(Integer value) {
    // newValue fills slot 14, between updateDate and recommendations, which are also Integers.
    if (this.approveDate.equals(value)) return this;
    Integer newValue = Checks.notNull(value, "approveDate");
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for recommendations
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withRecommendations(Integer value) {
    // newValue fills slot 15, between approveDate and replyCount, which are also Integers.
    if (this.recommendations.equals(value)) return this;
    Integer newValue = Checks.notNull(value, "recommendations");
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for replyCount
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withReplyCount(Integer value) {
    // newValue fills slot 16, the last of the adjacent Integers before replies.
    if (this.replyCount.equals(value)) return this;
    Integer newValue = Checks.notNull(value, "replyCount");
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
   * Copy current instance with a value for {@link #replies()} list,
   * generated from the given elements.
   * @param elements The elements to set
   * @return A modified copy of this object
   */
  public final ImmutableCommentVO withReplies(CommentVO... elements) {
    // There is no short-circuit here, unlike the other with* methods. Every call returns a new
    // instance, even when the elements equal the current replies.
    ImmutableList<CommentVO> newValue = ImmutableList.G(elements);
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
   * Copy current instance with a value for {@link #replies()} list,
   * generated from given Iterable.
   * @param elements An iterable of replies elements to set
   * @return A modified copy of this object
   */
  public final ImmutableCommentVO withReplies(Iterable<? extends CommentVO> elements) {
    // This is a reference comparison only. A different Iterable holding equal elements, including
    // a copy of the current list, still produces a new instance.
    if (this.replies == elements) return this;
    ImmutableList<CommentVO> newValue = ImmutableList.D(elements);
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for editorsSelection
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withEditorsSelection(boolean value) {
    // This compares primitives. It returns this when the flag already matches.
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
   * Copy current instance with specified optional attribute.
   * @param value The value for parentID
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withParentID(int value) {
    // The int is boxed to Integer before wrapping, so the comparison is with the stored
    // Optional<Integer>. A primitive argument cannot be null.
    Optional<Integer> newValue = Optional.e(value);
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
   * Copy current instance with specified optional attribute.
   * @param value The optional value for parentID
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withParentID(Optional<Integer> value) {
    // The given Optional is stored as is, in slot 19.
    if (this.parentID.equals(value)) return this;
    Optional<Integer> newValue = value;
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
   * Copy current instance with specified optional attribute.
   * @param value The value for parentUserDisplayName
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withParentUserDisplayName(String value) {
    // The argument is wrapped before comparing. newValue fills slot 20.
    Optional<String> newValue = Optional.e(value);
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
   * Copy current instance with specified optional attribute.
   * @param value The optional value for parentUserDisplayName
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withParentUserDisplayName(Optional<String> value) {
    // The given Optional is stored as is, in slot 20.
    if (this.parentUserDisplayName.equals(value)) return this;
    Optional<String> newValue = value;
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for depth
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withDepth(Integer value) {
    // newValue fills slot 21, right after the optional parentUserDisplayName.
    if (this.depth.equals(value)) return this;
    Integer newValue = Checks.notNull(value, "depth");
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
   * Copy current instance with specified attribute initialized.
   * @param value A new value for commentType
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withCommentType(String value) {
    // newValue fills slot 22, between depth and recommendedFlag.
    if (this.commentType.equals(value)) return this;
    String newValue = Checks.notNull(value, "commentType");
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
   * Copy current instance with specified optional attribute.
   * @param value The value for recommendedFlag
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withRecommendedFlag(int value) {
    // The int is boxed and wrapped before comparing. newValue fills slot 23, next to
    // reportAbuseFlag, which has the same type.
    Optional<Integer> newValue = Optional.e(value);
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
   * Copy current instance with specified optional attribute.
   * @param value The optional value for recommendedFlag
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withRecommendedFlag(Optional<Integer> value) {
    // The given Optional is stored as is, in slot 23.
    if (this.recommendedFlag.equals(value)) return this;
    Optional<Integer> newValue = value;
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
   * Copy current instance with specified optional attribute.
   * @param value The value for reportAbuseFlag
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withReportAbuseFlag(int value) {
    // The int is boxed and wrapped before comparing. newValue fills slot 24, right after
    // recommendedFlag.
    Optional<Integer> newValue = Optional.e(value);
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
   * Copy current instance with specified optional attribute.
   * @param value The optional value for reportAbuseFlag
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withReportAbuseFlag(Optional<Integer> value) {
    // The given Optional is stored as is, in slot 24.
    if (this.reportAbuseFlag.equals(value)) return this;
    Optional<Integer> newValue = value;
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
   * Copy current instance with specified optional attribute.
   * @param value The value for permID
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withPermID(String value) {
    // The argument is wrapped before comparing. newValue fills slot 25, next to picURL, which has
    // the same type.
    Optional<String> newValue = Optional.e(value);
    if (this.permID.equals(newValue)) return this;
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
   * Copy current instance with specified optional attribute.
   * @param value The optional value for permID
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withPermID(Optional<String> value) {
    // The given Optional is stored as is, in slot 25.
    if (this.permID.equals(value)) return this;
    Optional<String> newValue = value;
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
   * Copy current instance with specified optional attribute.
   * @param value The value for picURL
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withPicURL(String value) {
    // The argument is wrapped before comparing. newValue fills slot 26, right after permID.
    Optional<String> newValue = Optional.e(value);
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
   * Copy current instance with specified optional attribute.
   * @param value The optional value for picURL
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withPicURL(Optional<String> value) {
    // The given Optional is stored as is, in slot 26.
    if (this.picURL.equals(value)) return this;
    Optional<String> newValue = value;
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
   * Copy current instance with specified optional attribute.
   * @param value The value for timespeople
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withTimespeople(int value) {
    // The int is boxed and wrapped before comparing. newValue fills slot 27, next to sharing,
    // which has the same type.
    Optional<Integer> newValue = Optional.e(value);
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
   * Copy current instance with specified optional attribute.
   * @param value The optional value for timespeople
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withTimespeople(Optional<Integer> value) {
    // The given Optional is stored as is, in slot 27.
    if (this.timespeople.equals(value)) return this;
    Optional<Integer> newValue = value;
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
   * Copy current instance with specified optional attribute.
   * @param value The value for sharing
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withSharing(int value) {
    // The int is boxed and wrapped before comparing. newValue fills the last slot, 28.
    Optional<Integer> newValue = Optional.e(value);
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
   * Copy current instance with specified optional attribute.
   * @param value The optional value for sharing
   * @return A modified copy of the this object
   */
  public final ImmutableCommentVO withSharing(Optional<Integer> value) {
    // The given Optional is stored as is, in slot 28.
    if (this.sharing.equals(value)) return this;
    Optional<Integer> newValue = value;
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
   * This instance is equal to all instances of {@code ImmutableCommentVO} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // instanceof is false for null, so equals(null) returns false without reading any field.
    return another instanceof ImmutableCommentVO
        && equalTo((ImmutableCommentVO) another);
  }

  private boolean equalTo(ImmutableCommentVO another) {
    // Integer attributes are compared with equals, not ==. Boxed values outside the small cached
    // range of -128 to 127 are distinct objects, and == would call them unequal. Every field is
    // dereferenced, so each is assumed non-null. This attribute set must match hashCode's.
    return userID.equals(another.userID)
        && userDisplayName.equals(another.userDisplayName)
        && userLocation.equals(another.userLocation)
        && userTitle.equals(another.userTitle)
        && userURL.equals(another.userURL)
        && trusted.equals(another.trusted)
        && commentID.equals(another.commentID)
        && status.equals(another.status)
        && commentSequence.equals(another.commentSequence)
        && commentTitle.equals(another.commentTitle)
        && commentBody.equals(another.commentBody)
        && createDate.equals(another.createDate)
        && updateDate.equals(another.updateDate)
        && approveDate.equals(another.approveDate)
        && recommendations.equals(another.recommendations)
        && replyCount.equals(another.replyCount)
        && replies.equals(another.replies)
        && editorsSelection == another.editorsSelection
        && parentID.equals(another.parentID)
        && parentUserDisplayName.equals(another.parentUserDisplayName)
        && depth.equals(another.depth)
        && commentType.equals(another.commentType)
        && recommendedFlag.equals(another.recommendedFlag)
        && reportAbuseFlag.equals(another.reportAbuseFlag)
        && permID.equals(another.permID)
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
    // Each step computes h = 33 * h + x, because h + (h << 5) is h + 32h. Starting from 5381, a
    // userID of 7 gives 5381 * 33 + 7 = 177580. Later steps overflow and wrap in int arithmetic,
    // which is harmless for a hash. The attributes hashed here must stay the same set as in
    // equalTo, because equal instances must hash alike. Reordering the steps changes every hash
    // value.
    int h = 5381;
    h += (h << 5) + userID.hashCode();
    h += (h << 5) + userDisplayName.hashCode();
    h += (h << 5) + userLocation.hashCode();
    h += (h << 5) + userTitle.hashCode();
    h += (h << 5) + userURL.hashCode();
    h += (h << 5) + trusted.hashCode();
    h += (h << 5) + commentID.hashCode();
    h += (h << 5) + status.hashCode();
    h += (h << 5) + commentSequence.hashCode();
    h += (h << 5) + commentTitle.hashCode();
    h += (h << 5) + commentBody.hashCode();
    h += (h << 5) + createDate.hashCode();
    h += (h << 5) + updateDate.hashCode();
    h += (h << 5) + approveDate.hashCode();
    h += (h << 5) + recommendations.hashCode();
    h += (h << 5) + replyCount.hashCode();
    h += (h << 5) + replies.hashCode();
    h += (h << 5) + Hashes.hashBoolean(editorsSelection);
    h += (h << 5) + parentID.hashCode();
    h += (h << 5) + parentUserDisplayName.hashCode();
    h += (h << 5) + depth.hashCode();
    h += (h << 5) + commentType.hashCode();
    h += (h << 5) + recommendedFlag.hashCode();
    h += (h << 5) + reportAbuseFlag.hashCode();
    h += (h << 5) + permID.hashCode();
    h += (h << 5) + picURL.hashCode();
    h += (h << 5) + timespeople.hashCode();
    h += (h << 5) + sharing.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CommentVO} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The label is CommentVO, not the implementation class name. Optional attributes go through
    // g() before printing, while required ones are added directly.
    return ToStringHelper.start("CommentVO").omitNullValues()
        .add("userID", userID)
        .add("userDisplayName", userDisplayName)
        .add("userLocation", userLocation.g())
        .add("userTitle", userTitle)
        .add("userURL", userURL)
        .add("trusted", trusted)
        .add("commentID", commentID)
        .add("status", status)
        .add("commentSequence", commentSequence)
        .add("commentTitle", commentTitle.g())
        .add("commentBody", commentBody)
        .add("createDate", createDate)
        .add("updateDate", updateDate)
        .add("approveDate", approveDate)
        .add("recommendations", recommendations)
        .add("replyCount", replyCount)
        .add("replies", replies)
        .add("editorsSelection", editorsSelection)
        .add("parentID", parentID.g())
        .add("parentUserDisplayName", parentUserDisplayName.g())
        .add("depth", depth)
        .add("commentType", commentType)
        .add("recommendedFlag", recommendedFlag.g())
        .add("reportAbuseFlag", reportAbuseFlag.g())
        .add("permID", permID.g())
        .add("picURL", picURL.g())
        .add("timespeople", timespeople.g())
        .add("sharing", sharing.g())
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
    // An ImmutableCommentVO is returned itself, with no copy, so the result may be the same object
    // as the argument. A null instance fails instanceof and goes on to builder().from(null), where
    // Checks.notNull receives it.
    if (instance instanceof ImmutableCommentVO) {
      return (ImmutableCommentVO) instance;
    }
    return ImmutableCommentVO.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCommentVO ImmutableCommentVO}.
   * @return A new ImmutableCommentVO builder
   */
  public static ImmutableCommentVO.Builder builder() {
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
     * This is the only path through which outside code creates instances. Required attributes are
     * tracked by initBits rather than by null checks on the fields.
     */
    private static final long INIT_BIT_USER_ID = 0x1L;
    private static final long INIT_BIT_USER_DISPLAY_NAME = 0x2L;
    private static final long INIT_BIT_USER_TITLE = 0x4L;
    private static final long INIT_BIT_USER_U_R_L = 0x8L;
    private static final long INIT_BIT_TRUSTED = 0x10L;
    private static final long INIT_BIT_COMMENT_I_D = 0x20L;
    private static final long INIT_BIT_STATUS = 0x40L;
    private static final long INIT_BIT_COMMENT_SEQUENCE = 0x80L;
    private static final long INIT_BIT_COMMENT_BODY = 0x100L;
    private static final long INIT_BIT_CREATE_DATE = 0x200L;
    private static final long INIT_BIT_UPDATE_DATE = 0x400L;
    private static final long INIT_BIT_APPROVE_DATE = 0x800L;
    private static final long INIT_BIT_RECOMMENDATIONS = 0x1000L;
    private static final long INIT_BIT_REPLY_COUNT = 0x2000L;
    private static final long INIT_BIT_EDITORS_SELECTION = 0x4000L;
    private static final long INIT_BIT_DEPTH = 0x8000L;
    private static final long INIT_BIT_COMMENT_TYPE = 0x10000L;
    /**
     * There is one bit per required attribute, 17 in all, from 0x1 through 0x10000, so the start
     * value with every bit set is 2^17 - 1 = 0x1ffff = 131071. Each required setter clears its own
     * bit, and build() demands zero. A new required attribute needs the next bit, 0x20000, and
     * this start value widened to 0x3ffff; otherwise build() never checks the new attribute.
     * Example: if every required setter has run except depth and commentType, initBits is 0x8000 |
     * 0x10000 = 0x18000.
     */
    private long initBits = 0x1ffffL;

    /**
     * Required fields start as null. Whether they were set is read from initBits, not from the
     * fields.
     */
    private Integer userID;
    private String userDisplayName;
    /**
     * Optional fields start from Optional.a() and have no init bit, so build() accepts them unset.
     */
    private Optional<String> userLocation = Optional.a();
    private String userTitle;
    private String userURL;
    private Integer trusted;
    private Integer commentID;
    private String status;
    private Integer commentSequence;
    private Optional<String> commentTitle = Optional.a();
    private String commentBody;
    private Integer createDate;
    private Integer updateDate;
    private Integer approveDate;
    private Integer recommendations;
    private Integer replyCount;
    /**
     * The replies accumulator has no init bit, so a build with no replies added is accepted.
     */
    private ImmutableList.a<CommentVO> replies = ImmutableList.z();
    private boolean editorsSelection;
    private Optional<Integer> parentID = Optional.a();
    private Optional<String> parentUserDisplayName = Optional.a();
    private Integer depth;
    private String commentType;
    private Optional<Integer> recommendedFlag = Optional.a();
    private Optional<Integer> reportAbuseFlag = Optional.a();
    private Optional<String> permID = Optional.a();
    private Optional<String> picURL = Optional.a();
    private Optional<Integer> timespeople = Optional.a();
    private Optional<Integer> sharing = Optional.a();

    /**
     * The constructor is private, so builders come only from ImmutableCommentVO.builder().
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
    public final Builder from(CommentVO instance) {
      // This runs ahead of any accessor call, so a null instance reaches Checks.notNull before it
      // is dereferenced.
      Checks.notNull(instance, "instance");
      // Required values go through the normal setters, so each clears its init bit and passes
      // Checks.notNull. A source whose required accessor returns null meets that check here.
      userID(instance.userID());
      userDisplayName(instance.userDisplayName());
      Optional<String> userLocationOptional = instance.userLocation();
      // The optional is copied only when d() passes on the source value. Otherwise the builder
      // keeps whatever userLocation it already has, per the contract above.
      if (userLocationOptional.d()) {
        userLocation(userLocationOptional);
      }
      userTitle(instance.userTitle());
      userURL(instance.userURL());
      trusted(instance.trusted());
      commentID(instance.commentID());
      status(instance.status());
      commentSequence(instance.commentSequence());
      Optional<String> commentTitleOptional = instance.commentTitle();
      if (commentTitleOptional.d()) {
        commentTitle(commentTitleOptional);
      }
      commentBody(instance.commentBody());
      createDate(instance.createDate());
      updateDate(instance.updateDate());
      approveDate(instance.approveDate());
      recommendations(instance.recommendations());
      replyCount(instance.replyCount());
      // Replies are appended to whatever the builder already holds. Calling from() twice, or after
      // addReplies, keeps both sets. Call replies(...) first to start from only the source's
      // elements.
      addAllReplies(instance.replies());
      // This goes through the setter, so the editorsSelection bit is cleared even when the
      // source's value is false.
      editorsSelection(instance.editorsSelection());
      Optional<Integer> parentIDOptional = instance.parentID();
      if (parentIDOptional.d()) {
        parentID(parentIDOptional);
      }
      Optional<String> parentUserDisplayNameOptional = instance.parentUserDisplayName();
      if (parentUserDisplayNameOptional.d()) {
        parentUserDisplayName(parentUserDisplayNameOptional);
      }
      depth(instance.depth());
      commentType(instance.commentType());
      Optional<Integer> recommendedFlagOptional = instance.recommendedFlag();
      if (recommendedFlagOptional.d()) {
        recommendedFlag(recommendedFlagOptional);
      }
      Optional<Integer> reportAbuseFlagOptional = instance.reportAbuseFlag();
      if (reportAbuseFlagOptional.d()) {
        reportAbuseFlag(reportAbuseFlagOptional);
      }
      Optional<String> permIDOptional = instance.permID();
      if (permIDOptional.d()) {
        permID(permIDOptional);
      }
      Optional<String> picURLOptional = instance.picURL();
      if (picURLOptional.d()) {
        picURL(picURLOptional);
      }
      Optional<Integer> timespeopleOptional = instance.timespeople();
      if (timespeopleOptional.d()) {
        timespeople(timespeopleOptional);
      }
      Optional<Integer> sharingOptional = instance.sharing();
      if (sharingOptional.d()) {
        sharing(sharingOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#userID() userID} attribute.
     * @param userID The value for userID 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userID(Integer userID) {
      // Calling this setter twice overwrites the value, and the bit stays cleared. The stored
      // value is whatever Checks.notNull returns.
      this.userID = Checks.notNull(userID, "userID");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#userDisplayName() userDisplayName} attribute.
     * @param userDisplayName The value for userDisplayName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userDisplayName(String userDisplayName) {
      this.userDisplayName = Checks.notNull(userDisplayName, "userDisplayName");
      initBits &= ~INIT_BIT_USER_DISPLAY_NAME;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#userLocation() userLocation} to userLocation.
     * @param userLocation The value for userLocation
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userLocation(String userLocation) {
      // This String overload wraps the value with Optional.e and leaves initBits alone.
      this.userLocation = Optional.e(userLocation);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#userLocation() userLocation} to userLocation.
     * @param userLocation The value for userLocation
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userLocation(Optional<String> userLocation) {
      // The given Optional is stored as is, with no Checks.notNull call and no init bit.
      this.userLocation = userLocation;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#userTitle() userTitle} attribute.
     * @param userTitle The value for userTitle 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userTitle(String userTitle) {
      this.userTitle = Checks.notNull(userTitle, "userTitle");
      initBits &= ~INIT_BIT_USER_TITLE;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#userURL() userURL} attribute.
     * @param userURL The value for userURL 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder userURL(String userURL) {
      this.userURL = Checks.notNull(userURL, "userURL");
      initBits &= ~INIT_BIT_USER_U_R_L;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#trusted() trusted} attribute.
     * @param trusted The value for trusted 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trusted(Integer trusted) {
      this.trusted = Checks.notNull(trusted, "trusted");
      initBits &= ~INIT_BIT_TRUSTED;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#commentID() commentID} attribute.
     * @param commentID The value for commentID 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commentID(Integer commentID) {
      this.commentID = Checks.notNull(commentID, "commentID");
      initBits &= ~INIT_BIT_COMMENT_I_D;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#status() status} attribute.
     * @param status The value for status 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(String status) {
      this.status = Checks.notNull(status, "status");
      initBits &= ~INIT_BIT_STATUS;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#commentSequence() commentSequence} attribute.
     * @param commentSequence The value for commentSequence 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commentSequence(Integer commentSequence) {
      this.commentSequence = Checks.notNull(commentSequence, "commentSequence");
      initBits &= ~INIT_BIT_COMMENT_SEQUENCE;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#commentTitle() commentTitle} to commentTitle.
     * @param commentTitle The value for commentTitle
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commentTitle(String commentTitle) {
      this.commentTitle = Optional.e(commentTitle);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#commentTitle() commentTitle} to commentTitle.
     * @param commentTitle The value for commentTitle
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commentTitle(Optional<String> commentTitle) {
      this.commentTitle = commentTitle;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#commentBody() commentBody} attribute.
     * @param commentBody The value for commentBody 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commentBody(String commentBody) {
      this.commentBody = Checks.notNull(commentBody, "commentBody");
      initBits &= ~INIT_BIT_COMMENT_BODY;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#createDate() createDate} attribute.
     * @param createDate The value for createDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder createDate(Integer createDate) {
      this.createDate = Checks.notNull(createDate, "createDate");
      initBits &= ~INIT_BIT_CREATE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#updateDate() updateDate} attribute.
     * @param updateDate The value for updateDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder updateDate(Integer updateDate) {
      this.updateDate = Checks.notNull(updateDate, "updateDate");
      initBits &= ~INIT_BIT_UPDATE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#approveDate() approveDate} attribute.
     * @param approveDate The value for approveDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder approveDate(Integer approveDate) {
      this.approveDate = Checks.notNull(approveDate, "approveDate");
      initBits &= ~INIT_BIT_APPROVE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#recommendations() recommendations} attribute.
     * @param recommendations The value for recommendations 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder recommendations(Integer recommendations) {
      this.recommendations = Checks.notNull(recommendations, "recommendations");
      initBits &= ~INIT_BIT_RECOMMENDATIONS;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#replyCount() replyCount} attribute.
     * @param replyCount The value for replyCount 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replyCount(Integer replyCount) {
      this.replyCount = Checks.notNull(replyCount, "replyCount");
      initBits &= ~INIT_BIT_REPLY_COUNT;
      return this;
    }

    /**
     * Adds one element to {@link CommentVO#replies() replies} list.
     * @param element A replies element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addReplies(CommentVO element) {
      // The element is added to the accumulator. Earlier elements stay.
      this.replies.a(element);
      return this;
    }

    /**
     * Adds elements to {@link CommentVO#replies() replies} list.
     * @param elements An array of replies elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addReplies(CommentVO... elements) {
      // This is the array form of addReplies and has the same append behaviour.
      this.replies.i(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link CommentVO#replies() replies} list.
     * @param elements An iterable of replies elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder replies(Iterable<? extends CommentVO> elements) {
      // The accumulator is replaced with a fresh ImmutableList.z() before the elements are added,
      // which is what discards earlier elements. If the two steps are reversed, the old elements
      // are kept.
      this.replies = ImmutableList.z();
      return addAllReplies(elements);
    }

    /**
     * Adds elements to {@link CommentVO#replies() replies} list.
     * @param elements An iterable of replies elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllReplies(Iterable<? extends CommentVO> elements) {
      // This adds to the existing accumulator and never clears it. It has no init bit.
      this.replies.j(elements);
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#editorsSelection() editorsSelection} attribute.
     * @param editorsSelection The value for editorsSelection 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder editorsSelection(boolean editorsSelection) {
      // The bit is cleared for false as well as true. editorsSelection is required even though the
      // field defaults to false, so build() fails unless this setter has run.
      this.editorsSelection = editorsSelection;
      initBits &= ~INIT_BIT_EDITORS_SELECTION;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#parentID() parentID} to parentID.
     * @param parentID The value for parentID
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder parentID(int parentID) {
      this.parentID = Optional.e(parentID);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#parentID() parentID} to parentID.
     * @param parentID The value for parentID
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder parentID(Optional<Integer> parentID) {
      this.parentID = parentID;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#parentUserDisplayName() parentUserDisplayName} to parentUserDisplayName.
     * @param parentUserDisplayName The value for parentUserDisplayName
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder parentUserDisplayName(String parentUserDisplayName) {
      this.parentUserDisplayName = Optional.e(parentUserDisplayName);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#parentUserDisplayName() parentUserDisplayName} to parentUserDisplayName.
     * @param parentUserDisplayName The value for parentUserDisplayName
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder parentUserDisplayName(Optional<String> parentUserDisplayName) {
      this.parentUserDisplayName = parentUserDisplayName;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#depth() depth} attribute.
     * @param depth The value for depth 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder depth(Integer depth) {
      this.depth = Checks.notNull(depth, "depth");
      initBits &= ~INIT_BIT_DEPTH;
      return this;
    }

    /**
     * Initializes the value for the {@link CommentVO#commentType() commentType} attribute.
     * @param commentType The value for commentType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder commentType(String commentType) {
      this.commentType = Checks.notNull(commentType, "commentType");
      initBits &= ~INIT_BIT_COMMENT_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#recommendedFlag() recommendedFlag} to recommendedFlag.
     * @param recommendedFlag The value for recommendedFlag
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder recommendedFlag(int recommendedFlag) {
      this.recommendedFlag = Optional.e(recommendedFlag);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#recommendedFlag() recommendedFlag} to recommendedFlag.
     * @param recommendedFlag The value for recommendedFlag
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder recommendedFlag(Optional<Integer> recommendedFlag) {
      this.recommendedFlag = recommendedFlag;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#reportAbuseFlag() reportAbuseFlag} to reportAbuseFlag.
     * @param reportAbuseFlag The value for reportAbuseFlag
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reportAbuseFlag(int reportAbuseFlag) {
      this.reportAbuseFlag = Optional.e(reportAbuseFlag);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#reportAbuseFlag() reportAbuseFlag} to reportAbuseFlag.
     * @param reportAbuseFlag The value for reportAbuseFlag
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reportAbuseFlag(Optional<Integer> reportAbuseFlag) {
      this.reportAbuseFlag = reportAbuseFlag;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#permID() permID} to permID.
     * @param permID The value for permID
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder permID(String permID) {
      this.permID = Optional.e(permID);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#permID() permID} to permID.
     * @param permID The value for permID
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder permID(Optional<String> permID) {
      this.permID = permID;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#picURL() picURL} to picURL.
     * @param picURL The value for picURL
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder picURL(String picURL) {
      this.picURL = Optional.e(picURL);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#picURL() picURL} to picURL.
     * @param picURL The value for picURL
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder picURL(Optional<String> picURL) {
      this.picURL = picURL;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#timespeople() timespeople} to timespeople.
     * @param timespeople The value for timespeople
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timespeople(int timespeople) {
      this.timespeople = Optional.e(timespeople);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#timespeople() timespeople} to timespeople.
     * @param timespeople The value for timespeople
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timespeople(Optional<Integer> timespeople) {
      this.timespeople = timespeople;
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#sharing() sharing} to sharing.
     * @param sharing The value for sharing
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sharing(int sharing) {
      this.sharing = Optional.e(sharing);
      return this;
    }

    /**
     * Initializes the optional value {@link CommentVO#sharing() sharing} to sharing.
     * @param sharing The value for sharing
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sharing(Optional<Integer> sharing) {
      this.sharing = sharing;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCommentVO ImmutableCommentVO}.
     * @return An immutable instance of CommentVO
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCommentVO build() {
      // The build is rejected while any required bit is still set. Optional attributes and replies
      // have no bit and may be left unset. The builder is not reset afterwards, so calling build()
      // again yields another instance with the same values.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The replies accumulator is passed through l() to fill the replies parameter.
      return new ImmutableCommentVO(
          userID,
          userDisplayName,
          userLocation,
          userTitle,
          userURL,
          trusted,
          commentID,
          status,
          commentSequence,
          commentTitle,
          commentBody,
          createDate,
          updateDate,
          approveDate,
          recommendations,
          replyCount,
          replies.l(),
          editorsSelection,
          parentID,
          parentUserDisplayName,
          depth,
          commentType,
          recommendedFlag,
          reportAbuseFlag,
          permID,
          picURL,
          timespeople,
          sharing);
    }

    private String formatRequiredAttributesMessage() {
      // Names are added in bit order, so the message lists missing attributes in that order.
      // Example: initBits 0x18000 yields depth followed by commentType. Each line must pair a name
      // with its own INIT_BIT constant, or the message will name the wrong attribute.
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userID");
      if ((initBits & INIT_BIT_USER_DISPLAY_NAME) != 0) attributes.add("userDisplayName");
      if ((initBits & INIT_BIT_USER_TITLE) != 0) attributes.add("userTitle");
      if ((initBits & INIT_BIT_USER_U_R_L) != 0) attributes.add("userURL");
      if ((initBits & INIT_BIT_TRUSTED) != 0) attributes.add("trusted");
      if ((initBits & INIT_BIT_COMMENT_I_D) != 0) attributes.add("commentID");
      if ((initBits & INIT_BIT_STATUS) != 0) attributes.add("status");
      if ((initBits & INIT_BIT_COMMENT_SEQUENCE) != 0) attributes.add("commentSequence");
      if ((initBits & INIT_BIT_COMMENT_BODY) != 0) attributes.add("commentBody");
      if ((initBits & INIT_BIT_CREATE_DATE) != 0) attributes.add("createDate");
      if ((initBits & INIT_BIT_UPDATE_DATE) != 0) attributes.add("updateDate");
      if ((initBits & INIT_BIT_APPROVE_DATE) != 0) attributes.add("approveDate");
      if ((initBits & INIT_BIT_RECOMMENDATIONS) != 0) attributes.add("recommendations");
      if ((initBits & INIT_BIT_REPLY_COUNT) != 0) attributes.add("replyCount");
      if ((initBits & INIT_BIT_EDITORS_SELECTION) != 0) attributes.add("editorsSelection");
      if ((initBits & INIT_BIT_DEPTH) != 0) attributes.add("depth");
      if ((initBits & INIT_BIT_COMMENT_TYPE) != 0) attributes.add("commentType");
      return "Cannot build CommentVO, some of required attributes are not set " + attributes;
    }
  }
}
