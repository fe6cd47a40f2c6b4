/*
 * Injects the context and user repository into an already constructed ReserveVehicleViewModel by
 * forwarding to BaseViewModel_MembersInjector. These are the same two steps that
 * ReserveVehicleViewModel_Factory.get performs after construction. Each injectMembers call fetches
 * fresh values from both providers, context first and then the repository.
 */
package sylatro.ua.atom.features.map.vehiclecard.reserve;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ReserveVehicleViewModel_MembersInjector implements MembersInjector<ReserveVehicleViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ReserveVehicleViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ReserveVehicleViewModel> create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ReserveVehicleViewModel_MembersInjector(contextProvider, userRepositoryProvider);
  }

  /**
   * Sets only these two members and does not construct anything, so the caller must pass an
   * instance that was created beforehand.
   */
  @Override
  public void injectMembers(ReserveVehicleViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
