/*
 * Maps a value, either on its own or together with a Filter.
 */
package unnamed;

public interface ValueMapper2 {
    Object map(Object value);

    Object mapWith(Filter filter, Object value);
}
