/*
 * Declares two continuation-taking fetches for a surface name: one returns the personalized
 * composition data and the other the generic composition data. Each has a static default helper
 * that substitutes "shows_tab" when bit 0 of the mask is set.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ShowsRepository {
   RepositoryCompanion Companion = RepositoryCompanion.INSTANCE;

   Object fetchComposition(String surfaceName, Continuation<? super PersonalizedCompositionQuery.Data2> continuation);

   /**
    * Bit 0 of the mask marks surfaceName as omitted, so mask 1 replaces any passed name with
    * "shows_tab". A non-null handler makes the helper throw through ThrowHelper, and null is
    * returned only if that call returns.
    */
   static Object fetchComposition$default(ShowsRepository repository, String surfaceName, Continuation continuation, int mask, Object handler) {
      if (handler == null) {
         if ((mask & 1) != 0) {
            surfaceName = "shows_tab";
         }

         return repository.fetchComposition(surfaceName, continuation);
      } else {
         ThrowHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: fetchComposition");
         return null;
      }
   }

   Object fetchGenericComposition(String surfaceName, Continuation<? super GetGenericPersonalizedCompositionQuery.Data> continuation);

   /**
    * Follows the same mask and handler rules as fetchComposition$default.
    */
   static Object fetchGenericComposition$default(ShowsRepository repository, String surfaceName, Continuation continuation, int mask, Object handler) {
      if (handler == null) {
         if ((mask & 1) != 0) {
            surfaceName = "shows_tab";
         }

         return repository.fetchGenericComposition(surfaceName, continuation);
      } else {
         ThrowHelper.throwUnsupported("Super calls with default arguments not supported in this target, function: fetchGenericComposition");
         return null;
      }
   }

   /**
    * Empty singleton exposed through the interface's Companion field.
    */
   final class RepositoryCompanion {
      public static final RepositoryCompanion INSTANCE = new RepositoryCompanion();
   }
}
