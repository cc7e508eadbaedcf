/*
 * Shadows MediaRecorder so that stop writes a minimal 3GP file whose duration is the time since
 * start, measured on SystemClock, which Robolectric advances only when the looper is idled. start
 * must come before stop on the same instance.
 */
package com.application.freadom.cmfluency;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/** The device's recorder: on stop it leaves a 3GP file at the output path whose movie header holds how long it ran. */
@Implements(MediaRecorder.class)
public class ShadowTimedMediaRecorder extends ShadowMediaRecorder {
    private long startedAt;

    @Override
    @Implementation
    protected void start() {
        super.start();
        // The start time comes from Robolectric's clock, so idling the looper for N seconds yields
        // an N-second take.
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        // One buffer: a 20-byte ftyp box, then a moov box made of its 8-byte header and a 108-byte
        // mvhd box; bytes left unset stay zero.
        ByteBuffer file = ByteBuffer.allocate(20 + 8 + 108);
        file.putInt(20).put("ftyp3gp4".getBytes()).putInt(0).put("3gp4".getBytes());
        // mvhd: version and flags, creation time and modification time are all zero, the timescale
        // is 1000 units per second and the duration is in milliseconds, so 20 s is stored as
        // 20000.
        file.putInt(8 + 108).put("moov".getBytes()).putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt((int) (SystemClock.uptimeMillis() - startedAt));
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(file.array());
        } catch (IOException e) {
            // stop cannot declare IOException, so a failed write is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
