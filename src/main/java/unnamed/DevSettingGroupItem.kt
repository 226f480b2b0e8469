package unnamed

import com.peltador.android.devsettings.common.DevSettingSimpleItem

/**
 * A developer-settings group row named [name] with [description] as its summary; a tap shows its
 * [nestedSettings], headed by [nestedGroupDescription]'s text when it has one.
 */
class DevSettingGroupItem(
    name: String,
    description: String,
    nestedSettings: List<DevSettingItem>,
    nestedGroupDescription: DevSettingSection = DevSettingSection.Default,
) : DevSettingMultiOption(
    title = name,
    options = when (nestedGroupDescription) {
        is DevSettingSection.Text -> listOf(DevSettingSimpleItem(title = nestedGroupDescription.text)) + nestedSettings
        DevSettingSection.Default -> nestedSettings
    },
    summary = description,
)
