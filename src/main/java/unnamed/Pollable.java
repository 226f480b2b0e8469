/*
 * Declares one method, poll, which returns an Object; the shown code gives it no further contract.
 */
package unnamed;

public interface Pollable {
    Object poll();
}
