/*
 * Builds MapFilterViewModel instances for Hilt. The view model takes no constructor arguments, so
 * get() constructs it through newInstance. It then fills the context and user repository fields
 * inherited from BaseViewModel, each from its own provider on every call.
 */
package sylatro.ua.atom.features.map.filter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class MapFilterViewModel_Factory implements Factory<MapFilterViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MapFilterViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MapFilterViewModel get() {
    MapFilterViewModel instance = newInstance();
    // These fields are set after construction, so the constructor and init blocks cannot rely on
    // them.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static MapFilterViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MapFilterViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static MapFilterViewModel newInstance() {
    return new MapFilterViewModel();
  }
}
