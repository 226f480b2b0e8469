package unnamed;

import com.peltador.android.internal.auth.scoop.GraphQLEnvironment;

import java.util.Iterator;

import kotlin.text.StringsKt;

public abstract class EnvironmentResolver {
    /**
     * Returns the first environment in entry order for which the pattern contains both "samizdat-graphql" and its key.
     * Returns null when none does.
     */
    public static final GraphQLEnvironment resolveEnvironment(String pattern) {
        Iterator<GraphQLEnvironment> iterator = GraphQLEnvironment.getEntries().iterator();
        while (iterator.hasNext()) {
            GraphQLEnvironment environment = iterator.next();
            if (StringsKt.contains(pattern, "samizdat-graphql", false)
                    && StringsKt.contains(pattern, environment.getKey(), false)) {
                return environment;
            }
        }
        return null;
    }
}
