package io.anyline2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A view where a rectangle will be drawn to visualize the scan region
 * while Anyline SDK is running.
 */
public class AnylineFeedbackView extends View {
    /**
     * Guards cutoutList, which is written from callers on any thread and read in onDraw on the UI
     * thread.
     */
    private final Object lock = new Object();

    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    int imageWidth = 0;
    int imageHeight = 0;
    float imageScale = 1.0f;

    final ArrayList cutoutList;

    public AnylineFeedbackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        cutoutList = new ArrayList();
    }

    // Add a new cutout
    final void addCutout(AnylineCutoutBase anylineCutoutBase){
        synchronized (lock){
            cutoutList.add(anylineCutoutBase);
        }
    }

    // Remove all cutouts
    final void clearCutouts(){
        synchronized (lock){
            cutoutList.clear();
        }
        // postInvalidate is usable from a non-UI thread, which matches clearCutouts being callable
        // off the UI thread.
        postInvalidate();
    }

    // conversion methods to support other drawing methods
    public float translateX(float x) {
        return x * scaleX;
    }

    public float translateY(float y) {
        return y * scaleY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            for (Object anylineCutoutBase : cutoutList) {
                ((AnylineCutoutBase) anylineCutoutBase).draw(canvas);
            }
        }
    }

    /**
     * Returns the live list without the lock, so iteration by callers is not guarded against
     * concurrent add or clear.
     */
    public List<AnylineCutoutBase> getCutoutList() {
        return cutoutList;
    }

}
