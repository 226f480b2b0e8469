/*
 * Holds one shared instance of each composable lambda used to render content blocks, all created
 * when the class loads and handed out by the getters. Ten of the lambdas route their four
 * arguments (a block model, a modifier, the composer and a change mask) to a static content method
 * in this class; the other eleven wrap instances of separate classes. Each implemented content
 * method follows one pattern. It folds the caller's change mask with the composer's own
 * comparisons into a dirty mask and skips the group when nothing needs redrawing. Otherwise it
 * calls one view function, forwarding the relevant dirty bits.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import com.peltador.android.unfear.nytdesignsystem.model.StyledText;

import kotlin.Unit;

public final class ComposableSingletons3 {
   /**
    * Lets callers reach the getters; the lambdas themselves are static fields built at class load,
    * independent of this instance.
    */
   public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();
   /**
    * Each field wraps a function of model, modifier, composer and change mask in a composable
    * lambda under a fixed integer key, with tracked set to false. Here the arguments arrive as
    * Objects and are cast, so a wrong model type fails with ClassCastException and a null mask
    * with NullPointerException on unboxing. The key is the same one introContent passes to
    * traceEventStart.
    */
   public static Function4Base introLambda = ComposableLambdaKt.composableLambdaInstance(
      -1114525426, false,
      (Function4Base) (model, modifier, composer, changed) -> introContent((IntroModel) model,
         (androidx.compose.ui.b) modifier, (ComposerScope) composer, (Integer) changed)
   );
   /**
    * Lambdas built from class instances rather than method references take all their behavior from
    * those classes; only the key and the tracked flag are set here.
    */
   public static Function4Base invokerLambda = ComposableLambdaKt.composableLambdaInstance(
      -1660542966, false, new ComposableInvoker()
   );
   public static Function4Base headerSlotLambda = ComposableLambdaKt.composableLambdaInstance(
      -656998519, false, new HeaderSlotLambda()
   );
   public static Function4Base footerSlotLambda = ComposableLambdaKt.composableLambdaInstance(
      264107770, false, new FooterSlotLambda()
   );
   public static Function4Base sectionLambda = ComposableLambdaKt.composableLambdaInstance(
      -1823904138, false,
      (Function4Base) (model, modifier, composer, changed) -> sectionContent((SectionModel) model,
         (androidx.compose.ui.b) modifier, (ComposerScope) composer, (Integer) changed)
   );
   public static Function4Base screenContentLambda = ComposableLambdaKt.composableLambdaInstance(
      -1557917421, false, new ScreenContentLambda()
   );
   public static Function4Base mediaLambda = ComposableLambdaKt.composableLambdaInstance(
      955213199, false,
      (Function4Base) (model, modifier, composer, changed) -> mediaContent((MediaModel) model,
         (androidx.compose.ui.b) modifier, (ComposerScope) composer, (Integer) changed)
   );
   public static Function4Base mediaCaptionLambda = ComposableLambdaKt.composableLambdaInstance(
      -697519183, false,
      (Function4Base) (model, modifier, composer, changed) -> mediaCaptionContent((MediaCaptionModel) model,
         (androidx.compose.ui.b) modifier, (ComposerScope) composer, (Integer) changed)
   );
   public static Function4Base dividerLambda = ComposableLambdaKt.composableLambdaInstance(
      5459336, false,
      (Function4Base) (model, modifier, composer, changed) -> dividerContent((DividerModel) model,
         (androidx.compose.ui.b) modifier, (ComposerScope) composer, (Integer) changed)
   );
   public static Function4Base loadingSlotLambda = ComposableLambdaKt.composableLambdaInstance(
      565073835, false, new LoadingSlotLambda()
   );
   public static Function4Base composeInvokerLambda = ComposableLambdaKt.composableLambdaInstance(
      1886793750, false, new ComposeLambdaInvoker()
   );
   public static Function4Base errorSlotLambda = ComposableLambdaKt.composableLambdaInstance(
      -708954495, false, new ErrorSlotLambda()
   );
   public static Function4Base bodyLambda = ComposableLambdaKt.composableLambdaInstance(
      -1351111956, false, new ComposableBodyFunction()
   );
   public static Function4Base emptySlotLambda = ComposableLambdaKt.composableLambdaInstance(
      1107963416, false, new EmptySlotLambda()
   );
   public static Function4Base topBarSlotLambda = ComposableLambdaKt.composableLambdaInstance(
      -727520843, false, new TopBarSlotLambda()
   );
   public static Function4Base bottomBarSlotLambda = ComposableLambdaKt.composableLambdaInstance(
      -2139631913, false, new BottomBarSlotLambda()
   );
   public static Function4Base listItemLambda = ComposableLambdaKt.composableLambdaInstance(
      -1817133580, false,
      (Function4Base) (model, modifier, composer, changed) -> listItemContent((ListItemModel) model,
         (androidx.compose.ui.b) modifier, (ComposerScope) composer, (Integer) changed)
   );
   public static Function4Base paragraphLambda = ComposableLambdaKt.composableLambdaInstance(
      536388119, false,
      (Function4Base) (model, modifier, composer, changed) -> paragraphContent((ParagraphModel) model,
         (androidx.compose.ui.b) modifier, (ComposerScope) composer, (Integer) changed)
   );
   public static Function4Base quoteLambda = ComposableLambdaKt.composableLambdaInstance(
      1366665007, false,
      (Function4Base) (model, modifier, composer, changed) -> quoteContent((QuoteModel) model,
         (androidx.compose.ui.b) modifier, (ComposerScope) composer, (Integer) changed)
   );
   public static Function4Base listHeaderLambda = ComposableLambdaKt.composableLambdaInstance(
      -1335357392, false,
      (Function4Base) (model, modifier, composer, changed) -> listHeaderContent((ListHeaderModel) model,
         (androidx.compose.ui.b) modifier, (ComposerScope) composer, (Integer) changed)
   );
   public static Function4Base footnoteLambda = ComposableLambdaKt.composableLambdaInstance(
      -1058148352, false,
      (Function4Base) (model, modifier, composer, changed) -> footnoteContent((FootnoteModel) model,
         (androidx.compose.ui.b) modifier, (ComposerScope) composer, (Integer) changed)
   );

   /**
    * Body of mediaLambda: renders a MediaModel through MediaViews.mediaView unless the masks show
    * nothing changed, and returns Unit to fit the lambda's result type.
    */
   public static Unit mediaContent(MediaModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      // Work out which parameters changed; skip the body when nothing did.
      int dirty;
      // Bits 6 of changed carry the caller's knowledge of whether model changed. Only when both
      // are clear does the composer compare model itself: by equals through changed when bit 8 is
      // clear, and by identity through changedInstance when it is set.
      if ((changed & 6) == 0) {
         // 4 records model as changed and 2 as unchanged, and the incoming bits are kept; for
         // example, changed 8 with a new model instance gives 4 | 8 = 12.
         dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // Bits 0x30 play the same role for modifier, which is always compared by equals; 32 records
      // a change and 16 none.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      // The body is skipped only when dirty & 0x93 equals 146, that is, bits 1, 4 and 7 are set
      // and bit 0 is clear. Bit 7 is never set in this method, so it must come from changed. With
      // changed 0 and both arguments unchanged, dirty is 18, 18 & 0x93 is 18, and the body still
      // runs.
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // Tracing costs only this check unless a trace is in progress; isTraceInProgress is
         // checked again before traceEventEnd.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(955213199, dirty, -1,
               "com.peltador.android.unfear.reader.ComposableSingletons$UnfearInitializerKt.lambda$955213199.<anonymous> (UnfearInitializer.kt:75)");
         }
         // Passes the type's stability bits plus the model bits (0xe) and modifier bits (0x70) of
         // dirty in the same positions, so the child can reuse these results; the final 0 marks no
         // argument as defaulted.
         MediaViews.mediaView(model, modifier, composer, MediaModel.stability | dirty & 0xe | dirty & 0x70, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // The skip branch must call skipToGroupEnd so the composer keeps this group's earlier
         // content and moves past it.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Body of quoteLambda, with the same mask handling as mediaContent, ending in
    * TextViews.quoteView.
    */
   public static Unit quoteContent(QuoteModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1366665007, dirty, -1,
               "com.peltador.android.unfear.reader.ComposableSingletons$UnfearInitializerKt.lambda$1366665007.<anonymous> (UnfearInitializer.kt:112)");
         }
         // The null third argument and the trailing default mask 4, which is bit 2, let quoteView
         // use its own default for that parameter; stability bits of both StyledText and
         // TextSpanModel are merged in.
         TextViews.quoteView(model, modifier, null, composer,
            StyledText.stability | TextSpanModel.stability | dirty & 0xe | dirty & 0x70, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public static Unit bannerContent(BannerModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      throw null;
   }

   /**
    * Body of paragraphLambda; its trace key matches that field's key.
    */
   public static Unit paragraphContent(ParagraphModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(536388119, dirty, -1,
               "com.peltador.android.unfear.reader.ComposableSingletons$UnfearInitializerKt.lambda$536388119.<anonymous> (UnfearInitializer.kt:109)");
         }
         // Forwards dirty bits 1 to 6 unchanged and, as with quoteView, leaves the third argument
         // to paragraphView's default.
         TextViews.paragraphView(model, modifier, null, composer,
            StyledText.stability | TextSpanModel.stability | dirty & 0xe | dirty & 0x70, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Body of mediaCaptionLambda, checking model and modifier exactly as mediaContent does.
    */
   public static Unit mediaCaptionContent(MediaCaptionModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-697519183, dirty, -1,
               "com.peltador.android.unfear.reader.ComposableSingletons$UnfearInitializerKt.lambda$-697519183.<anonymous> (UnfearInitializer.kt:78)");
         }
         // Unlike mediaView, mediaCaptionView takes a third argument, passed as null and marked
         // defaulted by the trailing 4; only MediaCaptionModel stability is merged in.
         MediaViews.mediaCaptionView(model, modifier, null, composer, MediaCaptionModel.stability | dirty & 0xe | dirty & 0x70, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public static Unit galleryContent(GalleryModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      throw null;
   }

   /**
    * Body of dividerLambda; skipping follows the same dirty test as the other content methods.
    */
   public static Unit dividerContent(DividerModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(5459336, dirty, -1,
               "com.peltador.android.unfear.reader.ComposableSingletons$UnfearInitializerKt.lambda$5459336.<anonymous> (UnfearInitializer.kt:82)");
         }
         // dividerView takes no extra argument, so the default mask is 0 and only DividerModel
         // stability is merged in.
         DividerViews.dividerView(model, modifier, composer, DividerModel.stability | dirty & 0xe | dirty & 0x70, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Body of listItemLambda, rendering through ListViews.listItemView.
    */
   public static Unit listItemContent(ListItemModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1817133580, dirty, -1,
               "com.peltador.android.unfear.reader.ComposableSingletons$UnfearInitializerKt.lambda$-1817133580.<anonymous> (UnfearInitializer.kt:106)");
         }
         // Merges StyledText and TextSpanModel stability with the model and modifier bits; the
         // trailing 4 defaults the null third argument.
         ListViews.listItemView(model, modifier, null, composer,
            StyledText.stability | TextSpanModel.stability | dirty & 0xe | dirty & 0x70, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public static Unit tableContent(TableModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      throw null;
   }

   /**
    * Body of introLambda, the first lambda declared; traceEventStart reuses introLambda's key.
    */
   public static Unit introContent(IntroModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1114525426, dirty, -1,
               "com.peltador.android.unfear.reader.ComposableSingletons$UnfearInitializerKt.lambda$-1114525426.<anonymous> (UnfearInitializer.kt:55)");
         }
         // Like mediaView, introView takes only model and modifier, so nothing is defaulted.
         IntroViews.introView(model, modifier, composer, IntroModel.stability | dirty & 0xe | dirty & 0x70, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public static Unit videoContent(VideoModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      throw null;
   }

   public static Unit embedContent(EmbedModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      throw null;
   }

   /**
    * Body of sectionLambda, rendering through SectionViews.sectionView.
    */
   public static Unit sectionContent(SectionModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1823904138, dirty, -1,
               "com.peltador.android.unfear.reader.ComposableSingletons$UnfearInitializerKt.lambda$-1823904138.<anonymous> (UnfearInitializer.kt:68)");
         }
         // Example of the forwarded mask: with dirty 44 (12 | 32), dirty & 0xe is 12 and dirty &
         // 0x70 is 32. The child therefore receives SectionModel stability | 44, with model marked
         // changed and compared by identity, and modifier marked changed.
         SectionViews.sectionView(model, modifier, composer, SectionModel.stability | dirty & 0xe | dirty & 0x70, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public static Unit slideshowContent(SlideshowModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      throw null;
   }

   public static Unit pullQuoteContent(PullQuoteModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      throw null;
   }

   public static Unit blockquoteContent(BlockquoteModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      throw null;
   }

   public static Unit adSlotContent(AdSlotModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      throw null;
   }

   /**
    * Body of listHeaderLambda, rendering through ListViews.listHeaderView.
    */
   public static Unit listHeaderContent(ListHeaderModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1335357392, dirty, -1,
               "com.peltador.android.unfear.reader.ComposableSingletons$UnfearInitializerKt.lambda$-1335357392.<anonymous> (UnfearInitializer.kt:115)");
         }
         // Same argument pattern as listItemView: the text stability bits are merged in, and the 4
         // defaults the null third argument.
         ListViews.listHeaderView(model, modifier, null, composer,
            StyledText.stability | TextSpanModel.stability | dirty & 0xe | dirty & 0x70, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   public static Unit captionContent(CaptionModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      throw null;
   }

   public static Unit creditContent(CreditModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      throw null;
   }

   /**
    * Body of footnoteLambda, the last lambda declared, rendering through TextViews.footnoteView.
    */
   public static Unit footnoteContent(FootnoteModel model, androidx.compose.ui.b modifier, ComposerScope composer, int changed) {
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1058148352, dirty, -1,
               "com.peltador.android.unfear.reader.ComposableSingletons$UnfearInitializerKt.lambda$-1058148352.<anonymous> (UnfearInitializer.kt:117)");
         }
         // Uses the same forwarded mask and default mask as quoteView and paragraphView.
         TextViews.footnoteView(model, modifier, null, composer,
            StyledText.stability | TextSpanModel.stability | dirty & 0xe | dirty & 0x70, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * The getters below return the static fields' current values; they build nothing and cache
    * nothing of their own.
    */
   public final Function4Base getInvokerLambda() {
      return invokerLambda;
   }

   public final Function4Base getListItemLambda() {
      return listItemLambda;
   }

   public final Function4Base getSectionLambda() {
      return sectionLambda;
   }

   public final Function4Base getBottomBarSlotLambda() {
      return bottomBarSlotLambda;
   }

   public final Function4Base getHeaderSlotLambda() {
      return headerSlotLambda;
   }

   public final Function4Base getMediaCaptionLambda() {
      return mediaCaptionLambda;
   }

   public final Function4Base getErrorSlotLambda() {
      return errorSlotLambda;
   }

   public final Function4Base getTopBarSlotLambda() {
      return topBarSlotLambda;
   }

   public final Function4Base getEmptySlotLambda() {
      return emptySlotLambda;
   }

   public final Function4Base getQuoteLambda() {
      return quoteLambda;
   }

   public final Function4Base getComposeInvokerLambda() {
      return composeInvokerLambda;
   }

   public final Function4Base getFooterSlotLambda() {
      return footerSlotLambda;
   }

   public final Function4Base getParagraphLambda() {
      return paragraphLambda;
   }

   public final Function4Base getDividerLambda() {
      return dividerLambda;
   }

   public final Function4Base getLoadingSlotLambda() {
      return loadingSlotLambda;
   }

   public final Function4Base getMediaLambda() {
      return mediaLambda;
   }

   public final Function4Base getFootnoteLambda() {
      return footnoteLambda;
   }

   public final Function4Base getIntroLambda() {
      return introLambda;
   }

   public final Function4Base getListHeaderLambda() {
      return listHeaderLambda;
   }

   public final Function4Base getBodyLambda() {
      return bodyLambda;
   }

   public final Function4Base getScreenContentLambda() {
      return screenContentLambda;
   }
}
