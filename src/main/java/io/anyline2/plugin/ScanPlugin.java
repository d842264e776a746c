/*
 * Wraps a native scan controller built from a plugin config and turns its callbacks into Java
 * events. Frames passed to processImage run one at a time on a single-thread executor that start
 * creates and stop shuts down. The controller reports back through JSON strings. These are parsed
 * into JSONObjects, or into a ScanResult carrying a cutout image, and forwarded to the public
 * Event fields. A result can first be sent through face detection to attach a face image. The
 * started flag is guarded by a lock, and a volatile running flag marks a frame in progress;
 * callers construct, start, feed frames, stop and finally dispose.
 */
package io.anyline2.plugin;

import android.content.Context;
import android.util.Log;

import io.anyline.plugin.config.OcrConfig;
import io.anyline.plugin.config.PluginConfig;
import io.anyline2.ALRectToROIMapper;
import io.anyline2.AnylineSdk;
import io.anyline2.Event;
import io.anyline2.Mapper;
import io.anyline2.ROIToALRectMapper;
import io.anyline2.ScanResult;
import io.anyline2.camera.FaceDetector;
import io.anyline2.core.AnylineException;
import io.anyline2.core.ArgumentException;
import io.anyline2.core.PluginCallback;
import io.anyline2.core.PluginException;
import io.anyline2.core.ROI;
import io.anyline2.core.ScanController;
import io.anyline2.di.assetcontroller.AssetControllerProvider;
import io.anyline2.di.scancontroller.ScanControllerProvider;
import io.anyline2.image.AnylineImage;
import io.anyline2.image.ImageProvider;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.legacy.util.AssetUtil;
import io.anyline2.model.ALRect;
import io.anyline2.sdk.extension.PluginConfigExtensionKt;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import thirdparty.stringbuild.StringBuilderFactory;

public class ScanPlugin {

    /**
     * Id of the plugin
     */
    private String pluginId;

    /**
     * Supplies the plugin id, the type-specific OCR, ID and MRZ settings, and the cancelOnResult
     * flag read when a result arrives.
     */
    private final PluginConfig pluginConfig;

    /**
     * The {@link ScanController} for this plugin
     */
    private ScanController scanController;

    /**
     * the {@link ImageProvider} for this plugin
     */
    private ImageProvider imageProvider;
    /**
     * Guards started and the creation and shutdown of the executor in start and stop; isStarted
     * also reads started under it.
     */
    private final Object lock = new Object();
    /**
     * Created lazily in start and set back to null in stop, so each start after a stop gets a
     * fresh thread; having one thread keeps frames strictly sequential.
     */
    private ExecutorService executor = null;
    private final Mapper<ALRect, ROI> alRectToRoiMapper = ALRectToROIMapper.getInstance();
    private final Mapper<ROI, ALRect> roiToAlRectMapper = ROIToALRectMapper.getInstance();
    /**
     * True only while scanController.process runs in processFrame; it is volatile because
     * processImage, dispose and finalize read it from other threads without the lock.
     */
    private volatile boolean running;
    /**
     * True between a start and the next stop; the first call of each kind flips it, and repeated
     * calls return early.
     */
    private boolean started;
    /**
     * Set only by configure, and only for ID plugins.
     */
    private boolean faceDetectionEnabled = false;
    /**
     * Kept in a field so processFrame can route a thrown AnylineException through the same onError
     * path the native side uses.
     */
    private PluginCallback pluginCallback;
    /**
     * When null, OCR models are copied from the app assets in configure; when set, reporting
     * values are fetched from an asset controller instead.
     */
    private AssetContext assetContext;
    /**
     * Creates a new ScanPlugin for a plugin config
     *
     * @param jsonConfig    the {@link JSONObject}
     * @throws AnylineException
     * @throws JSONException
     */
    public ScanPlugin(JSONObject jsonConfig) throws AnylineException, JSONException {
        // With a null asset context, OCR assets get copied and no reporting values are added.
        this(jsonConfig, null);
    }

