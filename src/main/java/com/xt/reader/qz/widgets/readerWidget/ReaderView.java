/*
 * Shows a book page and turns pages in response to touch, drawing an animated transition between
 * two off-screen bitmaps. onTouchEvent sorts each press into a center tap, a side tap or a drag,
 * asks the BookPageFactory for the next or previous page, and renders it into the back bitmap. It
 * then passes touch coordinates and direction to the current PageEffectDrawer, which paints in
 * onDraw and advances its animation from computeScroll through the shared Scroller. setPageFactory
 * must run first, since it creates the bitmaps and sets pageReady; setPageTurnStyle should follow,
 * because each drawer is built with the bitmap fields as they are at that call.
 */
package com.xt.reader.qz.widgets.readerWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

public class ReaderView extends View {

    /**
     * 前后翻页动画的前后位图。
     */
    public Bitmap frontBitmap;
    /**
     * Holds the page being turned to, filled by drawPage(backCanvas) after nextPage or prePage
     * succeeds, while frontBitmap is redrawn with the current page on every press.
     */
    public Bitmap backBitmap;
    /**
     * Each canvas wraps its bitmap so the factory can draw into it; both are null between a detach
     * and the next setPageFactory.
     */
    public Canvas frontCanvas;
    public Canvas backCanvas;

    /**
     * 视图的点击事件监听器。
     */
    public OnClickListener clickListener;

    /**
     * Because this nested interface hides View.OnClickListener inside the class,
     * setOnClickListener below is an overload taking this type, not an override of the View
     * method.
     */
    public interface OnClickListener {
        void onWatchAdTextClicked();
    }

    /** Down事件触发的坐标点。 */
    public int downX;
    /**
     * Press position truncated to whole pixels; every later slop test and offset is measured from
     * it, and resetSlide sets both back to 0.
     */
    public int downY;
    /**
     * 页面动画顶点位置参数。
     */
    public final PointF touchPoint = new PointF();
    /**
     * Signed drag distance along the active axis, passed to the drawer as cornerX. A drag from
     * x=600 to x=450 gives -150, so Left and Top turns are negative and Right and Bottom turns are
     * positive.
     */
    public float slideOffset = 0;

    /**
     * 内容Provider对象，用于获取当前页和切换页等数据。
     */
    public BookPageFactory pageFactory = null;

    /**
     * 是否已经初始化，防止重复初始化造成资源泄露。
     */
    public boolean pageReady = false;

    public enum SlideDirectionType {
        LeftRight,
        TopBottom
    }

    /** 滑动方向类型，根据PageTurnStyle确定 */
    public SlideDirectionType slideDirectionType = SlideDirectionType.LeftRight;
    /**
     * Down事件触发时间，用于区分Click和滑动事件。
     */
    public long downTime = 0;
    /**
     * 判定是中间区域的Click事件。
     */
    public boolean centerTouch = false;
    public enum SlideDirection {
        /**
         * Left and Top mean a turn to the next page, Right and Bottom a turn to the previous one,
         * and None means a center press or no turn.
         */
        None, Left, Right, Top, Bottom
    }

    public SlideDirection slideDirection = SlideDirection.None;

    /**
     * Becomes true once a move passes the 10 px slop, which fixes the turn direction; only a
     * release after a slide clears it.
     */
    public boolean slideStarted = false;
    /**
     * Set when the factory refuses the turn at the start of a drag, so the rest of that drag is
     * ignored; the release clears it after resetting.
     */
    public boolean pageLoadFailed = false;

    /**
     * 翻页效果的绘制类。
     */
    public PageEffectDrawer effectDrawer;

    /** 用于双击事件判断。 */
    public int clickCount = 0;

    /** Scroller用于计算滑动的过程中的坐标和时间。 */
    public final Scroller scroller;

    /**
     * Recreated by startClickCountReset, because a cancelled Timer cannot be rescheduled.
     */
    public Timer timer;

    /** Set when the timer has been cancelled at detach and must be restarted on attach. */
    private boolean timerCancelled = false;

