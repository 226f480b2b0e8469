/*
 * Holds named int identifiers, one static field per icon or per-game progress image name. Across
 * the class the values ascend in the alphabetical order of the names.
 */
package unnamed;

/**
 * The class is abstract and has no instance members, so it serves only as a namespace for these
 * static fields.
 */
public abstract class DrawableResources2 {
    /**
     * The fields are not final, so they are not compile-time constants: callers read the current
     * value at run time, and any code can reassign them.
     */
    public static int ic_crossplay = 2131231269;
    public static int ic_play_tab = 2131231521;
    public static int ic_play_tab_sparkle_icon = 2131231522;
    public static int progress_connections_default = 2131231782;
    public static int progress_connections_sports_default = 2131231783;
    public static int progress_crossword_complete = 2131231784;
    public static int progress_crossword_default = 2131231785;
    /**
     * The step fields rise by one per step in name order, e.g. step5 = 2131231786 + 4 =
     * 2131231790; complete and default sit just before step1.
     */
    public static int progress_crossword_step1 = 2131231786;
    public static int progress_crossword_step2 = 2131231787;
    public static int progress_crossword_step3 = 2131231788;
    public static int progress_crossword_step4 = 2131231789;
    public static int progress_crossword_step5 = 2131231790;
    public static int progress_crossword_step6 = 2131231791;
    public static int progress_crossword_step7 = 2131231792;
    public static int progress_crossword_step8 = 2131231793;
    public static int progress_crossword_step9 = 2131231794;
    public static int progress_letter_boxed_default = 2131231795;
    public static int progress_mini_complete = 2131231796;
    public static int progress_mini_default = 2131231797;
    /**
     * The mini steps follow the same pattern, step1 at 2131231798 through step4 at 2131231801.
     */
    public static int progress_mini_step1 = 2131231798;
    public static int progress_mini_step2 = 2131231799;
    public static int progress_mini_step3 = 2131231800;
    public static int progress_mini_step4 = 2131231801;
    public static int progress_pips_default = 2131231802;
    /**
     * Spelling bee values run one apart in alphabetical name order, from amazing at 2131231803 to
     * solid at 2131231813.
     */
    public static int progress_spelling_bee_amazing = 2131231803;
    public static int progress_spelling_bee_beginner = 2131231804;
    public static int progress_spelling_bee_default = 2131231805;
    public static int progress_spelling_bee_genius = 2131231806;
    public static int progress_spelling_bee_good = 2131231807;
    public static int progress_spelling_bee_good_start = 2131231808;
    public static int progress_spelling_bee_great = 2131231809;
    public static int progress_spelling_bee_moving_up = 2131231810;
    public static int progress_spelling_bee_nice = 2131231811;
    public static int progress_spelling_bee_queen_bee = 2131231812;
    public static int progress_spelling_bee_solid = 2131231813;
    public static int progress_strands_default = 2131231814;
    public static int progress_sudoku_default = 2131231815;
    public static int progress_tiles_default = 2131231816;
    public static int progress_vertex_default = 2131231817;
    public static int progress_wordle_default = 2131231819;
    public static int the_crossword_80 = 2131231902;
}
