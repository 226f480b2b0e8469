/*
 * Builds the "OMA" dev settings group: a fixed integration summary, a reset action, a debug switch
 * and text fields that store override strings under "oma.*" preference keys. Most fields go
 * through the shared devSetting helpers. The header field instead reads and writes its string
 * directly in the SharedPreferences from g44.c(context). After each save it parses the input with
 * OmaDevKeys.parse and reports any rejected entries. Each placeholder helper shows an example text
 * while the stored value is empty and echoes the stored value otherwise.
 */
package com.peltador.onsitemessaging.devsettings

import android.content.Context
import android.widget.Toast
import androidx.core.content.edit
import com.peltador.android.devsettings.common.DevSettingLazySummaryItem
import com.peltador.android.devsettings.common.DevSettingSimpleItem
import com.peltador.android.devsettings.common.DevSettingTextFieldItem
import com.peltador.android.devsettings.common.devSettingSwitchItem
import com.peltador.android.devsettings.common.devSettingTextFieldItem
import com.peltador.android.utils.AppPreferences
import unnamed.DevSettingsGroup
import unnamed.DevSettingsGroupPriority
import unnamed.DevSettingsItem
import unnamed.g44
import unnamed.xlc

/**
 * Dev settings for OMA.
 */
object OmaDevSettingsModule {

    /**
     * Returns a single group with PRODUCTS priority. Its items are listed in the order given here.
     * The reset item removes each key in OmaDevKeys.ALL from appPreferences and then shows a short
     * toast.
     */
    fun provideOmaDevSettingItem(appPreferences: AppPreferences): DevSettingsItem {
        return DevSettingsGroup(
            title = "OMA",
            items = listOf(
                // OMA Integration value
                DevSettingLazySummaryItem("Integration", { "android_app_news" }),
                // Reset Button
                DevSettingSimpleItem(
                    title = "Reset all OMA dev settings",
                    description = "Clear every OMA override below",
                    onClick = { context ->
                        OmaDevKeys.ALL.forEach(appPreferences::remove)
                        Toast.makeText(context, "OMA dev settings reset", Toast.LENGTH_SHORT).show()
                    },
                ),
                // Debug mode toggle
                devSettingSwitchItem(
                    key = "oma.debug.override",
                    label = "Debug",
                    description = "OMA request sends debug=true (verbose message selection info)",
                    defaultValue = false,
                    offLabel = "Normal OMA request",
                ),
                // Page URL override
                devSettingTextFieldItem(
                    title = "Page URL",
                    key = "oma.page.url.override",
                    defaultValue = "",
                    placeholder = { pageUrlPlaceholder(it) },
                ),
                // Access Exception override
                devSettingTextFieldItem(
                    title = "Access exception",
                    key = "oma.access.exception.override",
                    defaultValue = "",
                    placeholder = { accessExceptionPlaceholder(it) },
                ),
                // Units override
                devSettingTextFieldItem(
                    title = "Units Override",
                    key = "oma.units.override",
                    defaultValue = "",
                    placeholder = { unitsPlaceholder(it) },
                ),
                // URL Override
                devSettingTextFieldItem(
                    title = "OMA URL",
                    key = "oma.url.override",
                    defaultValue = "",
                    placeholder = { omaUrlPlaceholder(it) },
                ),
                // Header overrides
                DevSettingTextFieldItem(
                    title = "Header Overrides",
                    read = { context -> readHeaderOverride(context) },
                    set = { context, input ->
                        g44.c(context)
                            .edit { putString("oma.headers.override", input) }
                        val rejected = OmaDevKeys.parse(input).rejected
                        if (rejected.isNotEmpty()) {
                            // The input has already been saved above, so rejected entries do not
                            // block the save. They are only logged and shown to the user. An input
                            // with no rejected entries skips this block entirely.
                            xlc.Y("OmaDevSettings: malformed header override entries entered: $rejected")
                            // A long toast is used because the message lists every rejected entry,
                            // joined with joinToString's default ", " separator.
                            Toast.makeText(
                                context,
                                "Ignored malformed header override entries: ${rejected.joinToString()}",
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                        input
                    },
                    placeholder = { headersPlaceholder(it) },
                ),
            ),
            priority = DevSettingsGroupPriority.PRODUCTS,
        )
    }

    /**
     * A missing key yields the "" default. The elvis also maps a null result to "", so the field
     * always gets a non-null string.
     */
    private fun readHeaderOverride(context: Context): String =
        g44.c(context)
            .getString("oma.headers.override", "") ?: ""

    private fun pageUrlPlaceholder(value: String): String =
        if (value.isEmpty()) "ex. https://www.publisher.example" else value

    private fun headersPlaceholder(value: String): String =
        if (value.isEmpty()) "Extra request headers, ex. X-Debug:true,X-Feature:foo" else value

    private fun accessExceptionPlaceholder(value: String): String =
        if (value.isEmpty()) "ex. oa (Open Access) or so (Subscriber Only)" else value

    /**
     * An empty value shows a sample comma-separated units list. Any non-empty value, even
     * whitespace, is echoed back as is.
     */
    private fun unitsPlaceholder(value: String): String =
        if (value.isEmpty()) "ex. MobileNewsHome,messageName,audience" else value

    /**
     * The sample points at a local query endpoint over plain http.
     */
    private fun omaUrlPlaceholder(value: String): String =
        if (value.isEmpty()) "ex. http://localhost:8085/query" else value
}
