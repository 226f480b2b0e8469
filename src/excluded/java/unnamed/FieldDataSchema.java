/*
 * Abstract per-message operations for one field-data part: sizing in two forms, merging, freezing,
 * creating instances, and writing through a FieldWriter.
 */
package unnamed;

public abstract class FieldDataSchema {
   public abstract int getSerializedSize(Object message);

   public abstract int getSerializedSizeLite(Object message);

   public abstract Object mergeFields(Object target, Object source);

   public abstract void makeImmutable(Object message);

   public abstract Object newInstance(Object message);

   public abstract void mergeInto(Object target, Object source);

   public abstract void writeTo(Object message, FieldWriter writer);
}
