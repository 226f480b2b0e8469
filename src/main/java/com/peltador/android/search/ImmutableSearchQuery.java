package com.peltador.android.search;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.peltador.android.api.search.SearchOption;

import java.util.ArrayList;

import com.google.common.primitives.Booleans;

/**
 * Immutable implementation of {@link SearchQuery}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSearchQuery.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableSearchQuery.copyOf()}.
 */
@SuppressWarnings("all")
public final class ImmutableSearchQuery extends SearchQuery {
  /**
   * These four fields are final. They are filled either through LazyAttributes from a builder or
   * directly by the with* copies.
   */
  private final String query;
  private final int searchIndex;
  private final SearchOption.SortValue sortValue;
  private final boolean incrementOnComplete;

  /**
   * Builder values are seeded into lazyAttributes first. Every attribute the builder did not set
   * then falls back to the SearchQuery default when it is read below. A null query or sortValue
   * means unset, because the builder setters reject null.
   */
  private ImmutableSearchQuery(Builder builder) {
    if (builder.query != null) {
      lazyAttributes.initQuery(builder.query);
    }
    if (builder.isSearchIndexSet()) {
      lazyAttributes.initSearchIndex(builder.searchIndex);
    }
    if (builder.isIncrementOnCompleteSet()) {
      lazyAttributes.initIncrementOnComplete(builder.incrementOnComplete);
    }
    if (builder.sortValue != null) {
      lazyAttributes.initSortValue(builder.sortValue);
    }
    // Each read resolves one attribute. A default that reads another attribute sees the seeded
    // builder values, or resolves that attribute on the spot.
    this.query = lazyAttributes.getQuery();
    this.searchIndex = lazyAttributes.getSearchIndex();
    this.incrementOnComplete = lazyAttributes.getIncrementOnComplete();
    this.sortValue = lazyAttributes.getSortValue();
    // Once this is null, the public getters read the final fields instead of resolving.
    this.lazyAttributes = null;
  }

  /**
   * Used only by the with* methods. The caller passes values that are already non-null and
   * resolved, so no defaults or cycle checks run.
   */
  private ImmutableSearchQuery(
      String query,
      int searchIndex,
      SearchOption.SortValue sortValue,
      boolean incrementOnComplete) {
    this.query = query;
    this.searchIndex = searchIndex;
    this.sortValue = sortValue;
    this.incrementOnComplete = incrementOnComplete;
    this.lazyAttributes = null;
  }

  /**
   * Non-null only while the builder constructor runs. The public getters read it once into a local
   * and check it.
   */
  private transient volatile LazyAttributes lazyAttributes = new LazyAttributes();

  /**
   * Resolves attribute values during construction, falling back to the defaults of {@link SearchQuery}
   * and detecting initializer cycles.
   */
  private final class LazyAttributes {
    private String query;

    /**
     * State codes are 0 for unresolved, -1 for resolving and 1 for known. The same scheme is used
     * for all four attributes.
     */
    private int queryState;

    @SuppressWarnings("FieldCanBeLocal")
    void initQuery(String query) {
      this.query = query;
      queryState = 1;
    }

    String getQuery() {
      if (queryState == 0) {
        // The attribute is marked as resolving before the default is called. A default that
        // reaches this attribute again then throws instead of recursing without end.
        queryState = -1;
        String relink = ImmutableSearchQuery.super.getQuery();
        // A null from the default fails here with a NullPointerException naming "query". The build
        // is aborted rather than storing null.
        query = Preconditions.checkNotNull(relink, "query");
        queryState = 1;
      } else if (queryState == -1) {
        throw new IllegalStateException(describeCycle());
      }
      return query;
    }

    private int searchIndex;

    private int searchIndexState;

    @SuppressWarnings("FieldCanBeLocal")
    void initSearchIndex(int searchIndex) {
      this.searchIndex = searchIndex;
      searchIndexState = 1;
    }

    int getSearchIndex() {
      if (searchIndexState == 0) {
        searchIndexState = -1;
        // An int default cannot be null, so no check is needed. The same holds for
        // incrementOnComplete.
        searchIndex = ImmutableSearchQuery.super.getSearchIndex();
        searchIndexState = 1;
      } else if (searchIndexState == -1) {
        throw new IllegalStateException(describeCycle());
      }
      return searchIndex;
    }

    private SearchOption.SortValue sortValue;

    private int sortValueState;

    @SuppressWarnings("FieldCanBeLocal")
    void initSortValue(SearchOption.SortValue sortValue) {
      this.sortValue = sortValue;
      sortValueState = 1;
    }

