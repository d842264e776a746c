/*
 * Hosts the camera preview and the views drawn over it, and connects them to a scan view plugin
 * built from a JSON scan configuration. The constructor adds a white flash overlay and the camera
 * view, then opens the camera on a pool thread and blocks until the open call returns. Each init
 * variant ends in applyConfig, which applies camera and flash settings and builds a composite or
 * single plugin. Once the camera-open future completes, applyConfig installs that plugin through
 * applyViewPlugin. The plugin reports back through uiChangeListener, which mostly posts to the UI
 * thread to update cutouts, watermark, native ripple feedback or web-view feedback. Call an init
 * method before start or stop, because both throw while no plugin is set.
 */
package io.anyline2.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.config.CameraConfig;
import io.anyline.plugin.config.FlashConfig;
import io.anyline.plugin.config.ScanFeedbackConfig;
import io.anyline2.AssetUtil;
import io.anyline2.Event;
import io.anyline2.camera.CameraSize;
import io.anyline2.camera.CameraView;
import io.anyline2.core.LicenseCheck;
import io.anyline2.core.ScanController;
import io.anyline2.core.TrainerUtil;
import io.anyline2.di.reporting.NetworkInterfaceProvider;
import io.anyline2.legacy.trainer.AssetContext;
import io.anyline2.model.ALPoint;
import io.anyline2.model.ALRect;
import io.anyline2.modules.LicenseExpirationHelper;
import io.anyline2.reporting.NetworkImplementation;
import io.anyline2.sdk.ScanViewConfigHolder;
import io.anyline2.sdk.extension.CameraConfigExtensionKt;
import io.anyline2.sdk.extension.CutoutConfigExtensionKt;
import io.anyline2.sdk.extension.ScanFeedbackConfigExtensionKt;
import io.anyline2.sdk.extension.ViewPluginConfigExtensionKt;
import io.anyline2.util.LogUtil;
import io.anyline2.viewplugin.ScanViewPlugin;
import io.anyline2.viewplugin.ViewPluginBase;
import io.anyline2.viewplugin.ViewPluginComposite;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackOverlayViewElementEventContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use this view helper class in your xml layout file.
 * The ScanView will contain the CameraView
 * Make sure to initialise the scan view in your code. Prior to that no view plugin is set.
 * <code>
 * {@code
 * <io.anyline2.view.ScanView
 * android:id="@+id/scanView"
 * android:layout_width="match_parent"
 * android:layout_height="match_parent" />
 * }
 * </code>
 * <p>
 * But a lot of setting are done in the scanView:
 * <p>
 * {@link ScanView#init(AssetContext, int)} inits the {@link ScanViewConfigHolder} with the {@link AssetContext} from trainer
 * {@link ScanView#init(JSONObject)} inits the {@link ScanViewConfigHolder} with the json obtaines from Trainer
 * {@link ScanView#init(String)} inits the {@link ScanViewConfigHolder} with a local json file stored in assets
 */
public class ScanView extends ViewGroup {
    public static int x = 0;
    /**
     * Monitor taken around viewPlugin.start(), both in start() and in onExpirationDialogClosed, so
     * a plugin start from the dialog callback and one from start() run one at a time.
     */
    protected final Object lock;
    /**
     * Attached to the feedback animator set in setupFeedbackView. When the set ends, it waits 100
     * ms, clears the start delay and starts the set again, so the ripple keeps looping with a
     * short pause between runs.
     */
    final Animator.AnimatorListener restartAnimationListener;
    /**
     * White view that blinkFlashOverlay shows for 30 ms. It is a child of this view group but is
     * kept out of the fields that onMeasure and onLayout handle.
     */
    private final View flashOverlay;
    private final AttributeSet attributes;
    /**
     * Null until a caller assigns it. updateCutouts fires it with one pair for each plugin that
     * has a cutout, and skips it when no plugin has one.
     */
    public Event<List<Pair<ScanViewPlugin, Rect>>> onCutoutChanged;
    /**
     * Fired on the UI thread, because uiChangeListener posts each click before dispatching it.
     * Clicks are dropped while this is null.
     */
    public Event<Pair<ScanViewPlugin, UIFeedbackOverlayViewElementEventContent>> onUIFeedbackOverlayViewClickedEvent;
    private CameraView cameraView;
    private FlashView flashView;
    private AnylineFeedbackView feedbackView;
    private AnylineWebView webView;
    private AnylineOverlayView overlayView;
    /**
     * Starts true and is cleared the first time start() shows the license expiration dialog, so
     * that dialog appears at most once for each ScanView instance.
     */
    private boolean expirationPopupPending;
    private ScanViewConfigHolder configHolder;
    private ViewPluginBase viewPlugin;
    private AssetContext assetContext;
    private BrightnessHelper brightnessHelper;
    private FeedbackAnimator animationHelper;
    private FeedbackRippleCutout feedbackDrawer;
    private ValueAnimator feedbackAnimator;
    /**
     * The end and repeat handlers of animatorEndListener act only while this flag is true, and the
     * end handler resets it to false after restarting the feedback.
     */
    private boolean animating;
    final Animator.AnimatorListener animatorEndListener;
    /**
     * Future of the background camera open. applyConfig waits for it before installing a plugin,
     * and start() refreshes cutouts only after it is done.
     */
    private ListenableFuture<?> initFuture;
    /**
     * Both values are set together by applyConfig when the JSON has
     * options.nativeBarcodeScanningFormats. subscribePlugin reads them to route barcode plugins to
     * the native barcode provider instead of the image provider.
     */
    private boolean nativeBarcodeEnabled;
    private List<BarcodeFormat> barcodeFormats;

    /**
     * Given to every plugin installed here. Callbacks that touch views post to the UI thread.
     * delayScanTime, plugin start and stop, and the overlay getter run on the caller's thread.
     */
    private final UIChangeListener uiChangeListener;
    /**
     * Passed to ScanViewConfigHolder.fromJsonObject. When the holder reports a new JSON, the
     * config is applied again, and the current plugin's state is saved first so that
     * applyViewPlugin can restore it on the replacement plugin.
     */
    private final ScanViewConfigHolder.ScanViewConfigHolderChangeListener configChangeListener;

    public ScanView(Context context) {
        this(context, null, 0);
    }

    public ScanView(Context context, AttributeSet attributes) {
        this(context, attributes, 0);
    }

    public ScanView(Context context, AttributeSet attributes, int defStyleAttr) {
        this(context, attributes, defStyleAttr, 0);
    }

    @SuppressWarnings("WeakerAccess")
    public ScanView(Context context, AttributeSet attributes, int defStyleAttr, int defStyleRes) {
        // The shorter constructors all delegate here with zero style values.
        super(context, attributes, defStyleAttr, defStyleRes);
        lock = new Object();
        // Pool that runs only the camera open below. Wrapping it with Guava's listening decorator
        // makes the result a ListenableFuture that Futures.whenAllComplete can chain on.
        ListeningExecutorService cachedThreadPool = MoreExecutors.listeningDecorator(java.util.concurrent.Executors.newCachedThreadPool());
        restartAnimationListener = new Animator.AnimatorListener() {
            public final void onAnimationStart(Animator animator) {
            }

            public final void onAnimationEnd(Animator animator) {
                // Restarting from a posted runnable rather than inside onAnimationEnd gives a 100
                // ms gap. Clearing the start delay means the restart begins right away after that
                // gap.
                postDelayed(() -> {
                    animator.setStartDelay(0L);
                    animator.start();
                }, 100);
            }

            public final void onAnimationCancel(Animator animator) {
            }

            public final void onAnimationRepeat(Animator animator) {
            }
        };
        onCutoutChanged = null;
        onUIFeedbackOverlayViewClickedEvent = null;
        expirationPopupPending = true;
        assetContext = null;
        animating = false;
        animatorEndListener = new Animator.AnimatorListener() {
            public final void onAnimationStart(Animator animator) {
            }

            public final void onAnimationEnd(Animator animator) {
                // On end, the animator set's start values are captured again before
                // restartFeedback rebuilds the ripple cutout. The flag is then cleared, so a
                // second end event does nothing.
                if (animating) {
                    if (animationHelper != null) {
                        animationHelper.getAnimatorSet().setupStartValues();
                    }

                    restartFeedback();
                    animating = false;
                }
            }

            public final void onAnimationCancel(Animator animator) {
            }

            public final void onAnimationRepeat(Animator animator) {
                // With the animator repeating forever, cancelling it on a repeat is what makes
                // onAnimationEnd run, because ValueAnimator.cancel also notifies end listeners.
                if (animating) {
                    feedbackAnimator.cancel();
                }
            }
        };
        nativeBarcodeEnabled = false;
        barcodeFormats = null;
        uiChangeListener = new UIChangeListener() {
            private void dispatchFeedbackClick(Pair<ScanViewPlugin, UIFeedbackOverlayViewElementEventContent> pair) {
                if (onUIFeedbackOverlayViewClickedEvent != null) {
                    onUIFeedbackOverlayViewClickedEvent.eventReceived(pair);
                }
            }

            public final void drawVisualFeedback(ScanViewPlugin scanViewPlugin, ArrayList<Integer> coordinates) {
                // drawFeedback reads and changes views, so the coordinates are handed to the UI
                // thread. The list is used as it is when the posted runnable runs.
                post(() -> {
                    drawFeedback(scanViewPlugin, coordinates);
                });
            }

            public final void onCutoutChanged(List<Pair<ScanViewPlugin, CutoutRect>> scanViewPluginCutOutRectPairList) {
                post(() -> {
                    updateCutouts(scanViewPluginCutOutRectPairList);
                });
            }

            public final void onUIFeedbackElementClicked(Pair<ScanViewPlugin, UIFeedbackOverlayViewElementEventContent> scanViewPluginUIFeedbackOverlayViewElementEventContentPair) {
                post(() -> {
                    dispatchFeedbackClick(scanViewPluginUIFeedbackOverlayViewElementEventContentPair);
                });
            }

            // Not posted: updateScanDelay runs on the calling thread and only forwards to the web
            // view when one exists.
            public final void delayScanTime(ScanViewPlugin scanViewPlugin) {
                updateScanDelay(scanViewPlugin);
            }

            public final void onCutoutVisibility(ScanViewPlugin scanViewPlugin, boolean isVisible) {
                post(() -> {
                    updateCutoutVisibility(scanViewPlugin, isVisible);
                });
            }

            public final void onBlinkAnimation() {
                post(() -> {
                    blinkFlashOverlay();
                });
            }

            public final void onBrightnessUpdate(int brightness) {
                post(() -> {
                    setBrightness(brightness);
                });
            }

            // A plugin that starts subscribes itself to the camera view, either as a native
            // barcode consumer or as an image consumer (see subscribePlugin).
            public final void onScanViewPluginStart(ScanViewPlugin scanViewPlugin) {
                subscribePlugin(scanViewPlugin);
            }

            public final void onScanViewPluginStop(ScanViewPlugin scanViewPlugin) {
                // Both unsubscriptions are always made, so a stop does not depend on which
                // provider the plugin subscribed to.
                scanViewPlugin.unsubscribeFromImageProvider(getCameraView());
                scanViewPlugin.unsubscribeFromNativeBarcodeProvider(getCameraView());
            }

            public final void enableOverlaysView(boolean isEnable) {
                // setOverlaysEnabled does its view work in a posted runnable, so calling it from a
                // non-UI thread only creates the overlay instance.
                setOverlaysEnabled(isEnable);
            }

            public final AnylineOverlayView getOverlaysView() {
                return overlayView;
            }
        };
        configChangeListener = (json) -> {
            // Ignored until a config holder has been set. saveState runs before applyConfig
            // replaces viewPlugin, so it captures the plugin being replaced.
            if (configHolder != null) {
                applyConfig(json, ScanViewStateHolder.saveState(viewPlugin));
            }
        };
        this.attributes = attributes;
        // The flash overlay is created before the edit-mode check, so it exists in layout previews
        // too. It starts invisible with a white background so a blink reads as a white flash.
        View flashOverlay = new View(this.getContext());
        flashOverlay.setVisibility(INVISIBLE);
        flashOverlay.setBackgroundColor(Color.WHITE);
        this.flashOverlay = flashOverlay;
        this.getContainerView().addView(this.flashOverlay);
        // In edit mode the constructor stops here. cameraView and brightnessHelper stay null,
        // which is why onMeasure and onLayout check for null.
        if (this.isInEditMode()) {
            return;
        }
        this.cameraView = new CameraView(context, attributes, defStyleAttr);
        getContainerView().addView(this.cameraView);
        // The controller listener and the brightness helper are set up before the camera opens, so
        // flash handling is in place when the controller becomes ready.
        setupCameraController(context);
        setupBrightnessHelper();
        // The open runs on a pool thread, but get() blocks the constructor until it returns. The
        // boolean result is discarded. A failure in the open is rethrown wrapped in a
        // RuntimeException.
        initFuture = (cachedThreadPool.submit(this::openCamera));
        try {
            initFuture.get();
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before rethrowing, so code further up the thread can
            // still see the interruption.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }

    /**
     * Each child that is tracked by a field gets the same specs as this view, so the camera,
     * flash, overlay and watermark children measure to this view's size.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (cameraView != null) {
            cameraView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        if (flashView != null) {
            flashView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        if (overlayView != null) {
            overlayView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        FlashIconView waterMarkView = getWaterMarkView();
        if (waterMarkView != null) {
            waterMarkView.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @SuppressLint("DrawAllocation")
    protected void onLayout(boolean hasChanged, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Scaling by 100/100 keeps the full size, so the preview rect always covers the whole
        // view. For example, a 1080x1920 layout gives width 1080 and height 1920, previewLeft
        // (1080-1080)/2 = 0, previewTop 0, and Rect(0, 0, 1080, 1920).
        int previewWidth = width * 100 / 100;
        int previewHeight = height * 100 / 100;
        int previewLeft = (width - previewWidth) / 2;
        int previewRight = width - previewLeft;
        int previewTop = (height - previewHeight) / 2;
        int previewBottom = height - previewTop;
        Rect previewRectangle = new Rect(previewLeft, previewTop, previewRight, previewBottom);
        if (cameraView != null) {
            cameraView.layout(previewRectangle.left, previewRectangle.top, previewRectangle.right, previewRectangle.bottom);
            if (overlayView != null) {
                // The overlay gets the camera view's own layout bounds fields, not the rect passed
                // just above, so it follows whatever bounds the camera view recorded during its
                // layout.
                overlayView.setCameraViewRect(new ALRect(cameraView.layoutLeft, cameraView.layoutTop, cameraView.layoutRight, cameraView.layoutBottom));
            }
        }

        if (overlayView != null) {
            // The overlay spans the whole view and receives the preview offset as margins. With
            // the full-size preview these margins are 0.
            overlayView.setMarginLeft(previewRectangle.left);
            overlayView.setMarginTop(previewRectangle.top);
            overlayView.layout(0, 0, width, height);
        }

        if (flashView != null) {
            flashView.layout(0, 0, width, height);
        }

        FlashIconView waterMarkView = getWaterMarkView();
        if (waterMarkView != null) {
            // The FlashIconView found by getWaterMarkView is laid over the preview rect. Its own
            // positioning calls in updateWatermark then place the icon within it.
            waterMarkView.layout(previewRectangle.left, previewRectangle.top, previewRectangle.right, previewRectangle.bottom);
        }
    }

    protected void onDetachedFromWindow() {
        // Detaching releases the current plugin: both camera subscriptions are removed, then it is
        // stopped and disposed. The viewPlugin field is left set.
        if (viewPlugin != null) {
            viewPlugin.unsubscribeFromImageProvider(getCameraView());
            viewPlugin.unsubscribeFromNativeBarcodeProvider(getCameraView());
            viewPlugin.stop();
            viewPlugin.dispose();
        }

        super.onDetachedFromWindow();
    }

    protected void setupCameraController(Context context) {
        // Whenever the camera controller signals through this listener, an existing flash view
        // gets the controller. A flash view created later does not get it until the next signal.
        cameraView.cameraController.setCameraControllerListener(() -> {
            if (flashView != null) {
                flashView.setCameraController(cameraView.cameraController);
            }

        });
    }

    protected void setupBrightnessHelper() {
        // Only FLASH_ON and FLASH_OFF change anything, and only through setFlashOnIfAuto. Other
        // feedback values, or a missing flash view, leave the flash alone.
        brightnessHelper = new BrightnessHelper((feedback) -> {
            if (flashView != null) {
                switch (feedback) {
                    case FLASH_ON:
                        flashView.setFlashOnIfAuto(true);
                        break;
                    case FLASH_OFF:
                        flashView.setFlashOnIfAuto(false);
                }

            }
        });
    }

    /**
     * @return This ScanView as the container {@link ViewGroup}
     */
    public ViewGroup getContainerView() {
        // Every child added here (flash overlay, camera, flash view, overlays, watermark, feedback
        // view) goes through this method. It returns this view itself.
        return this;
    }

    /**
     * @return Handles the Anyline CameraView {@link CameraView}
     */
    public CameraView getCameraView() {
        return cameraView;
    }

    /**
     * @return The Anyline FlashView, or null if the flash mode is NONE
     */
    public FlashView getFlashView() {
        return flashView;
    }

    /**
     * @return Get the ScanViewConfigHolder
     */
    public ScanViewConfigHolder getScanViewConfigHolder() {
        return configHolder;
    }

    /**
     * @param scanViewConfigHolder Set the ScanViewConfigHolder
     */
    public void setScanViewConfig(ScanViewConfigHolder scanViewConfigHolder) {
        configHolder = scanViewConfigHolder;
        // The camera config's preview and picture sizes, zoom, focal length and lens facings are
        // copied into the camera view's preferred config, which is then written back. Only the
        // preferred config is changed here.
        CameraConfig cameraConfig = scanViewConfigHolder.getCameraConfigOrDefault();
        io.anyline2.camera.CameraConfig cc = getCameraView().getPreferredCameraConfig();
        cc.setPreviewSize(new CameraSize(CameraConfigExtensionKt.preferredPreviewWidth(cameraConfig), CameraConfigExtensionKt.preferredPreviewHeight(cameraConfig)));
        cc.setHighResolutionPictureSize(new CameraSize(CameraConfigExtensionKt.preferredPictureWidth(cameraConfig), CameraConfigExtensionKt.preferredPictureHeight(cameraConfig)));
        cc.setZoomGestureEnabled(CameraConfigExtensionKt.isZoomGestureEnabled(cameraConfig));
        cc.setZoomRatio(CameraConfigExtensionKt.zoomRatio(cameraConfig));
        cc.setMaxZoomRatio(CameraConfigExtensionKt.maxZoomRatio(cameraConfig));
        cc.setFocalLength(CameraConfigExtensionKt.focalLength(cameraConfig));
        cc.setMaxFocalLength(CameraConfigExtensionKt.maxFocalLength(cameraConfig));
        cc.setLensFacing(CameraConfigExtensionKt.defaultLensFacing(cameraConfig));
        cc.setFallbackLensFacings(CameraConfigExtensionKt.fallbackLensFacings(cameraConfig));
        getCameraView().setPreferredCameraConfig(cc);

        FlashConfig flash = configHolder.getFlashConfigOrDefault();
        // The flash view is created once and raised to Z 3 so it draws above the other children.
        // Each call updates its auto mode: for example, AUTO enables auto mode, and any other
        // non-NONE mode disables it. Mode NONE removes the view and clears the field.
        if (flash.getMode() != FlashConfig.Mode.NONE) {
            if (flashView == null) {
                flashView = new FlashView(this.getContext(), flash);
                flashView.setVisibility(VISIBLE);
                getContainerView().addView(flashView);
                getContainerView().bringChildToFront(flashView);
                flashView.setTranslationZ(3.0F);
            }

            flashView.setAutoModeEnabled(flash.getMode() == FlashConfig.Mode.AUTO);
        } else if (flashView != null) {
            getContainerView().removeView(flashView);
            flashView = null;
        }
    }

    /**
     * @return Returns the ScanViewPlugin
     */
    public ViewPluginBase getScanViewPlugin() {
        return viewPlugin;
    }

    /**
     * Sets the ScanViewPlugin
     *
     * @param viewPlugin the view plugin that replaces the current one
     */
    public void setScanViewPlugin(ViewPluginBase viewPlugin) {
        // The old plugin is unsubscribed, stopped and disposed before replacement. The new plugin
        // must be non-null, because it receives the UI listener right away.
        if (this.viewPlugin != null) {
            this.viewPlugin.unsubscribeFromImageProvider(getCameraView());
            this.viewPlugin.unsubscribeFromNativeBarcodeProvider(getCameraView());
            this.viewPlugin.stop();
            this.viewPlugin.dispose();
        }

        this.viewPlugin = viewPlugin;
        viewPlugin.setUIChangeListener(uiChangeListener);
        ScanViewPlugin scanViewPlugin = viewPlugin.getFirstActiveScanViewPlugin();
        // Feedback views are created only while neither a web view nor a feedback view exists, so
        // the first plugin with a config decides the feedback style and later plugins reuse those
        // views.
        if (scanViewPlugin != null && scanViewPlugin.scanViewPluginConfig != null && webView == null && feedbackView == null) {
            startFeedback();
        }
    }

    /**
     * @return The current {@link BrightnessHelper.BrightnessFeedback}
     */
    public BrightnessHelper.BrightnessFeedback getBrightnessFeedBack() {
        // brightnessHelper is only set outside edit mode, so this call needs a view created in a
        // running app.
        return brightnessHelper.getBrightnessFeedback();
    }

    /**
     * Starts the view plugin. Throws if no view plugin was initialized.
     */
    public void start() {

        // Restarts the ripple first. Then, if the camera open has finished and a feedback or web
        // view exists, it recomputes every child plugin's cutout so that the views match the
        // current frame.
        if (feedbackView != null) {
            restartFeedback();
        }
        if ((feedbackView != null || webView != null) && viewPlugin != null && initFuture != null && initFuture.isDone()) {
            List<Pair<ScanViewPlugin, CutoutRect>> rectPairs = new ArrayList<>();
            for (ScanViewPlugin scanViewPlugin : viewPlugin.children()) {
                rectPairs.add(new Pair<>(scanViewPlugin, scanViewPlugin.getCutoutRect()));
            }
            updateCutouts(rectPairs);
        }

        if (viewPlugin != null) {
            // When the license wants a popup and none has been shown, the dialog is shown and the
            // plugin start is deferred to onExpirationDialogClosed. Otherwise, brightness tracking
            // and the plugin start right away.
            if (LicenseCheck.getInstance().showPopup() && expirationPopupPending) {
                expirationPopupPending = false;
                LicenseExpirationHelper.showExpirationDialog(this.getContext(), this::onExpirationDialogClosed);
            } else {
                if (brightnessHelper != null) {
                    brightnessHelper.start(this.getContext());
                }

                synchronized (lock) {
                    // Checked again inside the lock, because the field can be replaced between the
                    // outer check and taking the monitor.
                    if (viewPlugin != null) {
                        try {
                            viewPlugin.start();
                        } catch (RuntimeException re) {
                            throw new RuntimeException(re);
                        }

                    }
                }
            }
        } else {
            throw new RuntimeException("Plugin was not initialized");
        }
    }

    /**
     * Stops the view plugin. Throws if no view plugin was initialized.
     */
    public void stop() {
        // Stops the plugin and brightness tracking but keeps the plugin, so start() can run it
        // again. Calling this with no plugin set throws.
        if (viewPlugin != null) {
            viewPlugin.stop();
            if (brightnessHelper != null) {
                brightnessHelper.stop();
            }

        } else {
            throw new RuntimeException("Plugin was not initialized");
        }
    }

    /**
     * @return true if is initialized else false
     */
    public boolean isInitialized() {
        return viewPlugin != null;
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void updateCutoutView(ScanViewPlugin scanViewPlugin) {
        // A zero frame height means the camera has not delivered frame sizes yet, so no cutout can
        // be computed and the call returns without changes.
        if (getCameraView().getFrameHeight() == 0 || scanViewPlugin == null) {
            return;
        }

        CameraView cameraView = getCameraView();
        int previewWidth = cameraView.getWidth();
        int previewHeight = cameraView.getHeight();
        if (previewWidth != 0 && previewHeight != 0 && cameraView.getFrameWidth() != 0 && cameraView.getFrameHeight() != 0) {
            // The plugin computes its cutout and image crop bounds from the camera frame size, the
            // camera view size and the camera view scale. Each of these must be nonzero to reach
            // this call.
            scanViewPlugin.calcCutOutAndImageCropBounds(this.getContext(), cameraView.getFrameWidth(), cameraView.getFrameHeight(), previewWidth, previewHeight, cameraView.getScale());
            // Only the cutout's alignment decides the preview crop gravity. For example, TOP gives
            // 1, TOP_HALF, CENTER and BOTTOM_HALF all give 0, and BOTTOM gives 2.
            if (scanViewPlugin.getCutoutRect() != null) {
                // crop gravity: 1 = top, 0 = center, 2 = bottom
                switch (CutoutConfigExtensionKt.alignment(scanViewPlugin.getCutoutRect().getCutoutConfig())) {
                    case TOP:
                        cameraView.setPreviewCropGravity(1);
                        break;
                    case TOP_HALF:
                    case CENTER:
                    case BOTTOM_HALF:
                        cameraView.setPreviewCropGravity(0);
                        break;
                    case BOTTOM:
                        cameraView.setPreviewCropGravity(2);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    protected void setLevelsForAutoFlash(int lowBrightness, int highBrightness, int lowAmbientLight, int highAmbientLight) {
        // Forwards the auto-flash thresholds. This needs brightnessHelper, which exists only
        // outside edit mode.
        brightnessHelper.setLevelsForAutoFlash(lowBrightness, highBrightness, lowAmbientLight, highAmbientLight);
    }

    protected void setCountsForAutoFlash(int lowBrightnessCount, int highBrightnessCount, int lowAmbientLightCount, int highAmbientLightCount) {
        // Forwards the auto-flash sample counts. Like the levels, this needs a brightness helper.
        brightnessHelper.setCountsForAutoFlash(lowBrightnessCount, highBrightnessCount, lowAmbientLightCount, highAmbientLightCount);
    }

    /**
     * Inits the scan view with the project config fetched for the trainer asset context.
     *
     * @param assetContext  The trainer asset context
     * @param configTimeout Seconds to wait for the config; values below 1 use 5 seconds
     */
    public void init(AssetContext assetContext, int configTimeout) throws InterruptedException, TimeoutException, ExecutionException {

        // Stored before the fetch so that the single ScanViewPlugin built in applyConfig receives
        // this asset context.
        this.assetContext = assetContext;

        // Zero or negative timeouts fall back to 5 seconds. For example, init(ctx, -3) waits up to
        // 5 seconds, while init(ctx, 10) waits up to 10.
        if (configTimeout <= 0) {
            configTimeout = 5;
        }
        Runnable backgroundTask = () -> {
            NetworkImplementation networkImplementation = NetworkInterfaceProvider.INSTANCE.provideNetworkInterface();
            // Runs on the executor thread: the project config is fetched with the provided network
            // implementation, and its "viewConfig" string is parsed and passed to
            // init(JSONObject). Any JSONException is logged rather than thrown, so the future
            // still completes normally.
            String projectConfig = TrainerUtil.getProjectConfig(TrainerUtil.parseContext(assetContext.toJSONObject().toString()), networkImplementation);

            try {
                JSONObject anylineReturnJson = new JSONObject(projectConfig);
                String viewConfig = anylineReturnJson.optString("viewConfig");
                init(new JSONObject(viewConfig));
            } catch (JSONException jsonException) {
                LogUtil.printStackTrace(jsonException);
            }
        };

        // Each call gets its own single-thread executor, shut down in the finally block.
        // applyConfig therefore runs on this executor's thread, not on the caller's.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<?> future = executorService.submit(backgroundTask);
        try {
            // An exception thrown inside the task arrives here as ExecutionException and is
            // rethrown unchanged, as is an interruption of the waiting thread.
            future.get(configTimeout, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException e) {
            throw e;
        } catch (TimeoutException e) {
            // On timeout, the task is cancelled with interruption before the TimeoutException goes
            // up to the caller.
            future.cancel(true);
            throw e;
        } finally {
            executorService.shutdown();
        }

    }

    /**
     * Inits the scan view by a local json file.
     *
     * @param scanConfigFile Has to be a valid json file and is also checked for validity.
     */
    public void init(@NonNull String scanConfigFile) {
        try {
            // The asset is read as JSON and applied. RuntimeExceptions are logged and rethrown as
            // they are, IOExceptions are wrapped, and any other checked exception is logged and
            // wrapped.
            init(AssetUtil.getAnylineAssetsJson(this.getContext(), scanConfigFile));
        } catch (RuntimeException ex) {
            Log.e(ScanView.class.getName(), "Invalid JSON File: " + ex.getMessage());
            throw ex;
        } catch (IOException ioException) {
            throw new RuntimeException(ioException);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            throw new RuntimeException(e);
        }

    }

    /**
     * Inits the scan view by a JSONObject.
     *
     * @param scanConfigJson Has to be a valid and checked for validity.
     */
    public void init(@NonNull JSONObject scanConfigJson) {
        // A fresh init has no saved plugin state, so nothing is restored after the new plugin is
        // installed.
        applyConfig(scanConfigJson, null);
    }

    /**
     * Inits the scan view by a local json file.
     *
     * @param scanConfigFile Has to be a valid json file and is also checked for validity.
     */
    public void setScanConfig(String scanConfigFile) {
        try {
            // Any RuntimeException from init is wrapped once more before it reaches the caller.
            init(scanConfigFile);
        } catch (RuntimeException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Inits the scan view by a JSONObject.
     *
     * @param scanConfigJson Has to be a valid and checked for validity.
     */

    public void setScanConfig(JSONObject scanConfigJson) {
        try {
            // Unlike init, failures here are only logged, so the caller gets no signal that the
            // config was not applied.
            init(scanConfigJson);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public boolean isNativeBarcodeDetectionEnabled() {
        return this.nativeBarcodeEnabled;
    }

    private void setupWebView(Context context) {
        // If a web view already exists, only the cutouts of all child plugins are recomputed. A
        // new web view is created only on the first call.
        if (webView != null) {

            List<Pair<ScanViewPlugin, CutoutRect>> rectPairs = new ArrayList<>();
            for (ScanViewPlugin scanViewPlugin : viewPlugin.children()) {
                rectPairs.add(new Pair<>(scanViewPlugin, scanViewPlugin.getCutoutRect()));
            }
            updateCutouts(rectPairs);
        } else {
            this.webView = new AnylineWebView(context, () -> {
                // Callback from the web view that recomputes cutouts for the active plugins only,
                // unlike the refresh above, which covers all children.
                List<Pair<ScanViewPlugin, CutoutRect>> rectPairs = new ArrayList<>();
                for (ScanViewPlugin scanViewPlugin : viewPlugin.getActiveScanViewPlugin()) {
                    rectPairs.add(new Pair<>(scanViewPlugin, scanViewPlugin.getCutoutRect()));
                }
                updateCutouts(rectPairs);
            });
            // Color 0 is fully transparent, so the camera preview shows through. The software
            // layer type applies to the web view alone.
            webView.setBackgroundColor(0);
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // Added to the camera view after a post, so the camera view has its final size. The
            // web view is sized to match it. The null check covers the field being cleared before
            // the runnable runs.
            this.post(() -> {
                CameraView cameraView = getCameraView();
                int width = cameraView.getWidth();
                int height = cameraView.getHeight();
                if (webView != null) {
                    webView.layout(0, 0, width, height);
                    webView.setLayoutParams(new LayoutParams(width, height));
                    getCameraView().addView(webView);
                }
            });
        }
    }

    private void setupFeedbackView() {
        // On later calls the existing feedback view is reused: its cutouts are reset to the
        // current drawer and all children's cutouts are recomputed. On the first call only the
        // view is created.
        if (feedbackView != null) {
            feedbackView.clearCutouts();
            feedbackView.addCutout(this.feedbackDrawer);
            List<Pair<ScanViewPlugin, CutoutRect>> rectPairs = new ArrayList<>();
            for (ScanViewPlugin scanViewPlugin : viewPlugin.children()) {
                rectPairs.add(new Pair<>(scanViewPlugin, scanViewPlugin.getCutoutRect()));
            }
            updateCutouts(rectPairs);
        } else {
            feedbackView = new AnylineFeedbackView(this.getContext(), attributes);
        }
        // The ripple drawer takes its cutout config from the first active plugin, so it needs a
        // plugin with a config; startFeedback only calls this in that case.
        feedbackDrawer = new FeedbackRippleCutout(feedbackView, animationHelper, ViewPluginConfigExtensionKt.getCutoutConfigOrDefault(viewPlugin.getFirstActiveScanViewPlugin().scanViewPluginConfig));
        animationHelper = new FeedbackAnimator(feedbackView);
        animationHelper.getAnimatorSet().addListener(restartAnimationListener);
        feedbackAnimator = createFeedbackAnimator(feedbackView);
        // A repeat count of -1 (ValueAnimator.INFINITE) makes the value animator run until it is
        // cancelled. animatorEndListener then turns that cancellation into a feedback restart.
        feedbackAnimator.setRepeatCount(-1);
        feedbackAnimator.addListener(animatorEndListener);
        // Layout is posted so that it runs after the current UI work, when the container has its
        // bounds.
        this.post(this::layoutFeedbackView);
    }

    private void updateWatermark(ScanViewPlugin scanViewPlugin) {
        // Work happens only when the license asks for a watermark, and only for a plugin whose
        // cutout has a surface rect. Any existing watermark view is removed and a new one is added
        // each time.
        if (LicenseCheck.getInstance().showWatermark()) {

            CutoutRect cutoutRect = scanViewPlugin.getCutoutRect();
            if (cutoutRect == null || cutoutRect.rectOnSurface == null)
                return;

            ViewGroup container = getContainerView();

            boolean singleCutout = viewPlugin.children().size() == 1;
            FlashIconView existingFlashIconView = getWaterMarkView();
            if (existingFlashIconView != null) {
                container.removeView(existingFlashIconView);
            }

            FlashIconView flashIconView = new FlashIconView(this.getContext());
            container.addView(flashIconView);

            if (singleCutout) {
                RectF rect = new RectF(cutoutRect.rectOnVisibleView);
                int strokeWidth = CutoutConfigExtensionKt.strokeWidth(ViewPluginConfigExtensionKt.getCutoutConfigOrDefault(scanViewPlugin.scanViewPluginConfig));
                // inset(strokeWidth, -strokeWidth) narrows the rect by the stroke width on each
                // side and makes it taller by the same amount. For example, (100, 200, 500, 400)
                // with stroke 2 becomes (102, 198, 498, 402).
                rect.inset(strokeWidth, -strokeWidth);
                flashIconView.positionNearRect(rect);
            } else {
                FlashConfig.Alignment alignment = FlashConfig.Alignment.BOTTOM_RIGHT;
                // With more than one child plugin, the icon uses the configured flash alignment
                // and falls back to BOTTOM_RIGHT when no flash config is set.
                if (configHolder.scanViewConfig().getFlashConfig() != null) {
                    alignment = configHolder.scanViewConfig().getFlashConfig().getAlignment();
                }
                flashIconView.positionByAlignment(alignment);
            }
        }

    }

    private void blinkFlashOverlay() {
        // Shown, then hidden 30 ms later by a runnable posted on the overlay itself.
        flashOverlay.setVisibility(VISIBLE);
        flashOverlay.postDelayed(() -> {
            flashOverlay.setVisibility(INVISIBLE);
        }, 30L);
    }

    private boolean openCamera() {
        // Runs on the constructor's pool thread. Its boolean result is read only by the future and
        // is not checked by the constructor.
        return getCameraView().openCameraInBackground();
    }

    private void applyConfig(@NonNull JSONObject scanConfigJson, ScanViewStateHolder stateHolder) {
        try {
            // The holder keeps configChangeListener, so a later change in the holder re-enters
            // this method with the saved plugin state.
            ScanViewConfigHolder scanViewConfigHolder = ScanViewConfigHolder.fromJsonObject(scanConfigJson, configChangeListener);
            this.setScanViewConfig(scanViewConfigHolder);
            ViewPluginBase viewPlugin;
            // A composite section in the config selects a composite plugin. Otherwise a single
            // ScanViewPlugin is built with the stored asset context, which is null unless the
            // asset-context init ran.
            if (scanViewConfigHolder.scanViewConfig().getViewPluginCompositeConfig() != null) {
                viewPlugin = new ViewPluginComposite(scanViewConfigHolder);
            } else {
                viewPlugin = new ScanViewPlugin(scanViewConfigHolder, assetContext);
            }

            JSONObject optionsNode = scanConfigJson.optJSONObject("options");
            if (optionsNode != null) {
                JSONArray nativeBarcodeFormats = optionsNode.optJSONArray("nativeBarcodeScanningFormats");
                if (nativeBarcodeFormats != null) {
                    List<BarcodeFormat> barcodeFormats = new ArrayList<>();

                    for (int i = 0; i < nativeBarcodeFormats.length(); ++i) {
                        // Names are matched to BarcodeFormat constants by name. For example,
                        // ["QR_CODE", "EAN_13"] gives two formats and enables native scanning. An
                        // unknown name makes valueOf throw, which ends in the RuntimeException
                        // branch. Without this node, the earlier values are kept.
                        barcodeFormats.add(BarcodeFormat.valueOf(nativeBarcodeFormats.getString(i)));
                    }

                    this.nativeBarcodeEnabled = true;
                    this.barcodeFormats = barcodeFormats;
                }
            }
            // whenAllComplete fires whether the camera open succeeded or failed. With the direct
            // executor, applyViewPlugin runs on the thread that completes the open, or at once on
            // this thread if the open is already done.
            Futures.whenAllComplete(initFuture)
                    .run(() -> applyViewPlugin(viewPlugin, stateHolder), MoreExecutors.directExecutor());

        } catch (RuntimeException ex) {
            Log.e(ScanView.class.getName(), "Invalid JSON File: " + ex.getMessage());
            throw new RuntimeException(ex);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            throw new RuntimeException(e);
        }
    }

    private void restartFeedback() {
        if (feedbackView != null) {
            // A running animator set is reset before starting again, so two runs never overlap.
            // The ripple cutout is rebuilt each time from the first active plugin's cutout config.
            if (animationHelper.getAnimatorSet().isRunning()) {
                animationHelper.reset();
            }
            feedbackView.clearCutouts();
            animationHelper.start();
            feedbackView.addCutout(new FeedbackRippleCutout(feedbackView, animationHelper, ViewPluginConfigExtensionKt.getCutoutConfigOrDefault(viewPlugin.getFirstActiveScanViewPlugin().scanViewPluginConfig)));
        }
    }

    private void updateCutouts(List<Pair<ScanViewPlugin, CutoutRect>> scanViewPluginRectPairList) {
        List<Pair<ScanViewPlugin, Rect>> visibleCutouts = new ArrayList<>();

        // Each pair's plugin is used, not the CutoutRect stored in the pair. updateCutoutView may
        // replace the plugin's cutout, and the current one is read back afterwards.
        for (Iterator iterator = scanViewPluginRectPairList.iterator(); iterator.hasNext(); ) {
            Pair scanViewPluginCutOutRectPair = (Pair) iterator.next();
            updateCutoutView((ScanViewPlugin) scanViewPluginCutOutRectPair.first);
            updateWatermark((ScanViewPlugin) scanViewPluginCutOutRectPair.first);
            // Plugins without a cutout still update their crop and watermark but are left out of
            // the event; the event is sent only if at least one cutout exists. The cutout is read
            // as updateCutoutView left it.
            CutoutRect cutoutRect = ((ScanViewPlugin) scanViewPluginCutOutRectPair.first).getCutoutRect();
            if (cutoutRect != null) {
                visibleCutouts.add(new Pair((ScanViewPlugin) scanViewPluginCutOutRectPair.first, cutoutRect.rectOnVisibleView));
            }
        }

        // The web view is reconfigured from the whole view plugin after every plugin's cutout has
        // been recomputed.
        if (webView != null) {
            webView.initConfig(viewPlugin);
        }

        if (onCutoutChanged != null && !visibleCutouts.isEmpty()) {
            onCutoutChanged.eventReceived(visibleCutouts);
        }
    }

    private void startFeedback() {
        // Posted so that it runs on the UI thread after pending layout. Nothing is set up until
        // the camera view has a controller.
        this.post(() -> {
            if (getCameraView().cameraController != null) {
                Iterator<ScanViewPlugin> scanViewPluginIterator = viewPlugin.children().iterator();

                while (scanViewPluginIterator.hasNext()) {
                    ScanViewPlugin scanViewPlugin = scanViewPluginIterator.next();
                    // Only plugins that have no cutout yet get one computed here. Existing cutouts
                    // are left as they are.
                    if (scanViewPlugin.getCutoutRect() == null) {
                        updateCutoutView(scanViewPlugin);
                    }
                }

                // The first active plugin's feedback style decides the view: ANIMATED_RECT builds
                // the native ripple feedback view, and any other style builds the web view.
                if (ScanFeedbackConfigExtensionKt.getScanFeedbackStyle(ViewPluginConfigExtensionKt.getScanFeedbackConfigOrDefault(viewPlugin.getFirstActiveScanViewPlugin().scanViewPluginConfig)) == ScanFeedbackConfig.Style.ANIMATED_RECT) {
                    setupFeedbackView();
                } else {
                    setupWebView(this.getContext());
                }
            }

        });
    }

    /**
     * Linear scan of the container that returns the first FlashIconView child, or null when none
     * has been added.
     */
    private FlashIconView getWaterMarkView() {
        ViewGroup container = getContainerView();
        FlashIconView existingFlashIconView = null;
        for (int i = 0; i < container.getChildCount(); ++i) {
            if (container.getChildAt(i) instanceof FlashIconView) {
                existingFlashIconView = (FlashIconView) container.getChildAt(i);
                break;
            }
        }
        return existingFlashIconView;
    }

    private void setOverlaysEnabled(final boolean isEnable) {
        // The overlay is created lazily, only when enabling. Disabling keeps the instance, so
        // enabling again re-adds the same view.
        if (overlayView == null && isEnable) {
            overlayView = new AnylineOverlayView(this.getContext());
        }
        // The posted runnable first removes the first overlay child it finds. When enabling, it
        // adds the overlay on top, sizes it to this view and gives it the camera frame size.
        this.post(() -> {
            ViewGroup container = getContainerView();
            for (int i = 0; i < container.getChildCount(); ++i) {
                if (container.getChildAt(i) instanceof AnylineOverlayView) {
                    container.removeView(container.getChildAt(i));
                    break;
                }
            }
            if (isEnable) {
                container.addView(overlayView);
                container.bringChildToFront(overlayView);
                overlayView.layout(0, 0, getWidth(), getHeight());
                CameraView cameraView;
                if ((cameraView = getCameraView()) != null) {
                    overlayView.setFrameWidth(cameraView.getFrameWidth());
                    overlayView.setFrameHeight(cameraView.getFrameHeight());
                }
            }
        });
    }

    private void applyViewPlugin(ViewPluginBase viewPlugin, ScanViewStateHolder stateHolder) {
        if (this.viewPlugin != null) {
            this.viewPlugin.unsubscribeFromImageProvider(getCameraView());
            this.viewPlugin.unsubscribeFromNativeBarcodeProvider(getCameraView());
            // dispose() stops the plugin after clearing its events, so its stop hides no cutout
            this.viewPlugin.dispose();
        }

        this.viewPlugin = viewPlugin;
        viewPlugin.setUIChangeListener(uiChangeListener);
        ScanViewPlugin scanViewPlugin = viewPlugin.getFirstActiveScanViewPlugin();
        // Same rule as setScanViewPlugin: feedback views are created only if none exist yet.
        if (scanViewPlugin != null && scanViewPlugin.scanViewPluginConfig != null && webView == null && feedbackView == null) {
            startFeedback();
        }
        // A state holder is present only when a config change triggered the re-apply. It is
        // restored after the new plugin has its listener and any feedback setup has been posted.
        if (stateHolder != null) {
            stateHolder.restoreState(this, viewPlugin);
        }
    }

    private void layoutFeedbackView() {

        ViewGroup container = getContainerView();
        // Uses the container's bounds relative to its own parent, but only their differences
        // matter. For example, left 0, top 200, right 1080, bottom 2120 give width 1080 and height
        // 1920, so the preview rect is (0, 0, 1080, 1920).
        int left = container.getLeft();
        int top = container.getTop();
        int right = container.getRight();
        int bottom = container.getBottom();
        int width = right - left;
        int height = bottom - top;
        int previewWidth = width * 100 / 100;
        int previewHeight = height * 100 / 100;
        int previewLeft = (width - previewWidth) / 2;
        int previewRight = width - previewLeft;
        int previewTop = (height - previewHeight) / 2;
        int previewBottom = height - previewTop;
        Rect previewRectangle = new Rect(previewLeft, previewTop, previewRight, previewBottom);
        if (feedbackView != null) {
            feedbackView.layout(previewRectangle.left, previewRectangle.top, previewRectangle.right, previewRectangle.bottom);
            feedbackView.setLayoutParams(new LayoutParams(previewRectangle.right - previewRectangle.left, previewRectangle.bottom - previewRectangle.top));
            feedbackView.clearCutouts();

            CameraView cameraView;
            if ((cameraView = getCameraView()) != null) {
                // The feedback view receives the camera frame size and scale so that it can map
                // cutouts from frame coordinates onto the view.
                feedbackView.imageWidth = cameraView.getFrameWidth();
                feedbackView.imageHeight = cameraView.getFrameHeight();
                feedbackView.imageScale = cameraView.getScale();
            }

            feedbackView.addCutout(feedbackDrawer);
            // restartFeedback clears cutouts again and adds a fresh ripple cutout, so the drawer
            // added just above is replaced.
            restartFeedback();
            List<Pair<ScanViewPlugin, CutoutRect>> rectPairs = new ArrayList<>();
            for (ScanViewPlugin scanViewPlugin : viewPlugin.getActiveScanViewPlugin()) {
                rectPairs.add(new Pair<>(scanViewPlugin, scanViewPlugin.getCutoutRect()));
            }

            updateCutouts(rectPairs);

            // the feedback view is only added once
            for (int i = 0; i < getContainerView().getChildCount(); ++i) {
                if (getContainerView().getChildAt(i) instanceof AnylineFeedbackView) {
                    return;
                }
            }

            // The watermark view is brought to the front after the feedback view is added, so the
            // feedback view does not cover it.
            getContainerView().addView(feedbackView);
            FlashIconView waterMarkView = getWaterMarkView();
            if (waterMarkView != null) {
                waterMarkView.bringToFront();
            }
        }
    }

    private void onExpirationDialogClosed(DialogInterface dialog, int which) {

        // Runs when the expiration dialog closes, whatever button was used. It performs the start
        // that start() deferred: brightness tracking first, then the plugin under the lock.
        if (brightnessHelper != null) {
            brightnessHelper.start(this.getContext());
        }

        synchronized (lock) {
            if (viewPlugin != null) {
                try {
                    viewPlugin.start();
                } catch (RuntimeException re) {
                    throw new RuntimeException(re);
                }
            }

        }
    }

    private void updateScanDelay(ScanViewPlugin scanViewPlugin) {
        // The configured delay is truncated to whole seconds before the check. For example, a
        // delay of 2 is sent as 2.0 for this plugin's id, while 0 or a missing web view sends
        // nothing.
        double delaySeconds = scanViewPlugin.scanViewPluginConfig.getPluginConfig().getStartScanDelay().intValue();
        if (!Double.isNaN(delaySeconds) && delaySeconds != 0.0 && webView != null) {
            webView.setScanDelayTime(delaySeconds, scanViewPlugin.id());
        }
    }

    private void subscribePlugin(ScanViewPlugin scanViewPlugin) {
        // Barcode plugins use the native barcode provider only when the config listed native
        // formats. Every other plugin, including barcode plugins without native formats, gets
        // camera images.
        if (scanViewPlugin.scanPlugin.getType() == ScanController.PluginType.BARCODE && nativeBarcodeEnabled) {
            scanViewPlugin.subscribeToNativeBarcodeProvider(getCameraView(), barcodeFormats);
        } else {
            scanViewPlugin.subscribeToImageProvider(getCameraView());
        }

    }

    private void setBrightness(int brightness) {
        if (brightnessHelper != null) {
            brightnessHelper.updateBrightness(brightness);
        }
    }

    private void updateCutoutVisibility(ScanViewPlugin scanViewPlugin, boolean isVisible) {
        // The watermark is refreshed in both cases. The web view toggles the cutout by plugin id,
        // while the native feedback view can only clear its cutouts, so it reacts to hiding alone.
        updateWatermark(scanViewPlugin);
        if (webView != null) {
            webView.updateCutouts(scanViewPlugin.id(), isVisible);
        } else if (feedbackView != null && !isVisible) {
            feedbackView.clearCutouts();
        }
    }

    private void drawFeedback(ScanViewPlugin scanViewPlugin, ArrayList coordinates) {
        ScanFeedbackConfig.Style feedbackStyle = ScanFeedbackConfigExtensionKt.getScanFeedbackStyle(ViewPluginConfigExtensionKt.getScanFeedbackConfigOrDefault(scanViewPlugin.scanViewPluginConfig));
        if (feedbackStyle == ScanFeedbackConfig.Style.ANIMATED_RECT && feedbackView != null) {
            // For the ripple style, once a result outline arrives the ripple is removed, but only
            // if the current drawer is still among the feedback view's cutouts.
            if (feedbackView.getCutoutList().contains(feedbackDrawer)) {
                feedbackView.clearCutouts();
            }
        } else if ((feedbackStyle == ScanFeedbackConfig.Style.RECT || feedbackStyle == ScanFeedbackConfig.Style.CONTOUR_RECT) && scanViewPlugin.getCutoutRect() != null && scanViewPlugin.scanViewPluginConfig.getScanFeedbackConfig() != null) {
            // Rect and contour styles need a cutout and an explicit feedback config in the plugin.
            // The outline is drawn only while the plugin is started and goes to the web view,
            // which these styles use.
            List<ALPoint> outline = ScanViewUtil.objectToOutline(coordinates);
            String pluginId = scanViewPlugin.id();
            if (scanViewPlugin.isStarted()) {
                List<PointF> points = new ArrayList<>();
                for (ALPoint point : outline) {
                    points.add(new PointF(point.x, point.y));
                }

                // The points are passed in frame coordinates together with the camera width scale,
                // the global scale value and the cutout crop offsets, so that the web view can map
                // them onto the visible cutout rect.
                webView.drawFeedback(points, null, getCameraView().getScaleWidth(),
                        ViewPluginConfigExtensionKt.getScaleValue(), pluginId,
                        scanViewPlugin.getCutoutRect().getCutoutCropOffsetOnViewX(),
                        scanViewPlugin.getCutoutRect().getCutoutCropOffsetOnViewY(),
                        ScanFeedbackConfigExtensionKt.getScanFeedbackStyle(ViewPluginConfigExtensionKt.getScanFeedbackConfigOrDefault(scanViewPlugin.scanViewPluginConfig)),
                        scanViewPlugin.getCutoutRect().rectOnVisibleView);
            }
        }

    }

    private static ValueAnimator createFeedbackAnimator(AnylineFeedbackView feedbackView) {
        // Animates from 0 to 2 over 2500 ms, and each frame below 2 redraws the feedback view. The
        // last frame, at exactly 2.0, skips the redraw.
        ValueAnimator feedbackAnimator = ValueAnimator.ofFloat(0.0F, 2.0F);
        feedbackAnimator.setDuration(2500L);
        feedbackAnimator.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            if (Float.compare(value, 2.0F) < 0) {
                feedbackView.invalidate();
            }

        });
        return feedbackAnimator;
    }
}
