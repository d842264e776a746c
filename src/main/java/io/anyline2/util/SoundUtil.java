package io.anyline2.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Loads sound assets into a SoundPool and plays them by their asset path.
 */
public class SoundUtil {

    private final Context context;
    private final SoundPool soundPool;
    private final Map<String, Integer> soundIds = new HashMap<>();
    private final Set<Integer> loadedIds = new HashSet<>();
    private final Set<Integer> pendingIds = new HashSet<>();

    public SoundUtil(Context context) {
        this.context = context;
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        // A sound asked for while it is still loading plays once its load completes.
        soundPool.setOnLoadCompleteListener((pool, soundId, status) -> {
            // A failed load (non-zero status) is never marked loaded, so later plays of that sound
            // are only queued and never played.
            if (status != 0) return;
            loadedIds.add(soundId);
            // remove is true only for a sound asked for while loading, so it plays once however
            // often it was asked.
            if (pendingIds.remove(soundId)) pool.play(soundId, 1f, 1f, 1, 0, 1f);
        });
    }

    /**
     * Loads the (uncompressed) asset at the given path; its duration is read from the WAV header.
     */
    public LoadedSound loadSoundFromAssets(String assetPath) throws IOException {
        // SoundPool reads through a file descriptor, which openFd gives only for assets stored
        // uncompressed.
        try (AssetFileDescriptor afd = context.getAssets().openFd(assetPath)) {
            // Loading the same path again replaces its id in the map.
            soundIds.put(assetPath, soundPool.load(afd, 1));
        }
        // A second stream reads the header for the duration; the descriptor above is already
        // closed.
        try (InputStream in = context.getAssets().open(assetPath)) {
            return new LoadedSound(readWavDurationMillis(in));
        }
    }

    /**
     * @throws IllegalArgumentException when the sound was not loaded with loadSoundFromAssets
     */
    public void playSound(String assetPath) {
        Integer soundId = soundIds.get(assetPath);
        if (soundId == null) {
            throw new IllegalArgumentException("Sound " + assetPath + " is not loaded.");
        }
        if (loadedIds.contains(soundId)) {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        } else {
            // A sound asked for twice before its load ends still plays only once.
            pendingIds.add(soundId);
        }
    }

    /** Duration in ms from the RIFF chunks: data size / byte rate of the "fmt " chunk; 0 if not a WAV. */
    private static int readWavDurationMillis(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        byte[] id = new byte[4];
        data.readFully(id);
        if (!"RIFF".equals(new String(id, "US-ASCII"))) return 0;
        // Skips the RIFF size and the four-byte form type.
        data.skipBytes(8);
        long byteRate = 0;
        // Without a data chunk the loop ends only when readFully throws at the end of the stream.
        while (true) {
            data.readFully(id);
            // Chunk sizes are little-endian unsigned 32-bit values; DataInputStream reads
            // big-endian, hence the byte reversal and the mask.
            long size = Integer.reverseBytes(data.readInt()) & 0xffffffffL;
            String chunk = new String(id, "US-ASCII");
            if (chunk.equals("data")) {
                // Example: 88200 data bytes at 44100 bytes per second give 2000 ms. A data chunk
                // before any "fmt " chunk gives 0.
                return byteRate > 0 ? (int) (size * 1000 / byteRate) : 0;
            }
            if (chunk.equals("fmt ")) {
                // Skips the format tag, channel count and sample rate (2 + 2 + 4 bytes) to reach
                // the byte rate.
                data.skipBytes(8);
                byteRate = Integer.reverseBytes(data.readInt()) & 0xffffffffL;
                // 12 bytes of this chunk are read already; only the rest is skipped below.
                size -= 12;
            }
            // chunks are padded to an even size
            data.skipBytes((int) (size + (size & 1)));
        }
    }

    /** A loaded sound. */
    public static final class LoadedSound {
        private final int soundDuration;

        LoadedSound(int soundDuration) {
            this.soundDuration = soundDuration;
        }

        /** Length of the sound in ms. */
        public int getSoundDuration() {
            return soundDuration;
        }
    }
}
