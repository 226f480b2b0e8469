/*
 * Receives ResultEvent values through onEvent and a completion signal through onComplete.
 */
package unnamed;

public interface ResultCallback15 {

    void onComplete();

    void onEvent(ResultEvent resultEvent);
}
