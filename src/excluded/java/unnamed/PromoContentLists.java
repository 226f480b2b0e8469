/*
 * Defines three fixed promotional bullet lists, built once when the class loads, and returns them
 * through getters as the same shared ItemList2 objects. Each item pairs an icon resource with a
 * title and body text. listOf keeps the array order, so items stay in the order written here.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.peltador.android.growthui.R;

public abstract class PromoContentLists {
   public static final ItemList2 beeFeatures;
   public static final ItemList2 productItems;
   public static final ItemList2 mainBenefits;

   static {
      // Five items, each using the bullet-point drawable.
      ItemList2 list = new ItemList2(CollectionsKt.listOf(new BulletPoint[]{new BulletPoint(new Icon2("", R.drawable.ic_bullet_point), "", "Enjoy the full Spelling Bee experience, plus Wordle, The Crossword and more."), new BulletPoint(new Icon2("", R.drawable.ic_bullet_point), "", "Play new puzzles every day for concentration or relaxation."), new BulletPoint(new Icon2("", R.drawable.ic_bullet_point), "", "Unlock over 10,000 puzzles in our crossword archives plus play past Spelling Bees."), new BulletPoint(new Icon2("", R.drawable.ic_bullet_point), "", "Track your stats and streaks on any device."), new BulletPoint(new Icon2("", R.drawable.ic_bullet_point), "", "Use WordleBot to strengthen your Wordle strategy. Try Spelling Bee Buddy for hints.")}));
      beeFeatures = list;
      // Five items, each with its own logo drawable and a title that names the item.
      list = new ItemList2(CollectionsKt.listOf(new BulletPoint[]{
         new BulletPoint(new Icon2("", R.drawable.ic_logo_news), "News", "Engage with expert reporting, including culture coverage and analysis."),
         new BulletPoint(new Icon2("", R.drawable.ic_logo_games), "Games", "Unwind with Spelling Bee, Wordle, The Crossword and more."),
         new BulletPoint(new Icon2("", R.drawable.ic_logo_cooking), "Cooking", "Enjoy delicious recipes, advice and inspiration daily."),
         new BulletPoint(new Icon2("", R.drawable.ic_logo_wirecutter), "Wirecutter", "Choose products confidently with reviews and real-world testing."),
         new BulletPoint(new Icon2("", R.drawable.ic_logo_athletic), "The Athletic", "Follow in-depth, personalized coverage of your favorite sports.")
         }));
      productItems = list;
      // Two items that share the main drawable.
      list = new ItemList2(CollectionsKt.listOf(new BulletPoint[]{new BulletPoint(new Icon2("", R.drawable.ic_main), "", "Engage with expert reporting, including culture coverage and analysis."), new BulletPoint(new Icon2("", R.drawable.ic_main), "", "Access exclusive benefits like gift articles and puzzle archives.")}));
      mainBenefits = list;
   }

   /**
    * Getters return the stored lists themselves, not copies.
    */
   public static final ItemList2 getMainBenefits() {
      return mainBenefits;
   }

   public static final ItemList2 getProductItems() {
      return productItems;
   }

   public static final ItemList2 getBeeFeatures() {
      return beeFeatures;
   }
}
