/*
 * Builds TutorialViewModel for Dagger. get() constructs it with a tutorial repository from its
 * provider, then sets the base class's context and user repository through
 * BaseViewModel_MembersInjector. Those two arrive only after the constructor has run. create()
 * only stores the providers.
 */
package sylatro.ua.atom.features.ride.tutorial;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.tutorial.TutorialRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TutorialViewModel_Factory(Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TutorialViewModel get() {
    // Each get() asks every provider again and returns a new TutorialViewModel; any sharing comes
    // from the bindings behind the providers.
    TutorialViewModel instance = newInstance(tutorialRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static TutorialViewModel_Factory create(
      Provider<TutorialRepository> tutorialRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TutorialViewModel_Factory(tutorialRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Constructor call alone: a view model made here lacks its context and user repository.
   */
  public static TutorialViewModel newInstance(TutorialRepository tutorialRepository) {
    return new TutorialViewModel(tutorialRepository);
  }
}
