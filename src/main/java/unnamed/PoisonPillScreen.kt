package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.android.R
import com.peltador.android.poisonpill.model.Pill

// The poison-pill screen: the app's header, a hairline divider, then the pill's title and its
// description with its links.

@Composable
fun PoisonPillScreen(poisonPillState: SettingItem, pill: Pill) {
    // The surface content captures the setting item and the pill.
    Surface {
        val context = LocalContext.current
        val colors = AppTheme.colors
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
                .windowInsetsPadding(WindowInsets.systemBars),
        ) {
            // Header, divider and body are stacked in this order inside the column.
            Header(poisonPillState)
            // Hairline divider: 0.333 dp tall, 25% alpha, full width.
            Divider(
                modifier = Modifier.alpha(0.25f).height(0.333.dp).fillMaxWidth(),
                color = colors.divider,
            )
            // One link per description entry, with the map key as the link text. Link order
            // follows the map's iteration order.
            val links = pill.descriptionLinks.map { (text, url) -> LinkItem(text, url) }
            // The click lambda captures context, so it is rebuilt when a different context
            // instance arrives.
            val onLinkClick = remember(context) { { url: String, label: String -> openLink(context, url, label) } }
            Body(pill.title, pill.description, links, onLinkClick)
        }
    }
}

/**
 * Branch priority is custom content first, then a config that provides a logo. Otherwise it falls
 * back to the icon, a 1 dp by 20 dp accent divider and the app name.
 */
@Composable
fun Header(settingItem: SettingItem) {
    val customContent = settingItem.content
    val config = settingItem.config
    Row(
        modifier = Modifier.height(56.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (customContent != null) {
            customContent()
        } else if (config is AppVariant.LogoProvider) {
            Image(
                painter = painterResource(config.logoRes),
                contentDescription = settingItem.config.appName,
                contentScale = ContentScale.Fit,
            )
        } else {
            val accent = AppTheme.colors.accent
            Image(
                painter = painterResource(R.drawable.t_icon),
                contentDescription = "",
                modifier = Modifier.padding(end = 8.dp),
                colorFilter = ColorFilter.tint(accent, BlendMode.SrcIn),
            )
            Divider(modifier = Modifier.width(1.dp).height(20.dp), color = accent)
            Text(
                text = config.appName,
                modifier = Modifier.padding(start = 8.dp),
                style = AppTheme.typography.header,
            )
        }
    }
}

@Composable
fun Body(
    title: String,
    description: String,
    links: List<LinkItem> = emptyList(),
    onLinkClick: (url: String, label: String) -> Unit,
) {
    val colors = AppTheme.colors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.bodyBackground)
            .padding(horizontal = 32.dp),
    ) {
        Spacer(Modifier.height(40.dp))
        Text(text = title, style = AppTheme.typography.title)
        Spacer(Modifier.height(16.dp))
        WithUnbreakableLinks(description, links) { text, unbreakableLinks ->
            // The semantics lambda captures the text, so it is rebuilt only when the text changes.
            LinkableText(
                text = text,
                links = unbreakableLinks,
                isClickable = true,
                onLinkClick = onLinkClick,
                modifier = Modifier.semantics { contentDescription = text },
                style = AppTheme.typography.body,
                color = AppTheme.colors.link,
            )
        }
    }
}

fun openLink(context: Context, url: String, label: String) {
    openInBrowser(context, url)
}

/**
 * Text and links pass through insertUnbreakableSpaces before content sees them, so the link texts
 * content receives still match the text it receives.
 */
@Composable
fun WithUnbreakableLinks(
    text: String,
    links: List<LinkItem>,
    content: @Composable (text: String, links: List<LinkItem>) -> Unit,
) {
    val (unbreakableText, unbreakableLinks) = insertUnbreakableSpaces(text, links)
    content(unbreakableText, unbreakableLinks)
}

/**
 * Walks the ContextWrapper chain and returns the first context that is an Activity. Returns null
 * once it reaches a context that is not a wrapper.
 */
fun findHostActivity(context: Context): Activity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/** Link texts get no-break spaces and a word joiner after each slash so they are not split across lines. */
fun insertUnbreakableSpaces(text: String, links: List<LinkItem>?): Pair<String, List<LinkItem>> {
    val updatedLinks = mutableListOf<LinkItem>()
    var result = text
    // Null links leave the text as given and return an empty list.
    if (links != null) {
        // Links are handled in list order, each against the text already rewritten by the links
        // before it.
        for (link in links) {
            val unbreakableText = link.text.replace(" ", "\u00a0").replace("/", "/\u2060")
            result = result.replace(link.text, unbreakableText)
            // The copy carries the rewritten text, so the returned link texts match the returned
            // string.
            updatedLinks.add(link.copy(text = unbreakableText))
        }
    }
    return result to updatedLinks
}

/** Opens the URL in the browser app and closes the hosting activity. */
fun openInBrowser(context: Context, url: String) {
    // The selector intent targets the browser app, not just any activity that can view the URL.
    val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
    intent.data = Uri.parse(url)
    try {
        // The host is finished only after startActivity returns. If no browser exists, the
        // exception is logged and the screen stays open.
        context.startActivity(intent)
        findHostActivity(context)?.finish()
    } catch (exception: ActivityNotFoundException) {
        Logger.tag("PoisonPill").error(exception, "No browser found to open the link")
    }
}
