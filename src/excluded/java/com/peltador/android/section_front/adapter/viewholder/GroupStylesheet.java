/*
 * Resolves text-style resource ids, read-state text colors, group header styles and per-story
 * kicker, thumbnail and large-image rules for front-page items, all from fixed enum tables. A
 * static initializer copies those tables once into hash maps whose keys are strings that buildKey
 * assembles from the group type, the group status, the story kind and, for text styles only, the
 * text role. Every public lookup rebuilds the same key and falls back to a default when nothing is
 * registered: NO_STYLE_ID, false, FULL_SPAN, the default header style or black. applyStyle and
 * applyStyleWithColor push the resolved style onto a CustomFontTextView through ToneDecorator. The
 * maps are private, filled only at class load and only read afterward.
 */
package com.peltador.android.section_front.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;

import com.peltador.android.R;
import com.peltador.android.api.cms.Group;
import com.peltador.android.widget.CustomFontTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Lookup tables for the text styles, read colors, header styles and kicker/thumbnail/image
 * rules used for each group / story combination.
 */
public final class GroupStylesheet {

    /**
     * Sentinel that getStyle returns when no style is registered; it is a boxed Integer, but each
     * comparison here pairs it with an int, so it unboxes and compares by value rather than by
     * reference.
     */
    private static final Integer NO_STYLE_ID = -1;
    /**
     * Full four-part key to style resource id; only Catalog fills it, and Catalog has no KICKER
     * rows, so a kicker lookup never finds a style.
     */
    private static final Map<String, Integer> textStyles = new HashMap<>();
    /**
     * Holds entries keyed by a Group.Type value and entries keyed by a Group.Status value in one
     * shared map, both filled from HeaderStatusCatalog.
     */
    private static final Map<String, Integer> headerStyles = new HashMap<>();
    /**
     * These three flag maps use the three-part key without the text role, so a headline and a
     * summary of the same story share one answer.
     */
    private static final Map<String, Boolean> hideKickerByKey = new HashMap<>();
    private static final Map<String, Boolean> hideThumbnailByKey = new HashMap<>();
    private static final Map<String, LargeImageStyle> largeImageStyleByKey = new HashMap<>();
    /**
     * Text value code to read color resource id; Text.NONE has no entry and falls back to black in
     * getTextColor.
     */
    private static final Map<String, Integer> textColors = new HashMap<>();

    //Static Maps set up for fast lookup of styles for Headers, Kickers, and thumbnails
    static {
        // Each HeaderStatusCatalog constant sets exactly one of type or status and leaves the
        // other null, so this branch picks whichever was given: OPINION registers under its type
        // value, LIVE, BREAKING and DEVELOPING under their status values.
        for (HeaderStatusCatalog statusItem : HeaderStatusCatalog.values()) {
            if (statusItem.type != null) {
                headerStyles.put(statusItem.type.value(), statusItem.style);
            } else if (statusItem.status != null) {
                headerStyles.put(statusItem.status.value(), statusItem.style);
            }
        }

        // Each row writes its style under the full key but its flags under the key without text.
        // Headline and summary rows for the same type, status and story share that shorter key,
        // and the row declared later wins; NEWS1 and NEWS5 both write the NEWS-STANDARD-STD key,
        // and NEWS5's flags remain. The tables keep such pairs equal, and any edit must keep them
        // equal or the later row silently overrides the earlier.
        for (Catalog u : Catalog.values()) {
            String key = buildKey(u.type, u.status, u.story, u.text);
            String keyNoTxt = buildKey(u.type, u.status, u.story, Text.NONE);
            textStyles.put(key, u.style);
            hideKickerByKey.put(keyNoTxt, u.hideKicker);
            hideThumbnailByKey.put(keyNoTxt, u.hideThumbnail);
            largeImageStyleByKey.put(keyNoTxt, u.largeImageStyle);
        }

        // One read color per ReadColor row, keyed by the code of its text role.
        for (ReadColor c : ReadColor.values()) {
            textColors.put(c.text.value(), c.color);
        }

    }

