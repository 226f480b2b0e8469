package unnamed;

import com.peltador.android.internal.auth.scoop.GraphQLEnvironment;

import java.util.Iterator;

import kotlin.text.StringsKt;

public abstract class EnvironmentResolver {
    /**
     * Returns the first environment in entry order for which both e0 checks on the pattern pass.
     * Returns null when none does.
     */
    public static final GraphQLEnvironment resolveEnvironment(String pattern) {
        Iterator<GraphQLEnvironment> iterator = GraphQLEnvironment.getEntries().iterator();
        while (iterator.hasNext()) {
            GraphQLEnvironment environment = iterator.next();
            if (StringsKt.e0(pattern, "samizdat-graphql", false, 2, null)
                    && StringsKt.e0(pattern, environment.getKey(), false, 2, null)) {
                return environment;
            }
        }
        return null;
    }
}
