/*
 * Drives a BLE note device through a queue of named actions: runSchedule writes the command for
 * the action at the head of scheduleQueue through bleService, and handleResponse parses each
 * incoming packet by its first byte, usually followed by a byte giving the payload length (0x36
 * 0x08 is followed by eight bytes). The head stays queued while its reply is awaited, and most
 * reply branches then call removeSchedule and runSchedule to move on. The state string records
 * which request a 0x23 acknowledgement answers, so each sender sets it and the reply branch
 * matches it by exact text. A file upload is bracketed by 0x37 start and end packets and checked
 * by a 0x38 CRC packet before PixelDecoder turns it into point channels, while 0x11 packets carry
 * live points. The run loop is a watchdog that drops a head action still unanswered after one to
 * two seconds.
 */
package com.dalnolio.digitalNote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;

import app.ble.data.DeviceInfo;
import app.ble.data.PenPoint;
import app.ble.protocol.BleCommandBuilder;
import app.ble.protocol.BleUuids;
import app.ble.protocol.PixelDecoder;

import logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.zip.CRC32;

/**
 * Implements Runnable so the worker thread built in the constructor can run the watchdog loop in
 * run() for as long as running is true. buildCommand41 and buildCommand43 are not defined here, so
 * they come from the ProtocolConstants superclass chain.
 */
public class NoteBleManager extends ProtocolConstants implements Runnable {
    public static String sharedText;

    /**
     * Filled lazily from bleService on the first 0xBF version reply, which then stores the version
     * in it.
     */
    DeviceInfo deviceInfo;

    // Schedule action names
    private final String cmdSetRealtime = "SET_REALTIME";
    /**
     * runSchedule compares these texts with equals, and an action that has no branch there writes
     * nothing. Such an action stays at the head until the watchdog drops it, and cmdMcuUpdate is
     * exempt from that, so it would stay.
     */
    private final String cmdSetUpload = "SET_UPLOAD";
    private final String cmdDisableRt = "DISABLE_RT";
    private final String cmdDisableUp = "DISABLE_UP";
    private final String cmdGetDeviceInfo = "GET_DEVICE_INFO";
    private final String cmdMcuUpdate = "MCU_UPDATE";
    private final String cmdSetBleSocMode = "SET_BLE_SoC_MODE";
    private final String cmdSetDeviceName = "SET_DEVICE_NAME";

    private final String cmdSetDate = "SET_DATE";
    private final String cmdGetDate = "GET_DATE";
    private final String cmdGetDeviceName = "GET_DEVICE_NAME";
    private final String cmdQuerySocFw = "QUERY_SOC_FW";
    private final String cmdQueryMcuFw = "QUERY_MCU_FW";
    private final String cmdQueryBothFw = "QUERY_BOTH_FW";
    private final String cmdGetBatteryState = "GET_BATTERY_STATE";

    private final String cmdQueryFileCount = "QUERY_FILE_COUNT";
    private final String cmdAskOldestFile = "ASK_OLDEST_FILE";
    private final String cmdAskNewestFile = "ASK_NEWEST_FILE";
    private final String cmdStopFileTransfer = "STOP_FILE_TRANSFER";
    private final String cmdResetUserInfo = "RESET_USER_INFORMATION";
    private final String cmdResetHardware = "RESET_HARDWARE";
    private final String cmdResetFactory = "RESET_FACTORY";
    private final String cmdFormatMemory = "FORMAT_MEMORY";
    private final String cmdSetFileEncryption = "SET_FILE_ENCRYPTION";
    private final String cmdRemoveFileEncryption = "REMOVE_FILE_ENCRYPTION";
    private final String cmdVerifyFileEncryption = "VERIFY_FILE_ENCRYPTION";
    private final String cmdQueryEncryptionStatus = "QUERY_FILE_ENCRYPTION_STATUS";
    private final String cmdSetUploadModelStatus = "SET_ON_UPLOAD_MODEL_STATUS";
    private final String cmdRemoveUploadModelStatus = "REOMVE_ON_UPLOAD_MODEL_STATUS";
    private final String cmdCrcSuccess = "CRC_SUCCESS";
    private final String cmdCrcFail = "CRC_FAIL";
    private final String cmdNewestFileTotalSize = "GET_NEWEST_FILE_TOTAL_SIZE";
    private final String cmdOldestFileTotalSize = "GET_OLDEST_FILE_TOTAL_SIZE";
    private final String cmdQuerySnNumber = "QUERY_SN_NUMBER";
    private final String cmdSetEnableUsb = "SET_ENABLE_USB";
    private final String cmdQueryUsb = "QUERY_USB";
    private final String cmdInitBleService = "INIT_BLE_SERVICE";
    private final String cmdQueryPageCode = "QUERY_PAGE_CODE";

    /**
     * FIFO of action names, where index 0 is the request in flight. addSchedule, runSchedule,
     * removeSchedule and the watchdog thread all read or change it, so a change to how one of them
     * handles the head affects the others.
     */
    private ArrayList<String> scheduleQueue = new ArrayList<String>();

    byte[] lastCommand = null;
    private final String dummyDataTag = "DUMMY_DATA";
    private final String firmwareDataTag = "FW_DATA";

    /**
     * Holds the 32-bit file length from a 0x36 reply. It is parsed as a long, so a length of
     * 0x80000000 or more stays positive here, while fileSize is its int cast.
     */
    private long fileLength = 0;