    /**
     * Applies the style for the criteria and, only when isRead is true, sets the read color for
     * the text role; when isRead is false the text color is left as the style or the view already
     * has it.
     */
    public static void applyStyleWithColor(Context context, Group.Type type,
                                           Group.Status status, Story story,
                                           Text text, CustomFontTextView target,
                                           boolean isRead) {
        applyStyle(context, type, status, story, text, target);

        // Runs after applyStyle, so the read color is the last color set by this method. For
        // Text.HEADLINE it resolves to gray35, for Text.SUMMARY gray40, and for Text.NONE, which
        // has no ReadColor row, black.
        if (isRead) {
            target.setTextColor(context.getResources().getColor(getTextColor(text)));
        }
    }

    /**
     * Looks up the style id and hands it to ToneDecorator; when no row matches (a null part, a
     * KICKER text, or a combination absent from Catalog such as BRIEFING with LIVE status) the
     * view is left unchanged.
     */
    public static void applyStyle(Context context, Group.Type type,
                                  Group.Status status, Story story,
                                  Text text, CustomFontTextView target) {
        int theId = getStyle(type, status, story, text);

        if (theId != NO_STYLE_ID) {
            ToneDecorator.applyStyle(context, theId, target);
        }
    }

    /**
     * Returns the Android Style resId that supports the specified criteria.
     * If no style is registered for them the {@code NO_STYLE_ID} constant is returned instead.
     */
    public static int getStyle(Group.Type type, Group.Status status,
                               Story story, Text text) {
        // Starts at the sentinel so a missed lookup returns NO_STYLE_ID, which applyStyle treats
        // as nothing to apply.
        int theId = NO_STYLE_ID;
        String key = buildKey(type, status, story, text);

        // The containsKey guard keeps a missing key from returning null into the int assignment,
        // which would fail on unboxing.
        if (textStyles.containsKey(key))
            theId = textStyles.get(key);

        return theId;
    }

    /**
     * Returns if the thumbnail image should be hidden for the specified group / story combination.
     */
    public static boolean shouldHideThumbnail(Group.Type type, Group.Status status,
                                              Story story) {
        // Flag rows are stored under three-part keys, so the lookup passes Text.NONE; a missing
        // row or a null part yields false. Example: NEWS with STANDARD status and a REFER story
        // hits NEWS4's flags and returns true.
        String key = buildKey(type, status, story, Text.NONE);

        // Both calls are needed because get returns a Boolean that would be null, and fail on
        // unboxing, for an unregistered key.
        return hideThumbnailByKey.containsKey(key) && hideThumbnailByKey.get(key);
    }

    /**
     * Returns if the Kicker text (Eyebrow) should be hidden for the specified group / story combination.
     */
    public static boolean shouldHideKicker(Group.Type type, Group.Status status,
                                           Story story) {
        // Returns true for every REFER and ANNEX row, for URGENT lede rows and for every FEATURE
        // row; false when the key is unregistered.
        String key = buildKey(type, status, story, Text.NONE);
        return hideKickerByKey.containsKey(key) && hideKickerByKey.get(key);
    }

    /**
     * Returns the {@link LargeImageStyle} for this specified grouping, {@code FULL_SPAN} if none is registered.
     */
    public static LargeImageStyle getLargeImageStyle(Group.Type type, Group.Status status,
                                                     Story story) {
        // FULL_SPAN is the fallback for unregistered combinations; for example BRIEFING with
        // BREAKING status has no Catalog rows, so it gets FULL_SPAN, while NEWS STANDARD STANDARD
        // gets INSET.
        LargeImageStyle largeImageStyle = LargeImageStyle.FULL_SPAN;
        String key = buildKey(type, status, story, Text.NONE);
        return largeImageStyleByKey.containsKey(key)
                ? largeImageStyleByKey.get(key)
                : largeImageStyle;
    }


    /**
     * Returns the Android Style resId of the header style for the given key, falling back to the
     * default group header style.
     */
    public static int getHeaderStyleByKey(String headerStatusKey) {
        // A key with no entry, including a null key, makes the HashMap return null, so the default
        // group header style is used instead.
        return headerStyles.get(headerStatusKey) == null ? R.style.TextView_GroupHeader_Default : headerStyles.get(headerStatusKey);
    }

