/*
 * Builds InsufficientFundsViewModel instances for Hilt. Construction takes no arguments. get()
 * then sets the context and user repository fields inherited from BaseViewModel, drawing each from
 * its provider on every call, while newInstance alone leaves both unset.
 */
package sylatro.ua.atom.features.map.insufficientfunds;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class InsufficientFundsViewModel_Factory implements Factory<InsufficientFundsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InsufficientFundsViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InsufficientFundsViewModel get() {
    InsufficientFundsViewModel instance = newInstance();
    // These fields are set after construction, so the view model's constructor and init blocks
    // would still see them unset. Context is set before user repository.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static InsufficientFundsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InsufficientFundsViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static InsufficientFundsViewModel newInstance() {
    return new InsufficientFundsViewModel();
  }
}
