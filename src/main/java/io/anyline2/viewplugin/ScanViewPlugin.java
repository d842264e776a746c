/*
 * Wraps one ScanPlugin built from a view-plugin config, feeds it camera frames or native barcode
 * detections, and relays its callbacks to UI listeners and the optional UI-feedback overlays.
 * Construction creates the ScanPlugin, attaches reporting values, hooks onScanStart and onScanStop
 * to the plugin's start and stop signals, and binds the plugin callbacks and internal UI events.
 * Most forwarding to the inherited public listeners is posted to a Handler on the main looper.
 * calcCutOutAndImageCropBounds sets the region of interest that visual-feedback coordinates are
 * later offset by. Two atomic counters track the seconds between visual feedback calls and are
 * reset on start, on each result, and when a skipped run finds their sum over a threshold.
 */
package io.anyline2.viewplugin;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.config.PluginConfig;
import io.anyline.plugin.config.ViewPluginConfig;
import io.anyline.plugin.result.BarcodeResult;
import io.anyline.plugin.result.CropRect;
import io.anyline.plugin.result.PluginResult;
import io.anyline2.Event;
import io.anyline2.ScanResult;
import io.anyline2.core.AnylineException;
import io.anyline2.image.AnylineImage;
import io.anyline2.image.ImageProvider;
import io.anyline2.image.NativeBarcodeProvider;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.model.ALContourVector;
import io.anyline2.model.ALGeometry;
import io.anyline2.model.ALPoint;
import io.anyline2.model.ALRect;
import io.anyline2.model.ALSquare;
import io.anyline2.model.ALSquareVector;
import io.anyline2.model.AnylineYuvImage;
import io.anyline2.plugin.ScanPlugin;
import io.anyline2.sdk.ScanViewConfigHolder;
import io.anyline2.sdk.extension.PluginResultExtensionKt;
import io.anyline2.sdk.extension.ScanFeedbackConfigExtensionKt;
import io.anyline2.sdk.extension.ViewPluginConfigExtensionKt;
import io.anyline2.view.CutoutRect;
import io.anyline2.view.UIChangeListener;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackConfigHolder;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackOverlayInfoEntry;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackOverlayViewElementEventContent;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackOverlays;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * View plugin that is its own single child, so getActiveScanViewPlugin and children both return
 * only this instance.
 */
public class ScanViewPlugin extends ViewPluginBase {

    /**
     * Key under which the holder's reporting values are nested in the JSON handed to the scan
     * plugin.
     */
    public static final String SCAN_VIEW_CONFIGURATION_ELEMENT_NAME = "scanViewConfiguration";

    /**
     * Copied from the scan plugin's id in initScanPlugin; id() returns it, and cutout visibility
     * and native barcode results depend on it.
     */
    private String pluginId = null;

    /**
     * Set through setUIChangeListener and cleared by dispose, so nearly every use first checks it
     * for null.
     */
    private UIChangeListener uiChangeListener = null;
    /**
     * Bound to the main looper so that listener callbacks posted here run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Built in onScanStart only when the UI-feedback config parses successfully, and stopped and
     * dropped in onScanStop, so each start builds fresh overlays.
     */
    private UIFeedbackOverlays uiFeedbackOverlays = null;

    /**
     * Forwards overlay element clicks to the listener, paired with this plugin so the listener
     * knows the source.
     */
    private final Event<UIFeedbackOverlayViewElementEventContent> uiFeedbackElementClickedEvent = (item) -> {
        if (uiChangeListener != null) {
            uiChangeListener.onUIFeedbackElementClicked(
                    new Pair<>(
                            this,
                            item
                    )
            );
        }
    };




    /**
     * Set to null by dispose, which is why callers such as isStarted and getROI check it before
     * use.
     */
    public ScanPlugin scanPlugin;

    @Override
    public String id() {
        return this.pluginId;
    }

