/*
 * Stores chat messages in one SQLite table and serves them per type in insertion order. Every
 * operation, reads included, goes through write, which holds a lock shared by all instances and
 * closes the database afterwards. The application context is used so that a helper never holds an
 * activity.
 */
package com.sw.chatgpt.core.chat.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.sw.chatgpt.data.bean.ChatAIInfoBean

/**
 * Chat history, one row per message. Each call opens and closes the database under one lock, so
 * helpers made from different screens never write at the same time.
 */
class ChatDbHelper(context: Context) : SQLiteOpenHelper(context.applicationContext, "chat.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, isAi INTEGER," +
                    " content TEXT, userId TEXT, isThinking INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun insert(bean: ChatAIInfoBean): Long = write {
        val values = ContentValues()
        values.put("type", bean.type)
        // Booleans are stored as 1 or 0, and getAllByType compares them against 1.
        values.put("isAi", bean.isAi)
        values.put("content", bean.content)
        values.put("userId", bean.userId)
        values.put("isThinking", bean.isThinking)
        // Returns the new row id, or -1 if the insert fails.
        it.insert(TABLE, null, values)
    }

    fun getAllByType(type: Int): MutableList<ChatAIInfoBean> = write {
        val list = ArrayList<ChatAIInfoBean>()
        // Ordered by id, so rows come back in insertion order; null text columns read as "".
        it.query(TABLE, null, "type = ?", arrayOf(type.toString()), null, null, "id").use { c ->
            while (c.moveToNext()) {
                // The fifth argument is not stored in the table and is always false on read.
                list.add(
                    ChatAIInfoBean(
                        c.getLong(c.getColumnIndexOrThrow("id")),
                        c.getInt(c.getColumnIndexOrThrow("type")),
                        c.getInt(c.getColumnIndexOrThrow("isAi")) == 1,
                        c.getString(c.getColumnIndexOrThrow("content")) ?: "",
                        false,
                        c.getString(c.getColumnIndexOrThrow("userId")) ?: "",
                        c.getInt(c.getColumnIndexOrThrow("isThinking")) == 1
                    )
                )
            }
        }
        list
    }

    fun update(bean: ChatAIInfoBean): Boolean = write {
        val values = ContentValues()
        values.put("content", bean.content)
        values.put("isThinking", bean.isThinking)
        // True only when a row with this id exists; only the content and the thinking flag change.
        it.update(TABLE, values, "id = ?", arrayOf(bean.id.toString())) > 0
    }

    fun deleteAll(): Boolean = write {
        it.delete(TABLE, null, null)
        // Reports true even when the table was already empty.
        true
    }

    private fun <T> write(block: (SQLiteDatabase) -> T): T = synchronized(LOCK) {
        writableDatabase.use(block)
    }

    companion object {
        private const val TABLE = "chat_info"
        private val LOCK = Any()
    }
}
