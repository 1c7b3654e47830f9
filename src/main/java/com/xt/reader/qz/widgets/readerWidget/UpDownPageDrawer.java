// Missing from the first commit: the up/down page-turn effect, CoverSlideDrawer's cover slide on the vertical axis.
package com.xt.reader.qz.widgets.readerWidget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

/**
 * 上下翻页效果
 */
public final class UpDownPageDrawer extends PageEffectDrawer
{
    public UpDownPageDrawer(int mScreenWidth, int mScreenHeight, Bitmap mCurrentBitmap, Bitmap mNextBitmap, Scroller mScroller)
    {
        super(mScreenWidth, mScreenHeight, 0, mCurrentBitmap, mNextBitmap, mScroller);
    }

    @Override
    public final void onDown()
    {
        // stop animation when user touch again
        if (!scroller.isFinished())
        {
            scroller.abortAnimation();
        }
    }

    @Override
    public final void onMove()
    {
        if (scroller.computeScrollOffset())
        {
            // cornerX holds the vertical offset here: for Top the current page's offset, for
            // Bottom the incoming page's lower edge.
            cornerX = direction == ReaderView.SlideDirection.Top ? -(screenHeight - scroller.getCurrY()) : scroller.getCurrY();
            this.invalidateCallback.invalidate();
        }
    }

    @Override
    public final void onUp()
    {
        if (direction == ReaderView.SlideDirection.Top)
        {
            scroller.startScroll(0, (int) (screenHeight + cornerX), 0, (int) -(screenHeight + cornerX + mode), 700);
        }
        else
        {
            scroller.startScroll(0, (int) cornerX, 0, (int) (screenHeight - cornerX), 700);
        }
    }

    @Override
    public final void drawFrame(Canvas canvas)
    {
        // Both pages move together and stay edge to edge, as in CoverSlideDrawer.
        canvas.drawBitmap(currentBitmap, 0, cornerX, null);
        canvas.drawBitmap(nextBitmap, 0, direction == ReaderView.SlideDirection.Top ? screenHeight + cornerX : -(screenHeight - cornerX), null);
    }
}
