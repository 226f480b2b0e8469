/*
 * Accessor contract describing a piece of content, its owner and its items.
 */
package unnamed;

import java.util.List;

public interface ContentDescriptor extends Sequence2 {

    boolean isAvailable();

    Owner getOwner();

    List getItems();

    String getTitle();

    String getDescription();

}
