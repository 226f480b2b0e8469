/*
 * Builds the rows of the cooking panel's lazy list and maps taps on them to CookingEvent values.
 * The LazyListScope extensions add their items in the order the caller invokes them. Most of them
 * wrap their content in ItemImpression, so a view callback gets the shown data. Click lambdas hand
 * back the data and positions that the event builders take. The hero, article and footer use fixed
 * keys, and carousel cards use the recipe id when there is one. The promotional module numbers its
 * own blocks: 0 for its large item, then 0 or 1 for its stories.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.peltador.android.R
import com.peltador.android.features.games.gameshub.ui.components.ItemImpression
import com.peltador.android.ribbon.destinations.cooking.CookingCarouselModule
import com.peltador.android.ribbon.destinations.cooking.CookingEvent
import com.peltador.android.ribbon.destinations.cooking.CookingHeroData
import com.peltador.android.ribbon.destinations.cooking.ProgrammedArticleData
import com.peltador.android.ribbon.destinations.cooking.PromoItem
import com.peltador.android.ribbon.destinations.cooking.RecipeCardData
import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection
import com.peltador.android.utils.Key

/*
 * The cooking panel's list items (LazyListScope builders) and the events their taps make.
 * An event carries the tapped content and its place: block (module) index and label, card index.
 */

fun recipeOfTheDayEvent(hero: CookingHeroData, blockIndex: Int, blockLabel: String, cardIndex: Int) =
    CookingEvent(hero.url, hero.uri, blockIndex, blockLabel, cardIndex)

/**
 * Same mapping as the hero's: the article's url and uri go into the event unchanged.
 */
fun programmedArticleEvent(article: ProgrammedArticleData, blockIndex: Int, blockLabel: String, cardIndex: Int) =
    CookingEvent(article.url, article.uri, blockIndex, blockLabel, cardIndex)

/**
 * The recipe's url may be null, so it becomes an empty string, and the uri falls back to the url.
 * For example, url "a" with uri null gives an event with url "a" and uri "a"; if both are null,
 * the url is "" and the uri is null.
 */
fun recipeCardEvent(recipe: RecipeCardData, blockIndex: Int, blockLabel: String, cardIndex: Int) =
    CookingEvent(recipe.url.orEmpty(), recipe.uri ?: recipe.url, blockIndex, blockLabel, cardIndex)

/** "See all" opens the module's own page. */
fun seeAllEvent(module: CookingCarouselModule, blockIndex: Int, blockLabel: String) =
    CookingEvent(module.url, null, blockIndex, blockLabel, 0)

/**
 * Like recipeCardEvent, a null url becomes an empty string, but the uri is passed as it is. This
 * is the only builder here that also passes a source.
 */
fun promoEvent(item: PromoItem, blockIndex: Int, blockLabel: String, cardIndex: Int, source: String) =
    CookingEvent(item.url.orEmpty(), item.uri, blockIndex, blockLabel, cardIndex, source)

/**
 * An unkeyed item, so its identity in the list is its position.
 */
fun LazyListScope.dividerItem() {
    item { HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
}

/** The recipe of the day: image, kicker, title, summary and byline; [onVisible] once it is seen. */
fun LazyListScope.heroItem(
    heroData: CookingHeroData,
    showPromotionalModule: Boolean,
    onClick: () -> Unit,
    onVisible: (CookingHeroData) -> Unit,
) {
    // A fixed key keeps the hero's item state when items before it change. Adding heroItem twice
    // to one list would give duplicate keys, which lazy lists reject.
    item(key = "cooking_hero") {
        ItemImpression(onItemViewed = { onVisible(heroData) }) {
            // Vertical padding is 8dp only while the promotional module is shown above the panel,
            // and 0dp otherwise.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = if (showPromotionalModule) 8.dp else 0.dp),
            ) {
                // No image slot is laid out without an imageUrl. The 1.5 ratio means a 360dp-wide
                // image is 240dp tall.
                heroData.imageUrl?.let { url ->
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1.5f),
                    )
                }
                // The credit is skipped when it is null, empty or only spaces, whereas summary and
                // byline below show whenever they are non-null.
                heroData.credit?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = TypographyTokens.caption) }
                // The kicker is required here, and Kotlin's uppercase() ignores the device locale.
                Text(text = heroData.kicker.uppercase(), style = TypographyTokens.label14)
                Text(text = heroData.title, style = TypographyTokens.title24)
                heroData.summary?.let { Text(text = it, style = TypographyTokens.body16) }
                heroData.byline?.let { Text(text = it, style = TypographyTokens.label12) }
                // The cooking time gets the same blank filter as the credit.
                heroData.cookingTime?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = TypographyTokens.label12) }
            }
        }
    }
}

