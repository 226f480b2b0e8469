package unnamed;

/**
 * Dagger's factory of the activity graph's section-menu binding: the activity's section metadata
 * provider, handed on as it is. Nothing reads the binding.
 */
public final class SectionMenuModule {
  private SectionMenuModule() {
  }

  public static <T> T provide(T sectionMetadataProvider) {
    return sectionMetadataProvider;
  }
}