    @Override
    public List<ScanViewPlugin> getActiveScanViewPlugin() {
        return Collections.singletonList(this);
    }

    @Override
    public List<ScanViewPlugin> children() {
        return getActiveScanViewPlugin();
    }

    /**
     * Supplies the plugin config plus the cutout, scan-feedback and UI-feedback settings read
     * throughout this class.
     */
    public final ViewPluginConfig scanViewPluginConfig;

    @Override
    public void subscribeToImageProvider(ImageProvider provider) {
        // The same imageReceivedEvent instance is passed to both add and remove, so the provider
        // can match the listener on removal.
        provider.addImageReceivedEventListener(imageReceivedEvent);
    }

    @Override
    public void unsubscribeFromImageProvider(ImageProvider provider) {
        provider.removeImageReceivedEventListener(imageReceivedEvent);
    }

    @Override
    public void subscribeToNativeBarcodeProvider(
            NativeBarcodeProvider nativeBarcodeProvider,
            List<BarcodeFormat> supportedFormats
    ) {
        // The provider receives the format list with the listener, and its detections arrive at
        // nativeBarcodeReceivedEvent.
        nativeBarcodeProvider.addNativeBarcodeReceivedEventListener(
                nativeBarcodeReceivedEvent,
                supportedFormats
        );
    }

    @Override
    public void unsubscribeFromNativeBarcodeProvider(NativeBarcodeProvider nativeBarcodeProvider) {
        nativeBarcodeProvider.removeNativeBarcodeReceivedEventListener(nativeBarcodeReceivedEvent);
    }

    @Override
    public void setUIChangeListener(UIChangeListener listener) {
        this.uiChangeListener = listener;
    }

    @Override
    public boolean isScanPluginRunning() {
        // Reports false once dispose has cleared the scan plugin.
        return scanPlugin != null && scanPlugin.isRunning();
    }

    @Override
    public boolean isStarted() {
        return scanPlugin != null && scanPlugin.isStarted();
    }

    @Override
    public void start() {
        // Zeroing both counters first means the first visual feedback after a start adds no
        // elapsed time.
        elapsedTime.set(0);
        lastFeedbackTimestamp.set(0);
        if (uiChangeListener != null) {
            uiChangeListener.delayScanTime(this);
        }
        if (cutoutVisibilityChangedEvent != null) {
            // A list holding this plugin's own id makes the cutout handler in bindUiEvents report
            // the cutout as visible.
            cutoutVisibilityChangedEvent.eventReceived(Arrays.asList(id()));
        }
        if (scanPlugin != null) {
            scanPlugin.start();
        }
    }

    @Override
    public void stop() {
        // Hiding the cutout and tearing down the overlays is left to onScanStop, which is
        // registered as the plugin's onStopReceived hook.
        if (scanPlugin != null) {
            scanPlugin.stop();
        }
    }

    @Override
    public void dispose() {

        // The callbacks wired in bindScanPluginCallbacks null-check these events, so clearing them
        // stops forwarding to the UI.
        cutoutVisibilityChangedEvent = null;
        resultBeepTriggeredEvent = null;
        resultBlinkTriggeredEvent = null;
        brightnessUpdatedEvent = null;
        visualFeedbackReceivedEvent = null;

        if (uiChangeListener != null) {
            uiChangeListener = null;
        }
        if (imageReceivedEvent != null) {
            imageReceivedEvent = null;
        }

        // A started plugin is stopped before it is disposed.
        if (scanPlugin != null) {
            // A started plugin is stopped before being disposed, and the field is then cleared so
            // later calls treat this view plugin as empty.
            if (scanPlugin.isStarted()) {
                scanPlugin.stop();
            }
            scanPlugin.dispose();
            scanPlugin = null;
        }
    }

    /**
     * Null until calcCutOutAndImageCropBounds has run; the overlay cutout updates in onScanStart
     * skip posting while it is null.
     */
    protected CutoutRect cutoutRect;

