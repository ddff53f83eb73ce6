package com.dorronor.remotecontrol.db

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.HistoryDao
import entity.HistoryItemViewModel

@Database(entities = [HistoryItemViewModel::class], version = 1)
abstract class HistoryDataBase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    companion object {
        /**
         * Set lazily by callers under a lock on this class; null until first use.
         */
        @JvmField
        var instance: HistoryDataBase? = null
    }
}
