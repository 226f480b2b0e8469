/*
 * Builds a FavoriteItem message, starting from its default instance and setting mode and item in
 * place.
 */
package unnamed;

public final class RequestBuilder extends ProtoBuilder implements Config1OrBuilder {
    public RequestBuilder(BuilderMarker marker) {
        super(FavoriteItem.getDefaultInstance());
    }

    public final RequestBuilder setMode(int mode) {
        // After a build, the instance is copied before writing and the flag is cleared, so later
        // setters write to the copy without copying again.
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        FavoriteItem.setMode((FavoriteItem) this.instance, mode);
        return this;
    }

    public final RequestBuilder setItem(ItemInfo item) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        FavoriteItem.setItem((FavoriteItem) this.instance, item);
        return this;
    }
}