    /**
     * Returns null when no scan plugin exists, for example after dispose.
     */
    public ALRect getROI() {
        if (scanPlugin != null) {
            return scanPlugin.getRegionOfInterest();
        }
        else {
            return null;
        }
    }

    public void setROI(ALRect roi) {
        if (scanPlugin != null) {
            scanPlugin.setRegionOfInterest(roi);
        }
    }

    public CutoutRect getCutoutRect() {
        return this.cutoutRect;
    }

    /**
     * Builds a fresh CutoutRect from the configured or default cutout, computes its bounds for the
     * given image and visible sizes, hands the image-space rectangle to the plugin as its region
     * of interest, and tells any overlays the cutout is visible.
     */
    public void calcCutOutAndImageCropBounds(
            Context context,
            int imageWidth,
            int imageHeight,
            int visibleWidth,
            int visibleHeight,
            float scale
    ) {

        CutoutRect calculatedCutoutRect = new CutoutRect(
                context,
                ViewPluginConfigExtensionKt.getCutoutConfigOrDefault(scanViewPluginConfig)
            );
        this.cutoutRect = calculatedCutoutRect;

        calculatedCutoutRect.calcCutOutAndImageCropBounds(
                imageWidth,
                imageHeight,
                visibleWidth,
                visibleHeight,
                scale
        );

        // rectOnImage is in image coordinates, so the ROI limits the plugin to the cutout area of
        // each frame.
        RectF imageBounds = new RectF(this.cutoutRect.rectOnImage);
        ALRect roi = new ALRect(imageBounds);
        setROI(roi);

        if (uiFeedbackOverlays != null) {
            uiFeedbackOverlays.postCutoutChange(true, this.cutoutRect, uiFeedbackInfoReceived);
        }
    }

    /**
     * Delegates with no asset context.
     */
    public ScanViewPlugin(JSONObject scanViewPluginJson) throws AnylineException, IOException, JSONException {
        this(scanViewPluginJson, null);
    }

    public ScanViewPlugin(
            JSONObject scanViewPluginJson,
            AssetContext assetContext
    ) throws AnylineException, IOException, JSONException {
        // The JSON is parsed into a config holder before the shared construction path runs.
        this(
                ScanViewConfigHolder.fromJsonObject(scanViewPluginJson, null),
                assetContext
        );
    }

    public ScanViewPlugin(
            ScanViewConfigHolder scanViewConfigHolder,
            AssetContext assetContext
    ) throws AnylineException, JSONException {
        // Takes the view-plugin config out of the holder so the protected constructor can receive
        // it separately.
        this(
          scanViewConfigHolder, scanViewConfigHolder.scanViewConfig().getViewPluginConfig(), assetContext
        );
    }

    /**
     * Lets a subclass supply a view-plugin config other than the one in the holder; the scan
     * plugin is built from that config's plugin config.
     */
    protected ScanViewPlugin(
            ScanViewConfigHolder scanViewConfigHolder,
            ViewPluginConfig scanViewPluginConfig,
            AssetContext assetContext
    ) throws AnylineException, JSONException {
        // initScanPlugin reads the inherited scanViewConfigHolder field, and this call passes the
        // holder to the base class.
        super(scanViewConfigHolder);

        this.scanViewPluginConfig = scanViewPluginConfig;

        PluginConfig pluginConfig = scanViewPluginConfig.getPluginConfig();

        initScanPlugin(pluginConfig, assetContext);
    }

