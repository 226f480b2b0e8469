package com.peltador.android.comments.model;

import com.google.common.collect.Lists;

import java.util.List;

import unnamed.Checks;
import unnamed.Hashing;
import unnamed.ToStringHelper;

/**
 * Immutable request with ten attributes. Every String field is non-null: the private constructor
 * is reached only from build, which requires all ten setters to have run, each String setter
 * rejecting null, or from the with methods, which check the new value.
 */
public final class ImmutableWriteCommentRequest implements WriteCommentRequest {
  private final String userID;
  private final String userEmail;
  private final String userDisplayName;
  private final String userLocation;
  private final String url;
  private final int parentID;
  private final String commentBody;
  private final boolean notifyViaEmailOnApproval;
  private final String assetTaxonomy;
  private final String commentType;

  private ImmutableWriteCommentRequest(
      String userID,
      String userEmail,
      String userDisplayName,
      String userLocation,
      String url,
      int parentID,
      String commentBody,
      boolean notifyViaEmailOnApproval,
      String assetTaxonomy,
      String commentType) {
    this.userID = userID;
    this.userEmail = userEmail;
    this.userDisplayName = userDisplayName;
    this.userLocation = userLocation;
    this.url = url;
    this.parentID = parentID;
    this.commentBody = commentBody;
    this.notifyViaEmailOnApproval = notifyViaEmailOnApproval;
    this.assetTaxonomy = assetTaxonomy;
    this.commentType = commentType;
  }

  /**
   * @return The value of the {@code userID} attribute
   */
  @Override
  public String userID() {
    return userID;
  }

