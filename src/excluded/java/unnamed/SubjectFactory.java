/*
 * Provides the BehaviorSubject from AppModule2.Companion, passed through
 * NullChecks2.checkProvidesReturn and then cast.
 */
package unnamed;

import io.reactivex.subjects.BehaviorSubject;

public abstract class SubjectFactory implements Factory {
  public static BehaviorSubject provideSubject() {
    return (BehaviorSubject)NullChecks2.checkProvidesReturn(AppModule2.Companion.provideBehaviorSubject());
  }
}
