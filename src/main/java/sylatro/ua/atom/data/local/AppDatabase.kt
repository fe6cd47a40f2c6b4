/*
 * Room database with the app_preferences table only, at schema version 1. getInstance builds it on
 * first use and hands the same object back afterwards.
 */
package sylatro.ua.atom.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import sylatro.ua.atom.data.apppreferences.AppPreferencesDao
import sylatro.ua.atom.data.apppreferences.AppPreferencesEntity

@Database(entities = [AppPreferencesEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun appPreferencesDao(): AppPreferencesDao

    companion object {
        private const val DATABASE_NAME = "atom.db"

        private var instance: AppDatabase? = null
        private var instanceContext: Context? = null

        /**
         * One database per application, whether it is reached through Dagger or through
         * AppPreferencesRepository.
         */
        fun getInstance(context: Context): AppDatabase = synchronized(this) {
            // Keying on the application context keeps a passed-in Activity from being held.
            val applicationContext = context.applicationContext
            // Reused only while the stored context is the same application context object. For any
            // other, a new database is built and replaces the cached one.
            instance?.takeIf { instanceContext === applicationContext }
                ?: Room.databaseBuilder(applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .build()
                    .also {
                        instance = it
                        instanceContext = applicationContext
                    }
        }
    }
}
