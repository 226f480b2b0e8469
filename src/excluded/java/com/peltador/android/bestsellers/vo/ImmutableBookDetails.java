package com.peltador.android.bestsellers.vo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Every path that sets title and author checks them for null, so equals and hashCode dereference
 * them directly. summary and imageURL are Guava Optionals rather than nullable strings.
 */
public final class ImmutableBookDetails implements BookDetails {
	private final String title;
	private final String author;
	private final Optional<String> summary;
	private final Optional<String> imageURL;

	/**
	 * Private; instances come only from the builder or the with* methods.
	 */
	private ImmutableBookDetails(String title, String author, Optional<String> summary, Optional<String> imageURL) {
		this.title = title;
		this.author = author;
		this.summary = summary;
		this.imageURL = imageURL;
	}

	/**
	 * @return The value of the {@code title} attribute
	 */
	@Override
	public String title() {
		return title;
	}

	/**
	 * @return The value of the {@code author} attribute
	 */
	@Override
	public String author() {
		return author;
	}

	/**
	 * @return The value of the {@code summary} attribute
	 */
	@Override
	public Optional<String> summary() {
		return summary;
	}

	/**
	 * @return The value of the {@code imageURL} attribute
	 */
	@Override
	public Optional<String> imageURL() {
		return imageURL;
	}

	/**
	 * This instance is equal to all instances of {@code ImmutableBookDetails} that have equal attribute values.
	 * 
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(Object another) {
		if (this == another)
			return true;
		return another instanceof ImmutableBookDetails && equalTo((ImmutableBookDetails) another);
	}

	/**
	 * Optional equality compares presence and the contained value, so an absent summary never
	 * equals a present one.
	 */
	private boolean equalTo(ImmutableBookDetails another) {
		return title.equals(another.title) && author.equals(another.author) && summary.equals(another.summary)
				&& imageURL.equals(another.imageURL);
	}

	/**
	 * Computes a hash code from attributes: {@code title}, {@code author}, {@code summary}, {@code imageURL}.
	 * 
	 * @return hashCode value
	 */
	@Override
	public int hashCode() {
		// Uses the same h = h * 33 + field scheme as the other value classes: after the title step
		// h is 177573 + title.hashCode(). The int arithmetic wraps on overflow, and field order
		// matters.
		int h = 5381;
		h += (h << 5) + title.hashCode();
		h += (h << 5) + author.hashCode();
		h += (h << 5) + summary.hashCode();
		h += (h << 5) + imageURL.hashCode();
		return h;
	}

	/**
	 * Prints the immutable value {@code BookDetails} with attribute values.
	 * 
	 * @return A string representation of the value
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper("BookDetails").omitNullValues().add("title", title).add("author", author)
				.add("summary", summary.g()).add("imageURL", imageURL.g()).toString();
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BookDetails#title() title} attribute. An
	 * equals check is used to prevent copying of the same value by returning {@code this}.
	 * 
	 * @param value
	 *            A new value for title (not null)
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBookDetails withTitle(String value) {
		// A null value fails equals and then throws in checkNotNull, so null is rejected rather
		// than stored.
		if (this.title.equals(value))
			return this;
		String newValue = Preconditions.checkNotNull(value, "title");
		return new ImmutableBookDetails(newValue, author, summary, imageURL);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link BookDetails#author() author} attribute. An
	 * equals check is used to prevent copying of the same value by returning {@code this}.
	 * 
	 * @param value
	 *            A new value for author (not null)
	 * @return A modified copy of the {@code this} object
	 */
	public final ImmutableBookDetails withAuthor(String value) {
		if (this.author.equals(value))
			return this;
		String newValue = Preconditions.checkNotNull(value, "author");
		return new ImmutableBookDetails(title, newValue, summary, imageURL);
	}

