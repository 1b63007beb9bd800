package app.ble.data;

/**
 * One real-time point of the pen: raw x, y and pressure as the 0x11 frame carries them.
 */
public class PenPoint {
    public final int x;
    public final int y;
    public final int pressure;

    public PenPoint(int x, int y, int pressure) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
    }
}