    /**
     * Looks up by the type's value in the same shared map; among the registered header entries
     * only OPINION is keyed by a type, so other types get the default header style.
     */
    public static int getHeaderStyle(Group.Type theKey) {
        return headerStyles.get(theKey.value()) == null ? R.style.TextView_GroupHeader_Default : headerStyles.get(theKey.value());
    }

    /**
     * Method used to construct The Style map lookup key; empty if type, status or story is missing.
     */
    private static String buildKey(Group.Type type, Group.Status status, Story story, Text text) {
        // Parts are joined with a hyphen: LEDE_GROUP with SUMMARY gives the type value, the status
        // value, then LGRP-SMRY, while Text.NONE drops the fourth part and ends in LGRP. Story and
        // Text codes must stay distinct and free of hyphens to keep keys unambiguous. A null type,
        // status or story leaves the key empty, which matches no entry because every Catalog row
        // supplies all three parts.
        String key = "";

        if (!(type == null || status == null || story == null)) {
            if (text != Text.NONE)
                key = String.format("%s-%s-%s-%s", type.value(), status.value(), story.value(), text.value());
            else
                key = String.format("%s-%s-%s", type.value(), status.value(), story.value());
        }

        return key;
    }

    private static int getTextColor(Text text) {
        // A null text, or a text without a ReadColor row, resolves to black.
        return text != null && textColors.get(text.value()) != null ? textColors.get(text.value()) : R.color.black;
    }

    /**
     * An enum used to associate read colors with headline, summary and kicker text. A read color is to help a user
     * distinguish an asset they have viewed.
     */
    private enum ReadColor {
        /**
         * Each row pairs a text role with the gray shade used once the item has been read.
         */
        HEADLINE(Text.HEADLINE, R.color.gray35),
        SUMMARY(Text.SUMMARY, R.color.gray40),
        KICKER(Text.KICKER, R.color.gray30);

        Text text;
        int color;

        ReadColor(Text text, int color) {
            this.text = text;
            this.color = color;
        }
    }

    /**
     * An enumeration of StyleId's assigned to each applicable group / story combination.
     */
    private enum Catalog {

        //  -----------------------------------
        //  News
        //  -----------------------------------
        NEWS1(Group.Type.NEWS, Group.Status.STANDARD, Story.STANDARD, Text.HEADLINE, R.style.News_Standard_Standard_Headline, false, false, LargeImageStyle.INSET),
        NEWS2(Group.Type.NEWS, Group.Status.STANDARD, Story.LEDE_GROUP, Text.HEADLINE, R.style.News_Standard_LedeGroup_Headline, false, false, LargeImageStyle.FULL_SPAN),
        NEWS3(Group.Type.NEWS, Group.Status.STANDARD, Story.LEDE_ITEM, Text.HEADLINE, R.style.News_Standard_LedeItem_Headline, false, false, LargeImageStyle.FULL_SPAN),
        /**
         * REFER rows appear only for HEADLINE text and hide both the thumbnail and the kicker,
         * with an inset large image.
         */
        NEWS4(Group.Type.NEWS, Group.Status.STANDARD, Story.REFER, Text.HEADLINE, R.style.News_Standard_Refer_Headline, true, true, LargeImageStyle.INSET),
        NEWS5(Group.Type.NEWS, Group.Status.STANDARD, Story.STANDARD, Text.SUMMARY, R.style.News_Standard_Standard_Summary, false, false, LargeImageStyle.INSET),
        NEWS6(Group.Type.NEWS, Group.Status.STANDARD, Story.LEDE_GROUP, Text.SUMMARY, R.style.News_Standard_LedeGroup_Summary, false, false, LargeImageStyle.FULL_SPAN),
        NEWS7(Group.Type.NEWS, Group.Status.STANDARD, Story.LEDE_ITEM, Text.SUMMARY, R.style.News_Standard_LedeItem_Summary, false, false, LargeImageStyle.FULL_SPAN),
        /**
         * ANNEX rows appear only for SUMMARY text; they keep the thumbnail but hide the kicker,
         * with an inset large image.
         */
        NEWS8(Group.Type.NEWS, Group.Status.STANDARD, Story.ANNEX, Text.SUMMARY, R.style.News_Standard_Annex_Summary, false, true, LargeImageStyle.INSET),

