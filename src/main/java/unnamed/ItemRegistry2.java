/*
 * Interface for looking up lists by string and registering WorkName entries.
 */
package unnamed;

import androidx.work.impl.model.WorkName;

import java.util.List;

public interface ItemRegistry2 {
    List lookup(String str);

    void register(WorkName workName);
}
