package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import entity.HistoryItemViewModel

@Dao
interface HistoryDao {

    @Insert
    fun insert(item: HistoryItemViewModel): Long

    /** Newest first: [limit] rows after skipping [offset]. */
    @Query("SELECT * FROM history ORDER BY id DESC LIMIT :limit OFFSET :offset")
    fun getPage(limit: Int, offset: Int): List<HistoryItemViewModel>
}
