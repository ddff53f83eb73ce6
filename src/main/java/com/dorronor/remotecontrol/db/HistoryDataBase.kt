package com.dorronor.remotecontrol.db

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.HistoryDao
import entity.HistoryItemViewModel
import org.koin.java.KoinJavaComponent

@Database(entities = [HistoryItemViewModel::class], version = 1)
abstract class HistoryDataBase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao

    companion object {
        /**
         * Set lazily by callers under a lock on this class; null until first use. Volatile, so a
         * read outside the lock sees a fully built database.
         */
        @JvmField
        @Volatile
        var instance: HistoryDataBase? = null

        /**
         * The shared database, built on first use under the same lock and with the same settings
         * as the inline builds in the air and TV power actions.
         */
        fun getInstance(): HistoryDataBase {
            instance?.let { return it }
            synchronized(HistoryDataBase::class.java) {
                if (instance == null) {
                    instance = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        HistoryDataBase::class.java,
                        "database_machine_history"
                    ).allowMainThreadQueries().build()
                }
                return instance!!
            }
        }
    }
}
