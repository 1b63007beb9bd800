/*
 * Keeps one process-wide stack of players, most recently used first, and turns each lifecycle call
 * into an action on a player plus a reorder of that stack. The no-argument forms act on the head
 * of the stack and return it, or return null and do nothing when the stack is empty. Pausing,
 * starting and stopping move the player to the head; releasing takes it out.
 */
package com.dalvorio.common.player;

import androidx.annotation.NonNull;

import java.util.LinkedList;

public final class PlayerManager {
  /**
   * Shared static state: the head is the player last passed to put, pause, start or stop, unless
   * release has since taken it out.
   */
  private static final LinkedList<IPlayer> PLAYER_LIST = new LinkedList<>();

  public static IPlayer get() {
    return PLAYER_LIST.peek();
  }

  /**
   * 暂停当前窗口优先级最高的播放器
   */
  public static IPlayer pause() {
    final IPlayer player = get();
    if (player != null) {
      pause(player);
    }
    return player;
  }

  /**
   * 暂停当前播放器
   *
   * @param player 要暂停的播放器
   */
  public static void pause(@NonNull final IPlayer player) {
    player.pause();
    put(player);
  }

  public static void put(IPlayer player) {
    // Removing first keeps each player in the list at most once, since push alone would add a
    // second entry.
    PLAYER_LIST.remove(player);
    PLAYER_LIST.push(player);
  }

  /**
   * 释放当前窗口优先级最高的播放器
   */
  public static IPlayer release() {
    final IPlayer player = get();
    if (player != null) {
      release(player);
    }
    return player;
  }

  public static void release(@NonNull final IPlayer player) {
    // Taken out before release so that get and the no-argument forms no longer reach it.
    PLAYER_LIST.remove(player);
    player.release();
  }


  /**
   * 播放当前窗口优先级最高的播放器
   */
  public static IPlayer start() {
    final IPlayer player = get();
    if (player != null) {
      start(player);
    }
    return player;
  }

  /**
   * 暂停已存在的播放器, 播放当前播放器, 并且放到窗口优先级最高的位置
   *
   * @param player 要开启的播放器
   */
  public static void start(@NonNull final IPlayer player) {
    // Every other listed player is paused first, so this call leaves only the given one started.
    for (final IPlayer playerTemp : PLAYER_LIST) {
      if (playerTemp != player) {
        playerTemp.pause();
      }
    }
    player.start();
    put(player);
  }

  /**
   * 停止当前窗口优先级最高的播放器
   */
  public static IPlayer stop() {
    final IPlayer player = get();
    if (player != null) {
      stop(player);
    }
    return player;
  }

  public static void stop(@NonNull final IPlayer player) {
    player.stop();
    put(player);
  }

}
