/*
 * Moves the current and next page bitmaps sideways as one strip, with the next page butting
 * against the current page's edge. onUp starts a 700 ms Scroller run. onMove turns each step into
 * the shared offset cornerX and requests a redraw, and drawFrame paints both bitmaps at that
 * offset. onDown aborts a run in progress.
 */
package com.xt.reader.qz.widgets.readerWidget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

/**
 * 盖子动画效果
 *
 */

public final class CoverSlideDrawer extends PageEffectDrawer
{
    public CoverSlideDrawer(int mScreenWidth, int mScreenHeight,Bitmap mCurrentBitmap ,Bitmap mNextBitmap ,Scroller mScroller)
    {
        super( mScreenWidth, mScreenHeight, 0,mCurrentBitmap ,mNextBitmap ,mScroller);
    }
    
    @Override
    public final void onDown()
    {
        // stop animation when user touch again
        final Scroller scroller = this.scroller;
        if (!scroller.isFinished())
        {
            scroller.abortAnimation();
        }
    }

    @Override
    public final void onMove()
    {
        final Scroller scroller = this.scroller;
        if (scroller.computeScrollOffset())
        {
            // On a left slide the scroller tracks the current page's right edge, so subtracting
            // screenWidth gives the offset: with width 1080, currX 300 means cornerX −780.
            cornerX = direction == ReaderView.SlideDirection.Left ? -(screenWidth - scroller.getCurrX()) : scroller.getCurrX();
            cornerPoint.y = scroller.getCurrY();
            this.invalidateCallback.invalidate();
        }
    }

    @Override
    public final void onUp()
    {
        // Decide whether to go to right or left page
        if (direction == ReaderView.SlideDirection.Left)
        {
            // mode is 0 here, so the left run ends at x 0, which onMove turns into cornerX
            // −screenWidth.
            scroller.startScroll((int) (screenWidth + cornerX),
                    (int) cornerPoint.y,
                    (int) -(screenWidth + cornerX + mode),
                    0 , 700);
        }
        else
        {
            // The right run ends with cornerX at screenWidth, which puts the current page fully
            // off to the right.
            scroller.startScroll((int) cornerX,
                    (int) cornerPoint.y,
                    (int) (screenWidth - cornerX),
                    0 , 700);
        }
    }

    @Override
    public final void drawFrame(Canvas canvas)
    {
        canvas.save();
        
        // Draw current page
        canvas.drawBitmap(currentBitmap , cornerX, 0 , null);
        
        canvas.restore();
        
        // Title and content of next page
        canvas.save();
        
        // Draw next page
        canvas.drawBitmap(nextBitmap , direction == ReaderView.SlideDirection.Left ? screenWidth + cornerX : -(screenWidth - cornerX), 0 , null);
        
        canvas.restore();
    }

}
