/*
 * A TimerTask that reports upload progress once per tick through the controller's callback.
 * Progress is estimated from the tick count, the declared total size and the amount of hex text
 * collected since the previous tick. After each report it empties both its own text and the shared
 * text, so the next tick counts only newly received chunks.
 */
package com.dalnolio.digitalNote;

import java.util.TimerTask;

public class UploadStatusTask extends TimerTask {
    final NoteBleManager controller;
    private int tickCount = 0;
    private float totalSize;
    private float sentCount = 0;
    private float percent = 0f;
    private String text;

    public UploadStatusTask(NoteBleManager controller) {
        super();

        this.controller = controller;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTotalSize(int size) {
        this.totalSize = size;
    }

    @Override
    public void run() {
        // setText must have been called with non-null text before the first run, or length()
        // throws.
        sentCount = text.length() / 2;     //2 hex characters = 1 Byte

        if (totalSize > 0 && sentCount > 0) {
            // With totalSize 3000, sentCount 10 and tickCount 2, the divisor is 3000 / 3 / 10 =
            // 100, so percent = 200 / 100 = 2. If nothing arrived since the last tick, percent
            // keeps its previous value.
            percent = (float) (tickCount * 100.0) / (float) (totalSize / 3.0 / sentCount);
        }
        if (totalSize > 0) {
            // The estimate is capped at 90 percent.
            if (percent > 90) {
                percent = 90f;
            }
            controller.callback.onUploadStatusNotify(sentCount, (int) percent, totalSize);
        } else {
            controller.callback.onUploadStatusNotify(sentCount, -1, -1);
        }
        tickCount += 1;
        // Both the task's copy and the shared static are cleared, so the receivers start the next
        // batch from empty text.
        text = "";
        NoteBleManager.sharedText = "";
    }
}
