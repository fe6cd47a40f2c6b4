/*
 * Binds one Analytics per singleton component, created with its no-argument constructor the first
 * time it is requested.
 */
package sylatro.ua.atom.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sylatro.ua.atom.data.analytics.Analytics

@Module
@InstallIn(SingletonComponent::class)
class SingletonModule {

    @Provides
    @Singleton
    fun provideAnalytics(): Analytics = Analytics()
}
