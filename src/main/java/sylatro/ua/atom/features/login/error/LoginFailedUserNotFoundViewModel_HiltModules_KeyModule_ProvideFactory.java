/*
 * Exposes LoginFailedUserNotFoundViewModel_HiltModules.KeyModule.provide() as a Factory<String>.
 * get() and the static provide() return the class name after Preconditions rejects a null.
 * create() always returns the single instance that InstanceHolder builds lazily on first access.
 */
package sylatro.ua.atom.features.login.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFailedUserNotFoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginFailedUserNotFoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginFailedUserNotFoundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginFailedUserNotFoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginFailedUserNotFoundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
