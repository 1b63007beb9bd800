/*
 * Stores a pen as already bound, current and calibrated, then opens the editor with no bind steps.
 * Once the pen advertises and accepts, the editor must be connected to it. Four realtime points
 * are then sent, and the first stroke of the first page is read back from the fragment.
 */
package com.lantadex.knowledgecoterie.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lantadex.knowledgecoterie.R;
import com.lantadex.knowledgecoterie.entity.sys.QQTConfig;
import com.lantadex.knowledgecoterie.entity.sys.QQTWriteDeviceInfo;
import com.lantadex.knowledgecoterie.writing.data.FamilyType;
import com.lantadex.knowledgecoterie.writing.data.StrokeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;

/** Live writing: the editor reconnects the bound, calibrated pen when it shows up, and the pen's points become a stroke on the page shown. */
@RunWith(AppTestRunner.class)
public class HandWritePageTest {
    @Test
    public void penPointsBecomeAStroke() {
        Pen pen = new Pen("00:11:22:33:AA:03");
        // The record matches what calibration keeps: corners 900, 700, 100 and 100 as left, top,
        // right and bottom, plus the horizontal flag. It is marked current for DALNOLIO in the
        // device table, and the same family is set in the config.
        QQTWriteDeviceInfo bound = new QQTWriteDeviceInfo();
        bound.setDeviceId(pen.mac);
        bound.setDeviceName("DN-Pen");
        bound.setFamily(FamilyType.DALNOLIO.getValue());
        bound.setCurrent(1);
        bound.setHorizontal(1);
        bound.setPointLeft(900);
        bound.setPointTop(700);
        bound.setPointRight(100);
        bound.setPointBottom(100);
        QQTWriteDeviceInfo.replace(bound);
        QQTWriteDeviceInfo.setToCurrent(pen.mac, FamilyType.DALNOLIO.getValue());
        QQTConfig.updateDeviceFamily(FamilyType.DALNOLIO.getValue());

        StylusActivity stylus = Pen.openEditor();
        pen.advertise();
        pen.acceptConnection();
        assertTrue(stylus.stylusDevice.isConnected());
        // The join button shows the Bluetooth icon text once the pen is connected.
        assertEquals(stylus.getString(R.string.icon_bluetooth), ((android.widget.TextView) stylus.findViewById(R.id.joinButton)).getText().toString());

        // Three pressed points, then a zero-pressure point that lifts the pen and ends the stroke;
        // at least the three pressed points must reach it.
        pen.write(400, 500, 300);
        pen.write(420, 520, 300);
        pen.write(440, 540, 300);
        pen.write(460, 560, 0);

        HandWriteFragment fragment = (HandWriteFragment) stylus.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // isModified shows the stroke reached the page's data and not only the screen.
        assertTrue(fragment.isModified);
        StrokeData stroke = fragment.writePageAdapter.get(0).pageData.strokeList.get(0);
        assertTrue(stroke.points.size() >= 3);
    }
}
