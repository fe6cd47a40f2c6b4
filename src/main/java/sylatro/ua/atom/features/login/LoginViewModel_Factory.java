/*
 * Builds LoginViewModel instances for Dagger. get() runs the constructor with a SavedStateHandle
 * from its provider, then sets the context and user repository that BaseViewModel holds through
 * BaseViewModel_MembersInjector. Each get() asks all three providers once and returns a new
 * instance. create() only stores the providers, and newInstance() runs the bare constructor
 * without that member injection.
 */
package sylatro.ua.atom.features.login;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The constructor runs first and the two base members are set after it, so the LoginViewModel
    // constructor cannot use the context or repository yet.
    LoginViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Only the constructor runs here, so an instance taken straight from this method has no context
   * or user repository set.
   */
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LoginViewModel(savedStateHandle);
  }
}
