package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;

import java.util.List;

/**
 * A list that can also take {@link ByteString} elements.
 */
public interface ByteStringListView extends List {
  /**
   * Lets ByteString elements be added alongside ordinary list elements.
   */
  void appendByteString(ByteString element);

  Object getElement(int index);

  List toPlainList();
}
