/*
 * Holds two Topic values that are fixed at construction; component1 and component2 return first
 * and second.
 */
package unnamed;

public final class TopicPair {

    public final Topic first;

    public final Topic second;

    public TopicPair(Topic first, Topic second) {
        this.first = first;
        this.second = second;
    }

    public final Topic component1() {
        return this.first;
    }

    public final Topic component2() {
        return this.second;
    }
}
