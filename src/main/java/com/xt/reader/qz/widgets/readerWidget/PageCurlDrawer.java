/*
 * Draws a page-curl turn: the dragged corner of the current page folds over toward the touch point
 * and reveals the next page beneath. drawFrame derives every curl point from the shared touch
 * point cornerPoint and the nearest screen corner, and fills curlPath and shadowPath. It then
 * paints in layers: the current page outside the curl, the next page with a shadow in the
 * uncovered area, two shadows along the fold edges, and the mirrored, translucent back of the
 * flap. onUp starts a 2000 ms Scroller run that carries the touch point past the far side, and
 * onMove copies each step into cornerPoint and requests a redraw. onDown aborts a run in progress,
 * and onUp reads the corner that the previous drawFrame picked.
 */
package com.xt.reader.qz.widgets.readerWidget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.widget.Scroller;

/**
 * 仿真翻页（贝塞尔曲线实现）
 */
public final class PageCurlDrawer extends PageEffectDrawer {
    // Curl geometry points
    public final PointF curlStart = new PointF();
    /**
     * Bézier control point of the curl on the corner's horizontal edge; controlPoint2 is its twin
     * on the corner's vertical edge.
     */
    public final PointF controlPoint1 = new PointF();
    /**
     * vertex1 and vertex3 are the midpoints of the two curl curves; the line between them bounds
     * both the uncovered next-page area and the flap's back.
     */
    public final PointF vertex1 = new PointF();
    /**
     * vertex2 and vertex4 end the two curves where the fold's straight edges start; drawFrame
     * replaces these objects with new ones from intersect on every frame.
     */
    public PointF vertex2 = new PointF();
    /**
     * Start of the second curve on the corner's vertical edge, placed like curlStart.
     */
    public final PointF pointA = new PointF();
    public final PointF controlPoint2 = new PointF();
    public final PointF vertex3 = new PointF();
    public PointF vertex4 = new PointF();
    // Matrix values for reflection
    public final float[] matrixValues = {0, 0, 0, 0, 0, 0, 0, 0, 1};
    // Dragged corner; 0 means the left/top edge, otherwise the screen width/height
    public int cornerX2 = 1;
    /**
     * Both start at 1, so until drawFrame has picked a corner, onUp treats the corner as
     * bottom-right.
     */
    public int cornerY = 1;
    // Whether the dragged corner is the bottom-left or the top-right one
    public boolean diagonal;
    // Distance between the touch point and the dragged corner
    public float foldWidth;
    // Rotation angle for the front and back shadows
    public float rotation;
    /**
     * Used as the length of every shadow strip, so a strip turned to any angle still spans the
     * screen.
     */
    public final float diagonalLength;

    /**
     * Only used for the flap's back; drawFrame sets colorFilter on it for that one draw and clears
     * it right after.
     */
    public final Paint paint;

    public int[] frontShadowColors;
    public int[] foldShadowColors;

    public GradientDrawable frontShadowLeft;
    public GradientDrawable frontShadowRight;
    public GradientDrawable foldShadowLeft;
    public GradientDrawable foldShadowRight;
    public GradientDrawable foldShadowBottom;
    public GradientDrawable foldShadowTop;
    public GradientDrawable backShadowLeft;
    public GradientDrawable backShadowRight;

    /**
     * Keeps red, green and blue and multiplies alpha by 0.7, so the mirrored page is drawn at 70%
     * opacity.
     */
    public final ColorMatrixColorFilter colorFilter;

    /**
     * Reused each frame for the reflection that maps the current page onto the flap.
     */
    public final Matrix transformMatrix;
    /**
     * Both paths are reused; shadowPath is rebuilt several times within one frame, once for each
     * clipped layer.
     */
    public final Path curlPath = new Path();
    public final Path shadowPath = new Path();

    public PageCurlDrawer(int screenWidth, int screenHeight, Bitmap currentBitmap, Bitmap nextBitmap, Scroller scroller) {
        super(screenWidth, screenHeight, 0, currentBitmap, nextBitmap, scroller);

        // Cache diagonal length
        this.diagonalLength = (float) Math.hypot(screenWidth, screenHeight);

        // Set paint properties
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);

