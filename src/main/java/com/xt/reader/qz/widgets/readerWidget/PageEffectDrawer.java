/*
 * Base for page-turn animations. It holds the current and next page bitmaps, the screen size, a
 * mode, touch and corner coordinates, a slide direction and a Scroller. Subclasses respond to the
 * onDown, onMove and onUp gesture phases and render each frame in drawFrame.
 */
package com.xt.reader.qz.widgets.readerWidget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.widget.Scroller;

public abstract class PageEffectDrawer {
    public final Bitmap currentBitmap;
    public final Bitmap nextBitmap;
    public int mode;
    public PointF cornerPoint;
    public final int screenWidth;
    public final int screenHeight;
    public ReaderView.SlideDirection direction;
    public float cornerX;
    public float touchX;
    public float touchY;
    public final Scroller scroller;
    public InvalidateCallBack invalidateCallback;

    public abstract void drawFrame(Canvas canvas);

    public abstract void onDown();

    public abstract void onMove();

    public abstract void onUp();

    public PageEffectDrawer(
            int screenWidth,
            int screenHeight,
            int mode,
            Bitmap currentBitmap,
            Bitmap nextBitmap,
            Scroller scroller) {
        this.mode = 0;
        this.cornerPoint = new PointF();
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.mode = mode;
        this.currentBitmap = currentBitmap;
        this.nextBitmap = nextBitmap;
        this.scroller = scroller;
    }

    /**
     * Hook a drawer can call to request a redraw; it is stored in invalidateCallback.
     */
    public interface InvalidateCallBack {
        void invalidate();
    }

}
