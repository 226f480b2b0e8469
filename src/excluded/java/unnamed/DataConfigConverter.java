/*
 * Runs the input through DataConfigMapper and returns the result of
 * NullChecks2.checkProvidesReturn, cast to DataConfigTransform.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class DataConfigConverter implements Factory {

    public static DataConfigTransform convert(DataConfigInput input) {
        return (DataConfigTransform) NullChecks2.checkProvidesReturn(DataConfigMapper.INSTANCE.map(input));
    }
}
