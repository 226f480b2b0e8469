/*
 * Converts feed schema values into Compose UI values: image size modifiers from optional
 * dimensions, inline text runs with Strong, Em and Link marks into annotated text, typography and
 * color tokens into theme text styles and colors, media positions into PosterStyle layouts, and
 * carousel size strings into scale factors. toAnnotatedString calls toSpanStyle once for each
 * content run. shouldShowCaption takes a PosterStyle such as the ones toMediaLayout builds. The
 * three methods that take a composer open a trace section only while tracing is in progress and
 * close it with the same check, and each branch of their switches opens and closes its own
 * replaceable group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.q;
import androidx.compose.ui.text.w;

import com.peltador.android.apolloschema.util.InlineText;
import com.peltador.android.apolloschema.util.InlineTextContent;
import com.peltador.android.apolloschema.util.InlineTextMark;
import com.peltador.android.designsystem.uicompose.ui.tpl.XPNTypography;
import com.peltador.android.programmedfeed.domain.model.PictureModel;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import type.CarouselSize;
import type.ColorContentType;
import type.MediaPosition;
import type.TypographyToken;

/**
 * Has only static methods and no fields, so calls share no state and can be made in any order from
 * any caller.
 */
public abstract class ProgrammedFeedExtensionsKt {
   /**
    * Applies the aspect ratio only when at least one dimension is missing; when both height and
    * width are given, they alone fix the box and aspectRatio is ignored. For example, height 200,
    * width null and aspectRatio 1.5 apply the ratio, then the 200 height through SizeKt.w, then
    * the SizeKt.d call that takes no size value. With 200 and 300, the ratio step is skipped and
    * SizeKt.w and SizeKt.i get 200 and 300.
    */
   public static final androidx.compose.ui.b applyImageSize(androidx.compose.ui.b modifier, Integer height, Integer width, double aspectRatio) {
      androidx.compose.ui.b aspectRatioModifier;
      // Both dimensions must be non-null to skip the ratio; a single given dimension still gets
      // the ratio, so the missing one follows from it.
      if (height != null && width != null) {
         aspectRatioModifier = modifier;
      } else {
         // The double ratio is narrowed to float here, so values are kept only to float precision.
         aspectRatioModifier = AspectRatioKt.b(modifier, (float)aspectRatio, false, 2, null);
      }

      androidx.compose.ui.b heightModifier;
      if (height != null) {
         // The integer height is widened to float and passed to Dp2.fromFloat unchanged, with no
         // scaling in this method.
         heightModifier = SizeKt.w(aspectRatioModifier, Dp2.fromFloat(height.intValue()));
      } else {
         // A null height takes the SizeKt call that gets no size value, so the height is left to
         // the other steps.
         heightModifier = SizeKt.h(aspectRatioModifier, 0.0F, 1, null);
      }

      androidx.compose.ui.b baseModifier;
      if (width != null) {
         // The width follows the same rule as the height, with its own pair of SizeKt calls for
         // the given and missing cases.
         baseModifier = SizeKt.i(heightModifier, Dp2.fromFloat(width.intValue()));
      } else {
         baseModifier = SizeKt.d(heightModifier, 0.0F, 1, null);
      }

      // Each of the three modifiers above is built on the one before it, so the incoming modifier
      // appears once and they apply in order: aspect ratio, height, width.
      return baseModifier;
   }

