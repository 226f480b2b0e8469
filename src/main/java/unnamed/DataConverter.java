/*
 * Base type that packs a list of work spec ids into a WorkManager Data object.
 */
package unnamed;

import androidx.work.Data;

import java.util.List;

public abstract class DataConverter {
    public abstract Data toData(List workSpecIds);
}
