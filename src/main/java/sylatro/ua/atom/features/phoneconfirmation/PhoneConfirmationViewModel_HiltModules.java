/*
 * Registers PhoneConfirmationViewModel with Hilt under its fully qualified class name. KeyModule
 * adds the name to a string set, and BindsModule maps that same name to the view model.
 */
package sylatro.ua.atom.features.phoneconfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneConfirmationViewModel_HiltModules {
  private PhoneConfirmationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey below exactly, or the set entry and the map entry no longer
      // match.
      return "sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationViewModel")
    public abstract ViewModel binds(PhoneConfirmationViewModel vm);
  }
}
