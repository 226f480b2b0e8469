/*
 * Static drawable resource ids for icons, kept in non-final fields.
 */
package unnamed;

public abstract class IconResources {
   /**
    * A numeric id written directly into the code, unlike the other fields, which are read from the
    * generated R class, so it does not change when resources are regenerated.
    */
   public static int ic_follow_ellipse = 2131231290;

   // The reader tier icons (ReaderTier), ids as aapt gives them.
   public static int completionist_stats = com.peltador.android.R.drawable.completionist_stats;
   public static int voracious_stats = com.peltador.android.R.drawable.voracious_stats;
   public static int prolific_stats = com.peltador.android.R.drawable.prolific_stats;
   public static int avid_stats = com.peltador.android.R.drawable.avid_stats;
   public static int engaged_stats = com.peltador.android.R.drawable.engaged_stats;
}
