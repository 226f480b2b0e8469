/*
 * Recognises Markdown-style headings on a single line and turns them into heading blocks.
 * HeadingStart first tries a '#'-prefixed heading, then an underline of '=' or '-' that promotes
 * the preceding paragraph text; either way the whole line is consumed. Each block keeps its level
 * in an IntValueNode, returns it as its block state, and hands content and level to the renderer.
 * A block never continues onto later lines.
 */
package unnamed;

public class HeadingBlock extends TextVisitor {
    /**
     * Holds the heading level: the '#' count, or 1 for a '=' underline and 2 for a '-' underline.
     */
    public final IntValueNode state = new IntValueNode();
    public final String content;

    public HeadingBlock(int heading, String content) {
        state.setValue(heading);
        this.content = content;
    }

    public static HeadingBlock parseAt(CharSequence view, int currentIndex) {
        return parse(view, currentIndex);
    }

    public static int underlineTypeAt(CharSequence view, int currentIndex) {
        return underlineType(view, currentIndex);
    }

    // Heading introduced by one to six '#' characters
    public static HeadingBlock parse(CharSequence line, int start) {
        // level is how far LineUtils.skip moves from start over '#' characters; zero or more than
        // six means no heading, so '#######' gives null.
        int level = LineUtils.skip('#', line, start, line.length()) - start;
        if (level == 0 || level > 6) {
            return null;
        }
        // A line of only '#' characters, such as '###', yields a level-3 heading with empty text.
        final int textStart = start + level;
        if (textStart >= line.length()) {
            return new HeadingBlock(level, "");
        }
        // The '#' run must be followed by a space or tab, so '#title' is rejected.
        final char next = line.charAt(textStart);
        if (next != ' ' && next != '\t') {
            return null;
        }
        // end is the last non-blank index, the backward '#' skip finds where a closing run would
        // start, and trimmedEnd steps back over blanks before it. For '## Title ##' (length 11):
        // end 10, closingStart 8, trimmedEnd 7, so the text is subSequence(2, 8), ' Title',
        // keeping the space after the opening run.
        int end = LineUtils.skipSpaceTabBackwards(line, line.length() - 1, textStart);
        final int closingStart = LineUtils.skipBackwards('#', line, end, textStart);
        final int trimmedEnd = LineUtils.skipSpaceTabBackwards(line, closingStart, textStart);
        // a closing run of '#' only counts when separated by a space or tab
        if (trimmedEnd != closingStart) {
            return new HeadingBlock(level, line.subSequence(textStart, trimmedEnd + 1).toString());
        }
        // With no separated closing run the text runs to end, so '# Foo#' keeps ' Foo#' including
        // its trailing '#'.
        return new HeadingBlock(level, line.subSequence(textStart, end + 1).toString());
    }

    /**
     * Returns 1 for a '=' underline, 2 for a '-' underline and 0 otherwise; HeadingStart uses the
     * result as the level. A '=' line that fails its own check falls into the '-' check from start
     * + 1, so '=--' returns 2, while a lone '=' returns 1.
     */
    public static int underlineType(CharSequence charSequence, int start) {
        switch (charSequence.charAt(start)) {
            case '=': {
                if (restIsRepeated(charSequence, start + 1, '=')) {
                    return 1;
                }
            }
            // '=' falls through to the '-' check
            case '-': {
                if (restIsRepeated(charSequence, start + 1, '-')) {
                    return 2;
                }
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * True when a run of ch from start, followed only by spaces or tabs, reaches the end of the
     * sequence; an empty remainder also passes.
     */
    public static boolean restIsRepeated(CharSequence charSequence, int start, char ch) {
        return LineUtils.skipSpaceTab(charSequence, LineUtils.skip(ch, charSequence, start, charSequence.length()), charSequence.length()) >= charSequence.length();
    }

    @Override
    public Block getBlockState() {
        return state;
    }

    @Override
    public void render(BlockRenderer renderer) {
        renderer.render(content, state);
    }

    @Override
    public BlockStart tryContinue(NodeIndex active) {
        // Headings occupy exactly one line, so the block never continues onto the next line.
        return BlockStart.none();
    }

    public static class HeadingStart extends BlockParserFactory {
        @Override
        public BlockStartResult tryStart(NodeIndex state, ParserState matchedBlockParser) {
            // Lines indented to the code-block threshold or beyond are left for code blocks.
            if (state.getIndent() >= LineUtils.CODE_BLOCK_INDENT) {
                return BlockStartResult.none();
            }
            final CharSequence line = state.getLine();
            final int nextNonSpace = state.getNextNonSpaceIndex();
            // The '#' form is tried first at the first non-space character; on success parsing
            // resumes at line end, so the rest of the line is not parsed again.
            HeadingBlock heading = HeadingBlock.parseAt(line, nextNonSpace);
            if (heading != null) {
                return BlockStartResult.of(heading).atIndex(line.length());
            }
            // An underline only makes a heading while a paragraph is open; its text becomes the
            // content and replaceActive swaps out the paragraph block. Without paragraph content
            // the line yields none.
            final int level = HeadingBlock.underlineTypeAt(line, nextNonSpace);
            if (level > 0) {
                final CharSequence paragraph = matchedBlockParser.getParagraphContent();
                if (paragraph != null) {
                    heading = new HeadingBlock(level, paragraph.toString());
                    return BlockStartResult.of(heading).atIndex(line.length()).replaceActive();
                }
            }
            return BlockStartResult.none();
        }
    }
}
