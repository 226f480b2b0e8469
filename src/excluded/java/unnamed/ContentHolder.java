/*
 * Holds a single v39 value, set once in the constructor and read back.
 */
package unnamed;

public final class ContentHolder {
    public final v39 content;

    public ContentHolder(v39 content) {
        this.content = content;
    }

    public final v39 getContent() {
        return this.content;
    }
}
