package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.annotation.StringRes
import com.peltador.android.comments.mvi.R

/**
 * The reasons a reader can flag a comment for: title is the menu's display string resource; value
 * is the reason sent to the comments service.
 */
enum class FlagType(
    @StringRes val title: Int,
    val value: String
) {
    Vulgar(
        R.string.comment_flag_option_vulgar,
        "Vulgar"
    ),
    Inflammatory(
        R.string.comment_flag_option_inflammatory,
        "Inflammatory"
    ),
    PersonalAttack(
        R.string.comment_flag_option_personal_attack,
        "Personal Attack"
    ),
    Spam(
        R.string.comment_flag_option_spam,
        "Spam"
    ),
    OffTopic(
        R.string.comment_flag_option_off_topic,
        "Off Topic"
    ),
}
