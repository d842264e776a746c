/*
 * Builds JavaScript call strings that publish cutout, mask and feedback settings, reading colors,
 * sizes and animation styles from cutout and scan-feedback configs through their extension
 * functions. Field names come from TagFormatter's numbered tags rather than being written out.
 * buildCutoutJson yields the inner fields of one cutout object, and setupConfig,
 * setupParallelConfig and setupSerialConfig wrap one or more of these in a 'setupCutouts' array.
 * Pixel rectangles and points are divided by the display density before being written.
 */
package io.anyline2.util;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;

import io.anyline.plugin.config.CutoutConfig;
import io.anyline.plugin.config.ScanFeedbackConfig;
import io.anyline2.sdk.extension.CutoutConfigExtensionKt;
import io.anyline2.sdk.extension.ScanFeedbackConfigExtensionKt;

import java.util.List;

import thirdparty.stringbuild.StringBuilderFactory;
import thirdparty.tagformat.TagFormatter;

/**
 * Class to assemble JavaScript calls for the WebView.
 * Takes the config data as variables and puts them together as string.
 */
public class JSUtil {

	/**
	 * Sets up the overlay mask parameter
	 * @param cutoutConfig The config to setup the mask
	 * @return JavaScript string
	 */
	public static StringBuilder setupMask(CutoutConfig cutoutConfig) {
		// Unlike the other builders, this one writes its field names literally: the outer color
		// goes inside single quotes and the alpha factor goes in as a bare number.
		return new StringBuilder().append("publish('setupMask', {")
				  .append("outerColor:'").append(CutoutConfigExtensionKt.outerColor(cutoutConfig)).append("',")
				  .append("outerAlpha:").append(CutoutConfigExtensionKt.alphaFactor(cutoutConfig)).append("});");
	}

	/**
	 * Only the entries for tags 1 and 2 (the id and the visibility flag) are written, so the
	 * object carries no style or rect fields.
	 */
	public static StringBuilder updateCutout(String id, boolean visible) {
		return StringBuilderFactory.createBuilder("publish('setupCutouts', [{")
				  .append(TagFormatter.formatEntry(1, id, true, true))
				  .append(TagFormatter.formatBoolEntry(2, visible))
				  .append("},]);");
	}

	public static StringBuilder setupDelayTime(double delayTimeValue, String id) {

		StringBuilder json = StringBuilderFactory.createBuilder("publish('setupCutouts', [{")
				  .append(TagFormatter.formatEntry(1, id, true, true));

		// The stroke color and delay are added only for a real, nonzero delay. With NaN or 0, the
		// object holds just the id entry.
		if (!Double.isNaN(delayTimeValue) && delayTimeValue != 0) {
			json
					  .append("inactiveStrokeColor:'99c4c4c4',")
					  .append("delay:").append(delayTimeValue);
		}
		return json.append("}]);");
	}

