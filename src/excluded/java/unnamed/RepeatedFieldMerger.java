/*
 * Handles repeated-list fields at a raw memory offset: clearField makes the list immutable, and
 * copyField merges the source list into the target.
 */
package unnamed;

public final class RepeatedFieldMerger extends MemoryAccessor2 {
   public RepeatedFieldMerger(ProtoAccessMarker marker) {
      super((ProtoAccessMarker)null);
   }

   @Override
   public final void clearField(Object target, long offset) {
      ((RepeatedList)UnsafeAccess.getObject(target, offset)).makeImmutable();
   }

   @Override
   public final void copyField(Object target, Object source, long offset) {
      RepeatedList targetList = (RepeatedList)UnsafeAccess.getObject(target, offset);
      RepeatedList sourceList = (RepeatedList)UnsafeAccess.getObject(source, offset);
      int targetSize = targetList.size();
      int sourceSize = sourceList.size();
      // An empty target takes the source list object itself, and an empty source leaves the target
      // as it is; either way the chosen list is written back at the same offset.
      if (targetSize > 0) {
         if (sourceSize > 0) {
            RepeatedList merged = targetList;
            if (!targetList.isModifiable()) {
               // An unmodifiable target is copied first, sized for both lists, e.g. sizes 2 and 3
               // give capacity 5.
               merged = targetList.mutableCopyWithCapacity(targetSize + sourceSize);
            }

            merged.addAll(sourceList);
            targetList = merged;
         }

         source = targetList;
      } else {
         source = sourceList;
      }

      UnsafeAccess.putObject(target, offset, source);
   }
}
