/*
 * Eight public static int font resource identifiers; the fields are not final, so an assignment
 * anywhere changes what every reader sees.
 */
package unnamed;

public abstract class FontResources2 {
    public static int calibre_medium = 2131296256;
    public static int calibre_regular = 2131296257;
    public static int calibre_semibold = 2131296258;
    public static int nyt_franklin_bold = 2131296370;
    public static int nyt_franklin_extra_bold = 2131296371;
    public static int nyt_franklin_light = 2131296372;
    public static int nyt_franklin_medium = 2131296373;
    public static int nyt_franklin_semibold = 2131296374;
}
