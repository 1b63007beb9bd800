/*
 * Checks small helpers one by one: PKGenerator keys rise strictly and gennum gives digits, MD5Util
 * gives uppercase hex, Paging derives a page count and start row from a total, and ThreadExecutor
 * repeats a named task until cancelled.
 */
package com.dalvorio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvorio.util.dao.Paging;
import com.dalvorio.util.digest.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lantadex.knowledgecoterie.AppTestRunner;
import org.lantadex.knowledgecoterie.util.thread.ThreadExecutor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Rules the old tables and screens rest on: keys, password digests, page counts. */
@RunWith(AppTestRunner.class)
public class UtilRulesTest {
    @Test
    public void keysNeverRepeatEvenWithinOneMillisecond() {
        long last = PKGenerator.key();
        // Ten thousand calls in a tight loop put many in the same millisecond, so strict increase
        // means keys stay distinct within a millisecond.
        for (int i = 0; i < 10000; i++) {
            long key = PKGenerator.key();
            assertTrue(key > last);
            last = key;
        }
        assertTrue(PKGenerator.gennum(4).matches("[0-9]{4}"));
    }

    @Test
    public void md5IsHexOfUtf8() {
        // The digest comes back as 32 uppercase hex digits.
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", MD5Util.encode("123456"));
        assertEquals("900150983CD24FB0D6963F7D28E17F72", MD5Util.encode("abc"));
    }

    @Test
    public void pagingCountsPagesFromTotal() {
        // With total 101 and 50 per page, the page count is ceil(101 / 50) = 3; start 100 = (3 -
        // 1) * 50 shows the first argument is a page number counted from 1.
        Paging paging = new Paging(3, 50);
        // Before a total is set, the page count is 0.
        assertEquals(0, paging.getMaxPage());
        paging.setTotal(101);
        assertEquals(3, paging.getMaxPage());
        assertEquals(100, paging.getStart());
    }

    @Test
    public void aRepeatedTaskRunsWithThePeriodAlone() throws InterruptedException {
        CountDownLatch runs = new CountDownLatch(2);
        // With a 10 ms period, two counts down on the latch need two runs; the 5 second wait
        // bounds the test.
        ThreadExecutor.postRate("rate", runs::countDown, 10L);
        assertTrue(runs.await(5, TimeUnit.SECONDS));
        // The task is stopped by the name it was posted under, so it does not go on running into
        // later tests.
        ThreadExecutor.cancel("rate");
    }
}
