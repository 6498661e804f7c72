package app.battery3

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Suspending writes of the battery DAOs; each runs on Room's executor inside a transaction. */
suspend fun BatterySampleDao.insert(sample: BatterySample) {
    CoroutinesRoom.execute(database, true, DaoCallable(0, this, sample))
}

/** Deletes the samples recorded before [cutoff] (epoch ms). */
suspend fun BatterySampleDao.pruneOlderThan(cutoff: Long) {
    deleteBefore(database, deleteAdapter, cutoff)
}

suspend fun CapacityRecordDao.insert(record: CapacityRecord) {
    CoroutinesRoom.execute(database, true, DaoCallable(1, this, record))
}

/** Deletes the capacity records taken before [cutoff] (epoch ms). */
suspend fun CapacityRecordDao.deleteOlderThan(cutoff: Long) {
    deleteBefore(database, deleteAdapter, cutoff)
}

private suspend fun deleteBefore(database: RoomDatabase, statement: SharedSQLiteStatement, cutoff: Long) {
    CoroutinesRoom.execute(database, true) {
        val stmt = statement.acquire()
        stmt.bindLong(1, cutoff)
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(stmt)
        }
    }
}