    private void initScanPlugin(
            PluginConfig pluginConfig,
            AssetContext assetContext
    ) throws AnylineException, JSONException {
        // A failure here throws AnylineException and aborts construction, so a built instance
        // starts with a non-null scan plugin.
        this.scanPlugin = new ScanPlugin(
          pluginConfig,
          assetContext
        );
        
        // Produces a JSON object of the form {"scanViewConfiguration": <holder reporting values>},
        // passed to the plugin as a string.
        JSONObject reportingValues = new JSONObject();
        reportingValues.put(
                SCAN_VIEW_CONFIGURATION_ELEMENT_NAME,
                this.scanViewConfigHolder.getReportingValuesJsonObject()
        );
        this.scanPlugin.addReportingValues(reportingValues.toString());

        // The plugin calls these hooks on start and stop, and they drive the cutout, listener and
        // overlay lifecycle.
        this.scanPlugin.onStartReceived = this::onScanStart;

        this.scanPlugin.onStopReceived = this::onScanStop;
        
        // id() returns null until this line runs.
        this.pluginId = this.scanPlugin.getId();

        bindScanPluginCallbacks();
        bindUiEvents();
    }

    /**
     * Routes each scan plugin callback into this class: visual feedback is parsed into geometry,
     * brightness is forwarded directly, and everything else is posted to the main thread.
     */
    private void bindScanPluginCallbacks() {
        if (scanPlugin == null) {
            return;
        }

        scanPlugin.visualFeedbackReceived = (json) -> {
            try {
                long previousFeedbackTimestamp = lastFeedbackTimestamp.get();
                // Whole seconds since the previous feedback; the first feedback after a reset adds
                // 0. Example: previous timestamp 100 and current time 103 add 3 to elapsedTime.
                long timeElapsedSinceLastVisualFeedback = (previousFeedbackTimestamp == 0) ? 0 : ((System.currentTimeMillis() / 1000) - previousFeedbackTimestamp);
                elapsedTime.addAndGet(timeElapsedSinceLastVisualFeedback);
                lastFeedbackTimestamp.set(System.currentTimeMillis() / 1000);

                // Allows for specific handling of known visual feedback styles
                ALGeometry geometry = null;
                // Under RECT the keys are checked in turn as rect, square, squares, and the last
                // one present wins; with both rect and squares the geometry becomes an
                // ALSquareVector.
                switch (ScanFeedbackConfigExtensionKt.getScanFeedbackStyle(ViewPluginConfigExtensionKt.getScanFeedbackConfigOrDefault(scanViewPluginConfig))) {
                    case RECT:
                        if(json.has("rect")) {
                            geometry = new ALRect(json.getJSONObject("rect"));
                        }
                        if(json.has("square")) {
                            geometry = new ALSquare(json.getJSONObject("square"));
                        }
                        if(json.has("squares")) {
                            geometry = new ALSquareVector(new ArrayList<>());
                            JSONArray array = json.getJSONArray("squares");
                            for (int i = 0; i < array.length(); i++) {
                                ALSquare square = new ALSquare(array.getJSONObject(i));
                                ((ALSquareVector) geometry).squares.add(square);
                            }
                        }
                        break;
                    // All three contour styles read the same contours array.
                    case CONTOUR_POINT:
                    case CONTOUR_RECT:
                    case CONTOUR_UNDERLINE:
                        if(json.has("contours")) {
                            geometry = new ALContourVector(json.getJSONArray("contours"));
                        }
                        break;
                }
                // Other styles, or JSON missing the expected key, leave geometry null, so only the
                // raw JSON is forwarded below.
                if (geometry != null) {
                    if (visualFeedbackReceivedEvent != null) {
                        visualFeedbackReceivedEvent.eventReceived(new Pair<>(this, geometry));
                    }
                }
            } catch (Exception e) {
                // Any parsing failure is rethrown, so for that callback the raw JSON is not posted
                // to visualFeedbackReceived.
                throw new UnsupportedOperationException("Unable to propagate visual feedback", e);
            }
            // The raw feedback JSON is posted whether or not a geometry was recognised.
            mainHandler.post(() -> {
                if (visualFeedbackReceived != null) {
                    visualFeedbackReceived.eventReceived(json);
                }
            });

        };

        scanPlugin.scanInfoReceived = (json) -> {
            // optString returns an empty string for a missing name, so the comparison needs no
            // null check; a missing value becomes brightness 0. This event runs on the callback's
            // thread, not through the handler.
            if (json.optString("name").equals("$brightness") && brightnessUpdatedEvent != null) {
                brightnessUpdatedEvent.eventReceived(json.optInt("value", 0));
            }
            mainHandler.post(() -> {
                if (uiFeedbackOverlays != null) {
                    uiFeedbackOverlays.postScanInfo(json, uiFeedbackInfoReceived);
                }
                if (scanInfoReceived != null) {
                    scanInfoReceived.eventReceived(json);
                }
            });
        };

        scanPlugin.runSkippedReceived = (json) -> onRunSkipped(json);

        // Errors are only posted on to the public listener; no overlay or counter state is
        // touched.
        scanPlugin.errorReceived = (json) -> mainHandler.post(() -> {
            if (errorReceived != null) {
                errorReceived.eventReceived(json);
            }
        });

        scanPlugin.resultReceived = (scanResult) -> onScanResult(scanResult);
    }

