/*
 * Hilt modules that register ReserveVehicleViewModel under its fully qualified class name.
 * KeyModule adds that name to a set of strings, and BindsModule maps the same name to the view
 * model as a ViewModel.
 */
package sylatro.ua.atom.features.map.vehiclecard.reserve;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReserveVehicleViewModel_HiltModules {
  private ReserveVehicleViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "sylatro.ua.atom.features.map.vehiclecard.reserve.ReserveVehicleViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string returned by KeyModule.provide exactly, because both
     * entries identify the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("sylatro.ua.atom.features.map.vehiclecard.reserve.ReserveVehicleViewModel")
    public abstract ViewModel binds(ReserveVehicleViewModel vm);
  }
}
