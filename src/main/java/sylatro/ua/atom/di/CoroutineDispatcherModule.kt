/*
 * Binds Dispatchers.IO as the CoroutineDispatcher that injection sites marked with IoDispatcher
 * receive.
 */
package sylatro.ua.atom.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Marks the dispatcher for blocking IO work.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

@Module
@InstallIn(SingletonComponent::class)
class CoroutineDispatcherModule {

    /**
     * Not scoped, so each request calls this method, but Dispatchers.IO yields the same shared
     * dispatcher object each time.
     */
    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
