/*
 * List contract with a limit that can be set in place or applied through withLimit.
 */
package unnamed;

public interface MutableIntList extends BaseList {

    MutableIntList withLimit(int n);

    void setLimit(int n);
}
