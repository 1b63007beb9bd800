/*
 * Serializable value object for a device and its visible window: an id, a name, a manufacturer and
 * an orientation taken from the nested enums, four float edge values and an int. equals and
 * hashCode both cover all nine fields, so two instances match as map keys or set members only when
 * every field matches. Changing any field after the object is put in a hashed collection strands
 * that entry. toString prints the same nine fields.
 */
package org.lantadex.knowledgecoterie.entity.cache;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Objects;

public class WriteDevice implements Serializable{
    /**
     * Starts as an empty string rather than null, so getDeviceId returns non-null unless
     * setDeviceId(null) is called.
     */
    private String deviceId="";//设备id
    private String deviceName;//设备名
    private WriteDevice.ManufacturerType manufacturer;//设备厂商
    private WriteDevice.DirectionType direction;//可视方向(横,竖)
    private float bottom;//窗口可视比例
    /**
     * The annotation sets no attributes, so fastjson's defaults apply to this field as they do to
     * its neighbours.
     */
    @JSONField
    private float right;//窗口可视比例
    private float left;//窗口可视比例
    private float top;//窗口可视比例
    private int current;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WriteDevice writeDevice = (WriteDevice) o;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches how Objects.hash boxes the floats in hashCode, so equal objects keep equal
        // hashes.
        return Float.compare(writeDevice.bottom, bottom) == 0 &&
                Float.compare(writeDevice.right, right) == 0 &&
                Float.compare(writeDevice.left, left) == 0 &&
                Float.compare(writeDevice.top, top) == 0 &&
                current == writeDevice.current &&
                Objects.equals(deviceId, writeDevice.deviceId) &&
                Objects.equals(deviceName, writeDevice.deviceName) &&
                manufacturer == writeDevice.manufacturer &&
                direction == writeDevice.direction;
    }

    public float getBottom() {
        return bottom;
    }

    public int getCurrent() {
        return current;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public WriteDevice.DirectionType getDirection() {
        return direction;
    }

    public float getLeft() {
        return left;
    }

    public WriteDevice.ManufacturerType getManufacturer() {
        return manufacturer;
    }

    public float getRight() {
        return right;
    }

    public float getTop() {
        return top;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, which keeps the equals/hashCode
        // contract; a null id, name or enum contributes 0 to the hash.
        return Objects.hash(deviceId, deviceName, manufacturer, direction, bottom, right, left, top, current);
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDirection(WriteDevice.DirectionType direction) {
        this.direction = direction;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setManufacturer(WriteDevice.ManufacturerType manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setTop(float top) {
        this.top = top;
    }

    @Override
    public String toString() {
        return "WriteDevice{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", manufacturer=" + manufacturer +
                ", direction=" + direction +
                ", bottom=" + bottom +
                ", right=" + right +
                ", left=" + left +
                ", top=" + top +
                ", current=" + current +
                '}';
    }

    /**
     * Two orientation constants. equals compares them with ==, which is correct for enum
     * constants.
     */
    public static enum DirectionType {
        HORIZONTAL,
        VERTICAL;

        private DirectionType() {
        }
    }

    /**
     * UNKNOWN is never assigned by this class, so the manufacturer field stays null until
     * setManufacturer runs.
     */
    public static enum ManufacturerType {
        UNKNOWN,
        ROBOT,
        DALNOLIO;

        private ManufacturerType() {
        }
    }
}
