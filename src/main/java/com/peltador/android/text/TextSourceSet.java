package com.peltador.android.text;

/**
 * A summary fitted once for each of the five font sizes. In the order held here: large, medium,
 * jumbo, extra large, small (as WrappedSummaryView picks them).
 */
public final class TextSourceSet {
    private final OptionalTextSource firstSource;
    private final OptionalTextSource secondSource;
    private final OptionalTextSource thirdSource;
    private final OptionalTextSource fourthSource;
    private final OptionalTextSource fifthSource;

    public TextSourceSet(OptionalTextSource large, OptionalTextSource medium, OptionalTextSource jumbo,
            OptionalTextSource extraLarge, OptionalTextSource small) {
        this.firstSource = large;
        this.secondSource = medium;
        this.thirdSource = jumbo;
        this.fourthSource = extraLarge;
        this.fifthSource = small;
    }

    public OptionalTextSource getFirstSource() {
        return firstSource;
    }

    public OptionalTextSource getSecondSource() {
        return secondSource;
    }

    public OptionalTextSource getThirdSource() {
        return thirdSource;
    }

    public OptionalTextSource getFourthSource() {
        return fourthSource;
    }

    public OptionalTextSource getFifthSource() {
        return fifthSource;
    }
}
