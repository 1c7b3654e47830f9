/*
 * Shows the next page at once, with no animation; the touch callbacks do nothing and the Scroller
 * is never started.
 */
package com.xt.reader.qz.widgets.readerWidget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

/**
 * 无效果/静态效果
 *
 */
public final class StaticPageDrawer extends PageEffectDrawer
{

    public StaticPageDrawer( int mScreenWidth, int mScreenHeight, Bitmap mCurrentBitmap, Bitmap mNextBitmap, Scroller mScroller)
    {
        super( mScreenWidth, mScreenHeight, 0,mCurrentBitmap , mNextBitmap, mScroller);
    }

	@Override
	public final void onDown()
	{
		
	}

	@Override
	public final void onMove()
	{

	}

	@Override
	public final void onUp()
	{
		// No default animation
	}

	@Override
	public final void drawFrame(Canvas canvas)
	{
        canvas.save();
        // Only nextBitmap is drawn, at the origin; currentBitmap never appears.
        canvas.drawBitmap(nextBitmap, 0, 0, null);
        canvas.restore();
	}

}
