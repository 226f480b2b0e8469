package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Pairs a string tag with a two-argument function, both fixed at construction.
 */
public final class TaggedAction {

    public final Function2 action;
    public final String tag;

    public TaggedAction(String s, Function2 function2) {

        super();
        this.tag = s;
        this.action = function2;
    }
}
