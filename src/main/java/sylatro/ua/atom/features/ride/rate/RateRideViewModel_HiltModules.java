/*
 * Registers RateRideViewModel with Hilt. KeyModule adds its fully qualified class name to a string
 * set, and BindsModule maps that same string to the instance as a ViewModel, so both literals must
 * change together if the class is renamed or moved.
 */
package sylatro.ua.atom.features.ride.rate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RateRideViewModel_HiltModules {
  private RateRideViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "sylatro.ua.atom.features.ride.rate.RateRideViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sylatro.ua.atom.features.ride.rate.RateRideViewModel")
    public abstract ViewModel binds(RateRideViewModel vm);
  }
}