    // Handler message IDs
    private final int messageId1000 = 1000;
    /**
     * Each value becomes the what field of a Message for uiHandler. For a 0x23 reply, arg1 is 0 on
     * confirm and 1 on refusal.
     */
    private final int messageId1001 = 1001;
    private final int messageId1002 = 1002;
    private final int messageId1003 = 1003;
    private final int messageId1004 = 1004;
    private final int messageId1005 = 1005;
    private final int messageId1007 = 1007;
    private final int messageId1008 = 1008;
    private final int messageId1009 = 1009;
    private final int messageId1010 = 1010;
    private final int messageId1012 = 1012;
    private final int messageId1013 = 1013;
    private final int messageId1014 = 1014;
    private final int messageId1015 = 1015;
    private final int messageId1016 = 1016;
    private final int messageId1017 = 1017;
    private final int messageId1018 = 1018;
    private final int messageId1019 = 1019;
    private final int messageId1020 = 1020;
    private final int messageId1021 = 1021;
    private final int messageId1022 = 1022;
    private final int messageId1023 = 1023;
    private final int messageId1024 = 1024;
    private final int messageId1025 = 1025;
    private final int messageId1026 = 1026;
    private final int messageId1027 = 1027;
    private final int messageId1028 = 1028;
    private final int messageId1029 = 1029;
    private final int messageId1030 = 1030;
    private final int messageId1031 = 1031;
    private final int messageId1032 = 1032;
    private final int messageId1033 = 1033;
    private final int messageId1034 = 1034;
    private final int messageId1035 = 1035;
    private final int messageId1036 = 1036;
    private final int messageId1037 = 1037;
    private final int messageId1038 = 1038;
    private final int messageId1039 = 1039;
    private final int messageId1040 = 1040;
    private final int messageId1041 = 1041;
    private final int messageId1042 = 1042;
    private final int messageId1043 = 1043;
    private final int messageId1044 = 1044;

    Handler uiHandler = new ControllerMessageHandler(this);
    /**
     * Loop condition of run(). The BLE_MODE_ASK_Ble_SoC_MODE confirm clears it, which ends the
     * watchdog.
     */
    boolean running = false;
    /**
     * Replaced by the list passed to each parseRealTimeData call, so parsed points land in the
     * caller's list.
     */
    ArrayList pendingPoints;

    String deviceName;
    /**
     * Created on a 0x37 start packet only in upload mode, and cancelled on end, on a stop-transfer
     * confirm, by removeUploadModelStatus, and before being replaced.
     */
    Timer uploadTimer;
    /**
     * A new UploadStatusTask is built on every 0x37 start packet.
     */
    UploadStatusTask fileTransfer;
    /**
     * A fresh CRC32 is created on each 0x37 start packet and updated once, over the whole payload,
     * when the 0x38 checksum packet arrives. It is null until the first start packet.
     */
    private CRC32 crc;

    /**
     * Convert byte array to hex string
     */
    final String toHexString(byte[] data) {
        // Each byte becomes two lowercase hex digits, with a leading zero added when needed. For
        // example, {0x0A, (byte)0xFF} gives "0aff". The CRC check compares this text with
        // toPaddedHex output, which is also lowercase.
        String hexString = "";
        for (byte b : data) {
            // The mask stops sign extension. Without it, (byte)0xFF would become -1 and print as
            // "ffffffff".
            int value = b & 0xFF;
            String hex = Integer.toHexString(value);
            if (hex.length() == 1) {
                hexString += "0";
            }
            hexString += hex;
        }
        return hexString;
    }

    /**
     * Packet list handed to bleService.sendPackets on the primary UUIDs once a
     * BLE_MODE_SENDING_DATA request is confirmed.
     */
    private ArrayList pendingData;
    /**
     * Most recent 0x11 packet; parseRealTimePoint reads its points from here.
     */
    private byte[] lastPacket;

    String mode = "NO DEFINE MODE";
    /**
     * Names the request that is waiting for a 0x23 acknowledgement. handleResponse matches it by
     * exact text, so a misspelt value on either side falls into the ignore branch.
     */
    String state = "PENDING";

    private byte[] fileBuffer;
    /**
     * Reset to 0 on each 0x37 start packet and after every CRC check.
     */
    private int chunkIndex = 0;
    private long lastTickTime = 0;
    Thread worker = null;
    private Intent serviceIntent = null;
    private Intent bindIntent = null;
    /**
     * Bytes of the file in transfer. The 0x38 branch computes the CRC over them, decodes them, and
     * then resets the stream for the next file.
     */
    ByteArrayOutputStream receivedData = new ByteArrayOutputStream();
    /**
     * startTime and endTime bracket a transfer between the 0x37 start and end packets, and the
     * rate passed to onUploadStatusResult is computed from them.
     */
    private long startTime = 0;
    private long endTime = 0;
    int fileSize = 0;
    /**
     * uploadMode and uploadActive are always set and cleared together by enableUploadModel,
     * removeUploadModelStatus and the 0x37 end packet. uploadMode alone decides whether a start
     * packet creates a timer.
     */
    boolean uploadMode = false;
    boolean uploadActive = false;

    private Context context;
    DeviceCallback callback;
    /**
     * Every command write goes through this service, so it must be set before any action is
     * dispatched or any reply is handled.
     */
    BluetoothLeService bleService;

    /**
     * BLE service connection handler
     */
    private final ServiceConnection serviceConnection = new ControllerServiceConnection(this);

    GattEventHandler bleListener = new ControllerGattHandler(this);
    /**
     * Returned by isConnected as a boxed value.
     */
    Boolean connected = false;

    /**
     * Chooses message 1017 over 1020 for a 0x28 reply.
     */
    private boolean sendingName = false;
    /**
     * Holds both outgoing and incoming text. setDeviceName sends its content as the new name,
     * while 0x2c and 0x71 replies overwrite it. A text reply handled before SET_DEVICE_NAME runs
     * therefore changes the name that gets sent.
     */
    String receivedText = "";
    /**
     * -1 means unset. The first SET_DATE fills it with the current time in whole seconds
     * (5,000,999 ms gives 5,000), and later SET_DATE actions resend that same value.
     */
    private int unixTime = -1;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private boolean busy = false;
    /**
     * These three key texts are turned into packets by BleCommandBuilder. When the resulting
     * packet list is empty, the caller posts 1037 with arg1 1 and writes nothing.
     */
    private String encryptionKey = "";
    private String removeKey = "";
    private String verifyKey = "";
    public final BroadcastReceiver bleReceiver = new ControllerBroadcastReceiver(this);

