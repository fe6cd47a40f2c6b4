/*
 * Supplies MainActivity to the activity-level graph by taking the current Activity from its
 * provider and passing it through ActivityComponentModule.provideMainActivity.
 */
package sylatro.ua.atom.di;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sylatro.ua.atom.features.MainActivity;

public final class ActivityComponentModule_ProvideMainActivityFactory implements Factory<MainActivity> {
  private final Provider<Activity> activityProvider;

  public ActivityComponentModule_ProvideMainActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MainActivity get() {
    // Each call fetches the Activity again and repeats the cast; nothing is cached here.
    return provideMainActivity(activityProvider.get());
  }

  public static ActivityComponentModule_ProvideMainActivityFactory create(Provider<Activity> activityProvider) {
    return new ActivityComponentModule_ProvideMainActivityFactory(activityProvider);
  }

  public static MainActivity provideMainActivity(Activity activity) {
    // The module is a Kotlin object, so its single INSTANCE is used; a failing cast throws before
    // the null check is reached.
    return Preconditions.checkNotNullFromProvides(ActivityComponentModule.INSTANCE.provideMainActivity(activity));
  }
}