    public ReaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(getContext());
        startClickCountReset();
    }

    /**
     * Zeroes clickCount on the Timer's own thread, immediately and then every 300 ms, so a count
     * of 2 means two releases fell within the same window.
     */
    private void startClickCountReset() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                clickCount = 0;
            }
        }, 0, 300);
    }

    /**
     * Turns forward without animation: after a successful advance, both bitmaps get the new page,
     * so any drawer frame shows it at rest. On failure nothing is redrawn.
     */
    public final void showNextPage() {
        BookStatus bookStatus = pageFactory.nextPage();
        if (bookStatus == BookStatus.LOAD_SUCCESS && pageReady) {
            pageFactory.drawPage(frontCanvas);
            pageFactory.drawPage(backCanvas);
            postInvalidate();
        }
    }

    public final void showPrePage() {
        BookStatus bookStatus = pageFactory.prePage();
        if (bookStatus == BookStatus.LOAD_SUCCESS && pageReady) {
            pageFactory.drawPage(frontCanvas);
            pageFactory.drawPage(backCanvas);
            postInvalidate();
        }
    }

    /**
     * Layout is recomputed through the factory even when not ready; only the redraw of both
     * bitmaps waits for pageReady.
     */
    public final void refreshPage() {
        pageFactory.reflowPages(true);
        if (pageReady) {
            pageFactory.drawPage(frontCanvas);
            pageFactory.drawPage(backCanvas);
            postInvalidate();
        }
    }

    @Override
    public final void computeScroll() {
        // View calls this while drawing, so the drawer can step its animation on each frame.
        super.computeScroll();
        // 委托动画效果类处理。
        if (effectDrawer != null) {
            effectDrawer.onMove();
        }
    }

    /**
     * Puts the touch state and the drawer back to their idle position before a new gesture or
     * after a cancelled one.
     */
    public final void resetSlide() {
        downY = 0;
        downX = 0;
        touchPoint.x = touchPoint.y = 0.1f;
        slideOffset = 0;
        slideDirection = SlideDirection.None;
        effectDrawer.touchX = effectDrawer.touchY = 0;
        // This stores a reference to the same PointF, so later writes to touchPoint reach the
        // drawer without assigning cornerPoint again.
        effectDrawer.cornerPoint = touchPoint;
        effectDrawer.cornerX = 0;
        if (effectDrawer != null) {
            effectDrawer.onDown();
        }
        postInvalidate();
    }

    public SlideDirection getSlide() {
        return slideDirection;
    }

    public SlideDirectionType getSlideDirectionType() {
        return slideDirectionType;
    }

    @Override
    protected void onAttachedToWindow() {
        // Starts a fresh reset timer only if a detach cancelled the previous one, so the first
        // attach keeps the constructor's timer.
        super.onAttachedToWindow();
        if (timerCancelled) {
            startClickCountReset();
            timerCancelled = false;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing pageReady makes onDraw and onTouchEvent do nothing until setPageFactory runs
        // again and builds new bitmaps.
        pageReady = false;
        frontCanvas = null;
        backCanvas = null;
        if (frontBitmap != null && !frontBitmap.isRecycled()) {
            frontBitmap.recycle();
            frontBitmap = null;
        }
        if (backBitmap != null && !backBitmap.isRecycled()) {
            backBitmap.recycle();
            backBitmap = null;
        }
        // A cancelled Timer accepts no new tasks, so a new one is started when the view is
        // attached again.
        timer.cancel();
        timerCancelled = true;
    }

    /**
     * Override onDraw and delegate to effect draw class.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn until setPageFactory has created the bitmaps.
        if (!pageReady) {
            return;
        }
        effectDrawer.drawFrame(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!pageReady) {
            // Events are still consumed while not ready, so they do not pass to views underneath.
            return true;
        }
        int moveX, moveY;
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 先重置动画。
                resetSlide();
                downTime = System.currentTimeMillis();

                // 记录触摸点坐标。
                downX = (int) event.getX();
                downY = (int) event.getY();
                touchPoint.x = downX;
                touchPoint.y = downY;
                slideOffset = 0f;
                // The center is the middle third on both axes, bounds included. With width 900 and
                // height 1500, a press counts as center only when 300 ≤ x ≤ 600 and 500 ≤ y ≤
                // 1000.
                if (downX < (getWidth() / 3) || downX > (getWidth() * 2 / 3)
                        || downY < (getHeight() / 3) || downY > (getHeight() * 2 / 3)) {
                    centerTouch = false;
                    // 非中间区域点击事件判定
                    if (slideDirectionType == SlideDirectionType.TopBottom) {
                        // Outside the center, the half that was pressed picks a provisional
                        // direction. In vertical mode the top half means previous (Bottom) and the
                        // rest next (Top). Horizontally, with width 900, x=449 gives Right and
                        // x=450 gives Left.
                        if (downY < (getHeight() >> 1)) {
                            slideDirection = SlideDirection.Bottom;
                        } else if (downY >= (getHeight() >> 1)) {
                            slideDirection = SlideDirection.Top;
                        }   // 不应该出现其他情况。
                    } else {
                        if (downX < (getWidth() >> 1)) {
                            slideDirection = SlideDirection.Right;
                        } else if (downX >= (getWidth() >> 1)) {
                            slideDirection = SlideDirection.Left;
                        }
                    }
                } else {
                    centerTouch = true;
                    slideDirection = SlideDirection.None;
                }
                // The front bitmap is redrawn from the factory's current page on every press, so
                // it matches the factory's position before any turn.
                pageFactory.drawPage(frontCanvas);
                effectDrawer.cornerPoint = touchPoint;
                effectDrawer.touchX = downX;
                effectDrawer.touchY = downY;
                effectDrawer.direction = slideDirection;
                effectDrawer.cornerX = slideOffset;
                break;
            case MotionEvent.ACTION_MOVE:
                // Center presses ignore movement; they are settled only on release.
                if (centerTouch) {
                    break;
                }
                moveX = (int) event.getX();
                moveY = (int) event.getY();
                if (!slideStarted) {
                    // Moves within 10 px of the press on both axes are treated as jitter and do
                    // not start a slide.
                    if (Math.abs(moveX - downX) <= 10 && Math.abs(moveY - downY) <= 10) {
                        return false;
                    }
                    slideStarted = true;
                    BookStatus bookStatus;
                    final SlideDirection dir;
                    // The first move past the slop sets the direction and makes the single factory
                    // call for this drag, overriding the side chosen at the press. Pressing the
                    // right half and dragging right calls prePage and gives Right.
                    if (slideDirectionType == SlideDirectionType.LeftRight) {
                        // Left Right
                        if (downX > moveX) {
                            bookStatus = pageFactory.nextPage();
                            dir = SlideDirection.Left;
                        } else {
                            bookStatus = pageFactory.prePage();
                            dir = SlideDirection.Right;
                        }
                    } else {
                        // Top Bottom
                        if (downY > moveY) {
                            bookStatus = pageFactory.nextPage();
                            dir = SlideDirection.Top;
                        } else {
                            bookStatus = pageFactory.prePage();
                            dir = SlideDirection.Bottom;
                        }
                    }
                    slideDirection = dir;
                    // The direction is kept even on failure, but the back bitmap is not redrawn
                    // and every later move returns early.
                    if (bookStatus != BookStatus.LOAD_SUCCESS) {
                        pageLoadFailed = true;
                        return true;
                    }
                    // 修改backbitmap的内容
                    pageFactory.drawPage(backCanvas);
                }
                // 翻页失败后不再响应本次滑动。
                if (pageLoadFailed) {
                    return true;
                }

                // Once the direction is fixed, moves that cross back over the press point are
                // dropped and the drawer keeps its last offset. For Left with downX=600, a move to
                // 650 gives +50 and is ignored.
                if (slideDirectionType == SlideDirectionType.LeftRight) {
                    if (slideDirection == SlideDirection.Left) {
                        if (moveX - downX > 0) {
                            // 防止复翻
                            return false;
                        }
                    } else {
                        if (moveX - downX < 0) {
                            return false;
                        }
                    }
                    slideOffset = moveX - downX;
                } else {
                    if (slideDirection == SlideDirection.Top) {
                        if (moveY - downY > 0) {
                            return false;
                        }
                    } else {
                        if (moveY - downY < 0) {
                            return false;
                        }
                    }
                    slideOffset = moveY - downY;
                }

                touchPoint.x = moveX;
                touchPoint.y = moveY;
                effectDrawer.cornerPoint = touchPoint;
                effectDrawer.cornerX = slideOffset;
                effectDrawer.direction = slideDirection;
                postInvalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Cancel is handled exactly like a release. A second release before the timer
                // clears the count sets the direction to None, which makes the tap branch below
                // reset instead of turning.
                clickCount++;
                if (clickCount >= 2) {
                    // 翻页双击
                    slideDirection = SlideDirection.None;
                }
                long currentTime = System.currentTimeMillis();
                moveX = (int) event.getX();
                moveY = (int) event.getY();
                // 算上滑动容错区
                if (centerTouch) {
                    // A center release under 5 px of movement counts as a center click; every
                    // center release then resets the slide.
                    if (Math.abs(moveX - downX) < 5 && Math.abs(moveY - downY) < 5) {
                        pageFactory.onCenterClick();
                    }
                    resetSlide();
                    return true;
                }
                if (!slideStarted) {
                    // 点击
                    if (Math.abs(moveX - downX) < 10 && Math.abs(moveY - downY) < 10 && currentTime - downTime < 1000) {
                        // 未滑动，单击事件
                        boolean verify = false;
                        if (slideDirection == SlideDirection.Left || slideDirection == SlideDirection.Top) {
                            if (pageFactory.nextPage() == BookStatus.LOAD_SUCCESS) {
                                pageFactory.drawPage(backCanvas);
                                verify = true;
                            }
                        } else if (slideDirection == SlideDirection.Right || slideDirection == SlideDirection.Bottom) {
                            if (pageFactory.prePage() == BookStatus.LOAD_SUCCESS) {
                                pageFactory.drawPage(backCanvas);
                                verify = true;
                            }
                        } else if (slideDirection != SlideDirection.None) {
                            verify = true;
                        }
                        // 翻页失败或只是轻触时复原
                        if (!verify) {
                            resetSlide();
                            return true;
                        }
                    }
                } else {
                    // A finished drag whose turn failed is reset without animating; a successful
                    // one falls through to onUp.
                    slideStarted = false;
                    if (pageLoadFailed) {
                        resetSlide();
                        pageLoadFailed = false;
                        return true;
                    }
                }
                if (effectDrawer != null) {
                    // The drawer takes over from the release point to finish the turn, redrawing
                    // through computeScroll and its invalidate callback.
                    effectDrawer.onUp();
                }
                postInvalidate();
                centerTouch = false;
                break;
        }
        return true;
    }

    /**
     * 设置布局的点击事件回调。
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 设置分页展示的工厂类对象。
     * @param factory   新的工厂类实例
     */
    public void setPageFactory(BookPageFactory factory) {
        pageFactory = factory;
        // Bitmaps and canvases are created only while the view is not ready (first call or after
        // a detach), sized from that factory's viewWidth and viewHeight. Other calls swap only
        // the factory and keep the existing bitmaps.
        if (!pageReady) {
            frontBitmap = Bitmap.createBitmap(factory.viewWidth, factory.viewHeight, Bitmap.Config.ARGB_8888);
            backBitmap = Bitmap.createBitmap(factory.viewWidth, factory.viewHeight, Bitmap.Config.ARGB_8888);
            frontCanvas = new Canvas(frontBitmap);
            backCanvas = new Canvas(backBitmap);
            pageReady = true;
        }
    }

    /**
     * 设置翻页的模式效果，影响动画效果绘制类。
     * @param style 翻页的模式样式。
     */
    public void setPageTurnStyle(int style) {
        // The style is matched against the ordinals of PageTurnStyle, so 2 selects UpDown and the
        // vertical axis. Each drawer gets the current view size, the shared Scroller and both
        // bitmaps.
        if (style == PageTurnStyle.OverLapped.ordinal()) {
            slideDirectionType = SlideDirectionType.LeftRight;
            effectDrawer = new SlideShadowDrawer(getWidth(), getHeight(), frontBitmap, backBitmap, scroller);
        } else if (style == PageTurnStyle.Emulate.ordinal()) {
            slideDirectionType = SlideDirectionType.LeftRight;
            effectDrawer = new PageCurlDrawer(getWidth(), getHeight(), frontBitmap, backBitmap, scroller);
        } else if (style == PageTurnStyle.UpDown.ordinal()) {
            slideDirectionType = SlideDirectionType.TopBottom;
            effectDrawer = new UpDownPageDrawer(getWidth(), getHeight(), frontBitmap, backBitmap, scroller);
        } else if (style == PageTurnStyle.Slide.ordinal()) {
            slideDirectionType = SlideDirectionType.LeftRight;
            effectDrawer = new CoverSlideDrawer(getWidth(), getHeight(), frontBitmap, backBitmap, scroller);
        } else if (style == PageTurnStyle.NONE.ordinal()) {
            slideDirectionType = SlideDirectionType.LeftRight;
            effectDrawer = new StaticPageDrawer(getWidth(), getHeight(), frontBitmap, backBitmap, scroller);
        }
        // Register callback
        effectDrawer.invalidateCallback = this::postInvalidate;
    }

    public void setSlide(SlideDirection slide) {
        slideDirection = slide;
    }

    public void setSlideDirectionType(SlideDirectionType slideDirectionType) {
        this.slideDirectionType = slideDirectionType;
    }

    /**
     * Results are compared with BookStatus.LOAD_SUCCESS, and any other status is treated as a
     * refused turn. The view calls methods of the same names on its BookPageFactory field.
     */
    public interface PageFactory {
        /**
         * 读取下一页的主流程控制逻辑，主要实现翻页操作。
         * @return 翻页的结果状态。
         */
        BookStatus nextPage();

        /**
         * 读取上一页的主流程控制逻辑，主要实现翻页操作。
         * @return 翻页的结果状态。
         */
        BookStatus prePage();

        /**
         * 取消翻页逻辑。
         */
        void cancelPage();
        /** 中央区域点击回调 */
        void onCenterClick();
    }

    /**
     * setPageTurnStyle compares integers against these ordinals, so reordering the constants
     * changes which effect a stored style value selects.
     */
    public enum PageTurnStyle {
        OverLapped, Emulate, UpDown, Slide, NONE
    }
}
