/*
 * Reads and writes the events table through raw SQL on Room's open helper. recordEvent stores rows
 * with processed = 0, insertEvents stores or marks them processed and trims each user's old rows,
 * and setPublished flips published to 1. Reads order by time, then rowid, so events with equal
 * times come back in insertion order. Long id lists are split into chunks of MAX_ARGUMENTS bound
 * arguments per statement.
 */
package com.welredor.android.event.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.squareup.moshi.JsonAdapter
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Single

/**
 * The events table. An event is recorded unprocessed and unpublished; it is processed once the
 * engine has it and published once the collector has it. Of a user's processed events, only the
 * newest that the limit of insertEvents allows are kept, and none before the collector has it.
 */
internal class EventDao(
    private val database: RoomDatabase,
    private val propertiesAdapter: JsonAdapter<Map<String, Any?>>
) {
    fun recordEvent(event: EventEntity) {
        // CONFLICT_ABORT: a second event with the same id makes the insert fail instead of
        // replacing the stored row.
        database.openHelper.writableDatabase.insert(TABLE, SQLiteDatabase.CONFLICT_ABORT, event.toValues(processed = false))
    }

    /**
     * Deferred: the query runs on each subscription, on the subscribing thread. The other reads
     * run at once on the caller's thread.
     */
    fun processedEventsForUser(userId: String): Single<List<EventEntity>> =
        Single.fromCallable { query("SELECT * FROM events WHERE userId = ? AND processed = 1 ORDER BY time, rowid", userId) }

    fun unprocessedEventsForUser(userId: String): List<EventEntity> =
        query("SELECT * FROM events WHERE userId = ? AND processed = 0 ORDER BY time, rowid", userId)

    fun unpublishedEvents(limit: Int): List<EventEntity> =
        query("SELECT * FROM events WHERE published = 0 ORDER BY time, rowid LIMIT ?", limit)

    /** The ids among the given ones that the table holds. */
    fun knownIds(ids: Collection<String>): Set<String> = ids.chunked(MAX_ARGUMENTS).flatMap { chunk ->
        query("SELECT * FROM events WHERE id IN (${chunk.joinToString(",") { "?" }})", *chunk.toTypedArray()).map { it.id }
    }.toSet()

    fun setPublished(ids: Collection<String>) {
        val db = database.openHelper.writableDatabase
        // One transaction, so every chunk is marked or none is. For example, 1,200 ids give
        // UPDATEs of 500, 500 and 200.
        database.runInTransaction {
            ids.chunked(MAX_ARGUMENTS).forEach { chunk ->
                db.execSQL("UPDATE events SET published = 1 WHERE id IN (${chunk.joinToString(",") { "?" }})", chunk.toTypedArray())
            }
        }
    }

    /**
     * Stores the events as processed (those the table holds keep their published flag), then drops
     * the oldest processed ones beyond limit.
     */
    fun insertEvents(limit: Int, vararg events: EventEntity) {
        if (events.isEmpty()) return
        val db = database.openHelper.writableDatabase
        database.runInTransaction {
            events.forEach {
                // CONFLICT_IGNORE leaves a row that is already stored as it is, published flag
                // included, so the UPDATE below is what marks such a row processed.
                db.insert(TABLE, SQLiteDatabase.CONFLICT_IGNORE, it.toValues(processed = true))
                db.execSQL("UPDATE events SET processed = 1 WHERE id = ?", arrayOf<Any>(it.id))
            }
            // Trims once per user in the batch. The subquery keeps that user's newest limit
            // processed rows, and only published rows outside it are deleted, so unpublished ones
            // wait. Example: with limit 2 and processed rows at times 1, 2 and 3, all published,
            // rows 3 and 2 stay and row 1 is deleted. A limit of 0 deletes every published
            // processed row of the user.
            events.map { it.userId }.distinct().forEach { userId ->
                db.execSQL(
                    "DELETE FROM events WHERE userId = ? AND processed = 1 AND published = 1 AND id NOT IN " +
                        "(SELECT id FROM events WHERE userId = ? AND processed = 1 ORDER BY time DESC, rowid DESC LIMIT ?)",
                    arrayOf<Any>(userId, userId, limit)
                )
            }
        }
    }

    /**
     * use closes the cursor even when reading a row throws; rows are read until moveToNext returns
     * false.
     */
    private fun query(sql: String, vararg args: Any): List<EventEntity> =
        database.openHelper.readableDatabase.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.toEvent() else null }.toList()
        }

    /**
     * The processed flag comes from the caller, the published flag from the entity; properties are
     * stored as JSON text.
     */
    private fun EventEntity.toValues(processed: Boolean) = ContentValues().apply {
        put("id", id)
        put("userId", userId)
        put("sessionId", sessionId)
        put("viewId", viewId)
        put("name", name)
        put("properties", propertiesAdapter.toJson(properties))
        put("time", time)
        put("processed", if (processed) 1 else 0)
        put("published", if (published) 1 else 0)
    }

    /**
     * The processed column is not read back, and a properties value of JSON null becomes an empty
     * map.
     */
    private fun Cursor.toEvent() = EventEntity(
        id = getString(getColumnIndexOrThrow("id")),
        userId = getString(getColumnIndexOrThrow("userId")),
        sessionId = getString(getColumnIndexOrThrow("sessionId")),
        viewId = getColumnIndexOrThrow("viewId").let { if (isNull(it)) null else getString(it) },
        name = getString(getColumnIndexOrThrow("name")),
        properties = propertiesAdapter.fromJson(getString(getColumnIndexOrThrow("properties"))).orEmpty(),
        time = getLong(getColumnIndexOrThrow("time")),
        published = getInt(getColumnIndexOrThrow("published")) != 0
    )

    companion object {
        const val TABLE = "events"

        // id is the primary key, which the conflict handling in recordEvent and insertEvents
        // relies on.
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, " +
            "`sessionId` TEXT NOT NULL, `viewId` TEXT, `name` TEXT NOT NULL, `properties` TEXT NOT NULL, " +
            "`time` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `published` INTEGER NOT NULL, PRIMARY KEY(`id`))"

        // Bound arguments per IN list, which keeps each statement under SQLite's limit on
        // arguments.
        private const val MAX_ARGUMENTS = 500
    }
}
