/*
 * Drives a feedback animation through three floats (alpha, stroke scale and ripple scale), each
 * written by a value animator that plays in one shared AnimatorSet. Every update stores its value
 * and posts an invalidate on the feedback view, which reads the values back through the getters
 * while drawing. start runs one cycle, and reset cancels it and restores the resting values.
 */
package io.anyline2.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

final class FeedbackAnimator {
    private AnimatorSet animatorSet;
    /**
     * Resting values are fully transparent, full stroke width and no ripple growth; reset writes
     * the same three.
     */
    private float alpha = 0, strokeScale, rippleScale;

    public FeedbackAnimator(AnylineFeedbackView feedbackView) {
        strokeScale = 1;
        rippleScale = 0;
        final ValueAnimator alphaIn = ValueAnimator.ofFloat(0, 1).setDuration(300);
        alphaIn.addUpdateListener(animation -> {
            alpha = (float) animation.getAnimatedValue();
            feedbackView.postInvalidate();
        });
        // The fade-out runs from 600 ms to 1100 ms, ending together with the ripple and stroke
        // animations (300 ms delay plus 800 ms).
        final ValueAnimator alphaOut = ValueAnimator.ofFloat(1, 0).setDuration(500);
        alphaOut.setStartDelay(600);
        alphaOut.addUpdateListener(animation -> {
            alpha = (float) animation.getAnimatedValue();
            feedbackView.postInvalidate();
        });
        final ValueAnimator rippleAnimation = ValueAnimator.ofFloat(0, 1).setDuration(800);
        rippleAnimation.setStartDelay(300);
        rippleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rippleAnimation.addUpdateListener(animation -> {
            rippleScale = (float) animation.getAnimatedValue();
            feedbackView.postInvalidate();
        });
        final ValueAnimator strokeIn = ValueAnimator.ofFloat(1, 0.5F).setDuration(800);
        strokeIn.setStartDelay(300);
        strokeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        strokeIn.addUpdateListener(animation -> {
            strokeScale = (float) animation.getAnimatedValue();
            feedbackView.postInvalidate();
        });
        // Animates a constant and has no listener; starting at 1100 ms and lasting 1300 ms, its
        // only effect is to stretch the whole set to 2400 ms.
        final ValueAnimator restart = ValueAnimator.ofInt(0, 0).setDuration(1300);
        restart.setStartDelay(1100);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaIn, alphaOut, rippleAnimation, strokeIn, restart);
    }

    public final void start() {
        // A call while the set is still running is ignored, so a cycle in progress is not
        // restarted.
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    public final void reset() {
        // Cancelling leaves the fields at whatever the last update wrote, so they are put back by
        // hand afterwards.
        animatorSet.cancel();
        alpha = 0;
        strokeScale = 1;
        rippleScale = 0;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final float getStrokeScale() {
        return strokeScale;
    }

    public final float getRippleScale() {
        return rippleScale;
    }

    public final AnimatorSet getAnimatorSet() {
        return animatorSet;
    }
}
