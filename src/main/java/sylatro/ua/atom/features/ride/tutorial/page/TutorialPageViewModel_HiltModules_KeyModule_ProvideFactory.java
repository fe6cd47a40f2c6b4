/*
 * Supplies the TutorialPageViewModel key string as a Dagger Factory. create() always returns the
 * single instance kept in InstanceHolder, built when first touched. provide() returns the module's
 * string after checking that it is not null.
 */
package sylatro.ua.atom.features.ride.tutorial.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TutorialPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TutorialPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TutorialPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorialPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
