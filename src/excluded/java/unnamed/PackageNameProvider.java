/*
 * Supplies the package name of the context held by the wrapped store; the store must also be a
 * ContextHolder, and a null name fails the not-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackageNameProvider implements PackageNameSource {
	public final SessionStore2 provider;

	public PackageNameProvider(SessionStore2 provider) {
		this.provider = provider;
	}

	@Override
	public final String getPackageName2() {
		String packageName = ((ContextHolder) provider).getContext().getPackageName();
		Intrinsics.checkNotNull(packageName);
		return packageName;
	}

	public static PackageNameProvider create(SessionStore2 provider) {
		return new PackageNameProvider(provider);
	}
}
