package unnamed;

import android.view.View;

import java.util.Locale;

/** Utility methods for working with Unicode bidirectional algorithm. */
public abstract class BidiUtils {

    /** UNKNOWN result represents for a neither LTR nor RTL script directionality. */
    private static final int STATE_UNKNOWN = 2;

    /** RTL result represents for a RTL script directionality. */
    private static final int STATE_RTL = 0;

    /** LTR result represents for a LTR script directionality. */
    private static final int STATE_LTR = 1;

    /**
     * A {@link RtlEstimator} to estimate direction based on the first strong codepoint,
     * defaulting to LTR.
     */
    public static final RtlEstimator FIRST_STRONG_LTR =
            new FixedDirectionEstimator(
                    FirstStrongHeuristic.INSTANCE, /* defaultDirectionIsRtl= */ false);

    /**
     * A {@link RtlEstimator} to estimate direction based on the first strong codepoint,
     * defaulting to RTL.
     */
    public static final RtlEstimator FIRST_STRONG_RTL =
            new FixedDirectionEstimator(
                    FirstStrongHeuristic.INSTANCE, /* defaultDirectionIsRtl= */ true);

    /**
     * A {@link RtlEstimator} that reports RTL if any strong RTL codepoint is present,
     * defaulting to LTR.
     */
    public static final RtlEstimator ANY_STRONG_LTR =
            new FixedDirectionEstimator(
                    AnyStrongHeuristic.RTL_INSTANCE, /* defaultDirectionIsRtl= */ false);

    /** A {@link RtlEstimator} which estimates LTR direction. */
    public static final RtlEstimator LTR =
            new FixedDirectionEstimator(/* heuristic= */ null, /* defaultDirectionIsRtl= */ false);

    /** A {@link RtlEstimator} which estimates RTL direction. */
    public static final RtlEstimator RTL =
            new FixedDirectionEstimator(/* heuristic= */ null, /* defaultDirectionIsRtl= */ true);

    /**
     * A {@link RtlEstimator} which estimates direction based on the current locale's layout
     * direction.
     */
    public static final RtlEstimator LOCALE = LocaleDirectionality.INSTANCE;

    /**
     * An interface that defines how we can determine what the directionality of a
     * character is.
     */
    public interface DirectionHeuristic {
        /**
         * Estimates the directionality of a range of text.
         *
         * @return UNKNOWN, RTL, or LTR.
         */
        int analyze(CharSequence str, int startIndex, int count);
    }

    /**
     * Classify the given strong directionality into LTR, RTL, or UNKNOWN.
     *
     * @param directionality the directionality which should be classified.
     * @return LTR for {@link Character#DIRECTIONALITY_LEFT_TO_RIGHT}, RTL for
     *         {@link Character#DIRECTIONALITY_RIGHT_TO_LEFT} and
     *         {@link Character#DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC}, and UNKNOWN
     *         for any other given types.
     */
    public static int classifyStrong(int directionality) {
        // Only strong types count here. Embeddings, overrides, neutrals and digits all give
        // UNKNOWN.
        switch (directionality) {
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return STATE_RTL;
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return STATE_LTR;
            default:
                return STATE_UNKNOWN;
        }
    }

