package com.peltador.android.text;

import com.google.common.base.Optional;

/**
 * A summary split for one font size: the first text is the part that fits beside the thumbnail,
 * the second the overflow shown below it. Either may be absent.
 */
public final class OptionalTextSource {
    private final Optional<CharSequence> firstText;
    private final Optional<CharSequence> secondText;

    public OptionalTextSource(CharSequence firstText, CharSequence secondText) {
        this.firstText = Optional.fromNullable(firstText);
        this.secondText = Optional.fromNullable(secondText);
    }

    public Optional<CharSequence> getFirstText() {
        return firstText;
    }

    public Optional<CharSequence> getSecondText() {
        return secondText;
    }
}
