/*
 * Posts the empty message 1028 to the controller's uiHandler each time it runs.
 */
package com.dalnolio.digitalNote;

/**
 * 執行時送出訊息給NoteBleManager的訊息處理器
 */
class ControllerRunnable implements Runnable {
    final NoteBleManager controller;

    ControllerRunnable(NoteBleManager controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.uiHandler.sendEmptyMessage(1028);
    }
}
