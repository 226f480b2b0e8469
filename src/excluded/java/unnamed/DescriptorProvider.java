/*
 * Declares lookups for contributed descriptors and classifiers. A static helper fills in default
 * arguments for getContributedDescriptors.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface DescriptorProvider {

  Collection getContributedDescriptors(
      xc6 kindFilter,
      Function1 nameFilter
  );

  Classifier getContributedClassifier(DescriptorName name, LookupSite location);

  abstract class ContributedDescriptorsDefaults {
    public static Collection getContributedDescriptorsDefault(
        DescriptorProvider descriptorProvider,
        xc6 descriptorKindFilter,
        Function1 function1,
        int i,
        Object obj
    ) {
      // Only a null obj takes the default path. Otherwise the call is reported through DebugLog
      // and null is returned.
      if (obj == null) {
        // Bit 1 of i replaces the kind filter with xc6.o, and bit 2 replaces the name filter with
        // allNamesFilter(). For example, i = 2 keeps the given kind filter and swaps only the name
        // filter.
        if ((i & 1) != 0) {
          descriptorKindFilter =
              xc6.o;
        }

        if ((i & 2) != 0) {
          function1 =
              MemberScope3.repository.allNamesFilter();
        }

        return descriptorProvider.getContributedDescriptors(
            descriptorKindFilter,
            function1
        );
      }

      DebugLog.reportUnsupported(
										"Super calls with default arguments not supported in this target, function: "
                        + "getContributedDescriptors");
                return null;
    }
  }
}