    private void bindUiEvents() {

        // Beep and vibration are checked against separate scan-feedback flags read from the config
        // each time.
        resultBeepTriggeredEvent = (result) -> {
            if (ScanFeedbackConfigExtensionKt.beepOnResult(ViewPluginConfigExtensionKt.getScanFeedbackConfigOrDefault(scanViewPluginConfig))) {
                playBeepSound();
            }

            if (ScanFeedbackConfigExtensionKt.vibrateOnResult(ViewPluginConfigExtensionKt.getScanFeedbackConfigOrDefault(scanViewPluginConfig))) {
                vibrate();
            }
        };

        // Blink is delegated to the listener, which is skipped when absent.
        resultBlinkTriggeredEvent = (result) -> {
            if (uiChangeListener != null) {
                uiChangeListener.onBlinkAnimation();
            }
        };

        brightnessUpdatedEvent = (brightness) -> {
            if (uiChangeListener != null) {
                uiChangeListener.onBrightnessUpdate(brightness);
            }
        };

        // Visibility is true only when the list holds this plugin's id, so the empty list sent
        // from onScanStop hides the cutout.
        cutoutVisibilityChangedEvent = (pluginIds) -> {
            boolean isCutoutVisible = pluginIds.contains(id());
            if (uiChangeListener != null) {
                uiChangeListener.onCutoutVisibility(this, isCutoutVisible);
            }
            if (uiFeedbackOverlays != null) {
                uiFeedbackOverlays.postCutoutChange(isCutoutVisible, cutoutRect, uiFeedbackInfoReceived);
            }
        };

        // Flattens the geometry into alternating x,y values relative to the region of interest.
        // Example: point (150, 220) with ROI origin (100, 200) yields 50, 20.
        visualFeedbackReceivedEvent = (newEvent) -> {

            ScanViewPlugin scanViewPlugin = newEvent.first;
            ALGeometry geometry = newEvent.second;
            if (uiChangeListener != null) {
                ArrayList<Integer> coordinates = new ArrayList<>();
                ALRect roi = scanViewPlugin.getROI();
                ArrayList<ALPoint> points = new ArrayList<>();

                if (geometry instanceof ALRect) {
                    // A plain rectangle and each contour rectangle are converted to ALSquare to
                    // obtain their corner points.
                    points.addAll((new ALSquare((ALRect) geometry)).getPoints());
                } else if (geometry instanceof ALSquare) {
                    points.addAll(((ALSquare) geometry).getPoints());
                } else if (geometry instanceof ALContourVector) {
                    for (ALRect r : ((ALContourVector) geometry).rects) {
                        points.addAll((new ALSquare(r)).getPoints());
                    }
                } else if (geometry instanceof ALSquareVector) {
                    for (ALSquare s : ((ALSquareVector) geometry).squares) {
                        points.addAll(s.getPoints());
                    }
                } else {
                    // Unrecognised geometry types are dropped without drawing anything.
                    return; // no supported type
                }

                // Points are passed relative to the region of interest
                for (ALPoint p : points) {
                    coordinates.add(p.x - roi.x);
                    coordinates.add(p.y - roi.y);
                }
                uiChangeListener.drawVisualFeedback(this, coordinates);

            }
        };
    }


