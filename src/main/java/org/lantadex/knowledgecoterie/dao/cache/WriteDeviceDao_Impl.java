package org.lantadex.knowledgecoterie.dao.cache;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import org.lantadex.knowledgecoterie.entity.cache.WriteDevice;

public final class WriteDeviceDao_Impl implements WriteDeviceDao {
  private final RoomDatabase __db;

  public WriteDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
