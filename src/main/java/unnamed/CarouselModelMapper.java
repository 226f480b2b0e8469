/*
 * Maps carousel props into a CarouselModel, copying the id, the type name and the raw size value,
 * and converting each child. A child with action props goes through ActionMapper, and any other
 * child goes through LeafMapper with its leaf props.
 */
package unnamed;

import com.peltador.android.programmedfeed.domain.model.CarouselModel;
import com.peltador.android.programmedfeed.domain.model.ComponentModel;

import java.util.ArrayList;

import type.CarouselSize;

public final class CarouselModelMapper implements Mapper {
  public static final CarouselModelMapper INSTANCE = new CarouselModelMapper();

  public CarouselModel toCarouselModel(CarouselProps carouselProps) {
    carouselProps.getClass();
    String id = carouselProps.getId();
    String typeName = carouselProps.getTypeName();
    CarouselSize size = carouselProps.getSize();
    // A missing size gives a null raw value instead of failing.
    String rawValue = size != null ? size.getRawValue() : null;
    Iterable iterable = (Iterable) carouselProps.getChildren();
    // The argument sets the initial capacity only; the list still grows as children are added.
    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
    for (CarouselProps.Child child : (Iterable<CarouselProps.Child>) iterable) {
      Object item;
      if (child.getActionProps() != null) {
        ActionMapper actionMapper = ActionMapper.INSTANCE;
        ActionProps actionProps = child.getActionProps();
        actionProps.getClass();
        // Children keep their input order in the resulting list.
        item = actionMapper.map(actionProps);
      } else {
        item = LeafMapper.INSTANCE.map(child.getLeafProps());
      }
      arrayList.add(item);
    }
    return new CarouselModel(id, typeName, rawValue, arrayList);
  }

  /**
   * Untyped Mapper entry point; input that is not CarouselProps fails the cast.
   */
  @Override
  public ComponentModel map(Object obj) {
    return toCarouselModel((CarouselProps) obj);
  }
}
