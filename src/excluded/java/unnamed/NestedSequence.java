/*
 * A Sequence2 that reports whether it is terminal and supplies the next Sequence2.
 */
package unnamed;

public interface NestedSequence extends Sequence2 {
    boolean isTerminal();
    Sequence2 getNext();
}
