/*
 * Keeps BarSaleTable rows in a separate Room database stored as bar.db, apart from vendor.db.
 * Callers get a single instance that is built lazily on first use and then reused for the rest of
 * the process. Main-thread queries are enabled, so its DAO can be called directly from UI code.
 */
package com.bradelio.iems_vendor.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bradelio.iems_vendor.database.dao.SaleBarTableDao
import com.bradelio.iems_vendor.database.tables.BarSaleTable

/**
 * With schema export off, no schema file is written; a change to BarSaleTable's columns calls for
 * raising version 1.
 */
@Database(entities = arrayOf(BarSaleTable::class), version = 1, exportSchema = false)
abstract class BarAppDatabase : RoomDatabase() {
    abstract val saleTableDao: SaleBarTableDao
    // The call form several screens use; its JVM name keeps clear of the property's getter
    @JvmName("saleTableDaoCall") fun getSaleTableDao() = saleTableDao

    companion object {
        private val DATABASE_NAME = "bar.db"
        private var sInstance: BarAppDatabase? = null

        /**
         * The lock on this method makes the null check and the build one step, so concurrent first
         * callers share one database; only the application context is kept.
         */
        @Synchronized
        fun getInstance(context: Context): BarAppDatabase {
            if (sInstance == null) {
                sInstance = Room.databaseBuilder(context!!.applicationContext,
                        BarAppDatabase::class.java, DATABASE_NAME)
                        .allowMainThreadQueries()
                        .build()
            }
            return sInstance!!
        }
    }
}
