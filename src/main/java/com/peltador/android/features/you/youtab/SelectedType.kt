/*
 * Lists three selection kinds: user interests, editors' picks and onboarding interests.
 */
package com.peltador.android.features.you.youtab

enum class SelectedType {
    USER_INTERESTS, EDITORS_PICKS, ONBOARDING_INTERESTS
}