    public ScanPlugin(JSONObject jsonConfig, AssetContext assetContext) throws AnylineException, JSONException {
        // Reads the nested viewPluginConfig.pluginConfig object; getJSONObject throws
        // JSONException if either key is missing.
        this(PluginConfigExtensionKt.getPluginConfigFromJsonObject(jsonConfig.getJSONObject("viewPluginConfig").getJSONObject("pluginConfig")), assetContext);
    }

    public ScanPlugin(PluginConfig pluginConfig, AssetContext assetContext) throws AnylineException {
        this.assetContext = assetContext;
        this.pluginConfig = pluginConfig;
        this.pluginId = pluginConfig.getId();
        pluginCallback = new PluginCallback() {
            @Override
            public void onError(String errJson) {
                ScanPlugin.this.onError(errJson);
            }

            @Override
            public void onInfo(String infoJson) {
                ScanPlugin.this.onInfo(infoJson);
            }

            @Override
            public void onRunSkipped(String skipJson) {
                ScanPlugin.this.onRunSkipped(skipJson);
            }

            @Override
            public void onVisualFeedback(String visualFeedbackJson) {
                ScanPlugin.this.onVisualFeedback(visualFeedbackJson);
            }

            @Override
            public void onResult(io.anyline2.core.AnylineImage cutout, String resultJson) {
                ScanPlugin.this.onResult(cutout, resultJson);
            }
        };
        // Must be assigned before configure, because configure calls getType, which reads
        // scanController.
        this.scanController = ScanControllerProvider.Factory.getInstance().provideScanController(pluginConfig, pluginCallback, assetContext);
            this.imageProvider = io.anyline2.image.ImageProvider.Factory.getInstance();
        configure();

        if (assetContext != null) {
            // The reporting values come from an asset controller built for this config and
            // context; a null string adds nothing.
            String reportingJson = AssetControllerProvider.Factory.getInstance().provideAssetController(pluginConfig, assetContext).getReportingValues();
            if (reportingJson != null) {
                addReportingValues(reportingJson);
            }
        }
    }

    /**
     * For OCR plugins without an asset context, copies every listed model and a non-empty custom
     * cmd file into app storage. For ID plugins, sets the face detection flag. Other plugin types
     * are left unchanged.
     */
    private void configure() {
        if (this.getType() == ScanController.PluginType.OCR) {
            if (!(this.assetContext != null)) {
                Context context = io.anyline2.di.context.ContextProvider.getInstance();
                OcrConfig ocrConfig = this.pluginConfig.getOcrConfig();
                if (ocrConfig != null) {
                    int i;
                    if (!ocrConfig.getModels().isEmpty()) {
                        for (i = 0; i < ocrConfig.getModels().size(); i++) {
                            this.copyModelAsset(context, ocrConfig.getModels().get(i));
                        }
                    }

                    if (ocrConfig.getCustomCmdFile() != null && !ocrConfig.getCustomCmdFile().isEmpty()) {
                        this.copyModelAsset(context, ocrConfig.getCustomCmdFile());
                    }

                }
            }
        } else if (this.getType() == ScanController.PluginType.ID) {
            boolean enabled;
            // The universal ID setting wins over the MRZ setting when both exist; with neither,
            // face detection stays off.
            if (this.pluginConfig.getUniversalIdConfig() != null) {
                enabled = this.pluginConfig.getUniversalIdConfig().getFaceDetectionEnabled();
            } else if (this.pluginConfig.getMrzConfig() != null) {
                enabled = this.pluginConfig.getMrzConfig().getFaceDetectionEnabled();
            } else {
                enabled = false;
            }

            this.faceDetectionEnabled = enabled;
        }

    }



    /**
     * The start event fires outside the lock, so a listener may call back into the plugin. A
     * repeated start returns before firing it.
     */
    public void start() {
        synchronized (this.lock) {
            if (this.started) {
                return;
            }


            if (this.executor == null) {
                this.executor = Executors.newSingleThreadExecutor();
            }
            this.started = true;
        }
        if (this.onStartReceived != null) {
            this.onStartReceived.eventReceived(null);
        }
    }