   /**
    * Returns null for a null or empty list rather than a plain style, so callers can tell an
    * unstyled run from a styled one; toAnnotatedString relies on this to append text with no style
    * at all. Marks are read in list order, and the running style is replaced at each Strong or Em
    * mark, so later marks build on earlier ones. Other mark kinds, such as Link, are skipped. For
    * [Strong, Link, Em], the Strong step runs, Link is passed over, and the Em step then runs on
    * the Strong result. A repeated Strong sets the same argument again.
    */
   public static final q toSpanStyle(List marks) {
      if (marks != null && !marks.isEmpty()) {
         // The starting style is built with zeros and nulls in every position, so a list made only
         // of non-Strong, non-Em marks still returns this non-null starting style rather than
         // null.
         q style = new q(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65535, null);
         Iterator markIterator = marks.iterator();

         while(markIterator.hasNext()) {
            InlineTextMark mark = (InlineTextMark)markIterator.next();
            // Strong fills a single argument position, p.b.b(), and passes every other position as
            // zero or null.
            if (mark instanceof InlineTextMark.Strong) {
               style = q.b(style, 0L, 0L, p.b.b(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null);
            } else if (mark instanceof InlineTextMark.Em) {
               // Em fills a different single position from Strong, so a list holding both keeps
               // both settings whatever their order.
               style = q.b(style, 0L, 0L, null, androidx.compose.ui.text.font.m.c(androidx.compose.ui.text.font.m.b.a()), null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65527, null);
            }
         }

         return style;
      } else {
         return null;
      }
   }

   /**
    * True only for labelRegular; topLabel gets the same text style in toTextStyle but still
    * returns false here. A null token compares unequal and returns false.
    */
   public static final boolean isLabelRegular(TypographyToken token) {
      boolean isLabel;
      if (token == TypographyToken.labelRegular) {
         isLabel = true;
      } else {
         isLabel = false;
      }

      return isLabel;
   }

   /**
    * All three checks must hold: the poster style allows a caption according to MediaLayoutUtils,
    * the picture source is non-empty, and the credit is non-null and non-empty. A picture with a
    * source but a null or empty credit gets no caption, and neither does one with a credit but an
    * empty source.
    */
   public static final boolean shouldShowCaption(PictureModel picture, PosterStyle posterStyle) {
      if (MediaLayoutUtils.allowsCaption(posterStyle) && picture.getSrc().length() > 0) {
         CharSequence credit = picture.getCredit();
         if (credit != null && credit.length() != 0) {
            return true;
         }
      }

      return false;
   }

   /**
    * Builds the text run by run in the order getContent returns them, so the result's text is the
    * runs joined in that order, optionally uppercased. Each run is handled in one of three ways. A
    * run with a Link mark is bracketed by builder.p, given the link URL, and builder.n. It also
    * gets a pushed style even when it has no Strong or Em mark. A run with only style marks gets
    * its style pushed and popped around its text. A run with neither is appended bare. A null
    * content list gives an empty result.
    */
   public static final androidx.compose.ui.text.b toAnnotatedString(InlineText inlineText, boolean isUppercase, ComposerHandle composer, int changed, int defaultMask) {
      // Bit 2 of the default mask means isUppercase was not passed.
      if ((defaultMask & 2) != 0) {
         isUppercase = false;
      }

      // Tracing is opened only when already in progress, and the end call is guarded by the same
      // check, so start and end stay paired.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-202295309, changed, -1, "com.peltador.android.programmedfeed.common.toAnnotatedString (Extensions.kt:135)");
      }

      androidx.compose.ui.text.b.b_2 builder = new androidx.compose.ui.text.b.b_2(0, 1, null);
      // Returns no runs when content is null; the builder is still finished below, so the caller
      // gets an empty result rather than null.
      List fullString = inlineText.getContent();
      if (fullString != null) {
         Iterator contentIterator = fullString.iterator();

         while(contentIterator.hasNext()) {
            InlineTextContent content = (InlineTextContent)contentIterator.next();
            String text = content.getText();
            if (isUppercase) {
               // Locale.ROOT keeps uppercasing the same on every device locale, so
               // language-specific case rules, such as the Turkish dotted i, are not used.
               text = text.toUpperCase(Locale.ROOT);
            }

            // The style comes from all of the run's marks, while the lines below read the same
            // list again only to find a link.
            q style = toSpanStyle(content.getMarks());
            List marks = content.getMarks();
            InlineTextMark linkMark;
            if (marks != null) {
               Iterator markIterator = ((Iterable)marks).iterator();

               // Stops at the first Link mark, so for [Em, Link a, Link b] only a's URL is used
               // and b is ignored; a run with no Link leaves linkMark null.
               while(true) {
                  if (markIterator.hasNext()) {
                     Object element = markIterator.next();
                     InlineTextMark it = (InlineTextMark)element;
                     if (!(it instanceof InlineTextMark.Link)) {
                        continue;
                     }

                     linkMark = (InlineTextMark)element;
                     break;
                  }

                  linkMark = null;
                  break;
               }
            } else {
               linkMark = null;
            }

            InlineTextMark.Link link;
            // Narrows the found mark to the Link type; a null result stays null, and the run is
            // then treated as unlinked.
            if (linkMark instanceof InlineTextMark.Link) {
               link = (InlineTextMark.Link)linkMark;
            } else {
               link = null;
            }

            // The calls nest as p, then s, then j, then o, then n, so the style is popped inside
            // the link bracket and never crosses its close.
            if (link != null) {
               builder.p(new androidx.compose.ui.text.e.b(link.getAttrs().getUrl(), null, null, 6, null));
               q linkStyle = style;
               // A link run without Strong or Em still needs a style to push, so the all-default
               // style is used, which keeps the push and pop sequence the same for every link run.
               if (style == null) {
                  linkStyle = new q(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65535, null);
               }

               int styleIndex = builder.s(linkStyle);

               // The finally block pops the style index even if appending fails, so an exception
               // does not leave the style open for later text.
               try {
                  builder.j(text);
               } finally {
                  builder.o(styleIndex);
               }

               builder.n();
            } else if (style != null) {
               int styleIndex = builder.s(style);

               try {
                  builder.j(text);
               } finally {
                  builder.o(styleIndex);
               }
            } else {
               // A run with neither a style nor a link is appended with no push or pop.
               builder.j(text);
            }
         }
      }

      // The builder is finished only after every run is appended; the trace end comes after this,
      // so the whole build is inside the traced section.
      androidx.compose.ui.text.b annotatedString = builder.t();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return annotatedString;
   }

