/*
 * Declares the app's whole dependency-injection graph as nested Dagger components. SingletonC is
 * the root, and each …CBuilderModule names one subcomponent and binds its Builder to the generic
 * builder type the Hilt managers ask for; the component that lists the module becomes that
 * subcomponent's parent. The resulting tree has ActivityRetainedC and ServiceC under SingletonC,
 * ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. The _GeneratedInjector interfaces a component implements
 * decide which Android classes it injects, and its scope annotation decides how long its scoped
 * bindings live.
 */
package sylatro.ua.atom;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import sylatro.ua.atom.features.MainActivity_GeneratedInjector;
import sylatro.ua.atom.features.base.apierror.ApiErrorDialog_GeneratedInjector;
import sylatro.ua.atom.features.camera.nocamera.NoCameraFoundDialog_GeneratedInjector;
import sylatro.ua.atom.features.camera.permissionsrequired.CameraPermissionRequiredDialog_GeneratedInjector;
import sylatro.ua.atom.features.contactsupport.ContactSupportFragment_GeneratedInjector;
import sylatro.ua.atom.features.dialog.identityverification.IdentityVerificationRequiredDialog_GeneratedInjector;
import sylatro.ua.atom.features.freeride.FreeRideFragment_GeneratedInjector;
import sylatro.ua.atom.features.locationmandatory.LocationMandatoryFragment_GeneratedInjector;
import sylatro.ua.atom.features.login.LoginFragment_GeneratedInjector;
import sylatro.ua.atom.features.login.error.LoginFailedUserNotFoundDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.MapFragment_GeneratedInjector;
import sylatro.ua.atom.features.map.filter.MapFilterDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.insufficientfunds.InsufficientFundsDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.locationpermission.LocationPermissionDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.vehiclecard.VehicleCardFragment_GeneratedInjector;
import sylatro.ua.atom.features.map.vehiclecard.reserve.ReserveVehicleDialog_GeneratedInjector;
import sylatro.ua.atom.features.map.zoneinfo.ZoneInfoDialog_GeneratedInjector;
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragment_GeneratedInjector;
import sylatro.ua.atom.features.navigationdrawer.selectfleet.SelectFleetFragment_GeneratedInjector;
import sylatro.ua.atom.features.payment.WebViewPaymentFragment_GeneratedInjector;
import sylatro.ua.atom.features.payment.error.PaymentErrorDialog_GeneratedInjector;
import sylatro.ua.atom.features.payment.success.PaymentSuccessDialog_GeneratedInjector;
import sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationFragment_GeneratedInjector;
import sylatro.ua.atom.features.profile.ProfileFragment_GeneratedInjector;
import sylatro.ua.atom.features.register.RegisterFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.end.EndRideFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.end.locationoutdated.EndRideLocationOutdatedDialog_GeneratedInjector;
import sylatro.ua.atom.features.ride.end.photo.EndRidePhotoFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.end.photo.submit.SubmitEndRidePhotoFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.history.RideHistoryListFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.history.item.RideHistoryFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.rate.RateRideFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.rate.googleplay.RateRideInGooglePlayDialog_GeneratedInjector;
import sylatro.ua.atom.features.ride.start.StartRideFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.tutorial.TutorialFragment_GeneratedInjector;
import sylatro.ua.atom.features.ride.tutorial.page.TutorialPageFragment_GeneratedInjector;
import sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseFragment_GeneratedInjector;
import sylatro.ua.atom.features.scanqrcode.QrCodeFragment_GeneratedInjector;
import sylatro.ua.atom.features.scanqrcode.QrCodeInputFragment_GeneratedInjector;
import sylatro.ua.atom.features.splash.SplashFragment_GeneratedInjector;
import sylatro.ua.atom.features.subscription.SubscriptionFragment_GeneratedInjector;
import sylatro.ua.atom.features.subscription.faq.FaqFragment_GeneratedInjector;
import sylatro.ua.atom.features.wallet.WalletFragment_GeneratedInjector;
import sylatro.ua.atom.features.wallet.addcard.AddCardDialog_GeneratedInjector;
import sylatro.ua.atom.features.wallet.promocode.PromoCodeFragment_GeneratedInjector;
import sylatro.ua.atom.features.webview.WebViewFragment_GeneratedInjector;

