/*
 * Maps a section-front group's type, status, story slot and text role to a text style, a text
 * color, a gravity and two show-or-hide flags for the kicker and the thumbnail. Two static
 * initializers flatten the HeaderStatusCatalog and Catalog enums into immutable maps keyed by
 * strings from buildKey. Each lookup rebuilds the same key from its arguments. applyHeadlineStyle
 * and applyStyleAndColor chain the steps in order: lookupStyle, then ToneDecorator, then
 * setTextColor with a color chosen by read state. A combination with no entry falls back: NO_STYLE
 * leaves the view's style untouched, both hide flags read false, and header lookups return
 * R.style.TextView_GroupHeader_Default.
 */
package com.peltador.android.sectionfront.adapter.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import com.google.common.collect.ImmutableMap;
import com.peltador.android.R;
import com.peltador.android.api.cms.Group;
import com.peltador.android.widget.CustomFontTextView;

import java.util.HashMap;
import java.util.Map;

public final class GroupStylesheet {

    /**
     * Sentinel style meaning no Catalog entry matched. Real style ids are never expected to equal
     * -1, so applyStyle treats this value as "leave the view alone".
     */
    private static final Integer NO_STYLE = -1;
    /**
     * Keyed by a Group.Status value for the status entries and by a Group.Type value for the
     * OPINION entry; both kinds of key share this one map.
     */
    private static final ImmutableMap<String, Integer> HEADER_STYLES;
    private static final ImmutableMap<String, Integer> STYLES;
    /**
     * Keyed without the text segment (Text.NONE form), so one flag covers a whole
     * type/status/story slot whatever text role is asked for.
     */
    private static final ImmutableMap<String, Boolean> HIDE_KICKER;
    private static final ImmutableMap<String, Boolean> HIDE_THUMBNAIL;

    static {
        // Built into a mutable HashMap first and then frozen with ImmutableMap.copyOf, so the maps
        // cannot change after class initialization.
        Map<String, Integer> map = new HashMap<>();
        for (final HeaderStatusCatalog item : HeaderStatusCatalog.values()) {
            // Each HeaderStatusCatalog entry sets only one of type or status; type is checked
            // first, and an entry with neither is skipped.
            if (item.type != null) {
                map.put(item.type.value(), item.style);
            } else if (item.status != null) {
                map.put(item.status.value(), item.style);
            }
        }
        HEADER_STYLES = ImmutableMap.copyOf(map);
    }

    static {
        // One pass over Catalog fills three maps: styles keyed with the text role, and the two
        // hide-flag maps keyed without it.
        Map<String, Integer> map = new HashMap<>();
        Map<String, Boolean> kickers = new HashMap<>();
        Map<String, Boolean> thumbnails = new HashMap<>();
        for (final Catalog item : Catalog.values()) {
            // For example NEWS1 yields "<NEWS value>-<STANDARD value>-STD-HDL", while its
            // noTextKey drops the trailing "-HDL".
            final String key = buildKey(item.type, item.status, item.story, item.text);
            final String noTextKey = buildKey(item.type, item.status, item.story, Text.NONE);
            map.put(key, item.style);
            // Headline and summary entries of the same slot share one noTextKey, so put overwrites
            // and the entry declared later in Catalog wins; for STANDARD, LEDE_GROUP_LEDE_ITEM and
            // LEDE_ITEM slots that is the SUMMARY entry. REFER slots only have a HEADLINE entry
            // and ANNEX slots only a SUMMARY entry.
            kickers.put(noTextKey, item.hideKicker);
            thumbnails.put(noTextKey, item.hideThumbnail);
        }
        STYLES = ImmutableMap.copyOf(map);
        HIDE_KICKER = ImmutableMap.copyOf(kickers);
        HIDE_THUMBNAIL = ImmutableMap.copyOf(thumbnails);
    }

