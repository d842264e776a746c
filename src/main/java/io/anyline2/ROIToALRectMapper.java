/*
 * Lazily builds one shared Mapper that creates an ALRect from an ROI in constructor order x, y,
 * width, height. setInstance can replace this default.
 */
package io.anyline2;

import io.anyline2.core.ROI;
import io.anyline2.model.ALRect;

public class ROIToALRectMapper {
    private static Mapper<ROI, ALRect> instance;

    public static Mapper<ROI, ALRect> getInstance() {
        if (instance == null) {
            instance = roi -> new ALRect(roi.getX(), roi.getY(), roi.getWidth(), roi.getHeight());
        }
        return instance;
    }

    public static void setInstance(Mapper<ROI, ALRect> instance) {
        ROIToALRectMapper.instance = instance;
    }
}
