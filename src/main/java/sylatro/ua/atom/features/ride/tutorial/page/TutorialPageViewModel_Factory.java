/*
 * Builds TutorialPageViewModel for Dagger. get() constructs it from a SavedStateHandle taken from
 * its provider, then sets the base class's context and user repository through
 * BaseViewModel_MembersInjector. The constructor reads the tutorial from that handle, so that read
 * happens before those two members are set. create() only stores the providers.
 */
package sylatro.ua.atom.features.ride.tutorial.page;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class TutorialPageViewModel_Factory implements Factory<TutorialPageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TutorialPageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TutorialPageViewModel get() {
    // A new view model per call; construction fails unless the provided handle holds a tutorial.
    TutorialPageViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static TutorialPageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TutorialPageViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Constructor only: it throws if the handle has no tutorial and leaves context and user
   * repository unset.
   */
  public static TutorialPageViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TutorialPageViewModel(savedStateHandle);
  }
}
