/*
 * Slides the current page off to the left, or slides the next page in from the left over the
 * current one, with a gradient shadow on the moving edge. The mode value 20 given to the base
 * class serves both as that shadow's width and as the overshoot of a left slide. onUp starts a
 * 1000 ms Scroller run, and onMove turns each step into the shared offset cornerX and requests a
 * redraw. drawFrame splits the screen at that offset into two clipped regions, and onDown aborts a
 * running animation.
 */
package com.xt.reader.qz.widgets.readerWidget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.widget.Scroller;

/**
 * 动画仿真效果 (滑动动画)
 *
 */

public final class SlideShadowDrawer extends PageEffectDrawer {

    // Shadow along the sliding page edge
    public final GradientDrawable shadowDrawable;
    public final Path curlPath = new Path();

    public SlideShadowDrawer(int mScreenWidth, int mScreenHeight, Bitmap mCurrentBitmap, Bitmap mNextBitmap, Scroller mScroller) {
        super(mScreenWidth, mScreenHeight, 20, mCurrentBitmap, mNextBitmap, mScroller);

        // Set up shadow
        int[] mBackShadowColors = {0xAA666666, 0x00666666};
        shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mBackShadowColors);
        shadowDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    @Override
    public final void onDown() {
        // stop animation when user touch again
        final Scroller scroller = this.scroller;
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }

    @Override
    public final void onMove() {
        final Scroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            // On a left slide the scroller tracks the current page's right edge, so subtracting
            // screenWidth gives the offset; onUp starts its run in that same coordinate.
            cornerX = direction == ReaderView.SlideDirection.Left ? -(screenWidth - scroller.getCurrX()) : scroller.getCurrX();
            cornerPoint.y = scroller.getCurrY();
            this.invalidateCallback.invalidate();
        }
    }

    @Override
    public final void onUp() {
        // Decide whether to go to right or left page
        if (direction == ReaderView.SlideDirection.Left) {
            // The left run ends at x −mode, so cornerX reaches −(screenWidth + 20) and both the
            // page and its shadow band leave the screen. The right run ends with cornerX at
            // screenWidth.
            scroller.startScroll((int) (screenWidth + cornerX),
                    (int) cornerPoint.y,
                    (int) -(screenWidth + cornerX + mode),
                    0, 1000);
        } else {
            scroller.startScroll((int) cornerX,
                    (int) cornerPoint.y,
                    (int) (screenWidth - cornerX),
                    0, 1000);
        }
    }

    @Override
    public final void drawFrame(Canvas canvas) {
        final Path curlPath = this.curlPath;
        curlPath.reset();
        final int screenHeight = this.screenHeight;
        final int screenWidth = this.screenWidth;

        canvas.save();
        // Draw current page
        if (direction == ReaderView.SlideDirection.Left) {
            // To left
            curlPath.moveTo(screenWidth + cornerX, 0);
            // The strip runs from the current page's moved right edge to the screen's right edge.
            // With width 1080 and cornerX −400 it spans x 680 to 1080, and the current page, drawn
            // 400 px to the left, fills the rest.
            curlPath.lineTo(screenWidth + cornerX, screenHeight);
            curlPath.lineTo(screenWidth, screenHeight);
            curlPath.lineTo(screenWidth, 0);
            curlPath.lineTo(screenWidth + cornerX, 0);
            curlPath.close();

			Path mPath;
			mPath = new Path();
			mPath.moveTo(0, 0);
			mPath.lineTo(screenWidth, 0);
			mPath.lineTo(screenWidth, screenHeight);
			mPath.lineTo(0, screenHeight);
			mPath.close();
			// XOR with the full screen leaves everything outside the strip, so the current page is
			// drawn only there.
			mPath.op(curlPath, Path.Op.XOR);
			canvas.clipPath(mPath);

            canvas.drawBitmap(currentBitmap, cornerX, 0, null);
        } else {
            // Here the strip runs from the left edge to cornerX. The current page stays in place
            // outside it, and the next page, shifted left by screenWidth − cornerX, ends at
            // cornerX inside it.
            curlPath.moveTo(cornerX, 0);
            curlPath.lineTo(cornerX, screenHeight);
            curlPath.lineTo(0, screenHeight);
            curlPath.lineTo(0, 0);
            curlPath.lineTo(cornerX, 0);
            curlPath.close();

			Path mPath;
			mPath = new Path();
			mPath.moveTo(0, 0);
			mPath.lineTo(screenWidth, 0);
			mPath.lineTo(screenWidth, screenHeight);
			mPath.lineTo(0, screenHeight);
            mPath.close();
            mPath.op(curlPath, Path.Op.XOR);
            canvas.clipPath(mPath);

            canvas.drawBitmap(currentBitmap, 0, 0, null);
        }
        canvas.restore();
        // Title and content of next page
        canvas.save();
        // Clip drawing edge
        canvas.clipPath(curlPath);

        // Draw next page contents
        if (direction == ReaderView.SlideDirection.Left)
            // To left
            canvas.drawBitmap(nextBitmap, 0, 0, null);
        else
            // To right
            canvas.drawBitmap(nextBitmap, -(screenWidth - cornerX), 0, null);
        canvas.restore();

        // Draw shadow
        canvas.save();
        // Left shadow
        if (direction == ReaderView.SlideDirection.Left) {
            // Shadow on right of curl
            shadowDrawable.setBounds(
                    (int) (screenWidth + cornerX),
                    0,
                    (int) (screenWidth + cornerX + mode),
                    screenHeight);
            // The shadow is drawn unclipped, as a mode-wide band just right of the moving edge and
            // darkest at that edge; on a left slide it falls on the next page.
            shadowDrawable.draw(canvas);
        }
        // Right shadow
        if (direction == ReaderView.SlideDirection.Right) {
            // Shadow on right of curl
            shadowDrawable.setBounds(
                    (int) cornerX,
                    0,
                    (int) (cornerX + mode),
                    screenHeight);
            // On a right slide the band lies over the current page, just right of the incoming
            // page's edge.
            shadowDrawable.draw(canvas);
        }
        canvas.restore();
    }
}
