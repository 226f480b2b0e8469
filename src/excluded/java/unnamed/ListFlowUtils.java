/*
 * Builds a ValueMapper2 whose mapping step checks a list. The given function produces the list,
 * each non-null item must pass the Filter, and the result is a copy of the list, or null when it
 * is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ListFlowUtils {

    public static Object filterValues(
            Function2 listMapper,
            Filter filter,
            Object values) {

        Object mappedObject = listMapper.invoke(filter, values);
        List mapped = (List) mappedObject;

        int size = mapped.size();

        for (int i = 0; i < size; i++) {

            Object item = mapped.get(i);

            // Null items pass without consulting the filter. The first non-null item the filter
            // rejects is reported through ArgumentChecks3.throwInvalidArgument, with its index and
            // the item itself.
            if (!(item == null
                    || filter.accept(item))) {

                ArgumentChecks3.throwInvalidArgument(
                        "item at index ",
                        i,
                        " can't be saved: ",
                        item);

                return null;
            }
        }

        // A non-empty result is copied into a new ArrayList, so later changes to the mapped list
        // don't reach it. An empty list comes back as null.
        if (!mapped.isEmpty()) {
            return new ArrayList(mapped);
        }

        return null;
    }

    public static final ValueMapper2 createFlow(
            final Function2 function,
            Function1 third) {

        // Adapts function to the filterValues signature by casting the first argument to Filter; a
        // non-Filter argument throws ClassCastException when the mapper runs.
        Function2 mapper = (listManager, values) ->
                filterValues(
                        function,
                        (Filter) listManager,
                        values);

        // third is checked against arity 1 before being handed to FlowUtils.valueMapper as the
        // second function.
        Object arityChecked =
                Functions.requireArity(third, 1);

        return FlowUtils.valueMapper(
                mapper,
                (Function1) arityChecked);
    }
}