/** The programmed article under the hero, when there is one. */
fun LazyListScope.programmedArticleItem(
    article: ProgrammedArticleData?,
    onClick: () -> Unit,
    onVisible: (ProgrammedArticleData) -> Unit,
) {
    // With no article, no item is added at all, so the list holds no "cooking_article" key.
    if (article == null) return
    item(key = "cooking_article") {
        ItemImpression(onItemViewed = { onVisible(article) }) {
            Column(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            ) {
                article.imageUrl?.let { url ->
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1.5f),
                    )
                }
                // Unlike the hero's, this kicker is optional. Title and summary are required and
                // always drawn.
                article.kicker?.let { Text(text = it.uppercase(), style = TypographyTokens.label14) }
                Text(text = article.title, style = TypographyTokens.title18)
                Text(text = article.summary, style = TypographyTokens.body16)
            }
        }
    }
}

/**
 * A module's recipes as a row of cards under its title. [onScrollEnd] is called when the last
 * card comes into view.
 */
fun LazyListScope.recipeCarouselItem(
    recipes: List<RecipeCardData>,
    title: String,
    onScrollEnd: () -> Unit,
    onRecipeClick: (Int, RecipeCardData) -> Unit,
    onRecipeVisible: (Int, RecipeCardData) -> Unit,
) {
    // Unkeyed, so this item is identified by its position. The title and its row sit in one item
    // and scroll together.
    item {
        Text(text = title, style = TypographyTokens.heading20, modifier = Modifier.padding(16.dp))
        // Remembered inside the item, so each carousel keeps its own horizontal scroll state.
        val rowState = rememberLazyListState()
        // Keyed on recipes.size, so the collector restarts when the count changes and compares
        // against the new last index.
        LaunchedEffect(rowState, recipes.size) {
            // snapshotFlow emits only when the last visible index changes. With 5 recipes,
            // onScrollEnd runs each time index 4 becomes the last visible card, including after
            // scrolling away and back. For an empty list, lastIndex is -1 and the index is null,
            // so it never runs.
            snapshotFlow { rowState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .collect { if (it != null && it == recipes.lastIndex) onScrollEnd() }
        }
        LazyRow(
            state = rowState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Recipes without an id get a key built from their index and the recipe. Ids must be
            // unique within the row, since the row rejects duplicate keys.
            itemsIndexed(recipes, key = { index, recipe -> recipe.id ?: Key.create(index, recipe).key }) { index, recipe ->
                ItemImpression(onItemViewed = { onRecipeVisible(index, recipe) }) {
                    // Cards are 160dp wide, and a tap reports the card's position in this row with
                    // its recipe.
                    Column(modifier = Modifier.width(160.dp).clickable { onRecipeClick(index, recipe) }) {
                        // A ratio of 1 makes the image a 160dp square.
                        recipe.imageUrl?.let { url ->
                            AsyncImage(
                                model = url,
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                            )
                        }
                        recipe.title?.let { Text(text = it, style = TypographyTokens.title16) }
                        recipe.subtitle?.let { Text(text = it, style = TypographyTokens.label12) }
                    }
                }
            }
        }
    }
}

/** The module's "see all" link, under its carousel. */
fun LazyListScope.seeAllItem(
    module: CookingCarouselModule,
    onVisible: () -> Unit,
    onClick: () -> Unit,
) {
    // Nothing is added for a blank or empty url, so no link appears without a page to point at.
    if (module.url.isBlank()) return
    item {
        // The caller's callback is passed on directly, so it receives no data about the module.
        ItemImpression(onItemViewed = onVisible) {
            TextButton(onClick = onClick, modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(text = module.title)
            }
        }
    }
}

/** The panel's footer: the link to the cooking product. [onHidden] is called when it leaves. */
fun LazyListScope.footerItem(
    onVisible: () -> Unit,
    onHidden: () -> Unit,
    onClick: () -> Unit,
) {
    // A fixed key, like the hero's, so only one footer can be in a list.
    item(key = "cooking_footer") {
        ItemImpression(onItemViewed = onVisible) {
            TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = stringResource(R.string.cooking_footer_title))
            }
        }
        // Keyed on Unit, so the effect doesn't restart on recomposition. onHidden runs when the
        // footer item leaves composition, as when the list scrolls it away or is disposed.
        androidx.compose.runtime.DisposableEffect(Unit) { onDispose(onHidden) }
    }
}