	/**
	 * Copy the current immutable object by setting an optional value for the {@link BookDetails#summary() summary}
	 * attribute. An equality check is used on the optional to prevent copying of the same value by returning
	 * {@code this}.
	 * 
	 * @param value
	 *            The value for summary
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableBookDetails withSummary(Optional<String> value) {
		// The Optional is compared by value, so a distinct but equal Optional still returns this.
		if (this.summary.equals(value))
			return this;
		return new ImmutableBookDetails(title, author, value, imageURL);
	}

	/**
	 * Copy the current immutable object by setting an optional value for the {@link BookDetails#summary() summary}
	 * attribute. An equality check is used on unboxed value to prevent copying of the same value by returning
	 * {@code this}.
	 * 
	 * @param value
	 *            The value for summary
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableBookDetails withSummary(String value) {
		// The string is wrapped before the comparison so that it is checked in the same Optional
		// form the field holds.
		Optional<String> newValue = Optional.e(value);
		if (this.summary.equals(newValue))
			return this;
		return new ImmutableBookDetails(title, author, newValue, imageURL);
	}

	/**
	 * Copy the current immutable object by setting an optional value for the {@link BookDetails#imageURL() imageURL}
	 * attribute. An equality check is used on the optional to prevent copying of the same value by returning
	 * {@code this}.
	 * 
	 * @param value
	 *            The value for imageURL
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableBookDetails withImageURL(Optional<String> value) {
		if (this.imageURL.equals(value))
			return this;
		return new ImmutableBookDetails(title, author, summary, value);
	}

	/**
	 * Copy the current immutable object by setting an optional value for the {@link BookDetails#imageURL() imageURL}
	 * attribute. An equality check is used on unboxed value to prevent copying of the same value by returning
	 * {@code this}.
	 * 
	 * @param value
	 *            The value for imageURL
	 * @return A modified copy of {@code this} object
	 */
	public final ImmutableBookDetails withImageURL(String value) {
		// The string is wrapped before the comparison so that it is checked in the same Optional
		// form the field holds.
		Optional<String> newValue = Optional.e(value);
		if (this.imageURL.equals(newValue))
			return this;
		return new ImmutableBookDetails(title, author, summary, newValue);
	}

	/**
	 * Creates an immutable copy of a {@link BookDetails} value. Uses accessors to get values to initialize the new
	 * immutable instance. If an instance is already immutable, it is returned as is.
	 * 
	 * @param instance
	 *            The instance to copy
	 * @return A copied immutable BookDetails instance
	 */
	public static ImmutableBookDetails copyOf(BookDetails instance) {
		// A null instance fails this test and then throws NullPointerException in Builder.from.
		if (instance instanceof ImmutableBookDetails) {
			return (ImmutableBookDetails) instance;
		}
		return ImmutableBookDetails.builder().from(instance).build();
	}

	/**
	 * Creates a builder for {@link ImmutableBookDetails ImmutableBookDetails}.
	 * 
	 * {@code
	 * ImmutableBookDetails.builder()
	 *    .title(String) // required {@link BookDetails#title() title}
	 *    .author(String) // required {@link BookDetails#author() author}
	 *    .summary(String) // optional {@link BookDetails#summary() summary}
	 *    .imageURL(String) // optional {@link BookDetails#imageURL() imageURL}
	 *    .build();
	 * }
	 * 
	 * @return A new ImmutableBookDetails builder
	 */
	public static ImmutableBookDetails.Builder builder() {
		return new ImmutableBookDetails.Builder();
	}

	/**
	 * Builds instances of {@link ImmutableBookDetails ImmutableBookDetails}. Initialize attributes and then invoke the
	 * {@link #build()} method to create an immutable instance.
	 * 
	 * <p>
	 * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead used
	 * immediately to create instances.</em>
	 */
	public static final class Builder {
		/**
		 * Only title and author are required, so two bits give a start value of 0x3. The optionals
		 * need no bit because they default to absent.
		 */
		private static final long INIT_BIT_TITLE = 0x1L;
		private static final long INIT_BIT_AUTHOR = 0x2L;
		private long initBits = 0x3L;

