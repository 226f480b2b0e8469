/*
 * List interface that adds zzjb insertion, mutable copying, indexed element access and conversion
 * to a plain List.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjb;

import java.util.List;

public interface ProtoValueList extends List {
    void addItem(zzjb value);

    ProtoValueList mutableCopy();

    Object getElement(int index);

    List toList();
}
