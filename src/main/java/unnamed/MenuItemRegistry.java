/*
 * Decides which menu items an activity shows. allItems() builds a fresh insertion-ordered map from
 * id to item. itemsForActivity() narrows that map by activity type, then addSectionItems() appends
 * the MenuConfig items, except on a WebActivity. The activity also supplies the intent whose
 * boolean extra controls sharing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.peltador.android.SectionActivity;
import com.peltador.android.WebActivity;
import com.peltador.android.comments.menu.item.Comments;
import com.peltador.android.menu.item.Feedback;
import com.peltador.android.menu.item.Login;
import com.peltador.android.menu.item.NightMode;
import com.peltador.android.menu.item.Notifications;
import com.peltador.android.menu.item.Share;
import com.peltador.android.menu.item.Settings;
import com.peltador.android.menu.item.Subscribe;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MenuItemRegistry
{
    /**
     * The runtime class of this activity picks one of three branches in itemsForActivity:
     * WebActivity, SectionActivity, or any other.
     */
    public final Activity activity;
    public final Settings settings;
    public final Feedback feedback;
    public final Login login;
    public final Subscribe subscribe;
    public final Notifications notifications;
    public final Comments comments;
    public final DownloadMenuItem downloads;
    public final SaveMenuItem bookmarks;
    public final ShareMenuItem share;
    public final TextSizeMenuItem textSize;
    public final SearchMenuItem mediaControl;
    public final HelpMenuItem webOnlyItem;
    public final PromoMenuItem printing;
    /**
     * Source of the extra items that addSectionItems appends after the built-in ones.
     */
    public final MenuConfig itemSource;
    /**
     * Kept apart from share. Both are in allItems, but only share is re-added on a web page.
     */
    public final Share articleShare;
    public final NightMode nightMode;

    public MenuItemRegistry(Activity activity, Settings settings, Feedback feedback,
                            Login login, Subscribe subscribe, Notifications notifications,
                            Comments comments, ShareMenuItem share, SearchMenuItem mediaControl,
                            SaveMenuItem bookmarks, TextSizeMenuItem textSize, HelpMenuItem webOnlyItem,
                            PromoMenuItem printing, DownloadMenuItem downloads, MenuConfig itemSource,
                            Share articleShare, NightMode nightMode)
    {
        this.activity       = activity;
        this.settings       = settings;
        this.feedback       = feedback;
        this.login          = login;
        this.subscribe      = subscribe;
        this.notifications  = notifications;
        this.comments       = comments;
        this.downloads      = downloads;
        this.bookmarks      = bookmarks;
        this.share          = share;
        this.textSize       = textSize;
        this.mediaControl   = mediaControl;
        this.webOnlyItem    = webOnlyItem;
        this.printing       = printing;
        this.itemSource     = itemSource;
        this.articleShare   = articleShare;
        this.nightMode      = nightMode;
    }

    /**
     * Adds the items of the item source to the provided item map.
     * Skipped for WebActivity instances.
     */
    public final void addSectionItems(Map items)
    {
        // Returning early keeps a web page's map limited to the web-only item and, when allowed,
        // share.
        if (activity instanceof WebActivity)
        {
            return;
        }

        List<MenuItem2> sectionItems = itemSource.getItems();

        for (MenuItem2 item : sectionItems)
        {
            // put() replaces a built-in item with the same id but keeps it in its original
            // position. New ids are appended in list order.
            items.put(item.getId(), item);
        }
    }

    /** Returns all menu items, keyed by their ID. */
    public final Map allItems()
    {
        // mutableMapOf returns a LinkedHashMap, so iteration follows this argument order. If two
        // items share an id, the later pair's value wins and sits where the first pair was.
        return MapsKt.mutableMapOf(
                TuplesKt.to(settings.getId(),       settings),
                TuplesKt.to(feedback.getId(),       feedback),
                TuplesKt.to(login.getId(),           login),
                TuplesKt.to(subscribe.getId(),       subscribe),
                TuplesKt.to(notifications.getId(),   notifications),
                TuplesKt.to(webOnlyItem.getId(),     webOnlyItem),
                TuplesKt.to(printing.getId(),        printing),
                TuplesKt.to(mediaControl.getId(),    mediaControl),
                TuplesKt.to(downloads.getId(),       downloads),
                TuplesKt.to(bookmarks.getId(),       bookmarks),
                TuplesKt.to(comments.getId(),        comments),
                TuplesKt.to(share.getId(),           share),
                // The article's share entry takes the share id's place on every screen but the web page's.
                TuplesKt.to(articleShare.getId(),    articleShare),
                TuplesKt.to(nightMode.getId(),       nightMode),
                TuplesKt.to(textSize.getId(),        textSize));
    }

    /**
     * Returns the subset of menu items appropriate for the current activity type.
     * WebActivity: web-only item + share (if allowed). SectionActivity: settings, feedback,
     * login, subscribe and notifications. All other activities: all items except notifications.
     */
    public final Map itemsForActivity()
    {
        // A new map is built on every call, so the filters and removals below never affect a later
        // call.
        Map<Integer, Object> items = allItems();

        if (activity instanceof WebActivity)
        {
            Map<Integer, Object> webItems = new LinkedHashMap<Integer, Object>();
            // Copying into a LinkedHashMap keeps the surviving entries in allItems order.
            for (Map.Entry<Integer, Object> entry : items.entrySet())
            {
                if (entry.getKey() == webOnlyItem.getId())
                {
                    webItems.put(entry.getKey(), entry.getValue());
                }
            }

            items = MapsKt.toMutableMap(webItems);

            if (isSharingOptionShown(activity))
            {
                // Added after the filter, so on a web page this id maps to share even when
                // articleShare has the same id.
                items.put(share.getId(), share);
            }
        }
        else if (activity instanceof SectionActivity)
        {
            Map<Integer, Object> sectionItems = new LinkedHashMap<Integer, Object>();
            for (Map.Entry<Integer, Object> entry : items.entrySet())
            {
                int key = entry.getKey();
                // Keeps these five ids in allItems order: settings, feedback, login, subscribe,
                // notifications.
                if (key == settings.getId()
                        || key == feedback.getId()
                        || key == login.getId()
                        || key == subscribe.getId()
                        || key == notifications.getId())
                {
                    sectionItems.put(entry.getKey(), entry.getValue());
                }
            }
            items = MapsKt.toMutableMap(sectionItems);
        }
        else
        {
            // With 15 distinct ids, this leaves 14 entries before the item source's items are
            // added.
            items.remove(notifications.getId());
        }

        // Append the item source's items (skipped for WebActivity)
        addSectionItems(items);

        return items;
    }

    /**
     * Takes the activity as a parameter; inside this class it is only ever called with the
     * activity field.
     */
    public final boolean isSharingOptionShown(Activity activity)
    {
        Intent intent = activity.getIntent();
        // A missing extra counts as true, so sharing is shown unless the intent explicitly sets it
        // to false.
        return intent.getBooleanExtra("INTENT_EXTRA_KEY_SHOW_SHARING_OPTION", true);
    }
}
