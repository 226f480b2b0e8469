/*
 * Reads configuration values from an ordered array of ConfigSource2, where the earliest source
 * with a non-null value wins. Every source is queried for the key before the scan starts, so each
 * getter runs even when the first one answers. If all return null, the results are false, 0 and
 * the empty string. The two subscribe methods start each source's fetch and run the fetches one
 * after another on the io scheduler.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CompositeSource {

    public final ConfigSource2[] sources;

    public CompositeSource(ConfigSource2... sources) {
        this.sources = sources;
    }

    /**
     * Example: sources answering null, true, false give true; with no sources at all the result is
     * false.
     */
    public final boolean firstBoolean(String key) {
        List<Boolean> values = new ArrayList<>(sources.length);

        for (ConfigSource2 source : sources) {
            values.add(source.getBoolean(key));
        }

        for (Boolean value : values) {
            if (value != null) {
                return value;
            }
        }

        return false;
    }

    public final Number firstNumber(String key) {
        List<Number> values = new ArrayList<>(sources.length);

        for (ConfigSource2 source : sources) {
            values.add(source.getNumber(key));
        }

        for (Number value : values) {
            if (value != null) {
                return value;
            }
        }

        return 0;
    }

    public final String firstString(String key) {
        List<String> values = new ArrayList<>(sources.length);

        for (ConfigSource2 source : sources) {
            values.add(source.getString(key));
        }

        for (String value : values) {
            if (value != null) {
                return value;
            }
        }

        return "";
    }

    public final void subscribeAll() {
        Collection<Completable> completables = new ArrayList<>(sources.length);

        for (ConfigSource2 source : sources) {
            completables.add(source.fetch());
        }

        // concat subscribes to each fetch only after the previous one completes; onErrorComplete
        // turns a failure into completion, so a failing fetch ends the chain quietly and the later
        // fetches are never started.
        Completable.concat(completables)
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe();
    }

    public final void subscribeAllWith(Action consumer) {
        Collection<Completable> completables = new ArrayList<>(sources.length);

        for (ConfigSource2 source : sources) {
            completables.add(source.fetch());
        }

        // consumer runs when the chain completes, including after an error has been turned into
        // completion.
        Completable.concat(completables)
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe(consumer);
    }
}
