/*
 * Helpers for Firebase Installations tokens: a lazily created shared instance bound to a clock, an
 * installation-ID format check, the current time in seconds, a random jitter, and a check whether
 * a cached token is empty or near expiry.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class InstallationsTokenManager {
	public static final long EXPIRY_SECONDS = 3600L;
	/**
	 * Matches an 'A' followed by exactly 38 word characters or hyphens, 39 characters in all.
	 */
	public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
	public static InstallationsTokenManager instance = null;
	public final Clock clock;

	public InstallationsTokenManager(Clock clock) {
		this.clock = clock;
	}

	public static InstallationsTokenManager getInstance() {
		return getInstanceWith(Clocks.system());
	}

	public static InstallationsTokenManager getInstanceWith(Clock clock) {
		// Not synchronized, and a later call with a different clock still returns the first
		// instance.
		if (instance == null) {
			instance = new InstallationsTokenManager(clock);
		}
		return instance;
	}

	public static boolean isValidFid(String fid) {
		return FID_PATTERN.matcher(fid).matches();
	}

	public static boolean containsColon(String value) {
		return value.contains(":");
	}

	public long nowMillis() {
		return this.clock.currentTimeMillis();
	}

	public long nowSeconds() {
		return this.nowMillis() / 1000L;
	}

	public long randomJitter() {
		// Whole milliseconds from 0 to 999.
		return (long) (Math.random() * 1000.0);
	}

	public boolean isExpired(com.google.firebase.installations.local.b cacheEntry) {
		boolean shouldExpire = false;

		if (TextUtils.isEmpty(cacheEntry.b())) {
			shouldExpire = true;
		} else if (cacheEntry.h() + cacheEntry.c() < this.nowSeconds() + EXPIRY_SECONDS) {
			shouldExpire = true;
		}

		return shouldExpire;
	}

}
