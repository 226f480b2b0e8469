/*
 * Integer resource IDs for raw animation files, kept as static fields.
 */
package unnamed;

public abstract class RawResources2 {

    public static int lottie_ic_new = 2131886118;

    public static int waveform_lottie_dark = 2131886155;

    public static int waveform_lottie_light = 2131886156;
}
