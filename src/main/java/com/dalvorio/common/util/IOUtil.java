/*
 * Copies bytes between files and streams, copies directories recursively and deletes recursively.
 * File-based copies open their own streams with try-with-resources and pass them to a stream loop
 * that reads 2048-byte blocks until end of stream. Every copy wraps any failure in an unchecked
 * RuntimeException that keeps the cause, while delete reports failure through its boolean result.
 */
package com.dalvorio.common.util;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class IOUtil {

  // 从File复制到File
  public static void copy(@NonNull final File inputS, @NonNull final File outputS) {
    // The output opens first, which creates or truncates the target before the source is opened;
    // both streams close in reverse order on exit.
    try (OutputStream os = new FileOutputStream(outputS)) {
      try (InputStream is = new FileInputStream(inputS)) {
        copy(is, os);
      }
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  // 从输入流复制到File
  public static void copy(@NonNull final InputStream inputS, @NonNull final File outputS) {
    try (OutputStream os = new FileOutputStream(outputS)) {
      copy(inputS, os);
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  // 流不会被关闭
  public static void copy(@NonNull final InputStream inputS, @NonNull final OutputStream outputS) {
    try {
      final byte[] buf = new byte[2048];
      int length;
      // read gives -1 only at end of stream and may fill less than the buffer, so each round
      // writes only length bytes.
      while ((length = inputS.read(buf)) != -1) {
        outputS.write(buf, 0, length);
      }
      outputS.flush();
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  public static void copy(@NonNull final InputStream inputS, @NonNull final RandomAccessFile outputS) {
    try {
      final byte[] buf = new byte[2048];
      int length;
      while ((length = inputS.read(buf)) != -1) {
        // Writes at the file's current pointer, which ends just past the last byte written; the
        // file is neither flushed nor closed here.
        outputS.write(buf, 0, length);
      }
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  public static void copy(@NonNull final RandomAccessFile inputS, @NonNull final OutputStream outputS) {
    try {
      final byte[] buf = new byte[2048];
      int length;
      while ((length = inputS.read(buf)) != -1) {
        outputS.write(buf, 0, length);
      }
      outputS.flush();
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  public static void copyDir(@NonNull final File inputS, @NonNull final File outputS) {
    // An existing regular file is refused as the target; a missing target directory is made,
    // parents included, before the source is checked.
    if (outputS.isFile()) {
      throw new RuntimeException("目标文件对象只能为文件夹");
    }

    if (!outputS.exists()) {
      if (!outputS.mkdirs()) {
        throw new RuntimeException("创建文件夹失败");
      }
    }

    if (!inputS.exists()) {
      throw new RuntimeException("源文件不存在");
    }

    if (inputS.isFile()) {
      copy(inputS, new File(outputS, inputS.getName()));
    } else {
      for (final File file : inputS.listFiles()) {
        // Children go into outputS under the source directory's name, so copyDir(a, b) puts a/x at
        // b/a/x.
        copyDir(file, new File(outputS, inputS.getName()));
      }
    }
  }

  public static boolean delete(@NonNull final File file) {
    if (file.isFile()) {
      return file.delete();
    } else {
      final File[] files = file.listFiles();
      // listFiles gives null when the path is not a readable directory, including a path that does
      // not exist, and that counts as failure.
      if (files == null) {
        return false;
      }
      for (final File f : files) {
        // Stops at the first child that fails, leaving the remaining children and the directory in
        // place.
        if (!delete(f)) {
          return false;
        }
      }
    }
    return file.delete();
  }

  public static boolean delete(@NonNull final String filePath) {
    return delete(new File(filePath));
  }

}
