/*
 * Declares a List subtype that also takes a zzaby visitor, copies itself, returns items by
 * position and converts to a plain List.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

import java.util.List;

public interface AdapterList extends List {
    void accept(zzaby visitor);

    AdapterList copy();

    Object getItem(int position);

    List toList();
}
