package com.peltador.android.api.config.model;

import com.google.common.base.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Immutable implementation of {@link Message}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableMessage.builder()}.
 */
public final class ImmutableMessage implements Message {
  /**
   * All fields are final and every with-method builds a new instance, so an ImmutableMessage that
   * has been handed out never changes afterwards.
   */
  private final Optional<String> actionBodyCopy;
  private final Optional<String> actionButtonCopy;
  private final Optional<Integer> idValue;
  private final Optional<String> message;

  /**
   * The constructor is private, so instances come only from the builder, copyOf and the
   * with-methods. The Optionals are stored exactly as given.
   */
  private ImmutableMessage(
      Optional<String> actionBodyCopy,
      Optional<String> actionButtonCopy,
      Optional<Integer> idValue,
      Optional<String> message) {
    this.actionBodyCopy = actionBodyCopy;
    this.actionButtonCopy = actionButtonCopy;
    this.idValue = idValue;
    this.message = message;
  }

  /**
   * @return The value of the {@code actionBodyCopy} attribute
   */
  @Override
  public Optional<String> actionBodyCopy() {
    return actionBodyCopy;
  }

  /**
   * @return The value of the {@code actionButtonCopy} attribute
   */
  @Override
  public Optional<String> actionButtonCopy() {
    return actionButtonCopy;
  }

  /**
   * @return The value of the {@code idValue} attribute
   */
  @Override
  public Optional<Integer> idValue() {
    return idValue;
  }

