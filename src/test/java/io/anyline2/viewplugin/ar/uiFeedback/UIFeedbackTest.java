/*
 * Checks the UI feedback config and overlays. CONFIG defines a text preset whose text comes from
 * an attribute, one element that uses the preset with "More light", and a sound element triggered
 * by the same scan info. The first test reads the config and an unknown preset name; the second
 * lays the overlays on a 1000x500 AnylineOverlayView, places a cutout, lets the 50 ms content
 * expire, shows it again through a scan info, and clicks it.
 */
package io.anyline2.viewplugin.ar.uiFeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.anyline.plugin.config.CutoutConfig;
import io.anyline.plugin.config.UIFeedbackElementConfig;
import io.anyline2.di.context.ContextProvider;
import io.anyline2.view.AnylineOverlayView;
import io.anyline2.view.CutoutRect;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackConfigHolder.Companion.UIFeedbackConfigHolderResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UIFeedbackTest {

    // an element preset defined in the config itself, its text given by the "text" attribute
    private static final String CONFIG = "{'presetDefinitions': [{'name': 'hint_text', 'type': 'preset_element',"
            + " 'attributes': [{'name': 'text', 'elementName': 'contentValue'}],"
            + " 'presetContent': {'element': {'id': 'hint', 'contentType': 'text', 'clickable': true,"
            + "  'defaultContent': {'contentValue': '$text', 'durationMills': 50},"
            + "  'overlay': {'source': 'cutout', 'anchor': 'top_center',"
            + "   'sizeDimension': {'scaleX': {'scaleType': 'overlay', 'scaleValue': 0.5}, 'scaleY': {'scaleType': 'fixed_px', 'scaleValue': 40}},"
            + "   'offsetDimension': {'scaleX': {'scaleType': 'none', 'scaleValue': 0}, 'scaleY': {'scaleType': 'fixed_px', 'scaleValue': 10}}},"
            + "  'trigger': {'scanInfo': [{'when': {'varNameEquals': '$brightness', 'varValueEquals': 'low', 'applyDefaultContent': true}}]}}}}],"
            + " 'elements': [{'presets': [{'presetName': 'hint_text', 'presetAttributes': [{'attributeName': 'text', 'attributeValue': 'More light'}]}]},"
            + "  {'id': 'beep', 'contentType': 'sound', 'trigger': {'scanInfo': [{'when': {'varNameEquals': '$brightness', 'varValueEquals': 'low',"
            + "   'applyContentInstead': {'contentValue': 'anyline/sounds/beep.wav'}}}]}}]}";

    /**
     * The Robolectric application, also set on ContextProvider before each test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ContextProvider.setInstance(context);
    }

    /**
     * org.json accepts the single-quoted keys and values the configs here use.
     */
    private static UIFeedbackConfigHolderResult read(String json) throws Exception {
        return UIFeedbackConfigHolder.fromJson(new JSONObject(json));
    }

    @Test
    public void configPresetsAreExpanded() throws Exception {
        UIFeedbackConfigHolderResult result = read(CONFIG);
        // The element built from the hint_text preset, with its attribute filled in.
        UIFeedbackElementConfig hint = ((UIFeedbackConfigHolderResult.Success) result)
                .getUiFeedbackConfigHolder().getElementList().get(0);
        assertEquals("hint", hint.getId());
        assertEquals("More light", hint.getDefaultContent().getContentValue());
        assertEquals(UIFeedbackElementConfig.ElementType.TEXT, hint.getContentType());

        // A preset name with no definition makes the result an Error rather than a Success.
        UIFeedbackConfigHolderResult unknown = read("{'elements': [{'presets': [{'presetName': 'nope'}]}]}");
        assertTrue(unknown instanceof UIFeedbackConfigHolderResult.Error);
        // The reporter's messages as JSON text, also used as the assert message.
        String messages = unknown.getReporter().toJson().toString();
        assertTrue(messages, messages.contains("Preset definition nope not found."));
    }

    @Test
    public void overlaysFollowCutoutTriggersAndClicks() throws Exception {
        UIFeedbackConfigHolder holder = ((UIFeedbackConfigHolderResult.Success) read(CONFIG)).getUiFeedbackConfigHolder();
        AnylineOverlayView layout = new AnylineOverlayView(context);
        // The layout and its frame are the same size, 1000x500.
        layout.layout(0, 0, 1000, 500);
        layout.setFrameWidth(1000);
        layout.setFrameHeight(500);
        List<UIFeedbackOverlayViewElementEventContent> clicks = new ArrayList<>();
        // Clicks on elements are collected into clicks.
        UIFeedbackOverlays overlays = new UIFeedbackOverlays(context, layout, holder, clicks::add, null);
        overlays.start();

        CutoutRect cutout = new CutoutRect(context, new CutoutConfig());
        // The cutout spans x 100 to 500 and y 100 to 300, 400 px wide.
        cutout.rectOnVisibleView = new Rect(100, 100, 500, 300);
        overlays.postCutoutChange(true, cutout, null);
        shadowOf(Looper.getMainLooper()).idle();

        // top_center of the cutout: half its width, 40 px high, 10 px above it
        TextView hint = (TextView) layout.getChildAt(0);
        assertEquals("More light", hint.getText().toString());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) hint.getLayoutParams();
        // 400 / 2 = 200 wide; centred, the left margin is 100 + (400 - 200) / 2 = 200; the top is
        // 100 - 40 - 10 = 50.
        assertEquals(200, params.width);
        assertEquals(40, params.height);
        assertEquals(200, params.leftMargin);
        assertEquals(50, params.topMargin);

        // 100 ms is longer than the 50 ms in durationMills, so removeExpired hides the text.
        Thread.sleep(100);
        overlays.removeExpired();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, hint.getVisibility());

        // The scan info matches the trigger, whose applyDefaultContent shows the text again.
        overlays.postScanInfo(new JSONObject("{'name': '$brightness', 'value': 'low'}"), null);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // the sound element takes its duration from the sound file (150 ms)
        assertEquals(150, (int) holder.getElementList().get(1).getTrigger().getScanInfo().get(0)
                .getWhen().getApplyContentInstead().getDurationMills());

        // The content shown by the trigger expires the same way.
        Thread.sleep(100);
        overlays.removeExpired();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, hint.getVisibility());

        // The element is clickable in the config, so a click is reported even while it is hidden,
        // with the view and the element's id.
        hint.performClick();
        assertSame(hint, clicks.get(0).getView());
        assertEquals("hint", clicks.get(0).toJson().getString("id"));
        overlays.stop();
    }
}
