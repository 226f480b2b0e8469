/*
 * Converts a ListProps into a ListModel that keeps the id and typename. Each child's section props
 * become a component through ComponentMapper, in the children's order.
 */
package unnamed;

import com.peltador.android.programmedfeed.domain.model.ComponentModel;
import com.peltador.android.programmedfeed.domain.model.ListModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListModelMapper implements Mapper {
    public static final ListModelMapper INSTANCE = new ListModelMapper();

    @Override
    public ComponentModel map(Object from) {
        // Generic entry point; the input must be a ListProps or the cast throws.
        return this.toListModel((ListProps) from);
    }

    public ListModel toListModel(ListProps props) {
        String itemId = props.getId();
        String typename = props.get__typename();
        Iterable children = (Iterable) props.getChildren();
        // The capacity is only a sizing hint, taken from the children's size or falling back to
        // 10.
        Collection components = new ArrayList(CollectionUtils.sizeOrDefault(children, 10));

        for (Object item : children) {
            ListProps.Child child = (ListProps.Child) item;
            components.add(ComponentMapper.INSTANCE.toComponent(child.getSectionProps()));
        }

        return new ListModel(itemId, typename, (List) components);
    }
}
