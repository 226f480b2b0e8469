/*
 * Creates shared value adapters for common JDK types during class initialization, and pairs most
 * of them with a factory for the type they handle. Each factory initializer reads an adapter field
 * declared above it, so these statics depend on their textual order. Only some adapters are
 * wrapped with nullSafe(), so null handling differs by type. Being abstract with only static
 * members, the class acts as a holder and cannot be instantiated directly.
 */
package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class CommonTypeAdapters
{
	// Class

	public static final ValueAdapter classFactory = new ClassAdapter().nullSafe();
	/**
	 * The factory gets the same nullSafe() result that is exposed as classFactory, so both paths
	 * share one instance.
	 */
	public static final ValueAdapterFactory classAdapterFactory = new ExactTypeAdapterFactory(Class.class, classFactory);

	// BitSet

	public static final ValueAdapter bitSetFactory = new BitSetAdapter().nullSafe();
	public static final ValueAdapterFactory bitSetAdapterFactory = new ExactTypeAdapterFactory(BitSet.class, bitSetFactory);

	// boolean and Boolean

	public static final ValueAdapter primitiveBooleanAdapter = new BooleanAdapter();
	/**
	 * This adapter is not given to booleanTypeAdapterFactory; that factory uses
	 * primitiveBooleanAdapter for both boolean and Boolean.
	 */
	public static final ValueAdapter booleanFactory = new BooleanAsStringAdapter();
	/**
	 * One factory covers the primitive and the boxed form with a single adapter; byte, short, int
	 * and char below follow the same pattern.
	 */
	public static final ValueAdapterFactory booleanTypeAdapterFactory = new BoxedTypeAdapterFactory(boolean.class, Boolean.class, primitiveBooleanAdapter);

	// byte and Byte

	public static final ValueAdapter byteFactory = new ByteAdapter();
	public static final ValueAdapterFactory byteTypeAdapterFactory = new BoxedTypeAdapterFactory(byte.class, Byte.class, byteFactory);

	// short and Short

	public static final ValueAdapter shortFactory = new ShortAdapter();
	public static final ValueAdapterFactory shortTypeAdapterFactory = new BoxedTypeAdapterFactory(short.class, Short.class, shortFactory);

	// int and Integer

	public static final ValueAdapter integerAdapter = new IntegerAdapter();
	public static final ValueAdapterFactory integerTypeAdapterFactory = new BoxedTypeAdapterFactory(int.class, Integer.class, integerAdapter);

	// AtomicInteger

	public static final ValueAdapter atomicIntegerFactory = new AtomicIntegerAdapter().nullSafe();
	/**
	 * All three atomic adapters are wrapped with nullSafe(), unlike the boxed-number adapters,
	 * which are passed in unwrapped.
	 */
	public static final ValueAdapterFactory atomicIntegerAdapterFactory = new ExactTypeAdapterFactory(AtomicInteger.class, atomicIntegerFactory);

	// AtomicBoolean

	public static final ValueAdapter atomicBooleanFactory = new AtomicBooleanAdapter().nullSafe();
	public static final ValueAdapterFactory atomicBooleanAdapterFactory = new ExactTypeAdapterFactory(AtomicBoolean.class, atomicBooleanFactory);

	// AtomicIntegerArray

	public static final ValueAdapter atomicIntegerArrayFactory = new AtomicIntegerArrayAdapter().nullSafe();
	public static final ValueAdapterFactory atomicIntegerArrayAdapterFactory = new ExactTypeAdapterFactory(AtomicIntegerArray.class, atomicIntegerArrayFactory);

	/**
	 * The long, double and float adapters exist only as fields; no factory in this class is built
	 * with them.
	 */
	public static final ValueAdapter longAdapter = new LongAdapter();

	public static final ValueAdapter doubleAdapter = new DoubleAdapter();

	public static final ValueAdapter floatAdapter = new FloatAdapter();

	// char and Character

	public static final ValueAdapter characterAdapter = new CharacterAdapter();
	/**
	 * Character uses the same boxed-pair factory as the integer types, with an unwrapped adapter.
	 */
	public static final ValueAdapterFactory characterTypeAdapterFactory = new BoxedTypeAdapterFactory(char.class, Character.class, characterAdapter);

	// String

	public static final ValueAdapter stringAdapter = new StringAdapter();

	/**
	 * The three big-number adapters are likewise fields only, with no factory here.
	 */
	public static final ValueAdapter bigNumberAdapter = new BigNumberAdapter();
	public static final ValueAdapter bigDecimalAdapter = new BigDecimalAdapter();
	public static final ValueAdapter bigIntegerAdapter = new BigIntegerAdapter();
	/**
	 * Only String.class is matched; StringBuilder and StringBuffer get their own adapters and
	 * factories below.
	 */
	public static final ValueAdapterFactory stringAdapterFactory = new ExactTypeAdapterFactory(String.class, stringAdapter);

	// StringBuilder

	public static final ValueAdapter stringBuilderAdapter = new StringBuilderAdapter();
	public static final ValueAdapterFactory stringBuilderAdapterFactory = new ExactTypeAdapterFactory(StringBuilder.class, stringBuilderAdapter);

	// StringBuffer

	public static final ValueAdapter stringBufferAdapter = new StringBufferAdapter();
	public static final ValueAdapterFactory stringBufferAdapterFactory = new ExactTypeAdapterFactory(StringBuffer.class, stringBufferAdapter);

	// URL

	public static final ValueAdapter urlAdapter = new UrlAdapter();
	public static final ValueAdapterFactory urlAdapterFactory = new ExactTypeAdapterFactory(URL.class, urlAdapter);

	// URI

	public static final ValueAdapter uriAdapter = new UriAdapter();
	public static final ValueAdapterFactory uriAdapterFactory = new ExactTypeAdapterFactory(URI.class, uriAdapter);

	// InetAddress

	public static final ValueAdapter inetAddressAdapter = new InetAddressAdapter();
	/**
	 * InetAddress and JsonTreeNode are the only types handed to HierarchyTypeAdapterFactory rather
	 * than ExactTypeAdapterFactory.
	 */
	public static final ValueAdapterFactory inetAddressAdapterFactory = new HierarchyTypeAdapterFactory(InetAddress.class, inetAddressAdapter);

	// UUID

	public static final ValueAdapter uuidAdapter = new UuidAdapter();
	public static final ValueAdapterFactory uuidAdapterFactory = new ExactTypeAdapterFactory(UUID.class, uuidAdapter);

	// Currency

	public static final ValueAdapter currencyAdapter = new CurrencyAdapter().nullSafe();
	/**
	 * Currency is the only nullSafe() adapter among the URL, URI, UUID, Currency and Locale group.
	 */
	public static final ValueAdapterFactory currencyAdapterFactory = new ExactTypeAdapterFactory(Currency.class, currencyAdapter);

	// Calendar

	public static final ValueAdapter calendarAdapter = new CalendarAdapter();
	/**
	 * Calendar and GregorianCalendar are both passed to one factory that shares calendarAdapter.
	 */
	public static final ValueAdapterFactory calendarAdapterFactory = new SubtypePairAdapterFactory(Calendar.class, GregorianCalendar.class, calendarAdapter);

	// Locale

	public static final ValueAdapter localeAdapter = new LocaleAdapter();
	public static final ValueAdapterFactory localeAdapterFactory = new ExactTypeAdapterFactory(Locale.class, localeAdapter);

	public static final ValueAdapter jsonElementAdapter = new JsonTreeAdapter();
	public static final ValueAdapterFactory jsonElementAdapterFactory = new HierarchyTypeAdapterFactory(JsonTreeNode.class, jsonElementAdapter);

	/**
	 * This is the only factory constructed without a type or adapter argument.
	 */
	public static final ValueAdapterFactory enumAdapterFactory = new EnumAdapterFactory();
}
