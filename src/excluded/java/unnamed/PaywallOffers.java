/*
 * Holds fixed paywall content that the static initializer builds once. It has two icon lists, each
 * wrapped in an ItemList, and four HeaderData offer headers, and each of these six objects is read
 * through its own static getter. Every icon pairs a label string with a drawable resource id.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.peltador.android.growthui.R;

import java.util.List;

public abstract class PaywallOffers {
   public static final ItemList productIcons;
   public static final ItemList brandLogos;
   public static final HeaderData unlimitedPlayOffer;
   public static final HeaderData unlimitedAccessOffer;
   public static final HeaderData accessEverythingOffer;
   public static final HeaderData allAccessOffer;

   public static final HeaderData getUnlimitedPlayOffer() {
      return unlimitedPlayOffer;
   }

   public static final HeaderData getUnlimitedAccessOffer() {
      return unlimitedAccessOffer;
   }

   public static final HeaderData getAccessEverythingOffer() {
      return accessEverythingOffer;
   }

   public static final HeaderData getAllAccessOffer() {
      return allAccessOffer;
   }

   public static final ItemList getBrandLogos() {
      return brandLogos;
   }

   public static final ItemList getProductIcons() {
      return productIcons;
   }

   static {
      // Nine product icons; the order of this array literal is the order of the resulting list.
      List productIconList = CollectionsKt.listOf(new Icon[]{new Icon("Spelling Bee Icon", R.drawable.ic_product_landing_spelling_bee), new Icon("Connections Icon", R.drawable.ic_product_landing_connections), new Icon("Wordle Icon", R.drawable.ic_product_landing_wordle), new Icon("Crossword Icon", R.drawable.ic_product_landing_crossword), new Icon("Mini Icon", R.drawable.ic_product_landing_mini), new Icon("Strands Icon", R.drawable.ic_product_landing_strands), new Icon("Sudoku Icon", R.drawable.ic_product_landing_sudoku), new Icon("Tiles Icon", R.drawable.ic_product_landing_tiles), new Icon("Letterboxed Icon", R.drawable.ic_product_landing_letterboxed)});
      productIcons = new ItemList(productIconList);
      // Five brand logos, built the same way as the product icons.
      List brandLogoList = CollectionsKt.listOf(new Icon[]{new Icon("News Logo", R.drawable.ic_logo_news), new Icon("Games Logo", R.drawable.ic_logo_games), new Icon("Cooking Logo", R.drawable.ic_logo_cooking), new Icon("Wirecutter Logo", R.drawable.ic_logo_wirecutter), new Icon("The Athletic Logo", R.drawable.ic_logo_athletic)});
      brandLogos = new ItemList(brandLogoList);
      // The first two headers pass the logo drawable id boxed as an Integer, and the other two
      // pass null in that slot. This header's subtitle is an empty string rather than null.
      unlimitedPlayOffer = new HeaderData("Subscribe for Unlimited Play", Integer.valueOf(R.drawable.games_logo), "", null, null, 24, null);
      unlimitedAccessOffer = new HeaderData("Subscribe for Unlimited Access", Integer.valueOf(R.drawable.games_logo), "Everything Daily Ledger offers, including Games.", null, null, 24, null);
      // The title contains an embedded newline, which splits it into two lines wherever line
      // breaks are honored.
      accessEverythingOffer = new HeaderData("Access everything\nDaily Ledger has to offer.", null, "You may cancel at any time.", null, null, 24, null);
      allAccessOffer = new HeaderData("Get unlimited access to all of Daily Ledger.", null, "News, Games, Cooking, Audio, Wirecutter and The Athletic. Cancel anytime.", null, null, 24, null);
   }
}