  /**
   * @return The value of the {@code userEmail} attribute
   */
  @Override
  public String userEmail() {
    return userEmail;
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
  public String userLocation() {
    return userLocation;
  }

  /**
   * @return The value of the {@code url} attribute
   */
  @Override
  public String url() {
    return url;
  }

  /**
   * @return The value of the {@code parentID} attribute
   */
  @Override
  public int parentID() {
    return parentID;
  }

  /**
   * @return The value of the {@code commentBody} attribute
   */
  @Override
  public String commentBody() {
    return commentBody;
  }

  /**
   * @return The value of the {@code notifyViaEmailOnApproval} attribute
   */
  @Override
  public boolean notifyViaEmailOnApproval() {
    return notifyViaEmailOnApproval;
  }

  /**
   * @return The value of the {@code assetTaxonomy} attribute
   */
  @Override
  public String assetTaxonomy() {
    return assetTaxonomy;
  }

  /**
   * @return The value of the {@code commentType} attribute
   */
  @Override
  public String commentType() {
    return commentType;
  }

  /**
   * Copy the current immutable object with a value for the {@link WriteCommentRequest#userID() userID} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userID
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withUserID(String value) {
    // equals runs before the null check. A null value compares unequal here, so requireNonNull
    // below still rejects it instead of the method returning this. Every String with method below
    // follows this same order.
    if (this.userID.equals(value)) return this;
    String newValue = Checks.requireNonNull(value, "userID");
    return new ImmutableWriteCommentRequest(
        newValue,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        this.url,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WriteCommentRequest#userEmail() userEmail} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userEmail
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withUserEmail(String value) {
    if (this.userEmail.equals(value)) return this;
    String newValue = Checks.requireNonNull(value, "userEmail");
    return new ImmutableWriteCommentRequest(
        this.userID,
        newValue,
        this.userDisplayName,
        this.userLocation,
        this.url,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WriteCommentRequest#userDisplayName() userDisplayName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userDisplayName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withUserDisplayName(String value) {
    if (this.userDisplayName.equals(value)) return this;
    String newValue = Checks.requireNonNull(value, "userDisplayName");
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        newValue,
        this.userLocation,
        this.url,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WriteCommentRequest#userLocation() userLocation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userLocation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withUserLocation(String value) {
    if (this.userLocation.equals(value)) return this;
    String newValue = Checks.requireNonNull(value, "userLocation");
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        newValue,
        this.url,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WriteCommentRequest#url() url} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for url
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withUrl(String value) {
    if (this.url.equals(value)) return this;
    String newValue = Checks.requireNonNull(value, "url");
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        newValue,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WriteCommentRequest#parentID() parentID} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for parentID
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withParentID(int value) {
    // A primitive needs no null check; an equal value returns this unchanged.
    if (this.parentID == value) return this;
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        this.url,
        value,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WriteCommentRequest#commentBody() commentBody} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commentBody
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withCommentBody(String value) {
    if (this.commentBody.equals(value)) return this;
    String newValue = Checks.requireNonNull(value, "commentBody");
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        this.url,
        this.parentID,
        newValue,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        this.commentType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WriteCommentRequest#notifyViaEmailOnApproval() notifyViaEmailOnApproval} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for notifyViaEmailOnApproval
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withNotifyViaEmailOnApproval(boolean value) {
    // Only a real change of the flag creates a new instance.
    if (this.notifyViaEmailOnApproval == value) return this;
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        this.url,
        this.parentID,
        this.commentBody,
        value,
        this.assetTaxonomy,
        this.commentType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WriteCommentRequest#assetTaxonomy() assetTaxonomy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assetTaxonomy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withAssetTaxonomy(String value) {
    if (this.assetTaxonomy.equals(value)) return this;
    String newValue = Checks.requireNonNull(value, "assetTaxonomy");
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        this.url,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        newValue,
        this.commentType);
  }

  /**
   * Copy the current immutable object with a value for the {@link WriteCommentRequest#commentType() commentType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for commentType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableWriteCommentRequest withCommentType(String value) {
    if (this.commentType.equals(value)) return this;
    String newValue = Checks.requireNonNull(value, "commentType");
    return new ImmutableWriteCommentRequest(
        this.userID,
        this.userEmail,
        this.userDisplayName,
        this.userLocation,
        this.url,
        this.parentID,
        this.commentBody,
        this.notifyViaEmailOnApproval,
        this.assetTaxonomy,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableWriteCommentRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableWriteCommentRequest
            && equalTo((ImmutableWriteCommentRequest) another);
  }

  private boolean equalTo(ImmutableWriteCommentRequest another) {
    // Plain equals calls are enough because no String field can be null. Any attribute added or
    // removed here must be matched in hashCode and toString so that equal objects keep equal
    // hashes.
    return userID.equals(another.userID)
        && userEmail.equals(another.userEmail)
        && userDisplayName.equals(another.userDisplayName)
        && userLocation.equals(another.userLocation)
        && url.equals(another.url)
        && parentID == another.parentID
        && commentBody.equals(another.commentBody)
        && notifyViaEmailOnApproval == another.notifyViaEmailOnApproval
        && assetTaxonomy.equals(another.assetTaxonomy)
        && commentType.equals(another.commentType);
  }

  /**
   * Computes a hash code from attributes: {@code userID}, {@code userEmail}, {@code userDisplayName}, {@code userLocation}, {@code url}, {@code parentID}, {@code commentBody}, {@code notifyViaEmailOnApproval}, {@code assetTaxonomy}, {@code commentType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step is h = h * 33 + next hash, wrapping on int overflow. The order is significant:
    // swapping two lines changes every resulting hash, though equality is unaffected.
    int h = 5381;
    h += (h << 5) + userID.hashCode();
    h += (h << 5) + userEmail.hashCode();
    h += (h << 5) + userDisplayName.hashCode();
    h += (h << 5) + userLocation.hashCode();
    h += (h << 5) + url.hashCode();
    // The int is used directly as its own hash. For example, if h is 2 just before this line, the
    // result is 2 * 33 + parentID.
    h += (h << 5) + parentID;
    h += (h << 5) + commentBody.hashCode();
    h += (h << 5) + Hashing.hashBoolean(notifyViaEmailOnApproval);
    h += (h << 5) + assetTaxonomy.hashCode();
    h += (h << 5) + commentType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code WriteCommentRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ToStringHelper.start("WriteCommentRequest")
        .prepare()
        .add("userID", userID)
        .add("userEmail", userEmail)
        .add("userDisplayName", userDisplayName)
        .add("userLocation", userLocation)
        .add("url", url)
        .add("parentID", parentID)
        .add("commentBody", commentBody)
        .add("notifyViaEmailOnApproval", notifyViaEmailOnApproval)
        .add("assetTaxonomy", assetTaxonomy)
        .add("commentType", commentType)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link WriteCommentRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable WriteCommentRequest instance
   */
  public static ImmutableWriteCommentRequest copyOf(WriteCommentRequest instance) {
    // The class is final, so this matches exactly this type, and such an instance is returned
    // without copying.
    if (instance instanceof ImmutableWriteCommentRequest) {
      return (ImmutableWriteCommentRequest) instance;
    }
    return ImmutableWriteCommentRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableWriteCommentRequest ImmutableWriteCommentRequest}.
   * <pre>
   * ImmutableWriteCommentRequest.builder()
   *    .userID(String) // required {@link WriteCommentRequest#userID() userID}
   *    .userEmail(String) // required {@link WriteCommentRequest#userEmail() userEmail}
   *    .userDisplayName(String) // required {@link WriteCommentRequest#userDisplayName() userDisplayName}
   *    .userLocation(String) // required {@link WriteCommentRequest#userLocation() userLocation}
   *    .url(String) // required {@link WriteCommentRequest#url() url}
   *    .parentID(int) // required {@link WriteCommentRequest#parentID() parentID}
   *    .commentBody(String) // required {@link WriteCommentRequest#commentBody() commentBody}
   *    .notifyViaEmailOnApproval(boolean) // required {@link WriteCommentRequest#notifyViaEmailOnApproval() notifyViaEmailOnApproval}
   *    .assetTaxonomy(String) // required {@link WriteCommentRequest#assetTaxonomy() assetTaxonomy}
   *    .commentType(String) // required {@link WriteCommentRequest#commentType() commentType}
   *    .build();
   * </pre>
   * @return A new ImmutableWriteCommentRequest builder
   */
  public static ImmutableWriteCommentRequest.Builder builder() {
    return new ImmutableWriteCommentRequest.Builder();
  }

  /**
   * Collects attribute values and tracks which required ones are still missing through initBits.
   * build fails until all ten have been set.
   */
  public static final class Builder {
    private static final long INIT_BIT_USER_I_D = 0x1L;
    private static final long INIT_BIT_USER_EMAIL = 0x2L;
    private static final long INIT_BIT_USER_DISPLAY_NAME = 0x4L;
    private static final long INIT_BIT_USER_LOCATION = 0x8L;
    private static final long INIT_BIT_URL = 0x10L;
    private static final long INIT_BIT_PARENT_I_D = 0x20L;
    private static final long INIT_BIT_COMMENT_BODY = 0x40L;
    private static final long INIT_BIT_NOTIFY_VIA_EMAIL_ON_APPROVAL = 0x80L;
    private static final long INIT_BIT_ASSET_TAXONOMY = 0x100L;
    private static final long INIT_BIT_COMMENT_TYPE = 0x200L;
    /**
     * 0x3ff has the ten low bits set, one per INIT_BIT constant from 0x1 to 0x200, and each setter
     * clears its own bit. After setting only userID and url, initBits is 0x3ff & ~0x1 & ~0x10 =
     * 0x3ee.
     */
    private long initBits = 0x3ff;

    private String userID;
    private String userEmail;
    private String userDisplayName;
    private String userLocation;
    private String url;
    /**
     * The int and boolean attributes are tracked by bits too, because their defaults of 0 and
     * false could be real values and cannot signal "not set".
     */
    private int parentID;
    private String commentBody;
    private boolean notifyViaEmailOnApproval;
    private String assetTaxonomy;
    private String commentType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WriteCommentRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWriteCommentRequest.Builder from(WriteCommentRequest instance) {
      // Calls every setter, so all ten bits are cleared and the builder can build immediately.
      // Values set earlier are overwritten, and a null from the source's accessor is rejected by
      // the matching setter.
      Checks.requireNonNull(instance, "instance");
      userID(instance.userID());
      userEmail(instance.userEmail());
      userDisplayName(instance.userDisplayName());
      userLocation(instance.userLocation());
      url(instance.url());
      parentID(instance.parentID());
      commentBody(instance.commentBody());
      notifyViaEmailOnApproval(instance.notifyViaEmailOnApproval());
      assetTaxonomy(instance.assetTaxonomy());
      commentType(instance.commentType());
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#userID() userID} attribute.
     * @param userID The value for userID 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWriteCommentRequest.Builder userID(String userID) {
      // The null check runs before the bit is cleared. A rejected value therefore leaves userID
      // counted as missing, and the same holds for each String setter.
      this.userID = Checks.requireNonNull(userID, "userID");
      // Clearing an already-clear bit changes nothing. Calling a setter twice simply keeps the
      // later value.
      initBits &= ~INIT_BIT_USER_I_D;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#userEmail() userEmail} attribute.
     * @param userEmail The value for userEmail 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWriteCommentRequest.Builder userEmail(String userEmail) {
      this.userEmail = Checks.requireNonNull(userEmail, "userEmail");
      initBits &= ~INIT_BIT_USER_EMAIL;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#userDisplayName() userDisplayName} attribute.
     * @param userDisplayName The value for userDisplayName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWriteCommentRequest.Builder userDisplayName(String userDisplayName) {
      this.userDisplayName = Checks.requireNonNull(userDisplayName, "userDisplayName");
      initBits &= ~INIT_BIT_USER_DISPLAY_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#userLocation() userLocation} attribute.
     * @param userLocation The value for userLocation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWriteCommentRequest.Builder userLocation(String userLocation) {
      this.userLocation = Checks.requireNonNull(userLocation, "userLocation");
      initBits &= ~INIT_BIT_USER_LOCATION;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#url() url} attribute.
     * @param url The value for url 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWriteCommentRequest.Builder url(String url) {
      this.url = Checks.requireNonNull(url, "url");
      initBits &= ~INIT_BIT_URL;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#parentID() parentID} attribute.
     * @param parentID The value for parentID 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWriteCommentRequest.Builder parentID(int parentID) {
      this.parentID = parentID;
      initBits &= ~INIT_BIT_PARENT_I_D;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#commentBody() commentBody} attribute.
     * @param commentBody The value for commentBody 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWriteCommentRequest.Builder commentBody(String commentBody) {
      this.commentBody = Checks.requireNonNull(commentBody, "commentBody");
      initBits &= ~INIT_BIT_COMMENT_BODY;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#notifyViaEmailOnApproval() notifyViaEmailOnApproval} attribute.
     * @param notifyViaEmailOnApproval The value for notifyViaEmailOnApproval 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWriteCommentRequest.Builder notifyViaEmailOnApproval(boolean notifyViaEmailOnApproval) {
      this.notifyViaEmailOnApproval = notifyViaEmailOnApproval;
      initBits &= ~INIT_BIT_NOTIFY_VIA_EMAIL_ON_APPROVAL;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#assetTaxonomy() assetTaxonomy} attribute.
     * @param assetTaxonomy The value for assetTaxonomy 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWriteCommentRequest.Builder assetTaxonomy(String assetTaxonomy) {
      this.assetTaxonomy = Checks.requireNonNull(assetTaxonomy, "assetTaxonomy");
      initBits &= ~INIT_BIT_ASSET_TAXONOMY;
      return this;
    }

    /**
     * Initializes the value for the {@link WriteCommentRequest#commentType() commentType} attribute.
     * @param commentType The value for commentType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableWriteCommentRequest.Builder commentType(String commentType) {
      this.commentType = Checks.requireNonNull(commentType, "commentType");
      initBits &= ~INIT_BIT_COMMENT_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableWriteCommentRequest ImmutableWriteCommentRequest}.
     * @return An immutable instance of WriteCommentRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableWriteCommentRequest build() {
      // Any bit still set means its setter never ran. Building is refused rather than producing an
      // instance with null or default fields.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableWriteCommentRequest(
          userID,
          userEmail,
          userDisplayName,
          userLocation,
          url,
          parentID,
          commentBody,
          notifyViaEmailOnApproval,
          assetTaxonomy,
          commentType);
    }

    private String formatRequiredAttributesMessage() {
      // Names are added in the same order as the INIT_BIT constants, so the message lists every
      // missing attribute, not just the first one found.
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_USER_I_D) != 0) attributes.add("userID");
      if ((initBits & INIT_BIT_USER_EMAIL) != 0) attributes.add("userEmail");
      if ((initBits & INIT_BIT_USER_DISPLAY_NAME) != 0) attributes.add("userDisplayName");
      if ((initBits & INIT_BIT_USER_LOCATION) != 0) attributes.add("userLocation");
      if ((initBits & INIT_BIT_URL) != 0) attributes.add("url");
      if ((initBits & INIT_BIT_PARENT_I_D) != 0) attributes.add("parentID");
      if ((initBits & INIT_BIT_COMMENT_BODY) != 0) attributes.add("commentBody");
      if ((initBits & INIT_BIT_NOTIFY_VIA_EMAIL_ON_APPROVAL) != 0) attributes.add("notifyViaEmailOnApproval");
      if ((initBits & INIT_BIT_ASSET_TAXONOMY) != 0) attributes.add("assetTaxonomy");
      if ((initBits & INIT_BIT_COMMENT_TYPE) != 0) attributes.add("commentType");
      return "Cannot build WriteCommentRequest, some of required attributes are not set " + attributes;
    }
  }
}
