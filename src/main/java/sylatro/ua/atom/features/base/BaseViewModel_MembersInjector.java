/*
 * Fills BaseViewModel's two injected fields, the application context and the user repository. The
 * view model factories construct an instance and then call the static inject methods here.
 */
package sylatro.ua.atom.features.base;

import android.content.Context;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BaseViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BaseViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Both providers are asked on each call, context first and then the repository.
    injectContext(instance, contextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectContext(BaseViewModel instance, @ApplicationContext Context context) {
    // The fields stay unset until these methods run, so they are not available inside a
    // constructor.
    instance.context = context;
  }

  public static void injectUserRepository(BaseViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
