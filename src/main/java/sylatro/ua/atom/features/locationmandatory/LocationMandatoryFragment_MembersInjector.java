/*
 * Fills LocationMandatoryFragment's two @Inject lateinit properties from their providers; until
 * injectMembers runs, reading either throws UninitializedPropertyAccessException. Each call asks
 * the providers again, so whether instances are shared depends on their scopes.
 */
package sylatro.ua.atom.features.locationmandatory;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.features.map.LocationObserver;

public final class LocationMandatoryFragment_MembersInjector implements MembersInjector<LocationMandatoryFragment> {
  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public LocationMandatoryFragment_MembersInjector(
      Provider<LocationObserver> locationObserverProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.locationObserverProvider = locationObserverProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  /**
   * Returns a new injector on each call, with no caching.
   */
  public static MembersInjector<LocationMandatoryFragment> create(
      Provider<LocationObserver> locationObserverProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new LocationMandatoryFragment_MembersInjector(locationObserverProvider, appPreferencesRepositoryProvider);
  }

  /**
   * Replaces whatever both fields held before.
   */
  @Override
  public void injectMembers(LocationMandatoryFragment instance) {
    injectLocationObserver(instance, locationObserverProvider.get());
    injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
  }

  /**
   * Static and provider-free, so it can set one field from an instance already in hand.
   */
  public static void injectLocationObserver(LocationMandatoryFragment instance,
      LocationObserver locationObserver) {
    // Written straight to the field, which a Kotlin lateinit property exposes with the property's
    // public visibility.
    instance.locationObserver = locationObserver;
  }

  public static void injectAppPreferencesRepository(LocationMandatoryFragment instance,
      AppPreferencesRepository appPreferencesRepository) {
    instance.appPreferencesRepository = appPreferencesRepository;
  }
}
