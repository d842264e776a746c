/*
 * Drives a ScanView end to end under Robolectric. setUp registers a back camera, grants the camera
 * permission, copies the schema assets and installs a ScanControllerProvider factory, so every
 * plugin the view builds scans through a Controller that counts its frames and releases the
 * processed semaphore. Each test calls init with a config, may start the view, and feeds preview
 * frames through frame, then checks results, errors, cutouts, overlays, camera parameters or the
 * order of a composite's plugins. The answer field decides what every controller reports for a
 * frame and can be replaced before start. tearDown clears the factory so it does not reach other
 * tests.
 */
package io.anyline2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.SoundPool;
import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.anyline2.AnylineSdk;
import io.anyline2.ScanResult;
import io.anyline2.core.AnylineImage;
import io.anyline2.core.PluginCallback;
import io.anyline2.core.PluginException;
import io.anyline2.core.ROI;
import io.anyline2.core.ScanController;
import io.anyline2.di.context.ContextProvider;
import io.anyline2.di.scancontroller.ScanControllerProvider;
import io.anyline2.legacy.util.AssetUtil;
import io.anyline2.sdk.ScanViewConfigHolder;
import io.anyline2.viewplugin.ScanViewPlugin;
import io.anyline2.viewplugin.ViewPluginBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * A ScanView in an activity, on a back camera with the permission granted, scanning through
 * ScanController doubles that a test ScanControllerProvider hands out (every real one is refused
 * by the licence check).
 */
@RunWith(RobolectricTestRunner.class)
public class ScanViewFlowTest {

    /**
     * Every controller the factory built, in the order it built them; framesPerController reads
     * them in that order, so in a composite index 0 is the plugin created first.
     */
    private final List<Controller> controllers = new CopyOnWriteArrayList<>();
    /**
     * Starts with no permits and gets one per process call; frame(n) takes n with a 5 second
     * timeout, so a test with too few calls fails instead of hanging.
     */
    private final Semaphore processed = new Semaphore(0);
    /** What a controller answers for a frame: by default a barcode result, with a 4x4 cutout, under its plugin id. */
    private volatile BiConsumer<Controller, AnylineImage> answer = (controller, frame) -> controller.callback.onResult(
            new AnylineImage(new byte[4 * 4 * 4], AnylineImage.ColorFormat.RGBA, 4, 4),
            "{\"pluginID\":\"" + controller.id + "\",\"barcodeResult\":{\"barcodes\":[{\"value\":\"4012345678901\",\"format\":\"EAN_13\"}]}}");
    /**
     * Built fresh in setUp on a new activity and set as its content view.
     */
    private ScanView scanView;

    /** A controller that reaches nothing native: process answers through the plugin's callback. */
    private class Controller extends ScanController {
        /**
         * The plugin config id, which the default answer writes into pluginID so that the result
         * is matched to its plugin.
         */
        final String id;
        final PluginCallback callback;
        int frames;

        Controller(String id, PluginCallback callback) {
            super(0, false);
            this.id = id;
            this.callback = callback;
        }

        @Override
        public void process(AnylineImage frame, boolean runSynchronized) {
            // The order matters: the count and the callback both happen before the permit is
            // released, so once frame() gets its permit both are already visible in frames and in
            // the plugin's listeners.
            frames++;
            answer.accept(this, frame);
            processed.release();
        }

        @Override
        public PluginType getPluginType() {
            // Matches the barcodeConfig that every plugin config in this test uses.
            return PluginType.BARCODE;
        }

        /**
         * This and the overrides below do nothing, so cancelling, deleting or setting an ROI
         * reaches no native code.
         */
        @Override
        public void setROI(ROI roi) {
        }

        @Override
        public void addReportingValues(String reportingValues) {
        }

        @Override
        public void cancel() {
        }

        @Override
        public void delete() {
        }
    }

    @Before
    public void setUp() throws IOException {
        // Camera id 0 is registered as back facing with orientation 90 before the view looks for a
        // camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Application application = RuntimeEnvironment.getApplication();
        // Without this permission the view would not open the camera.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        AnylineSdk.isInitialized(); // loads the engine
        ContextProvider.setInstance(application);
        AssetUtil.copyAllAssetFiles(application, "anyline/schemas"); // copied once a process, but each test has its own files
        // Every plugin config the view builds goes through this factory, which records the
        // controller so that tests can count its frames.
        ScanControllerProvider.Factory.setInstance((pluginConfig, callback, assetContext) -> {
            Controller controller = new Controller(pluginConfig.getId(), callback);
            controllers.add(controller);
            return controller;
        });
        // The activity is set up first and the ScanView becomes its content, so it is attached and
        // gets laid out when the main looper runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        scanView = new ScanView(activity);
        activity.setContentView(scanView);
    }