    /**
     * Counters are reset at once on the callback's thread, while beep, blink and the public result
     * listener then run on the main thread in that order.
     */
    private void onScanResult(ScanResult result) {
        elapsedTime.set(0);
        lastFeedbackTimestamp.set(0);
        mainHandler.post(() -> {
            if (ScanFeedbackConfigExtensionKt.beepOnResult(ViewPluginConfigExtensionKt.getScanFeedbackConfigOrDefault(scanViewPluginConfig)) &&
                    resultBeepTriggeredEvent != null) {
                resultBeepTriggeredEvent.eventReceived(result);
            }

            if (ScanFeedbackConfigExtensionKt.blinkAnimationOnResult(ViewPluginConfigExtensionKt.getScanFeedbackConfigOrDefault(scanViewPluginConfig)) &&
                    resultBlinkTriggeredEvent != null) {
                resultBlinkTriggeredEvent.eventReceived(result);
            }

            if (resultReceived != null) {
                resultReceived.eventReceived(result);
            }
        });
    }


    // Resets the feedback timing once the accumulated time exceeds the threshold
    private void onRunSkipped(JSONObject data) {
        // elapsedTime is summed in seconds by the visual feedback callback; once it passes 9000,
        // both counters are zeroed so the next feedback starts a fresh measurement.
        if (elapsedTime.get() > 9000L) {
            elapsedTime.set(0);
            lastFeedbackTimestamp.set(0);
        }
        // The skipped-run data reaches the overlays before the public listener.
        mainHandler.post(() -> {
            if (uiFeedbackOverlays != null) {
                uiFeedbackOverlays.postRunSkipped(data, uiFeedbackInfoReceived);
            }
            if(runSkippedReceived != null) {
                runSkippedReceived.eventReceived(data);
            }
        });
    }

    /**
     * The empty list passed here hides the cutout; the overlays are then stopped and set to null
     * so the next start rebuilds them from config.
     */
    private void onScanStop(Void stopReceived) {
        if (cutoutVisibilityChangedEvent != null) {
            cutoutVisibilityChangedEvent.eventReceived(Collections.emptyList());
        }
        if (uiChangeListener != null) {
            uiChangeListener.onScanViewPluginStop(this);
        }
        if (uiFeedbackOverlays != null) {
            uiFeedbackOverlays.stop();
            if (uiFeedbackOverlays != null) {
                uiFeedbackOverlays.stop();
                uiFeedbackOverlays = null;
            }
        }
    }