    /**
     * Classify the given directionality, including embeddings and overrides, into LTR, RTL,
     * or UNKNOWN.
     *
     * @param directionality the directionality which should be classified.
     * @return LTR for {@link Character#DIRECTIONALITY_LEFT_TO_RIGHT},
     *         {@link Character#DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING} and
     *         {@link Character#DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE}, RTL for
     *         {@link Character#DIRECTIONALITY_RIGHT_TO_LEFT},
     *         {@link Character#DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC},
     *         {@link Character#DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING} and
     *         {@link Character#DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE}, and UNKNOWN
     *         for any other given types.
     */
    public static int classifyWeak(int directionality) {
        // Unlike classifyStrong, this also treats embedding and override marks as directional.
        switch (directionality) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return STATE_LTR;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return STATE_RTL;
            default:
                return STATE_UNKNOWN;
        }
    }


    /** Base estimator that delegates to a {@link DirectionHeuristic}. */
    public abstract static class DirectionEstimator implements RtlEstimator {
        /**
         * May be null. With no heuristic, isRtl never looks at the text and returns the default.
         */
        public final DirectionHeuristic heuristic;
        /**
         * @param heuristic the {@code DirectionHeuristic} to be used by this class.
         */
        public DirectionEstimator(DirectionHeuristic heuristic) {
            this.heuristic = heuristic;
        }

        /**
         * An UNKNOWN result falls back to the estimator's default. For example, digits alone give
         * FIRST_STRONG_LTR false and FIRST_STRONG_RTL true.
         */
        public final boolean analyzeRange(CharSequence str, int start, int count) {
            switch (heuristic.analyze(str, start, count)) {
                case STATE_RTL:
                    return true;
                case STATE_LTR:
                    return false;
                default:
                    // Fall back to the estimator's default direction.
                    return isRtlDefault();
            }
        }

        /** Whether the assumed default direction is RTL. */
        public abstract boolean isRtlDefault();

        @Override
        public boolean isRtl(CharSequence str, int start, int count) {
            // Range check written as a subtraction so that start + count cannot overflow. For
            // length 5, start 3 and count 3, 5 - 3 = 2 < 3, so the range is rejected. A null
            // string or a negative start or count is rejected as well, and false is returned after
            // fail().
            if (str == null || start < 0 || count < 0 || str.length() - count < start) {
                UnsupportedOperations.fail();
                return false;
            }
            // An empty range (count 0) always ends up at the default direction.
            return heuristic == null ? isRtlDefault() : analyzeRange(str, start, count);
        }
    }

    /** An estimator with a fixed default direction. */
    public static class FixedDirectionEstimator extends DirectionEstimator {
        public final boolean defaultIsRtl;

        /**
         * The default is fixed at construction. LTR and RTL pass a null heuristic, so they return
         * that default whatever the text.
         */
        public FixedDirectionEstimator(DirectionHeuristic heuristic, boolean defaultIsRtl) {
            super(heuristic);
            this.defaultIsRtl = defaultIsRtl;
        }

        @Override
        public boolean isRtlDefault() {
            return defaultIsRtl;
        }
    }


    /**
     * This {@link DirectionHeuristic} searches the first strong codepoint to determine the
     * directionality.
     */
    public static class FirstStrongHeuristic implements DirectionHeuristic {
        public static final FirstStrongHeuristic INSTANCE = new FirstStrongHeuristic();

        @Override
        public int analyze(CharSequence str, int startIndex, int count) {
            // Stays UNKNOWN until a character classifies as LTR or RTL. The loop then stops, so
            // later characters are ignored.
            int result = STATE_UNKNOWN;
            int endIndex = startIndex + count;
            for (int i = startIndex; i < endIndex && result == STATE_UNKNOWN; i++) {
                // Uses classifyWeak, so an embedding or override mark can decide the result before
                // any letter does.
                result = classifyWeak(Character.getDirectionality(str.charAt(i)));
            }
            return result;
        }
    }


    /**
     * This {@link DirectionHeuristic} searches any strong codepoint to determine the directionality.
     */
    public static class AnyStrongHeuristic implements DirectionHeuristic {
        public static final AnyStrongHeuristic RTL_INSTANCE = new AnyStrongHeuristic(true);

        public final boolean isRtl;

        /**
         * isRtl selects the direction this heuristic looks for. Finding that direction anywhere
         * ends the scan at once.
         */
        public AnyStrongHeuristic(boolean isRtl) {
            this.isRtl = isRtl;
        }

        @Override
        public int analyze(CharSequence str, int startIndex, int count) {
            // Records whether the opposite direction has been seen. It is reported only if the
            // direction being looked for never appears.
            boolean haveUnlookedFor = false;
            int endIndex = startIndex + count;
            for (int i = startIndex; i < endIndex; i++) {
                // Only strong types count. Embedding and override marks are ignored here.
                switch (classifyStrong(Character.getDirectionality(str.charAt(i)))) {
                    case STATE_RTL:
                        if (isRtl) {
                            return STATE_RTL;
                        }
                        haveUnlookedFor = true;
                        break;
                    case STATE_LTR:
                        if (!isRtl) {
                            return STATE_LTR;
                        }
                        haveUnlookedFor = true;
                        break;
                    default:
                        break;
                }
            }
            // Only the direction that was not looked for was found.
            if (haveUnlookedFor) {
                // For RTL_INSTANCE, text with only LTR letters gives LTR, and text with no strong
                // letters gives UNKNOWN.
                return isRtl ? STATE_LTR : STATE_RTL;
            }
            return STATE_UNKNOWN;
        }
    }


    /** {@link DirectionEstimator} that uses the layout direction of the default locale. */
    public static class LocaleDirectionality extends DirectionEstimator {
        public static final LocaleDirectionality INSTANCE = new LocaleDirectionality();

        /**
         * Passes a null heuristic, so the text is never analyzed; only the locale decides.
         */
        public LocaleDirectionality() {
            super(/* heuristic= */ null);
        }

        @Override
        public boolean isRtlDefault() {
            // Reads the default locale on every call, so a locale change takes effect without
            // rebuilding the estimator.
            return LocaleLayout.getLayoutDirection(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        }
    }
}