        /**
         * The BREAKING, LIVE and DEVELOPING blocks repeat the STANDARD block's flags and image
         * styles row for row and differ only in their style ids.
         */
        NEWS9(Group.Type.NEWS, Group.Status.BREAKING, Story.STANDARD, Text.HEADLINE, R.style.News_Breaking_Standard_Headline, false, false, LargeImageStyle.INSET),
        NEWS10(Group.Type.NEWS, Group.Status.BREAKING, Story.LEDE_GROUP, Text.HEADLINE, R.style.News_Breaking_LedeGroup_Headline, false, false, LargeImageStyle.FULL_SPAN),
        NEWS11(Group.Type.NEWS, Group.Status.BREAKING, Story.LEDE_ITEM, Text.HEADLINE, R.style.News_Breaking_LedeItem_Headline, false, false, LargeImageStyle.FULL_SPAN),
        NEWS12(Group.Type.NEWS, Group.Status.BREAKING, Story.REFER, Text.HEADLINE, R.style.News_Breaking_Refer_Headline, true, true, LargeImageStyle.INSET),
        NEWS13(Group.Type.NEWS, Group.Status.BREAKING, Story.STANDARD, Text.SUMMARY, R.style.News_Breaking_Standard_Summary, false, false, LargeImageStyle.INSET),
        NEWS14(Group.Type.NEWS, Group.Status.BREAKING, Story.LEDE_GROUP, Text.SUMMARY, R.style.News_Breaking_LedeGroup_Summary, false, false, LargeImageStyle.FULL_SPAN),
        NEWS15(Group.Type.NEWS, Group.Status.BREAKING, Story.LEDE_ITEM, Text.SUMMARY, R.style.News_Breaking_LedeItem_Summary, false, false, LargeImageStyle.FULL_SPAN),
        NEWS16(Group.Type.NEWS, Group.Status.BREAKING, Story.ANNEX, Text.SUMMARY, R.style.News_Breaking_Annex_Summary, false, true, LargeImageStyle.INSET),

        NEWS17(Group.Type.NEWS, Group.Status.LIVE, Story.STANDARD, Text.HEADLINE, R.style.News_Live_Standard_Headline, false, false, LargeImageStyle.INSET),
        NEWS18(Group.Type.NEWS, Group.Status.LIVE, Story.LEDE_GROUP, Text.HEADLINE, R.style.News_Live_LedeGroup_Headline, false, false, LargeImageStyle.FULL_SPAN),
        NEWS19(Group.Type.NEWS, Group.Status.LIVE, Story.LEDE_ITEM, Text.HEADLINE, R.style.News_Live_LedeItem_Headline, false, false, LargeImageStyle.FULL_SPAN),
        NEWS20(Group.Type.NEWS, Group.Status.LIVE, Story.REFER, Text.HEADLINE, R.style.News_Live_Refer_Headline, true, true, LargeImageStyle.INSET),
        NEWS21(Group.Type.NEWS, Group.Status.LIVE, Story.STANDARD, Text.SUMMARY, R.style.News_Live_Standard_Summary, false, false, LargeImageStyle.INSET),
        NEWS22(Group.Type.NEWS, Group.Status.LIVE, Story.LEDE_GROUP, Text.SUMMARY, R.style.News_Live_LedeGroup_Summary, false, false, LargeImageStyle.FULL_SPAN),
        NEWS23(Group.Type.NEWS, Group.Status.LIVE, Story.LEDE_ITEM, Text.SUMMARY, R.style.News_Live_LedeItem_Summary, false, false, LargeImageStyle.FULL_SPAN),
        NEWS24(Group.Type.NEWS, Group.Status.LIVE, Story.ANNEX, Text.SUMMARY, R.style.News_Live_Annex_Summary, false, true, LargeImageStyle.INSET),

