/*
 * Walks the editor's pen menu to the bind page and picks the DALNOLIO family, idling after each
 * tap so the next menu or page is in place. The first test has the Pen advertise and accept the
 * GATT connection, then checks the connected device, the stored family and the calibration prompt.
 * The second test starts with Bluetooth off and checks that confirming the dialog turns the
 * adapter on and scanning begins.
 */
package com.lantadex.knowledgecoterie.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTConfig;
import com.lantadex.knowledgecoterie.writing.data.FamilyType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.Screens;

/** Binding a pen: the bind page scans for the chosen family, lists the pen found, connects it on a tap, keeps the family and asks for calibration. */
@RunWith(AppTestRunner.class)
public class DeviceBindFragmentTest {
    @Test
    public void findsConnectsAndKeepsThePen() {
        Pen pen = new Pen("00:11:22:33:AA:01");
        StylusActivity stylus = Pen.openEditor();
        stylus.findViewById(R.id.nameText).performClick();
        Screens.idle();
        Screens.menu(stylus.getString(R.string.bind_device));
        Screens.idle();
        stylus.findViewById(R.id.deviceTypeView).performClick();
        Screens.idle();
        Screens.menu(stylus.getString(R.string.dalnolio));
        Screens.idle();
        // The advertisement reaches the LE scan callbacks the bind page registered, so the pen
        // must be listed before it is tapped.
        pen.advertise();

        assertTrue(pen.tapInList(stylus));
        // The tap makes the app open the GATT connection that acceptConnection answers, so this
        // order cannot be swapped.
        pen.acceptConnection();

        assertTrue(stylus.stylusDevice.isConnected());
        assertEquals(pen.mac, stylus.stylusDevice.getDeviceInfo().getDeviceId());
        assertEquals(FamilyType.DALNOLIO.getValue(), QQTConfig.queryDeviceFamily());
        assertTrue(stylus.findViewById(R.id.calibrationTip).isShown());
    }

    @Test
    public void bluetoothOffIsTurnedOnBeforeScanning() {
        Pen pen = new Pen("00:11:22:33:AA:04");
        StylusActivity stylus = Pen.openEditor();
        // Bluetooth is switched off before the bind page opens, so opening it asks to enable the
        // adapter instead of scanning.
        org.robolectric.Shadows.shadowOf(pen.adapter).setEnabled(false);
        stylus.findViewById(R.id.nameText).performClick();
        Screens.idle();
        Screens.menu(stylus.getString(R.string.bind_device));
        Screens.idle();

        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Confirming the dialog must turn the adapter on, and the tip text then reads as
        // searching.
        ask.findViewById(R.id.sureButton).performClick();
        Screens.idle();
        assertTrue(pen.adapter.isEnabled());
        assertEquals(stylus.getString(R.string.searching_writing_device), ((android.widget.TextView) stylus.findViewById(R.id.tipText)).getText().toString());
    }
}
