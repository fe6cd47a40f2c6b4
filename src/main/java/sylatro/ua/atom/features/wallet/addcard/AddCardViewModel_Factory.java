/*
 * Builds AddCardViewModel, whose constructor takes nothing, and then sets the Context and
 * UserRepository that BaseViewModel declares through BaseViewModel_MembersInjector. Each get()
 * yields a new instance.
 */
package sylatro.ua.atom.features.wallet.addcard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class AddCardViewModel_Factory implements Factory<AddCardViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddCardViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddCardViewModel get() {
    // Built first so the two injections below have an instance to fill, and both providers are
    // read again on every get().
    AddCardViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static AddCardViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddCardViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Returns a bare instance without the base-class members that get() adds.
   */
  public static AddCardViewModel newInstance() {
    return new AddCardViewModel();
  }
}
