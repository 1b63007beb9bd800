/*
 * Records microphone audio through the native recorder. onStart starts a blocking native run on a
 * worker thread and an AudioRecord reader thread. The reader pushes each buffer to native code
 * with contextData, posts its volume, and signals a condition that the native WAIT_DATA callback
 * waits on. onStop releases the AudioRecord, which ends the reader loop, sets the native exit
 * flag, and sets exitRequested with signalAll so no native thread stays blocked. When the native
 * run returns, the environment is released, the context is cleared and the state is posted to
 * completeCallback.
 */
package com.dalvorio.album.jni;

import android.media.AudioRecord;

import com.dalvorio.common.thread.UiThreadExecutor;
import com.dalvorio.common.util.Logger;
import com.dalvorio.util.lang.Function;
import com.dalvorio.util.thread.ScheduledThreadExecutor;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 声音录制
 */
public class RecordSoundCompress extends RecordBaseCompress {

    private AudioRecord audioRecord;
    private Lock audioLock = new ReentrantLock();
    private Lock conditionLock = new ReentrantLock();
    private Condition conditionWait = conditionLock.newCondition();
    /**
     * Written under conditionLock, so a WAIT_DATA that arrives after stop sees it and returns
     * without waiting.
     */
    private volatile boolean exitRequested;

    private int getVolume(byte[] data, int byteCount) {
        // 2 is the byte width of a 16-bit PCM sample.
        return qqtGetSampleVolume(data, byteCount, 2, SAMPLE_RATE, CHANNEL_COUNT);
    }

    private int record(String path) {
        return qqtRecordMediaFile(path,
                -1, 0, 0, 0, 0, 0, 0, 0, 0, IS_DENOISE);
    }

    private void recordExit(String path) {
        qqtRecordMediaFileExitFlag(path, 1);
    }

    private void recordPut(int sampleCount, int[] byteCounts, byte[][] data) {
        qqtRecordPutAudioData(contextData, 1, CHANNEL_COUNT, SAMPLE_RATE, sampleCount, byteCounts, data);
    }

    @Override
    protected void canPutData() {
        qqtRecordCanPutData(contextData, 1);
    }

    protected final void createSoundRecord() {
        exitRequested = false;
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNELS, AUDIO_FORMAT);
        audioRecord = new AudioRecord(
                AUDIO_SOURCE,
                SAMPLE_RATE,
                CHANNELS, AUDIO_FORMAT, bufferSize);
        audioRecord.startRecording();

        // One buffer is reused for every read, so each put must finish with the data before the
        // next read overwrites it.
        byte[][] data = new byte[][]{new byte[bufferSize]};
        ScheduledThreadExecutor.thread(() -> {
            while (true) {
                // The field is read into a local on each pass. Once onStop nulls it, the loop
                // returns, and a non-positive read result is skipped.
                AudioRecord record = audioRecord;
                if (record == null) {
                    return;
                }
                int readCount = record.read(data[0], 0, bufferSize);
                if (readCount <= 0) {
                    continue;
                }

                int[] byteCounts = new int[]{readCount};

                // Example: 3528 bytes read gives 3528 / 4 = 882 samples.
                recordPut(byteCounts[0] / SAMPLE_BYTE_COUNT, byteCounts, data);

                int volume = getVolume(data[0], byteCounts[0]);
                UiThreadExecutor.post(() -> {
                    if (volumeCallback != null) {
                        volumeCallback.apply(volume);
                    }
                });

                try {
                    conditionLock.lock();
                    // Wakes one native thread waiting in WAIT_DATA for each delivered buffer.
                    conditionWait.signal();
                } catch (Exception e) {
                    Logger.w("TAG", e.getMessage(), e);
                } finally {
                    conditionLock.unlock();
                }
            }
        });
    }

    @Override
    protected void onStart(String path) {
        // The native run blocks for the whole recording, so it runs on its own thread.
        ScheduledThreadExecutor.thread(() -> {
            createEnv();
            int state = record(path);
            releaseEnv();
            // Cleared after releaseEnv, so later puts carry 0 instead of the released handle.
            contextData = 0;
            // A negative state tears down the reader and timers. stop may already have run, and
            // onStop's null check keeps the AudioRecord from being released twice.
            if (state < 0) {
                stop(path);
            }

            UiThreadExecutor.post(() -> {
                if (completeCallback != null) {
                    completeCallback.apply(state);
                }
            });
        });

        createSoundRecord();
    }

    @Override
    protected void onStop(String path) {
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }

        // Asks the native run to end; its thread then returns from record and posts the
        // completion.
        recordExit(path);

        try {
            conditionLock.lock();
            exitRequested = true;
            conditionWait.signalAll();
        } catch (Exception e) {
            Logger.w("TAG", e.getMessage(), e);
        } finally {
            conditionLock.unlock();
        }
    }

    @Override
    public void recordOperateCallback(int operationID) {
        switch (operationID) {
            // Blocks the native caller until the reader delivers a buffer or stop() signals;
            // returns at once after stop().
            case OPERATE_CALLBACK_ID_WAIT_DATA: {
                try {
                    conditionLock.lock();
                    if (!exitRequested) {
                        conditionWait.await();
                    }
                } catch (Exception e) {
                    Logger.w("TAG", e.getMessage(), e);
                } finally {
                    conditionLock.unlock();
                }
                break;
            }
            // Lock and unlock arrive as separate callbacks on a ReentrantLock, so both must come
            // from the same thread.
            case OPERATE_CALLBACK_ID_AUDIO_DATA_LOCK:
                audioLock.lock();
                break;
            case OPERATE_CALLBACK_ID_AUDIO_DATA_UNLOCK:
                audioLock.unlock();
                break;
            default:
                break;
        }
    }
}
