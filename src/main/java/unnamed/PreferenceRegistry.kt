package unnamed

import com.peltador.android.preference.ContactNewsroomPreference
import com.peltador.android.preference.FAQPreference
import com.peltador.android.preference.ManageAccountPreference
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hilt entry point of the host activity's graph through which settings preferences, which Hilt
 * cannot inject itself, get their members when they are created.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface PreferenceRegistry {
    fun registerContactNewsroom(preference: ContactNewsroomPreference)

    fun registerFaq(preference: FAQPreference)

    fun registerManageAccount(preference: ManageAccountPreference)
}
