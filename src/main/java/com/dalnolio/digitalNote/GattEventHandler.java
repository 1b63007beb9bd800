package com.dalnolio.digitalNote;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 藍牙GATT事件的處理基底類別，由子類別覆寫各事件的處理方式
 */
public class GattEventHandler {
    /**
     * 處理讀取到的特徵值
     *
     * @param characteristic 藍牙特徵值
     */
    public void handleRead(final BluetoothGattCharacteristic characteristic) {
        // The base versions throw, so a subclass must override every handler its service can
        // invoke; ControllerGattHandler overrides all four.
        throw null;
    }

    /**
     * 處理通知的特徵值
     *
     * @param characteristic 藍牙特徵值
     */
    public void handleNotify(final BluetoothGattCharacteristic characteristic) {
        throw null;
    }

    /**
     * 處理可用資料的特徵值
     *
     * @param characteristic 藍牙特徵值
     */
    public void handleDataAvailable(final BluetoothGattCharacteristic characteristic) {
        throw null;
    }

    /**
     * 當藍牙事件發生時
     *
     * @param action 藍牙事件
     */
    public void handleAction(final String action) {
        throw null;
    }
}
