/*
 * Registers ApiErrorViewModel with the view model factory. Its class name goes into the set of
 * known keys, and the same name maps to the instance in the ViewModel binding map.
 */
package sylatro.ua.atom.features.base.apierror;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ApiErrorViewModel_HiltModules {
  private ApiErrorViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey below exactly; otherwise the key would have no binding behind it.
      return "sylatro.ua.atom.features.base.apierror.ApiErrorViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sylatro.ua.atom.features.base.apierror.ApiErrorViewModel")
    public abstract ViewModel binds(ApiErrorViewModel vm);
  }
}
