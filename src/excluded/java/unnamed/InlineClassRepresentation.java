/*
 * Immutable value that pairs the underlying property name and the underlying type of an inline
 * class, with a toString that lists both.
 */
package unnamed;

public final class InlineClassRepresentation extends Outcome2 {
   public final PropertyName underlyingPropertyName;
   public final ExtensionMarker underlyingType;

   public InlineClassRepresentation(PropertyName underlyingPropertyName, ExtensionMarker underlyingType) {
      // Both arguments are null-checked with getClass() before the superclass constructor runs, so
      // a null argument throws NullPointerException and no object is built.
      underlyingPropertyName.getClass();
      underlyingType.getClass();
      super(null);
      this.underlyingPropertyName = underlyingPropertyName;
      this.underlyingType = underlyingType;
   }

   public final PropertyName getUnderlyingPropertyName() {
      return this.underlyingPropertyName;
   }

   public final ExtensionMarker getUnderlyingType() {
      return this.underlyingType;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InlineClassRepresentation(underlyingPropertyName=");
      builder.append(this.underlyingPropertyName);
      builder.append(", underlyingType=");
      builder.append(this.underlyingType);
      builder.append(")");
      return builder.toString();
   }
}
