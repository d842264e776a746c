/*
 * Declares callbacks through which scan view plugins report UI events: start and stop, cutout
 * visibility and geometry, visual feedback, brightness and clicks on feedback elements. It also
 * toggles and exposes the overlay view; implementers decide how to react.
 */
package io.anyline2.view;

import android.util.Pair;

import io.anyline2.viewplugin.ScanViewPlugin;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackOverlayViewElementEventContent;

import java.util.ArrayList;
import java.util.List;

public interface UIChangeListener {
    void enableOverlaysView(boolean enabled);
    AnylineOverlayView getOverlaysView();
    void onScanViewPluginStart(ScanViewPlugin scanViewPlugin);
    void onScanViewPluginStop(ScanViewPlugin scanViewPlugin);
    void onCutoutVisibility(ScanViewPlugin scanViewPlugin, boolean visible);

    void onBlinkAnimation();
    void drawVisualFeedback(ScanViewPlugin plugin, ArrayList<Integer> coordinates);

    void delayScanTime(ScanViewPlugin scanViewPlugin);
    /**
     * Carries every cutout as a plugin and rectangle pair, so one call can cover several plugins.
     */
    void onCutoutChanged(List<Pair<ScanViewPlugin, CutoutRect>> cutoutRects);
    void onBrightnessUpdate(int brightness);
    void onUIFeedbackElementClicked(Pair<ScanViewPlugin, UIFeedbackOverlayViewElementEventContent> data);

}
