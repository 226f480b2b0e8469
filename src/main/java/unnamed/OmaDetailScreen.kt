package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One OMA unit of the captured response: whether it can show and why, and each of its messages
 * with theirs; [onRawJson] opens the unit's raw JSON, [onDismiss] goes back to the list.
 */
@Composable
fun OmaDetailScreen(campaign: CampaignInfo, onDismiss: () -> Unit, onRawJson: () -> Unit) {
    val color = LocalThemeColor.current
    Column(Modifier.fillMaxSize()) {
        SimpleAppBar(onBack = onDismiss, title = { Text(campaign.name) })
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text("canShow: ${campaign.canShow}", color = color)
            Text("reason: ${campaign.reason}", color = color)
            Button(onClick = onRawJson, modifier = Modifier.padding(vertical = 8.dp)) { Text("View raw JSON") }
            campaign.messages.forEach { message ->
                Divider()
                Text(message.name, color = color, modifier = Modifier.padding(top = 8.dp))
                Text("canShow: ${message.canShow}", color = color)
                Text("reason: ${message.reason}", color = color)
                message.audience?.let { Text("audience: $it", color = color) }
            }
        }
    }
}

/** The unit's raw JSON screen (OmaRawJsonScreenKt's), with its title bar back to the list. */
@Composable
fun OmaRawJsonScreenContent(campaign: CampaignInfo, onBack: () -> Unit) {
    // The screen is compiled Java: it takes the composer itself; bit 4 of the defaults leaves its modifier the default.
    OmaRawJsonScreenKt.OmaRawJsonScreen(campaign, onBack, Modifier, currentComposer, 0, 4)
}
