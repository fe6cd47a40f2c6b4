/*
 * Builds WebViewViewModel for Dagger. get() passes a SavedStateHandle from its provider into the
 * constructor, then sets BaseViewModel's Context and UserRepository by member injection. All three
 * providers are asked again on every call, so each get() yields a new view model.
 */
package sylatro.ua.atom.features.webview;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WebViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WebViewViewModel get() {
    // The handle must be ready at construction, because link and title are read in the
    // constructor. The context and repository are set only after it returns.
    WebViewViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static WebViewViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new WebViewViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Constructs with the handle alone and leaves the context and repository unset. Only get() sets
   * them.
   */
  public static WebViewViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new WebViewViewModel(savedStateHandle);
  }
}
