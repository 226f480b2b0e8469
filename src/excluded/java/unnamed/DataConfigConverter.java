package unnamed;

public abstract class DataConfigConverter implements AdRegistry {

    /**
     * The mapper's result goes through NullChecks2.checkProvidesReturn before the cast.
     */
    public static DataConfigTransform convert(DataConfigInput input) {
        return (DataConfigTransform) NullChecks2.checkProvidesReturn(DataConfigMapper.INSTANCE.map(input));
    }
}
