package app.ble.data;

/**
 * What the pen reports about itself. The service holds one; NoteBleManager sets the version from
 * the 0xBF reply.
 */
public class DeviceInfo {
    private String version;

    public void setVersion(String version) {
        this.version = version;
    }
}
