/*
 * Builds ReserveVehicleViewModel instances for Dagger. Each get call pulls a SavedStateHandle from
 * its provider for the constructor, then sets the context and user repository through
 * BaseViewModel_MembersInjector. create wraps the three providers. newInstance covers only the
 * constructor step, so an instance made through it alone lacks those two members.
 */
package sylatro.ua.atom.features.map.vehiclecard.reserve;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ReserveVehicleViewModel_Factory implements Factory<ReserveVehicleViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ReserveVehicleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ReserveVehicleViewModel get() {
    // The two injector calls need an existing instance, so they must follow newInstance. Every get
    // call reads all three providers again instead of reusing earlier values.
    ReserveVehicleViewModel instance = newInstance(savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static ReserveVehicleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ReserveVehicleViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider);
  }

  public static ReserveVehicleViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ReserveVehicleViewModel(savedStateHandle);
  }
}