   /**
    * colorType must be non-null, because switching on a null enum throws NullPointerException.
    * Each known token reads one content color from LocalThemeState.Companion.current, and
    * UNKNOWN__ falls back to the primary content color, so schema values added later still get a
    * color. Each branch has its own replaceable group key, so Compose keeps each branch's
    * composition slots apart when the token changes between recompositions.
    */
   public static final long toColor(ColorContentType colorType, ComposerHandle composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(752196051, changed, -1, "com.peltador.android.programmedfeed.common.toColor (Extensions.kt:111)");
      }

      long color;
      switch (colorType) {
         case SECONDARY:
            // The theme read happens between the group start and end, so it is recorded in this
            // branch's group.
            composer.startReplaceableGroup(1305907843);
            color = LocalThemeState.Companion.current(composer, 6).getContentSecondary();
            composer.endReplaceableGroup();
            break;
         case SECONDARY_DIM:
            composer.startReplaceableGroup(1305910438);
            color = LocalThemeState.Companion.current(composer, 6).getContentSecondaryDim();
            composer.endReplaceableGroup();
            break;
         case ACCENT:
            composer.startReplaceableGroup(1305912896);
            color = LocalThemeState.Companion.current(composer, 6).getContentAccent();
            composer.endReplaceableGroup();
            break;
         case ACCENT_DIM:
            composer.startReplaceableGroup(1305915299);
            color = LocalThemeState.Companion.current(composer, 6).getContentAccentDim();
            composer.endReplaceableGroup();
            break;
         case POSITIVE:
            composer.startReplaceableGroup(1305917730);
            color = LocalThemeState.Companion.current(composer, 6).getContentPositive();
            composer.endReplaceableGroup();
            break;
         case NEGATIVE:
            composer.startReplaceableGroup(1305920130);
            color = LocalThemeState.Companion.current(composer, 6).getContentNegative();
            composer.endReplaceableGroup();
            break;
         case BREAKING:
            composer.startReplaceableGroup(1305922530);
            color = LocalThemeState.Companion.current(composer, 6).getContentBreaking();
            composer.endReplaceableGroup();
            break;
         case PLACEHOLDER:
            composer.startReplaceableGroup(1305925029);
            color = LocalThemeState.Companion.current(composer, 6).getContentPlaceholder();
            composer.endReplaceableGroup();
            break;
         case PRIMARY:
            composer.startReplaceableGroup(1305902881);
            color = LocalThemeState.Companion.current(composer, 6).getContentPrimary();
            composer.endReplaceableGroup();
            break;
         case PRIMARY_DIM:
            composer.startReplaceableGroup(1305905348);
            color = LocalThemeState.Companion.current(composer, 6).getContentPrimaryDim();
            composer.endReplaceableGroup();
            break;
         // Unrecognized schema values reach this case and get the same primary color as PRIMARY,
         // but under a different group key.
         case UNKNOWN__:
            composer.startReplaceableGroup(1305927553);
            color = LocalThemeState.Companion.current(composer, 6).getContentPrimary();
            composer.endReplaceableGroup();
            break;
         // The default branch opens and closes an empty group, calls ExhaustiveGuard.fail, and
         // returns 0L directly.
         default:
            composer.startReplaceableGroup(1305901422);
            composer.endReplaceableGroup();
            ExhaustiveGuard.fail();
            return 0L;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return color;
   }

