/*
 * Makes ChooseCountryViewModel objects. newInstance runs the empty constructor, and get then sets
 * BaseViewModel's context and user repository from the providers. Each get returns a fresh
 * instance and calls both providers once.
 */
package sylatro.ua.atom.features.choosecountry;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ChooseCountryViewModel_Factory implements Factory<ChooseCountryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChooseCountryViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChooseCountryViewModel get() {
    // The view model exists before its fields are set, so the constructor must not read context or
    // userRepository.
    ChooseCountryViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static ChooseCountryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChooseCountryViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static ChooseCountryViewModel newInstance() {
    return new ChooseCountryViewModel();
  }
}
