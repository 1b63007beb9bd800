/*
 * Keeps a consent marker in the Config row with id 1: setAgreement overwrites it, and isAgreement
 * is true only while the stored value equals the app's current versionName.
 */
package org.lantadex.knowledgecoterie.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lantadex.knowledgecoterie.App
import org.lantadex.knowledgecoterie.entity.Config

@Dao
interface ConfigDao {
    @Query("select * from Config where id = :id")
    suspend fun findById(id: Long): Config?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replace(vararg config: Config)

    suspend fun setAgreement(value: String) = replace(Config().also {
        it.value = value
        it.id = 1
    })

    suspend fun isAgreement() = App.app.versionName == findById(1)?.value
}
