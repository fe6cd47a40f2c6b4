/*
 * Fills the dialog's lateinit appPreferencesRepository field. injectMembers takes a value from the
 * provider on each call and hands it to the static injectAppPreferencesRepository, which only
 * assigns it. create just wraps the provider.
 */
package sylatro.ua.atom.features.ride.rate.googleplay;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;

public final class RateRideInGooglePlayDialog_MembersInjector implements MembersInjector<RateRideInGooglePlayDialog> {
  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public RateRideInGooglePlayDialog_MembersInjector(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  public static MembersInjector<RateRideInGooglePlayDialog> create(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new RateRideInGooglePlayDialog_MembersInjector(appPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(RateRideInGooglePlayDialog instance) {
    injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
  }

  public static void injectAppPreferencesRepository(RateRideInGooglePlayDialog instance,
      AppPreferencesRepository appPreferencesRepository) {
    // Until this assignment runs, reading the lateinit property throws
    // UninitializedPropertyAccessException.
    instance.appPreferencesRepository = appPreferencesRepository;
  }
}
