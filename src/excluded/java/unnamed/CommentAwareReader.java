package unnamed;

import kotlin.TuplesKt;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class CommentAwareReader extends StreamingLexer {
    public CommentAwareReader(LexerConfig config, char[] buffer) {
        super(config, buffer);
    }

    // Skips whitespace as well as line and block comments.
    @Override
    public int skipWhitespace() {
        // The loop stops at the first character that is neither whitespace nor part of a comment,
        // or at -1 once prefetchOrEof has no more input; that value, -1 included, is stored in
        // position.
        int index = this.position;
        while (true) {
            index = prefetchOrEof(index);
            if (index != -1) {
                char ch = getSource().charAt(index);
                if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                    // A slash that is the last loaded character is not probed for a comment and
                    // ends the scan on the slash.
                    if (ch != '/' || index + 1 >= getSource().length()) {
                        break;
                    }
                    Pair<Integer, Boolean> comment = skipComment(index);
                    int next = comment.a().intValue();
                    boolean skipped = comment.b().booleanValue();
                    index = next;
                    // For a slash followed by neither '*' nor '/', skipComment returns the slash's
                    // own index with false, so the slash is kept as the start of a token.
                    if (!skipped) {
                        break;
                    }
                } else {
                    index++;
                }
            } else {
                break;
            }
        }
        this.position = index;
        return index;
    }

    @Override
    public boolean canConsumeValue() {
        preload();
        int index = skipWhitespace();
        if (index < getSource().length() && index != -1) {
            return isValidValueStart(getSource().charAt(index));
        }
        return false;
    }

    @Override
    public byte consumeNextToken() {
        preload();
        ArrayCharSequence source = getSource();
        int index = skipWhitespace();
        if (index >= source.length() || index == -1) {
            return (byte) 10;
        }
        this.position = index + 1;
        return TokenClasses.of(source.charAt(index));
    }

    @Override
    public byte peekNextToken() {
        preload();
        ArrayCharSequence source = getSource();
        int index = skipWhitespace();
        if (index >= source.length() || index == -1) {
            return (byte) 10;
        }
        this.position = index;
        return TokenClasses.of(source.charAt(index));
    }

    @Override
    public void expectToken(char c) {
        preload();
        ArrayCharSequence source = getSource();
        int index = skipWhitespace();
        if (index >= source.length() || index == -1) {
            this.position = -1;
            failExpectedToken(c);
        }
        char ch = source.charAt(index);
        // Position moves past the character before the comparison, so a mismatch is reported with
        // that character already consumed.
        this.position = index + 1;
        if (ch != c) {
            failExpectedToken(c);
        }
    }

    // Returns the position after the comment starting at the given index and whether a comment was skipped.
    public final Pair<Integer, Boolean> skipComment(int i) {
        int next;
        int searchFrom = i + 2;
        char marker = getSource().charAt(i + 1);
        if (marker == '*') {
            boolean retried = false;
            while (true) {
                if (i != -1) {
                    int end = StringsKt.t0(getSource(), "*/", searchFrom, false, 4, null);
                    if (end != -1) {
                        return TuplesKt.to(Integer.valueOf(end + 2), Boolean.TRUE);
                    }
                    // With no close found in the loaded text and a trailing '*', the buffer is
                    // advanced from that '*' index instead of from the end; retried allows this
                    // once, and a second time ends the loop with the EOF error.
                    if (getSource().charAt(getSource().length() - 1) != '*') {
                        next = prefetchOrEof(getSource().length());
                    } else {
                        next = advanceBuffer(getSource().length() - 1);
                        if (retried) {
                            break;
                        }
                        retried = true;
                    }
                    searchFrom = next;
                    i = searchFrom;
                } else {
                    break;
                }
            }
            // An unterminated block comment moves position to the end of the text and reports EOF,
            // while an unterminated line comment below returns -1 with true.
            this.position = getSource().length();
            LexerErrors.fail(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6, null);
            Unreachable.fail();
            return null;
        }
        if (marker != '/') {
            return TuplesKt.to(Integer.valueOf(i), Boolean.FALSE);
        }
        while (i != -1) {
            int lineEnd = StringsKt.s0(getSource(), '\n', searchFrom, false, 4, null);
            if (lineEnd != -1) {
                return TuplesKt.to(Integer.valueOf(lineEnd + 1), Boolean.TRUE);
            }
            searchFrom = prefetchOrEof(getSource().length());
            i = searchFrom;
        }
        return TuplesKt.to(-1, Boolean.TRUE);
    }

    public final int advanceBuffer(int index) {
        // Returns index unchanged while more than lookahead characters follow it; otherwise it
        // stores index as position, calls preload, and returns 0 only when position is then 0 and
        // the source is non-empty, else -1.
        if (getSource().length() - index > this.lookahead) {
            return index;
        }
        this.position = index;
        preload();
        return (this.position != 0 || getSource().length() == 0) ? -1 : 0;
    }
}
