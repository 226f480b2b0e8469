package unnamed;

import dagger.internal.Preconditions;

/**
 * Dagger's factory of the build variant's name the graph binds (buildVariantName()), from the two
 * strings the graph hands it: the non-blank ones joined with a dash, in the graph's order.
 */
public final class BuildVariantNameFactory {
  private BuildVariantNameFactory() {
  }

  public static String provide(String apiKey, String environmentName) {
    StringBuilder name = new StringBuilder();
    for (String part : new String[] {apiKey, environmentName}) {
      if (part != null && !part.trim().isEmpty()) {
        if (name.length() > 0) {
          name.append('-');
        }
        name.append(part.trim());
      }
    }
    return Preconditions.checkNotNullFromProvides(name.toString());
  }
}