    @After
    public void tearDown() {
        // Resets the factory, which is a static holder, so later tests are not scanned by this
        // test's controllers.
        ScanControllerProvider.Factory.setInstance(null);
    }

    /**
     * One barcode view plugin with the given id and a cutout 80% of the view's width at a 2:1
     * ratio, which assertCutoutOnTheView checks.
     */
    private static String barcodePlugin(String id) {
        return "{\"pluginConfig\":{\"id\":\"" + id + "\",\"barcodeConfig\":{}},"
                + "\"cutoutConfig\":{\"maxWidthPercent\":\"80%\",\"ratioFromSize\":{\"width\":2,\"height\":1}}}";
    }

    /**
     * Wraps a single plugin as a view config's viewPluginConfig.
     */
    private static JSONObject viewConfig(String id) throws JSONException {
        return new JSONObject("{\"viewPluginConfig\":" + barcodePlugin(id) + "}");
    }

    /**
     * A composite with id "both" holding the plugins "first" and "second"; processingMode goes in
     * as given ("sequential" or "parallel" here).
     */
    private static JSONObject composite(String processingMode) throws JSONException {
        return new JSONObject("{\"viewPluginCompositeConfig\":{\"id\":\"both\",\"processingMode\":\"" + processingMode
                + "\",\"viewPlugins\":[{\"viewPluginConfig\":" + barcodePlugin("first") + "},"
                + "{\"viewPluginConfig\":" + barcodePlugin("second") + "}]}}");
    }

    /**
     * Runs everything queued on the main looper, as layout passes and posted callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A preview frame as the camera hands it over, and waits for the given number of process calls. */
    private void frame(int processCalls) throws InterruptedException {
        // 640 * 480 * 3 / 2 = 460800 bytes, the size of one NV21 frame of 640x480 (307200 luma
        // bytes plus 153600 interleaved chroma bytes); no camera object is passed.
        scanView.getCameraView().onPreviewFrame(new byte[640 * 480 * 3 / 2], null);
        assertTrue(processed.tryAcquire(processCalls, 5, TimeUnit.SECONDS));
        // Waits until the plugin no longer reports a running scan, then idle runs what it posted
        // to the main thread, so the asserts after frame() see the outcome.
        while (scanView.getScanViewPlugin().isScanPluginRunning()) {
            Thread.sleep(1);
        }
        idle();
    }

    /** The configs' cutout: 80% of the view's width, twice as wide as high. */
    private void assertCutoutOnTheView(Rect cutout) {
        // Integer arithmetic, so with a 1000 px view the cutout must be 800 wide and 400 high.
        assertEquals(scanView.getWidth() * 8 / 10, cutout.width());
        assertEquals(cutout.width() / 2, cutout.height());
    }

    /**
     * One count per controller, in the order the factory built them.
     */
    private List<Integer> framesPerController() {
        List<Integer> frames = new ArrayList<>();
        for (Controller controller : controllers) {
            frames.add(controller.frames);
        }
        return frames;
    }

    @Test
    public void appConfigScansAFrameIntoAResultWithBlinkAndBeep() throws Exception {
        List<List<Pair<ScanViewPlugin, Rect>>> cutouts = new ArrayList<>();
        // Listening before init catches the first cutout report.
        scanView.onCutoutChanged = cutouts::add;
        // Reads the view config from the named asset file.
        scanView.init("scan_view_config.json");
        ViewPluginBase plugin = scanView.getScanViewPlugin();
        List<ScanResult> results = new ArrayList<>();
        plugin.resultReceived = results::add;
        scanView.start();
        idle();
        // The camera view's private listener list; start must add exactly one entry, and stop must
        // leave it empty again.
        List<?> imageListeners = ReflectionHelpers.getField(scanView.getCameraView(), "imageEvents");
        assertEquals(1, imageListeners.size());

        frame(1);
        // The default answer's barcode value, taken from the first result the plugin handed to
        // resultReceived.
        assertEquals("4012345678901", results.get(0).getPluginResult().getBarcodeResult().getBarcodes().get(0).getValue());
        assertEquals(View.VISIBLE, scanView.getChildAt(0).getVisibility()); // the white blink overlay
        SoundPool sounds = ReflectionHelpers.getField(ReflectionHelpers.getField(plugin, "soundUtil"), "soundPool");
        SoundPool.OnLoadCompleteListener loaded = ReflectionHelpers.getField(shadowOf(sounds), "listener");
        loaded.onLoadComplete(sounds, 0, 0); // the beep asked for while loading plays once loaded
        assertEquals(1, ReflectionHelpers.<List<?>>getField(shadowOf(sounds), "playedSounds").size());
        // First report, first plugin in it: the cutout the asset config sets up.
        assertCutoutOnTheView(cutouts.get(0).get(0).second);

        scanView.stop();
        assertTrue(imageListeners.isEmpty());
    }

