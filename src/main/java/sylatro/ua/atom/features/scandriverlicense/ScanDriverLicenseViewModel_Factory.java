package sylatro.ua.atom.features.scandriverlicense;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ScanDriverLicenseViewModel_Factory implements Factory<ScanDriverLicenseViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ScanDriverLicenseViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ScanDriverLicenseViewModel get() {
    ScanDriverLicenseViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static ScanDriverLicenseViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ScanDriverLicenseViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static ScanDriverLicenseViewModel newInstance() {
    return new ScanDriverLicenseViewModel();
  }
}