        NEWS25(Group.Type.NEWS, Group.Status.DEVELOPING, Story.STANDARD, Text.HEADLINE, R.style.News_Developing_Standard_Headline, false, false, LargeImageStyle.INSET),
        NEWS26(Group.Type.NEWS, Group.Status.DEVELOPING, Story.LEDE_GROUP, Text.HEADLINE, R.style.News_Developing_LedeGroup_Headline, false, false, LargeImageStyle.FULL_SPAN),
        NEWS27(Group.Type.NEWS, Group.Status.DEVELOPING, Story.LEDE_ITEM, Text.HEADLINE, R.style.News_Developing_LedeItem_Headline, false, false, LargeImageStyle.FULL_SPAN),
        NEWS28(Group.Type.NEWS, Group.Status.DEVELOPING, Story.REFER, Text.HEADLINE, R.style.News_Developing_Refer_Headline, true, true, LargeImageStyle.INSET),
        NEWS29(Group.Type.NEWS, Group.Status.DEVELOPING, Story.STANDARD, Text.SUMMARY, R.style.News_Developing_Standard_Summary, false, false, LargeImageStyle.INSET),
        NEWS30(Group.Type.NEWS, Group.Status.DEVELOPING, Story.LEDE_GROUP, Text.SUMMARY, R.style.News_Developing_LedeGroup_Summary, false, false, LargeImageStyle.FULL_SPAN),
        NEWS31(Group.Type.NEWS, Group.Status.DEVELOPING, Story.LEDE_ITEM, Text.SUMMARY, R.style.News_Developing_LedeItem_Summary, false, false, LargeImageStyle.FULL_SPAN),
        NEWS32(Group.Type.NEWS, Group.Status.DEVELOPING, Story.ANNEX, Text.SUMMARY, R.style.News_Developing_Annex_Summary, false, true, LargeImageStyle.INSET),

        //  -----------------------------------
        //  Urgent
        //  -----------------------------------
        URGENT1(Group.Type.URGENT, Group.Status.STANDARD, Story.STANDARD, Text.HEADLINE, R.style.Urgent_Standard_Standard_Headline, false, false, LargeImageStyle.INSET),
        /**
         * Unlike NEWS, URGENT lede rows pass true as the seventh argument, so the kicker is hidden
         * for both lede kinds in every status.
         */
        URGENT2(Group.Type.URGENT, Group.Status.STANDARD, Story.LEDE_GROUP, Text.HEADLINE, R.style.Urgent_Standard_LedeGroup_Headline, false, true, LargeImageStyle.FULL_SPAN),
        URGENT3(Group.Type.URGENT, Group.Status.STANDARD, Story.LEDE_ITEM, Text.HEADLINE, R.style.Urgent_Standard_LedeItem_Headline, false, true, LargeImageStyle.FULL_SPAN),
        URGENT4(Group.Type.URGENT, Group.Status.STANDARD, Story.REFER, Text.HEADLINE, R.style.Urgent_Standard_Refer_Headline, true, true, LargeImageStyle.INSET),
        URGENT5(Group.Type.URGENT, Group.Status.STANDARD, Story.STANDARD, Text.SUMMARY, R.style.Urgent_Standard_Standard_Summary, false, false, LargeImageStyle.INSET),
        URGENT6(Group.Type.URGENT, Group.Status.STANDARD, Story.LEDE_GROUP, Text.SUMMARY, R.style.Urgent_Standard_LedeGroup_Summary, false, true, LargeImageStyle.FULL_SPAN),
        URGENT7(Group.Type.URGENT, Group.Status.STANDARD, Story.LEDE_ITEM, Text.SUMMARY, R.style.Urgent_Standard_LedeItem_Summary, false, true, LargeImageStyle.FULL_SPAN),
        URGENT8(Group.Type.URGENT, Group.Status.STANDARD, Story.ANNEX, Text.SUMMARY, R.style.Urgent_Standard_Annex_Summary, false, true, LargeImageStyle.INSET),

