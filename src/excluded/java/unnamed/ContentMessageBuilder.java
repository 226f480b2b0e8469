/*
 * Fluent builder that fills a ContentMessage, starting from its default instance. Each setter
 * first makes sure the held instance may be written, then stores one field through a static
 * ContentMessage setter and returns this builder so calls can be chained.
 */
package unnamed;

public final class ContentMessageBuilder extends ProtoBuilderBase implements ConfigOrBuilder {
    /**
     * The access argument is not used; every builder starts from the default instance.
     */
    public ContentMessageBuilder(ConstructorAccess access) {
        super(ContentMessage.getDefaultInstance());
    }

    public final ContentMessageBuilder setName(String s) {
        // copyOnWrite runs before the write so the change lands on a fresh copy rather than on
        // what an earlier build produced; clearing the flag lets later setters skip the copy until
        // the next build.
        if(this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ContentMessage.setName((ContentMessage)this.instance, s);
        return this;
    }

    public final ContentMessageBuilder setDescription(String s) {
        if(this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ContentMessage.setDescription((ContentMessage)this.instance, s);
        return this;
    }

    public final ContentMessageBuilder setUrl(String s) {
        if(this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ContentMessage.setUrl((ContentMessage)this.instance, s);
        return this;
    }

    public final ContentMessageBuilder setTimestamp(long timestamp) {
        if(this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ContentMessage.setTimestamp((ContentMessage)this.instance, timestamp);
        return this;
    }

    public final ContentMessageBuilder setType(String s) {
        if(this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }

        ContentMessage.setType((ContentMessage)this.instance, s);
        return this;
    }
}