    SearchOption.SortValue getSortValue() {
      if (sortValueState == 0) {
        sortValueState = -1;
        SearchOption.SortValue relink = ImmutableSearchQuery.super.getSortValue();
        // A null default sortValue fails here, just as a null query does.
        sortValue = Preconditions.checkNotNull(relink, "sortValue");
        sortValueState = 1;
      } else if (sortValueState == -1) {
        throw new IllegalStateException(describeCycle());
      }
      return sortValue;
    }

    private boolean incrementOnComplete;

    private int incrementOnCompleteState;

    @SuppressWarnings("FieldCanBeLocal")
    void initIncrementOnComplete(boolean incrementOnComplete) {
      this.incrementOnComplete = incrementOnComplete;
      incrementOnCompleteState = 1;
    }

    boolean getIncrementOnComplete() {
      if (incrementOnCompleteState == 0) {
        incrementOnCompleteState = -1;
        incrementOnComplete = ImmutableSearchQuery.super.isIncrementOnComplete();
        incrementOnCompleteState = 1;
      } else if (incrementOnCompleteState == -1) {
        throw new IllegalStateException(describeCycle());
      }
      return incrementOnComplete;
    }

    /**
     * Lists every attribute still marked -1, for example "...form cycle[query, sortValue]".
     */
    private String describeCycle() {
      final ArrayList<String> attributes = Lists.newArrayList();
      if (queryState == -1) attributes.add("query");
      if (searchIndexState == -1) attributes.add("searchIndex");
      if (incrementOnCompleteState == -1) attributes.add("incrementOnComplete");
      if (sortValueState == -1) attributes.add("sortValue");
      return "Cannot build SearchQuery, attribute initializers form cycle" + attributes;
    }
  }

  /**
   * @return The value of the {@code query} attribute
   */
  @Override
  public String getQuery() {
    LazyAttributes attributes = lazyAttributes;
    return attributes != null
        ? attributes.getQuery()
        : this.query;
  }

  /**
   * @return The value of the {@code searchIndex} attribute
   */
  @Override
  public int getSearchIndex() {
    LazyAttributes attributes = lazyAttributes;
    return attributes != null
        ? attributes.getSearchIndex()
        : this.searchIndex;
  }

  /**
   * @return The value of the {@code sortValue} attribute
   */
  @Override
  public SearchOption.SortValue getSortValue() {
    LazyAttributes attributes = lazyAttributes;
    return attributes != null
        ? attributes.getSortValue()
        : this.sortValue;
  }

  /**
   * @return The value of the {@code incrementOnComplete} attribute
   */
  @Override
  public boolean isIncrementOnComplete() {
    LazyAttributes attributes = lazyAttributes;
    return attributes != null
        ? attributes.getIncrementOnComplete()
        : this.incrementOnComplete;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSearchQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSearchQuery
        && equalTo((ImmutableSearchQuery) another);
  }

  private boolean equalTo(ImmutableSearchQuery another) {
    // query and sortValue are never null after construction, so equals is called on them directly.
    return query.equals(another.query)
        && searchIndex == another.searchIndex
        && incrementOnComplete == another.incrementOnComplete
        && sortValue.equals(another.sortValue);
  }

  /**
   * Computes a hash code from attributes: {@code query}, {@code searchIndex}, {@code incrementOnComplete}, {@code sortValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Multiplies by 33 and adds each attribute in turn, since h += (h << 5) + x equals h * 33 + x.
    // The first step gives 5381 * 33 + query.hashCode() = 177573 + query.hashCode(). Overflow
    // wraps silently.
    int h = 5381;
    h += (h << 5) + query.hashCode();
    h += (h << 5) + searchIndex;
    h += (h << 5) + Booleans.hashCode(incrementOnComplete);
    h += (h << 5) + sortValue.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SearchQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The output has the form SearchQuery{query=..., searchIndex=0, incrementOnComplete=false,
    // sortValue=...}.
    return MoreObjects.toStringHelper("SearchQuery")
        .omitNullValues()
        .add("query", query)
        .add("searchIndex", searchIndex)
        .add("incrementOnComplete", incrementOnComplete)
        .add("sortValue", sortValue)
        .toString();
  }

  /**
   * Creates a builder for {@link ImmutableSearchQuery ImmutableSearchQuery}.
   * <pre>
   * ImmutableSearchQuery.builder()
   *    .query(String) // optional {@link SearchQuery#getQuery() query}
   *    .searchIndex(int) // optional {@link SearchQuery#getSearchIndex() searchIndex}
   *    .sortValue(com.peltador.android.api.search.SearchOption.SortValue) // optional {@link SearchQuery#getSortValue() sortValue}
   *    .incrementOnComplete(boolean) // optional {@link SearchQuery#isIncrementOnComplete() incrementOnComplete}
   *    .build();
   * </pre>
   * @return A new ImmutableSearchQuery builder
   */
  public static ImmutableSearchQuery.Builder builder() {
    return new ImmutableSearchQuery.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSearchQuery ImmutableSearchQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Bit 0x1 marks searchIndex as set and bit 0x2 marks incrementOnComplete. Primitives have no
     * null to stand for unset, while query and sortValue use null for that.
     */
    private long initBits;

    private String query;
    private int searchIndex;
    private SearchOption.SortValue sortValue;
    private boolean incrementOnComplete;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SearchQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SearchQuery instance) {
      // Every attribute is copied, so an instance built from this has no defaults left to resolve.
      Preconditions.checkNotNull(instance, "instance");
      query(instance.getQuery());
      searchIndex(instance.getSearchIndex());
      incrementOnComplete(instance.isIncrementOnComplete());
      sortValue(instance.getSortValue());
      return this;
    }

