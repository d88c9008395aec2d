/*
 * Holds the Room database for SaleTable rows in the file vendor.db and hands out one shared
 * instance. That instance is created on the first request and kept for the rest of the process.
 * Queries are allowed on the main thread, so callers can read and write without moving work off
 * it.
 */
package com.bradelio.iems_vendor.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bradelio.iems_vendor.database.dao.SaleTableDao
import com.bradelio.iems_vendor.database.tables.SaleTable

/**
 * Version 1 with exportSchema off, so Room writes no schema file; changing SaleTable's columns
 * means raising this version.
 */
@Database(entities = arrayOf(SaleTable::class), version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract val saleTableDao: SaleTableDao
    // The call form several screens use; its JVM name keeps clear of the property's getter
    @JvmName("saleTableDaoCall") fun getSaleTableDao() = saleTableDao

    companion object {
        private val DATABASE_NAME = "vendor.db"
        private var sInstance: AppDatabase? = null

        /**
         * Synchronized so that two threads calling at once cannot both see null and build two
         * databases; the application context is used so the singleton does not hold the caller's
         * own context.
         */
        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            if (sInstance == null) {
                sInstance = Room.databaseBuilder(context!!.applicationContext,
                        AppDatabase::class.java, DATABASE_NAME)
                        .allowMainThreadQueries()
                        .build()
            }
            return sInstance!!
        }
    }
}
