/*
 * Holds one shared Function1 that creates a new ResultFragment and sets the given listener on it.
 * getConverter and defaultFragmentFactory both return that same function object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ConverterFunctions {
    /**
     * Only the function object is shared; each call to it builds a new fragment.
     */
    public static final Function1<FragmentListener, ResultFragment> converter = ConverterFunctions::createResultFragment;

    public static ResultFragment createResultFragment(FragmentListener fragmentListener) {
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.setListener(fragmentListener);
        return resultFragment;
    }

    public static final Function1 getConverter() {
        return converter;
    }

    /** The Google sign-in provider's name for {@link #converter}. */
    public static final Function1<FragmentListener, ResultFragment> defaultFragmentFactory() {
        return converter;
    }
}