        URGENT9(Group.Type.URGENT, Group.Status.BREAKING, Story.STANDARD, Text.HEADLINE, R.style.Urgent_Breaking_Standard_Headline, false, false, LargeImageStyle.INSET),
        URGENT10(Group.Type.URGENT, Group.Status.BREAKING, Story.LEDE_GROUP, Text.HEADLINE, R.style.Urgent_Breaking_LedeGroup_Headline, false, true, LargeImageStyle.FULL_SPAN),
        URGENT11(Group.Type.URGENT, Group.Status.BREAKING, Story.LEDE_ITEM, Text.HEADLINE, R.style.Urgent_Breaking_LedeItem_Headline, false, true, LargeImageStyle.FULL_SPAN),
        URGENT12(Group.Type.URGENT, Group.Status.BREAKING, Story.REFER, Text.HEADLINE, R.style.Urgent_Breaking_Refer_Headline, true, true, LargeImageStyle.INSET),
        URGENT13(Group.Type.URGENT, Group.Status.BREAKING, Story.STANDARD, Text.SUMMARY, R.style.Urgent_Breaking_Standard_Summary, false, false, LargeImageStyle.INSET),
        URGENT14(Group.Type.URGENT, Group.Status.BREAKING, Story.LEDE_GROUP, Text.SUMMARY, R.style.Urgent_Breaking_LedeGroup_Summary, false, true, LargeImageStyle.FULL_SPAN),
        URGENT15(Group.Type.URGENT, Group.Status.BREAKING, Story.LEDE_ITEM, Text.SUMMARY, R.style.Urgent_Breaking_LedeItem_Summary, false, true, LargeImageStyle.FULL_SPAN),
        URGENT16(Group.Type.URGENT, Group.Status.BREAKING, Story.ANNEX, Text.SUMMARY, R.style.Urgent_Breaking_Annex_Summary, false, true, LargeImageStyle.INSET),

        URGENT17(Group.Type.URGENT, Group.Status.LIVE, Story.STANDARD, Text.HEADLINE, R.style.Urgent_Live_Standard_Headline, false, false, LargeImageStyle.INSET),
        URGENT18(Group.Type.URGENT, Group.Status.LIVE, Story.LEDE_GROUP, Text.HEADLINE, R.style.Urgent_Live_LedeGroup_Headline, false, true, LargeImageStyle.FULL_SPAN),
        URGENT19(Group.Type.URGENT, Group.Status.LIVE, Story.LEDE_ITEM, Text.HEADLINE, R.style.Urgent_Live_LedeItem_Headline, false, true, LargeImageStyle.FULL_SPAN),
        URGENT20(Group.Type.URGENT, Group.Status.LIVE, Story.REFER, Text.HEADLINE, R.style.Urgent_Live_Refer_Headline, true, true, LargeImageStyle.INSET),
        URGENT21(Group.Type.URGENT, Group.Status.LIVE, Story.STANDARD, Text.SUMMARY, R.style.Urgent_Live_Standard_Summary, false, false, LargeImageStyle.INSET),
        URGENT22(Group.Type.URGENT, Group.Status.LIVE, Story.LEDE_GROUP, Text.SUMMARY, R.style.Urgent_Live_LedeGroup_Summary, false, true, LargeImageStyle.FULL_SPAN),
        URGENT23(Group.Type.URGENT, Group.Status.LIVE, Story.LEDE_ITEM, Text.SUMMARY, R.style.Urgent_Live_LedeItem_Summary, false, true, LargeImageStyle.FULL_SPAN),
        URGENT24(Group.Type.URGENT, Group.Status.LIVE, Story.ANNEX, Text.SUMMARY, R.style.Urgent_Live_Annex_Summary, false, true, LargeImageStyle.INSET),

        URGENT25(Group.Type.URGENT, Group.Status.DEVELOPING, Story.STANDARD, Text.HEADLINE, R.style.Urgent_Developing_Standard_Headline, false, false, LargeImageStyle.INSET),
        URGENT26(Group.Type.URGENT, Group.Status.DEVELOPING, Story.LEDE_GROUP, Text.HEADLINE, R.style.Urgent_Developing_LedeGroup_Headline, false, true, LargeImageStyle.FULL_SPAN),
        URGENT27(Group.Type.URGENT, Group.Status.DEVELOPING, Story.LEDE_ITEM, Text.HEADLINE, R.style.Urgent_Developing_LedeItem_Headline, false, true, LargeImageStyle.FULL_SPAN),
        URGENT28(Group.Type.URGENT, Group.Status.DEVELOPING, Story.REFER, Text.HEADLINE, R.style.Urgent_Developing_Refer_Headline, true, true, LargeImageStyle.INSET),
        URGENT29(Group.Type.URGENT, Group.Status.DEVELOPING, Story.STANDARD, Text.SUMMARY, R.style.Urgent_Developing_Standard_Summary, false, false, LargeImageStyle.INSET),
        URGENT30(Group.Type.URGENT, Group.Status.DEVELOPING, Story.LEDE_GROUP, Text.SUMMARY, R.style.Urgent_Developing_LedeGroup_Summary, false, true, LargeImageStyle.FULL_SPAN),
        URGENT31(Group.Type.URGENT, Group.Status.DEVELOPING, Story.LEDE_ITEM, Text.SUMMARY, R.style.Urgent_Developing_LedeItem_Summary, false, true, LargeImageStyle.FULL_SPAN),
        URGENT32(Group.Type.URGENT, Group.Status.DEVELOPING, Story.ANNEX, Text.SUMMARY, R.style.Urgent_Developing_Annex_Summary, false, true, LargeImageStyle.INSET),

