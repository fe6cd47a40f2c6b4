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

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * One database per process, whether it is reached through Dagger or through
         * AppPreferencesRepository.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .build()
                    .also { instance = it }
            }
    }
}
