/*
 * Abstract base for a view plugin that holds a scan view configuration, result feedback (a beep
 * from assets and a short vibration) and a set of events. Subclasses supply the id, the active and
 * child scan view plugins, image and barcode provider subscriptions, and the start, stop and
 * dispose lifecycle. The beep is loaded during construction, so an instance only exists once the
 * sound asset has been opened. getFirstActiveScanViewPlugin builds on the subclass's
 * getActiveScanViewPlugin list.
 */
package io.anyline2.viewplugin;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.util.Pair;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline2.Event;
import io.anyline2.ScanResult;
import io.anyline2.di.SoundUtilProvider;
import io.anyline2.di.context.ContextProvider;
import io.anyline2.image.ImageProvider;
import io.anyline2.image.NativeBarcodeProvider;
import io.anyline2.model.ALGeometry;
import io.anyline2.sdk.ScanViewConfigHolder;
import io.anyline2.util.SoundUtil;
import io.anyline2.view.UIChangeListener;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public abstract class ViewPluginBase {
    /**
     * Asset path used both to load and to play the beep, so the sound is registered and looked up
     * under this one key.
     */
    protected static final String SOUND_BEEP = "anyline/sounds/beep.wav";
    protected final ScanViewConfigHolder scanViewConfigHolder;
    /**
     * Set once by loadBeepSound from the constructor; playBeepSound still checks it for null
     * before use.
     */
    private SoundUtil soundUtil;

    protected Event<Pair<ScanViewPlugin, ALGeometry>> visualFeedbackReceivedEvent;
    protected Event<Integer> brightnessUpdatedEvent;
    protected Event resultBlinkTriggeredEvent;
    protected Event resultBeepTriggeredEvent;
    protected Event<List<String>> cutoutVisibilityChangedEvent;
    public Event<JSONObject> uiFeedbackInfoReceived;
    public Event<JSONObject> scanInfoReceived;
    public Event<JSONObject> errorReceived;
    public Event<JSONObject> visualFeedbackReceived;
    public Event<ScanResult> resultReceived;
    public Event<List<ScanResult>> resultsReceived;
    public Event<JSONObject> runSkippedReceived;

    protected ViewPluginBase(ScanViewConfigHolder scanViewConfigHolder) {
        this.scanViewConfigHolder = scanViewConfigHolder;
        // Runs before any subclass constructor body, so a missing or unreadable sound asset makes
        // construction of every subclass fail.
        this.loadBeepSound();
    }

    public abstract String id();

    private void loadBeepSound() {
        soundUtil = SoundUtilProvider.INSTANCE.provideSoundUtil();
        try {
            soundUtil.loadSoundFromAssets(SOUND_BEEP);
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked exception, so callers of the
            // constructor need not declare it but still see the failure.
            throw new IllegalArgumentException("Sound file (" + SOUND_BEEP + ")" + "could not be opened or does not exist.");
        }
    }

    public void playBeepSound() {
        if (soundUtil != null) {
            soundUtil.playSound(SOUND_BEEP);
        }
    }

    public void vibrate() {
        Context context = ContextProvider.getInstance();
        // Only PERMISSION_DENIED blocks the vibration; any other result from the check lets it
        // proceed.
        int permissionCheck = context.getPackageManager().checkPermission(Manifest.permission.VIBRATE, context.getPackageName());
        if (permissionCheck != PackageManager.PERMISSION_DENIED) {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Devices without vibration hardware are skipped silently; otherwise the device
            // vibrates for 200 milliseconds.
            if (v.hasVibrator())
                v.vibrate(200);
        } else {
            // A missing permission is reported by throwing rather than skipping, so the caller
            // learns that vibration on result is configured without the manifest entry.
            throw new RuntimeException("Vibrate on result enabled, but vibrate permission missing. Add permission <uses-permission android:name=\"android.permission.VIBRATE\"/>");
        }
    }

    /**
     * Returns a list of the currently *active* scan view plugins.
     */
    public abstract List<ScanViewPlugin> getActiveScanViewPlugin();

    public ScanViewPlugin getFirstActiveScanViewPlugin() {
        List<ScanViewPlugin> activeScanViewPluginList = getActiveScanViewPlugin();
        // An empty active list yields null rather than an exception, so callers must handle the
        // case of no active plugin.
        return !activeScanViewPluginList.isEmpty() ? activeScanViewPluginList.get(0) : null;
    }

    public abstract List<ScanViewPlugin> children();

    public abstract void setUIChangeListener(UIChangeListener delegate);

    /* Image providers and barcode delegate. */

    public abstract void subscribeToImageProvider(ImageProvider imageProvider);

    public abstract void unsubscribeFromImageProvider(ImageProvider imageProvider);

    public abstract void subscribeToNativeBarcodeProvider(NativeBarcodeProvider barcodeProvider, List<BarcodeFormat> formats);

    public abstract void unsubscribeFromNativeBarcodeProvider(NativeBarcodeProvider barcodeProvider);

        /* Public lifecycle methods. */

    public abstract boolean isStarted();

    public abstract boolean isScanPluginRunning();

    public abstract void start();

    public abstract void stop();

    public abstract void dispose();

}
