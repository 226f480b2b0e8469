/*
 * Holds a marketing message text and a session count as an unmodifiable value that implements
 * MarketingMessage. Instances come only from Builder, and its build() checks that both attributes
 * were set. As a result, message is never null, so equals, hashCode and toString use it without
 * null checks.
 */
package com.peltador.android.api.config.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Immutable implementation of {@link MarketingMessage}, as the Immutables processor generates it:
 * built through {@link #builder()}, with both attributes required.
 */
public final class ImmutableMarketingMessage implements MarketingMessage {
  private final String message;
  private final int afterSessions;

  private ImmutableMarketingMessage(String message, int afterSessions) {
    this.message = message;
    this.afterSessions = afterSessions;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public int afterSessions() {
    return afterSessions;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMarketingMessage
        && message.equals(((ImmutableMarketingMessage) another).message)
        && afterSessions == ((ImmutableMarketingMessage) another).afterSessions;
  }

  @Override
  public int hashCode() {
    // Starts from 527 (31 * 17) plus the message hash, then multiplies by 17 and adds
    // afterSessions, wrapping on int overflow; a message hashing to 10 with afterSessions 3 gives
    // (10 + 527) * 17 + 3 = 9132.
    int h = message.hashCode() + 527;
    h = h * 17 + afterSessions;
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("MarketingMessage")
        .add("message", message)
        .add("afterSessions", afterSessions)
        .toString();
  }

  public static ImmutableMarketingMessage.Builder builder() {
    return new ImmutableMarketingMessage.Builder();
  }

  public static final class Builder {
    private String message;
    /**
     * Boxed so that an unset count stays null and build() can tell it apart from 0.
     */
    private Integer afterSessions;

    private Builder() {
    }

    public final Builder message(String message) {
      // A null message fails here with a NullPointerException, before build() is ever reached.
      this.message = Preconditions.checkNotNull(message, "message");
      return this;
    }

    public final Builder afterSessions(int afterSessions) {
      this.afterSessions = afterSessions;
      return this;
    }

    public ImmutableMarketingMessage build() {
      // Both attributes are required, as in the generated builders.
      Preconditions.checkState(message != null, "Cannot build MarketingMessage, required attribute message is not set");
      Preconditions.checkState(afterSessions != null, "Cannot build MarketingMessage, required attribute afterSessions is not set");
      return new ImmutableMarketingMessage(message, afterSessions);
    }
  }
}
