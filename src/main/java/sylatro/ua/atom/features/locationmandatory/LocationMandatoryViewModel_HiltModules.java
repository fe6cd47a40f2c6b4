/*
 * Registers LocationMandatoryViewModel with Hilt: KeyModule contributes its qualified name to the
 * set of ViewModel keys, and BindsModule stores the instance in the ViewModel map under the same
 * string.
 */
package sylatro.ua.atom.features.locationmandatory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationMandatoryViewModel_HiltModules {
  private LocationMandatoryViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the StringKey on BindsModule.binds so key and map entry line up.
      return "sylatro.ua.atom.features.locationmandatory.LocationMandatoryViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sylatro.ua.atom.features.locationmandatory.LocationMandatoryViewModel")
    public abstract ViewModel binds(LocationMandatoryViewModel vm);
  }
}