    /**
     * Initializes the value for the {@link SearchQuery#getQuery() query} attribute.
     * @param query The value for query 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder query(String query) {
      // Null is rejected here so that a null field can only mean "not set".
      this.query = Preconditions.checkNotNull(query, "query");
      return this;
    }

    /**
     * Initializes the value for the {@link SearchQuery#getSearchIndex() searchIndex} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SearchQuery#getSearchIndex() searchIndex}.</em> 
     * @param searchIndex The value for searchIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder searchIndex(int searchIndex) {
      this.searchIndex = searchIndex;
      initBits |= 0x1L;
      return this;
    }

    /**
     * Initializes the value for the {@link SearchQuery#getSortValue() sortValue} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SearchQuery#getSortValue() sortValue}.</em> 
     * @param sortValue The value for sortValue 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder sortValue(SearchOption.SortValue sortValue) {
      this.sortValue = Preconditions.checkNotNull(sortValue, "sortValue");
      return this;
    }

    /**
     * Initializes the value for the {@link SearchQuery#isIncrementOnComplete() incrementOnComplete} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SearchQuery#isIncrementOnComplete() incrementOnComplete}.</em> 
     * @param incrementOnComplete The value for incrementOnComplete 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder incrementOnComplete(boolean incrementOnComplete) {
      this.incrementOnComplete = incrementOnComplete;
      initBits |= 0x2L;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSearchQuery ImmutableSearchQuery}.
     * @return An immutable instance of SearchQuery
     */
    public ImmutableSearchQuery build() {
      // This can throw IllegalStateException when attribute defaults form a cycle. It can throw
      // NullPointerException when a query or sortValue default returns null.
      return new ImmutableSearchQuery(this);
    }

    private boolean isIncrementOnCompleteSet() {
      return (initBits & 0x2L) != 0;
    }

    private boolean isSearchIndexSet() {
      return (initBits & 0x1L) != 0;
    }
  }

  /**
   * Copy of this instance with a new value for the {@code query} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for query
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSearchQuery withQuery(String value) {
    String newValue = Preconditions.checkNotNull(value, "query");
    // An equal query returns this unchanged, with no new instance.
    if (this.query.equals(newValue)) return this;
    return new ImmutableSearchQuery(newValue, this.searchIndex, this.sortValue, this.incrementOnComplete);
  }

  /**
   * Copy of this instance with a new value for the {@code searchIndex} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for searchIndex
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSearchQuery withSearchIndex(int value) {
    if (this.searchIndex == value) return this;
    return new ImmutableSearchQuery(this.query, value, this.sortValue, this.incrementOnComplete);
  }

  /**
   * Copy of this instance with a new value for the {@code sortValue} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sortValue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSearchQuery withSortValue(SearchOption.SortValue value) {
    SearchOption.SortValue newValue = Preconditions.checkNotNull(value, "sortValue");
    // This is a reference comparison. A distinct but equal value still produces a new copy.
    if (this.sortValue == newValue) return this;
    return new ImmutableSearchQuery(this.query, this.searchIndex, newValue, this.incrementOnComplete);
  }

  /**
   * Copy of this instance with a new value for the {@code incrementOnComplete} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for incrementOnComplete
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSearchQuery withIncrementOnComplete(boolean value) {
    if (this.incrementOnComplete == value) return this;
    return new ImmutableSearchQuery(this.query, this.searchIndex, this.sortValue, value);
  }

  /**
   * Creates an immutable copy of a {@link SearchQuery} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SearchQuery instance
   */
  public static ImmutableSearchQuery copyOf(SearchQuery instance) {
    // An instance that is already immutable is returned as is, not copied.
    if (instance instanceof ImmutableSearchQuery) {
      return (ImmutableSearchQuery) instance;
    }
    return ImmutableSearchQuery.builder()
        .from(instance)
        .build();
  }
}