    /**
     * Builds the overlays from the UI-feedback config on each start, attaches them to the
     * listener's overlays view, and reports parsing outcomes through uiFeedbackInfoReceived.
     */
    private void onScanStart(Void startReceived) {
        if (uiChangeListener != null) {
            uiChangeListener.onScanViewPluginStart(this);
        }
        if (scanViewPluginConfig.getUiFeedbackConfig() != null) {
            UIFeedbackConfigHolder.Companion.UIFeedbackConfigHolderResult result = UIFeedbackConfigHolder.fromUIFeedbackConfig(scanViewPluginConfig.getUiFeedbackConfig());
            if (result instanceof UIFeedbackConfigHolder.Companion.UIFeedbackConfigHolderResult.Success) {
                UIFeedbackConfigHolder holder = ((UIFeedbackConfigHolder.Companion.UIFeedbackConfigHolderResult.Success) result).getUiFeedbackConfigHolder();
                uiChangeListener.enableOverlaysView(true);
                uiFeedbackOverlays = new UIFeedbackOverlays(
                        uiChangeListener.getOverlaysView().getContext(),
                        uiChangeListener.getOverlaysView(),
                        holder,
                        uiFeedbackElementClickedEvent,
                        uiFeedbackInfoReceived);
                if (isStarted()) {
                    uiFeedbackOverlays.start();
                    if (cutoutRect != null) {
                        uiFeedbackOverlays.postCutoutChange(true, this.cutoutRect, uiFeedbackInfoReceived);
                    }
                }
            } else if (result instanceof UIFeedbackConfigHolder.Companion.UIFeedbackConfigHolderResult.Error){
                // The error is added to the same reporter that is serialized below, so the
                // listener receives it with the other parse messages.
                result.getReporter().reportMessage(new UIFeedbackOverlayInfoEntry(
                        UIFeedbackOverlayInfoEntry.Level.Error,
                        "One or more critical errors were found while parsing the UIFeedback configuration. UIFeedback functionality will not be available for this ScanViewPlugin."
                ));
            }
            if (uiFeedbackInfoReceived != null) {
                // The reporter JSON is forwarded only when it is non-null.
                JSONObject reportJson = result.getReporter().toJson();
                if (reportJson != null) {
                    uiFeedbackInfoReceived.eventReceived(
                            reportJson
                    );
                }
            }
        }
        // Overlays that already exist, or were just built, are started, and they receive the
        // cutout if it has been calculated.
        if (uiFeedbackOverlays != null) {
            uiFeedbackOverlays.start();
            if (cutoutRect != null) {
                uiFeedbackOverlays.postCutoutChange(true, this.cutoutRect, uiFeedbackInfoReceived);
            }
        }
    }

    // region [Events]

    private Event<AnylineImage> imageReceivedEvent = (image) -> {
        // Frames go to the scan plugin; with no plugin left, the frame is released here since
        // nothing else will consume it. A processing error is logged and that frame is dropped.
        try {
            if (scanPlugin != null) {
                scanPlugin.processImage(image);
            } else {
                image.release();
            }
        } catch (AnylineException e) {
            Log.e("ScanViewPlugin", e.getMessage());
        }
    };

    /**
     * Turns a native barcode detection into a plugin result: wraps the YUV frame as a
     * bitmap-backed image, records the barcode with this plugin's id and a full-image crop, and
     * passes the image and serialized result to scanPlugin.onResult.
     */
    private final Event<Pair<AnylineYuvImage, BarcodeResult>> nativeBarcodeReceivedEvent = (item) -> {
        final io.anyline2.model.AnylineImage modelImage = new io.anyline2.model.AnylineImage(item.first);
        try {
            AnylineImage anylineImage = new AnylineImage(modelImage.getAnylineImage().getBitmap());
            // The crop spans the whole image, e.g. x 0, y 0, width 1280, height 720 for a 1280x720
            // frame.
            CropRect fullImageCrop = new CropRect();
            fullImageCrop.setX(0);
            fullImageCrop.setY(0);
            fullImageCrop.setWidth(anylineImage.getWidth());
            fullImageCrop.setHeight(anylineImage.getHeight());

            final PluginResult pluginResult = new PluginResult();
            pluginResult.setPluginID(id());
            pluginResult.setBarcodeResult(item.second);
            pluginResult.setCropRect(fullImageCrop);

            String pluginReporting = PluginResultExtensionKt.toJsonObject(pluginResult).toString();

            if (scanPlugin != null) {
                scanPlugin.onResult(anylineImage.getCoreImage(), pluginReporting);
            }
            // The bitmap-backed image is released after onResult returns; an AnylineException in
            // this block is rethrown unchecked instead.
            anylineImage.release();
        } catch (AnylineException e) {
            throw new RuntimeException(e);
        }
    };

    /**
     * Atomic because they are updated from the plugin callbacks as well as from start and result
     * handling; lastFeedbackTimestamp holds epoch seconds, with 0 meaning no feedback since the
     * last reset.
     */
    private AtomicLong elapsedTime = new AtomicLong(0L);
    private AtomicLong lastFeedbackTimestamp = new AtomicLong(0L);

    // endregion
}
