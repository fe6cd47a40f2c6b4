/*
 * Builds and wires the app's object graph as a tree of Hilt components. An application-wide root
 * lazily creates and caches shared services, and child components cover retained activity state,
 * activities, fragments, views, services and view models. Each child keeps references to its
 * ancestors and reaches shared objects through the root's private accessors. Network objects chain
 * from a connectivity observer and preferences repository into one HTTP client, one Retrofit
 * instance, per-feature API objects and then repositories. View models are built on demand through
 * an index-dispatching provider, and most then receive a context and user repository by member
 * injection. The root must be built with an application context module before anything is
 * requested.
 */
package sylatro.ua.atom;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.app.AppApi;
import sylatro.ua.atom.data.app.AppRepository;
import sylatro.ua.atom.data.apppreferences.AppPreferencesDao;
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.local.AppDatabase;
import sylatro.ua.atom.data.map.MapApi;
import sylatro.ua.atom.data.map.MapRepository;
import sylatro.ua.atom.data.payment.PaymentApi;
import sylatro.ua.atom.data.payment.PaymentRepository;
import sylatro.ua.atom.data.payment.custombaseurl.CustomPaymentApi;
import sylatro.ua.atom.data.payment.custombaseurl.CustomPaymentRepository;
import sylatro.ua.atom.data.ridehistory.RideHistoryApi;
import sylatro.ua.atom.data.ridehistory.RideHistoryRepository;
import sylatro.ua.atom.data.subscription.SubscriptionApi;
import sylatro.ua.atom.data.subscription.SubscriptionRepository;
import sylatro.ua.atom.data.tutorial.TutorialApi;
import sylatro.ua.atom.data.tutorial.TutorialRepository;
import sylatro.ua.atom.data.user.UserApi;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.user.stripe.StripeApi;
import sylatro.ua.atom.data.user.stripe.StripeRepository;
import sylatro.ua.atom.data.vehicle.VehicleApi;
import sylatro.ua.atom.data.vehicle.VehicleRepository;
import sylatro.ua.atom.di.ActivityComponentModule_ProvideMainActivityFactory;
import sylatro.ua.atom.di.CoroutineDispatcherModule;
import sylatro.ua.atom.di.CoroutineDispatcherModule_ProvidesIoDispatcherFactory;
import sylatro.ua.atom.di.RetrofitSingletonModule;
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideAppApiFactory;
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideCustomPaymentApiFactory;
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideMapApiFactory;
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvidePaymentApiFactory;
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideRetrofitFactory;
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideRideHistoryApiFactory;
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideStripeApiFactory;
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideSubscriptionApiFactory;
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideTutorialApiFactory;
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideUserApiFactory;
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideVehicleApiFactory;
import sylatro.ua.atom.di.RoomSingletonModule;
import sylatro.ua.atom.di.RoomSingletonModule_ProvideAppDatabaseFactory;
import sylatro.ua.atom.di.RoomSingletonModule_ProvideAppPreferencesDaoFactory;
import sylatro.ua.atom.di.SingletonModule;
import sylatro.ua.atom.di.SingletonModule_ProvideAnalyticsFactory;
import sylatro.ua.atom.features.BranchObserver;
import sylatro.ua.atom.features.MainActivity;
import sylatro.ua.atom.features.MainActivity_MembersInjector;
import sylatro.ua.atom.features.MainViewModel;
import sylatro.ua.atom.features.MainViewModel_Factory;
import sylatro.ua.atom.features.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;
import sylatro.ua.atom.features.base.apierror.ApiErrorDialog;
import sylatro.ua.atom.features.base.apierror.ApiErrorViewModel;
import sylatro.ua.atom.features.base.apierror.ApiErrorViewModel_Factory;
import sylatro.ua.atom.features.base.apierror.ApiErrorViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.camera.CameraViewModel_MembersInjector;
import sylatro.ua.atom.features.camera.nocamera.NoCameraFoundDialog;
import sylatro.ua.atom.features.camera.nocamera.NoCameraFoundViewModel;
import sylatro.ua.atom.features.camera.nocamera.NoCameraFoundViewModel_Factory;
import sylatro.ua.atom.features.camera.nocamera.NoCameraFoundViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.camera.permissionsrequired.CameraPermissionRequiredDialog;
import sylatro.ua.atom.features.camera.permissionsrequired.CameraPermissionRequiredDialog_MembersInjector;
import sylatro.ua.atom.features.camera.permissionsrequired.CameraPermissionRequiredViewModel;
import sylatro.ua.atom.features.camera.permissionsrequired.CameraPermissionRequiredViewModel_Factory;
import sylatro.ua.atom.features.camera.permissionsrequired.CameraPermissionRequiredViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.choosecountry.ChooseCountryViewModel;
import sylatro.ua.atom.features.choosecountry.ChooseCountryViewModel_Factory;
import sylatro.ua.atom.features.choosecountry.ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.contactsupport.ContactSupportFragment;
import sylatro.ua.atom.features.contactsupport.ContactSupportViewModel;
import sylatro.ua.atom.features.contactsupport.ContactSupportViewModel_Factory;
import sylatro.ua.atom.features.contactsupport.ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.dialog.identityverification.IdentityVerificationRequiredDialog;
import sylatro.ua.atom.features.dialog.identityverification.IdentityVerificationRequiredViewModel;
import sylatro.ua.atom.features.dialog.identityverification.IdentityVerificationRequiredViewModel_Factory;
import sylatro.ua.atom.features.dialog.identityverification.IdentityVerificationRequiredViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.freeride.FreeRideFragment;
import sylatro.ua.atom.features.freeride.FreeRideViewModel;
import sylatro.ua.atom.features.freeride.FreeRideViewModel_Factory;
import sylatro.ua.atom.features.freeride.FreeRideViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.locationmandatory.LocationMandatoryFragment;
import sylatro.ua.atom.features.locationmandatory.LocationMandatoryFragment_MembersInjector;
import sylatro.ua.atom.features.locationmandatory.LocationMandatoryViewModel;
import sylatro.ua.atom.features.locationmandatory.LocationMandatoryViewModel_Factory;
import sylatro.ua.atom.features.locationmandatory.LocationMandatoryViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.login.LoginFragment;
import sylatro.ua.atom.features.login.LoginViewModel;
import sylatro.ua.atom.features.login.LoginViewModel_Factory;
import sylatro.ua.atom.features.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.login.error.LoginFailedUserNotFoundDialog;
import sylatro.ua.atom.features.login.error.LoginFailedUserNotFoundViewModel;
import sylatro.ua.atom.features.login.error.LoginFailedUserNotFoundViewModel_Factory;
import sylatro.ua.atom.features.login.error.LoginFailedUserNotFoundViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.map.LocationObserver;
import sylatro.ua.atom.features.map.MapFragment;
import sylatro.ua.atom.features.map.MapFragment_MembersInjector;
import sylatro.ua.atom.features.map.MapViewModel;
import sylatro.ua.atom.features.map.MapViewModel_Factory;
import sylatro.ua.atom.features.map.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.map.RotationVectorSensorObserver;
import sylatro.ua.atom.features.map.filter.MapFilterDialog;
import sylatro.ua.atom.features.map.filter.MapFilterViewModel;
import sylatro.ua.atom.features.map.filter.MapFilterViewModel_Factory;
import sylatro.ua.atom.features.map.filter.MapFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.map.insufficientfunds.InsufficientFundsDialog;
import sylatro.ua.atom.features.map.insufficientfunds.InsufficientFundsViewModel;
import sylatro.ua.atom.features.map.insufficientfunds.InsufficientFundsViewModel_Factory;
import sylatro.ua.atom.features.map.insufficientfunds.InsufficientFundsViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.map.locationpermission.LocationPermissionDialog;
import sylatro.ua.atom.features.map.locationpermission.LocationPermissionViewModel;
import sylatro.ua.atom.features.map.locationpermission.LocationPermissionViewModel_Factory;
import sylatro.ua.atom.features.map.locationpermission.LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.map.vehiclecard.VehicleCardFragment;
import sylatro.ua.atom.features.map.vehiclecard.VehicleCardViewModel;
import sylatro.ua.atom.features.map.vehiclecard.VehicleCardViewModel_Factory;
import sylatro.ua.atom.features.map.vehiclecard.VehicleCardViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.map.vehiclecard.reserve.ReserveVehicleDialog;
import sylatro.ua.atom.features.map.vehiclecard.reserve.ReserveVehicleViewModel;
import sylatro.ua.atom.features.map.vehiclecard.reserve.ReserveVehicleViewModel_Factory;
import sylatro.ua.atom.features.map.vehiclecard.reserve.ReserveVehicleViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.map.zoneinfo.ZoneInfoDialog;
import sylatro.ua.atom.features.map.zoneinfo.ZoneInfoViewModel;
import sylatro.ua.atom.features.map.zoneinfo.ZoneInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragment;
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerViewModel;
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerViewModel_Factory;
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.navigationdrawer.OpenAppObserver;
import sylatro.ua.atom.features.navigationdrawer.selectfleet.SelectFleetFragment;
import sylatro.ua.atom.features.navigationdrawer.selectfleet.SelectFleetViewModel;
import sylatro.ua.atom.features.navigationdrawer.selectfleet.SelectFleetViewModel_Factory;
import sylatro.ua.atom.features.navigationdrawer.selectfleet.SelectFleetViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.payment.WebViewPaymentFragment;
import sylatro.ua.atom.features.payment.WebViewPaymentViewModel;
import sylatro.ua.atom.features.payment.WebViewPaymentViewModel_Factory;
import sylatro.ua.atom.features.payment.WebViewPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.payment.error.PaymentErrorDialog;
import sylatro.ua.atom.features.payment.error.PaymentErrorViewModel;
import sylatro.ua.atom.features.payment.error.PaymentErrorViewModel_Factory;
import sylatro.ua.atom.features.payment.error.PaymentErrorViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.payment.success.PaymentSuccessDialog;
import sylatro.ua.atom.features.payment.success.PaymentSuccessViewModel;
import sylatro.ua.atom.features.payment.success.PaymentSuccessViewModel_Factory;
import sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationFragment;
import sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationViewModel;
import sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationViewModel_Factory;
import sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.phoneconfirmation.SmsBroadcastReceiver;
import sylatro.ua.atom.features.profile.ProfileFragment;
import sylatro.ua.atom.features.profile.ProfileViewModel;
import sylatro.ua.atom.features.profile.ProfileViewModel_Factory;
import sylatro.ua.atom.features.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.register.RegisterFragment;
import sylatro.ua.atom.features.register.RegisterViewModel;
import sylatro.ua.atom.features.register.RegisterViewModel_Factory;
import sylatro.ua.atom.features.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.ride.end.EndRideFragment;
import sylatro.ua.atom.features.ride.end.EndRideViewModel;
import sylatro.ua.atom.features.ride.end.EndRideViewModel_Factory;
import sylatro.ua.atom.features.ride.end.EndRideViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.ride.end.locationoutdated.EndRideLocationOutdatedDialog;
import sylatro.ua.atom.features.ride.end.locationoutdated.EndRideLocationOutdatedViewModel;
import sylatro.ua.atom.features.ride.end.locationoutdated.EndRideLocationOutdatedViewModel_Factory;
import sylatro.ua.atom.features.ride.end.locationoutdated.EndRideLocationOutdatedViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.ride.end.photo.EndRidePhotoFragment;
import sylatro.ua.atom.features.ride.end.photo.EndRidePhotoViewModel;
import sylatro.ua.atom.features.ride.end.photo.EndRidePhotoViewModel_Factory;
import sylatro.ua.atom.features.ride.end.photo.EndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.ride.end.photo.submit.SubmitEndRidePhotoFragment;
import sylatro.ua.atom.features.ride.end.photo.submit.SubmitEndRidePhotoViewModel;
import sylatro.ua.atom.features.ride.end.photo.submit.SubmitEndRidePhotoViewModel_Factory;
import sylatro.ua.atom.features.ride.end.photo.submit.SubmitEndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.ride.history.RideHistoryListFragment;
import sylatro.ua.atom.features.ride.history.RideHistoryListViewModel;
import sylatro.ua.atom.features.ride.history.RideHistoryListViewModel_Factory;
import sylatro.ua.atom.features.ride.history.RideHistoryListViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.ride.history.item.RideHistoryFragment;
import sylatro.ua.atom.features.ride.history.item.RideHistoryViewModel;
import sylatro.ua.atom.features.ride.history.item.RideHistoryViewModel_Factory;
import sylatro.ua.atom.features.ride.history.item.RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.ride.rate.RateRideFragment;
import sylatro.ua.atom.features.ride.rate.RateRideViewModel;
import sylatro.ua.atom.features.ride.rate.RateRideViewModel_Factory;
import sylatro.ua.atom.features.ride.rate.RateRideViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.ride.rate.googleplay.RateRideInGooglePlayDialog;
import sylatro.ua.atom.features.ride.rate.googleplay.RateRideInGooglePlayDialog_MembersInjector;
import sylatro.ua.atom.features.ride.rate.googleplay.RateRideInGooglePlayViewModel;
import sylatro.ua.atom.features.ride.rate.googleplay.RateRideInGooglePlayViewModel_Factory;
import sylatro.ua.atom.features.ride.rate.googleplay.RateRideInGooglePlayViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.ride.start.StartRideFragment;
import sylatro.ua.atom.features.ride.start.StartRideViewModel;
import sylatro.ua.atom.features.ride.start.StartRideViewModel_Factory;
import sylatro.ua.atom.features.ride.start.StartRideViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.ride.tutorial.TutorialFragment;
import sylatro.ua.atom.features.ride.tutorial.TutorialViewModel;
import sylatro.ua.atom.features.ride.tutorial.TutorialViewModel_Factory;
import sylatro.ua.atom.features.ride.tutorial.TutorialViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.ride.tutorial.page.TutorialPageFragment;
import sylatro.ua.atom.features.ride.tutorial.page.TutorialPageViewModel;
import sylatro.ua.atom.features.ride.tutorial.page.TutorialPageViewModel_Factory;
import sylatro.ua.atom.features.ride.tutorial.page.TutorialPageViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseFragment;
import sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseViewModel;
import sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseViewModel_Factory;
import sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.scanqrcode.QrCodeFragment;
import sylatro.ua.atom.features.scanqrcode.QrCodeInputFragment;
import sylatro.ua.atom.features.scanqrcode.QrCodeViewModel;
import sylatro.ua.atom.features.scanqrcode.QrCodeViewModel_Factory;
import sylatro.ua.atom.features.scanqrcode.QrCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.splash.SplashFragment;
import sylatro.ua.atom.features.splash.SplashViewModel;
import sylatro.ua.atom.features.splash.SplashViewModel_Factory;
import sylatro.ua.atom.features.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.subscription.SubscriptionFragment;
import sylatro.ua.atom.features.subscription.SubscriptionViewModel;
import sylatro.ua.atom.features.subscription.SubscriptionViewModel_Factory;
import sylatro.ua.atom.features.subscription.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.subscription.faq.FaqFragment;
import sylatro.ua.atom.features.subscription.faq.FaqViewModel;
import sylatro.ua.atom.features.subscription.faq.FaqViewModel_Factory;
import sylatro.ua.atom.features.subscription.faq.FaqViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.wallet.WalletFragment;
import sylatro.ua.atom.features.wallet.WalletViewModel;
import sylatro.ua.atom.features.wallet.WalletViewModel_Factory;
import sylatro.ua.atom.features.wallet.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.wallet.addcard.AddCardDialog;
import sylatro.ua.atom.features.wallet.addcard.AddCardViewModel;
import sylatro.ua.atom.features.wallet.addcard.AddCardViewModel_Factory;
import sylatro.ua.atom.features.wallet.addcard.AddCardViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.wallet.promocode.PromoCodeFragment;
import sylatro.ua.atom.features.wallet.promocode.PromoCodeViewModel;
import sylatro.ua.atom.features.wallet.promocode.PromoCodeViewModel_Factory;
import sylatro.ua.atom.features.wallet.promocode.PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.wallet.success.PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.features.webview.WebViewFragment;
import sylatro.ua.atom.features.webview.WebViewViewModel;
import sylatro.ua.atom.features.webview.WebViewViewModel_Factory;
import sylatro.ua.atom.features.webview.WebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import sylatro.ua.atom.network.ConnectivityObserver;
import sylatro.ua.atom.network.HttpClient;

