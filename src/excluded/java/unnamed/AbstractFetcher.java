/*
 * Builds a FetchResult by passing the request and extras to factory.create, rejecting a null
 * result through Preconditions.checkNotNullFromProvides before the cast.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import java.util.Map;

public abstract class AbstractFetcher implements Factory {

   public static FetchResult fetchResult(ResultFactory factory, ResultRequest request, Map extras) {
      return (FetchResult) Preconditions.checkNotNullFromProvides(factory.create(request, extras));
   }
}
