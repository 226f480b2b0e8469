package unnamed;

import javax.inject.Inject;

/**
 * The stamper every screen on BaseAppCompatActivity is given with its base members. No caller
 * asks anything of it yet: the base activity holds it.
 */
public class Stamper {

    @Inject
    public Stamper() {
    }
}
