/*
 * Defines a parser that turns subtitle bytes into items delivered to an output consumer, along
 * with a factory that picks parsers by format and per-call parse options. parseToCues runs parse
 * with the default options and gathers every emitted item into a CueList. reset does nothing
 * unless an implementation overrides it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface SubtitleParser {

  interface SubtitleParserFactory {
    /** Factory that declines every format. */
    SubtitleParserFactory UNSUPPORTED = new SubtitleParserFactory() {
      // The declining factory returns 1 for any format while supports returns false, and create
      // throws, so callers must check supports before create.
      @Override
      public int getSupportLevel(androidx.media3.common.d format) {
        return 1;
      }

      @Override
      public SubtitleParser create(androidx.media3.common.d format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
      }

      @Override
      public boolean supports(androidx.media3.common.d format) {
        return false;
      }
    };

    int getSupportLevel(androidx.media3.common.d format);

    SubtitleParser create(androidx.media3.common.d format);

    boolean supports(androidx.media3.common.d format);
  }

  default void reset() {
  }

  class ParseOptions {
    // Long.MIN_VALUE + 1 marks an unset time.
    public static final ParseOptions UNSET = new ParseOptions(-9223372036854775807L, false);
    public final boolean resetOnSeek;
    public final long timeUs;

    public ParseOptions(long timeUs, boolean resetOnSeek) {
      this.timeUs = timeUs;
      this.resetOnSeek = resetOnSeek;
    }

    /**
     * The default and the unset options are the same shared instance, with resetOnSeek false.
     */
    public static ParseOptions getDefault() {
      return UNSET;
    }

    public static ParseOptions getUnset() {
      return UNSET;
    }

    /**
     * Options built from a concrete time always set resetOnSeek to true.
     */
    public static ParseOptions forTimeUs(long timeUs) {
      return new ParseOptions(timeUs, true);
    }
  }

  void parse(byte[] data, int offset, int length, ParseOptions options, OutputConsumer outputConsumer);

  int getCueReplacementBehavior();

  default CueCollection parseToCues(byte[] data, int offset, int length) {
    ImmutableList.a builder = ImmutableList.q();

    // Items are appended in the order parse emits them, and the builder is read only after parse
    // returns.
    parse(data, offset, length, ParseOptions.getDefault(), item -> builder.a(item));
    return new CueList(builder.k());
  }
}