   /**
    * A null position and any case not listed give the non-full-bleed End style, the same result as
    * trailing. Every other pairing is fixed: bottom gives Outline, leading gives Start, top gives
    * Fill and trailing gives End. Each plain variant passes false and its FullBleed twin passes
    * true, so topFullBleed returns new Fill(true). The two poster positions return shared INSTANCE
    * objects rather than new ones.
    */
   public static final PosterStyle toMediaLayout(MediaPosition position) {
      if (position == null) {
         return (PosterStyle)(new PosterStyle.End(false, 1, null));
      }

      switch (position) {
         case bottom:
            return (PosterStyle)(new PosterStyle.Outline(false, 1, null));
         case bottomFullBleed:
            return (PosterStyle)(new PosterStyle.Outline(true));
         case leading:
            return (PosterStyle)(new PosterStyle.Start(false, 1, null));
         case leadingFullBleed:
            return (PosterStyle)(new PosterStyle.Start(true));
         case posterBottom:
            return PosterStyle.PosterBottom.INSTANCE;
         case posterTop:
            return PosterStyle.PosterTop.INSTANCE;
         case top:
            return (PosterStyle)(new PosterStyle.Fill(false, 1, null));
         case topFullBleed:
            return (PosterStyle)(new PosterStyle.Fill(true));
         case trailing:
            return (PosterStyle)(new PosterStyle.End(false, 1, null));
         case trailingFullBleed:
            return (PosterStyle)(new PosterStyle.End(true));
         default:
            return (PosterStyle)(new PosterStyle.End(false, 1, null));
      }
   }

