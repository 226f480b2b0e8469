/*
 * Abstract channel model that orders channels by their latest message and, through
 * TITLE_COMPARATOR, alphabetically by title. Subclasses supply the fields as Optionals. The base
 * reports a GLOBAL scope and hands out a new seen flag on each request.
 */
package com.peltador.android.inbox.data.models;

import com.google.common.base.Optional;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ChannelMeta implements Comparable {

    public enum Type {
        USER("user"),
        GLOBAL("global");

        public final String value;

        Type(String value) {
            this.value = value;
        }
    }

    @Override
    public int compareTo(Object o) {
        return compareMessages((ChannelMeta) o);
    }

    /**
     * Subclasses may override this; the base class always answers GLOBAL.
     */
    public Type getScope() {
        return Type.GLOBAL;
    }

    /**
     * Each call returns a new flag that starts false, so a caller that needs shared state must
     * keep the returned instance.
     */
    public AtomicBoolean createSeenFlag() { return new AtomicBoolean(); }

    /**
     * Delegates to ChannelMessage ordering, so channels sort by the timestamp of their latest
     * message. A channel with no latest message sorts before one that has a latest message, even
     * when that message has no timestamp.
     */
    public int compareMessages(ChannelMeta another) {
        final int result;
        if (!getLatestMessage().isPresent() && !another.getLatestMessage().isPresent()) {
            result = 0;
        } else if (getLatestMessage().isPresent() && !another.getLatestMessage().isPresent()) {
            result = 1;
        } else if (!getLatestMessage().isPresent() && another.getLatestMessage().isPresent()) {
            result = -1;
        } else {
            result = getLatestMessage().get().compareMessages(another.getLatestMessage().get());
        }
        return result;
    }

    public abstract String key();

    public abstract Optional<String> title();

    public abstract Optional<String> getIconUrl();

    public abstract Optional<ChannelMessage> getLatestMessage();

    public abstract Optional<String> description();

    public abstract Optional<String> getCategory();

    public abstract Optional<Boolean> enabled();

    public abstract Optional<Boolean> getPinned();

    public abstract Optional<Boolean> getMuted();

    /**
     * String.compareTo is case-sensitive and compares UTF-16 code units, so "Zebra" sorts before
     * "apple". Absent titles sort first.
     */
    public static final java.util.Comparator<ChannelMeta> TITLE_COMPARATOR = new java.util.Comparator<ChannelMeta>() {
        @Override
        public int compare(ChannelMeta lhs, ChannelMeta rhs) {
            final int result;
            if (!lhs.title().isPresent() && !rhs.title().isPresent()) {
                result = 0;
            } else if (lhs.title().isPresent() && !rhs.title().isPresent()) {
                result = 1;
            } else if (!lhs.title().isPresent() && rhs.title().isPresent()) {
                result = -1;
            } else {
                result = lhs.title().get().compareTo(rhs.title().get());
            }
            return result;
        }
    };
}
