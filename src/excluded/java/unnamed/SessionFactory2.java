/*
 * Creates a block start result from a line scanner and the current parser state.
 */
package unnamed;

public interface SessionFactory2 {
    BlockStartResult createSession(LineScanner lineScanner, ParserState parserState);
}
