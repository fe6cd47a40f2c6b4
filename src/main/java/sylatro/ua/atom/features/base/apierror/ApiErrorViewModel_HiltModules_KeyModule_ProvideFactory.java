/*
 * Provides the ApiErrorViewModel key string through one shared factory instance, since the factory
 * holds no state.
 */
package sylatro.ua.atom.features.base.apierror;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ApiErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ApiErrorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only on the first create call, which gives a lazy, thread-safe single
   * instance without locking.
   */
  private static final class InstanceHolder {
    private static final ApiErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApiErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
