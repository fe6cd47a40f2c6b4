/*
 * Builds IdentityVerificationRequiredViewModel for Dagger in two steps: a no-argument constructor,
 * then BaseViewModel's Context and UserRepository fields written through
 * BaseViewModel_MembersInjector. Each get() asks both providers again, so their scoping decides
 * whether instances are shared.
 */
package sylatro.ua.atom.features.dialog.identityverification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class IdentityVerificationRequiredViewModel_Factory implements Factory<IdentityVerificationRequiredViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public IdentityVerificationRequiredViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IdentityVerificationRequiredViewModel get() {
    // Members are filled after construction, so code running during construction cannot use the
    // context or repository yet.
    IdentityVerificationRequiredViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static IdentityVerificationRequiredViewModel_Factory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new IdentityVerificationRequiredViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Skips member injection; a caller using this directly must set the base fields itself.
   */
  public static IdentityVerificationRequiredViewModel newInstance() {
    return new IdentityVerificationRequiredViewModel();
  }
}
