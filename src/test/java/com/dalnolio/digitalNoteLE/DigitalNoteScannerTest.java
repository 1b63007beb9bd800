package com.dalnolio.digitalNoteLE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Pen search: a discovery scans the adapter for the set period, then stops and says so. */
@RunWith(AppTestRunner.class)
public class DigitalNoteScannerTest {
    @Test
    public void discoveryReportsScanStatusAndStopsAfterThePeriod() throws Exception {
        List<Boolean> status = new ArrayList<>();
        DigitalNoteScanner scanner = new DigitalNoteScanner(RuntimeEnvironment.getApplication(),
                new DigitalNoteScannerCallBack() {
                    @Override
                    public void onBLeScanStatusChanged(boolean isScanning) {
                        status.add(isScanning);
                    }
                });
        BluetoothAdapter adapter = scanner.getBluetoothAdapter();
        shadowOf(adapter).setEnabled(true);
        scanner.setScanPeriod(1000);

        assertTrue(scanner.discoverDevice());
        assertTrue(scanner.isScanning());
        Thread.sleep(300);
        assertSame(scanner, shadowOf(adapter).getSingleLeScanCallback());

        for (int i = 0; i < 50 && status.size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(true, false), status);
        assertFalse(scanner.isScanning());
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void twoPensFoundTogetherAreBothReported() {
        List<String> found = new ArrayList<>();
        DigitalNoteScanner scanner = reportingInto(found);
        BluetoothDevice first = scanner.getBluetoothAdapter().getRemoteDevice("00:11:22:33:AA:11");
        BluetoothDevice second = scanner.getBluetoothAdapter().getRemoteDevice("00:11:22:33:AA:12");
        shadowOf(first).setName("DN-Pen");
        shadowOf(second).setName("DN-Pen");

        scanner.onLeScan(first, -40, new byte[62]);
        scanner.onLeScan(second, -50, new byte[62]);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(first.getAddress(), second.getAddress()), found);
    }

    @Test
    public void aShortAdvertisementIsPassedOver() {
        List<String> found = new ArrayList<>();
        DigitalNoteScanner scanner = reportingInto(found);
        BluetoothDevice other = scanner.getBluetoothAdapter().getRemoteDevice("00:11:22:33:AA:13");
        shadowOf(other).setName("Band");

        scanner.onLeScan(other, -60, new byte[20]);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(found.isEmpty());
    }

    /** A scanner whose callback adds the address of each device it reports to found. */
    private static DigitalNoteScanner reportingInto(List<String> found) {
        return new DigitalNoteScanner(RuntimeEnvironment.getApplication(), new DigitalNoteScannerCallBack() {
            @Override
            public void onBLeDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
                found.add(device.getAddress());
            }
        });
    }
}