    @Test
    public void engineErrorsAndScanInfoReachTheAppAndBrightnessDrivesTheHelper() throws Exception {
        scanView.init(viewConfig("barcode"));
        ViewPluginBase plugin = scanView.getScanViewPlugin();
        List<JSONObject> errors = new ArrayList<>();
        List<JSONObject> infos = new ArrayList<>();
        plugin.errorReceived = errors::add;
        plugin.scanInfoReceived = infos::add;
        // Counts of one, so the single brightness value of 10 reported below is enough for the
        // helper to report FLASH_ON.
        scanView.setCountsForAutoFlash(1, 1, 1, 1);
        // Replaced before start so that the controller reports an error and a scan info for the
        // frame instead of a result.
        answer = (controller, frame) -> {
            controller.callback.onError("{\"code\":5001,\"message\":\"no code found\"}");
            controller.callback.onInfo("{\"name\":\"$brightness\",\"value\":10}");
        };
        scanView.start();

        frame(1);
        assertEquals(5001, errors.get(0).getInt("code"));
        assertEquals(10, infos.get(0).getInt("value"));
        assertEquals(BrightnessHelper.BrightnessFeedback.FLASH_ON, scanView.getBrightnessFeedBack());
    }

    /** Two fingers on the view, their distance apart; the first event puts one down, the second the other. */
    private static MotionEvent pinch(int action, int distance) {
        // Both fingers lie on y = 200, centred on x = 160; with distance 600 they sit at x = -140
        // and x = 460.
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = i;
            places[i] = new MotionEvent.PointerCoords();
            places[i].x = 160 + (i == 0 ? -distance : distance) / 2f;
            places[i].y = 200;
        }
        // ACTION_DOWN gets a pointer count of 1 and every other action 2; obtain reads only that
        // many entries from the arrays.
        return MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 1 : 2, fingers, places, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void cameraAndFlashSettingsReachTheRunningPreview() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        // shadow cameras of one id share their parameters: the front one zooms and has a torch
        Camera.Parameters parameters = Camera.open(1).getParameters();
        // Ratios are given in hundredths, so 2.5 is 250, the entry at index 3.
        parameters.set("zoom-supported", "true");
        parameters.set("zoom-ratios", "100,150,200,250,300");
        shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        // Lets the camera view create its surface before the surface change is sent.
        idle();
        SurfaceView surface = (SurfaceView) scanView.getCameraView().getChildAt(0);
        // The surface reports an NV21 size of 480x640, so the view has a surface to start the
        // preview on.
        shadowOf(surface).getFakeSurfaceHolder().emitSurfaceChanged(ImageFormat.NV21, 480, 640);

