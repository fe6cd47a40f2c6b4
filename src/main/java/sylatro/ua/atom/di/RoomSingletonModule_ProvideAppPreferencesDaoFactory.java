/*
 * Supplies AppPreferencesDao by asking the database from appDatabaseProvider for its
 * appPreferencesDao.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sylatro.ua.atom.data.apppreferences.AppPreferencesDao;
import sylatro.ua.atom.data.local.AppDatabase;

public final class RoomSingletonModule_ProvideAppPreferencesDaoFactory implements Factory<AppPreferencesDao> {
  private final RoomSingletonModule module;

  /**
   * The DAO is only as shared as this provider's database: if it returns the singleton
   * AppDatabase, every DAO comes from that one database.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomSingletonModule_ProvideAppPreferencesDaoFactory(RoomSingletonModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppPreferencesDao get() {
    // Resolves the database and the DAO again on each call; nothing is stored here.
    return provideAppPreferencesDao(module, appDatabaseProvider.get());
  }

  public static RoomSingletonModule_ProvideAppPreferencesDaoFactory create(RoomSingletonModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomSingletonModule_ProvideAppPreferencesDaoFactory(module, appDatabaseProvider);
  }

  public static AppPreferencesDao provideAppPreferencesDao(RoomSingletonModule instance, AppDatabase appDatabase) {
    // Throws NullPointerException when the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferencesDao(appDatabase));
  }
}