    /**
     * Cleared to 0 when a 0xD3 reply reports success.
     */
    int resetCount = 0;

    /**
     * Rebuilt on each 0x2c packet that ends in 0x0a.
     */
    private ArrayList<byte[]> chunks = null;
    private boolean textChunked = false;

    /**
     * Process responses from device
     */
    final void handleResponse(byte[] data) {
        // Each byte is logged on its own line, prefixed with 0x.
        for (byte b : data) {
            Logger.log(this, "get command 0x" + String.format("%02X", b));
        }

        // These three packet types are reported as hex text and then reach the final else branch,
        // so they never advance the queue.
        if (data[0] == 0x2E || data[0] == 0x45 || data[0] == 0x44) {
            callback.getButtonCallback(toHexString(data));
        }

        // Acknowledgement of a state-tracked request, where byte 2 is 0 for confirm. Reading
        // data[2] requires at least three bytes.
        if ((data[0] == 0x23) && (data[1] == 0x01)) {
            Logger.log(this, "Status = " + state);
            Logger.log(this, "Mode = " + mode);

            if (data[2] != 0) { // Not confirm
                // Refused real-time request. requestRealtime appends another SET_REALTIME, but the
                // queue is not empty, so nothing is sent now. The return skips runSchedule, so the
                // old head stays until the watchdog drops it, and the queued copy then runs as a
                // retry.
                if (state.equals("ASK_REAL_TIME")) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        e.printStackTrace();
                    }
                    requestRealtime();
                    return;
                } else if (state.equals("ASK_UPLOAD")) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        e.printStackTrace();
                    }
                    removeSchedule();
                } else if (state.equals("BLE_MODE_SENDING_DATA")) {
                    state = "PENDING";
                    uiHandler.sendEmptyMessage(messageId1027);
                    removeSchedule();
                } else if (state.equals("BLE_MODE_SET_TIME")) {
                    uiHandler.obtainMessage(messageId1025, 1, 0).sendToTarget();
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        e.printStackTrace();
                    }
                } else if (state.equals("ASK_OLDELST") || state.equals("ASK_NEWELST")) {
                    uiHandler.sendEmptyMessage(messageId1022);
                    state = "PENDING";
                    removeSchedule();
                } else if (state.equals("BLE_MODE_RESET_USER_INFORMATION")) {
                    state = "PENDING";
                    uiHandler.obtainMessage(messageId1023, 1, 0).sendToTarget();
                    removeSchedule();
                } else if (state.equals("BLE_MODE_RESET_FACTORY")) {
                    state = "PENDING";
                    uiHandler.obtainMessage(messageId1034, 1, 0).sendToTarget();
                    removeSchedule();
                } else if (state.equals("BLE_MODE_RESET_HARDWARE")) {
                    state = "PENDING";
                    uiHandler.obtainMessage(messageId1035, 1, 0).sendToTarget();
                    removeSchedule();
                } else if (state.equals("BLE_MODE_FORMAT_MEMORY")) {
                    state = "PENDING";
                    uiHandler.obtainMessage(messageId1024, 1, 0).sendToTarget();
                    removeSchedule();
                } else if (state.equals("BLE_MODE_SET_NAME")) {
                    uiHandler.obtainMessage(messageId1026, 1, 0).sendToTarget();
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        e.printStackTrace();
                    }
                } else if (state.equals("BLE_MODE_ASK_Ble_SoC_MODE")) {
                    state = "PENDING";
                    uiHandler.obtainMessage(messageId1013, 1, 0).sendToTarget();
                    removeSchedule();
                } else {
                    return;
                }
            } else { // confirm
                // Confirms set mode, return state to PENDING and then advance the queue.
                if (state.equals("ASK_REAL_TIME")) {
                    mode = "REAL TIME MODE";
                    state = "PENDING";
                    uiHandler.sendEmptyMessage(messageId1033);
                    removeSchedule();
                } else if (state.equals("ASK_UPLOAD")) {
                    mode = "UPLOAD MODE";
                    state = "PENDING";
                    uiHandler.sendEmptyMessage(messageId1032);
                    removeSchedule();
                } else if (state.equals("ASK_STOP_TRANSFER_FILE")) {
                    if (uploadTimer != null) {
                        uploadTimer.cancel();
                        uploadTimer.purge();
                    }
                    mode = "UPLOAD MODE";
                    state = "PENDING";
                    removeSchedule();
                } else if (state.equals("BLE_MODE_SENDING_DATA")) {
                    bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                            BleCommandBuilder.buildEncryptedCommand2());
                    state = "BLE_MODE_TRANSFER_DUMMY_DATA";
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        e.printStackTrace();
                    }
                    bleService.sendPackets(BleUuids.WRITE_UUID_8271, BleUuids.NOTIFY_UUID_8272, pendingData);
                    return;
                } else if (state.equals("BLE_MODE_SET_TIME")) {
                    state = "PENDING";
                    uiHandler.obtainMessage(messageId1025, 0, 0).sendToTarget();
                    removeSchedule();
                } else if (state.equals("BLE_MODE_RESET_USER_INFORMATION")) {
                    state = "PENDING";
                    uiHandler.obtainMessage(messageId1023, 0, 0).sendToTarget();
                    removeSchedule();
                } else if (state.equals("BLE_MODE_RESET_FACTORY")) {
                    state = "PENDING";
                    uiHandler.obtainMessage(messageId1034, 0, 0).sendToTarget();
                    removeSchedule();
                } else if (state.equals("BLE_MODE_RESET_HARDWARE")) {
                    state = "PENDING";
                    uiHandler.obtainMessage(messageId1035, 0, 0).sendToTarget();
                    removeSchedule();
                } else if (state.equals("BLE_MODE_FORMAT_MEMORY")) {
                    state = "PENDING";
                    uiHandler.obtainMessage(messageId1024, 0, 0).sendToTarget();
                    removeSchedule();
                } else if (state.equals("BLE_MODE_SET_NAME")) {
                    state = "PENDING";
                    uiHandler.obtainMessage(messageId1026, 0, 0).sendToTarget();
                    removeSchedule();
                } else if (state.equals("BLE_MODE_ASK_Ble_SoC_MODE")) {
                    state = "PENDING";
                    uiHandler.obtainMessage(messageId1013, 0, 0).sendToTarget();
                    running = false;
                    worker.interrupt();
                    removeSchedule();
                } else if (state.equals("BLE_MODE_ASK_CONNECTION_CONFIRM")) {
                    state = "PENDING";
                    this.bleService.sendInitCommand();
                    new Thread(new ControllerRunnable(this)).start();
                    return;
                } else {
                    return;
                }
            }
            // Shared tail for acknowledgements that removed their head or leave it to be sent
            // again.
            runSchedule();
            return;
        } else if ((data[0] == 0x32) && (data[1] == 0x02)) {
            // get file count (16-bit little-endian)
            int fileCount = (data[2] & 0xFF << 0) + ((data[3] & 0xFF) << 8);
            fileCount &= 0xFFFF;
            Logger.log(this, "fileCount = " + fileCount);
            uiHandler.obtainMessage(messageId1021, fileCount, 0).sendToTarget();
        } else if ((data[0] == (byte) 0xc4) && (data[1] == 0x05)) {
            // no command
            return;
        } else if ((data[0] == (byte) 0xcb) && (data[1] == 0x01)) {
            uiHandler.sendEmptyMessage(messageId1019);
            return;
        } else if ((data[0] == 0x36) && (data[1] == 0x08)) {
            state = "PENDING";
            // the file length and file stamp
            String fileSizeText = readReversedHex(data, 2, 4);
            fileLength = Long.parseLong(fileSizeText, 16);
            String stampText = readReversedHex(data, 6, 4);
            long stamp = Long.parseLong(stampText, 16);

            fileSize = (int) fileLength;

            // The length is sent as a boxed Long in obj, and the stamp as decimal text.
            uiHandler.obtainMessage(messageId1040, fileLength).sendToTarget();
            uiHandler.obtainMessage(messageId1043, "" + stamp).sendToTarget();
            return;
        } else if ((data[0] == (byte) 0xCD) && (data[1] == 0x06)) {
            bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                    BleCommandBuilder.buildCommand51Off());
            return;
        } else if ((data[0] == 0x37) && (data[1] == 0x01)) {
            // Start marker. Any earlier timer is cancelled before a new one is made, so at most
            // one upload timer runs at a time.
            if (data[2] == (byte) 0xbe) {// start
                crc = new CRC32();
                startTime = System.currentTimeMillis();
                fileTransfer = new UploadStatusTask(this);
                if (uploadMode) {
                    if (uploadTimer != null) {
                        uploadTimer.cancel();
                    }
                    uploadTimer = new Timer();
                }
                state = "TRANSFER_FILE";

                chunkIndex = 0;
                lastTickTime = System.currentTimeMillis() - 1;
            } else if (data[2] == (byte) 0xed) {// end
                uploadMode = false;
                uploadActive = false;
                endTime = System.currentTimeMillis();
                receivedData.toByteArray();
                callback.onUploadStatusResult(
                        (fileSize / 1024.0),
                        (float) ((endTime - startTime) / 1000.0),
                        (float) (fileSize / 1024.0) / (float) ((endTime - startTime) / 1000.0));
                if (uploadTimer != null) {
                    uploadTimer.cancel();
                    uploadTimer.purge();
                }

                // The 100 percent notice is sent only for a non-empty file.
                if (fileSize > 0) {
                    callback.onUploadStatusNotify(0, 100, fileSize);
                }

                state = "PENDING";
                Logger.log(this, "END = " + System.currentTimeMillis());
            }
            return;
        } else if ((data[0] == 0x38) && (data[1] == 0x04)) {// crc
            String checksumText = readReversedHex(data, 2, 4);
            byte[] payload = receivedData.toByteArray();

            crc.update(payload);

            if (toPaddedHex((int) crc.getValue(), 4).equals(checksumText)) {
                // passed
                Logger.log(this, "CRC Check OK");
                // The decoded channels are read through static PixelDecoder getters, so they
                // reflect the latest decodeAll call.
                PixelDecoder pixelDecoder = new PixelDecoder(payload);
                pixelDecoder.decodeAll();
                uiHandler.obtainMessage(messageId1010, 1, 0)
                        .sendToTarget();

                callback.uploadModelwithPointArray(PixelDecoder.getFirstChannel(),
                        PixelDecoder.getSecondChannel(), PixelDecoder.getThirdChannel(),
                        PixelDecoder.getDecodedCount());
            } else {
                Logger.log(this, "CRC Check FAIL");
                uiHandler.obtainMessage(messageId1010, 0, 0)
                        .sendToTarget();
            }
            // Runs after both outcomes, so the next file starts from an empty buffer. The branch
            // then falls through to the shared queue advance, which also removes a waiting
            // ASK_OLDEST_FILE or ASK_NEWEST_FILE head.
            receivedData.reset();
            chunkIndex = 0;
            fileBuffer = null;
        } else if ((data[0] == (byte) 0xD3) && (data[1] == 0x01)) {
            // On success the queue advances before message 1008 is posted, and the return skips
            // the shared tail so the head is not removed twice.
            if (data[2] == 0) {// success
                state = "PENDING";
                removeSchedule();
                runSchedule();
                uiHandler.sendEmptyMessage(messageId1008);
                resetCount = 0;
                return;
            } else {// failure
                // On failure the send is cancelled, and this branch still falls through to the
                // shared queue advance.
                this.bleService.cancelSend();
                uiHandler.sendEmptyMessage(messageId1012);
            }
        } else if ((data[0] == (byte) 0x2D) && (data[1] == 0x04)) {
            // 32-bit little-endian value
            int value = (int) Long.parseLong(toHexString(data).substring(10, 12)
                    + toHexString(data).substring(8, 10)
                    + toHexString(data).substring(6, 8)
                    + toHexString(data).substring(4, 6), 16);
            // The four bytes data[2..5] are read little-endian. A value of 0x80000000 or more
            // wraps to a negative int.
            uiHandler.obtainMessage(messageId1014, 0, 0, Integer.valueOf(value)).sendToTarget();
        } else if (data[0] == (byte) 0x2c) {
            // A packet ending in 0x0a has its payload, bytes 2 to the end, copied and the trailing
            // 0x0a dropped before UTF-8 decoding. For example, 2c 04 41 42 43 0a gives "ABC". The
            // list is built fresh each time, so it holds only this packet.
            if (data[data.length - 1] == (byte) 0x0a) {
                // join the buffered chunks
                chunks = new ArrayList<byte[]>();
                chunks.add(copyBytes(data, 2, data.length - 2));
                int totalLength = 0;
                for (byte[] b : chunks) {
                    totalLength = totalLength + b.length;
                }

                byte[] result = new byte[totalLength];

                System.arraycopy(chunks.get(0), 0, result, 0, (chunks.get(0)).length);
                if (chunks.size() > 1) {
                    System.arraycopy(chunks.get(1), 0, result, (chunks.get(0)).length,
                            (chunks.get(1)).length);
                }

                byte[] fixedArray = new byte[totalLength - 1];

                System.arraycopy(result, 0, fixedArray, 0, fixedArray.length);
                try {
                    receivedText = new String(fixedArray, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                // Without the 0x0a terminator, the payload is decoded with the platform default
                // charset and keeps every byte.
                receivedText = new String(copyBytes(data, 2, data.length - 2));
            }

            uiHandler.sendEmptyMessage(messageId1015);

            removeSchedule();
            runSchedule();
            textChunked = false;
            return;
        } else if (data[0] == 0x28) {
            if (sendingName) {
                String text = new String(copyBytes(data, 2, data.length - 2));
                uiHandler.obtainMessage(messageId1017, text)
                        .sendToTarget();
            } else {
                String text = new String(copyBytes(data, 2, data.length - 2));
                uiHandler.obtainMessage(messageId1020, text)
                        .sendToTarget();
            }
        } else if ((data[0] == (byte) 0x2a) && (data[1] == (byte) 0x02)) {
            // Both payload bytes are sent unsigned, from 0 to 255, as arg1 and arg2.
            uiHandler.obtainMessage(messageId1018, data[2] & 0xFF, data[3] & 0xFF)
                    .sendToTarget();
        } else if ((data[0] == (byte) 0xbf) && (data[1] == (byte) 0x08)) {
            // Bytes 2 to the end become uppercase hex, so 01 02 0A gives "01020A". The queue is
            // not advanced here.
            String version = "";
            for (int i = 2; i < data.length; i++) {
                version = version + String.format("%02X", data[i]);
            }
            if (deviceInfo == null)
                deviceInfo = this.bleService.getDeviceInfo();
            deviceInfo.setVersion(version);
            uiHandler.sendEmptyMessage(messageId1005);
            return;
        } else if (data[0] == (byte) 0x61) {
            // 0x61 and 0x65 share one mapping: 1 posts 1036 with arg1 0, 0 posts 1037 with arg1 1,
            // and any other value posts nothing. Both then advance the queue.
            if (data[2] == (byte) 0x01)
                uiHandler.obtainMessage(messageId1036, 0, 0)
                        .sendToTarget();
            else if (data[2] == (byte) 0x00)
                uiHandler.obtainMessage(messageId1037, 1, 0)
                        .sendToTarget();
        } else if (data[0] == (byte) 0x65) {
            if (data[2] == (byte) 0x01)
                uiHandler.obtainMessage(messageId1036, 0, 0)
                        .sendToTarget();
            else if (data[2] == (byte) 0x00)
                uiHandler.obtainMessage(messageId1037, 1, 0)
                        .sendToTarget();
        } else if (data[0] == (byte) 0x63) {
            // Same pattern as above, using messages 1038 and 1039.
            if (data[2] == (byte) 0x01)
                uiHandler.obtainMessage(messageId1038, 0, 0)
                        .sendToTarget();
            else if (data[2] == (byte) 0x00)
                uiHandler.obtainMessage(messageId1039, 1, 0)
                        .sendToTarget();
        } else if (data[0] == (byte) 0x71) {
            // UTF-8 text from byte 2 on overwrites receivedText and is posted as 1041. The queue
            // is not advanced.
            try {
                byte[] strByte = new byte[data.length - 2];
                System.arraycopy(data, 2, strByte, 0, data.length - 2);
                receivedText = new String(strByte, "UTF-8");

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            uiHandler.obtainMessage(messageId1041, receivedText)
                    .sendToTarget();
            return;
        } else if (data[0] == (byte) 0x77) {
            // Maps 1 to arg1 0 and 0 to arg1 1 on the same message 1042, with no queue advance.
            if (data[2] == (byte) 0x01)
                uiHandler.obtainMessage(messageId1042, 0, 0)
                        .sendToTarget();
            else if (data[2] == (byte) 0x00)
                uiHandler.obtainMessage(messageId1042, 1, 0)
                        .sendToTarget();
            return;
        } else if (data[0] == (byte) 0x3A) {
            // The battery byte is read unsigned, from 0 to 255, and the queue is not advanced.
            int battery = data[2] & 0xFF;
            uiHandler.obtainMessage(messageId1044, 1, 0, Integer.valueOf(battery))
                    .sendToTarget();
            return;
        } else {
            return;
        }

        // Reached only by the branches that fall through: 0x32, 0x38, 0xD3 failure, 0x2D, 0x28,
        // 0x2A, 0x61, 0x65 and 0x63.
        removeSchedule();
        runSchedule();
    }

    /**
     * Sets no state, so its reply can only be recognised by its first byte.
     */
    private void queryPageCode() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand58Off());
    }

    /**
     * Reads three unsigned 16-bit values at startIndex, +2 and +4 of lastPacket. The same offsets
     * are read once for the PenPoint and once for the callback, in the same order.
     */
    private void parseRealTimePoint(int startIndex) {
        pendingPoints.add(new PenPoint(new ByteReader(lastPacket).readValue(IntegerCompute.FORMAT_UINT16, startIndex + 0), new ByteReader(lastPacket).readValue(IntegerCompute.FORMAT_UINT16, startIndex + 2), new ByteReader(lastPacket).readValue(IntegerCompute.FORMAT_UINT16, startIndex + 4)));
        callback.getRealTimeXYP(new ByteReader(lastPacket).readValue(IntegerCompute.FORMAT_UINT16, startIndex + 0), new ByteReader(lastPacket).readValue(IntegerCompute.FORMAT_UINT16, startIndex + 2), new ByteReader(lastPacket).readValue(IntegerCompute.FORMAT_UINT16, startIndex + 4));
    }

    /**
     * Writes each key packet with a 10 ms gap between them. If there are no packets it posts 1037
     * and writes nothing, so the head waits for the watchdog.
     */
    private void removeFileEncryption() {
        ArrayList<byte[]> removeCommand = BleCommandBuilder.buildTextPackets96Zero(removeKey);
        if (removeCommand.size() != 0) {
            for (byte[] set : removeCommand) {
                bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null, set);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            uiHandler.obtainMessage(messageId1037, 1, 0).sendToTarget();
        }
    }

    /**
     * Changes only local flags and the timer and writes nothing, so no reply advances the queue.
     * The watchdog drops this head one to two seconds later.
     */
    private void removeUploadModelStatus() {
        uploadMode = false;
        uploadActive = false;
        if (uploadTimer != null) {
            uploadTimer.cancel();
            uploadTimer.purge();
        }
    }

    /**
     * Removes only the head. An empty queue is a no-op, and any exception from the removal is
     * printed instead of thrown.
     */
    final void removeSchedule() {
        Logger.log(this, "removeSchedule");
        if (scheduleQueue.size() > 0) {
            try {
                Logger.log(this, "removeSchedule = " + scheduleQueue.get(0));
                scheduleQueue.remove(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The state is set before the write so the 0x23 reply is matched to the factory reset.
     * resetHardware below follows the same order.
     */
    private void resetFactory() {
        state = "BLE_MODE_RESET_FACTORY";
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand37On());
    }

    private void resetHardware() {
        state = "BLE_MODE_RESET_HARDWARE";
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand37Off());
    }

    /**
     * Dispatch starts only when the queue goes from empty to one entry, otherwise the new action
     * waits for the reply path. For example, on an empty queue adding A sends A, and then adding B
     * only queues it.
     */
    private void addSchedule(String schedule) {
        Logger.log(this, "Add Schedule " + schedule);
        Logger.log(this, "schedule.size() = " + scheduleQueue.size());
        scheduleQueue.add(schedule);
        if (scheduleQueue.size() == 1) {
            runSchedule();
        }
    }

    /**
     * Dispatches the head without removing it. On an empty queue get(0) throws and the catch
     * swallows it, so the call does nothing, and any exception from a sender is swallowed the same
     * way.
     */
    final void runSchedule() {
        Logger.log(this, "_runSchedule.size() = " + scheduleQueue.size());
        try {
            String action = scheduleQueue.get(0);
            Logger.log("AA", "" + System.currentTimeMillis() + " , action = " + action);

            if (action.equals(cmdSetRealtime)) {
                startRealtime();
            } else if (action.equals(cmdSetUpload)) {
                startUpload();
            } else if (action.equals(cmdResetFactory)) {
                resetFactory();
            } else if (action.equals(cmdResetHardware)) {
                resetHardware();
            } else if (action.equals(cmdSetDate)) {
                // Only the first SET_DATE reads the clock. Later ones reuse the stored seconds.
                if (unixTime == -1) {
                    unixTime = (int) (System.currentTimeMillis() / 1000);
                }
                sendSetDate(unixTime);
            } else if (action.equals(cmdGetDate)) {
                sendGetDate();
            } else if (action.equals(cmdQuerySocFw)) {
                querySocFirmware();
            } else if (action.equals(cmdQueryMcuFw)) {
                queryMcuFirmware();
            } else if (action.equals(cmdGetBatteryState)) {
                sendBatteryQuery();
            } else if (action.equals(cmdSetDeviceName)) {
                setDeviceName();
            } else if (action.equals(cmdGetDeviceName)) {
                sendGetDeviceName();
            } else if (action.equals(cmdQueryFileCount)) {
                queryFileCount();
            } else if (action.equals(cmdAskOldestFile)) {
                requestOldestFile();
            } else if (action.equals(cmdAskNewestFile)) {
                requestNewestFile();
            } else if (action.equals(cmdSetFileEncryption)) {
                setFileEncryption();
            } else if (action.equals(cmdRemoveFileEncryption)) {
                removeFileEncryption();
            } else if (action.equals(cmdVerifyFileEncryption)) {
                verifyFileEncryption();
            } else if (action.equals(cmdQueryEncryptionStatus)) {
                queryEncryptionStatus();
            } else if (action.equals(cmdSetUploadModelStatus)) {
                enableUploadModel();
            } else if (action.equals(cmdRemoveUploadModelStatus)) {
                removeUploadModelStatus();
            } else if (action.equals(cmdCrcSuccess)) {
                sendCrcSuccess();
            } else if (action.equals(cmdCrcFail)) {
                sendCrcFail();
            } else if (action.equals(cmdNewestFileTotalSize)) {
                sendNewestTotalSize();
            } else if (action.equals(cmdOldestFileTotalSize)) {
                sendOldestTotalSize();
            } else if (action.equals(cmdQuerySnNumber)) {
                querySnNumber();
            } else if (action.equals(cmdSetEnableUsb)) {
                enableUsb();
            } else if (action.equals(cmdQueryUsb)) {
                queryUsb();
            } else if (action.equals(cmdInitBleService)) {
                sendInitBle();
            } else if (action.equals(cmdQueryPageCode)) {
                queryPageCode();
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Constructor initializing the point list and the worker thread
     */
    public NoteBleManager() {
        // The worker thread is created here but not started.
        pendingPoints = new ArrayList();
        worker = new Thread(this);
    }

    /**
     * Copies length bytes starting at start. For example, {a,b,c,d} with start 2 and length 2
     * gives {c,d}. It throws if start+length exceeds src.length or if length is negative.
     */
    public static byte[] copyBytes(byte[] src, int start, int length) {
        byte[] dest = new byte[length];
        for (int i = start; i < start + length; i++)
            dest[i - start] = src[i];
        return dest;
    }

    /**
     * Send date/time to device
     */
    private void sendSetDate(int time) {
        // The time in seconds is encoded by BleCommandBuilder.buildColorCommand.
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildColorCommand(time));
    }

    private void sendGetDate() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand38Off());
    }

    /**
     * Query battery state
     */
    private void sendBatteryQuery() {
        // buildCommand41 is inherited, unlike the BleCommandBuilder calls around it.
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                buildCommand41());
    }

    /**
     * Set device name
     */
    private void setDeviceName() {
        // The state is set first so a 0x23 reply maps to the name request. An empty packet list
        // posts 1026 with arg1 1 and writes nothing.
        state = "BLE_MODE_SET_NAME";
        ArrayList<byte[]> sendArray = BleCommandBuilder.buildShortTextPacket(receivedText);
        if (sendArray.size() != 0) {
            for (byte[] set : sendArray) {
                bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null, set);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            uiHandler.obtainMessage(messageId1026, 1, 0).sendToTarget();
        }
    }

    /**
     * Query SOC firmware version
     */
    private void querySocFirmware() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand39Off());
    }

    private void queryFileCount() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand49());
    }

    /**
     * Query file encryption status
     */
    private void queryEncryptionStatus() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand98());
    }

    /**
     * Query MCU firmware version
     */
    private void queryMcuFirmware() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand39On());
    }

    private void sendGetDeviceName() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                buildCommand43());
    }

    // Reads four bytes ending at (start + offset) and returns them in reversed order as hex
    private String readReversedHex(byte[] data, int start, int offset) {
        // With offset 4, the slices cover bytes start..start+3 in reverse order. For start 2 they
        // are taken from hex positions 10-12, 8-10, 6-8 and 4-6. The packet must therefore hold at
        // least start+4 bytes.
        String hex = "";
        hex = hex + "" + toHexString(data).substring(2 * start + 2 * offset - 2, 2 * start + 2 * offset);
        hex = hex + "" + toHexString(data).substring(2 * start + 2 * offset - 4, 2 * start + 2 * offset - 2);
        hex = hex + "" + toHexString(data).substring(2 * start + 2 * offset - 6, 2 * start + 2 * offset - 4);
        hex = hex + "" + toHexString(data).substring(2 * start + 2 * offset - 8, 2 * start + 2 * offset - 6);
        hex = hex + "";
        return hex;
    }

    private void querySnNumber() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand112Off());
    }

    private void sendInitBle() {
        // Passes null as the payload, so what is sent depends on writeCommand.
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null, null);
    }

    /**
     * Left-pads with zeros to numBytes*2 digits. For example, 0xABCDEF with 4 bytes gives
     * "00abcdef". Longer output is never cut, and a negative int already has eight digits.
     */
    private static String toPaddedHex(int value, int numBytes) {
        String crcHex = Integer.toHexString(value);
        int targetLen = numBytes * 2;
        int padLen = targetLen - crcHex.length();

        if (padLen > 0) {
            String zeros = "";
            for (int i = 0; i < padLen; i++) {
                zeros += "0";
            }
            crcHex = zeros + crcHex;
        }

        return crcHex;
    }

    /**
     * Writes the result and advances at once without waiting for a reply, and sendCrcSuccess below
     * does the same.
     */
    private void sendCrcFail() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildSetModeOnCommand());
        removeSchedule();
        runSchedule();
    }

    private void sendCrcSuccess() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildSetModeOffCommand());
        removeSchedule();
        runSchedule();
    }

    /**
     * Public entry point, also used by handleResponse to queue a retry when a real-time request is
     * refused.
     */
    public void requestRealtime() {
        addSchedule(cmdSetRealtime);
    }

    private void queryUsb() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand118Off());
    }

    /**
     * The state is assigned after all three writes and the 200 ms wait. The watchdog exempts this
     * head, so it stays until a refusal acknowledgement or a branch that reaches the shared queue
     * advance, such as the 0x38 CRC packet, removes it.
     */
    private void requestOldestFile() {
        busy = false;
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand52Off());
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand51Off());
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand52Off());

        state = "ASK_OLDELST";
    }

    /**
     * Same sequence as requestOldestFile but with command52On, and it ends in state ASK_NEWELST
     * under the same watchdog exemption.
     */
    private void requestNewestFile() {
        busy = false;
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand52On());

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand51Off());
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand52On());

        state = "ASK_NEWELST";
    }

    /**
     * Writes nothing, so this head is left for the watchdog to drop.
     */
    private void enableUploadModel() {
        uploadMode = true;
        uploadActive = true;
    }

    /**
     * Writes the request and advances without waiting, and sendOldestTotalSize below does the
     * same.
     */
    private void sendNewestTotalSize() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand52On());
        removeSchedule();
        runSchedule();
    }

    private void sendOldestTotalSize() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand52Off());
        removeSchedule();
        runSchedule();
    }

    private void enableUsb() {
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildCommand118On());
    }

    private void setFileEncryption() {
        ArrayList<byte[]> sendArray = BleCommandBuilder.buildTextPackets96One(encryptionKey);
        if (sendArray.size() != 0) {
            for (byte[] set : sendArray) {
                bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null, set);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            uiHandler.obtainMessage(messageId1037, 1, 0).sendToTarget();
        }
    }

    /**
     * Runs on whichever thread called runSchedule, such as a reply handler, addSchedule or the
     * watchdog, so the 300 ms sleep blocks that thread.
     */
    private void startRealtime() {
        bleService.enableRealTimeNotifications();

        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The state is set before the write so the 0x23 reply is matched to this request. The 300
        // ms wait follows enableRealTimeNotifications.
        state = "ASK_REAL_TIME";
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildPowerOnCommand());
    }

    /**
     * Mirrors startRealtime using service notifications and the power-off command, with ASK_UPLOAD
     * set before the write.
     */
    private void startUpload() {
        bleService.enableServiceNotifications();

        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        state = "ASK_UPLOAD";
        bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null,
                BleCommandBuilder.buildPowerOffCommand());
    }

    /**
     * Sends the verify key packets 10 ms apart, or posts 1037 with arg1 1 when there are none.
     */
    private void verifyFileEncryption() {
        ArrayList<byte[]> verifyCommand = BleCommandBuilder.buildTextPackets100(verifyKey);
        if (verifyCommand.size() != 0) {
            for (byte[] set : verifyCommand) {
                bleService.writeCommand(BleUuids.WRITE_UUID_8271_ALT, BleUuids.NOTIFY_UUID_8272_ALT, null, set);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            uiHandler.obtainMessage(messageId1037, 1, 0).sendToTarget();
        }
    }

    public void disconnectBle() {
        bleService.disconnect();
    }

    public Boolean isConnected() {
        return connected;
    }

    /**
     * Static, so it is shared by all instances. It counts points rather than packets, adding 1, 2
     * or 3 per packet.
     */
    private static int realtimePacketCount = 0;

    /**
     * data[1] is the payload length, 6, 12 or 18 bytes, for one, two or three 6-byte points at
     * offsets 2, 8 and 14. Any other length or first byte adds nothing.
     */
    public void parseRealTimeData(byte[] data, ArrayList pendingPoints) {
        lastPacket = data;
        this.pendingPoints = pendingPoints;
        if (data[0] == 0x11) {
            if (0x06 == data[1]) {
                // one x y p
                realtimePacketCount++;
                parseRealTimePoint(2);
            } else if (0x0c == data[1]) {
                // two x y p
                realtimePacketCount += 2;
                parseRealTimePoint(2);
                parseRealTimePoint(8);
            } else if (0x12 == data[1]) {
                // three x y p
                realtimePacketCount += 3;
                parseRealTimePoint(2);
                parseRealTimePoint(8);
                parseRealTimePoint(14);
            }
        }
    }

    /**
     * The service is both started and bound. A started service keeps running after unbinding until
     * stopService is called.
     */
    public void connect(Context context, DeviceCallback callback, String deviceName) {
        this.deviceName = deviceName;
        this.context = context;
        this.callback = callback;

        /* let's create the connection */
        serviceIntent = new Intent(context, BluetoothLeService.class);
        context.startService(serviceIntent);
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Only the same Context instance passed to connect can disconnect. It is compared by identity,
     * and a null on either side returns early.
     */
    public void disconnect(Context context) {
        if (context == null || this.context == null)
            return;
        if (context != this.context)
            return;

        if (serviceIntent != null) {
            this.context.stopService(serviceIntent);
        }

        if (serviceConnection != null) {
            this.context.unbindService(serviceConnection);
        }

        // Clearing the queue means a later addSchedule dispatches at once.
        scheduleQueue.clear();
    }

    @Override
    public void run() {
        String previousHead = null;
        // This is a watchdog. previousHead holds the head seen on the previous pass, and it starts as null,
        // so nothing is dropped on the first pass.
        while (running) {

            Logger.log(this, "Thread = " + previousHead);
            try {
                // An interrupt ends the sleep early and the pass continues, which is how a SoC
                // mode confirm stops the loop quickly.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // an action still at the head after a second is dropped, except these long-running ones
            if (scheduleQueue.size() > 0) {
                // The head must match the head recorded on the previous pass, so an action is
                // dropped one to two seconds after reaching the head. A new action with the same
                // name as the last head can be dropped on its first check.
                if (scheduleQueue.get(0).equals(previousHead)) {

                    if (scheduleQueue.get(0).equals(cmdMcuUpdate)) {
                        // skip
                    } else if (scheduleQueue.get(0).equals(cmdAskOldestFile)) {
                        // skip
                    } else if (scheduleQueue.get(0).equals(cmdAskNewestFile)) {
                        // skip
                    } else {
                        removeSchedule();
                        runSchedule();
                    }

                }
            }
            // On an empty queue previousHead keeps its old value, so a later action with that name
            // can be dropped on its first check.
            if (scheduleQueue.size() > 0)
                previousHead = scheduleQueue.get(0);
        }
    }

}