		private String title;
		private String author;
		/**
		 * An instance built without ever setting the optionals therefore holds absent values, so
		 * build() needs no check for them.
		 */
		private Optional<String> summary = Optional.absent();
		private Optional<String> imageURL = Optional.absent();

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code BookDetails} instance. Regular attribute values will
		 * be replaced with those from the given instance. Absent optional values will not replace present values.
		 * 
		 * @param instance
		 *            The instance from which to copy values
		 * @return {@code this} builder
		 */
		public final Builder from(BookDetails instance) {
			Preconditions.checkNotNull(instance, "instance");
			title(instance.title());
			author(instance.author());
			Optional<String> summaryValue = instance.summary();
			// Only present values are copied, so from() never clears a summary or imageURL already
			// set on this builder. Clearing one takes an explicit call with an absent Optional.
			if (summaryValue.isPresent()) {
				summary(summaryValue);
			}
			Optional<String> imageURLValue = instance.imageURL();
			if (imageURLValue.isPresent()) {
				imageURL(imageURLValue);
			}
			return this;
		}

		/**
		 * Initializes the value for the {@link BookDetails#title() title} attribute.
		 * 
		 * @param title
		 *            The value for title
		 * @return {@code this} builder
		 */
		public final Builder title(String title) {
			// Repeated calls are allowed; the last value wins and the bit stays cleared.
			this.title = Preconditions.checkNotNull(title, "title");
			initBits &= ~INIT_BIT_TITLE;
			return this;
		}

		/**
		 * Initializes the value for the {@link BookDetails#author() author} attribute.
		 * 
		 * @param author
		 *            The value for author
		 * @return {@code this} builder
		 */
		public final Builder author(String author) {
			this.author = Preconditions.checkNotNull(author, "author");
			initBits &= ~INIT_BIT_AUTHOR;
			return this;
		}

		/**
		 * Initializes the optional value {@link BookDetails#summary() summary} to summary.
		 * 
		 * @param summary
		 *            The value for summary
		 * @return {@code this} builder
		 */
		public final Builder summary(String summary) {
			this.summary = Optional.e(summary);
			return this;
		}

		/**
		 * Initializes the optional value {@link BookDetails#summary() summary} to summary.
		 * 
		 * @param summary
		 *            The value for summary
		 * @return {@code this} builder
		 */
		public final Builder summary(Optional<String> summary) {
			this.summary = summary;
			return this;
		}

		/**
		 * Initializes the optional value {@link BookDetails#imageURL() imageURL} to imageURL.
		 * 
		 * @param imageURL
		 *            The value for imageURL
		 * @return {@code this} builder
		 */
		public final Builder imageURL(String imageURL) {
			this.imageURL = Optional.e(imageURL);
			return this;
		}

		/**
		 * Initializes the optional value {@link BookDetails#imageURL() imageURL} to imageURL.
		 * 
		 * @param imageURL
		 *            The value for imageURL
		 * @return {@code this} builder
		 */
		public final Builder imageURL(Optional<String> imageURL) {
			this.imageURL = imageURL;
			return this;
		}

		/**
		 * Builds a new {@link ImmutableBookDetails ImmutableBookDetails}.
		 * 
		 * @return An immutable instance of BookDetails
		 * @throws java.lang.IllegalStateException
		 *             if any required attributes are missing
		 */
		public ImmutableBookDetails build() {
			// Example: if only title was set, initBits is 0x2 and the message names author.
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableBookDetails(title, author, summary, imageURL);
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = Lists.newArrayList();
			// Missing names are listed in bit order, title before author.
			if ((initBits & INIT_BIT_TITLE) != 0)
				attributes.add("title");
			if ((initBits & INIT_BIT_AUTHOR) != 0)
				attributes.add("author");
			return "Cannot build BookDetails, some of required attributes are not set " + attributes;
		}
	}
}
