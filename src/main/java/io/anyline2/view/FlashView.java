package io.anyline2.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.anyline.plugin.config.FlashConfig;
import io.anyline2.camera.CameraController;
import io.anyline2.sdk.extension.FlashConfigExtensionKt;
import io.anyline2.util.DimensUtil;

/**
 * The flash button over the camera preview, placed by the flash config's alignment and offset. A
 * tap switches the torch on and off; with auto mode enabled the taps go from auto to on, off and
 * back to auto, and in auto the brightness decides.
 */
public class FlashView extends FrameLayout {
    private final ImageView button;
    private final int imageOnId, imageOffId, imageAutoId;
    private CameraController cameraController;
    private boolean autoModeEnabled, auto, flashOn;

    public FlashView(Context context, FlashConfig flashConfig) {
        super(context);
        imageOnId = FlashConfigExtensionKt.imageOnId(flashConfig, context);
        imageOffId = FlashConfigExtensionKt.imageOffId(flashConfig, context);
        imageAutoId = FlashConfigExtensionKt.imageAutoId(flashConfig, context);
        // Only MANUAL_ON starts with the torch on; every other mode starts with it off.
        flashOn = flashConfig.getMode() == FlashConfig.Mode.MANUAL_ON;

        button = new ImageView(context);
        int padding = DimensUtil.getPixFromDp(context, FlashConfigExtensionKt.paddingInDp(flashConfig));
        button.setPadding(padding, padding, padding, padding);
        // The offsets shift the button from its aligned place without changing its layout.
        button.setTranslationX(DimensUtil.getPixFromDp(context, FlashConfigExtensionKt.offsetXInDp(flashConfig)));
        button.setTranslationY(DimensUtil.getPixFromDp(context, FlashConfigExtensionKt.offsetYInDp(flashConfig)));
        button.setOnClickListener(v -> onTap());
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity(flashConfig.getAlignment())));
        updateIcon();
    }

    /**
     * Any alignment not listed here ends up at the top left.
     */
    private static int gravity(FlashConfig.Alignment alignment) {
        switch (alignment) {
            case TOP:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case TOP_RIGHT:
                return Gravity.TOP | Gravity.RIGHT;
            case BOTTOM:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            case BOTTOM_LEFT:
                return Gravity.BOTTOM | Gravity.LEFT;
            case BOTTOM_RIGHT:
                return Gravity.BOTTOM | Gravity.RIGHT;
            default:
                return Gravity.TOP | Gravity.LEFT;
        }
    }

    private void onTap() {
        // With auto enabled, taps go auto, on, off, auto. Without it, taps go off, on, off.
        if (auto) {
            auto = false;
            // Leaving auto always turns the torch on, whatever the brightness had set.
            flashOn = true;
        } else if (flashOn) {
            flashOn = false;
        } else if (autoModeEnabled) {
            // Entering auto keeps the torch off until the brightness asks for it.
            auto = true;
        } else {
            flashOn = true;
        }
        applyFlash();
    }

    /**
     * Enables the auto mode, and starts in it, or leaves it.
     */
    public void setAutoModeEnabled(boolean autoModeEnabled) {
        // Neither enabling nor disabling touches the torch; only the mode and the icon change.
        this.autoModeEnabled = autoModeEnabled;
        auto = autoModeEnabled;
        updateIcon();
    }

    /**
     * Switches the torch as the brightness asks, but only in auto mode.
     */
    public void setFlashOnIfAuto(boolean flashOn) {
        // Outside auto the brightness feedback is dropped, so the manual state holds.
        if (auto) {
            this.flashOn = flashOn;
            applyFlash();
        }
    }

    /**
     * The controller of the camera just started; the torch is set to this view's state.
     */
    public void setCameraController(CameraController cameraController) {
        this.cameraController = cameraController;
        // A tap before the camera starts changes only the icon; this call carries the state to the
        // torch.
        applyFlash();
    }

    private void applyFlash() {
        if (cameraController != null) {
            cameraController.setFlashOn(flashOn);
        }
        updateIcon();
    }

    private void updateIcon() {
        // The auto icon wins over on and off, so in auto the icon does not show the torch state.
        button.setImageResource(auto ? imageAutoId : flashOn ? imageOnId : imageOffId);
    }
}
