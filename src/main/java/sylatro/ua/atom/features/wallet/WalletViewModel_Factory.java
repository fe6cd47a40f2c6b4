/*
 * Builds WalletViewModel instances. Five dependencies, from SavedStateHandle through
 * StripeRepository, are read from their providers and passed to the constructor. After that, the
 * Context and UserRepository that BaseViewModel declares are set through
 * BaseViewModel_MembersInjector. The factory keeps only providers, so nothing is resolved until
 * get() is called, and each call resolves every dependency again.
 */
package sylatro.ua.atom.features.wallet;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.payment.PaymentRepository;
import sylatro.ua.atom.data.payment.custombaseurl.CustomPaymentRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.user.stripe.StripeRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  /**
   * Providers are stored instead of values. The five fields up to stripeRepositoryProvider feed
   * the constructor, and the last two feed member injection.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<CustomPaymentRepository> customPaymentRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Takes seven providers and calls none of them, so building the factory touches no repository,
   * analytics or context.
   */
  public WalletViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CustomPaymentRepository> customPaymentRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<StripeRepository> stripeRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.customPaymentRepositoryProvider = customPaymentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // The constructor call comes first because the member injections below need an existing
    // instance. The providers are read in constructor parameter order, starting with
    // savedStateHandleProvider.
    WalletViewModel instance = newInstance(savedStateHandleProvider.get(), paymentRepositoryProvider.get(), customPaymentRepositoryProvider.get(), analyticsProvider.get(), stripeRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // The base-class members are set only after construction, so this factory has not yet set them
    // while the view model's constructor and initializers run.
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static WalletViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CustomPaymentRepository> customPaymentRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<StripeRepository> stripeRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new WalletViewModel_Factory(savedStateHandleProvider, paymentRepositoryProvider, customPaymentRepositoryProvider, analyticsProvider, stripeRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Calls the constructor alone, and an instance made here lacks the base-class members that get()
   * injects.
   */
  public static WalletViewModel newInstance(SavedStateHandle savedStateHandle,
      PaymentRepository paymentRepository, CustomPaymentRepository customPaymentRepository,
      Analytics analytics, StripeRepository stripeRepository) {
    return new WalletViewModel(savedStateHandle, paymentRepository, customPaymentRepository, analytics, stripeRepository);
  }
}
