/*
 * Translates between enum constants and objects through two maps supplied at construction, one per
 * direction. A lookup that finds nothing throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;

// Converter for enums defined in object model and corresponding proto enums.
public final class EnumConverter {

  public final Map enumToObject;
  public final Map objectToEnum;

  public EnumConverter(Map enumToObject, Map objectToEnum, byte[] marker) {
    this.enumToObject = enumToObject;
    this.objectToEnum = objectToEnum;
  }

  public static EnumConverterBuilder builder() {
    return new EnumConverterBuilder(null);
  }

  /**
   * A key that is absent and a key mapped to null both end in the exception, so null is never
   * returned.
   */
  public Object toProto(Enum enumConstant) throws GeneralSecurityException {
    Object value = this.enumToObject.get(enumConstant);
    if (value != null) {
      return value;
    }
    throw new GeneralSecurityException(
        "Unable to convert proto enum: " + String.valueOf(enumConstant));
  }

  /**
   * The cast assumes objectToEnum holds only Enum values.
   */
  public Enum toEnum(Object object) throws GeneralSecurityException {
    Enum protoEnum =
        (Enum)
            this.objectToEnum.get(
                object);
    if (protoEnum != null) {
      return protoEnum;
    }
    throw new GeneralSecurityException("Unable to convert object enum: " + String.valueOf(object));
  }
}
