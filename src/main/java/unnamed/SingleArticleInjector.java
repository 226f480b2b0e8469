/*
 * Injection contract that fills in a SingleArticleActivity's dependencies.
 */
package unnamed;

import com.peltador.android.SingleArticleActivity;

public interface SingleArticleInjector {
    void inject(SingleArticleActivity singleArticleActivity);
}
