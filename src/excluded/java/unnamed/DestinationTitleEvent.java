/*
 * A Node that holds a destination and a title. accept dispatches to the visitor's
 * DestinationTitleEvent overload, and describe joins both values into one text, where an unset
 * field prints as null.
 */
package unnamed;

public class DestinationTitleEvent extends Node {

    public String destination;

    public String title;

    public DestinationTitleEvent(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit((DestinationTitleEvent) this);
    }

    @Override
    public String describe() {
        return "destination=" + destination + ", title=" + title;
    }

    public String getDestination() {
        return destination;
    }

}
