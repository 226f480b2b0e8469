/*
 * Abstract builder whose setters each return the builder so calls chain, ending in build(), which
 * yields a ConfigImpl.
 */
package unnamed;

public abstract class ConfigBuilder2 {
    public abstract ConfigImpl build();

    public abstract ConfigBuilder2 setEnabled(boolean z);

    public abstract ConfigBuilder2 setLevel(int i);

    public abstract ConfigBuilder2 setLimit(int i);
}
