/*
 * Abstract message model whose subclasses supply every field as a Guava Optional, while ordering
 * is implemented here. Messages compare by timestamp in ascending order, and a message without a
 * timestamp sorts before any message that has one.
 */
package com.peltador.android.inbox.data.models;

import android.text.SpannableString;

import com.google.common.base.Optional;

public abstract class ChannelMessage implements MessageItem, Comparable {

    /**
     * The argument must be a ChannelMessage, or the cast throws ClassCastException.
     */
    @Override public int compareTo(Object o) {
        return compareMessages((ChannelMessage) o);
    }

    public enum Status {
        PENDING("pending");

        public final String value;

        Status(String value) {
            this.value = value;
        }
    }

    public enum Type {
        USER("user");

        public final String value;
        Type(String value) {
            this.value = value;
        }
    }

    /**
     * Example: this at 100 against another at 200 gives -1. This absent against another at 50
     * gives -1. Both absent gives 0.
     */
    public int compareMessages(ChannelMessage another) {
        int result;
        if (!getTimestamp().isPresent() && !another.getTimestamp().isPresent()) {
            result = 0;
        } else if (getTimestamp().isPresent() && !another.getTimestamp().isPresent()) {
            result = 1;
        } else if (!getTimestamp().isPresent() && another.getTimestamp().isPresent()) {
            result = -1;
        } else {
            // Unboxes to long before comparing, because == on two Long objects would compare
            // references rather than values.
            if (getTimestamp().get().longValue() == another.getTimestamp().get().longValue()) {
                result = 0;
            } else if (getTimestamp().get() > another.getTimestamp().get()) {
                result = 1;
            } else {
                result = -1;
            }
        }
        return result;
    }

    public abstract String key();

    public abstract Optional<Type> type();

    public abstract Optional<SpannableString> getText();

    public abstract Optional<Long> getTimestamp();

    public abstract Optional<ChannelImage> getImage();

    public abstract Optional<String> getSlug();

    public abstract Optional<CharSequence> getSuffix();

    public abstract Optional<Long> getSourceId();


}