        //  -----------------------------------
        //  Briefing - Standard Status
        //  -----------------------------------
        BRIEFING1(Group.Type.BRIEFING, Group.Status.STANDARD, Story.STANDARD, Text.HEADLINE, R.style.Briefing_Standard_Standard_Headline, false, false, LargeImageStyle.INSET),
        /**
         * BRIEFING has STANDARD status rows only, with the same flags as the NEWS STANDARD block;
         * other statuses fall back to the defaults.
         */
        BRIEFING2(Group.Type.BRIEFING, Group.Status.STANDARD, Story.LEDE_GROUP, Text.HEADLINE, R.style.Briefing_Standard_LedeGroup_Headline, false, false, LargeImageStyle.FULL_SPAN),
        BRIEFING3(Group.Type.BRIEFING, Group.Status.STANDARD, Story.LEDE_ITEM, Text.HEADLINE, R.style.Briefing_Standard_LedeItem_Headline, false, false, LargeImageStyle.FULL_SPAN),
        BRIEFING4(Group.Type.BRIEFING, Group.Status.STANDARD, Story.REFER, Text.HEADLINE, R.style.Briefing_Standard_Refer_Headline, true, true, LargeImageStyle.INSET),
        BRIEFING5(Group.Type.BRIEFING, Group.Status.STANDARD, Story.STANDARD, Text.SUMMARY, R.style.Briefing_Standard_Standard_Summary, false, false, LargeImageStyle.INSET),
        BRIEFING6(Group.Type.BRIEFING, Group.Status.STANDARD, Story.LEDE_GROUP, Text.SUMMARY, R.style.Briefing_Standard_LedeGroup_Summary, false, false, LargeImageStyle.FULL_SPAN),
        BRIEFING7(Group.Type.BRIEFING, Group.Status.STANDARD, Story.LEDE_ITEM, Text.SUMMARY, R.style.Briefing_Standard_LedeItem_Summary, false, false, LargeImageStyle.FULL_SPAN),
        BRIEFING8(Group.Type.BRIEFING, Group.Status.STANDARD, Story.ANNEX, Text.SUMMARY, R.style.Briefing_Standard_Annex_Summary, false, true, LargeImageStyle.INSET),

        //  -----------------------------------
        //  Feature - Standard Status
        //  -----------------------------------
        FEATURE1(Group.Type.FEATURE, Group.Status.STANDARD, Story.STANDARD, Text.HEADLINE, R.style.Feature_Standard_Standard_Headline, false, true, LargeImageStyle.INSET),
        /**
         * Every FEATURE row hides the kicker; only the REFER row also hides the thumbnail.
         */
        FEATURE2(Group.Type.FEATURE, Group.Status.STANDARD, Story.LEDE_GROUP, Text.HEADLINE, R.style.Feature_Standard_LedeGroup_Headline, false, true, LargeImageStyle.FULL_SPAN),
        FEATURE3(Group.Type.FEATURE, Group.Status.STANDARD, Story.LEDE_ITEM, Text.HEADLINE, R.style.Feature_Standard_LedeItem_Headline, false, true, LargeImageStyle.FULL_SPAN),
        FEATURE4(Group.Type.FEATURE, Group.Status.STANDARD, Story.REFER, Text.HEADLINE, R.style.Feature_Standard_Refer_Headline, true, true, LargeImageStyle.INSET),
        FEATURE5(Group.Type.FEATURE, Group.Status.STANDARD, Story.STANDARD, Text.SUMMARY, R.style.Feature_Standard_Standard_Summary, false, true, LargeImageStyle.INSET),
        FEATURE6(Group.Type.FEATURE, Group.Status.STANDARD, Story.LEDE_GROUP, Text.SUMMARY, R.style.Feature_Standard_LedeGroup_Summary, false, true, LargeImageStyle.FULL_SPAN),
        FEATURE7(Group.Type.FEATURE, Group.Status.STANDARD, Story.LEDE_ITEM, Text.SUMMARY, R.style.Feature_Standard_LedeItem_Summary, false, true, LargeImageStyle.FULL_SPAN),
        FEATURE8(Group.Type.FEATURE, Group.Status.STANDARD, Story.ANNEX, Text.SUMMARY, R.style.Feature_Standard_Annex_Summary, false, true, LargeImageStyle.INSET);