	// Builds the fields of a single cutout object; the numeric tags select the field names
	private static String buildCutoutJson(Context context,
										  String cutoutId,
										  boolean visible,
										  CutoutConfig cutoutConfig,
										  ScanFeedbackConfig visualFeedbackConfig,
										  Rect rect) {

		// Each edge is divided by the density and then rounded. For example, a bottom of 301 px at
		// density 2.0 gives 150.5, which rounds to 151.
		int bottom = Math.round(rect.bottom / context.getResources().getDisplayMetrics().density);
		int top = Math.round(rect.top / context.getResources().getDisplayMetrics().density);
		int left = Math.round(rect.left / context.getResources().getDisplayMetrics().density);
		int right = Math.round(rect.right / context.getResources().getDisplayMetrics().density);
		// Output order is the tags 1 to 3, then a nested scanFeedback object (tags 8 to 16, with
		// tag 9 fixed at 1000 and tag 10 fixed at "0.0s"), then a nested rect (tags 17 to 20),
		// then the cutout's stroke tags 4 to 7. The last entry of each object passes false as its
		// final argument where the others pass true.
		return new StringBuilder()
				  .append(TagFormatter.formatEntry(1, cutoutId, true, true))
				  .append(TagFormatter.formatBoolEntry(2, visible))
				  .append(TagFormatter.formatEntry(3, CutoutConfigExtensionKt.animationStyle(cutoutConfig).value(), true, true))
				  .append("scanFeedback").append(":{")
				  .append(TagFormatter.formatEntry(8, ScanFeedbackConfigExtensionKt.getAnimationStyle(visualFeedbackConfig).value(), true, true))
				  .append(TagFormatter.formatIntEntry(9, 1000, true))
				  .append(TagFormatter.formatEntry(10, "0.0s", true, true))
				  .append(TagFormatter.formatIntEntry(11, ScanFeedbackConfigExtensionKt.getStrokeWidthInPix(visualFeedbackConfig, context), true))
				  .append(TagFormatter.formatIntEntry(12, ScanFeedbackConfigExtensionKt.getCornerRadiusInPix(visualFeedbackConfig, context), true))
				  .append(TagFormatter.formatIntEntry(13, ScanFeedbackConfigExtensionKt.animationDuration(visualFeedbackConfig), true))
				  .append(TagFormatter.formatEntry(14, ScanFeedbackConfigExtensionKt.fillColor(visualFeedbackConfig), true, true))
				  .append(TagFormatter.formatEntry(15, ScanFeedbackConfigExtensionKt.strokeColor(visualFeedbackConfig), true, true))
				  .append(TagFormatter.formatEntry(16, ScanFeedbackConfigExtensionKt.getScanFeedbackStyle(visualFeedbackConfig).value(), true, false))
				  .append("},")
				  .append("rect").append(":{")
				  .append(TagFormatter.formatIntEntry(17, bottom, true))
				  .append(TagFormatter.formatIntEntry(18, top, true))
				  .append(TagFormatter.formatIntEntry(19, left, true))
				  .append(TagFormatter.formatIntEntry(20, right, false))
				  .append("},")
				  .append(TagFormatter.formatIntEntry(4, CutoutConfigExtensionKt.getCornerRadiusInPix(cutoutConfig, context), true))
				  .append(TagFormatter.formatEntry(5, CutoutConfigExtensionKt.strokeColor(cutoutConfig), true, true))
				  .append(TagFormatter.formatIntEntry(6, CutoutConfigExtensionKt.getCutoutStrokeWidthInPix(cutoutConfig, context), true))
				  .append(TagFormatter.formatEntry(7, CutoutConfigExtensionKt.feedbackStrokeColor(cutoutConfig), true, false))
				  .toString();
	}

	/**
	 * Wraps one cutout, always marked visible, in a one-element array.
	 */
	public static StringBuilder setupConfig(Context context, String cutoutId, CutoutConfig cutoutConfig, ScanFeedbackConfig visualFeedbackConfig, Rect rect) {
		return StringBuilderFactory.createBuilder("publish('setupCutouts', [{")
				  .append(buildCutoutJson(context, cutoutId, true, cutoutConfig, visualFeedbackConfig, rect))
				  .append("}]);");
	}

	public static StringBuilder setupParallelConfig(Context context,
													List<String> cutoutIds,
													List<CutoutConfig> configs,
													List<ScanFeedbackConfig> visualFeedbackConfigs,
													List<Rect> displayedViewCutouts) {
		StringBuilder json = StringBuilderFactory.createBuilder("publish('setupCutouts', [");
		// The loop length comes from configs. The other three lists are read at the same index, so
		// each must hold at least configs.size() elements or get() throws.
		for (int index = 0; index < configs.size(); index++) {
			json.append("{");


			json = json.append(buildCutoutJson(context,
					  cutoutIds.get(index),
					  true,
					  configs.get(index),
					  visualFeedbackConfigs.get(index),
					  displayedViewCutouts.get(index)));

			// Every object except the last is closed here with "},". The last object's brace comes
			// from the return statement, so two configs give [{A},{B}].
			if(index != configs.size() -1) {
				json.append("},");
			}
		}

		return json.append("}]);");
	}


