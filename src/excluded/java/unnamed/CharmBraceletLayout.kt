/*
 * Embeds a Toolbar inflated from XML into Compose at a fixed height and relabels the click action
 * of its back button for screen readers. AndroidView builds the view once through createToolbar
 * and applies bindToolbar as its update step. bindToolbar first sets the navigation content
 * description, then searches the toolbar's children for the view carrying that text and attaches
 * ContentDescriptionDelegate to it. Both strings are read in composition, so a locale change feeds
 * new values into the update.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children

/**
 * Public, so other layouts can match the height this toolbar is given.
 */
val ToolbarHeight = 60.dp

@Composable
fun CharmBraceletLayout(modifier: Modifier = Modifier) {
    val backButton = stringResource(R.string.back)
    val backButtonTalkback = stringResource(R.string.back_accessibility_action)
    AndroidView(
        factory = ::createToolbar,
        update = remember(backButton, backButtonTalkback) {
            {
                // Remembering on both strings keeps the same update lambda across recompositions
                // until a label changes, so the binding is reapplied only when needed.
                bindToolbar(
                    backButton = backButton,
                    backButtonTalkback = backButtonTalkback,
                    toolbar = it,
                )
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(ToolbarHeight),
    )
}

private fun createToolbar(context: Context): Toolbar {
    val root = LayoutInflater
        .from(context)
        .inflate(R.layout.charm_bracelet_layout, null, false)
    return root.findViewById(R.id.toolbar)
}

private fun bindToolbar(backButton: String, backButtonTalkback: String, toolbar: Toolbar) {
    toolbar.setNavigationContentDescription(backButton)
    // This lookup relies on the description set just above, and it only searches direct children.
    // If no child carries that text, nothing is attached and the default click label stays.
    toolbar
        .children.firstOrNull { it.contentDescription == backButton }
        ?.let { ViewCompat.setAccessibilityDelegate(it, ContentDescriptionDelegate(backButtonTalkback)) }
}

// accessibility delegate which updates the action label of a content description
private class ContentDescriptionDelegate(private val actionLabel: String) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // The super call fills in the default node info first, and the labelled click action is
        // then added on top of it.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, actionLabel)
        )
    }
}
