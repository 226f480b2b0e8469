/*
 * Integer resource ids for five weights of a Franklin font family, held in non-final static
 * fields.
 */
package unnamed;

public abstract class FranklinFontIds {

    public static int nyt_franklin_bold = 2131296370;

    public static int nyt_franklin_extra_bold = 2131296371;

    public static int nyt_franklin_light = 2131296372;

    public static int nyt_franklin_medium = 2131296373;
    public static int nyt_franklin_semibold = 2131296374;
}
