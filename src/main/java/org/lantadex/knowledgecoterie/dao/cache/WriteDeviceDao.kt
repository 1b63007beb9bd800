package org.lantadex.knowledgecoterie.dao.cache

import androidx.room.Dao

@Dao
interface WriteDeviceDao
