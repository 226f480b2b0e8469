/*
 * Creates a developer-setting item that opens the poison pill blocker screen with caller-supplied
 * text and links.
 */
package com.peltador.android.poisonpill.devsettings

import com.peltador.android.devsettings.common.DevSettingSimpleItem
import unnamed.AppVariant
import unnamed.FunctionCategory

/**
 * uniqueIdPrefix becomes the item's unique id as is, and the item's title is fixed no matter which
 * title argument is passed.
 */
fun createDevSettingNoUpdateScreen(
    app: AppVariant,
    title: String,
    description: String,
    descriptionLinks: Map<String, String>,
    group: FunctionCategory,
    uniqueIdPrefix: String
): DevSettingSimpleItem =
    DevSettingSimpleItem(
        title = "Launch Poison Pill No Update Screen",
        onClicked = {
            PoisonPillDevBlockerActivity.launch(
                it,
                app.appName,
                title,
                description,
                descriptionLinks
            )
        },
        group = group,
        uniqueId = uniqueIdPrefix
    )