import retrofit2.Retrofit;

/**
 * Root component for the application scope. It owns the modules passed in by its Builder and
 * caches one instance of each shared service, so every activity, fragment and view model that
 * reaches a service through this root sees the same object. The suppressed warnings cover the raw
 * Provider casts in getHiltViewModelMap and the unchecked casts in SwitchingProvider.get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAtomApplication_HiltComponents_SingletonC extends AtomApplication_HiltComponents.SingletonC {
  // Source of the application Context. It is the only module that Builder.build() refuses to
  // default, so it is never null here. Every context handed to observers, repositories and view
  // models is read through this module at the moment of use rather than held in a separate field.
  private final ApplicationContextModule applicationContextModule;

  // Receiver for every Retrofit and API factory call below. The objects those calls return are
  // memoized in this component's own fields, one per binding, so each factory method runs at most
  // once per root unless it throws.
  private final RetrofitSingletonModule retrofitSingletonModule;

  // Receiver for the database and preferences-DAO factory calls. appDatabase() and
  // appPreferencesDao() cache what it returns, so the database object is created at most once per
  // root.
  private final RoomSingletonModule roomSingletonModule;

  // Receiver for the analytics factory. If that factory throws, the analytics field stays a
  // sentinel and the next caller retries the whole construction.
  private final SingletonModule singletonModule;

  // Self reference handed to every child builder and component. Static nested classes can call the
  // root's private accessors because they share the enclosing class, and this field is how they
  // name the root.
  private final DaggerAtomApplication_HiltComponents_SingletonC singletonC = this;

  // Holds a MemoizedSentinel until first use, then the shared ConnectivityObserver. Because the
  // field is volatile, a thread that sees the replaced value also sees a fully built object, which
  // lets the fast path in the accessor skip the lock entirely.
  private volatile Object connectivityObserver = new MemoizedSentinel();

  private volatile Object appPreferencesRepository = new MemoizedSentinel();

  // Cached HTTP client. Both retrofit() and customPaymentApi() read it, so the shared Retrofit
  // instance and the custom payment API are built on one client object.
  private volatile Object httpClient = new MemoizedSentinel();

  // Single Retrofit instance that feeds nine API objects: app, user, tutorial, vehicle,
  // subscription, map, ride history, payment and Stripe. The custom payment API does not go
  // through it.
  private volatile Object retrofit = new MemoizedSentinel();

  private volatile Object appApi = new MemoizedSentinel();

  // Cached database. Only appPreferencesDao() reads it in this component, so the database object
  // is first created when the DAO is first needed, which in practice is the first appRepository()
  // call.
  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object appPreferencesDao = new MemoizedSentinel();

  // Shared app repository. appRepository() needs the API, the DAO and the preferences repository,
  // so filling this field is one of the heaviest first calls in the graph.
  private volatile Object appRepository = new MemoizedSentinel();

  // Cached analytics object. It has no collaborators from this graph, so its first creation never
  // triggers other initialization.
  private volatile Object analytics = new MemoizedSentinel();

  // Shared location observer. Because it is cached here, the end-ride, map, start-ride,
  // photo-submission and vehicle-card view models and the location-mandatory fragment all receive
  // the same instance.
  private volatile Object locationObserver = new MemoizedSentinel();

  private volatile Object userApi = new MemoizedSentinel();

  // Shared user repository. Every view model built by ViewModelCImpl except ZoneInfoViewModel
  // receives it through BaseViewModel member injection, and the vehicle, subscription and map
  // repositories take it in their constructors.
  private volatile Object userRepository = new MemoizedSentinel();

  private volatile Object tutorialApi = new MemoizedSentinel();

  private volatile Object tutorialRepository = new MemoizedSentinel();

  private volatile Object vehicleApi = new MemoizedSentinel();

  private volatile Object vehicleRepository = new MemoizedSentinel();

  private volatile Object subscriptionApi = new MemoizedSentinel();

  private volatile Object subscriptionRepository = new MemoizedSentinel();

  private volatile Object mapApi = new MemoizedSentinel();

  private volatile Object mapRepository = new MemoizedSentinel();

  private volatile Object rideHistoryApi = new MemoizedSentinel();

  private volatile Object rideHistoryRepository = new MemoizedSentinel();

  private volatile Object paymentApi = new MemoizedSentinel();

  private volatile Object paymentRepository = new MemoizedSentinel();

  private volatile Object customPaymentApi = new MemoizedSentinel();

  private volatile Object customPaymentRepository = new MemoizedSentinel();

  private volatile Object stripeApi = new MemoizedSentinel();

  private volatile Object stripeRepository = new MemoizedSentinel();

  // Used only by stripeRepository() to obtain the IO dispatcher. The dispatcher is not cached in a
  // field here; it is requested from the module when the Stripe repository is first built.
  private final CoroutineDispatcherModule coroutineDispatcherModule;

  // Private so that instances come only from Builder.build(), which has already defaulted every
  // optional module. The constructor only stores references and creates nothing, so no network
  // client, database or observer exists until its accessor is first called.
  private DaggerAtomApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      CoroutineDispatcherModule coroutineDispatcherModuleParam,
      RetrofitSingletonModule retrofitSingletonModuleParam,
      RoomSingletonModule roomSingletonModuleParam, SingletonModule singletonModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.retrofitSingletonModule = retrofitSingletonModuleParam;
    this.roomSingletonModule = roomSingletonModuleParam;
    this.singletonModule = singletonModuleParam;
    this.coroutineDispatcherModule = coroutineDispatcherModuleParam;
  }

  // Entry point for creating the root. Callers must set applicationContextModule on the returned
  // builder before build(), or build() throws.
  public static Builder builder() {
    return new Builder();
  }

  // Lazy singletons: each field starts as its own sentinel, which also serves as the lock.
  private ConnectivityObserver connectivityObserver() {
    // Reading the volatile field once into a local limits the fast path to a single volatile read;
    // once the observer exists, every call returns without taking a lock.
    Object local = connectivityObserver;
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel object itself, so contention is per binding: a thread building the HTTP
      // client does not block a thread building analytics.
      synchronized (local) {
        // Re-read under the lock because another thread may have finished construction while this
        // one waited; skipping this check would let two observers be created and break the
        // one-instance rule.
        local = connectivityObserver;
        if (local instanceof MemoizedSentinel) {
          // Built from the application context alone, so this is a leaf of the graph. The first
          // httpClient() call is what normally triggers it.
          local = new ConnectivityObserver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck returns the new object for storing, but throws if the field was already
          // replaced by a different instance during construction, which can happen only if
          // building this object recursively requested itself.
          connectivityObserver = DoubleCheck.reentrantCheck(connectivityObserver, local);
        }
      }
    }
    return (ConnectivityObserver) local;
  }

  // Shared preferences repository built from the application context alone. The HTTP client, the
  // app and user repositories, the open-app and branch observers, several fragments and dialogs
  // and many view models read it, so its first call can come from any of those paths.
  private AppPreferencesRepository appPreferencesRepository() {
    Object local = appPreferencesRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appPreferencesRepository;
        if (local instanceof MemoizedSentinel) {
          local = new AppPreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          appPreferencesRepository = DoubleCheck.reentrantCheck(appPreferencesRepository, local);
        }
      }
    }
    return (AppPreferencesRepository) local;
  }

  // A cold call builds the connectivity observer and then the preferences repository, in argument
  // order, each under its own lock while this method still holds the HTTP client's lock. Locks
  // therefore nest along the dependency chain, outermost first.
  private HttpClient httpClient() {
    Object local = httpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = httpClient;
        if (local instanceof MemoizedSentinel) {
          local = new HttpClient(connectivityObserver(), appPreferencesRepository());
          httpClient = DoubleCheck.reentrantCheck(httpClient, local);
        }
      }
    }
    return (HttpClient) local;
  }

  // Wraps the shared HTTP client. Example: on a cold graph the first API accessor takes the API
  // lock, then the Retrofit lock, then the HTTP client lock, then each leaf lock in turn, and
  // every later API accessor finds Retrofit already built.
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitSingletonModule_ProvideRetrofitFactory.provideRetrofit(retrofitSingletonModule, httpClient());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  // Shared app API object; its only consumer in this component is appRepository().
  private AppApi appApi() {
    Object local = appApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appApi;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitSingletonModule_ProvideAppApiFactory.provideAppApi(retrofitSingletonModule, retrofit());
          appApi = DoubleCheck.reentrantCheck(appApi, local);
        }
      }
    }
    return (AppApi) local;
  }

  // Created from the Room module and the application context. Room is passed as the receiver only;
  // the database object is cached in this component, not in the module.
  private AppDatabase appDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          local = RoomSingletonModule_ProvideAppDatabaseFactory.provideAppDatabase(roomSingletonModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    return (AppDatabase) local;
  }

  // A cold call creates the database first, because the DAO factory needs it as an argument.
  private AppPreferencesDao appPreferencesDao() {
    Object local = appPreferencesDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appPreferencesDao;
        if (local instanceof MemoizedSentinel) {
          local = RoomSingletonModule_ProvideAppPreferencesDaoFactory.provideAppPreferencesDao(roomSingletonModule, appDatabase());
          appPreferencesDao = DoubleCheck.reentrantCheck(appPreferencesDao, local);
        }
      }
    }
    return (AppPreferencesDao) local;
  }

  // Needs four collaborators, evaluated left to right: the context, appApi(), which may build the
  // whole network chain, appPreferencesDao(), which may create the database, and the preferences
  // repository. A cold call from splashViewModel() therefore creates the network stack and the
  // database before the splash view model exists.
  private AppRepository appRepository() {
    Object local = appRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appRepository;
        if (local instanceof MemoizedSentinel) {
          local = new AppRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appApi(), appPreferencesDao(), appPreferencesRepository());
          appRepository = DoubleCheck.reentrantCheck(appRepository, local);
        }
      }
    }
    return (AppRepository) local;
  }

  // Not cached: each call makes a new observer, although its two collaborators are the shared
  // instances. In this component it is called only from injectAtomApplication2, so each
  // application injection receives one fresh observer.
  private OpenAppObserver openAppObserver() {
    return new OpenAppObserver(appRepository(), appPreferencesRepository());
  }

  // Read by the application, the vehicle repository and the free-ride, map, promo-code, rate-ride,
  // register and wallet view models, all of which receive this one instance.
  private Analytics analytics() {
    Object local = analytics;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = analytics;
        if (local instanceof MemoizedSentinel) {
          local = SingletonModule_ProvideAnalyticsFactory.provideAnalytics(singletonModule);
          analytics = DoubleCheck.reentrantCheck(analytics, local);
        }
      }
    }
    return (Analytics) local;
  }

  // Needs appRepository(), so the first request for the location observer also builds the app API,
  // the Retrofit chain, the database and its DAO if they do not exist yet.
  private LocationObserver locationObserver() {
    Object local = locationObserver;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = locationObserver;
        if (local instanceof MemoizedSentinel) {
          local = new LocationObserver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appRepository());
          locationObserver = DoubleCheck.reentrantCheck(locationObserver, local);
        }
      }
    }
    return (LocationObserver) local;
  }

  // User API built on the shared Retrofit instance; its only consumer here is userRepository().
  private UserApi userApi() {
    Object local = userApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userApi;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitSingletonModule_ProvideUserApiFactory.provideUserApi(retrofitSingletonModule, retrofit());
          userApi = DoubleCheck.reentrantCheck(userApi, local);
        }
      }
    }
    return (UserApi) local;
  }

  // Built from the context, userApi() and the preferences repository. Since almost every view
  // model injection asks for it, the first view model created on a cold graph triggers the user
  // API and the Retrofit chain unless that view model is ZoneInfoViewModel.
  private UserRepository userRepository() {
    Object local = userRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userRepository;
        if (local instanceof MemoizedSentinel) {
          local = new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userApi(), appPreferencesRepository());
          userRepository = DoubleCheck.reentrantCheck(userRepository, local);
        }
      }
    }
    return (UserRepository) local;
  }

  // Tutorial API on the shared Retrofit instance, consumed only by tutorialRepository().
  private TutorialApi tutorialApi() {
    Object local = tutorialApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tutorialApi;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitSingletonModule_ProvideTutorialApiFactory.provideTutorialApi(retrofitSingletonModule, retrofit());
          tutorialApi = DoubleCheck.reentrantCheck(tutorialApi, local);
        }
      }
    }
    return (TutorialApi) local;
  }

  // Depends only on the tutorial API. The tutorial, start-ride and end-ride view models share this
  // instance.
  private TutorialRepository tutorialRepository() {
    Object local = tutorialRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tutorialRepository;
        if (local instanceof MemoizedSentinel) {
          local = new TutorialRepository(tutorialApi());
          tutorialRepository = DoubleCheck.reentrantCheck(tutorialRepository, local);
        }
      }
    }
    return (TutorialRepository) local;
  }

  // Vehicle API on the shared Retrofit instance; vehicleRepository() is its only consumer.
  private VehicleApi vehicleApi() {
    Object local = vehicleApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = vehicleApi;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitSingletonModule_ProvideVehicleApiFactory.provideVehicleApi(retrofitSingletonModule, retrofit());
          vehicleApi = DoubleCheck.reentrantCheck(vehicleApi, local);
        }
      }
    }
    return (VehicleApi) local;
  }

  // Three collaborators, evaluated in order: the vehicle API, the user repository and analytics.
  // The end-ride, map, rate-ride, start-ride, photo-submission and vehicle-card view models share
  // the resulting repository.
  private VehicleRepository vehicleRepository() {
    Object local = vehicleRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = vehicleRepository;
        if (local instanceof MemoizedSentinel) {
          local = new VehicleRepository(vehicleApi(), userRepository(), analytics());
          vehicleRepository = DoubleCheck.reentrantCheck(vehicleRepository, local);
        }
      }
    }
    return (VehicleRepository) local;
  }

  // Subscription API on the shared Retrofit instance, consumed only by subscriptionRepository().
  private SubscriptionApi subscriptionApi() {
    Object local = subscriptionApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = subscriptionApi;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitSingletonModule_ProvideSubscriptionApiFactory.provideSubscriptionApi(retrofitSingletonModule, retrofit());
          subscriptionApi = DoubleCheck.reentrantCheck(subscriptionApi, local);
        }
      }
    }
    return (SubscriptionApi) local;
  }

  // Built from the subscription API and the user repository; the FAQ and subscription view models
  // share this one instance.
  private SubscriptionRepository subscriptionRepository() {
    Object local = subscriptionRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = subscriptionRepository;
        if (local instanceof MemoizedSentinel) {
          local = new SubscriptionRepository(subscriptionApi(), userRepository());
          subscriptionRepository = DoubleCheck.reentrantCheck(subscriptionRepository, local);
        }
      }
    }
    return (SubscriptionRepository) local;
  }

  // Map API on the shared Retrofit instance, consumed only by mapRepository().
  private MapApi mapApi() {
    Object local = mapApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mapApi;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitSingletonModule_ProvideMapApiFactory.provideMapApi(retrofitSingletonModule, retrofit());
          mapApi = DoubleCheck.reentrantCheck(mapApi, local);
        }
      }
    }
    return (MapApi) local;
  }

  // Built from the map API and the user repository; in this component only mapViewModel() reads
  // it.
  private MapRepository mapRepository() {
    Object local = mapRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mapRepository;
        if (local instanceof MemoizedSentinel) {
          local = new MapRepository(mapApi(), userRepository());
          mapRepository = DoubleCheck.reentrantCheck(mapRepository, local);
        }
      }
    }
    return (MapRepository) local;
  }

  // Ride-history API on the shared Retrofit instance, consumed only by rideHistoryRepository().
  private RideHistoryApi rideHistoryApi() {
    Object local = rideHistoryApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = rideHistoryApi;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitSingletonModule_ProvideRideHistoryApiFactory.provideRideHistoryApi(retrofitSingletonModule, retrofit());
          rideHistoryApi = DoubleCheck.reentrantCheck(rideHistoryApi, local);
        }
      }
    }
    return (RideHistoryApi) local;
  }

  // Built from the application context and the ride-history API. The list and the single-item
  // ride-history view models share it, so both see the same repository object.
  private RideHistoryRepository rideHistoryRepository() {
    Object local = rideHistoryRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = rideHistoryRepository;
        if (local instanceof MemoizedSentinel) {
          local = new RideHistoryRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), rideHistoryApi());
          rideHistoryRepository = DoubleCheck.reentrantCheck(rideHistoryRepository, local);
        }
      }
    }
    return (RideHistoryRepository) local;
  }

  // Payment API on the shared Retrofit instance, consumed only by paymentRepository().
  private PaymentApi paymentApi() {
    Object local = paymentApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = paymentApi;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitSingletonModule_ProvidePaymentApiFactory.providePaymentApi(retrofitSingletonModule, retrofit());
          paymentApi = DoubleCheck.reentrantCheck(paymentApi, local);
        }
      }
    }
    return (PaymentApi) local;
  }

  // Depends only on the payment API; walletViewModel() is its one reader in this component.
  private PaymentRepository paymentRepository() {
    Object local = paymentRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = paymentRepository;
        if (local instanceof MemoizedSentinel) {
          local = new PaymentRepository(paymentApi());
          paymentRepository = DoubleCheck.reentrantCheck(paymentRepository, local);
        }
      }
    }
    return (PaymentRepository) local;
  }

  // Receives the HTTP client instead of the shared Retrofit instance, so building it does not
  // create Retrofit. Any Retrofit or base-URL setup for this API happens inside the module
  // factory, not through retrofit().
  private CustomPaymentApi customPaymentApi() {
    Object local = customPaymentApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = customPaymentApi;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitSingletonModule_ProvideCustomPaymentApiFactory.provideCustomPaymentApi(retrofitSingletonModule, httpClient());
          customPaymentApi = DoubleCheck.reentrantCheck(customPaymentApi, local);
        }
      }
    }
    return (CustomPaymentApi) local;
  }

  // Depends only on the custom payment API, so a cold call builds the HTTP client chain but not
  // Retrofit.
  private CustomPaymentRepository customPaymentRepository() {
    Object local = customPaymentRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = customPaymentRepository;
        if (local instanceof MemoizedSentinel) {
          local = new CustomPaymentRepository(customPaymentApi());
          customPaymentRepository = DoubleCheck.reentrantCheck(customPaymentRepository, local);
        }
      }
    }
    return (CustomPaymentRepository) local;
  }

  // Stripe API on the shared Retrofit instance, consumed only by stripeRepository().
  private StripeApi stripeApi() {
    Object local = stripeApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = stripeApi;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitSingletonModule_ProvideStripeApiFactory.provideStripeApi(retrofitSingletonModule, retrofit());
          stripeApi = DoubleCheck.reentrantCheck(stripeApi, local);
        }
      }
    }
    return (StripeApi) local;
  }

  // Built from the context, the Stripe API and an IO dispatcher requested from the dispatcher
  // module at this moment. Because the repository is cached, that dispatcher request happens once
  // per root unless construction throws.
  private StripeRepository stripeRepository() {
    Object local = stripeRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = stripeRepository;
        if (local instanceof MemoizedSentinel) {
          local = new StripeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), stripeApi(), CoroutineDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutineDispatcherModule));
          stripeRepository = DoubleCheck.reentrantCheck(stripeRepository, local);
        }
      }
    }
    return (StripeRepository) local;
  }

  // Called on the application object to fill its injected fields. Delegation sets the open-app
  // observer before analytics, so on a cold graph the app repository, network stack and database
  // are built before the analytics object.
  @Override
  public void injectAtomApplication(AtomApplication atomApplication) {
    injectAtomApplication2(atomApplication);
  }

  // Returns a new builder on each call. The builder needs no inputs, and every build() yields a
  // separate retained component with its own lifecycle object.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Returns a new builder on each call; it must receive a non-null Service before build().
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Returns the same instance it was given; the caller ignores the return value.
  private AtomApplication injectAtomApplication2(AtomApplication instance) {
    AtomApplication_MembersInjector.injectOpenAppObserver(instance, openAppObserver());
    AtomApplication_MembersInjector.injectAnalytics(instance, analytics());
    return instance;
  }

  // Carries only the root reference. build() may be called more than once and creates a fresh
  // ActivityRetainedCImpl each time, so retained state is not shared between builds.
  private static final class ActivityRetainedCBuilder implements AtomApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerAtomApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public AtomApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ServiceCBuilder implements AtomApplication_HiltComponents.ServiceC.Builder {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    /**
     * Stays null until service(...) is called; build() checks it.
     */
    private Service service;

    private ServiceCBuilder(DaggerAtomApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * checkNotNull throws on null, so the field is either unset or non-null; calling this twice
     * keeps the second Service.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AtomApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called, before any component is
      // created.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Used by a fragment component for views inside that fragment. It captures the whole ancestor
  // chain, so the component it builds can reach fragment, activity, retained and root bindings.
  private static final class ViewCWithFragmentCBuilder implements AtomApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewCWithFragmentCBuilder(DaggerAtomApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects a null view immediately; a second call replaces the first view.
     */
    @Override
    public ViewCWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AtomApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if no view was set. The view is handed to the component constructor, which keeps
      // only the ancestor references.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity. Unlike the fragment variant it carries no
  // fragment component, so the resulting component cannot reach fragment-level bindings.
  private static final class ViewCBuilder implements AtomApplication_HiltComponents.ViewC.Builder {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerAtomApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires a view to be set; otherwise build() throws before anything is created.
     */
    @Override
    public AtomApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Built by an activity component, one per fragment injection. It passes the activity's retained
  // component through, so all fragments of one activity share that retained component.
  private static final class FragmentCBuilder implements AtomApplication_HiltComponents.FragmentC.Builder {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerAtomApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects a null fragment; calling this twice keeps the second fragment.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AtomApplication_HiltComponents.FragmentC build() {
      // Throws if no fragment was set, then creates a fragment component bound to the same
      // activity and retained components as this builder.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Component for a view inside a fragment. It declares no injection methods of its own and only
  // holds references to its four ancestors.
  private static final class ViewCWithFragmentCImpl extends AtomApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewCWithFragmentCImpl viewCWithFragmentCImpl = this;

    private ViewCWithFragmentCImpl(DaggerAtomApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component created per fragment injection. Most inject methods have nothing to
  // set; four delegate to helpers that set the preferences repository, location observer or
  // rotation sensor observer. View models for these fragments come from the activity's factory
  // through getHiltInternalFactoryFactory().
  private static final class FragmentCImpl extends AtomApplication_HiltComponents.FragmentC {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerAtomApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Unscoped: each MapFragment injection gets a new observer, built from the application context
     * and the MainActivity the activity component derives from its stored Activity.
     */
    private RotationVectorSensorObserver rotationVectorSensorObserver() {
      return new RotationVectorSensorObserver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), activityCImpl.mainActivity());
    }

    /**
     * AddCardDialog has no members set by this component, so the call does nothing. The same holds
     * for every other inject method below whose body is empty.
     */
    @Override
    public void injectAddCardDialog(AddCardDialog addCardDialog) {
    }

    @Override
    public void injectApiErrorDialog(ApiErrorDialog apiErrorDialog) {
    }

    /**
     * Delegates to a helper that sets the shared preferences repository on the dialog.
     */
    @Override
    public void injectCameraPermissionRequiredDialog(
        CameraPermissionRequiredDialog cameraPermissionRequiredDialog) {
      injectCameraPermissionRequiredDialog2(cameraPermissionRequiredDialog);
    }

    @Override
    public void injectContactSupportFragment(ContactSupportFragment contactSupportFragment) {
    }

    @Override
    public void injectEndRideFragment(EndRideFragment endRideFragment) {
    }

    @Override
    public void injectEndRideLocationOutdatedDialog(
        EndRideLocationOutdatedDialog endRideLocationOutdatedDialog) {
    }

    @Override
    public void injectEndRidePhotoFragment(EndRidePhotoFragment endRidePhotoFragment) {
    }

    @Override
    public void injectFaqFragment(FaqFragment faqFragment) {
    }

    @Override
    public void injectFreeRideFragment(FreeRideFragment freeRideFragment) {
    }

    @Override
    public void injectIdentityVerificationRequiredDialog(
        IdentityVerificationRequiredDialog identityVerificationRequiredDialog) {
    }

    @Override
    public void injectInsufficientFundsDialog(InsufficientFundsDialog insufficientFundsDialog) {
    }

    /**
     * Delegates to a helper that sets both the shared location observer and the preferences
     * repository.
     */
    @Override
    public void injectLocationMandatoryFragment(LocationMandatoryFragment locationMandatoryFragment) {
      injectLocationMandatoryFragment2(locationMandatoryFragment);
    }

    @Override
    public void injectLocationPermissionDialog(LocationPermissionDialog locationPermissionDialog) {
    }

    @Override
    public void injectLoginFailedUserNotFoundDialog(
        LoginFailedUserNotFoundDialog loginFailedUserNotFoundDialog) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMapFilterDialog(MapFilterDialog mapFilterDialog) {
    }

    /**
     * Delegates to a helper that sets a new rotation sensor observer, created for this fragment
     * alone.
     */
    @Override
    public void injectMapFragment(MapFragment mapFragment) {
      injectMapFragment2(mapFragment);
    }

    @Override
    public void injectNavigationDrawerFragment(NavigationDrawerFragment navigationDrawerFragment) {
    }

    @Override
    public void injectNoCameraFoundDialog(NoCameraFoundDialog noCameraFoundDialog) {
    }

    @Override
    public void injectPaymentErrorDialog(PaymentErrorDialog paymentErrorDialog) {
    }

    /**
     * Two overloads share this name: this one takes the payment.success dialog, and the next takes
     * the wallet.success dialog. Java picks the overload by the argument's static type.
     */
    @Override
    public void injectPaymentSuccessDialog(PaymentSuccessDialog paymentSuccessDialog) {
    }

    /**
     * Overload for the wallet.success dialog class, distinguished from the previous one only by
     * package.
     */
    @Override
    public void injectPaymentSuccessDialog(
        sylatro.ua.atom.features.wallet.success.PaymentSuccessDialog paymentSuccessDialog) {
    }

    @Override
    public void injectPhoneConfirmationFragment(PhoneConfirmationFragment phoneConfirmationFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectPromoCodeFragment(PromoCodeFragment promoCodeFragment) {
    }

    @Override
    public void injectQrCodeFragment(QrCodeFragment qrCodeFragment) {
    }

    @Override
    public void injectQrCodeInputFragment(QrCodeInputFragment qrCodeInputFragment) {
    }

    @Override
    public void injectRateRideFragment(RateRideFragment rateRideFragment) {
    }

    /**
     * Delegates to a helper that sets the shared preferences repository on the dialog.
     */
    @Override
    public void injectRateRideInGooglePlayDialog(
        RateRideInGooglePlayDialog rateRideInGooglePlayDialog) {
      injectRateRideInGooglePlayDialog2(rateRideInGooglePlayDialog);
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
    }

    @Override
    public void injectReserveVehicleDialog(ReserveVehicleDialog reserveVehicleDialog) {
    }

    @Override
    public void injectRideHistoryFragment(RideHistoryFragment rideHistoryFragment) {
    }

    @Override
    public void injectRideHistoryListFragment(RideHistoryListFragment rideHistoryListFragment) {
    }

    @Override
    public void injectScanDriverLicenseFragment(
        ScanDriverLicenseFragment scanDriverLicenseFragment) {
    }

    @Override
    public void injectSelectFleetFragment(SelectFleetFragment selectFleetFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectStartRideFragment(StartRideFragment startRideFragment) {
    }

    @Override
    public void injectSubmitEndRidePhotoFragment(
        SubmitEndRidePhotoFragment submitEndRidePhotoFragment) {
    }

    @Override
    public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
    }

    @Override
    public void injectTutorialFragment(TutorialFragment tutorialFragment) {
    }

    @Override
    public void injectTutorialPageFragment(TutorialPageFragment tutorialPageFragment) {
    }

    @Override
    public void injectVehicleCardFragment(VehicleCardFragment vehicleCardFragment) {
    }

    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
    }

    @Override
    public void injectWebViewPaymentFragment(WebViewPaymentFragment webViewPaymentFragment) {
    }

    @Override
    public void injectZoneInfoDialog(ZoneInfoDialog zoneInfoDialog) {
    }

    /**
     * Fragments delegate to the activity component, so a fragment's view models are built with the
     * same key set and retained component as its activity's. A new factory object is created on
     * each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder each call, pre-loaded with this fragment component and its ancestors;
     * the caller must still supply a view.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewCWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets the shared preferences repository; a cold call constructs it from the application
     * context first.
     */
    private CameraPermissionRequiredDialog injectCameraPermissionRequiredDialog2(
        CameraPermissionRequiredDialog instance) {
      CameraPermissionRequiredDialog_MembersInjector.injectAppPreferencesRepository(instance, singletonC.appPreferencesRepository());
      return instance;
    }

    /**
     * Sets the location observer and then the preferences repository. On a cold graph,
     * locationObserver() builds the app repository and with it the network stack and database on
     * the thread performing the injection.
     */
    private LocationMandatoryFragment injectLocationMandatoryFragment2(
        LocationMandatoryFragment instance) {
      LocationMandatoryFragment_MembersInjector.injectLocationObserver(instance, singletonC.locationObserver());
      LocationMandatoryFragment_MembersInjector.injectAppPreferencesRepository(instance, singletonC.appPreferencesRepository());
      return instance;
    }

    /**
     * Gives the map fragment a rotation sensor observer that belongs to this fragment only;
     * another injection gets a different observer.
     */
    private MapFragment injectMapFragment2(MapFragment instance) {
      MapFragment_MembersInjector.injectRotationVectorSensorObserver(instance, rotationVectorSensorObserver());
      return instance;
    }

    /**
     * Sets the shared preferences repository, the same instance the camera-permission dialog and
     * location-mandatory fragment receive.
     */
    private RateRideInGooglePlayDialog injectRateRideInGooglePlayDialog2(
        RateRideInGooglePlayDialog instance) {
      RateRideInGooglePlayDialog_MembersInjector.injectAppPreferencesRepository(instance, singletonC.appPreferencesRepository());
      return instance;
    }
  }

  // Component for a view attached directly to an activity; it declares no injection methods and
  // only holds its ancestors.
  private static final class ViewCImpl extends AtomApplication_HiltComponents.ViewC {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerAtomApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component holding the activity it was built for. It injects MainActivity,
  // supplies the view-model factory and key set, and creates fragment and view builders that
  // inherit its retained component.
  private static final class ActivityCImpl extends AtomApplication_HiltComponents.ActivityC {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Kept so mainActivity() can derive a MainActivity each time the branch observer or the
     * rotation sensor observer is built.
     */
    private final Activity activity;

    private ActivityCImpl(DaggerAtomApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * Delegates to a helper that sets a new branch observer on the activity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Combines the application, the set of view-model names this graph can build and a fresh
     * ViewModelCBuilder. That builder must receive a SavedStateHandle before build(), and each
     * build creates a separate ViewModelCImpl bound to that handle.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Holds 47 fully qualified names, one per entry in getHiltViewModelMap; a view model added
      // to the map but not here, or the reverse, breaks the lookup between the two. The two
      // PaymentSuccessViewModel key providers differ by package: one is named in full, the other
      // comes from the wallet.success import.
      return SetBuilder.<String>newSetBuilder(47).add(AddCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ApiErrorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CameraPermissionRequiredViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EndRideLocationOutdatedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EndRideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FaqViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FreeRideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IdentityVerificationRequiredViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InsufficientFundsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationMandatoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginFailedUserNotFoundViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NavigationDrawerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NoCameraFoundViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentErrorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(sylatro.ua.atom.features.payment.success.PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QrCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RateRideInGooglePlayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RateRideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReserveVehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RideHistoryListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScanDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SelectFleetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StartRideViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubmitEndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TutorialPageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TutorialViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VehicleCardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebViewPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ZoneInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns a new view-model builder each call, tied to this activity's retained component
     * rather than to the activity itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Returns a new builder each call; every fragment component it builds shares this activity
     * component as its parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a new builder each call for views hosted directly in this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets a branch observer created for this injection; a second injection of the same activity
     * would receive a different observer.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectBranchObserver(instance, branchObserver());
      return instance;
    }

    private MainActivity mainActivity() {
      // Not cached: the module factory is given the stored Activity on each call, once for each
      // branch observer and once for each rotation sensor observer.
      return ActivityComponentModule_ProvideMainActivityFactory.provideMainActivity(activity);
    }

    private BranchObserver branchObserver() {
      // Built from the application context, the MainActivity derived from the stored activity, and
      // the shared preferences repository.
      return new BranchObserver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), mainActivity(), singletonC.appPreferencesRepository());
    }
  }

  // Created by the activity component but carrying only the root and retained components, so view
  // models built through it cannot reach activity-level bindings such as the activity itself.
  private static final class ViewModelCBuilder implements AtomApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) is called; build() refuses to proceed without it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerAtomApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects a null handle; a second call replaces the first handle.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public AtomApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if no handle was set, so every ViewModelCImpl always holds a
      // non-null SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // One per view-model request, bound to that request's SavedStateHandle. Its map exposes all 47
  // view models through providers, but only the requested one is built, because a provider calls
  // back into this component only when its get() runs.
  private static final class ViewModelCImpl extends AtomApplication_HiltComponents.ViewModelC {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to constructors of view models that take a handle, and to the camera view models
     * through member injection; EndRidePhotoViewModel receives it both ways.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is null until its accessor first runs. The fields are volatile but the
     * accessors do not lock, so racing threads may each create a SwitchingProvider; this is
     * harmless because providers holding the same index behave identically.
     */
    private volatile Provider<AddCardViewModel> addCardViewModelProvider;

    private volatile Provider<ApiErrorViewModel> apiErrorViewModelProvider;

    private volatile Provider<CameraPermissionRequiredViewModel> cameraPermissionRequiredViewModelProvider;

    private volatile Provider<ChooseCountryViewModel> chooseCountryViewModelProvider;

    private volatile Provider<ContactSupportViewModel> contactSupportViewModelProvider;

    private volatile Provider<EndRideLocationOutdatedViewModel> endRideLocationOutdatedViewModelProvider;

    private volatile Provider<EndRidePhotoViewModel> endRidePhotoViewModelProvider;

    private volatile Provider<EndRideViewModel> endRideViewModelProvider;

    private volatile Provider<FaqViewModel> faqViewModelProvider;

    private volatile Provider<FreeRideViewModel> freeRideViewModelProvider;

    private volatile Provider<IdentityVerificationRequiredViewModel> identityVerificationRequiredViewModelProvider;

    private volatile Provider<InsufficientFundsViewModel> insufficientFundsViewModelProvider;

    private volatile Provider<LocationMandatoryViewModel> locationMandatoryViewModelProvider;

    private volatile Provider<LocationPermissionViewModel> locationPermissionViewModelProvider;

    private volatile Provider<LoginFailedUserNotFoundViewModel> loginFailedUserNotFoundViewModelProvider;

    private volatile Provider<LoginViewModel> loginViewModelProvider;

    private volatile Provider<MainViewModel> mainViewModelProvider;

    private volatile Provider<MapFilterViewModel> mapFilterViewModelProvider;

    private volatile Provider<MapViewModel> mapViewModelProvider;

    private volatile Provider<NavigationDrawerViewModel> navigationDrawerViewModelProvider;

    private volatile Provider<NoCameraFoundViewModel> noCameraFoundViewModelProvider;

    private volatile Provider<PaymentErrorViewModel> paymentErrorViewModelProvider;

    private volatile Provider<PaymentSuccessViewModel> paymentSuccessViewModelProvider;

    private volatile Provider<sylatro.ua.atom.features.wallet.success.PaymentSuccessViewModel> paymentSuccessViewModelProvider2;

    private volatile Provider<PhoneConfirmationViewModel> phoneConfirmationViewModelProvider;

    private volatile Provider<ProfileViewModel> profileViewModelProvider;

    private volatile Provider<PromoCodeViewModel> promoCodeViewModelProvider;

    private volatile Provider<QrCodeViewModel> qrCodeViewModelProvider;

    private volatile Provider<RateRideInGooglePlayViewModel> rateRideInGooglePlayViewModelProvider;

    private volatile Provider<RateRideViewModel> rateRideViewModelProvider;

    private volatile Provider<RegisterViewModel> registerViewModelProvider;

    private volatile Provider<ReserveVehicleViewModel> reserveVehicleViewModelProvider;

    private volatile Provider<RideHistoryListViewModel> rideHistoryListViewModelProvider;

    private volatile Provider<RideHistoryViewModel> rideHistoryViewModelProvider;

    private volatile Provider<ScanDriverLicenseViewModel> scanDriverLicenseViewModelProvider;

    private volatile Provider<SelectFleetViewModel> selectFleetViewModelProvider;

    private volatile Provider<SplashViewModel> splashViewModelProvider;

    private volatile Provider<StartRideViewModel> startRideViewModelProvider;

    private volatile Provider<SubmitEndRidePhotoViewModel> submitEndRidePhotoViewModelProvider;

    private volatile Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private volatile Provider<TutorialPageViewModel> tutorialPageViewModelProvider;

    private volatile Provider<TutorialViewModel> tutorialViewModelProvider;

    private volatile Provider<VehicleCardViewModel> vehicleCardViewModelProvider;

    private volatile Provider<WalletViewModel> walletViewModelProvider;

    private volatile Provider<WebViewPaymentViewModel> webViewPaymentViewModelProvider;

    private volatile Provider<WebViewViewModel> webViewViewModelProvider;

    private volatile Provider<ZoneInfoViewModel> zoneInfoViewModelProvider;

    private ViewModelCImpl(DaggerAtomApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call, creating or reusing the 47 provider objects but no view
      // model. Example: a lookup for the MapViewModel key returns the provider with index 18,
      // whose get() calls mapViewModel().
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(47).put("sylatro.ua.atom.features.wallet.addcard.AddCardViewModel", ((Provider) addCardViewModelProvider())).put("sylatro.ua.atom.features.base.apierror.ApiErrorViewModel", ((Provider) apiErrorViewModelProvider())).put("sylatro.ua.atom.features.camera.permissionsrequired.CameraPermissionRequiredViewModel", ((Provider) cameraPermissionRequiredViewModelProvider())).put("sylatro.ua.atom.features.choosecountry.ChooseCountryViewModel", ((Provider) chooseCountryViewModelProvider())).put("sylatro.ua.atom.features.contactsupport.ContactSupportViewModel", ((Provider) contactSupportViewModelProvider())).put("sylatro.ua.atom.features.ride.end.locationoutdated.EndRideLocationOutdatedViewModel", ((Provider) endRideLocationOutdatedViewModelProvider())).put("sylatro.ua.atom.features.ride.end.photo.EndRidePhotoViewModel", ((Provider) endRidePhotoViewModelProvider())).put("sylatro.ua.atom.features.ride.end.EndRideViewModel", ((Provider) endRideViewModelProvider())).put("sylatro.ua.atom.features.subscription.faq.FaqViewModel", ((Provider) faqViewModelProvider())).put("sylatro.ua.atom.features.freeride.FreeRideViewModel", ((Provider) freeRideViewModelProvider())).put("sylatro.ua.atom.features.dialog.identityverification.IdentityVerificationRequiredViewModel", ((Provider) identityVerificationRequiredViewModelProvider())).put("sylatro.ua.atom.features.map.insufficientfunds.InsufficientFundsViewModel", ((Provider) insufficientFundsViewModelProvider())).put("sylatro.ua.atom.features.locationmandatory.LocationMandatoryViewModel", ((Provider) locationMandatoryViewModelProvider())).put("sylatro.ua.atom.features.map.locationpermission.LocationPermissionViewModel", ((Provider) locationPermissionViewModelProvider())).put("sylatro.ua.atom.features.login.error.LoginFailedUserNotFoundViewModel", ((Provider) loginFailedUserNotFoundViewModelProvider())).put("sylatro.ua.atom.features.login.LoginViewModel", ((Provider) loginViewModelProvider())).put("sylatro.ua.atom.features.MainViewModel", ((Provider) mainViewModelProvider())).put("sylatro.ua.atom.features.map.filter.MapFilterViewModel", ((Provider) mapFilterViewModelProvider())).put("sylatro.ua.atom.features.map.MapViewModel", ((Provider) mapViewModelProvider())).put("sylatro.ua.atom.features.navigationdrawer.NavigationDrawerViewModel", ((Provider) navigationDrawerViewModelProvider())).put("sylatro.ua.atom.features.camera.nocamera.NoCameraFoundViewModel", ((Provider) noCameraFoundViewModelProvider())).put("sylatro.ua.atom.features.payment.error.PaymentErrorViewModel", ((Provider) paymentErrorViewModelProvider())).put("sylatro.ua.atom.features.payment.success.PaymentSuccessViewModel", ((Provider) paymentSuccessViewModelProvider())).put("sylatro.ua.atom.features.wallet.success.PaymentSuccessViewModel", ((Provider) paymentSuccessViewModelProvider2())).put("sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationViewModel", ((Provider) phoneConfirmationViewModelProvider())).put("sylatro.ua.atom.features.profile.ProfileViewModel", ((Provider) profileViewModelProvider())).put("sylatro.ua.atom.features.wallet.promocode.PromoCodeViewModel", ((Provider) promoCodeViewModelProvider())).put("sylatro.ua.atom.features.scanqrcode.QrCodeViewModel", ((Provider) qrCodeViewModelProvider())).put("sylatro.ua.atom.features.ride.rate.googleplay.RateRideInGooglePlayViewModel", ((Provider) rateRideInGooglePlayViewModelProvider())).put("sylatro.ua.atom.features.ride.rate.RateRideViewModel", ((Provider) rateRideViewModelProvider())).put("sylatro.ua.atom.features.register.RegisterViewModel", ((Provider) registerViewModelProvider())).put("sylatro.ua.atom.features.map.vehiclecard.reserve.ReserveVehicleViewModel", ((Provider) reserveVehicleViewModelProvider())).put("sylatro.ua.atom.features.ride.history.RideHistoryListViewModel", ((Provider) rideHistoryListViewModelProvider())).put("sylatro.ua.atom.features.ride.history.item.RideHistoryViewModel", ((Provider) rideHistoryViewModelProvider())).put("sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseViewModel", ((Provider) scanDriverLicenseViewModelProvider())).put("sylatro.ua.atom.features.navigationdrawer.selectfleet.SelectFleetViewModel", ((Provider) selectFleetViewModelProvider())).put("sylatro.ua.atom.features.splash.SplashViewModel", ((Provider) splashViewModelProvider())).put("sylatro.ua.atom.features.ride.start.StartRideViewModel", ((Provider) startRideViewModelProvider())).put("sylatro.ua.atom.features.ride.end.photo.submit.SubmitEndRidePhotoViewModel", ((Provider) submitEndRidePhotoViewModelProvider())).put("sylatro.ua.atom.features.subscription.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider())).put("sylatro.ua.atom.features.ride.tutorial.page.TutorialPageViewModel", ((Provider) tutorialPageViewModelProvider())).put("sylatro.ua.atom.features.ride.tutorial.TutorialViewModel", ((Provider) tutorialViewModelProvider())).put("sylatro.ua.atom.features.map.vehiclecard.VehicleCardViewModel", ((Provider) vehicleCardViewModelProvider())).put("sylatro.ua.atom.features.wallet.WalletViewModel", ((Provider) walletViewModelProvider())).put("sylatro.ua.atom.features.payment.WebViewPaymentViewModel", ((Provider) webViewPaymentViewModelProvider())).put("sylatro.ua.atom.features.webview.WebViewViewModel", ((Provider) webViewViewModelProvider())).put("sylatro.ua.atom.features.map.zoneinfo.ZoneInfoViewModel", ((Provider) zoneInfoViewModelProvider())).build();
    }

    private AddCardViewModel addCardViewModel() {
      // No constructor arguments; the context and user repository arrive only through
      // injectAddCardViewModel, so AddCardViewModel's constructor and field initializers run
      // before those fields are set.
      return injectAddCardViewModel(AddCardViewModel_Factory.newInstance());
    }

    /**
     * Index 0 must match case 0 in SwitchingProvider.get(). The indexes 0 to 46 follow the
     * alphabetical order of the view models' simple names, and a mismatched index would hand back
     * the wrong type under an unchecked cast.
     */
    private Provider<AddCardViewModel> addCardViewModelProvider() {
      Provider<AddCardViewModel> local = addCardViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
        addCardViewModelProvider = local;
      }
      return local;
    }

    private ApiErrorViewModel apiErrorViewModel() {
      return injectApiErrorViewModel(ApiErrorViewModel_Factory.newInstance());
    }

    /**
     * Index 1; the provider is created once per ViewModelCImpl and then reused for later map
     * builds.
     */
    private Provider<ApiErrorViewModel> apiErrorViewModelProvider() {
      Provider<ApiErrorViewModel> local = apiErrorViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
        apiErrorViewModelProvider = local;
      }
      return local;
    }

    private CameraPermissionRequiredViewModel cameraPermissionRequiredViewModel() {
      return injectCameraPermissionRequiredViewModel(CameraPermissionRequiredViewModel_Factory.newInstance());
    }

    private Provider<CameraPermissionRequiredViewModel> cameraPermissionRequiredViewModelProvider() {
      Provider<CameraPermissionRequiredViewModel> local = cameraPermissionRequiredViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
        cameraPermissionRequiredViewModelProvider = local;
      }
      return local;
    }

    private ChooseCountryViewModel chooseCountryViewModel() {
      return injectChooseCountryViewModel(ChooseCountryViewModel_Factory.newInstance());
    }

    private Provider<ChooseCountryViewModel> chooseCountryViewModelProvider() {
      Provider<ChooseCountryViewModel> local = chooseCountryViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
        chooseCountryViewModelProvider = local;
      }
      return local;
    }

    private ContactSupportViewModel contactSupportViewModel() {
      // The saved-state handle bound to this component is passed straight into the constructor, so
      // the handle is available there, unlike the member-injected fields.
      return injectContactSupportViewModel(ContactSupportViewModel_Factory.newInstance(savedStateHandle));
    }

    private Provider<ContactSupportViewModel> contactSupportViewModelProvider() {
      Provider<ContactSupportViewModel> local = contactSupportViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
        contactSupportViewModelProvider = local;
      }
      return local;
    }

    private EndRideLocationOutdatedViewModel endRideLocationOutdatedViewModel() {
      return injectEndRideLocationOutdatedViewModel(EndRideLocationOutdatedViewModel_Factory.newInstance());
    }

    private Provider<EndRideLocationOutdatedViewModel> endRideLocationOutdatedViewModelProvider() {
      Provider<EndRideLocationOutdatedViewModel> local = endRideLocationOutdatedViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
        endRideLocationOutdatedViewModelProvider = local;
      }
      return local;
    }

    private EndRidePhotoViewModel endRidePhotoViewModel() {
      return injectEndRidePhotoViewModel(EndRidePhotoViewModel_Factory.newInstance(savedStateHandle));
    }

    private Provider<EndRidePhotoViewModel> endRidePhotoViewModelProvider() {
      Provider<EndRidePhotoViewModel> local = endRidePhotoViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
        endRidePhotoViewModelProvider = local;
      }
      return local;
    }

    private EndRideViewModel endRideViewModel() {
      // Cold-graph trace, left to right: tutorialRepository() builds the tutorial API and the
      // Retrofit chain; vehicleRepository() builds the vehicle API, the user repository with its
      // API, and analytics; locationObserver() builds the app repository with its API, the
      // database and the DAO. Retrofit therefore already exists when the vehicle API needs it.
      return injectEndRideViewModel(EndRideViewModel_Factory.newInstance(savedStateHandle, singletonC.tutorialRepository(), singletonC.vehicleRepository(), singletonC.locationObserver()));
    }

    private Provider<EndRideViewModel> endRideViewModelProvider() {
      Provider<EndRideViewModel> local = endRideViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
        endRideViewModelProvider = local;
      }
      return local;
    }

    private FaqViewModel faqViewModel() {
      // Uses the shared subscription repository, the same instance subscriptionViewModel()
      // receives.
      return injectFaqViewModel(FaqViewModel_Factory.newInstance(singletonC.subscriptionRepository()));
    }

    private Provider<FaqViewModel> faqViewModelProvider() {
      Provider<FaqViewModel> local = faqViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
        faqViewModelProvider = local;
      }
      return local;
    }

    private FreeRideViewModel freeRideViewModel() {
      // Only analytics in the constructor; analytics has no dependencies, so constructing this
      // view model triggers no other initialization before member injection.
      return injectFreeRideViewModel(FreeRideViewModel_Factory.newInstance(singletonC.analytics()));
    }

    private Provider<FreeRideViewModel> freeRideViewModelProvider() {
      Provider<FreeRideViewModel> local = freeRideViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
        freeRideViewModelProvider = local;
      }
      return local;
    }

    private IdentityVerificationRequiredViewModel identityVerificationRequiredViewModel() {
      // No constructor arguments; everything this view model receives from the graph comes from
      // its member injection.
      return injectIdentityVerificationRequiredViewModel(IdentityVerificationRequiredViewModel_Factory.newInstance());
    }

    private Provider<IdentityVerificationRequiredViewModel> identityVerificationRequiredViewModelProvider() {
      Provider<IdentityVerificationRequiredViewModel> local = identityVerificationRequiredViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
        identityVerificationRequiredViewModelProvider = local;
      }
      return local;
    }

    private InsufficientFundsViewModel insufficientFundsViewModel() {
      return injectInsufficientFundsViewModel(InsufficientFundsViewModel_Factory.newInstance());
    }

    private Provider<InsufficientFundsViewModel> insufficientFundsViewModelProvider() {
      Provider<InsufficientFundsViewModel> local = insufficientFundsViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
        insufficientFundsViewModelProvider = local;
      }
      return local;
    }

    private LocationMandatoryViewModel locationMandatoryViewModel() {
      return injectLocationMandatoryViewModel(LocationMandatoryViewModel_Factory.newInstance());
    }

    private Provider<LocationMandatoryViewModel> locationMandatoryViewModelProvider() {
      Provider<LocationMandatoryViewModel> local = locationMandatoryViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
        locationMandatoryViewModelProvider = local;
      }
      return local;
    }

    private LocationPermissionViewModel locationPermissionViewModel() {
      // Receives the shared preferences repository in its constructor, while its base class fields
      // are set afterwards.
      return injectLocationPermissionViewModel(LocationPermissionViewModel_Factory.newInstance(singletonC.appPreferencesRepository()));
    }

    private Provider<LocationPermissionViewModel> locationPermissionViewModelProvider() {
      Provider<LocationPermissionViewModel> local = locationPermissionViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
        locationPermissionViewModelProvider = local;
      }
      return local;
    }

    private LoginFailedUserNotFoundViewModel loginFailedUserNotFoundViewModel() {
      return injectLoginFailedUserNotFoundViewModel(LoginFailedUserNotFoundViewModel_Factory.newInstance());
    }

    private Provider<LoginFailedUserNotFoundViewModel> loginFailedUserNotFoundViewModelProvider() {
      Provider<LoginFailedUserNotFoundViewModel> local = loginFailedUserNotFoundViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
        loginFailedUserNotFoundViewModelProvider = local;
      }
      return local;
    }

    private LoginViewModel loginViewModel() {
      // Takes only the saved-state handle; the user repository reaches it through member
      // injection.
      return injectLoginViewModel(LoginViewModel_Factory.newInstance(savedStateHandle));
    }

    private Provider<LoginViewModel> loginViewModelProvider() {
      Provider<LoginViewModel> local = loginViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
        loginViewModelProvider = local;
      }
      return local;
    }

    private MainViewModel mainViewModel() {
      // No constructor arguments; MainViewModel receives graph objects only through
      // injectMainViewModel.
      return injectMainViewModel(MainViewModel_Factory.newInstance());
    }

    private Provider<MainViewModel> mainViewModelProvider() {
      Provider<MainViewModel> local = mainViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
        mainViewModelProvider = local;
      }
      return local;
    }

    private MapFilterViewModel mapFilterViewModel() {
      return injectMapFilterViewModel(MapFilterViewModel_Factory.newInstance());
    }

    private Provider<MapFilterViewModel> mapFilterViewModelProvider() {
      Provider<MapFilterViewModel> local = mapFilterViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
        mapFilterViewModelProvider = local;
      }
      return local;
    }

    private MapViewModel mapViewModel() {
      // Five shared collaborators, evaluated in order. On a cold graph, mapRepository() builds the
      // map API, Retrofit chain and user repository first, so vehicleRepository() later reuses
      // them and only adds the vehicle API and analytics.
      return injectMapViewModel(MapViewModel_Factory.newInstance(singletonC.mapRepository(), singletonC.appPreferencesRepository(), singletonC.vehicleRepository(), singletonC.locationObserver(), singletonC.analytics()));
    }

    private Provider<MapViewModel> mapViewModelProvider() {
      Provider<MapViewModel> local = mapViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
        mapViewModelProvider = local;
      }
      return local;
    }

    private NavigationDrawerViewModel navigationDrawerViewModel() {
      // Receives the shared preferences repository, the same instance the activity's branch
      // observer holds.
      return injectNavigationDrawerViewModel(NavigationDrawerViewModel_Factory.newInstance(singletonC.appPreferencesRepository()));
    }

    private Provider<NavigationDrawerViewModel> navigationDrawerViewModelProvider() {
      Provider<NavigationDrawerViewModel> local = navigationDrawerViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
        navigationDrawerViewModelProvider = local;
      }
      return local;
    }

    private NoCameraFoundViewModel noCameraFoundViewModel() {
      return injectNoCameraFoundViewModel(NoCameraFoundViewModel_Factory.newInstance());
    }

    private Provider<NoCameraFoundViewModel> noCameraFoundViewModelProvider() {
      Provider<NoCameraFoundViewModel> local = noCameraFoundViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
        noCameraFoundViewModelProvider = local;
      }
      return local;
    }

    private PaymentErrorViewModel paymentErrorViewModel() {
      return injectPaymentErrorViewModel(PaymentErrorViewModel_Factory.newInstance());
    }

    private Provider<PaymentErrorViewModel> paymentErrorViewModelProvider() {
      Provider<PaymentErrorViewModel> local = paymentErrorViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
        paymentErrorViewModelProvider = local;
      }
      return local;
    }

    private PaymentSuccessViewModel paymentSuccessViewModel() {
      // Builds the payment.success variant; the wallet.success variant has its own factory and
      // injector just below.
      return injectPaymentSuccessViewModel(PaymentSuccessViewModel_Factory.newInstance());
    }

    private Provider<PaymentSuccessViewModel> paymentSuccessViewModelProvider() {
      Provider<PaymentSuccessViewModel> local = paymentSuccessViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
        paymentSuccessViewModelProvider = local;
      }
      return local;
    }

    private sylatro.ua.atom.features.wallet.success.PaymentSuccessViewModel paymentSuccessViewModel2(
        ) {
      return injectPaymentSuccessViewModel2(sylatro.ua.atom.features.wallet.success.PaymentSuccessViewModel_Factory.newInstance());
    }

    private Provider<sylatro.ua.atom.features.wallet.success.PaymentSuccessViewModel> paymentSuccessViewModelProvider2(
        ) {
      Provider<sylatro.ua.atom.features.wallet.success.PaymentSuccessViewModel> local = paymentSuccessViewModelProvider2;
      if (local == null) {
        // Index 23 belongs to the wallet.success class; case 22 in SwitchingProvider serves the
        // payment.success class.
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
        paymentSuccessViewModelProvider2 = local;
      }
      return local;
    }

    private PhoneConfirmationViewModel phoneConfirmationViewModel() {
      // Gets a new SmsBroadcastReceiver with every view model; the receiver is neither shared
      // between view models nor cached in the root.
      return injectPhoneConfirmationViewModel(PhoneConfirmationViewModel_Factory.newInstance(savedStateHandle, new SmsBroadcastReceiver()));
    }

    private Provider<PhoneConfirmationViewModel> phoneConfirmationViewModelProvider() {
      Provider<PhoneConfirmationViewModel> local = phoneConfirmationViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
        phoneConfirmationViewModelProvider = local;
      }
      return local;
    }

    private ProfileViewModel profileViewModel() {
      // Takes the app repository and preferences repository, the same pair splashViewModel()
      // takes, so both screens see the same two objects.
      return injectProfileViewModel(ProfileViewModel_Factory.newInstance(singletonC.appRepository(), singletonC.appPreferencesRepository()));
    }

    private Provider<ProfileViewModel> profileViewModelProvider() {
      Provider<ProfileViewModel> local = profileViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
        profileViewModelProvider = local;
      }
      return local;
    }

    private PromoCodeViewModel promoCodeViewModel() {
      return injectPromoCodeViewModel(PromoCodeViewModel_Factory.newInstance(singletonC.analytics()));
    }

    private Provider<PromoCodeViewModel> promoCodeViewModelProvider() {
      Provider<PromoCodeViewModel> local = promoCodeViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
        promoCodeViewModelProvider = local;
      }
      return local;
    }

    private QrCodeViewModel qrCodeViewModel() {
      return injectQrCodeViewModel(QrCodeViewModel_Factory.newInstance());
    }

    private Provider<QrCodeViewModel> qrCodeViewModelProvider() {
      Provider<QrCodeViewModel> local = qrCodeViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
        qrCodeViewModelProvider = local;
      }
      return local;
    }

    private RateRideInGooglePlayViewModel rateRideInGooglePlayViewModel() {
      // No constructor arguments; its graph objects arrive only through member injection.
      return injectRateRideInGooglePlayViewModel(RateRideInGooglePlayViewModel_Factory.newInstance());
    }

    private Provider<RateRideInGooglePlayViewModel> rateRideInGooglePlayViewModelProvider() {
      Provider<RateRideInGooglePlayViewModel> local = rateRideInGooglePlayViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
        rateRideInGooglePlayViewModelProvider = local;
      }
      return local;
    }

    private RateRideViewModel rateRideViewModel() {
      // Four collaborators in order: the handle, the vehicle repository, the preferences
      // repository and analytics. A cold vehicleRepository() call builds the user repository,
      // which member injection later reuses.
      return injectRateRideViewModel(RateRideViewModel_Factory.newInstance(savedStateHandle, singletonC.vehicleRepository(), singletonC.appPreferencesRepository(), singletonC.analytics()));
    }

    private Provider<RateRideViewModel> rateRideViewModelProvider() {
      Provider<RateRideViewModel> local = rateRideViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
        rateRideViewModelProvider = local;
      }
      return local;
    }

    private RegisterViewModel registerViewModel() {
      // Only analytics in the constructor; the user repository is added afterwards by
      // injectRegisterViewModel.
      return injectRegisterViewModel(RegisterViewModel_Factory.newInstance(singletonC.analytics()));
    }

    private Provider<RegisterViewModel> registerViewModelProvider() {
      Provider<RegisterViewModel> local = registerViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
        registerViewModelProvider = local;
      }
      return local;
    }

    private ReserveVehicleViewModel reserveVehicleViewModel() {
      // Takes only the saved-state handle; vehicle data is not supplied through this constructor.
      return injectReserveVehicleViewModel(ReserveVehicleViewModel_Factory.newInstance(savedStateHandle));
    }

    private Provider<ReserveVehicleViewModel> reserveVehicleViewModelProvider() {
      Provider<ReserveVehicleViewModel> local = reserveVehicleViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
        reserveVehicleViewModelProvider = local;
      }
      return local;
    }

    private RideHistoryListViewModel rideHistoryListViewModel() {
      // Shares the ride-history repository with rideHistoryViewModel(), so both see the same
      // repository object.
      return injectRideHistoryListViewModel(RideHistoryListViewModel_Factory.newInstance(singletonC.rideHistoryRepository()));
    }

    private Provider<RideHistoryListViewModel> rideHistoryListViewModelProvider() {
      Provider<RideHistoryListViewModel> local = rideHistoryListViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
        rideHistoryListViewModelProvider = local;
      }
      return local;
    }

    private RideHistoryViewModel rideHistoryViewModel() {
      // Receives the handle plus the shared ride-history repository; a cold call builds the
      // ride-history API and the Retrofit chain.
      return injectRideHistoryViewModel(RideHistoryViewModel_Factory.newInstance(savedStateHandle, singletonC.rideHistoryRepository()));
    }

    private Provider<RideHistoryViewModel> rideHistoryViewModelProvider() {
      Provider<RideHistoryViewModel> local = rideHistoryViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
        rideHistoryViewModelProvider = local;
      }
      return local;
    }

    private ScanDriverLicenseViewModel scanDriverLicenseViewModel() {
      // No constructor arguments; its saved-state handle and preferences repository come only
      // through the camera member injection.
      return injectScanDriverLicenseViewModel(ScanDriverLicenseViewModel_Factory.newInstance());
    }

    private Provider<ScanDriverLicenseViewModel> scanDriverLicenseViewModelProvider() {
      Provider<ScanDriverLicenseViewModel> local = scanDriverLicenseViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
        scanDriverLicenseViewModelProvider = local;
      }
      return local;
    }

    private SelectFleetViewModel selectFleetViewModel() {
      // Receives the shared preferences repository in its constructor.
      return injectSelectFleetViewModel(SelectFleetViewModel_Factory.newInstance(singletonC.appPreferencesRepository()));
    }

    private Provider<SelectFleetViewModel> selectFleetViewModelProvider() {
      Provider<SelectFleetViewModel> local = selectFleetViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
        selectFleetViewModelProvider = local;
      }
      return local;
    }

    private SplashViewModel splashViewModel() {
      // On a cold graph this is where the app repository, and with it the network stack and
      // database, may first be created.
      return injectSplashViewModel(SplashViewModel_Factory.newInstance(singletonC.appRepository(), singletonC.appPreferencesRepository()));
    }

    private Provider<SplashViewModel> splashViewModelProvider() {
      Provider<SplashViewModel> local = splashViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
        splashViewModelProvider = local;
      }
      return local;
    }

    private StartRideViewModel startRideViewModel() {
      // Same four collaborators as endRideViewModel(), in the same order, so both ride screens
      // share the tutorial repository, vehicle repository and location observer.
      return injectStartRideViewModel(StartRideViewModel_Factory.newInstance(savedStateHandle, singletonC.tutorialRepository(), singletonC.vehicleRepository(), singletonC.locationObserver()));
    }

    private Provider<StartRideViewModel> startRideViewModelProvider() {
      Provider<StartRideViewModel> local = startRideViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
        startRideViewModelProvider = local;
      }
      return local;
    }

    private SubmitEndRidePhotoViewModel submitEndRidePhotoViewModel() {
      // Receives the handle, the shared vehicle repository and the shared location observer.
      return injectSubmitEndRidePhotoViewModel(SubmitEndRidePhotoViewModel_Factory.newInstance(savedStateHandle, singletonC.vehicleRepository(), singletonC.locationObserver()));
    }

    private Provider<SubmitEndRidePhotoViewModel> submitEndRidePhotoViewModelProvider() {
      Provider<SubmitEndRidePhotoViewModel> local = submitEndRidePhotoViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
        submitEndRidePhotoViewModelProvider = local;
      }
      return local;
    }

    private SubscriptionViewModel subscriptionViewModel() {
      // Receives the subscription repository, shared with faqViewModel().
      return injectSubscriptionViewModel(SubscriptionViewModel_Factory.newInstance(singletonC.subscriptionRepository()));
    }

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider() {
      Provider<SubscriptionViewModel> local = subscriptionViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
        subscriptionViewModelProvider = local;
      }
      return local;
    }

    private TutorialPageViewModel tutorialPageViewModel() {
      // Takes only the saved-state handle bound to this component.
      return injectTutorialPageViewModel(TutorialPageViewModel_Factory.newInstance(savedStateHandle));
    }

    private Provider<TutorialPageViewModel> tutorialPageViewModelProvider() {
      Provider<TutorialPageViewModel> local = tutorialPageViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
        tutorialPageViewModelProvider = local;
      }
      return local;
    }

    private TutorialViewModel tutorialViewModel() {
      // Receives the shared tutorial repository; a cold call builds the tutorial API on the
      // Retrofit chain.
      return injectTutorialViewModel(TutorialViewModel_Factory.newInstance(singletonC.tutorialRepository()));
    }

    private Provider<TutorialViewModel> tutorialViewModelProvider() {
      Provider<TutorialViewModel> local = tutorialViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
        tutorialViewModelProvider = local;
      }
      return local;
    }

    private VehicleCardViewModel vehicleCardViewModel() {
      // Receives the shared vehicle repository and location observer, the same instances the map
      // view model uses.
      return injectVehicleCardViewModel(VehicleCardViewModel_Factory.newInstance(singletonC.vehicleRepository(), singletonC.locationObserver()));
    }

    private Provider<VehicleCardViewModel> vehicleCardViewModelProvider() {
      Provider<VehicleCardViewModel> local = vehicleCardViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
        vehicleCardViewModelProvider = local;
      }
      return local;
    }

    private WalletViewModel walletViewModel() {
      // Five collaborators: the handle, the payment repository, the custom payment repository,
      // which reaches the HTTP client without Retrofit, analytics, and the Stripe repository,
      // which also takes an IO dispatcher.
      return injectWalletViewModel(WalletViewModel_Factory.newInstance(savedStateHandle, singletonC.paymentRepository(), singletonC.customPaymentRepository(), singletonC.analytics(), singletonC.stripeRepository()));
    }

    private Provider<WalletViewModel> walletViewModelProvider() {
      Provider<WalletViewModel> local = walletViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
        walletViewModelProvider = local;
      }
      return local;
    }

    private WebViewPaymentViewModel webViewPaymentViewModel() {
      // Takes only the saved-state handle bound to this component.
      return injectWebViewPaymentViewModel(WebViewPaymentViewModel_Factory.newInstance(savedStateHandle));
    }

    private Provider<WebViewPaymentViewModel> webViewPaymentViewModelProvider() {
      Provider<WebViewPaymentViewModel> local = webViewPaymentViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
        webViewPaymentViewModelProvider = local;
      }
      return local;
    }

    private WebViewViewModel webViewViewModel() {
      // Takes only the saved-state handle bound to this component.
      return injectWebViewViewModel(WebViewViewModel_Factory.newInstance(savedStateHandle));
    }

    private Provider<WebViewViewModel> webViewViewModelProvider() {
      Provider<WebViewViewModel> local = webViewViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
        webViewViewModelProvider = local;
      }
      return local;
    }

    private ZoneInfoViewModel zoneInfoViewModel() {
      // Constructed directly with the saved-state handle, and no member injection follows, so it
      // is the one view model here that is not given the context and user repository.
      return new ZoneInfoViewModel(savedStateHandle);
    }

    private Provider<ZoneInfoViewModel> zoneInfoViewModelProvider() {
      Provider<ZoneInfoViewModel> local = zoneInfoViewModelProvider;
      if (local == null) {
        // Index 46 is the last one used; SwitchingProvider's default branch covers any value
        // outside 0 to 46.
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
        zoneInfoViewModelProvider = local;
      }
      return local;
    }

    private AddCardViewModel injectAddCardViewModel(AddCardViewModel instance) {
      // Sets the base-class fields, context first and user repository second. A cold
      // userRepository() call builds the user API and, if needed, the Retrofit chain before this
      // view model is returned.
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private ApiErrorViewModel injectApiErrorViewModel(ApiErrorViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private CameraPermissionRequiredViewModel injectCameraPermissionRequiredViewModel(
        CameraPermissionRequiredViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private ChooseCountryViewModel injectChooseCountryViewModel(ChooseCountryViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private ContactSupportViewModel injectContactSupportViewModel(ContactSupportViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private EndRideLocationOutdatedViewModel injectEndRideLocationOutdatedViewModel(
        EndRideLocationOutdatedViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private EndRidePhotoViewModel injectEndRidePhotoViewModel(EndRidePhotoViewModel instance) {
      // Base fields first, then the camera fields; the camera handle is the same object already
      // passed to this view model's constructor.
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      CameraViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandle);
      CameraViewModel_MembersInjector.injectAppPreferencesRepository(instance, singletonC.appPreferencesRepository());
      return instance;
    }

    private EndRideViewModel injectEndRideViewModel(EndRideViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private FaqViewModel injectFaqViewModel(FaqViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private FreeRideViewModel injectFreeRideViewModel(FreeRideViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private IdentityVerificationRequiredViewModel injectIdentityVerificationRequiredViewModel(
        IdentityVerificationRequiredViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private InsufficientFundsViewModel injectInsufficientFundsViewModel(
        InsufficientFundsViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private LocationMandatoryViewModel injectLocationMandatoryViewModel(
        LocationMandatoryViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private LocationPermissionViewModel injectLocationPermissionViewModel(
        LocationPermissionViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private LoginFailedUserNotFoundViewModel injectLoginFailedUserNotFoundViewModel(
        LoginFailedUserNotFoundViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private MapFilterViewModel injectMapFilterViewModel(MapFilterViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private MapViewModel injectMapViewModel(MapViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private NavigationDrawerViewModel injectNavigationDrawerViewModel(
        NavigationDrawerViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private NoCameraFoundViewModel injectNoCameraFoundViewModel(NoCameraFoundViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private PaymentErrorViewModel injectPaymentErrorViewModel(PaymentErrorViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private PaymentSuccessViewModel injectPaymentSuccessViewModel(PaymentSuccessViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private sylatro.ua.atom.features.wallet.success.PaymentSuccessViewModel injectPaymentSuccessViewModel2(
        sylatro.ua.atom.features.wallet.success.PaymentSuccessViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private PhoneConfirmationViewModel injectPhoneConfirmationViewModel(
        PhoneConfirmationViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private PromoCodeViewModel injectPromoCodeViewModel(PromoCodeViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private QrCodeViewModel injectQrCodeViewModel(QrCodeViewModel instance) {
      // Same order as the end-ride photo injector: base fields, then the camera handle and
      // preferences repository. For QrCodeViewModel this injection is the only source of the
      // handle.
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      CameraViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandle);
      CameraViewModel_MembersInjector.injectAppPreferencesRepository(instance, singletonC.appPreferencesRepository());
      return instance;
    }

    private RateRideInGooglePlayViewModel injectRateRideInGooglePlayViewModel(
        RateRideInGooglePlayViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private RateRideViewModel injectRateRideViewModel(RateRideViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private RegisterViewModel injectRegisterViewModel(RegisterViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private ReserveVehicleViewModel injectReserveVehicleViewModel(
        ReserveVehicleViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private RideHistoryListViewModel injectRideHistoryListViewModel(
        RideHistoryListViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private RideHistoryViewModel injectRideHistoryViewModel(RideHistoryViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private ScanDriverLicenseViewModel injectScanDriverLicenseViewModel(
        ScanDriverLicenseViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      CameraViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandle);
      CameraViewModel_MembersInjector.injectAppPreferencesRepository(instance, singletonC.appPreferencesRepository());
      return instance;
    }

    private SelectFleetViewModel injectSelectFleetViewModel(SelectFleetViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private StartRideViewModel injectStartRideViewModel(StartRideViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private SubmitEndRidePhotoViewModel injectSubmitEndRidePhotoViewModel(
        SubmitEndRidePhotoViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private SubscriptionViewModel injectSubscriptionViewModel(SubscriptionViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private TutorialPageViewModel injectTutorialPageViewModel(TutorialPageViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private TutorialViewModel injectTutorialViewModel(TutorialViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private VehicleCardViewModel injectVehicleCardViewModel(VehicleCardViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private WalletViewModel injectWalletViewModel(WalletViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private WebViewPaymentViewModel injectWebViewPaymentViewModel(WebViewPaymentViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    private WebViewViewModel injectWebViewViewModel(WebViewViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      BaseViewModel_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      return instance;
    }

    /**
     * One class stands in for 47 providers: each instance carries an index and dispatches on it in
     * get(), with one class for every view model instead of one per view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the view model to build; accessors only pass values from 0 to 46.
       */
      private final int id;

      SwitchingProvider(DaggerAtomApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new view model on every call; nothing here caches the result. The cast to T is
       * unchecked, so a wrong index would surface as a type error at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // sylatro.ua.atom.features.wallet.addcard.AddCardViewModel 
          return (T) viewModelCImpl.addCardViewModel();

          case 1: // sylatro.ua.atom.features.base.apierror.ApiErrorViewModel 
          return (T) viewModelCImpl.apiErrorViewModel();

          case 2: // sylatro.ua.atom.features.camera.permissionsrequired.CameraPermissionRequiredViewModel 
          return (T) viewModelCImpl.cameraPermissionRequiredViewModel();

          case 3: // sylatro.ua.atom.features.choosecountry.ChooseCountryViewModel 
          return (T) viewModelCImpl.chooseCountryViewModel();

          case 4: // sylatro.ua.atom.features.contactsupport.ContactSupportViewModel 
          return (T) viewModelCImpl.contactSupportViewModel();

          case 5: // sylatro.ua.atom.features.ride.end.locationoutdated.EndRideLocationOutdatedViewModel 
          return (T) viewModelCImpl.endRideLocationOutdatedViewModel();

          case 6: // sylatro.ua.atom.features.ride.end.photo.EndRidePhotoViewModel 
          return (T) viewModelCImpl.endRidePhotoViewModel();

          case 7: // sylatro.ua.atom.features.ride.end.EndRideViewModel 
          return (T) viewModelCImpl.endRideViewModel();

          case 8: // sylatro.ua.atom.features.subscription.faq.FaqViewModel 
          return (T) viewModelCImpl.faqViewModel();

          case 9: // sylatro.ua.atom.features.freeride.FreeRideViewModel 
          return (T) viewModelCImpl.freeRideViewModel();

          case 10: // sylatro.ua.atom.features.dialog.identityverification.IdentityVerificationRequiredViewModel 
          return (T) viewModelCImpl.identityVerificationRequiredViewModel();

          case 11: // sylatro.ua.atom.features.map.insufficientfunds.InsufficientFundsViewModel 
          return (T) viewModelCImpl.insufficientFundsViewModel();

          case 12: // sylatro.ua.atom.features.locationmandatory.LocationMandatoryViewModel 
          return (T) viewModelCImpl.locationMandatoryViewModel();

          case 13: // sylatro.ua.atom.features.map.locationpermission.LocationPermissionViewModel 
          return (T) viewModelCImpl.locationPermissionViewModel();

          case 14: // sylatro.ua.atom.features.login.error.LoginFailedUserNotFoundViewModel 
          return (T) viewModelCImpl.loginFailedUserNotFoundViewModel();

          case 15: // sylatro.ua.atom.features.login.LoginViewModel 
          return (T) viewModelCImpl.loginViewModel();

          case 16: // sylatro.ua.atom.features.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 17: // sylatro.ua.atom.features.map.filter.MapFilterViewModel 
          return (T) viewModelCImpl.mapFilterViewModel();

          case 18: // sylatro.ua.atom.features.map.MapViewModel 
          return (T) viewModelCImpl.mapViewModel();

          case 19: // sylatro.ua.atom.features.navigationdrawer.NavigationDrawerViewModel 
          return (T) viewModelCImpl.navigationDrawerViewModel();

          case 20: // sylatro.ua.atom.features.camera.nocamera.NoCameraFoundViewModel 
          return (T) viewModelCImpl.noCameraFoundViewModel();

          case 21: // sylatro.ua.atom.features.payment.error.PaymentErrorViewModel 
          return (T) viewModelCImpl.paymentErrorViewModel();

          case 22: // sylatro.ua.atom.features.payment.success.PaymentSuccessViewModel 
          return (T) viewModelCImpl.paymentSuccessViewModel();

          case 23: // sylatro.ua.atom.features.wallet.success.PaymentSuccessViewModel 
          return (T) viewModelCImpl.paymentSuccessViewModel2();

          case 24: // sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationViewModel 
          return (T) viewModelCImpl.phoneConfirmationViewModel();

          case 25: // sylatro.ua.atom.features.profile.ProfileViewModel 
          return (T) viewModelCImpl.profileViewModel();

          case 26: // sylatro.ua.atom.features.wallet.promocode.PromoCodeViewModel 
          return (T) viewModelCImpl.promoCodeViewModel();

          case 27: // sylatro.ua.atom.features.scanqrcode.QrCodeViewModel 
          return (T) viewModelCImpl.qrCodeViewModel();

          case 28: // sylatro.ua.atom.features.ride.rate.googleplay.RateRideInGooglePlayViewModel 
          return (T) viewModelCImpl.rateRideInGooglePlayViewModel();

          case 29: // sylatro.ua.atom.features.ride.rate.RateRideViewModel 
          return (T) viewModelCImpl.rateRideViewModel();

          case 30: // sylatro.ua.atom.features.register.RegisterViewModel 
          return (T) viewModelCImpl.registerViewModel();

          case 31: // sylatro.ua.atom.features.map.vehiclecard.reserve.ReserveVehicleViewModel 
          return (T) viewModelCImpl.reserveVehicleViewModel();

          case 32: // sylatro.ua.atom.features.ride.history.RideHistoryListViewModel 
          return (T) viewModelCImpl.rideHistoryListViewModel();

          case 33: // sylatro.ua.atom.features.ride.history.item.RideHistoryViewModel 
          return (T) viewModelCImpl.rideHistoryViewModel();

          case 34: // sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseViewModel 
          return (T) viewModelCImpl.scanDriverLicenseViewModel();

          case 35: // sylatro.ua.atom.features.navigationdrawer.selectfleet.SelectFleetViewModel 
          return (T) viewModelCImpl.selectFleetViewModel();

          case 36: // sylatro.ua.atom.features.splash.SplashViewModel 
          return (T) viewModelCImpl.splashViewModel();

          case 37: // sylatro.ua.atom.features.ride.start.StartRideViewModel 
          return (T) viewModelCImpl.startRideViewModel();

          case 38: // sylatro.ua.atom.features.ride.end.photo.submit.SubmitEndRidePhotoViewModel 
          return (T) viewModelCImpl.submitEndRidePhotoViewModel();

          case 39: // sylatro.ua.atom.features.subscription.SubscriptionViewModel 
          return (T) viewModelCImpl.subscriptionViewModel();

          case 40: // sylatro.ua.atom.features.ride.tutorial.page.TutorialPageViewModel 
          return (T) viewModelCImpl.tutorialPageViewModel();

          case 41: // sylatro.ua.atom.features.ride.tutorial.TutorialViewModel 
          return (T) viewModelCImpl.tutorialViewModel();

          case 42: // sylatro.ua.atom.features.map.vehiclecard.VehicleCardViewModel 
          return (T) viewModelCImpl.vehicleCardViewModel();

          case 43: // sylatro.ua.atom.features.wallet.WalletViewModel 
          return (T) viewModelCImpl.walletViewModel();

          case 44: // sylatro.ua.atom.features.payment.WebViewPaymentViewModel 
          return (T) viewModelCImpl.webViewPaymentViewModel();

          case 45: // sylatro.ua.atom.features.webview.WebViewViewModel 
          return (T) viewModelCImpl.webViewViewModel();

          case 46: // sylatro.ua.atom.features.map.zoneinfo.ZoneInfoViewModel 
          return (T) viewModelCImpl.zoneInfoViewModel();

          // Reached only for an index outside 0 to 46, which no accessor in this component
          // creates.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component created per ActivityRetainedCBuilder.build(). It holds one lifecycle object
  // and hands itself to each activity builder, so activity and view-model components built from it
  // share that lifecycle.
  private static final class ActivityRetainedCImpl extends AtomApplication_HiltComponents.ActivityRetainedC {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Sentinel until lifecycle() first runs; the same per-field lock pattern as the root's
     * singletons.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerAtomApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;


    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new activity builder each call, each tied to this retained component.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because lifecycle() stores only what the lifecycle factory returns.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Double-checked creation of the lifecycle object, one per retained component; returns Object
     * so the caller performs the cast.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }
  }

  // Builds an activity component tied to a given retained component; it requires the activity
  // before build().
  private static final class ActivityCBuilder implements AtomApplication_HiltComponents.ActivityC.Builder {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerAtomApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null activity; a second call replaces the first one.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AtomApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if no activity was set, before any activity component is
      // created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Service-level component; it declares no injection methods and only keeps the root reference.
  private static final class ServiceCImpl extends AtomApplication_HiltComponents.ServiceC {
    private final DaggerAtomApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerAtomApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  // Collects modules for the root. Every setter rejects null and returns this for chaining;
  // setting a module twice keeps the later one.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private CoroutineDispatcherModule coroutineDispatcherModule;

    private RetrofitSingletonModule retrofitSingletonModule;

    private RoomSingletonModule roomSingletonModule;

    private SingletonModule singletonModule;

    private Builder() {
    }

    /**
     * The only required module: build() throws if this was never called.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional; build() substitutes a default instance when unset.
     */
    public Builder coroutineDispatcherModule(CoroutineDispatcherModule coroutineDispatcherModule) {
      this.coroutineDispatcherModule = Preconditions.checkNotNull(coroutineDispatcherModule);
      return this;
    }

    /**
     * Optional; when unset, build() creates a default instance, which then serves every Retrofit
     * and API factory call.
     */
    public Builder retrofitSingletonModule(RetrofitSingletonModule retrofitSingletonModule) {
      this.retrofitSingletonModule = Preconditions.checkNotNull(retrofitSingletonModule);
      return this;
    }

    public Builder roomSingletonModule(RoomSingletonModule roomSingletonModule) {
      this.roomSingletonModule = Preconditions.checkNotNull(roomSingletonModule);
      return this;
    }

    public Builder singletonModule(SingletonModule singletonModule) {
      this.singletonModule = Preconditions.checkNotNull(singletonModule);
      return this;
    }

    /**
     * Only the application context module is mandatory; each other module left unset is replaced
     * by a default instance. Example: builder().applicationContextModule(m).build() yields a root
     * whose four other modules are all default instances.
     */
    public AtomApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coroutineDispatcherModule == null) {
        this.coroutineDispatcherModule = new CoroutineDispatcherModule();
      }
      if (retrofitSingletonModule == null) {
        this.retrofitSingletonModule = new RetrofitSingletonModule();
      }
      if (roomSingletonModule == null) {
        this.roomSingletonModule = new RoomSingletonModule();
      }
      if (singletonModule == null) {
        this.singletonModule = new SingletonModule();
      }
      // Argument order here is context, dispatcher, Retrofit, Room, singleton, matching the
      // private constructor's parameters, which differs from the order the module fields are
      // declared.
      return new DaggerAtomApplication_HiltComponents_SingletonC(applicationContextModule, coroutineDispatcherModule, retrofitSingletonModule, roomSingletonModule, singletonModule);
    }
  }
}
