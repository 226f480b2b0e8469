package unnamed;

import com.peltador.android.api.cms.SectionFront;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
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
    return Preconditions.checkNotNullFromProvides(new LazyAdapter(moshi));
  }

  /**
   * Looks Moshi's SectionFront adapter up when a front is first read or written, not when the graph
   * builds the persister: the screens that take the persister (the ribbon's search) are built
   * before any front is stored.
   */
  private static final class LazyAdapter extends JsonAdapter<SectionFront> {
    private final Moshi moshi;
    private volatile JsonAdapter<SectionFront> delegate;

    LazyAdapter(Moshi moshi) {
      this.moshi = moshi;
    }

    private JsonAdapter<SectionFront> delegate() {
      JsonAdapter<SectionFront> adapter = delegate;
      if (adapter == null) {
        adapter = moshi.adapter(SectionFront.class);
        delegate = adapter;
      }
      return adapter;
    }

    @Override
    public SectionFront fromJson(JsonReader reader) throws java.io.IOException {
      return delegate().fromJson(reader);
    }

    @Override
    public void toJson(JsonWriter writer, SectionFront value) throws java.io.IOException {
      delegate().toJson(writer, value);
    }
  }
}
