/*
 * Audio asset observable factory for one section front that adds page offsets and a books flag to
 * the indexed stream. addPageOffsets appends offsets to items. toIndexedObservable then maps the
 * parent's stream through PageOffsetMapper, given that list and pagingActive, and then through
 * BooksSectionMapper, given isBooks. getInitialState emits the negation of
 * SectionFrontChecker.check for this front's name.
 */
package unnamed;

import android.content.Context;

import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.media.util.AudioFileVerifier;
import com.peltador.android.sectionfront.adapter.model.SFSummaryController;
import com.peltador.android.utils.TimeStampUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SectionFrontAdapter3 extends AudioAssetObservableFactory {
   public final boolean enablePaging;
   public final boolean isBooks;
   public boolean pagingActive;
   public final List items = new ArrayList<>();

   public SectionFrontAdapter3(Context context, SectionFront front, ViewState viewState, AudioFileVerifier verifier, boolean enablePaging, TimeStampUtil timeStampUtil, SFSummaryController controller, ImageLoader imageLoader) {
      super(context, front, viewState, verifier, timeStampUtil, controller, imageLoader);
      this.enablePaging = enablePaging;
      this.pagingActive = enablePaging;
      // True only when the front's name equals the books section string resource.
      this.isBooks = front.getName().equals(context.getString(StringResources.sectionName_books));
   }

   /**
    * Appends to any offsets already in items; step must be positive for the loop to end.
    */
   public void addPageOffsets(int total, int minTotal, int minGap, int start, int step, int tail) {
      List offsets = this.items;
      if (total >= minTotal) {
         offsets.add(Integer.valueOf(start));
         List current;
         while (true) {
            start += step;
            current = this.items;
            if (start >= total) {
               break;
            }
            current.add(Integer.valueOf(start));
         }

         int remainder = total - ((Integer) current.get(current.size() - 1)).intValue();
         if (remainder >= minGap) {
            this.items.add(Integer.valueOf(total));
         }

         // E.g. start 0, step 10, total 22, minGap 5 and tail 3 give 0, 10, 20 with remainder 2,
         // so 20 becomes 19. With total 23, minGap 2 and tail 1, 23 is appended instead.
         if (remainder <= tail && total > tail) {
            List last = this.items;
            last.set(last.size() - 1, total - tail);
         }
         return;
      }
      // Below minTotal, the list gets a single offset equal to total.
      offsets.add(Integer.valueOf(total));
   }

   @Override
   public Observable toIndexedObservable(List assets) {
      return super.toIndexedObservable(assets).map(new PageOffsetMapper(this.items, this.pagingActive)).map(new BooksSectionMapper(this.isBooks));
   }

   @Override
   public Observable getInitialState() {
      return ObservableFactory.fromValue(!SectionFrontChecker.check(this.context, this.sectionFront.getName()));
   }

   @Override
   public Function createFlatMapper() {
      return new SectionFrontFlatMapper(this.assetFetcher, this.sectionFront, this.context, this.summaryTransformer);
   }
}