        /**
         * Fields are read only by the static initializer, which turns them into map entries.
         */
        final Story story;
        final Group.Status status;
        final Group.Type type;
        final Text text;
        final int style;
        final boolean hideKicker;
        final boolean hideThumbnail;
        final LargeImageStyle largeImageStyle;

        /**
         * The sixth argument is hideThumbnail and the seventh is hideKicker, the reverse of the
         * field order above; a row meant to hide the kicker must set the seventh.
         */
        Catalog(Group.Type type, Group.Status status, Story story,
                Text text, int style, boolean hideThumbnail, boolean hideKicker,
                LargeImageStyle largeImageStyle) {
            this.story = story;
            this.status = status;
            this.type = type;
            this.text = text;
            this.style = style;
            this.hideKicker = hideKicker;
            this.hideThumbnail = hideThumbnail;
            this.largeImageStyle = largeImageStyle;
        }
    }

    /**
     * Maps a group status, or for OPINION a group type, to a header style id; the fields are not
     * final and only the one matching the chosen constructor is set, the other staying null, which
     * the static initializer relies on to choose the key.
     */
    private enum HeaderStatusCatalog {
        LIVE(Group.Status.LIVE, R.style.TextView_GroupHeader_Live),
        BREAKING(Group.Status.BREAKING, R.style.TextView_GroupHeader_Breaking),
        DEVELOPING(Group.Status.DEVELOPING, R.style.TextView_GroupHeader_Developing),
        OPINION(Group.Type.OPINION, R.style.TextView_GroupHeader_Opinion);

        Group.Status status;
        int style;

        Group.Type type;

        HeaderStatusCatalog(Group.Status status, int style) {
            this.status = status;
            this.style = style;
        }

        HeaderStatusCatalog(Group.Type type, int style) {
            this.type = type;
            this.style = style;
        }
    }

    /**
     * The code returned by value() becomes the fourth part of a style key and the key of the read
     * color map; NONE tells buildKey to omit the text part.
     */
    public enum Text {
        NONE("NONE"),
        HEADLINE("HDL"),
        SUMMARY("SMRY"),
        KICKER("KCKR");
        final String text;

        Text(String textLine) {
            this.text = textLine;
        }

        /**
         * Returns an empty string only when the code is empty; every constant here has a non-empty
         * code, so it returns that code.
         */
        String value() {
            return TextUtils.isEmpty(this.text) ? "" : this.text;
        }
    }

    /**
     * The code returned by value() becomes the third part of every lookup key.
     */
    public enum Story {
        STANDARD("STD"),
        LEDE_GROUP("LGRP"),
        LEDE_ITEM("LITEM"),
        ANNEX("ANX"),
        REFER("RFR");
        final String story;

        Story(String kind) {
            this.story = kind;
        }

        /**
         * As with Text, each constant has a non-empty code, so the empty-string branch is never
         * taken for the shown constants.
         */
        String value() {
            return TextUtils.isEmpty(this.story) ? "" : this.story;
        }
    }

    /**
     * How a story's large image is laid out; getLargeImageStyle returns FULL_SPAN when no row is
     * registered.
     */
    public enum LargeImageStyle {
        INSET,
        FULL_SPAN
    }
}