    /**
     * Cancels the controller, then shutdownNow interrupts the worker and drops frames still
     * queued; the stop event fires after the lock is released.
     */
    public void stop() {
        synchronized (this.lock) {
            if (!this.started) {
                return;
            }

            this.started = false;


            this.scanController.cancel();
            if (this.executor != null) {
                this.executor.shutdownNow();
            }

            this.executor = null;
        }
        if (this.onStopReceived != null) {
            this.onStopReceived.eventReceived(null);
        }
    }

    public boolean isStarted() {
        synchronized (this.lock) {
            return this.started;
        }
    }

    public boolean isRunning() {
        return this.running;
    }

    /**
     * The image is handed over here: it is released at once when the plugin is stopped, busy or
     * has no executor, and otherwise by processFrame. Because running is checked before queueing,
     * a few frames can queue before the worker sets it; processFrame rechecks the state.
     */
    public void processImage(AnylineImage image) throws AnylineException {
        if (this.isStarted() && !this.isRunning() && this.executor != null) {
            this.executor.execute(() -> {
                this.processFrame(image);
            });
        } else {
            image.release();
        }

    }

    /**
     * Converts between the SDK rectangle type and the controller's ROI through the two singleton
     * mappers.
     */
    public ALRect getRegionOfInterest() {
        ROI roi = this.scanController.getROI();
        return roiToAlRectMapper.map(roi);
    }

    public void setRegionOfInterest(ALRect alRect) {
        ROI roi = this.alRectToRoiMapper.map(alRect);
        this.scanController.setROI(roi);
    }

    public PluginConfig getScanPluginConfig() {
        return this.pluginConfig;
    }

    public String getId() {
        return this.pluginId;
    }

    public Event<Void> onStartReceived;
    public Event<Void> onStopReceived;
    public Event<JSONObject> errorReceived;
    public Event<JSONObject> visualFeedbackReceived;
    public Event<ScanResult> resultReceived;
    public Event<JSONObject> scanInfoReceived;
    public Event<JSONObject> runSkippedReceived;

    /**
     * Parses only when a listener exists; malformed JSON is passed on as an empty object instead
     * of an exception. The three handlers below follow the same pattern.
     */
    public void onError(String err) {
        if (this.errorReceived != null) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(err);
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }

            this.errorReceived.eventReceived(jsonObject);
        }

    }

    public void onVisualFeedback(String feedback) {
        if (this.visualFeedbackReceived != null) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(feedback);
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }

            this.visualFeedbackReceived.eventReceived(jsonObject);
        }

    }

    public void onInfo(String info) {
        if (this.scanInfoReceived != null) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(info);
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }

            this.scanInfoReceived.eventReceived(jsonObject);
        }

    }

    public void onRunSkipped(String runSkipped) {
        if (this.runSkippedReceived != null) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(runSkipped);
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }

            this.runSkippedReceived.eventReceived(jsonObject);
        }

    }

    /**
     * Drops the result when the plugin is stopped or has no result listener. If cancelOnResult is
     * TRUE, the plugin stops before delivery, so results still in flight fail the isStarted check;
     * a null flag counts as false.
     */
    public void onResult(io.anyline2.core.AnylineImage cutoutCore, String result) {
        if (this.isStarted()) {
            if (this.resultReceived != null) {
                if (Boolean.TRUE.equals(this.pluginConfig.getCancelOnResult())) {
                    this.stop();
                }

                try {
                    // Copies the core cutout into an SDK image; the width and height are cast to
                    // int.
                    AnylineImage pic = new AnylineImage(cutoutCore.getBuffer(), (int) cutoutCore.getWidth(), (int) cutoutCore.getHeight());
                    final ScanResult scanResult = new ScanResult(pic, result);

                    if (!this.isFaceDetectionEnabled()) {
                        this.resultReceived.eventReceived(scanResult);
                    } else {

                        try {
                            // The success, failure and thrown-exception paths all deliver the same
                            // ScanResult, but only success attaches a face image.
                            FaceDetector faceDetector = new FaceDetector(new FaceDetector.FaceDetectionResultHandler() {
                                @Override
                                public final void onSuccess(AnylineImage faceImage) {
                                    scanResult.setFaceImage(faceImage);
                                    ScanPlugin.this.resultReceived.eventReceived(scanResult);
                                }

                                @Override
                                public final void onFailure(String failure) {
                                    ScanPlugin.this.resultReceived.eventReceived(scanResult);
                                }
                            });
                            faceDetector.startFaceDetection(scanResult.getCutoutImage());
                        } catch (Exception e) {
                            this.resultReceived.eventReceived(scanResult);
                        }
                    }
                } catch (AnylineException e) {
                    // An AnylineException from building the image or result is only logged, so
                    // that result never reaches the listener.
                    Log.e("ScanPlugin", e.getMessage());
                }
            }
        }
    }

    public ImageProvider getImageProvider() {
        return this.imageProvider;
    }


    /**
     * Replaces the factory default assigned in the constructor.
     */
    public void setImageProvider(ImageProvider imgProvider) {
        this.imageProvider = imgProvider;
    }



    /**
     * Busy-waits until no frame is processing, then deletes the controller and clears the error,
     * result, info and visual-feedback listeners. Afterwards scanController is null, so getType
     * and processing can no longer be used.
     */
    public void dispose() {
        while (true) {
            if (this.isRunning()) {
                continue;
            }

            if (this.scanController != null) {
                this.scanController.delete();
            }

            this.scanController = null;

            this.errorReceived = null;
            this.resultReceived = null;
            this.scanInfoReceived = null;
            this.visualFeedbackReceived = null;
            return;
        }
    }

    /**
     * Same teardown as dispose, run on the finalizer thread; if dispose already ran,
     * scanController is null and delete is skipped.
     */
    @Override
    protected void finalize() {
        while (true) {
            if (this.isRunning()) {
                continue;
            }

            if (this.scanController != null) {
                this.scanController.delete();
            }

            this.scanController = null;


            this.errorReceived = null;
            this.resultReceived = null;
            this.scanInfoReceived = null;
            this.visualFeedbackReceived = null;
            return;
        }
    }

    /**
     * Delegates to the controller, so it needs scanController to be non-null; the constructor and
     * configure depend on this.
     */
    public ScanController.PluginType getType() {
        return this.scanController.getPluginType();
    }

    public void addReportingValues(String config) throws PluginException, ArgumentException {
        this.scanController.addReportingValues(config);
    }

    public boolean isFaceDetectionEnabled() {
        return this.faceDetectionEnabled;
    }

    /**
     * Rechecks started and running because stop may have run between queueing and execution.
     * Exceptions become onError calls with the exception's reason, and the image is released
     * whether or not it was processed.
     */
    private void processFrame(final AnylineImage wrappedImage) {
        if (this.isStarted() && !this.isRunning()) {
            try {
                this.running = true;
                this.scanController.process(wrappedImage.getCoreImage(), true);
            } catch (AnylineException exc) {
                this.pluginCallback.onError(exc.reason());
            } finally {
                this.running = false;
            }
        }
        wrappedImage.release();

    }

    /**
     * Models ending in .any go under trained_models unless the name already starts with it: with
     * base path base, m.any targets base/trained_models, while trained_models/m.any targets base.
     * The source gets the SDK asset prefix: prefix p gives p/m.any, and an empty prefix gives just
     * m.any.
     */
    private void copyModelAsset(Context context, String model) {
        String targetPath = AssetControllerProvider.Factory.getInstance().provideAssetController(this.pluginConfig, null).getPath();
        if (model.endsWith(".any")) {
            targetPath = StringBuilderFactory.createBuilder(targetPath).append(model.startsWith("trained_models") ? "" : "/trained_models").toString();
        }

        File targetDir = new File(context.getFilesDir(), targetPath);
        String srcFullPath = new StringBuilder().append(AnylineSdk.INSTANCE.getAssetPathPrefix().isEmpty() ? "" : AnylineSdk.INSTANCE.getAssetPathPrefix() + "/").append(model).toString();

        try {
            // The copy target is targetDir under the app files directory. IO failures are rethrown
            // unchecked and fail the constructor.
            AssetUtil.copyAssetFileWithoutPath(context, srcFullPath, targetDir, false);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
