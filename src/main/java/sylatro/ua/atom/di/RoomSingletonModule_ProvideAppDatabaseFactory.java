/*
 * Supplies AppDatabase by passing a Context from its provider to provideAppDatabase, which calls
 * AppDatabase.getInstance.
 */
package sylatro.ua.atom.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sylatro.ua.atom.data.local.AppDatabase;

public final class RoomSingletonModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final RoomSingletonModule module;

  /**
   * Provider of the application context that provideAppDatabase expects; it is read on each get.
   */
  private final Provider<Context> contextProvider;

  public RoomSingletonModule_ProvideAppDatabaseFactory(RoomSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call reaches AppDatabase.getInstance again; this factory caches nothing itself.
    return provideAppDatabase(module, contextProvider.get());
  }

  public static RoomSingletonModule_ProvideAppDatabaseFactory create(RoomSingletonModule module, Provider<Context> contextProvider) {
    return new RoomSingletonModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(RoomSingletonModule instance, Context context) {
    // A null database from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}
