/*
 * Declares conversion from an Object to a String key and back, through s3k and ke6 arguments.
 */
package unnamed;

public interface MediaKeyResolver extends KeyResolver {
    String resolveKey(s3k serializer, Object value);

    Object resolveValue(ke6 deserializer, String encoded);
}