        // Shadow on the back of the folded page
        int[] shadowColors = {0x00333333, 0xB0333333};
        // Back-of-flap shadow, drawn along the curlStart–pointA line; diagonal corners use the
        // LEFT_RIGHT variant.
        backShadowRight = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, shadowColors);
        backShadowRight.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        backShadowLeft = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, shadowColors);
        backShadowLeft.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // Shadow on top of curl
        frontShadowColors = new int[]{0xFF111111, 0x00111111};
        // Front shadow over the uncovered next page. Each variant is darkest at the side that
        // touches curlStart and fades away from it.
        frontShadowLeft = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT, frontShadowColors);
        frontShadowLeft.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        frontShadowRight = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, frontShadowColors);
        frontShadowRight.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // Shadow under folded portion
        foldShadowColors = new int[]{0x80111111, 0x00111111};
        // Fold-edge shadows: the Left/Right pair lies along the edge that ends at controlPoint1,
        // and the Top/Bottom pair along the edge that ends at controlPoint2.
        foldShadowRight = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, foldShadowColors);
        foldShadowRight.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        foldShadowLeft = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT, foldShadowColors);
        foldShadowLeft.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        foldShadowBottom = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, foldShadowColors);
        foldShadowBottom.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        foldShadowTop = new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP, foldShadowColors);
        foldShadowTop.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // Color matrix for folded bitmap
        ColorMatrix matrix1 = new ColorMatrix();
        matrix1.set(new float[]{
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, 0,
                0, 0, 0, 0.7f, 0});
        colorFilter = new ColorMatrixColorFilter(matrix1);

        // Initialize other objects
        transformMatrix = new Matrix();

    }

    /**
     * Writes each line as y = kx + b and solves k1·x + b1 = k2·x + b2. Example: (0,0)–(2,2) gives
     * k1 1, b1 0, and (0,2)–(2,0) gives k2 −1, b2 2, so x = 1 and y = 1. For a vertical or
     * parallel pair the float division by zero yields infinite or NaN coordinates, not an
     * exception. Each call returns a new PointF.
     */
    public static PointF intersect(PointF s1, PointF e1, PointF s2, PointF e2) {
        PointF intersectPoint = new PointF();
        // line1 (k1*x + b1)
        float k1 = (s1.y - e1.y) / (s1.x - e1.x);
        float b1 = (s1.y * e1.x - e1.y * s1.x) / (e1.x - s1.x);

        // line2 (k2*x + b2)
        float k2 = (s2.y - e2.y) / (s2.x - e2.x);
        float b2 = (s2.y * e2.x - e2.y * s2.x) / (e2.x - s2.x);

        intersectPoint.x = (b2 - b1) / (k1 - k2);
        intersectPoint.y = k1 * intersectPoint.x + b1;
        return intersectPoint;
    }

    @Override
    public final void onDown() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }

    @Override
    public final void onMove() {
        if (scroller.computeScrollOffset()) {
            // The Scroller drives the touch point itself, so each step moves the fold as a
            // dragging finger would.
            cornerPoint.x = scroller.getCurrX();
            cornerPoint.y = scroller.getCurrY();
            this.invalidateCallback.invalidate();
        }
    }

    @Override
    public final void onUp() {
        // Horizontal distance that carries the corner past the opposite side
        int dx = cornerX2 > 0 ? -(int) (screenWidth + cornerPoint.x) : (int) (screenWidth - cornerPoint.x + screenWidth);
        // Vertical distance back to the corner's edge
        int dy = cornerY > 0 ? (int) (screenHeight - cornerPoint.y) : (int) (1 - cornerPoint.y);
        // Right corners (cornerX2 > 0) end at x −screenWidth and left corners at x 2·screenWidth,
        // so the fold clears the page either way. y ends at screenHeight for bottom corners and at
        // 1 for top ones. Example: width 1080 and touch x 300 on a right corner give dx −1380.
        scroller.startScroll((int) cornerPoint.x, (int) cornerPoint.y, dx, dy, 2000);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public final void drawFrame(Canvas canvas) {
        // Get cached members
        PointF cornerPoint = this.cornerPoint;
        PointF curlStart = this.curlStart;
        PointF controlPoint1 = this.controlPoint1;
        PointF vertex1 = this.vertex1;
        PointF vertex2 = this.vertex2;
        PointF pointA = this.pointA;
        PointF controlPoint2 = this.controlPoint2;
        PointF vertex3 = this.vertex3;
        PointF vertex4 = this.vertex4;
        final float diagonalLength = this.diagonalLength;
        final int screenWidth = this.screenWidth;
        final int screenHeight = this.screenHeight;

        float cornerEdgeX;
        float cornerEdgeY;
        // The half of the screen that holds the touch picks the dragged corner; screenWidth / 2 is
        // integer division, so with width 1081 the split falls at 540.
        if (touchX <= screenWidth / 2) {
            // Left corners
            cornerEdgeX = 0;
            cornerX2 = 0;
        } else {
            // Right corners
            cornerEdgeX = screenWidth;
            cornerX2 = this.screenWidth;
        }
        if (touchY <= screenHeight / 2) {
            // Top corners
            cornerY = 0;
            cornerEdgeY = 0;
        } else {
            // Bottom corners
            cornerY = screenHeight;
            cornerEdgeY = screenHeight;
        }
        // diagonal is true for the bottom-left and top-right corners, which flip the shadow sides
        // and some signs below.
        boolean diagonal = (cornerEdgeX == 0 && cornerEdgeY == screenHeight) || (cornerEdgeX == screenWidth && cornerEdgeY == 0);
        this.diagonal = diagonal;
        // The perpendicular bisector of the touch–corner segment meets the corner's horizontal
        // edge here. With m as the midpoint, x = m.x - (cornerEdgeY - m.y)² / (cornerEdgeX - m.x).
        controlPoint1.x = (cornerPoint.x + cornerEdgeX) / 2 - (cornerEdgeY - (cornerPoint.y + cornerEdgeY) / 2) * (cornerEdgeY - (cornerPoint.y + cornerEdgeY) / 2) / (cornerEdgeX - (cornerPoint.x + cornerEdgeX) / 2);
        // Example with a 1080×1920 screen, the bottom-right corner and a touch at (900, 1700): the
        // midpoint is (990, 1810), so controlPoint1.x = 990 − 110²/90 ≈ 855.6 and, below,
        // controlPoint2.y = 1810 − 90²/110 ≈ 1736.4.
        controlPoint1.y = cornerEdgeY;

        controlPoint2.x = cornerEdgeX;
        // Divide by 0.1 instead of zero when the touch is level with the corner
        controlPoint2.y = (cornerPoint.y + cornerEdgeY) / 2 - (cornerEdgeX - (cornerPoint.x + cornerEdgeX) / 2) * (cornerEdgeX - (cornerPoint.x + cornerEdgeX) / 2) / (cornerEdgeY - (cornerPoint.y + cornerEdgeY) / 2 == 0 ? 0.1f : cornerEdgeY - (cornerPoint.y + cornerEdgeY) / 2);
        // The curl starts half again as far from the corner as controlPoint1. For example,
        // cornerEdgeX 1080 and controlPoint1.x 900 give 810.
        curlStart.x = controlPoint1.x - (cornerEdgeX - controlPoint1.x) / 2;
        curlStart.y = cornerEdgeY;

        // Adjust cornerPoint when the curl start leaves the page
        if (cornerPoint.x > 0 && cornerPoint.x < this.screenWidth) {
            // Only runs while the touch is strictly inside the page horizontally. A negative
            // curlStart.x is first reflected to screenWidth − curlStart.x, so a single ratio,
            // screenWidth / curlStart.x (below 1), serves both sides.
            if (curlStart.x < 0 || curlStart.x > this.screenWidth) {
                if (curlStart.x < 0)
                    curlStart.x = this.screenWidth - curlStart.x;

                // Pulls the touch point toward the corner along the same line, scaling both
                // distances by that ratio. Example: width 1080, right corner, touch x 100 and
                // curlStart.x −200, which becomes 1280: the distance 980 becomes 1080·980/1280 ≈
                // 826.9, so x ≈ 253.1, and the y distance shrinks by ≈ 0.844. This writes the
                // cornerPoint field itself, so later frames and onUp start from the moved point.
                float originalDx = Math.abs(cornerEdgeX - cornerPoint.x);
                float scaledX = this.screenWidth * originalDx / curlStart.x;
                cornerPoint.x = Math.abs(cornerX2 - scaledX);

                float scaledY = Math.abs(cornerY - cornerPoint.y) * Math.abs(cornerX2 - cornerPoint.x) / originalDx;
                cornerPoint.y = Math.abs(cornerY - scaledY);

                // The control points and curlStart are recomputed from the moved touch point;
                // curlStart.y stays cornerEdgeY.
                controlPoint1.x = (cornerPoint.x + cornerEdgeX) / 2 - (cornerEdgeY - (cornerPoint.y + cornerEdgeY) / 2) * (cornerEdgeY - (cornerPoint.y + cornerEdgeY) / 2) / (cornerEdgeX - (cornerPoint.x + cornerEdgeX) / 2);
                controlPoint1.y = cornerEdgeY;
                controlPoint2.x = cornerEdgeX;
                controlPoint2.y = (cornerPoint.y + cornerEdgeY) / 2 - (cornerEdgeX - (cornerPoint.x + cornerEdgeX) / 2) * (cornerEdgeX - (cornerPoint.x + cornerEdgeX) / 2) / (cornerEdgeY - (cornerPoint.y + cornerEdgeY) / 2 == 0 ? 0.1f : cornerEdgeY - (cornerPoint.y + cornerEdgeY) / 2);
                curlStart.x = controlPoint1.x - (cornerEdgeX - controlPoint1.x) / 2;
            }
        }

        // pointA sits half again as far from the corner as controlPoint2; in the 1080×1920 example
        // pointA.y = 1736.4 − (1920 − 1736.4)/2 ≈ 1644.6.
        pointA.x = cornerX2;
        pointA.y = controlPoint2.y - (cornerY - controlPoint2.y) / 2;
        // Measured after any adjustment; a quarter of it sets the front shadow's width.
        foldWidth = (float) Math.hypot(cornerPoint.x - cornerX2, cornerPoint.y - cornerY);

        // vertex2 is where the line from the touch point to controlPoint1 crosses the line
        // curlStart–pointA, and vertex4 is the same crossing via controlPoint2.
        vertex2 = this.vertex2 = intersect(cornerPoint, controlPoint1, curlStart, pointA);
        vertex4 = this.vertex4 = intersect(cornerPoint, controlPoint2, curlStart, pointA);

        // (P0 + 2·P1 + P2)/4 is the quadratic Bézier at t = 0.5, so vertex1 and vertex3 are the
        // midpoints of the curves curlStart→vertex2 and pointA→vertex4.
        vertex1.x = (curlStart.x + 2 * controlPoint1.x + vertex2.x) / 4;
        vertex1.y = (2 * controlPoint1.y + curlStart.y + vertex2.y) / 4;

        vertex3.x = (pointA.x + 2 * controlPoint2.x + vertex4.x) / 4;
        vertex3.y = (2 * controlPoint2.y + pointA.y + vertex4.y) / 4;
        // <1>
        // Draw curl path
        Path curlPath = this.curlPath;
        // The closed outline covers the whole lifted area: the first curve, a straight edge to the
        // touch point and on to vertex4, the second curve, then the page corner. Every later layer
        // clips to this path or to its complement.
        curlPath.reset();
        curlPath.moveTo(curlStart.x, curlStart.y);
        curlPath.quadTo(controlPoint1.x, controlPoint1.y, vertex2.x, vertex2.y);
        curlPath.lineTo(cornerPoint.x, cornerPoint.y);
        curlPath.lineTo(vertex4.x, vertex4.y);
        curlPath.quadTo(controlPoint2.x, controlPoint2.y, pointA.x, pointA.y);
        curlPath.lineTo(cornerX2, cornerY);
        curlPath.close();

        // <2>
        // Draw current page outside the curl
        canvas.save();

        // Clip drawing edge
        Path mPath;
        mPath = new Path();
        mPath.moveTo(0, 0);
        mPath.lineTo(this.screenWidth, 0);
        mPath.lineTo(this.screenWidth, this.screenHeight);
        mPath.lineTo(0F, this.screenHeight);
        mPath.close();
        // XOR of the full-screen rectangle with curlPath leaves the screen minus the curl area, so
        // the current page shows only where it is not lifted.
        mPath.op(curlPath, Path.Op.XOR);
        canvas.clipPath(mPath);

        canvas.drawBitmap(currentBitmap, 0, 0, null);
        try {
            canvas.restore();
        } catch (Exception e) {

        }
        // <3>
        // Draw next page and the shadow around curl
        Path shadowPath = this.shadowPath;
        shadowPath.reset();
        // This piece lies on the corner side of the vertex1–vertex3 line, where the next page is
        // uncovered.
        shadowPath.moveTo(curlStart.x, curlStart.y);
        shadowPath.lineTo(vertex1.x, vertex1.y);
        shadowPath.lineTo(vertex3.x, vertex3.y);
        shadowPath.lineTo(pointA.x, pointA.y);
        shadowPath.lineTo(cornerX2, cornerY);
        shadowPath.close();

        // Calculate rotation for shadow front
        rotation = (float) Math.toDegrees(Math.atan2(controlPoint1.x - cornerX2, controlPoint2.y - cornerY));
        // The rotation angle above, applied about curlStart, lays a vertical strip along the
        // curlStart–pointA line, whose direction is 1.5·(cornerX2 − controlPoint1.x,
        // controlPoint2.y − cornerY). The same angle is reused for the back shadow.
        GradientDrawable frontShadowDrawable;
        if (diagonal) {
            frontShadowDrawable = this.frontShadowRight;
            // The strip is foldWidth/4 wide and starts at curlStart; diagonal corners put it on
            // the right of the line, the others on the left.
            frontShadowDrawable.setBounds((int) curlStart.x, (int) curlStart.y, (int) (curlStart.x + foldWidth / 4), (int) (curlStart.y + diagonalLength));
        } else {
            frontShadowDrawable = this.frontShadowLeft;
            frontShadowDrawable.setBounds((int) (curlStart.x - foldWidth / 4), (int) curlStart.y, (int) curlStart.x, (int) (curlStart.y + diagonalLength));
        }

        canvas.save();
        try {
            // Clipping to both paths keeps the next page and its shadow inside the uncovered part
            // of the curl.
            canvas.clipPath(curlPath);
            canvas.clipPath(shadowPath, Region.Op.INTERSECT);
        } catch (Exception e) {

        }
        canvas.drawBitmap(nextBitmap, 0, 0, null);
        // Rotate around curl origin
        canvas.rotate(rotation, curlStart.x, curlStart.y);
        frontShadowDrawable.draw(canvas);
        canvas.restore();

        // <4>
        // Shadow along the fold edge
        double edgeAngle;
        // The y difference here and the sign used for y3 below are both flipped between diagonal
        // and other corners.
        if (diagonal) {
            edgeAngle = Math.atan2(controlPoint1.y - cornerPoint.y, cornerPoint.x - controlPoint1.x);
        } else {
            edgeAngle = Math.atan2(cornerPoint.y - controlPoint1.y, cornerPoint.x - controlPoint1.x);
        }
        double shadowOffset = 35.35;
        // 35.35 ≈ 25·√2, so xd = 25·(cos edgeAngle + sin edgeAngle) and yd = 25·(cos edgeAngle −
        // sin edgeAngle). (x3, y3) lies 35.35 px from the touch point and closes the quadrilateral
        // that clips both fold-edge shadows.
        final double xd = shadowOffset * Math.cos(Math.PI / 4 - edgeAngle);
        //noinspection SuspiciousNameCombination
        final double yd = shadowOffset * Math.sin(Math.PI / 4 - edgeAngle);
        float x3 = (float) (cornerPoint.x + xd);
        float y3 = (float) (diagonal ? (cornerPoint.y + yd) : (cornerPoint.y - yd));
        shadowPath.reset();
        // The quadrilateral x3, touch point, controlPoint1, curlStart bounds the shadow along the
        // fold edge that ends on the horizontal edge.
        shadowPath.moveTo(x3, y3);
        shadowPath.lineTo(cornerPoint.x, cornerPoint.y);
        shadowPath.lineTo(controlPoint1.x, controlPoint1.y);
        shadowPath.lineTo(curlStart.x, curlStart.y);
        shadowPath.close();

        canvas.save();
        try {

            Path mPath1;
            mPath1 = new Path();
            mPath1.moveTo(0, 0);
            mPath1.lineTo(this.screenWidth, 0);
            mPath1.lineTo(this.screenWidth, this.screenHeight);
            mPath1.lineTo(0F, this.screenHeight);
            mPath1.close();
            mPath1.op(curlPath, Path.Op.XOR);
            // The area outside the curl, intersected with that quadrilateral, confines this shadow
            // to the current page beside the flap.
            canvas.clipPath(mPath1);

            // Clip drawing edge
            canvas.clipPath(shadowPath, Region.Op.INTERSECT);
        } catch (Exception e) {

        }
        GradientDrawable foldShadowDrawable;
        int shadowLeft;
        int shadowRight;
        // A 25 px strip against controlPoint1.x: on its right for diagonal corners, on its left
        // otherwise.
        if (diagonal) {
            foldShadowDrawable = this.foldShadowRight;
            shadowLeft = (int) controlPoint1.x;
            shadowRight = (int) controlPoint1.x + 25;
        } else {
            foldShadowDrawable = this.foldShadowLeft;
            shadowLeft = (int) (controlPoint1.x - 25);
            shadowRight = (int) controlPoint1.x + 1;
        }
        // The strip runs upward from controlPoint1.y for diagonalLength. This rotation about
        // controlPoint1 turns it to point from controlPoint1 toward the touch point, so it hugs
        // that fold edge.
        canvas.rotate((float) Math.toDegrees(Math.atan2(cornerPoint.x - controlPoint1.x, controlPoint1.y - cornerPoint.y)), controlPoint1.x, controlPoint1.y);
        foldShadowDrawable.setBounds(shadowLeft,
                (int) (controlPoint1.y - diagonalLength),
                shadowRight,
                (int) controlPoint1.y);
        foldShadowDrawable.draw(canvas);
        canvas.restore();

        // <5>
        shadowPath.reset();
        // Same construction for the other fold edge, from the touch point to controlPoint2.
        shadowPath.moveTo(x3, y3);
        shadowPath.lineTo(cornerPoint.x, cornerPoint.y);
        shadowPath.lineTo(controlPoint2.x, controlPoint2.y);
        shadowPath.lineTo(pointA.x, pointA.y);
        shadowPath.close();

        canvas.save();
        try {
            // Clip drawing edge
            Path mPath1;
            mPath1 = new Path();
            mPath1.moveTo(0, 0);
            mPath1.lineTo(this.screenWidth, 0);
            mPath1.lineTo(this.screenWidth, this.screenHeight);
            mPath1.lineTo(0F, this.screenHeight);
            mPath1.close();
            mPath1.op(curlPath, Path.Op.XOR);
            canvas.clipPath(mPath1);

            canvas.clipPath(shadowPath, Region.Op.INTERSECT);
        } catch (Exception e) {

        }

        int top;
        int bottom;
        // A 25 px band below controlPoint2.y for diagonal corners, above it otherwise.
        if (diagonal) {
            foldShadowDrawable = this.foldShadowBottom;
            top = (int) controlPoint2.y;
            bottom = (int) (controlPoint2.y + 25);
        } else {
            foldShadowDrawable = this.foldShadowTop;
            top = (int) (controlPoint2.y - 25);
            bottom = (int) (controlPoint2.y + 1);
        }
        // The band extends leftward from controlPoint2.x. Rotating about controlPoint2 turns it
        // toward the touch point along the second fold edge.
        canvas.rotate((float) Math.toDegrees(Math.atan2(controlPoint2.y - cornerPoint.y, controlPoint2.x - cornerPoint.x)), controlPoint2.x, controlPoint2.y);
        // Calculate shadow larger than diagonal
        float tyd = controlPoint2.y < 0 ? controlPoint2.y - this.screenHeight : controlPoint2.y;
        // w1 is controlPoint2's distance from the origin, with y taken relative to the bottom edge
        // when controlPoint2 lies above the screen. When w1 exceeds the diagonal, the band is slid
        // left by w1 and spans diagonalLength + 25 px, starting at controlPoint2.x − 25 − w1.
        int w1 = (int) Math.hypot(controlPoint2.x, tyd);
        if (w1 > this.diagonalLength) {
            foldShadowDrawable.setBounds((int) (controlPoint2.x - 25) - w1,
                    top,
                    (int) (controlPoint2.x + this.diagonalLength) - w1,
                    bottom);
        } else {
            foldShadowDrawable.setBounds((int) (controlPoint2.x - this.diagonalLength),
                    top,
                    (int) controlPoint2.x,
                    bottom);
        }

        foldShadowDrawable.draw(canvas);
        canvas.restore();

        // <6>
        int curlMidX = (int) (curlStart.x + controlPoint1.x) / 2;
        float wd0 = Math.abs(curlMidX - controlPoint1.x);
        int curlMidY = (int) (pointA.y + controlPoint2.y) / 2;
        float wd1 = Math.abs(curlMidY - controlPoint2.y);
        float w = Math.min(wd0, wd1);

        shadowPath.reset();
        // The flap runs from the vertex3–vertex1 line out to vertex2, the touch point and vertex4;
        // intersected with curlPath, it is the turned-over part of the page.
        shadowPath.moveTo(vertex3.x, vertex3.y);
        shadowPath.lineTo(vertex1.x, vertex1.y);
        shadowPath.lineTo(vertex2.x, vertex2.y);
        shadowPath.lineTo(cornerPoint.x, cornerPoint.y);
        shadowPath.lineTo(vertex4.x, vertex4.y);
        shadowPath.close();

        final GradientDrawable backShadowDrawable;
        int backShadowLeft;
        int backShadowRight;
        if (diagonal) {
            backShadowLeft = (int) (curlStart.x - 1);
            backShadowRight = (int) (curlStart.x + w + 1);
            backShadowDrawable = this.backShadowLeft;
        } else {
            backShadowLeft = (int) (curlStart.x - w - 1);
            backShadowRight = (int) (curlStart.x + 1);
            backShadowDrawable = this.backShadowRight;
        }
        canvas.save();
        try {
            canvas.clipPath(curlPath);
            canvas.clipPath(shadowPath, Region.Op.INTERSECT);
        } catch (Exception e) {

        }
        // paint is a shared field, so the filter is set only for the flap draw and cleared right
        // after.
        paint.setColorFilter(colorFilter);


        // (unitX, unitY) is the unit direction from controlPoint1 to controlPoint2. The entries 1
        // − 2uy², 2uxuy, 2uxuy and 1 − 2ux² form the reflection across a line with that direction.
        // The other entries keep their initial zeros and the final 1.
        float dis = (float) Math.hypot(cornerX2 - controlPoint1.x, controlPoint2.y - cornerY);
        float unitX = (cornerX2 - controlPoint1.x) / dis;
        float unitY = (controlPoint2.y - cornerY) / dis;
        matrixValues[0] = 1 - 2 * unitY * unitY;
        matrixValues[3] = matrixValues[1] = 2 * unitX * unitY;

        matrixValues[4] = 1 - 2 * unitX * unitX;

        // Calculate matrix for reflection
        Matrix m = transformMatrix;
        m.reset();
        m.setValues(matrixValues);

        // The two translations make the mirror line pass through controlPoint1, and so through
        // controlPoint2. That line is the perpendicular bisector of the touch–corner segment, so
        // the page corner lands on the touch point.
        m.preTranslate(-controlPoint1.x, -controlPoint1.y);
        m.postTranslate(controlPoint1.x, controlPoint1.y);

        // Draw folded bitmap
        canvas.drawBitmap(currentBitmap, m, paint);
        paint.setColorFilter(null);

        // Draw after-curl shadow
        canvas.rotate(rotation, curlStart.x, curlStart.y);
        // The back shadow reuses rotation and lies along the curlStart–pointA line with width w;
        // diagonal corners put it on the right of curlStart.
        backShadowDrawable.setBounds(
                backShadowLeft,
                (int) curlStart.y,
                backShadowRight,
                (int) (curlStart.y + diagonalLength));
        backShadowDrawable.draw(canvas);
        canvas.restore();

    }
}
