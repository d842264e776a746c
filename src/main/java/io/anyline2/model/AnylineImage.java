package io.anyline2.model;

import io.anyline2.core.AnylineException;
import io.anyline2.core.AnylineImage.ColorFormat;

/**
 * A camera frame on its way to the engine.
 */
public class AnylineImage {
    private final AnylineYuvImage yuvImage;

    public AnylineImage(AnylineYuvImage yuvImage) {
        this.yuvImage = yuvImage;
    }

    /**
     * @return a new engine image of the frame, turned into display orientation; the caller
     * releases it
     */
    public io.anyline2.image.AnylineImage getAnylineImage() throws AnylineException {
        // The row stride is passed as the width, so the data must hold rows without padding.
        io.anyline2.image.AnylineImage image = new io.anyline2.image.AnylineImage(yuvImage.getData(), ColorFormat.YUV,
                yuvImage.getOriginalWidth(), yuvImage.getOriginalHeight(), yuvImage.getOriginalWidth());
        // Rotation 90 turns a 1920x1080 frame into 1080x1920.
        image.rotate(yuvImage.getTargetOrientation());
        return image;
    }
}
