/*
 * Supplies the IO dispatcher by calling providesIoDispatcher on the CoroutineDispatcherModule
 * instance this factory is given at creation.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * Held because the module is a class rather than an object, so its provides method needs an
   * instance.
   */
  private final CoroutineDispatcherModule module;

  public CoroutineDispatcherModule_ProvidesIoDispatcherFactory(CoroutineDispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static CoroutineDispatcherModule_ProvidesIoDispatcherFactory create(CoroutineDispatcherModule module) {
    return new CoroutineDispatcherModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(CoroutineDispatcherModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
