/*
 * Makes ContactSupportViewModel known to Hilt by its fully qualified class name. KeyModule puts
 * that name into a set of strings, and BindsModule maps the same name to the view model. Because
 * the two strings are the same, the key points to the right map entry.
 */
package sylatro.ua.atom.features.contactsupport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactSupportViewModel_HiltModules {
  private ContactSupportViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "sylatro.ua.atom.features.contactsupport.ContactSupportViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("sylatro.ua.atom.features.contactsupport.ContactSupportViewModel")
    public abstract ViewModel binds(ContactSupportViewModel vm);
  }
}
