package sylatro.ua.atom.data.apppreferences

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AppPreferencesDao {

    /**
     * Emits null until the first change is saved.
     */
    @Query("SELECT * FROM app_preferences LIMIT 1")
    abstract fun getPreferences(): Flow<AppPreferencesEntity?>

    @Query("SELECT * FROM app_preferences LIMIT 1")
    protected abstract suspend fun getStoredPreferences(): AppPreferencesEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(preferences: AppPreferencesEntity)

    /**
     * Reads, changes and writes the row in one transaction, so concurrent changes don't undo each
     * other.
     */
    @Transaction
    open suspend fun update(change: (AppPreferencesEntity) -> AppPreferencesEntity) {
        insert(change(getStoredPreferences() ?: AppPreferencesEntity()))
    }
}
