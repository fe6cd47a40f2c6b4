/*
 * Sets MainActivity's branchObserver field to the value its provider returns. The provider is
 * asked again on each injectMembers call, and the static method lets callers set the field with a
 * value they already hold.
 */
package sylatro.ua.atom.features;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BranchObserver> branchObserverProvider;

  public MainActivity_MembersInjector(Provider<BranchObserver> branchObserverProvider) {
    this.branchObserverProvider = branchObserverProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BranchObserver> branchObserverProvider) {
    return new MainActivity_MembersInjector(branchObserverProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectBranchObserver(instance, branchObserverProvider.get());
  }

  public static void injectBranchObserver(MainActivity instance, BranchObserver branchObserver) {
    // A direct field write; it works because a lateinit property's backing field has the
    // property's own public visibility.
    instance.branchObserver = branchObserver;
  }
}
