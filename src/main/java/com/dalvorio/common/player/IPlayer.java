/*
 * Lifecycle commands each player answers to, driven by PlayerManager.
 */
package com.dalvorio.common.player;

public interface IPlayer {

  void start();

  void pause();

  void stop();

  void release();

}
