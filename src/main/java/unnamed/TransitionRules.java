/*
 * State -128 allows no change. States 0, 1 and 2 may move only to 0 or 1, while 3, 4 and 6 may
 * move only to -1 or 2. States 5 and 10 may move only to 2, and any other old state may move
 * anywhere.
 */
package unnamed;

public abstract class TransitionRules {

    public static boolean isTransitionAllowed(final int oldState, final int newState) {
        switch (oldState) {
            case -128:
                return false;

            case 0:
            case 1:
            case 2:
                return newState == 0
                        || newState == 1;

            case 3:
            case 4:
            case 6:
                return newState == -1
                        || newState == 2;

            case 5:
            case 10:
                return newState == 2;

            default:
                return true;
        }
    }
}
