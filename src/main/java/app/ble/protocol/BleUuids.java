/*
 * UUID constants for three groups of GATT characteristics that share one base UUID and differ in a
 * single 16-bit field, each with write or notify characteristics. The ALT group repeats the 8271,
 * 8273 and 8272 values exactly.
 */
package app.ble.protocol;

import java.util.UUID;

public class BleUuids {
    public static final UUID WRITE_UUID_8261 = UUID.fromString("1b7e8261-2877-41c3-b46e-cf057c562023");
    public static final UUID NOTIFY_UUID_8262 = UUID.fromString("1b7e8262-2877-41c3-b46e-cf057c562023");
    /**
     * 0x2902 is the standard Client Characteristic Configuration Descriptor, written to enable
     * notifications; all four CCCD constants hold this same value.
     */
    public static final UUID CCCD_UUID_1 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final UUID WRITE_UUID_8271 = UUID.fromString("1b7e8271-2877-41c3-b46e-cf057c562023");
    public static final UUID NOTIFY_UUID_8273 = UUID.fromString("1b7e8273-2877-41c3-b46e-cf057c562023");
    public static final UUID CCCD_UUID_2 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID_8272 = UUID.fromString("1b7e8272-2877-41c3-b46e-cf057c562023");

    public static final UUID WRITE_UUID_8281 = UUID.fromString("1b7e8281-2877-41c3-b46e-cf057c562023");
    public static final UUID NOTIFY_UUID_8283 = UUID.fromString("1b7e8283-2877-41c3-b46e-cf057c562023");
    public static final UUID CCCD_UUID_3 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID_8282 = UUID.fromString("1b7e8282-2877-41c3-b46e-cf057c562023");

    public static final UUID WRITE_UUID_8271_ALT = UUID.fromString("1b7e8271-2877-41c3-b46e-cf057c562023");
    public static final UUID NOTIFY_UUID_8273_ALT = UUID.fromString("1b7e8273-2877-41c3-b46e-cf057c562023");
    public static final UUID CCCD_UUID_4 = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID_8272_ALT = UUID.fromString("1b7e8272-2877-41c3-b46e-cf057c562023");
}