   /**
    * token must be non-null for the switch. Most tokens open and close an empty replaceable group,
    * then read a fixed TypographyTokens or XPNTypography value. packageTitle16 is the only case
    * that reads inside its group: it consumes the local TPL theme, so its style follows the
    * current theme. Several tokens share a style: text16 and UNKNOWN__ both give Body16, and
    * labelRegular and topLabel both give Overline11Spaced. The default branch opens and closes an
    * empty group, calls ExhaustiveGuard.fail, and returns null.
    */
   public static final w toTextStyle(TypographyToken token, ComposerHandle composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1041433999, changed, -1, "com.peltador.android.programmedfeed.common.toTextStyle (Extensions.kt:54)");
      }

      w style;
      switch (token) {
         case text12:
            // For the fixed tokens, the group is closed before the style is read, because reading
            // a singleton property needs no composition slot.
            composer.startReplaceableGroup(-90689865);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getBody12();
            break;
         case text14:
            composer.startReplaceableGroup(-90688041);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getBody14();
            break;
         case text16:
            composer.startReplaceableGroup(-90686217);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getBody16();
            break;
         case text18:
            composer.startReplaceableGroup(-90684393);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getBody18();
            break;
         case text20:
            composer.startReplaceableGroup(-90682569);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getBody20();
            break;
         case title12:
            composer.startReplaceableGroup(-90680712);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getLabel12();
            break;
         case title14:
            composer.startReplaceableGroup(-90678824);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getLabel14();
            break;
         case title16:
            composer.startReplaceableGroup(-90676936);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getLabel16();
            break;
         case title18:
            composer.startReplaceableGroup(-90675048);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getLabel18();
            break;
         case title20:
            composer.startReplaceableGroup(-90673160);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getLabel20();
            break;
         case title22:
            composer.startReplaceableGroup(-90671272);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getLabel22();
            break;
         case title24:
            composer.startReplaceableGroup(-90669384);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getLabel24();
            break;
         case title28:
            composer.startReplaceableGroup(-90667496);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getLabel28();
            break;
         case title32:
            composer.startReplaceableGroup(-90665608);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getLabel32();
            break;
         case title48:
            composer.startReplaceableGroup(-90663720);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getLabel48();
            break;
         case title56:
            composer.startReplaceableGroup(-90661832);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getLabel56();
            break;
         case titleKarnak16:
            composer.startReplaceableGroup(-90659746);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getCaption16();
            break;
         case titleKarnak18:
            composer.startReplaceableGroup(-90657474);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getCaption18();
            break;
         case labelRegular:
            composer.startReplaceableGroup(-90655235);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getOverline11Spaced();
            break;
         case labelEmphasis:
            composer.startReplaceableGroup(-90652994);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getOverline11Spaced2();
            break;
         case topLabel:
            composer.startReplaceableGroup(-90650883);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getOverline11Spaced();
            break;
         case headline16:
            composer.startReplaceableGroup(-90648165);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getTitle16();
            break;
         case headline18:
            composer.startReplaceableGroup(-90646085);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getTitle18();
            break;
         case headline24:
            composer.startReplaceableGroup(-90644005);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getTitle24();
            break;
         case headline28:
            composer.startReplaceableGroup(-90641925);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getTitle28();
            break;
         case headlineNews16:
            composer.startReplaceableGroup(-90639713);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getHeading16();
            break;
         case headlineNews18:
            composer.startReplaceableGroup(-90637377);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getHeading182();
            break;
         case headlineNews20:
            composer.startReplaceableGroup(-90635041);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getHeading20();
            break;
         case headlineNews22:
            composer.startReplaceableGroup(-90632705);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getHeading22();
            break;
         case headlineNews28:
            composer.startReplaceableGroup(-90630369);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getHeading28();
            break;
         case headlineNews32:
            composer.startReplaceableGroup(-90628033);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getHeading32();
            break;
         case headlineNews36:
            composer.startReplaceableGroup(-90625697);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getHeading36();
            break;
         case headlineNews40:
            composer.startReplaceableGroup(-90623361);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getHeading40();
            break;
         case headlineNews48:
            composer.startReplaceableGroup(-90621025);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getHeading48();
            break;
         case headlineFeature24:
            composer.startReplaceableGroup(-90618590);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getDisplay24();
            break;
         case headlineFeature28:
            composer.startReplaceableGroup(-90616062);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getDisplay28();
            break;
         case headlineFeature32:
            composer.startReplaceableGroup(-90613534);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getDisplay32();
            break;
         case headlineFeature48:
            composer.startReplaceableGroup(-90611006);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getDisplay48();
            break;
         case headlineFeature56:
            composer.startReplaceableGroup(-90608478);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getDisplay56();
            break;
         case headlineOpinion18:
            composer.startReplaceableGroup(-90605950);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getCode18();
            break;
         case headlineOpinion20:
            composer.startReplaceableGroup(-90603422);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getCode20();
            break;
         case headlineOpinion22:
            composer.startReplaceableGroup(-90600894);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getCode22();
            break;
         case headlineOpinion24:
            composer.startReplaceableGroup(-90598366);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getCode24();
            break;
         case headlineOpinion36:
            composer.startReplaceableGroup(-90595838);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getHeading18();
            break;
         case headlineOpinion56:
            composer.startReplaceableGroup(-90593310);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getCode56();
            break;
         case body14:
            composer.startReplaceableGroup(-90591145);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getSubtitle14();
            break;
         case body16:
            composer.startReplaceableGroup(-90589321);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getSubtitle16();
            break;
         case body18:
            composer.startReplaceableGroup(-90587497);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getSubtitle18();
            break;
         case body20:
            composer.startReplaceableGroup(-90585673);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getSubtitle20();
            break;
         case bylineOpinion12:
            composer.startReplaceableGroup(-90583338);
            composer.endReplaceableGroup();
            // bylineOpinion12 and subLabel read from XPNTypography through getValue rather than
            // from TypographyTokens.
            style = XPNTypography.labelOpinion.getValue();
            break;
         case subLabel:
            composer.startReplaceableGroup(-90581386);
            composer.endReplaceableGroup();
            style = XPNTypography.subLabel.getValue();
            break;
         case packageTitle16:
            composer.startReplaceableGroup(-90578497);
            // The theme read happens inside the group, before endReplaceableGroup, so it is
            // tracked as part of this branch; it passes the story list's package title and
            // TextItem.DEFAULT to TplTypography.
            style = TplTypography.getTextStyle(((TplTheme)composer.consume(ThemeLocals.getLocalTplTheme())).getStoryList().getPackageTitle(), composer, TextItem.DEFAULT);
            composer.endReplaceableGroup();
            break;
         // Unrecognized schema values fall back to Body16, so text with an unknown token still
         // renders with the text16 style.
         case UNKNOWN__:
            composer.startReplaceableGroup(-90576329);
            composer.endReplaceableGroup();
            style = TypographyTokens.INSTANCE.getBody16();
            break;
         default:
            composer.startReplaceableGroup(-90688299);
            composer.endReplaceableGroup();
            ExhaustiveGuard.fail();
            return null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return style;
   }

   /**
    * A null size is passed to CarouselSize.Companion.safeValueOf as an empty string, so the lookup
    * never gets null. SMALL gives 0.4, and LARGE and UNKNOWN__ both give 0.667, so an unknown
    * result is scaled like a large carousel. The default branch calls ExhaustiveGuard.fail and
    * returns 0.0F.
    */
   public static final float toCarouselScale(String size) {
      CarouselSize carouselSize = CarouselSize.Companion.safeValueOf(size == null ? "" : size);
      switch (carouselSize) {
         case SMALL:
            return 0.4F;
         case LARGE:
            return 0.667F;
         case UNKNOWN__:
            return 0.667F;
         default:
            ExhaustiveGuard.fail();
            return 0.0F;
      }
   }
}
