package unnamed

import okhttp3.Cookie

/** The sign-in cookies the SDK holds for the signed-in reader. */
class CookieHolder(val cookies: List<Cookie>)

/** Reads the sign-in cookie out of a [CookieHolder]: the first one it holds, or null when it holds none. */
class CookieReader(private val holder: CookieHolder) {
    fun getCookie(): Cookie? = holder.cookies.firstOrNull()
}
