/*
 * Builds NoCameraFoundViewModel in two steps. newInstance calls the empty constructor, and get
 * then writes BaseViewModel's context and user repository fields from the providers. Each call to
 * get returns a new view model and calls each provider once.
 */
package sylatro.ua.atom.features.camera.nocamera;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class NoCameraFoundViewModel_Factory implements Factory<NoCameraFoundViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NoCameraFoundViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NoCameraFoundViewModel get() {
    // The fields are filled after construction, so code that runs in the constructor cannot yet
    // read context or userRepository.
    NoCameraFoundViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static NoCameraFoundViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NoCameraFoundViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static NoCameraFoundViewModel newInstance() {
    return new NoCameraFoundViewModel();
  }
}
