package com.peltador.android.bestsellers.vo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Every instance comes from the builder or a with* method, and both reject null strings. So
 * headlineDate, categoryName and summaryDate are never null, and books is always an ImmutableList.
 */
public final class ImmutableBookCategory implements BookCategory {
	private final String headlineDate;
	private final String categoryName;
	private final String summaryDate;
	private final int normalListSize;
	private final ImmutableList<Book> books;

	/**
	 * Private so that the null checks in the builder and the with* methods are the only way to
	 * create an instance; callers go through builder() or copyOf().
	 */
	private ImmutableBookCategory(String headlineDate, String categoryName, String summaryDate, int normalListSize,
			ImmutableList<Book> books) {
		this.headlineDate = headlineDate;
		this.categoryName = categoryName;
		this.summaryDate = summaryDate;
		this.normalListSize = normalListSize;
		this.books = books;
	}

	/**
	 * @return The value of the {@code books} attribute
	 */
	@Override
	public ImmutableList<Book> books() {
		return books;
	}

	/**
	 * @return The value of the {@code categoryName} attribute
	 */
	@Override
	public String categoryName() {
		return categoryName;
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableBookCategory} that have equal attribute values.
	 * 
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another)
			return true;
		return another instanceof ImmutableBookCategory && equalTo((ImmutableBookCategory) another);
	}

	/**
	 * Fields are compared without null guards because construction guarantees none is null. books
	 * compares element by element in order, so the same books in a different order are not equal.
	 */
	private boolean equalTo(ImmutableBookCategory another) {
		return headlineDate.equals(another.headlineDate) && categoryName.equals(another.categoryName)
				&& summaryDate.equals(another.summaryDate) && normalListSize == another.normalListSize
				&& books.equals(another.books);
	}

	/**
	 * Computes a hash code from attributes: {@code headlineDate}, {@code categoryName}, {@code summaryDate},
	 * {@code normalListSize}, {@code books}.
	 * 
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Each step computes h = h * 33 + field, since h + (h << 5) equals h * 33. Example: 5381 *
		// 33 = 177573, so after the first step h is 177573 + headlineDate.hashCode(). Overflow
		// wraps silently in int arithmetic, and reordering the steps changes every hash.
		int h = 5381;
		h += (h << 5) + headlineDate.hashCode();
		h += (h << 5) + categoryName.hashCode();
		h += (h << 5) + summaryDate.hashCode();
		h += (h << 5) + normalListSize;
		h += (h << 5) + books.hashCode();
		return h;
	}

	/**
	 * @return The value of the {@code headlineDate} attribute
	 */
	@Override
	public String headlineDate() {
		return headlineDate;
	}

	/**
	 * @return The value of the {@code normalListSize} attribute
	 */
	@Override
	public int normalListSize() {
		return normalListSize;
	}

	/**
	 * @return The value of the {@code summaryDate} attribute
	 */
	@Override
	public String summaryDate() {
		return summaryDate;
	}

	/**
	 * Prints the immutable value {@code BookCategory} with attribute values.
	 * 
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper("BookCategory").omitNullValues().add("headlineDate", headlineDate)
				.add("categoryName", categoryName).add("summaryDate", summaryDate)
				.add("normalListSize", normalListSize).add("books", books).toString();
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BookCategory#books() books} attribute. A
	 * reference equality check is used to prevent copying of the same value by returning {@code this}.
	 * 
	 * @param value
	 *            A new value for books
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBookCategory withBooks(Iterable<? extends Book> value) {
		// This is only a reference check, so an equal but distinct iterable still yields a new
		// instance. ImmutableList.copyOf throws NullPointerException on a null element.
		if (this.books == value)
			return this;
		ImmutableList<Book> newValue = ImmutableList.copyOf(value);
		return new ImmutableBookCategory(headlineDate, categoryName, summaryDate, normalListSize, newValue);
	}

	/**
	 * Unlike the Iterable overload, this always creates a new instance, even when the books are
	 * the same.
	 */
	public final ImmutableBookCategory withBooks(Book... values) {
		ImmutableList<Book> newValue = ImmutableList.copyOf(values);
		return new ImmutableBookCategory(headlineDate, categoryName, summaryDate, normalListSize, newValue);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BookCategory#categoryName() categoryName}
	 * attribute. An equals check is used to prevent copying of the same value by returning {@code this}.
	 * 
	 * @param value
	 *            A new value for categoryName (not null)
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBookCategory withCategoryName(String value) {
		// A null value fails equals and then throws in checkNotNull, so null is rejected rather
		// than stored.
		if (this.categoryName.equals(value))
			return this;
		String newValue = Preconditions.checkNotNull(value, "categoryName");
		return new ImmutableBookCategory(headlineDate, newValue, summaryDate, normalListSize, books);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BookCategory#headlineDate() headlineDate}
	 * attribute. An equals check is used to prevent copying of the same value by returning {@code this}.
	 * 
	 * @param value
	 *            A new value for headlineDate (not null)
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBookCategory withHeadlineDate(String value) {
		if (this.headlineDate.equals(value))
			return this;
		String newValue = Preconditions.checkNotNull(value, "headlineDate");
		return new ImmutableBookCategory(newValue, categoryName, summaryDate, normalListSize, books);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BookCategory#normalListSize() normalListSize}
	 * attribute. A value equality check is used to prevent copying of the same value by returning {@code this}.
	 * 
	 * @param value
	 *            A new value for normalListSize
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBookCategory withNormalListSize(int value) {
		// Any int is accepted here, including zero and negatives; there is no range check.
		if (this.normalListSize == value)
			return this;
		return new ImmutableBookCategory(headlineDate, categoryName, summaryDate, value, books);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BookCategory#summaryDate() summaryDate}
	 * attribute. An equals check is used to prevent copying of the same value by returning {@code this}.
	 * 
	 * @param value
	 *            A new value for summaryDate (not null)
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBookCategory withSummaryDate(String value) {
		if (this.summaryDate.equals(value))
			return this;
		String newValue = Preconditions.checkNotNull(value, "summaryDate");
		return new ImmutableBookCategory(headlineDate, categoryName, newValue, normalListSize, books);
	}

	/**
	 * Creates an immutable copy of a {@link BookCategory} value. Uses accessors to get values to initialize the new
	 * immutable instance. If an instance is already immutable, it is returned as is.
	 * 
	 * @param instance
	 *            The instance to copy
	 * @return A copied immutable BookCategory instance
	 */
	public static ImmutableBookCategory copyOf(BookCategory instance) {
		// A null instance fails this test and then throws NullPointerException in Builder.from.
		if (instance instanceof ImmutableBookCategory) {
			return (ImmutableBookCategory) instance;
		}
		return ImmutableBookCategory.builder().from(instance).build();
	}

	/**
	 * Creates a builder for {@link ImmutableBookCategory ImmutableBookCategory}.
	 * 
	 * {@code
	 * ImmutableBookCategory.builder()
	 *    .headlineDate(String) // required {@link BookCategory#headlineDate() headlineDate}
	 *    .categoryName(String) // required {@link BookCategory#categoryName() categoryName}
	 *    .summaryDate(String) // required {@link BookCategory#summaryDate() summaryDate}
	 *    .normalListSize(int) // required {@link BookCategory#normalListSize() normalListSize}
	 *    .books(Iterable&lt;? extends Book&gt;) // optional {@link BookCategory#books() books}
	 *    .build();
	 * }
	 * 
	 * @return A new ImmutableBookCategory builder
	 */
	public static ImmutableBookCategory.Builder builder() {
		return new ImmutableBookCategory.Builder();
	}

	/**
	 * Builds instances of {@link ImmutableBookCategory ImmutableBookCategory}. Initialize attributes and then invoke the
	 * {@link #build()} method to create an immutable instance.
	 * 
	 * <p>
	 * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead used
	 * immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * One bit per required attribute. initBits starts with all four set (0xf), and each setter
		 * clears its own bit, so build() succeeds only once all four have been set. books has no
		 * bit because an empty list is allowed.
		 */
		private static final long INIT_BIT_HEADLINE_DATE = 0x1L;
		private static final long INIT_BIT_CATEGORY_NAME = 0x2L;
		private static final long INIT_BIT_SUMMARY_DATE = 0x4L;
		private static final long INIT_BIT_NORMAL_LIST_SIZE = 0x8L;
		private long initBits = 0xfL;

		private String headlineDate;
		private String categoryName;
		private String summaryDate;
		private int normalListSize;
		private ImmutableList.Builder<Book> books = ImmutableList.builder();

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code BookCategory} instance. Regular attribute values
		 * will be replaced with those from the given instance; its books are added to the ones already collected.
		 * 
		 * @param instance
		 *            The instance from which to copy values
		 * @return {@code this} builder
		 */
		public final Builder from(BookCategory instance) {
			// Fails before any attribute is touched, so a null instance leaves the builder
			// unchanged.
			Preconditions.checkNotNull(instance, "instance");
			headlineDate(instance.headlineDate());
			categoryName(instance.categoryName());
			summaryDate(instance.summaryDate());
			normalListSize(instance.normalListSize());
			// Books are appended, not replaced, so calling from() twice with the same instance
			// doubles the list.
			addAllBooks(instance.books());
			return this;
		}

		/**
		 * Initializes the value for the {@link BookCategory#headlineDate() headlineDate} attribute.
		 * 
		 * @param headlineDate
		 *            The value for headlineDate
		 * @return {@code this} builder
		 */
		public final Builder headlineDate(String headlineDate) {
			this.headlineDate = Preconditions.checkNotNull(headlineDate, "headlineDate");
			initBits &= ~INIT_BIT_HEADLINE_DATE;
			return this;
		}

		/**
		 * Initializes the value for the {@link BookCategory#categoryName() categoryName} attribute.
		 * 
		 * @param categoryName
		 *            The value for categoryName
		 * @return {@code this} builder
		 */
		public final Builder categoryName(String categoryName) {
			this.categoryName = Preconditions.checkNotNull(categoryName, "categoryName");
			initBits &= ~INIT_BIT_CATEGORY_NAME;
			return this;
		}

		/**
		 * Initializes the value for the {@link BookCategory#summaryDate() summaryDate} attribute.
		 * 
		 * @param summaryDate
		 *            The value for summaryDate
		 * @return {@code this} builder
		 */
		public final Builder summaryDate(String summaryDate) {
			this.summaryDate = Preconditions.checkNotNull(summaryDate, "summaryDate");
			initBits &= ~INIT_BIT_SUMMARY_DATE;
			return this;
		}

		/**
		 * Initializes the value for the {@link BookCategory#normalListSize() normalListSize} attribute.
		 * 
		 * @param normalListSize
		 *            The value for normalListSize
		 * @return {@code this} builder
		 */
		public final Builder normalListSize(int normalListSize) {
			// The field defaults to 0, but the init bit keeps build() from using that default
			// unless normalListSize was called explicitly.
			this.normalListSize = normalListSize;
			initBits &= ~INIT_BIT_NORMAL_LIST_SIZE;
			return this;
		}

		/**
		 * Adds one element to {@link BookCategory#books() books} list.
		 * 
		 * @param element
		 *            A books element
		 * @return {@code this} builder
		 */
		public final Builder addBooks(Book element) {
			// ImmutableList.Builder throws NullPointerException on a null element.
			this.books.add(element);
			return this;
		}

		/**
		 * Adds elements to {@link BookCategory#books() books} list.
		 * 
		 * @param elements
		 *            An array of books elements
		 * @return {@code this} builder
		 */
		public final Builder addBooks(Book... elements) {
			this.books.add(elements);
			return this;
		}

		/**
		 * Sets or replaces all elements for {@link BookCategory#books() books} list.
		 * 
		 * @param elements
		 *            An iterable of books elements
		 * @return {@code this} builder
		 */
		public final Builder books(Iterable<? extends Book> elements) {
			// A fresh builder discards every book added earlier; this reset is what separates
			// books() from addAllBooks().
			this.books = ImmutableList.builder();
			return addAllBooks(elements);
		}

		/**
		 * Adds elements to {@link BookCategory#books() books} list.
		 * 
		 * @param elements
		 *            An iterable of books elements
		 * @return {@code this} builder
		 */
		public final Builder addAllBooks(Iterable<? extends Book> elements) {
			this.books.addAll(elements);
			return this;
		}

		/**
		 * Builds a new {@link ImmutableBookCategory ImmutableBookCategory}.
		 * 
		 * @return An immutable instance of BookCategory
		 * @throws java.lang.IllegalStateException
		 *             if any required attributes are missing
		 */
		public ImmutableBookCategory build() {
			// Setters may be called more than once; the last value wins and the bit stays cleared.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableBookCategory(headlineDate, categoryName, summaryDate, normalListSize, books.build());
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = Lists.newArrayList();
			// Missing names are listed in bit order. Example: with only headlineDate and
			// categoryName set, initBits is 0xc and the message names summaryDate and
			// normalListSize.
			if ((initBits & INIT_BIT_HEADLINE_DATE) != 0)
				attributes.add("headlineDate");
			if ((initBits & INIT_BIT_CATEGORY_NAME) != 0)
				attributes.add("categoryName");
			if ((initBits & INIT_BIT_SUMMARY_DATE) != 0)
				attributes.add("summaryDate");
			if ((initBits & INIT_BIT_NORMAL_LIST_SIZE) != 0)
				attributes.add("normalListSize");
			return "Cannot build BookCategory, some of required attributes are not set " + attributes;
		}
	}
}
