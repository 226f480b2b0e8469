/*
 * Collects the lines of an indented block into a ParagraphBlock. The factory starts one for a
 * non-blank line indented at least LineUtils.TAB_SIZE when the current tip's block is not a
 * ContentNode2. tryContinue keeps it open for further indented or blank lines, addLine stores each
 * line, and closeBlock joins them into the block's content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ParagraphParser extends TextVisitor {
    public final ParagraphBlock paragraph = new ParagraphBlock();
    public final List<CharSequence> lines = new ArrayList<CharSequence>();

    @Override
    public Block getBlock() {
        return paragraph;
    }

    @Override
    public void addLine(CharSequence line) {
        lines.add(line);
    }

    @Override
    public BlockStart tryContinue(LineScanner scanner) {
        if (scanner.getIndent() >= LineUtils.TAB_SIZE) {
            return BlockStart.after(scanner.getColumn() + LineUtils.TAB_SIZE);
        } else if (scanner.isBlank()) {
            // Blank lines keep the block open and are stored like other lines; only the ones at
            // the end are dropped when the block closes.
            return BlockStart.atIndex(scanner.getNextNonSpaceIndex());
        } else {
            return BlockStart.none();
        }
    }

    @Override
    public void closeBlock() {
        // Remove trailing blank lines
        int trailingBlankLines = 0;
        // Counting runs backward from the last line: lines "a", "", "b", "", "" give 2 trailing
        // blanks, so the content is "a\n\nb\n", with a newline after every kept line.
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (LineUtils.isBlank(lines.get(i))) {
                trailingBlankLines++;
            } else {
                break;
            }
        }

        StringBuilder content = new StringBuilder();
        for (int i = 0; i < lines.size() - trailingBlankLines; i++) {
            content.append(lines.get(i));
            content.append('\n');
        }
        String contentString = content.toString();
        paragraph.setContent(contentString);
    }

    public static class ParagraphParserFactory extends AbstractBlockParserFactory {
        @Override
        public BlockStartResult tryStart(LineScanner scanner, ParserState state) {
            if (scanner.getIndent() >= LineUtils.TAB_SIZE &&
                    !scanner.isBlank() &&
                    !(scanner.getTip().getBlock() instanceof ContentNode2)) {
                return BlockStartResult.of(new ParagraphParser()).withOffset(scanner.getColumn() + LineUtils.TAB_SIZE);
            } else {
                return BlockStartResult.none();
            }
        }
    }
}