        scanView.init(new JSONObject("{\"cameraConfig\":{\"defaultCamera\":\"front\",\"zoomGesture\":true,\"zoomRatio\":2.5,"
                + "\"maxZoomRatio\":2.5},\"flashConfig\":{\"mode\":\"manual\"},\"viewPluginConfig\":" + barcodePlugin("barcode") + "}"));
        idle();
        assertEquals(3, parameters.getZoom()); // 2.5 fold on the front camera
        View.OnTouchListener zoomGesture = shadowOf(scanView.getCameraView()).getOnTouchListener();
        // The first finger goes down with ACTION_DOWN, then the second with ACTION_POINTER_DOWN
        // and pointer index 1 shifted into the action.
        zoomGesture.onTouch(scanView.getCameraView(), pinch(MotionEvent.ACTION_DOWN, 600));
        zoomGesture.onTouch(scanView.getCameraView(), pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 600));
        // The distance goes 500, 400, 300, each move bringing the fingers closer than at the start
        // (600), so the zoom must drop below the index set by zoomRatio.
        for (int distance = 500; distance >= 300; distance -= 100) {
            zoomGesture.onTouch(scanView.getCameraView(), pinch(MotionEvent.ACTION_MOVE, distance));
        }
        assertTrue(parameters.getZoom() < 3);

        // The flash view's first child is its button; in manual mode one click turns on the torch.
        scanView.getFlashView().getChildAt(0).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, parameters.getFlashMode());
    }

    @Test
    public void uiFeedbackOfTheViewConfigSitsBelowTheCutoutOnTheFirstStart() throws Exception {
        idle(); // the view is laid out
        scanView.init(new JSONObject("{\"viewPluginConfig\":{\"pluginConfig\":{\"id\":\"barcode\",\"barcodeConfig\":{}},"
                + "\"cutoutConfig\":{\"maxWidthPercent\":\"80%\",\"ratioFromSize\":{\"width\":2,\"height\":1}},"
                + "\"uiFeedbackConfig\":{\"presetDefinitions\":[{\"name\":\"below_cutout\",\"type\":\"preset_element_overlay\","
                + "\"presetContent\":{\"overlay\":{\"source\":\"cutout\",\"anchor\":\"bottom_center\",\"sizeDimension\":"
                + "{\"scaleX\":{\"scaleType\":\"overlay\",\"scaleValue\":0.5},\"scaleY\":{\"scaleType\":\"fixed_px\",\"scaleValue\":40}}}}}],"
                + "\"elements\":[{\"id\":\"hint\",\"contentType\":\"text\",\"defaultContent\":{\"contentValue\":\"Hold still\"},"
                + "\"overlay\":{\"presets\":[{\"presetName\":\"below_cutout\"}]}}]}}}"));
        idle(); // the cutout is there before the start
        scanView.start();
        idle();
        Rect cutout = scanView.getScanViewPlugin().getFirstActiveScanViewPlugin().getCutoutRect().rectOnVisibleView;
        TextView hint = null;
        // The last AnylineOverlayView among the view's children is used, and its first child is
        // taken as the text element.
        for (int i = 0; i < scanView.getChildCount(); i++) {
            if (scanView.getChildAt(i) instanceof AnylineOverlayView) {
                hint = (TextView) ((AnylineOverlayView) scanView.getChildAt(i)).getChildAt(0);
            }
        }
        assertEquals("Hold still", hint.getText().toString());
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) hint.getLayoutParams();
        // With a cutout 400 wide from left 100, the element is 200 wide at left margin 200, and
        // its top is the cutout's bottom.
        assertEquals(cutout.width() / 2, place.width);
        assertEquals(cutout.left + cutout.width() / 4, place.leftMargin);
        assertEquals(cutout.bottom, place.topMargin);
    }

    @Test
    public void webViewLoadsItsPageAndOnceLoadedGetsTheCutout() throws Exception {
        List<List<Pair<ScanViewPlugin, Rect>>> cutouts = new ArrayList<>();
        scanView.onCutoutChanged = cutouts::add;
        scanView.init(viewConfig("barcode"));
        idle();
        AnylineWebView webView = null;
        // The web view is a child of the camera view, not of the ScanView itself.
        for (int i = 0; i < scanView.getCameraView().getChildCount(); i++) {
            if (scanView.getCameraView().getChildAt(i) instanceof AnylineWebView) {
                webView = (AnylineWebView) scanView.getCameraView().getChildAt(i);
            }
        }
        ShadowWebView page = shadowOf(webView);
        assertEquals("file:///android_asset/anyline/ui/index.html", page.getLastLoadedUrl());
        // Before the page reports it has loaded, no cutout has been reported either.
        assertTrue(cutouts.isEmpty());

        // Calling the client's onPageFinished by hand stands for the page loading; only then does
        // the view report the cutout to the listener and to the page.
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        Rect cutout = cutouts.get(0).get(0).second;
        assertCutoutOnTheView(cutout);
        // The cutout reaches the page as a javascript: URL loaded into the web view, holding the
        // plugin id and the rect's four sides.
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:publish('setupCutouts', [{id:'barcode', visible:true, "));
        assertTrue(page.getLastLoadedUrl().contains("rect:{bottom:" + cutout.bottom + ", top:" + cutout.top
                + ", left:" + cutout.left + ", right:" + cutout.right + " }"));
    }

    @Test
    public void sequentialCompositeRunsItsPluginsOneAfterTheOther() throws Exception {
        scanView.init(composite("sequential"));
        List<List<ScanResult>> results = new ArrayList<>();
        scanView.getScanViewPlugin().resultsReceived = results::add;
        scanView.start();

        // In sequential mode only the first plugin gets the first frame, and only the second
        // plugin gets the next one.
        frame(1);
        assertEquals(List.of(1, 0), framesPerController());
        frame(1);
        assertEquals(List.of(1, 1), framesPerController());
        // Both results arrive together as one list, in plugin order.
        assertEquals("first", results.get(0).get(0).getPluginId());
        assertEquals("second", results.get(0).get(1).getPluginId());

        scanView.start(); // scanning again keeps the results handed out
        assertEquals(2, results.get(0).size());
    }

    @Test
    public void parallelCompositeRunsBothPluginsAtOnce() throws Exception {
        scanView.init(composite("parallel"));
        List<List<ScanResult>> results = new ArrayList<>();
        scanView.getScanViewPlugin().resultsReceived = results::add;
        scanView.start();

        // One preview frame leads to two process calls, one for each plugin.
        frame(2);
        assertEquals(List.of(1, 1), framesPerController());
        assertEquals(2, results.get(0).size());
    }

    /** Narrows the cutout of the running view config, as an app changes it live. */
    private void changeCutoutWidth() {
        // Lowers the cutout's maximum width from 80% to 50%; returning Apply makes the holder
        // apply the changed config.
        scanView.getScanViewConfigHolder().modifyViewConfig(config -> {
            config.getViewPluginConfig().getCutoutConfig().setMaxWidthPercent("50%");
            return ScanViewConfigHolder.ModifyViewConfigResult.Apply;
        });
        // Lets the view rebuild its plugin on the main thread before the test looks at it.
        idle();
    }

    @Test
    public void changingTheCutoutKeepsThePluginStartedAndItsListeners() throws Exception {
        scanView.init(viewConfig("barcode"));
        List<ScanResult> results = new ArrayList<>();
        scanView.getScanViewPlugin().resultReceived = results::add;
        scanView.start();
        idle();
        // Kept to prove that the change builds a new plugin instance.
        ViewPluginBase before = scanView.getScanViewPlugin();
        List<List<Pair<ScanViewPlugin, Rect>>> cutouts = new ArrayList<>();
        // Set after start, so the first entry in cutouts comes from the change.
        scanView.onCutoutChanged = cutouts::add;

        changeCutoutWidth();
        ScanViewPlugin after = (ScanViewPlugin) scanView.getScanViewPlugin();
        assertNotSame(before, after);
        assertEquals("50%", after.scanViewPluginConfig.getCutoutConfig().getMaxWidthPercent());
        assertEquals(after.getCutoutRect().rectOnVisibleView, cutouts.get(0).get(0).second);
        assertTrue(after.isStarted());
        frame(1);
        // The rebuilt plugin has a second controller; the frame reaches only that one, not the
        // controller of the plugin it replaced.
        assertEquals(List.of(0, 1), framesPerController());
        // resultReceived was set on the old plugin, yet the result still arrives, so the listener
        // carries over to the new one.
        assertEquals(1, results.size());
    }

    @Test
    public void changingTheCutoutKeepsTheAnimatedCutoutDrawn() throws Exception {
        scanView.init("scan_view_config.json");
        scanView.start();
        idle();
        List<List<Pair<ScanViewPlugin, Rect>>> cutouts = new ArrayList<>();
        scanView.onCutoutChanged = cutouts::add;
        changeCutoutWidth();
        ScanViewPlugin after = (ScanViewPlugin) scanView.getScanViewPlugin();
        assertEquals(after.getCutoutRect().rectOnVisibleView, cutouts.get(0).get(0).second);
        // The private feedback view, which must still hold cutouts after the rebuild.
        AnylineFeedbackView feedbackView = ReflectionHelpers.getField(scanView, "feedbackView");
        assertFalse(feedbackView.getCutoutList().isEmpty());
    }

    @Test
    public void withoutATestProviderInitEndsInTheLicenceRefusal() throws Exception {
        // Without the test factory the view builds a real controller, which the licence check
        // refuses.
        ScanControllerProvider.Factory.setInstance(null);
        Throwable refusal = assertThrows(RuntimeException.class, () -> scanView.init(viewConfig("barcode")));
        // Walks the cause chain to the innermost exception, which carries the refusal.
        while (refusal.getCause() != null) {
            refusal = refusal.getCause();
        }
        assertTrue(refusal instanceof PluginException);
        assertEquals("The license is not initialized.", refusal.getMessage());
        // A failed init leaves the view without a plugin.
        assertNull(scanView.getScanViewPlugin());
    }
}
