/*
 * Registers FreeRideViewModel with Hilt: its qualified class name enters the set of ViewModel
 * keys, and the same string keys its entry in the ViewModel map.
 */
package sylatro.ua.atom.features.freeride;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FreeRideViewModel_HiltModules {
  private FreeRideViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds character for character.
      return "sylatro.ua.atom.features.freeride.FreeRideViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sylatro.ua.atom.features.freeride.FreeRideViewModel")
    public abstract ViewModel binds(FreeRideViewModel vm);
  }
}
