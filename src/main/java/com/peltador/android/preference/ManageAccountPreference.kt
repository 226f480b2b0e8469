/*
 * Settings row that opens the account management page through the web-link base row; it registers
 * with the activity's preference registry during construction and is described by its title for
 * accessibility.
 */
package com.peltador.android.preference

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import unnamed.ContextUtils
import androidx.appcompat.app.AppCompatActivity
import unnamed.PreferenceRegistryProvider
import unnamed.ResourceIds5
import unnamed.WebActivityNavigator
import androidx.preference.PreferenceViewHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ManageAccountPreference(context: Context, attrs: AttributeSet) :
    ChromeCustomTabPreference(context, attrs) {

    /**
     * A getter, not a stored value, because the base constructor calls it before this class's
     * initializers run.
     */
    override val keyRes: Int
        @StringRes
        get() = ResourceIds5.settings_manage_account_key

    override val titleRes: Int
        @StringRes
        get() = ResourceIds5.settings_manage_account

    override val urlRes: Int
        @StringRes
        get() = ResourceIds5.manage_account_url

    override lateinit var webActivityNavigator : WebActivityNavigator

    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    init {
        // Runs after the base init, so key, title and click handler are already set when the
        // registry receives this row; a null at any step skips registration.
        ContextUtils.getActivity(this, context)
            ?.let { it as? AppCompatActivity }
            ?.let { PreferenceRegistryProvider.getPreferenceRegistry(it) }
            ?.registerManageAccount(this)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        holder.itemView.contentDescription = title
    }
}
