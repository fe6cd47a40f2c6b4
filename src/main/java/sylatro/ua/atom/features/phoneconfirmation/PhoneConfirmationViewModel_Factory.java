/*
 * Builds PhoneConfirmationViewModel for Dagger. get() passes a SavedStateHandle and an
 * SmsBroadcastReceiver to the constructor, then sets BaseViewModel's Context and UserRepository
 * members. Every provider is read again on each get(), so whether two view models share one
 * receiver depends on how its provider is bound.
 */
package sylatro.ua.atom.features.phoneconfirmation;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class PhoneConfirmationViewModel_Factory implements Factory<PhoneConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SmsBroadcastReceiver> smsBroadcastReceiverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PhoneConfirmationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SmsBroadcastReceiver> smsBroadcastReceiverProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.smsBroadcastReceiverProvider = smsBroadcastReceiverProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PhoneConfirmationViewModel get() {
    // Constructor dependencies come first; the base members are set afterward and are unset while
    // the constructor body runs.
    PhoneConfirmationViewModel instance = newInstance(savedStateHandleProvider.get(), smsBroadcastReceiverProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; nothing is built until get().
   */
  public static PhoneConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SmsBroadcastReceiver> smsBroadcastReceiverProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PhoneConfirmationViewModel_Factory(savedStateHandleProvider, smsBroadcastReceiverProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Builds with the two constructor arguments and leaves Context and UserRepository unset.
   */
  public static PhoneConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      SmsBroadcastReceiver smsBroadcastReceiver) {
    return new PhoneConfirmationViewModel(savedStateHandle, smsBroadcastReceiver);
  }
}
