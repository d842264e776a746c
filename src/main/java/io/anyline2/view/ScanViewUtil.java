package io.anyline2.view;

import android.graphics.PointF;

import io.anyline2.model.ALPoint;
import io.anyline2.model.ALRect;
import io.anyline2.model.ALSquare;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides utility-functions for outlines drawn on the scan view
 */
public class ScanViewUtil {
    /**
     * Converts the Object outline to a list of points
     *
     * @param drawObject the detected object-outline
     * @return the list of points as [x,y]
     */
    protected static List<ALPoint> objectToOutline(Object drawObject) {
        // Unsupported types yield an empty list rather than failing.
        List<ALPoint> outline = new ArrayList<>();
        if (drawObject instanceof ALRect) {
            ALRect rect = (ALRect) drawObject;
            // Corners are listed clockwise from top-left, the same order as the ALSquare branch.
            outline.add(new ALPoint(rect.x, rect.y));
            outline.add(new ALPoint(rect.x + rect.w, rect.y));
            outline.add(new ALPoint(rect.x + rect.w, rect.y + rect.h));
            outline.add(new ALPoint(rect.x, rect.y + rect.h));
        } else if (drawObject instanceof ALSquare) {
            ALSquare square = (ALSquare) drawObject;
            // The corner objects themselves are added, so later changes to them show up in the
            // outline.
            outline.add(square.tl);
            outline.add(square.tr);
            outline.add(square.br);
            outline.add(square.bl);
        } else if (drawObject instanceof List<?>) {
            List<?> list = (List<?>) drawObject;
            // the list holds x and y coordinates alternately
            for (int i = 0; i < list.size(); i += 2) {
                // Elements are cast to Integer, so other numeric types in the list throw
                // ClassCastException.
                outline.add(new ALPoint((Integer) list.get(i), (Integer) list.get(i + 1)));
            }
        }
        return outline;
    }
    protected static List<PointF> openCvPointListToPointFList(List<ALPoint> pointList) {
        // A new PointF is created per point, in the same order as the input.
        List<PointF> pointFList = new ArrayList<>(pointList.size());
        for (ALPoint point : pointList) {
            pointFList.add(new PointF((float) point.x, (float) point.y));
        }
        return pointFList;
    }
}