/**
 * Holds nothing but nested types; the root component is SingletonC, not this class.
 */
public final class AtomApplication_HiltComponents {
  /**
   * Private so the holder itself is never instantiated.
   */
  private AtomApplication_HiltComponents() {
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * ActivityRetainedComponentManager asks SingletonC for a plain
     * ActivityRetainedComponentBuilder through the entry point SingletonC implements; this binding
     * answers that request with ActivityRetainedC's own Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, so each ActivityC is created below a retained component and can
   * use its bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * Reached through ActivityComponentManager.ActivityComponentBuilderEntryPoint, which
     * ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Included by ActivityC, so fragment components hang below the activity's component and see its
   * bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    /**
     * Reached through FragmentComponentManager.FragmentComponentBuilderEntryPoint, which ActivityC
     * implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC rather than ActivityC, so ViewModels are built from the
   * component Hilt keeps across activity recreation.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory fetches this builder through the creator entry point ActivityC
     * implements; ActivityC can supply it because it is a child of ActivityRetainedC, where this
     * binding lives.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityC: a view attached straight to an activity gets a ViewC below that
   * activity's component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    /**
     * Reached through ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC
     * implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Included by FragmentC, so a view inside a fragment gets a ViewWithFragmentC that sees the
   * fragment's bindings as well as the activity's.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
     * FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Included by SingletonC, so service components sit straight under the application with no
   * activity between them.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * Reached through ServiceComponentManager.ServiceComponentBuilderEntryPoint, which SingletonC
     * implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ApplicationContextModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AtomApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends the generic builder type so the @Binds in ActivityRetainedCBuilderModule can hand it
    // out under that type; the other Builders below follow the same pattern.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AddCardDialog_GeneratedInjector,
      ApiErrorDialog_GeneratedInjector,
      CameraPermissionRequiredDialog_GeneratedInjector,
      ContactSupportFragment_GeneratedInjector,
      EndRideFragment_GeneratedInjector,
      EndRideLocationOutdatedDialog_GeneratedInjector,
      EndRidePhotoFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      FreeRideFragment_GeneratedInjector,
      IdentityVerificationRequiredDialog_GeneratedInjector,
      InsufficientFundsDialog_GeneratedInjector,
      LocationMandatoryFragment_GeneratedInjector,
      LocationPermissionDialog_GeneratedInjector,
      LoginFailedUserNotFoundDialog_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MapFilterDialog_GeneratedInjector,
      MapFragment_GeneratedInjector,
      NavigationDrawerFragment_GeneratedInjector,
      NoCameraFoundDialog_GeneratedInjector,
      PaymentErrorDialog_GeneratedInjector,
      PaymentSuccessDialog_GeneratedInjector,
      sylatro.ua.atom.features.wallet.success.PaymentSuccessDialog_GeneratedInjector,
      PhoneConfirmationFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      PromoCodeFragment_GeneratedInjector,
      QrCodeFragment_GeneratedInjector,
      QrCodeInputFragment_GeneratedInjector,
      RateRideFragment_GeneratedInjector,
      RateRideInGooglePlayDialog_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      ReserveVehicleDialog_GeneratedInjector,
      RideHistoryFragment_GeneratedInjector,
      RideHistoryListFragment_GeneratedInjector,
      ScanDriverLicenseFragment_GeneratedInjector,
      SelectFleetFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      StartRideFragment_GeneratedInjector,
      SubmitEndRidePhotoFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      TutorialFragment_GeneratedInjector,
      TutorialPageFragment_GeneratedInjector,
      VehicleCardFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      WebViewPaymentFragment_GeneratedInjector,
      ZoneInfoDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * No modules, so a view gets only the bindings of the components above it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * No modules and no injector interfaces, so no service class is injected through it and it
   * offers only SingletonC's bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }
}
