package unnamed;

public abstract class DefaultFactoryHolder {
    /**
     * A single shared instance, created when this class is first loaded.
     */
    public static final DefaultFactory instance = new DefaultFactory();
}
