package unnamed;

import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the activity component's host activity: the component's activity as an
 * AppCompatActivity (every activity of the app's components is one).
 */
public final class HostActivityModule implements Factory<AppCompatActivity> {
  private final Provider<Activity> activityProvider;

  public HostActivityModule(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return provideHostActivity(activityProvider.get());
  }

  public static HostActivityModule create(Provider<Activity> activityProvider) {
    return new HostActivityModule(activityProvider);
  }

  public static AppCompatActivity provideHostActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides((AppCompatActivity) activity);
  }
}
