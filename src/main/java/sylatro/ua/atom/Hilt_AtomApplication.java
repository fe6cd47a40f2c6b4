/*
 * Base class of AtomApplication that injects it before its own startup code runs. componentManager
 * holds a supplier that builds the SingletonC graph with this application as
 * ApplicationContextModule's Context; generatedComponent returns that graph, and onCreate casts it
 * to AtomApplication_GeneratedInjector to inject this object.
 */
package sylatro.ua.atom;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AtomApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAtomApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AtomApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * A subclass that skipped this call would leave its lateinit fields unset, and AtomApplication's
   * use of openAppObserver would throw.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((AtomApplication_GeneratedInjector) generatedComponent()).injectAtomApplication(UnsafeCasts.<AtomApplication>unsafeCast(this));
    super.onCreate();
  }
}
