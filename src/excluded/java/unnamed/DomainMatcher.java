/*
 * Maps a prefix and a path to one interned key string. resolvePrimary checks the path against the
 * negative rules from MatcherSettings and resolveSecondary checks it against the positive rules. A
 * rule match is used as it stands and tagged with source byte 4. Otherwise PathNormalizer rewrites
 * the path and the tag is 1. The chosen path is then joined to the prefix through a shared cache.
 * Joining upper-cases the prefix, adds a space, and can drop one trailing slash.
 */
package unnamed;

public class DomainMatcher {
	public static final InternedText pathSeparator = InternedText.of("/");
	/**
	 * Memoizes joinPair results keyed by the (prefix, path) pair, so a repeated join is served
	 * from the cache instead of being rebuilt.
	 */
	public static final LruCache cache = Caches.create(128);
	public static final PathNormalizer lookup = new PathNormalizer();
	public final DomainList positiveCache;
	public final DomainList negativeCache;
	/**
	 * Holds the trim-trailing-slash setting, read once in the constructor; joinPair consults it
	 * through getInstance.
	 */
	public final boolean useCache;
	public static DomainMatcher instance;

	public DomainMatcher() {
		this.positiveCache = new DomainList(MatcherSettings.getInstance().getPositiveRules());
		this.negativeCache = new DomainList(MatcherSettings.getInstance().getNegativeRules());
		this.useCache = MatcherSettings.getInstance().isTrimTrailingSlash();
	}

	/**
	 * Built lazily on first use. The rule lists and the flag are read only in the constructor, so
	 * settings changed later are not seen by the existing instance.
	 */
	public static final DomainMatcher getInstance() {
		if (instance == null) {
			instance = new DomainMatcher();
		}
		return instance;
	}

	/**
	 * Returns the joined text paired with a source byte: 4 when a negative rule matched and its
	 * result was used, 1 when the normalized path was used instead.
	 */
	public static final Pair2 resolvePrimary(final CharSequence endpointSpecialCase, final CharSequence characters, final boolean originalMode) {
		final String input = getInstance().negativeCache.match(characters.toString(), originalMode);
		int source = 1;
		String s;
		if (input != null) {
			source = 4;
			s = input;
		} else {
			s = lookup.normalizePath(characters.toString(), originalMode);
		}
		return Pair2.of(joinWith(endpointSpecialCase, s), (byte) source);
	}

	/**
	 * Mirrors resolvePrimary but consults the positive rules.
	 */
	public static final Pair2 resolveSecondary(final CharSequence endpointSpecialCase, final CharSequence characters, final boolean originalMode) {

		final String input = getInstance().positiveCache.match(characters.toString(), originalMode);
		int source = 1;
		String s;
		if (input != null) {
			source = 4;
			s = input;
		} else {
			s = lookup.normalizePath(characters.toString(), originalMode);
		}
		return Pair2.of(joinWith(endpointSpecialCase, s), (byte) source);
	}

	public static final CacheFunction joinFunction = pair -> joinPair((Pair2)pair);


	public static final CharSequence joinWith(final CharSequence prefix, final CharSequence path) {
		return (CharSequence)cache.getOrCompute(Pair2.of(prefix, path),  joinFunction);
	}

	/**
	 * Worked example with trimming on: prefix "get" and path "/users/" give "GET /users". A null
	 * prefix yields just the path, with no space. A null path returns "/" and ignores the prefix.
	 * A lone "/" is never trimmed, because index must be above 0.
	 */
	private static final InternedText joinPair(final Pair2 pair) {
		final CharSequence path = (CharSequence)pair.getSecond();
		if (path == null) {
			return pathSeparator;
		} else  {
			final CharSequence configString = (CharSequence)pair.getFirst();
			final StringBuilder sb = (configString == null) ? new StringBuilder(path.length()) : new StringBuilder(1 + path.length() + configString.length());
			if (configString != null) {
				sb.append(configString);
				final int length = sb.length();
				for (int i = 0; i < length; i++) {
					sb.setCharAt(i, Character.toUpperCase(sb.charAt(i)));
				}
				sb.append(' ');
			}
			final int index = path.length() - 1;
			// Drops a trailing slash when the settings ask for it.
			if (getInstance().useCache && index > 0 && path.charAt(index) == '/') {
				sb.append(path, 0, index);
			} else {
				sb.append(path);
			}
			return InternedText.of(sb);
		}

	}




}