  /**
   * @return The value of the {@code message} attribute
   */
  @Override
  public Optional<String> message() {
    return message;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Message#actionBodyCopy() actionBodyCopy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionBodyCopy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withActionBodyCopy(String value) {
    Optional<String> newValue = Optional.of(value);
    // Returning this when the value is equal keeps the object's identity, so a caller comparing
    // with == sees no change when nothing changed. Guava's Optional compares the wrapped values,
    // not the Optional references.
    if (this.actionBodyCopy.equals(newValue)) return this;
    return new ImmutableMessage(newValue, this.actionButtonCopy, this.idValue, this.message);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Message#actionBodyCopy() actionBodyCopy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value An optional value for actionBodyCopy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessage withActionBodyCopy(Optional<String> value) {
    // The Optional overload skips the wrapping step and applies the same equality rule to the
    // Optional it is given.
    if (this.actionBodyCopy.equals(value)) return this;
    return new ImmutableMessage(value, this.actionButtonCopy, this.idValue, this.message);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Message#actionButtonCopy() actionButtonCopy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionButtonCopy
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withActionButtonCopy(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.actionButtonCopy.equals(newValue)) return this;
    return new ImmutableMessage(this.actionBodyCopy, newValue, this.idValue, this.message);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Message#actionButtonCopy() actionButtonCopy} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value An optional value for actionButtonCopy
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessage withActionButtonCopy(Optional<String> value) {
    if (this.actionButtonCopy.equals(value)) return this;
    return new ImmutableMessage(this.actionBodyCopy, value, this.idValue, this.message);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Message#idValue() idValue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idValue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withIdValue(int value) {
    // The int is boxed to an Integer before the comparison, so withIdValue(7) on an instance that
    // already holds 7 returns this.
    Optional<Integer> newValue = Optional.of(value);
    if (this.idValue.equals(newValue)) return this;
    return new ImmutableMessage(this.actionBodyCopy, this.actionButtonCopy, newValue, this.message);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Message#idValue() idValue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value An optional value for idValue
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessage withIdValue(Optional<Integer> value) {
    if (this.idValue.equals(value)) return this;
    return new ImmutableMessage(this.actionBodyCopy, this.actionButtonCopy, value, this.message);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Message#message() message} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for message
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMessage withMessage(String value) {
    Optional<String> newValue = Optional.of(value);
    if (this.message.equals(newValue)) return this;
    return new ImmutableMessage(this.actionBodyCopy, this.actionButtonCopy, this.idValue, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link Message#message() message} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value An optional value for message
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMessage withMessage(Optional<String> value) {
    if (this.message.equals(value)) return this;
    return new ImmutableMessage(this.actionBodyCopy, this.actionButtonCopy, this.idValue, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMessage} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Only ImmutableMessage instances can be equal to each other. A different Message
    // implementation holding the same four values is not equal, so pass it through copyOf before
    // comparing.
    if (this == another) return true;
    return another instanceof ImmutableMessage
        && equalTo((ImmutableMessage) another);
  }

  private boolean equalTo(ImmutableMessage another) {
    // This must cover the same fields that hashCode mixes in. Adding a field to one method but not
    // the other breaks HashMap and HashSet lookups.
    return actionBodyCopy.equals(another.actionBodyCopy)
        && actionButtonCopy.equals(another.actionButtonCopy)
        && idValue.equals(another.idValue)
        && message.equals(another.message);
  }

  /**
   * Computes a hash code from attributes: {@code actionBodyCopy}, {@code actionButtonCopy}, {@code idValue}, {@code message}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + fieldHash with silent int wraparound, because h + (h << 5)
    // equals h + 32h. After the first field, h is 5381 * 33 + actionBodyCopy.hashCode(), which is
    // 177573 + that hash. Reordering these lines changes every hash value but does not change
    // equality.
    int h = 5381;
    h += (h << 5) + actionBodyCopy.hashCode();
    h += (h << 5) + actionButtonCopy.hashCode();
    h += (h << 5) + idValue.hashCode();
    h += (h << 5) + message.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Message} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("Message")
        .omitNullValues()
        .add("actionBodyCopy", actionBodyCopy.orNull())
        .add("actionButtonCopy", actionButtonCopy.orNull())
        .add("idValue", idValue.orNull())
        .add("message", message.orNull())
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link Message} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Message instance
   */
  public static ImmutableMessage copyOf(Message instance) {
    // An input that is already immutable is returned as the same object, not copied.
    if (instance instanceof ImmutableMessage) {
      return (ImmutableMessage) instance;
    }
    // Any field that is absent on the instance keeps the builder's starting value.
    return ImmutableMessage.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMessage ImmutableMessage}.
   * @return A new ImmutableMessage builder
   */
  public static ImmutableMessage.Builder builder() {
    return new ImmutableMessage.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMessage ImmutableMessage}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private Optional<String> actionBodyCopy = Optional.absent();
    private Optional<String> actionButtonCopy = Optional.absent();
    private Optional<Integer> idValue = Optional.absent();
    private Optional<String> message = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Message} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Message instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Only present values are copied, so from() never clears a value already set on this
      // builder. Calling from() twice merges the two sources, and present values from the later
      // call win.
      Optional<String> actionBodyCopyOptional = instance.actionBodyCopy();
      if (actionBodyCopyOptional.isPresent()) {
        actionBodyCopy(actionBodyCopyOptional);
      }
      Optional<String> actionButtonCopyOptional = instance.actionButtonCopy();
      if (actionButtonCopyOptional.isPresent()) {
        actionButtonCopy(actionButtonCopyOptional);
      }
      Optional<Integer> idValueOptional = instance.idValue();
      if (idValueOptional.isPresent()) {
        idValue(idValueOptional);
      }
      Optional<String> messageOptional = instance.message();
      if (messageOptional.isPresent()) {
        message(messageOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Message#actionBodyCopy() actionBodyCopy} attribute.
     * @param actionBodyCopy The value for actionBodyCopy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder actionBodyCopy(String actionBodyCopy) {
      // Setters overwrite the current value, so the last call wins, including a call made after
      // from().
      this.actionBodyCopy = Optional.of(actionBodyCopy);
      return this;
    }

    /**
     * Initializes the optional value {@link Message#actionBodyCopy() actionBodyCopy} to actionBodyCopy.
     * @param actionBodyCopy The value for actionBodyCopy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder actionBodyCopy(Optional<String> actionBodyCopy) {
      this.actionBodyCopy = actionBodyCopy;
      return this;
    }

    /**
     * Initializes the value for the {@link Message#actionButtonCopy() actionButtonCopy} attribute.
     * @param actionButtonCopy The value for actionButtonCopy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder actionButtonCopy(String actionButtonCopy) {
      this.actionButtonCopy = Optional.of(actionButtonCopy);
      return this;
    }

    /**
     * Initializes the optional value {@link Message#actionButtonCopy() actionButtonCopy} to actionButtonCopy.
     * @param actionButtonCopy The value for actionButtonCopy
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder actionButtonCopy(Optional<String> actionButtonCopy) {
      this.actionButtonCopy = actionButtonCopy;
      return this;
    }

    /**
     * Initializes the value for the {@link Message#idValue() idValue} attribute.
     * @param idValue The value for idValue
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder idValue(int idValue) {
      this.idValue = Optional.of(idValue);
      return this;
    }

    /**
     * Initializes the optional value {@link Message#idValue() idValue} to idValue.
     * @param idValue The value for idValue
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder idValue(Optional<Integer> idValue) {
      this.idValue = idValue;
      return this;
    }

    /**
     * Initializes the value for the {@link Message#message() message} attribute.
     * @param message The value for message
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(String message) {
      this.message = Optional.of(message);
      return this;
    }

    /**
     * Initializes the optional value {@link Message#message() message} to message.
     * @param message The value for message
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder message(Optional<String> message) {
      this.message = message;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMessage ImmutableMessage}.
     * @return An immutable instance of Message
     */
    public ImmutableMessage build() {
      // Each call reads the builder's current fields into a new instance. Setter calls made after
      // build() reassign the builder's fields and do not reach instances that were already built.
      return new ImmutableMessage(actionBodyCopy, actionButtonCopy, idValue, message);
    }
  }
}
