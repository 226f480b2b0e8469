package com.peltador.android.preference

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceViewHolder
import dagger.hilt.android.EntryPointAccessors
import unnamed.ContactUsPreferenceInjector
import unnamed.ContextUtils
import unnamed.ResourceIds5
import unnamed.WebActivityNavigator

/**
 * The "contact us" settings row, a sibling of [ContactNewsroomPreference] and [FAQPreference]: it
 * opens the help center's page. The host activity's component injects it
 * (ContactUsPreferenceInjector) when it is created.
 */
class ContactUsPreference(context: Context, attrs: AttributeSet) :
    ChromeCustomTabPreference(context, attrs) {

    /**
     * These are computed getters, not stored values, because the base init reads them before this
     * class's initializers run. This row has no key and no URL of its own: its
     * title stands as its key, and it opens the help center.
     */
    override val keyRes: Int
        @StringRes
        get() = ResourceIds5.settings_contact_us

    override val titleRes: Int
        @StringRes
        get() = ResourceIds5.settings_contact_us

    override val urlRes: Int
        @StringRes
        get() = ResourceIds5.visit_help_center_url

    override lateinit var webActivityNavigator : WebActivityNavigator

    init {
        ContextUtils.getActivity(this, context)
            ?.let { it as? AppCompatActivity }
            ?.let { EntryPointAccessors.fromActivity(it, ContactUsPreferenceInjector::class.java) }
            ?.injectContactUsPreference(this)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        holder.itemView.contentDescription = title
    }
}
