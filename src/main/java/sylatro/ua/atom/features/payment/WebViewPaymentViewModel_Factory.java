/*
 * Builds WebViewPaymentViewModel for Dagger. get() passes a SavedStateHandle to the constructor,
 * then hands the context and user repository to BaseViewModel_MembersInjector. create() wraps the
 * three providers, and newInstance() runs the constructor alone.
 */
package sylatro.ua.atom.features.payment;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class WebViewPaymentViewModel_Factory implements Factory<WebViewPaymentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WebViewPaymentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WebViewPaymentViewModel get() {
    // The handle is the only constructor argument. The context and user repository come after
    // construction, so the constructor cannot reach them. A new ViewModel is built on each call.
    WebViewPaymentViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static WebViewPaymentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WebViewPaymentViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * A ViewModel made only through this method gets no context or user repository.
   */
  public static WebViewPaymentViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new WebViewPaymentViewModel(savedStateHandle);
  }
}
