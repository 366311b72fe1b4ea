/*
 * Room database holding the errors and events tables; create opens it under a file name, and
 * because no migrations exist, a change of VERSION drops and recreates the tables.
 */
package com.welredor.android.common.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.squareup.moshi.JsonAdapter
import com.welredor.android.event.db.EventDao
import com.welredor.android.internal.errorreporting.db.ErrorDao

/** The SDK's database: the events it records and the errors it reports. */
abstract class WelredorDatabase : RoomDatabase() {
    abstract fun errorDao(): ErrorDao

    /**
     * Unlike errorDao, each call builds a new EventDao over this database with the given adapter
     * for event properties.
     */
    internal fun eventDao(propertiesAdapter: JsonAdapter<Map<String, Any?>>): EventDao = EventDao(this, propertiesAdapter)

    companion object {
        const val VERSION = 1

        fun create(context: Context, name: String): WelredorDatabase =
            Room.databaseBuilder(context, WelredorDatabase::class.java, name)
                .fallbackToDestructiveMigration()
                .build()
    }
}