    /**
     * uiMode packs several fields; masking with UI_MODE_NIGHT_MASK isolates the night bits so
     * other mode bits don't affect the comparison.
     */
    private static boolean isNightMode(int currentMode) {
        return (currentMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Takes a raw key string that must match a status value (LIVE, BREAKING, DEVELOPING) or the
     * OPINION type value; any other string, or null, gets the default header style.
     */
    public static int getHeaderStyleForKey(String status) {
        return HEADER_STYLES.get(status) == null ? R.style.TextView_GroupHeader_Default : HEADER_STYLES.get(status);
    }


    /**
     * Unread color path: null context or text gives Color.BLACK, each of HEADLINE, KICKER and
     * SUMMARY gets its own color resource, and anything else (such as Text.NONE) falls through to
     * the night-mode-aware default below.
     */
    private static int resolveTextColor(Context context, Text text) {
        if (context == null || text == null) {
            return Color.BLACK;
        }

        if (text == Text.HEADLINE) {
            return unnamed.ax.u(context, R.color.headline_text);
        }

        if (text == Text.KICKER) {
            return unnamed.ax.u(context, R.color.kicker_text);
        }

        if (text == Text.SUMMARY) {
            return unnamed.ax.u(context, R.color.summary_text);
        }


        // The default starts from R.color.black and is replaced with R.color.headline_text only
        // when the configuration reports night mode.
        int defaultColor = unnamed.ax.u(context, R.color.black);

        int currentMode = context.getResources().getConfiguration().uiMode;
        if (isNightMode(currentMode)) {
            defaultColor = unnamed.ax.u(context, R.color.headline_text);
        }

        return defaultColor;
    }

    /**
     * Dispatches to resolveReadTextColor or resolveTextColor; both share the same null handling
     * and night-mode fallback, but use the read-variant color resources and a gray fallback when
     * read is true.
     */
    public static int resolveTextColorByState(Context context, Text text, boolean read) {
        return read
                ? resolveReadTextColor(context, text)
                : resolveTextColor(context, text);
    }

    /**
     * Returns the style id from STYLES or NO_STYLE. Example: (NEWS, STANDARD, STANDARD, HEADLINE)
     * finds NEWS1 and returns R.style.News_Standard_Standard_Headline; (FEATURE, LIVE, ...) has no
     * entry and returns -1. Text.KICKER appears in no Catalog entry, so it always returns
     * NO_STYLE.
     */
    public static int lookupStyle(Group.Type type, Group.Status status, Story story, Text text) {
        int style = NO_STYLE;

        // A null type, status or story makes buildKey return "", which matches no STYLES key
        // because every built key contains "-" separators.
        final String key = buildKey(type, status, story, text);

        if (GroupStylesheet.STYLES.containsKey(key)) {
            style = GroupStylesheet.STYLES.get(key);
        }

        return style;
    }

    public static void applyStyle(Context context,
                                  Group.Type type,
                                  Group.Status status,
                                  Story story,
                                  Text text,
                                  CustomFontTextView textView) {
        final int style = lookupStyle(type, status, story, text);


        // On NO_STYLE the view keeps whatever style it already had; nothing is reset.
        if (style != NO_STYLE) {
            ToneDecorator.applyTextStyle(context, style, textView);
        }
    }

    /**
     * Styling and coloring in one call; textView must be non-null, since setTextColor is called on
     * it unconditionally.
     */
    public static void applyStyleAndColor(Context context,
                                          Group.Type type,
                                          Group.Status status,
                                          Story story,
                                          Text text,
                                          CustomFontTextView textView,
                                          boolean read) {
        // Apply styles BEFORE colors
        applyStyle(context, type, status, story, text, textView);
        // Because this runs after applyStyle, the color chosen here is what the view ends with
        // even if the applied style carries a color of its own.
        textView.setTextColor(GroupStylesheet.resolveTextColorByState(context, text, read));
    }


    /**
     * Styles and colors one of two headline views, then sets gravity on the headline view only.
     */
    public static void applyHeadlineStyle(Context context,
                                          Group.Type type,
                                          Group.Status status,
                                          Story story,
                                          CustomFontTextView headline,
                                          CustomFontTextView readHeadline,
                                          boolean read,
                                          boolean applyReferStyle) {
        // With applyReferStyle true the style and color go to readHeadline instead of headline;
        // the style lookup itself is the same in both branches, driven by story rather than by
        // this flag.
        if (applyReferStyle) {
            applyStyleAndColor(context, type, status, story, GroupStylesheet.Text.HEADLINE, readHeadline, read);
        } else {
            applyStyleAndColor(context, type, status, story, GroupStylesheet.Text.HEADLINE, headline, read);
        }
        // Runs in both branches and always targets headline, so readHeadline's gravity is never
        // changed here.
        applyGravity(type, headline);
    }

    /**
     * Apply text alignment attribute
     *
     * @param type - the type of group
     * @param tv   - CustomFontTextView
     */
    public static void applyGravity(Group.Type type, CustomFontTextView tv) {
        // Null input is a silent no-op rather than an error.
        if (type == null || tv == null) {
            return;
        }
        if (type == Group.Type.FEATURE) {
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            // Explicitly setting NO_GRAVITY clears a centered gravity set earlier on the same
            // view, so a non-FEATURE group never inherits FEATURE alignment.
            tv.setGravity(Gravity.NO_GRAVITY);
        }
    }

    /**
     * Reads the flag stored for the slot, taken from the sixth Catalog constructor argument.
     * Example: (NEWS, STANDARD, REFER) reads NEWS4 and returns true; a combination with no entry,
     * or a null argument, returns false.
     */
    public static boolean shouldHideThumbnail(Group.Type type, Group.Status status, Story story) {
        final String key = buildKey(type, status, story, Text.NONE);
        // containsKey guards the unboxing of get, which would otherwise throw on a missing key.
        return (HIDE_THUMBNAIL.containsKey(key)) ?
                HIDE_THUMBNAIL.get(key) :
                false;
    }

    /**
     * Whether the kicker should be hidden for this type, status and story.
     *
     * @return Boolean
     */
    public static boolean shouldHideKicker(Group.Type type, Group.Status status, Story story) {
        final String key = buildKey(type, status, story, Text.NONE);
        return (HIDE_KICKER.containsKey(key)) ?
                HIDE_KICKER.get(key) :
                false;
    }

    /**
     * Read-state counterpart of resolveTextColor, with the same branch order apart from SUMMARY
     * being checked before KICKER, which doesn't change the result because the branches are
     * exclusive.
     */
    private static int resolveReadTextColor(Context context, Text text) {
        // The null fallback is a fixed gray parsed from a literal, since without a context no
        // color resource can be used.
        if (context == null || text == null) {
            return Color.parseColor("#808080");//gray50
        }

        if (text == Text.HEADLINE) {
            return unnamed.ax.u(context, R.color.headline_text_read);
        }

        if (text == Text.SUMMARY) {
            return unnamed.ax.u(context, R.color.summary_text_read);
        }

        if (text == Text.KICKER) {
            return unnamed.ax.u(context, R.color.kicker_text_read);
        }

        // Default for other text roles is R.color.gray35, swapped for R.color.headline_text_read
        // in night mode.
        int defaultColor = unnamed.ax.u(context, R.color.gray35);
        int currentMode = context.getResources().getConfiguration().uiMode;
        if (isNightMode(currentMode)) {
            defaultColor = unnamed.ax.u(context, R.color.headline_text_read);
        }
        return defaultColor;
    }

    /**
     * Looks up by type.value(), which in the shown catalog only matches OPINION; every other type
     * gets the default header style. type must be non-null.
     */
    public static int getHeaderStyle(Group.Type type) {
        return HEADER_STYLES.get(type.value()) == null ? R.style.TextView_GroupHeader_Default : HEADER_STYLES.get(type.value());
    }


    /**
     * Builds "<type>-<status>-<story>" for Text.NONE and "<type>-<status>-<story>-<text>"
     * otherwise; the static initializers and every lookup must go through this one method so their
     * keys match.
     */
    private static String buildKey(Group.Type type, Group.Status status, Story story, Text text) {
        // Any null among type, status or story yields "", which no map contains, so lookups fall
        // back to their defaults.
        if (type == null || status == null || story == null) {
            return "";
        }

        String key;

        // Text.NONE omits the text segment entirely instead of appending "NONE", giving the
        // shorter key form used by the hide-flag maps.
        if (text == Text.NONE) {
            key = String.format("%s-%s-%s", type.value(), status.value(), story.value());
        } else {
            key = String.format("%s-%s-%s-%s", type.value(), status.value(), story.value(), text.value());
        }

        return key;
    }

    /**
     * Header style table; each entry sets exactly one of status or type through the matching
     * constructor, leaving the other field null, which the static initializer relies on to pick
     * the key.
     */
    private enum HeaderStatusCatalog {
        LIVE(Group.Status.LIVE, R.style.TextView_GroupHeader_Live),
        BREAKING(Group.Status.BREAKING, R.style.TextView_GroupHeader_Breaking),
        DEVELOPING(Group.Status.DEVELOPING, R.style.TextView_GroupHeader_Developing),
        /**
         * The only entry keyed by a group type rather than a status.
         */
        OPINION(Group.Type.OPINION, R.style.TextView_GroupHeader_Opinion);

        Group.Status status;
        Group.Type type;
        int style;

        HeaderStatusCatalog(final Group.Status status, final int style) {
            this.status = status;
            this.style = style;
        }

        /**
         * Overload chosen by argument type, so a Group.Type constant here selects this constructor
         * and status stays null.
         */
        HeaderStatusCatalog(final Group.Type type, final int style) {
            this.type = type;
            this.style = style;
        }
    }

    /**
     * Style table for each type/status/story/text combination. Columns are type, status, story,
     * text, style id, hideThumbnail, hideKicker; BRIEFING, FEATURE and OPINION have entries only
     * for Group.Status.STANDARD.
     */
    private enum Catalog {
        /**
         * Column six is hideThumbnail and column seven hideKicker, matching the constructor's
         * parameter order rather than its field declaration order.
         */
        NEWS1(Group.Type.NEWS, Group.Status.STANDARD, Story.STANDARD, Text.HEADLINE, R.style.News_Standard_Standard_Headline, false, false),
        NEWS2(Group.Type.NEWS, Group.Status.STANDARD, Story.LEDE_GROUP_LEDE_ITEM, Text.HEADLINE, R.style.News_Standard_LedeGroupLedeItem_Headline, false, false),
        NEWS3(Group.Type.NEWS, Group.Status.STANDARD, Story.LEDE_ITEM, Text.HEADLINE, R.style.News_Standard_LedeItem_Headline, false, false),
        NEWS4(Group.Type.NEWS, Group.Status.STANDARD, Story.REFER, Text.HEADLINE, R.style.News_Standard_Refer_Headline, true, true),
        NEWS5(Group.Type.NEWS, Group.Status.STANDARD, Story.STANDARD, Text.SUMMARY, R.style.Standard_Summary, false, false),
        NEWS6(Group.Type.NEWS, Group.Status.STANDARD, Story.LEDE_GROUP_LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, false),
        NEWS7(Group.Type.NEWS, Group.Status.STANDARD, Story.LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, false),
        NEWS8(Group.Type.NEWS, Group.Status.STANDARD, Story.ANNEX, Text.SUMMARY, R.style.Annex_Summary, false, true),
        NEWS9(Group.Type.NEWS, Group.Status.BREAKING, Story.STANDARD, Text.HEADLINE, R.style.News_Breaking_Standard_Headline, false, false),
        NEWS10(Group.Type.NEWS, Group.Status.BREAKING, Story.LEDE_GROUP_LEDE_ITEM, Text.HEADLINE, R.style.News_Breaking_LedeGroupLedeItem_Headline, false, false),
        NEWS11(Group.Type.NEWS, Group.Status.BREAKING, Story.LEDE_ITEM, Text.HEADLINE, R.style.News_Breaking_LedeItem_Headline, false, false),
        NEWS12(Group.Type.NEWS, Group.Status.BREAKING, Story.REFER, Text.HEADLINE, R.style.News_Breaking_Refer_Headline, true, true),
        NEWS13(Group.Type.NEWS, Group.Status.BREAKING, Story.STANDARD, Text.SUMMARY, R.style.Standard_Summary, false, false),
        NEWS14(Group.Type.NEWS, Group.Status.BREAKING, Story.LEDE_GROUP_LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, false),
        NEWS15(Group.Type.NEWS, Group.Status.BREAKING, Story.LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, false),
        NEWS16(Group.Type.NEWS, Group.Status.BREAKING, Story.ANNEX, Text.SUMMARY, R.style.Annex_Summary, false, true),
        NEWS17(Group.Type.NEWS, Group.Status.LIVE, Story.STANDARD, Text.HEADLINE, R.style.News_Live_Standard_Headline, false, false),
        NEWS18(Group.Type.NEWS, Group.Status.LIVE, Story.LEDE_GROUP_LEDE_ITEM, Text.HEADLINE, R.style.News_Live_LedeGroupLedeItem_Headline, false, false),
        NEWS19(Group.Type.NEWS, Group.Status.LIVE, Story.LEDE_ITEM, Text.HEADLINE, R.style.News_Live_LedeItem_Headline, false, false),
        NEWS20(Group.Type.NEWS, Group.Status.LIVE, Story.REFER, Text.HEADLINE, R.style.News_Live_Refer_Headline, true, true),
        NEWS21(Group.Type.NEWS, Group.Status.LIVE, Story.STANDARD, Text.SUMMARY, R.style.Standard_Summary, false, false),
        NEWS22(Group.Type.NEWS, Group.Status.LIVE, Story.LEDE_GROUP_LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, false),
        NEWS23(Group.Type.NEWS, Group.Status.LIVE, Story.LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary_Live_Lede, false, false),
        NEWS24(Group.Type.NEWS, Group.Status.LIVE, Story.ANNEX, Text.SUMMARY, R.style.Annex_Summary, false, true),
        NEWS25(Group.Type.NEWS, Group.Status.DEVELOPING, Story.STANDARD, Text.HEADLINE, R.style.News_Developing_Standard_Headline, false, false),
        NEWS26(Group.Type.NEWS, Group.Status.DEVELOPING, Story.LEDE_GROUP_LEDE_ITEM, Text.HEADLINE, R.style.News_Developing_LedeGroupLedeItem_Headline, false, false),
        NEWS27(Group.Type.NEWS, Group.Status.DEVELOPING, Story.LEDE_ITEM, Text.HEADLINE, R.style.News_Developing_LedeItem_Headline, false, false),
        NEWS28(Group.Type.NEWS, Group.Status.DEVELOPING, Story.REFER, Text.HEADLINE, R.style.News_Developing_Refer_Headline, true, true),
        NEWS29(Group.Type.NEWS, Group.Status.DEVELOPING, Story.STANDARD, Text.SUMMARY, R.style.Standard_Summary, false, false),
        NEWS30(Group.Type.NEWS, Group.Status.DEVELOPING, Story.LEDE_GROUP_LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, false),
        NEWS31(Group.Type.NEWS, Group.Status.DEVELOPING, Story.LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, false),
        NEWS32(Group.Type.NEWS, Group.Status.DEVELOPING, Story.ANNEX, Text.SUMMARY, R.style.Annex_Summary_DevelopingNews, false, true),
        URGENT1(Group.Type.URGENT, Group.Status.STANDARD, Story.STANDARD, Text.HEADLINE, R.style.Urgent_Standard_Standard_Headline, false, false),
        URGENT2(Group.Type.URGENT, Group.Status.STANDARD, Story.LEDE_GROUP_LEDE_ITEM, Text.HEADLINE, R.style.Urgent_Standard_LedeGroupLedeItem_Headline, false, true),
        URGENT3(Group.Type.URGENT, Group.Status.STANDARD, Story.LEDE_ITEM, Text.HEADLINE, R.style.Urgent_Standard_LedeItem_Headline, false, true),
        URGENT4(Group.Type.URGENT, Group.Status.STANDARD, Story.REFER, Text.HEADLINE, R.style.Urgent_Standard_Refer_Headline, true, true),
        URGENT5(Group.Type.URGENT, Group.Status.STANDARD, Story.STANDARD, Text.SUMMARY, R.style.Standard_Summary, false, false),
        URGENT6(Group.Type.URGENT, Group.Status.STANDARD, Story.LEDE_GROUP_LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, true),
        URGENT7(Group.Type.URGENT, Group.Status.STANDARD, Story.LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, true),
        URGENT8(Group.Type.URGENT, Group.Status.STANDARD, Story.ANNEX, Text.SUMMARY, R.style.Annex_Summary, false, true),
        URGENT9(Group.Type.URGENT, Group.Status.BREAKING, Story.STANDARD, Text.HEADLINE, R.style.Urgent_Breaking_Standard_Headline, false, false),
        URGENT10(Group.Type.URGENT, Group.Status.BREAKING, Story.LEDE_GROUP_LEDE_ITEM, Text.HEADLINE, R.style.Urgent_Breaking_LedeGroupLedeItem_Headline, false, true),
        URGENT11(Group.Type.URGENT, Group.Status.BREAKING, Story.LEDE_ITEM, Text.HEADLINE, R.style.Urgent_Breaking_LedeItem_Headline, false, true),
        URGENT12(Group.Type.URGENT, Group.Status.BREAKING, Story.REFER, Text.HEADLINE, R.style.Urgent_Breaking_Refer_Headline, true, true),
        URGENT13(Group.Type.URGENT, Group.Status.BREAKING, Story.STANDARD, Text.SUMMARY, R.style.Standard_Summary, false, false),
        URGENT14(Group.Type.URGENT, Group.Status.BREAKING, Story.LEDE_GROUP_LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, true),
        URGENT15(Group.Type.URGENT, Group.Status.BREAKING, Story.LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, true),
        URGENT16(Group.Type.URGENT, Group.Status.BREAKING, Story.ANNEX, Text.SUMMARY, R.style.Annex_Summary, false, true),
        URGENT17(Group.Type.URGENT, Group.Status.LIVE, Story.STANDARD, Text.HEADLINE, R.style.Urgent_Live_Standard_Headline, false, false),
        URGENT18(Group.Type.URGENT, Group.Status.LIVE, Story.LEDE_GROUP_LEDE_ITEM, Text.HEADLINE, R.style.Urgent_Live_LedeGroupLedeItem_Headline, false, true),
        URGENT19(Group.Type.URGENT, Group.Status.LIVE, Story.LEDE_ITEM, Text.HEADLINE, R.style.Urgent_Live_LedeItem_Headline, false, true),
        URGENT20(Group.Type.URGENT, Group.Status.LIVE, Story.REFER, Text.HEADLINE, R.style.Urgent_Live_Refer_Headline, true, true),
        URGENT21(Group.Type.URGENT, Group.Status.LIVE, Story.STANDARD, Text.SUMMARY, R.style.Standard_Summary, false, false),
        URGENT22(Group.Type.URGENT, Group.Status.LIVE, Story.LEDE_GROUP_LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, true),
        URGENT23(Group.Type.URGENT, Group.Status.LIVE, Story.LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, true),
        URGENT24(Group.Type.URGENT, Group.Status.LIVE, Story.ANNEX, Text.SUMMARY, R.style.Annex_Summary, false, true),
        URGENT25(Group.Type.URGENT, Group.Status.DEVELOPING, Story.STANDARD, Text.HEADLINE, R.style.Urgent_Developing_Standard_Headline, false, false),
        URGENT26(Group.Type.URGENT, Group.Status.DEVELOPING, Story.LEDE_GROUP_LEDE_ITEM, Text.HEADLINE, R.style.Urgent_Developing_LedeGroupLedeItem_Headline, false, true),
        URGENT27(Group.Type.URGENT, Group.Status.DEVELOPING, Story.LEDE_ITEM, Text.HEADLINE, R.style.Urgent_Developing_LedeItem_Headline, false, true),
        URGENT28(Group.Type.URGENT, Group.Status.DEVELOPING, Story.REFER, Text.HEADLINE, R.style.Urgent_Developing_Refer_Headline, true, true),
        URGENT29(Group.Type.URGENT, Group.Status.DEVELOPING, Story.STANDARD, Text.SUMMARY, R.style.Standard_Summary_Urgent_Developing, false, false),
        URGENT30(Group.Type.URGENT, Group.Status.DEVELOPING, Story.LEDE_GROUP_LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary_Urgent_Developing, false, true),
        URGENT31(Group.Type.URGENT, Group.Status.DEVELOPING, Story.LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary_Urgent_Developing, false, true),
        URGENT32(Group.Type.URGENT, Group.Status.DEVELOPING, Story.ANNEX, Text.SUMMARY, R.style.Annex_Summary, false, true),
        BRIEFING1(Group.Type.BRIEFING, Group.Status.STANDARD, Story.STANDARD, Text.HEADLINE, R.style.Briefing_Standard_Standard_Headline, false, false),
        BRIEFING2(Group.Type.BRIEFING, Group.Status.STANDARD, Story.LEDE_GROUP_LEDE_ITEM, Text.HEADLINE, R.style.Briefing_Standard_LedeGroupLedeItem_Headline, false, false),
        BRIEFING3(Group.Type.BRIEFING, Group.Status.STANDARD, Story.LEDE_ITEM, Text.HEADLINE, R.style.Briefing_Standard_LedeItem_Headline, false, false),
        BRIEFING4(Group.Type.BRIEFING, Group.Status.STANDARD, Story.REFER, Text.HEADLINE, R.style.Briefing_Standard_Refer_Headline, true, true),
        BRIEFING5(Group.Type.BRIEFING, Group.Status.STANDARD, Story.STANDARD, Text.SUMMARY, R.style.Standard_Summary_Briefing, false, false),
        BRIEFING6(Group.Type.BRIEFING, Group.Status.STANDARD, Story.LEDE_GROUP_LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary_Briefing, false, false),
        BRIEFING7(Group.Type.BRIEFING, Group.Status.STANDARD, Story.LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary_Briefing, false, false),
        BRIEFING8(Group.Type.BRIEFING, Group.Status.STANDARD, Story.ANNEX, Text.SUMMARY, R.style.Annex_Summary_Briefing, false, true),
        FEATURE1(Group.Type.FEATURE, Group.Status.STANDARD, Story.STANDARD, Text.HEADLINE, R.style.Feature_Standard_Standard_Headline, false, true),
        FEATURE2(Group.Type.FEATURE, Group.Status.STANDARD, Story.LEDE_GROUP_LEDE_ITEM, Text.HEADLINE, R.style.Feature_Standard_LedeGroupLedeItem_Headline, false, true),
        FEATURE3(Group.Type.FEATURE, Group.Status.STANDARD, Story.LEDE_ITEM, Text.HEADLINE, R.style.Feature_Standard_LedeItem_Headline, false, true),
        FEATURE4(Group.Type.FEATURE, Group.Status.STANDARD, Story.REFER, Text.HEADLINE, R.style.Feature_Standard_Refer_Headline, true, true),
        FEATURE5(Group.Type.FEATURE, Group.Status.STANDARD, Story.STANDARD, Text.SUMMARY, R.style.Standard_Summary, false, true),
        FEATURE6(Group.Type.FEATURE, Group.Status.STANDARD, Story.LEDE_GROUP_LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, true),
        FEATURE7(Group.Type.FEATURE, Group.Status.STANDARD, Story.LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, true),
        FEATURE8(Group.Type.FEATURE, Group.Status.STANDARD, Story.ANNEX, Text.SUMMARY, R.style.Annex_Summary, false, true),
        OPINION1(Group.Type.OPINION, Group.Status.STANDARD, Story.STANDARD, Text.HEADLINE, R.style.Opinion_Standard_Standard_Headline, false, false),
        OPINION2(Group.Type.OPINION, Group.Status.STANDARD, Story.LEDE_GROUP_LEDE_ITEM, Text.HEADLINE, R.style.Opinion_Standard_LedeGroupLedeItem_Headline, false, false),
        OPINION3(Group.Type.OPINION, Group.Status.STANDARD, Story.LEDE_ITEM, Text.HEADLINE, R.style.Opinion_Standard_LedeItem_Headline, false, false),
        /**
         * The REFER slot here hides the thumbnail but keeps the kicker, unlike the other REFER
         * entries above.
         */
        OPINION4(Group.Type.OPINION, Group.Status.STANDARD, Story.REFER, Text.HEADLINE, R.style.Opinion_Standard_Refer_Headline, true, false),
        OPINION5(Group.Type.OPINION, Group.Status.STANDARD, Story.STANDARD, Text.SUMMARY, R.style.Standard_Summary, false, false),
        OPINION6(Group.Type.OPINION, Group.Status.STANDARD, Story.LEDE_GROUP_LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, false),
        OPINION7(Group.Type.OPINION, Group.Status.STANDARD, Story.LEDE_ITEM, Text.SUMMARY, R.style.Standard_Summary, false, false),
        OPINION8(Group.Type.OPINION, Group.Status.STANDARD, Story.ANNEX, Text.SUMMARY, R.style.Annex_Summary, false, false);

        final Group.Type type;
        final Group.Status status;
        final Story story;
        final Text text;
        final int style;
        final boolean hideKicker;
        final boolean hideThumbnail;

        /**
         * hideThumbnail precedes hideKicker in the parameter list, so swapping the last two
         * arguments in an entry silently swaps which element is hidden.
         */
        Catalog(final Group.Type type,
                final Group.Status status,
                final Story story,
                final Text text,
                final int style,
                final boolean hideThumbnail,
                final boolean hideKicker) {
            this.story = story;
            this.status = status;
            this.type = type;
            this.text = text;
            this.style = style;
            this.hideKicker = hideKicker;
            this.hideThumbnail = hideThumbnail;
        }
    }

    /**
     * Story slot codes used as the third key segment; the codes, not the constant names, are what
     * appear in map keys.
     */
    public enum Story {
        STANDARD("STD"),
        LEDE_GROUP_LEDE_ITEM("LGRP-LITEM"),
        LEDE_ITEM("LITEM"),
        ANNEX("ANX"),
        REFER("RFR");

        final String story;

        Story(String s) {
            story = s;
        }

        /**
         * Returns "" only if the code is null or empty, which none of the declared constants are,
         * so this yields the constant's code.
         */
        String value() {
            return TextUtils.isEmpty(story) ? "" : story;
        }
    }

    /**
     * Text role codes used as the optional fourth key segment; NONE is handled specially by
     * buildKey and its code never appears in a key.
     */
    public enum Text {
        NONE("NONE"),
        HEADLINE("HDL"),
        SUMMARY("SMRY"),
        KICKER("KCKR");

        final String text;

        Text(String t) {
            text = t;
        }

        /**
         * Same empty-guard as Story.value(); with the declared constants it returns the code
         * unchanged.
         */
        String value() {
            return TextUtils.isEmpty(text) ? "" : text;
        }
    }

    public enum LargeImageStyle {
        INSET,
        LEDE_NO_LABEL_INSET,
        FULL_SPAN

    }
}
