package unnamed;

import com.peltador.android.api.cms.SectionFront;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the section front's JSON adapter, which the section-front persister (case 402)
 * stores fronts with: the shared Moshi's adapter for SectionFront.
 */
public final class SectionFrontAdapterFactory implements Factory<JsonAdapter<SectionFront>> {
  private final Provider<Moshi> moshiProvider;

  public SectionFrontAdapterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<SectionFront> get() {
    return provide(moshiProvider.get());
  }

  public static SectionFrontAdapterFactory create(Provider<Moshi> moshiProvider) {
    return new SectionFrontAdapterFactory(moshiProvider);
  }

  public static JsonAdapter<SectionFront> provide(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(moshi.adapter(SectionFront.class));
  }
}
