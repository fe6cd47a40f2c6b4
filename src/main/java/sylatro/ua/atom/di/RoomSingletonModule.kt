/*
 * Binds AppDatabase and AppPreferencesDao, one each per singleton component, with the DAO taken
 * from that one database.
 */
package sylatro.ua.atom.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sylatro.ua.atom.data.apppreferences.AppPreferencesDao
import sylatro.ua.atom.data.local.AppDatabase

@Module
@InstallIn(SingletonComponent::class)
class RoomSingletonModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getInstance(context)

    @Provides
    @Singleton
    fun provideAppPreferencesDao(appDatabase: AppDatabase): AppPreferencesDao = appDatabase.appPreferencesDao()
}
