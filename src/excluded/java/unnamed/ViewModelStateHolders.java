/*
 * Two static StateHolders are built when the class loads by ComposeStateUtils.create, each given a
 * factory, and are exposed through getters.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ViewModelStateHolders {
    public static final StateHolder primaryHolder = ComposeStateUtils.create(null, new Function0() {
        @Override
        public final Object invoke() {
            return primaryHolder$lambda$0();
        }
    }, 1, null);

    public static final StateHolder secondaryHolder = ComposeStateUtils.create(null, new Function0() {
        @Override
        public final Object invoke() {
            return secondaryHolder$lambda$1();
        }
    }, 1, null);


    /**
     * Factory handed to create for primaryHolder; it always returns null, as does the one for
     * secondaryHolder.
     */
    public static State2 primaryHolder$lambda$0() {
        return null;
    }

    public static State2 secondaryHolder$lambda$1() {
        return null;
    }

    public static final StateHolder getPrimaryHolder() {
        return primaryHolder;
    }

    public static final StateHolder getSecondaryHolder() {
        return secondaryHolder;
    }

}
