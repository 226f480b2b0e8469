/*
 * Collection of ListItem values with size, clear, add, head and an observer, where each Node links
 * to the next through next().
 */
package unnamed;

public interface LinkedCollection {
    int size();

    void setObserver(Node observer);

    void clear();

    void add(ListItem t);

    ListItem head();

    interface Node {
        ListItem value();

        Node next();
    }
}
