package com.torrerix.education.db.todo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.ExtraTodoEntity
import unnamed.StringDecoder

@Database(entities = [ExtraTodoEntity::class], version = 1, exportSchema = false)
abstract class ExtraTodoDatabase : RoomDatabase() {
    companion object {
        @Volatile
        private var INSTANCE: ExtraTodoDatabase? = null
        fun getInstance(context: Context): ExtraTodoDatabase {
            // Double-checked locking: the volatile read skips the lock once built; inside the lock
            // INSTANCE is read again, so a second caller takes the instance the first one built.
            return INSTANCE ?: synchronized(this) { //使用synchronized(this)同步创建实例
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    ExtraTodoDatabase::class.java,
                    StringDecoder.decode("IhYTMxAtDhwcBQZVUw4yVCYdAg==")
                )
                    .fallbackToDestructiveMigration()
                    .build() //Room的Builder，ExtraTodoDatabase为数据库类，第三个参数为数据库名字
                    .also { INSTANCE = it } //设置INSTANCE为创建的ExtraTodoDatabase实例
            }
        }
    }

    /**
     * Room generates the implementation of this DAO accessor.
     */
    abstract fun dao(): ExtraTodoDao
}
