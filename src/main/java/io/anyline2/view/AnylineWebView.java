package io.anyline2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.anyline.plugin.config.CutoutConfig;
import io.anyline.plugin.config.ScanFeedbackConfig;
import io.anyline.plugin.config.ViewPluginCompositeConfig;
import io.anyline2.model.ALPoint;
import io.anyline2.model.ALRect;
import io.anyline2.sdk.extension.ViewPluginConfigExtensionKt;
import io.anyline2.util.JSUtil;
import io.anyline2.viewplugin.ScanViewPlugin;
import io.anyline2.viewplugin.ViewPluginBase;
import io.anyline2.viewplugin.ViewPluginComposite;

import java.util.ArrayList;
import java.util.List;

public class AnylineWebView extends WebView {

    /**
     * Commands sent before the index page finishes loading are dropped, not queued.
     */
    private boolean pageLoaded = false;

    /*
     * The last reported shape that was sent as javascript command
     */
    private List<PointF> lastShape;
    private final ArrayList viewShape = new ArrayList();
    private final ArrayList animatableShape = new ArrayList();

    private final class ShapePoint extends ALPoint {
        ShapePoint(PointF pointF) {
            super((int) pointF.x, (int) pointF.y);
        }
    }

    public AnylineWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public AnylineWebView(Context context, final PageLoadListener anylineWebViewListener) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the bundled UI page counts as loaded; other navigations never set
                // pageLoaded.
                if (url.equals("file:///android_asset/anyline/ui/index.html")) {
                    pageLoaded = true;
                    if (anylineWebViewListener != null) {
                        anylineWebViewListener.onLoaded();
                    }
                }
            }
        });

        loadUrl("file:///android_asset/anyline/ui/index.html");
    }

    /**
     * Initialize the HTML with all necessary configs
     */
    public void initConfig(ViewPluginBase viewPlugin) {
        if (viewPlugin instanceof ViewPluginComposite) {
            ViewPluginComposite viewPluginComposite = (ViewPluginComposite) viewPlugin;
            List<ScanViewPlugin> plugins = viewPluginComposite.children();
            List<Rect> cutOuts = new ArrayList<>();
            List<CutoutConfig> cutOutConfigs = new ArrayList<>();
            List<String> excludeIds = new ArrayList<>();
            for (int i = 0; i < plugins.size(); i++) {
                // Use cutOut config for every viewPlugin to setup HTML
                ScanViewPlugin childPlugin = plugins.get(i);
                excludeIds.add(childPlugin.id());
                cutOutConfigs.add(childPlugin.getCutoutRect().getCutoutConfig());
                cutOuts.add(childPlugin.getCutoutRect().rectOnVisibleView);
                // The mask is set up once per child, before the combined parallel or serial config
                // below.
                loadJavascript(JSUtil.setupMask(childPlugin.getCutoutRect().getCutoutConfig()).toString());
            }
            List<ScanFeedbackConfig> feedBackList = new ArrayList<>();
            // Setup the feedback for every viewPlugin in the HTML
            for (ScanViewPlugin s : plugins) {
                feedBackList.add(ViewPluginConfigExtensionKt.getScanFeedbackConfigOrDefault(s.scanViewPluginConfig));
            }
            // Any processing mode other than the three checked sends no combined config at all.
            if (viewPluginComposite.getProcessingMode() == ViewPluginCompositeConfig.ProcessingMode.PARALLEL ||
                    viewPluginComposite.getProcessingMode() == ViewPluginCompositeConfig.ProcessingMode.PARALLEL_FIRST_SCAN) {
                loadJavascript(JSUtil.setupParallelConfig(getContext(), excludeIds, cutOutConfigs, feedBackList, cutOuts).toString());
            } else if (viewPluginComposite.getProcessingMode() == ViewPluginCompositeConfig.ProcessingMode.SEQUENTIAL){
                loadJavascript(JSUtil.setupSerialConfig(getContext(), excludeIds, cutOutConfigs, feedBackList, cutOuts).toString());
            }
        } else if (viewPlugin instanceof ScanViewPlugin) {
            ScanViewPlugin svp = (ScanViewPlugin) viewPlugin;
            // All three must be present: the config reads rectOnVisibleView, which stays null when
            // no visible cutout was computed.
            if (svp != null && svp.getCutoutRect() != null && svp.getCutoutRect().rectOnVisibleView != null) {
                //Set mask Size in Webview
                loadJavascript(JSUtil.setupMask(svp.getCutoutRect().getCutoutConfig()).toString());
                loadJavascript(JSUtil.setupConfig(getContext(), svp.id(), svp.getCutoutRect().getCutoutConfig(), ViewPluginConfigExtensionKt.getScanFeedbackConfigOrDefault(svp.scanViewPluginConfig), svp.getCutoutRect().rectOnVisibleView).toString());
            }
        }
    }

    /**
     * Send the html command to update the cutout of the given viewPlugin
     */
    public void updateCutouts(String viewPluginId, boolean removed) {
        loadJavascript(JSUtil.updateCutout(viewPluginId, removed).toString());
    }

    public void setScanDelayTime (double delayTime, String id) {
        // NaN and zero mean no delay, so no command is sent.
        if (!Double.isNaN(delayTime) && delayTime != 0) {
            loadJavascript(JSUtil.setupDelayTime(delayTime, id).toString());
        }
    }

    /**
     * Set the setAnimatableShapeRelativeToCutout based on the cutout scannedViewPluginCutOuts rect and the reported points of the scanner view
     */
    protected void setAnimatableShapeRelativeToCutout(List<ShapePoint> uiShape, List<PointF> reportedPoints, ALRect crop, int cropOffsetX, int cropOffsetY, float layoutScale, Rect viewCutout, float scale) {
        uiShape.clear();
        for (int i = 0; i < reportedPoints.size(); i++) {
            uiShape.add(new ShapePoint(reportedPoints.get(i)));
        }
        if (crop != null) {
            for (int i = 0; i < uiShape.size(); i++) {
                uiShape.get(i).x = uiShape.get(i).x + crop.x;
                uiShape.get(i).y = uiShape.get(i).y + crop.y;
            }
        }
        for (int i = 0; i < uiShape.size(); i++) {
            uiShape.get(i).x = (int) (uiShape.get(i).x * layoutScale * scale);
            uiShape.get(i).y = (int) (uiShape.get(i).y * layoutScale * scale);
        }
        if (viewCutout != null) {
            for (int i = 0; i < uiShape.size(); i++) {
                uiShape.get(i).x = uiShape.get(i).x + viewCutout.left + cropOffsetX;
                uiShape.get(i).y = uiShape.get(i).y + viewCutout.top + cropOffsetY;
            }
        }
    }

    /**
     * Feedback function that skips empty or degenerate shapes and otherwise updates the drawn shape
     *
     * @param points        list of x,y coordinates of the rectangle
     * @param crop          ALRect info about the crop area
     * @param feedbackStyle style of the feedback
     */
    public void drawFeedback(List<PointF> points, ALRect crop, float layoutScale, float scale, String viewPluginId, int cropOffsetX, int cropOffsetY, ScanFeedbackConfig.Style feedbackStyle, Rect viewCutout) {
        // Fewer than four points cannot form the quad indexed below; such reports are ignored.
        if (points.size() < 4) {
            return;
        }

        // An all-zero quad is treated as no detection.
        if (points.get(1).x == 0 && points.get(0).x == 0 && points.get(2).x == 0 && points.get(3).x == 0
                && points.get(3).y == 0 && points.get(0).y == 0 && points.get(2).y == 0 && points.get(1).y == 0) {
            return;
        }
        // This specific near-empty shape, a width of exactly 2 with flat edges, is suppressed
        // unless the style is a rectangle style or unset.
        if (points.get(1).x - points.get(0).x == 2 && points.get(2).x - points.get(3).x == 0
                && points.get(3).y - points.get(0).y == 0 && points.get(2).y - points.get(1).y == 0) {
            if (feedbackStyle != null && feedbackStyle != ScanFeedbackConfig.Style.RECT && feedbackStyle != ScanFeedbackConfig.Style.CONTOUR_RECT) {
                return;
            }
        }

        updateShape(points, crop, layoutScale, viewPluginId, cropOffsetX, cropOffsetY, viewCutout, scale);
    }

    /**
     * Based on the new points the outline draw in the WebView will be updated
     *
     * @param shape  List<PointF> of the draw points
     * @param crop   ALRect info about the crop area
     * @param layoutScale    density independent float value that is needed to recalculate the coordinates correct to draw
     * @param viewPluginId id of the viewPlugin the shape belongs to
     */
    public void updateShape(List<PointF> shape, ALRect crop, float layoutScale, String viewPluginId, int cropOffsetX, int cropOffsetY, Rect viewCutout, float scale) {
        // A change is sent when exactly one of the old and new shapes is null.
        boolean updateShape = (shape == null && lastShape != null) || (lastShape == null && shape != null);

        if (!updateShape && lastShape != null && shape != null && lastShape.size() != shape.size()) {
            updateShape = true;
        }

        if (!updateShape && lastShape != null && shape != null) {
            int counter = 0;
            boolean cont = true;
            // Sizes match here, so indexing shape by counter is in range; a shift above 10 pixels
            // on either axis of any point triggers an update, smaller jitter is ignored.
            while (cont && counter < lastShape.size()) {
                if (Math.abs(lastShape.get(counter).x - shape.get(counter).x) > 10 || Math.abs(lastShape.get(counter).y - shape.get(counter).y) > 10) {
                    cont = false;
                    updateShape = true;
                }
                counter++;
            }
        }

        if (updateShape) {
            // The raw reported points are kept, so the next comparison is in reporter coordinates,
            // not view coordinates.
            lastShape = shape;

            // animatableShape is filled but not read elsewhere in this class.
            setAnimatableShapeRelativeToCutout(animatableShape, shape, crop, cropOffsetX, cropOffsetY, layoutScale, viewCutout, scale);

            // Recomputes the same transform into viewShape to produce the PointF list sent to the
            // page.
            List<PointF> viewPoints = getViewRelativePointListFromCutoutRelativeShape(shape, crop, cropOffsetX, cropOffsetY, layoutScale, viewCutout, scale);

            loadJavascript(JSUtil.updateFeedbackShape(viewPoints, getContext(), viewPluginId).toString());
        }
    }

    /**
     * Help function to get the right coordinates based on the cutout rect and the scale of the screen
     *
     * @param shape The given shape that was reported
     * @param imageRect The rect that was used to crop the screen for the scan
     * @param scanViewScale f.e. 100% 50% 25%...
     * @param viewCutout The rect represting the cutout on the visible view
     */
    public List<PointF> getViewRelativePointListFromCutoutRelativeShape(List<PointF> shape,
                                                                        ALRect imageRect,
                                                                        int cropOffsetX,
                                                                        int cropOffsetY,
                                                                        float layoutScaling,
                                                                        Rect viewCutout,
                                                                        float scanViewScale) {
        // viewShape is reused and cleared on each call, so this method is not reentrant across
        // threads.
        setAnimatableShapeRelativeToCutout(viewShape, shape, imageRect, cropOffsetX, cropOffsetY, layoutScaling, viewCutout, scanViewScale);
        List<PointF> points = new ArrayList<>(viewShape.size());
        for (int i = 0; i < viewShape.size(); i++) {
            points.add(new PointF(((ShapePoint)viewShape.get(i)).x, ((ShapePoint) viewShape.get(i)).y));
        }
        return points;
    }

    /**
     * get the scale for the density independence
     */
    public int getScaleWebView(WebView view) {
        Point screenSize = new Point();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(screenSize);
        // Screen width divided by the view height, times 10, truncated. Example: width 1080,
        // height 1800 gives 6. A zero-height view divides by zero, which in double gives Infinity
        // and casts to Integer.MAX_VALUE.
        return (int) (((double) screenSize.x / (view.getBottom() - view.getTop())) * 10);
    }
    /**
     * Load the Javascript command to update the plugin or add or delete cutOuts
     */
    protected void loadJavascript(String command) {
        if (pageLoaded) {
            loadUrl("javascript:" + command);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches are processed by the WebView but reported as unhandled, so they reach views
        // beneath.
        super.onTouchEvent(ev);
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The WebView is destroyed on detach, so an instance cannot be reattached and reused.
        setWebChromeClient(null);
        clearHistory();

        destroy();
        super.onDetachedFromWindow();
    }

    interface PageLoadListener {
        void onLoaded();
    }
}
