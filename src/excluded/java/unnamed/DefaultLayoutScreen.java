/*
 * ksn subclass whose constructor calls F0(1), then chains v0 with r38(2), ae2 and r38(1).
 */
package unnamed;

public class DefaultLayoutScreen extends ksn {

    public DefaultLayoutScreen() {
        super();
        configure();
    }

    public final void configure() {
        F0(1);

        v0(new r38(2))
                .v0(new ae2())
                .v0(new r38(1));
    }
}
