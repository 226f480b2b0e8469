/*
 * Stores or clears an ad keyword from a URI's "keyword" query parameter in SharedPreferences,
 * under a key read from string resources. handleUri returns an empty Intent on every path, so its
 * only effect is the preference write, and isAdUri decides which URIs are ads.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

class AdKeywordUriHandler(private val prefs: SharedPreferences) : UriHandler
{
    override suspend fun handleUri(
        context: Context,
        uri: Uri,
        requestingFragmentId: String,
        tabId: ProviderState,
        isIncognito: Boolean,
        referringApp: String?,
    ): Intent
    {
        val adKeywordPrefKey = context.resources.getString(R.string.com_peltador_android_phoenix_beta_AD_KEYWORD)
        if ( uri.queryParameterNames.contains("keyword") )
        {
            val adKeyword = uri.getQueryParameter("keyword")
            // A missing value or the literal "CLEAR" removes the stored keyword; any other value
            // replaces it.
            if ( adKeyword == null || adKeyword == "CLEAR" )
            {
                prefs.edit().run {
                    remove(adKeywordPrefKey)
                    apply()
                }
            }
            else
            {
                prefs.edit().run {
                    putString(adKeywordPrefKey, adKeyword)
                    apply()
                }
            }
        }
        return Intent()
    }

    override fun isAdUri(uri: Uri): Boolean
    {
        // This is a plain substring test, so the parameter must directly follow this exact prefix.
        return uri.toString().contains("newsapp://advertising.example?keyword")
    }

    companion object
}
