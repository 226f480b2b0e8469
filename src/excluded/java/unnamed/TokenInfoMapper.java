/*
 * Async transform that unwraps a ValueHolder into an already completed future holding its value.
 */
package unnamed;

public final class TokenInfoMapper implements AsyncTransform {
	@Override
	public final ListenableFuture apply(Object obj) {
		// obj must be a ValueHolder, or the cast throws ClassCastException.
		return CompletedFutures.of(((ValueHolder) obj).getValue());
	}

	public TokenInfoMapper() {
	}

	public static final TokenInfoMapper INSTANCE = new TokenInfoMapper();
}