	public static StringBuilder setupSerialConfig(Context context,
												  List<String> cutoutIds,
												  List<CutoutConfig> configs,
												  List<ScanFeedbackConfig> visualFeedbackConfigs,
												  List<Rect> displayedViewCutouts) {

		StringBuilder json = StringBuilderFactory.createBuilder("publish('setupCutouts', [");
		for (int index = 0; index < configs.size(); index++) {
			json.append("{");
			// In serial mode only the cutout at index 0 starts visible, and all the others are
			// written with visible false.
			json = json.append(buildCutoutJson(context,
					  cutoutIds.get(index),
					  index == 0,
					  configs.get(index),
					  visualFeedbackConfigs.get(index),
					  displayedViewCutouts.get(index)));

			if(index != configs.size() -1) {
				json.append("},");
			}
		}

		return json.append("}]);");
	}



	public static StringBuilder updateFeedbackShape(List<PointF> pointsOnScreen, Context context, String cutoutId) {

		StringBuilder json = new StringBuilder();
		// A null or empty list returns an empty builder, not null.
		if (pointsOnScreen != null && !pointsOnScreen.isEmpty()) {
			// More than four points are grouped into quads; each group of four opens with
			// "{points: [" and closes after its fourth point. A last group with fewer than four
			// points closes after its last point.
			if (pointsOnScreen.size() > 4) {
				// First makes the cutout visible, then opens an updateFeedback map keyed by the
				// cutout id. With 6 points, the first group closes at i=3 and a second opens at
				// i=4 and closes at i=5, the last index.
				json = json.append("publish('setupCutouts', [{id:'" + cutoutId + "',visible:true}]); publish('updateFeedback', { ").append("'" + cutoutId + "':[");
				for (int i = 0; i < pointsOnScreen.size(); i++) {
					if (i % 4 == 0)
						json = json.append("{points: [");
					// Coordinates are divided by the density. Each point is followed by a comma,
					// and that comma is left in place in this branch.
					json = json.append("[")
							  .append(pointsOnScreen.get(i).x / context.getResources().getDisplayMetrics().density).append(",")
							  .append(String.valueOf(pointsOnScreen.get(i).y / context.getResources().getDisplayMetrics().density).concat("],"));
					if ((i + 1) % 4 == 0 || i == pointsOnScreen.size() - 1)
						json = json.append("]},");
				}
				json = json.append("]});");

			} else {
				// With one to four points, all of them go into a single points group.
				json = json.append("publish('setupCutouts', [{id:'" + cutoutId + "',visible:true}]); publish('updateFeedback', { ").append("'" + cutoutId + "': [{ points: [");
				if (pointsOnScreen.isEmpty()) {
					return null;
				} else {
					for (PointF point : pointsOnScreen) {
						json = json.append("[").append(point.x / context.getResources().getDisplayMetrics().density).append(",")
								  .append(String.valueOf(point.y / context.getResources().getDisplayMetrics().density).concat("],"));
					}
					// Drops the comma after the last point so the points array ends on "]".
					json.setLength(json.length() - 1);
					json = json.append("]}]});");
				}
			}
			return json;
		}
		return json;
	}


	/**
	 * Marks the cutout visible and sends only the fill and stroke colors of its scan feedback.
	 */
	public static StringBuilder updateDocumentColorsFeedback(ScanFeedbackConfig scanUiConfig, String cutoutId) {
		return StringBuilderFactory.createBuilder("publish('setupCutouts', [{")
				  .append(TagFormatter.formatEntry(1, cutoutId, true, true))
				  .append(TagFormatter.formatBoolEntry(2, true))
				  .append("scanFeedback").append(":{")
				  .append(TagFormatter.formatEntry(14, ScanFeedbackConfigExtensionKt.fillColor(scanUiConfig), true, true))
				  .append(TagFormatter.formatEntry(15, ScanFeedbackConfigExtensionKt.strokeColor(scanUiConfig), true, true))
				  .append("}},]);");
	}
}
