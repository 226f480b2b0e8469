/*
 * Provider whose get returns the delegate's lowerCaseKeywords result cast to Set; a value that is
 * not a Set fails that cast with a ClassCastException.
 */
package unnamed;

import java.util.Set;

public final class SetProvider2 implements ValueProvider {
    public final AdFormatInfo delegate;

    public SetProvider2(AdFormatInfo adLoaderBuilder) {
        this.delegate = adLoaderBuilder;
    }

    public static SetProvider2 of(AdFormatInfo adLoaderBuilder) {
        return new SetProvider2(adLoaderBuilder);
    }

    @Override
    public final Object get() {
        return (Set) delegate.lowerCaseKeywords();
    }
}
