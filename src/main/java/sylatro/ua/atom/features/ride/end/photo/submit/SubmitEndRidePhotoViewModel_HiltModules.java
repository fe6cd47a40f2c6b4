/*
 * Registers SubmitEndRidePhotoViewModel with Hilt. KeyModule puts its fully qualified class name
 * into a set of keys, and BindsModule maps that same string to the view model in a ViewModel map.
 * A lookup needs both entries to agree, so renaming the class means changing both literals.
 */
package sylatro.ua.atom.features.ride.end.photo.submit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubmitEndRidePhotoViewModel_HiltModules {
  private SubmitEndRidePhotoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "sylatro.ua.atom.features.ride.end.photo.submit.SubmitEndRidePhotoViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sylatro.ua.atom.features.ride.end.photo.submit.SubmitEndRidePhotoViewModel")
    public abstract ViewModel binds(SubmitEndRidePhotoViewModel vm);
  }
}
