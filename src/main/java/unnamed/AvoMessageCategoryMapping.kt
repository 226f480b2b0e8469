package unnamed

import com.peltador.android.internal.pushmessaging.interactions.api.PushTopicCategory
import sh.avo.AvoTypes

/**
 * The Avo category of a push topic category: the constant of the same name, else OTHER.
 */
fun toAvoMessageCategory(category: PushTopicCategory): AvoTypes.MessageCategory =
    AvoTypes.MessageCategory.entries.firstOrNull { it.name == category.name }
        ?: AvoTypes.MessageCategory.OTHER
