/*
 * Registers InsufficientFundsViewModel for Hilt's view model lookup. KeyModule adds the class name
 * to a set of keys, and BindsModule binds the view model into a map under the same string.
 * Renaming or moving the class means both literals have to change together.
 */
package sylatro.ua.atom.features.map.insufficientfunds;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsufficientFundsViewModel_HiltModules {
  private InsufficientFundsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "sylatro.ua.atom.features.map.insufficientfunds.InsufficientFundsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sylatro.ua.atom.features.map.insufficientfunds.InsufficientFundsViewModel")
    public abstract ViewModel binds(InsufficientFundsViewModel vm);
  }
}
