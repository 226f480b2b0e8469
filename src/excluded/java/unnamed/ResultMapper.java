/*
 * Declares one conversion from a csd value to an oi2.
 */
package unnamed;

public interface ResultMapper {
    oi2 map(csd origin);
}
