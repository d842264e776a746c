/*
 * Lazily builds one shared Mapper that copies an ALRect's x, y, height and width into a new ROI.
 * setInstance swaps in another mapper, and setting null makes the next getInstance rebuild this
 * default.
 */
package io.anyline2;

import io.anyline2.core.ROI;
import io.anyline2.model.ALRect;

public class ALRectToROIMapper {
    private static Mapper<ALRect, ROI> instance;

    public static Mapper<ALRect, ROI> getInstance() {
        if (instance == null) {
            instance = alRect -> {
                ROI roi = new ROI();
                roi.setX(alRect.getX());
                roi.setY(alRect.getY());
                roi.setHeight(alRect.getHeight());
                roi.setWidth(alRect.getWidth());
                return roi;
            };
        }
        return instance;
    }

    public static void setInstance(Mapper<ALRect, ROI> instance) {
        ALRectToROIMapper.instance = instance;
    }
}
