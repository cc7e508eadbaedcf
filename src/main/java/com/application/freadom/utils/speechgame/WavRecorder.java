/*
 * Captures mono 16-bit microphone samples at 16 kHz into a cache-folder file, which becomes a
 * playable WAV once recording stops. startRecording opens AudioRecord and starts a worker thread
 * running writePcm. writePcm reserves 44 bytes, then appends raw PCM while the volatile recording
 * flag is set. stopRecording clears the flag, waits for the thread and stops capture, and
 * writeHeader then fills in the sizes. Only destroyRecorder releases the AudioRecord.
 */
package com.application.freadom.utils.speechgame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone as a WAV file (16 kHz, mono, 16-bit PCM) in the app's cache folder, for
 * the speech game to upload. The PCM is written as it comes; stopRecording fills in the header sizes.
 */
public class WavRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int HEADER_SIZE = 44;

    private final Context context;
    private AudioRecord audioRecord;
    private Thread recordingThread;
    private volatile boolean recording;
    private File outputFile;

    public WavRecorder(Context context) {
        this.context = context;
    }

    /**
     * Starts recording into fileName and returns the file's path (null when the microphone cannot be opened).
     */
    @SuppressLint("MissingPermission")
    public String startRecording(String fileName) {
        // Calling start while recording finishes the previous file first, header included.
        if (recording) stopRecording();
        // getMinBufferSize returns a negative error code on an unsupported setup. The max keeps
        // the buffer at least 1600 bytes, which is 50 ms of 16-bit mono at 16 kHz.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), SAMPLE_RATE / 10);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            destroyRecorder();
            return null;
        }
        File folder = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        outputFile = new File(folder, fileName);
        // The thread gets local copies, so a later startRecording that replaces the fields does
        // not change what it writes.
        final File file = outputFile;
        final AudioRecord recorder = audioRecord;
        recorder.startRecording();
        recording = true;
        recordingThread = new Thread(() -> writePcm(recorder, file, bufferSize), "WavRecorder");
        recordingThread.start();
        return file.getAbsolutePath();
    }

    private void writePcm(AudioRecord recorder, File file, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Placeholder bytes for the header, which writeHeader overwrites once the data size is
            // known.
            out.write(new byte[HEADER_SIZE]);
            while (recording) {
                int read = recorder.read(buffer, 0, buffer.length);
                // Negative results are AudioRecord error codes and zero means nothing was read;
                // both are skipped.
                if (read > 0) out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopRecording() {
        if (!recording) return;
        recording = false;
        try {
            // Joining makes sure writePcm has written its last buffer and closed the file before
            // the data size is measured and the header is rewritten.
            recordingThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        writeHeader(outputFile);
    }

    private void writeHeader(File file) {
        try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
            // For 2 s of audio the file holds 44 + 64000 bytes, so dataSize is 64000 and the RIFF
            // size is 64036.
            long dataSize = wav.length() - HEADER_SIZE;
            int byteRate = SAMPLE_RATE * 2;
            wav.seek(0);
            wav.writeBytes("RIFF");
            // RandomAccessFile writes big-endian while WAV fields are little-endian, hence every
            // reverseBytes.
            wav.writeInt(Integer.reverseBytes((int) (dataSize + 36)));
            wav.writeBytes("WAVEfmt ");
            wav.writeInt(Integer.reverseBytes(16));
            wav.writeShort(Short.reverseBytes((short) 1));
            wav.writeShort(Short.reverseBytes((short) 1));
            wav.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            wav.writeInt(Integer.reverseBytes(byteRate));
            wav.writeShort(Short.reverseBytes((short) 2));
            wav.writeShort(Short.reverseBytes((short) 16));
            wav.writeBytes("data");
            wav.writeInt(Integer.reverseBytes((int) dataSize));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isFileExist(Uri uri) {
        return uri.getPath() != null && new File(uri.getPath()).exists();
    }

    public void deleteRecording(Uri uri) {
        if (isFileExist(uri)) new File(uri.getPath()).delete();
    }

    public void destroyRecorder() {
        stopRecording();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }
}