/**
 * The promotional module above a panel: its header, its large item and its stories. A tap hands
 * over (block index, block label, card index, item); [onImpression] gets (key, block index,
 * label, uri, url) of each item seen.
 */
fun LazyListScope.promotionalModule(
    titleStyle: TextStyle,
    contentColor: Color,
    headerBackground: Color,
    isShown: Boolean,
    collection: PromotionalCollection?,
    heroBlockLabel: String?,
    listBlockLabel: String?,
    onClick: (Int, String, Int, PromoItem) -> Unit,
    onImpression: (Key, Int, String, String?, String?) -> Unit,
) {
    // A hidden module or a missing collection adds no items.
    if (!isShown || collection == null) return
    // Each label falls back to the header title. With heroBlockLabel null and a header titled
    // "Picks", the large item reports "Picks".
    val heroLabel = heroBlockLabel ?: collection.header.headerTitle
    val listLabel = listBlockLabel ?: collection.header.headerTitle
    // An unkeyed header item with no impression tracking.
    item {
        Column(modifier = Modifier.fillMaxWidth().background(headerBackground).padding(16.dp)) {
            Text(text = collection.header.headerTitle, style = titleStyle, color = contentColor)
            Text(text = collection.header.longDescription, style = TypographyTokens.body14, color = contentColor)
        }
    }
    // The large item is optional. When present, it is always block 0 and card 0.
    collection.largeItem?.let { large ->
        item {
            // The impression key is made from card index 0 and the item's uri, then sent with
            // block 0, the hero label, uri and url.
            ItemImpression(onItemViewed = { onImpression(Key.create(0, large.uri), 0, heroLabel, large.uri, large.url) }) {
                Column(modifier = Modifier.fillMaxWidth().clickable { onClick(0, heroLabel, 0, large) }.padding(16.dp)) {
                    large.imageUrl?.let { url ->
                        AsyncImage(model = url, contentDescription = null, contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxWidth().aspectRatio(1.5f))
                    }
                    Text(text = large.headline, style = TypographyTokens.title24, color = contentColor)
                    Text(text = large.summary, style = TypographyTokens.body16, color = contentColor)
                }
            }
        }
    }
    // Stories form block 1 when a large item sits above them, and block 0 otherwise. For example,
    // a collection with a large item reports a tap on its third story as block 1, card 2.
    val listBlock = if (collection.largeItem != null) 1 else 0
    // Stories are numbered from 0 within their own block and are unkeyed, so they are identified
    // by position.
    itemsIndexed(collection.stories) { index, story ->
        ItemImpression(onItemViewed = { onImpression(Key.create(index, story.uri), listBlock, listLabel, story.uri, story.url) }) {
            // Each story is only its headline, and the whole padded width is tappable.
            Text(
                text = story.headline,
                style = TypographyTokens.title18,
                color = contentColor,
                modifier = Modifier.fillMaxWidth().clickable { onClick(listBlock, listLabel, index, story) }.padding(16.dp),
            )
        }
    }
}
