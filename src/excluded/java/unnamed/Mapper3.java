/*
 * Abstract mapping from one Descriptor to another, made by a Builder that is given a name.
 */
package unnamed;

public abstract class Mapper3 {

    public abstract static class Builder {
        public abstract Mapper3 build();

        public abstract Builder setName(String str);
    }

    public abstract Descriptor transform(Descriptor type);
}
