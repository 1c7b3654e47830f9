/*
 * Lays out chapter text into pages of lines and draws the current page onto a Canvas, with a
 * running header title, clock, battery gauge and chapter-based progress. openChapter or
 * seekToCharIndex fill the shared pages list through paginateChapter, which consumes each
 * BookChapter's byte buffer from its startPos cursor. Each chapter records the inclusive page
 * range it occupies, so findChapter can map a page index back to it. nextPage, prePage and
 * cancelPage move currentPage within that list and report through the Listener, and drawPage
 * renders whatever currentPage points to. maxLines must be set positive, and listener assigned,
 * before pagination and navigation are used.
 */
package com.xt.reader.qz.widgets.readerWidget;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.BatteryManager;
import android.util.Log;
import android.util.TypedValue;

import com.xt.reader.jz.R;
import com.xt.reader.qz.utils.ParagraphUtil;

import converter.TextConverter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class BookPageFactory implements ReaderView.PageFactory {
    /**
     * Scale applied to textSize for the title paint, so title glyphs are 20% larger than body
     * text; drawPage also adds it as raw pixels to each title line's baseline.
     */
    public final float lineSpacing = 1.2f;
    /**
     * Scratch rectangle that drawPage reuses, in this order, for the battery's inner clip area,
     * its level bar and its cap.
     */
    public final RectF batteryFillRect = new RectF();
    public final RectF batteryRect = new RectF();
    public final float batteryBorderWidth;
    public final Activity activity;
    public final Paint textPaint;
    public final Paint titlePaint;
    /**
     * Extra pixels between body baselines: each body line moves down textSize + lineGap, e.g. 40 +
     * 15 = 55 px.
     */
    public final int lineGap = 15;
    public final int viewWidth, viewHeight;
    public final float contentTop;
    public final float horizontalMargin;
    public final float marginTop;
    public final float headerHeight;
    public final int statusBarHeight;
    public final Intent batteryIntent;
    public final float contentHeight;
    public final Paint infoPaint;
    public final SimpleDateFormat timeFormat;
    /**
     * Every paginated page in order, each a list of lines. Besides wrapped text, a page holds
     * title lines and a two-newline entry after each paragraph, and all of these count toward
     * maxLines and toward character offsets.
     */
    public ArrayList<List<String>> pages = new ArrayList<>();
    public String timeText;
    /**
     * Page shown before the most recent nextPage or prePage; cancelPage returns to it.
     */
    public int lastPageIndex;
    public Bitmap background;
    public Bitmap overlay;
    public boolean showOverlay;
    public int textColor = Color.rgb(50, 65, 78);
    /**
     * Body text size in pixels; it is also the unit for the line advance, the title indent (2 ×
     * textSize) and the footer baseline (viewHeight − textSize).
     */
    public int textSize;

    /**
     * Chapters currently held, whose startPageIndex/endPageIndex ranges index into pages;
     * openChapter replaces the list with one chapter, while seekToCharIndex repaginates all of
     * them.
     */
    public ArrayList<BookChapter> chapters = new ArrayList<BookChapter>();
    public final float contentWidth;
    /**
     * Denominator of the footer percentage; drawPage divides by it as a double, so a value of 0
     * gives an Infinity result.
     */
    public int totalChapters;

    public int currentPage;
    public float contentLeft;
    /**
     * Line capacity of a page, counting title lines and paragraph separators. It is not set here
     * and must be positive before paginateChapter runs, otherwise no body text is paginated.
     */
    public int maxLines;
    public Listener listener;
    /**
     * Selects conversion of every drawn line to traditional (true) or simplified (false)
     * characters.
     */
    public boolean useTraditional;
    public int extraOffset;

    /**
     * Reads dimensions from resources and derives the text box: contentWidth and contentHeight
     * subtract the margin on both sides, contentLeft equals the horizontal margin, and contentTop
     * adds the status bar height below the top margin. For example, viewWidth 1080 with a 40 px
     * margin gives contentWidth 1000 and contentLeft 40.
     */
    public BookPageFactory(Activity activity, int viewWidth, int viewHeight) {
        timeFormat = new SimpleDateFormat("HH:mm");
        this.activity = activity;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        // 获取状态栏高度
        statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(activity);
        // 默认文字大小
        textSize = (int) activity.getResources().getDimension(R.dimen.reading_default_text_size);
        // 电池框边宽
        batteryBorderWidth = activity.getResources().getDimension(R.dimen.reading_board_battery_border_width);
        // 获取边界宽度
        int marginWidth = (int) activity.getResources().getDimension(R.dimen.readingMarginWidth);
        int marginHeight = (int) activity.getResources().getDimension(R.dimen.readingMarginHeight);
        // 正文画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setSubpixelText(true);
        textPaint.setLetterSpacing(0.1f);
        // 电量信息
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // With a null receiver this only returns the sticky battery broadcast; drawPage reads it
        // again on each draw so the level stays current.
        batteryIntent = activity.getApplicationContext().registerReceiver(null, filter);
        // 页眉页脚画笔
        infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        infoPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, activity.getResources().getDisplayMetrics()));
        infoPaint.setTextAlign(Paint.Align.LEFT);
        infoPaint.setColor(textColor);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setColor(textColor);
        titlePaint.setFakeBoldText(true);
        titlePaint.setSubpixelText(true);

        // Same resource as marginWidth, but kept as an untruncated float; drawPage uses it as the
        // extra gap before the first body line and as the header title's offset below the status
        // bar, not as a horizontal inset.
        horizontalMargin = activity.getResources().getDimension(R.dimen.readingMarginWidth);
        // Top margin of the page and the header band above the body's first line (drawPage's startY).
        marginTop = marginHeight;
        headerHeight = horizontalMargin;

        contentWidth = viewWidth - marginWidth * 2;
        contentHeight = viewHeight - marginHeight * 2;
        contentLeft = (viewWidth - contentWidth) / 2;
        contentTop = (viewHeight - contentHeight) / 2 + statusBarHeight;

    }

    /**
     * Builds a chapter whose bytes are the formatted content encoded with the platform default
     * charset; paginateChapter later walks these bytes and decodes them as UTF-8. The cursor
     * starts at zero and the title starts as not yet placed, so the first paginateChapter call
     * emits the title first.
     */
    public static BookChapter createChapter(String title, String content, int id, int chapterIndex, boolean isCanDraw) {
        BookChapter ret = new BookChapter();

        String formattedContent = ParagraphUtil.INSTANCE.formatChapterContent(content);
        byte[] bookBytes = formattedContent.getBytes();
        ret.setCanDraw(isCanDraw);
        ret.setId(id);
        ret.setBookBytes(bookBytes);
        ret.setByteLength(bookBytes.length);
        ret.setContent(formattedContent);
        ret.setTitle(title);
        ret.setChapterIndex(chapterIndex);
        ret.setHasAddedTitle(false);
        ret.setTitleLineIndex(0);

        return ret;
    }

    /**
     * Repaginates every chapter from scratch, appending to pages and recording each chapter's page
     * range, then sets currentPage to the first page where the running text length from page 0
     * (separators included) reaches charIndex. pages is appended to rather than cleared, so
     * callers clear it first, as reflowPages does. Example: pages [["ab","cd"],["ef"]] with
     * charIndex 5 reach lengths 2 and 4 on page 0 and 6 on page 1, so currentPage becomes 1.
     */
    public final void seekToCharIndex(int charIndex) {
        boolean find = false;
        Iterator iterator = chapters.iterator();
        while (iterator.hasNext()) {
            BookChapter chapter = (BookChapter) iterator.next();
            // Reset the cursor and title state that paginateChapter consumes; without this, an
            // already paginated chapter would come back with no pages.
            chapter.setStartPos(0);
            chapter.setHasAddedTitle(false);
            chapter.setTitleLineIndex(0);
            chapter.setStartPageIndex(pages.size());
            pages.addAll(paginateChapter(chapter));
            chapter.setEndPageIndex(pages.size() - 1);
        }
        StringBuilder sb = new StringBuilder();
        iterator = pages.iterator();
        currentPage = 0;
        while (iterator.hasNext()) {
            List list = (List) iterator.next();
            Iterator ss = list.iterator();
            while (ss.hasNext()) {
                String s = (String) ss.next();
                sb.append(s);
                // The inclusive comparison resolves an offset equal to a page's last character to
                // that page. The +1 used by getCurrentCharOffset and reflowPages therefore lands
                // on the next page's first character.
                if (charIndex <= sb.toString().length()) {
                    find = true;
                    break;
                }
            }
            if (find) {
                break;
            }
            ++currentPage;
        }
        // If charIndex lies beyond all text, clamp to the last page; with no pages at all,
        // currentPage stays 0.
        if (!find && currentPage > 0) {
            currentPage = pages.size() - 1;
        }
    }

    /**
     * Linear search for the chapter whose inclusive page range contains targetPage. If none
     * matches, the last chapter in the list is returned, and null is returned only when chapters
     * is empty.
     */
    public final BookChapter findChapter(int targetPage) {
        BookChapter ret = null;
        for (int i = 0; i < chapters.size(); ++i) {
            ret = chapters.get(i);
            if (targetPage >= ret.startPageIndex && targetPage <= ret.endPageIndex) {
                break;
            }
        }
        return ret;
    }

    @Override
    public final void cancelPage() {
        // Undoes the last nextPage or prePage by restoring the page recorded before it; no
        // listener callback is made.
        currentPage = lastPageIndex;
    }

    /**
     * Counts characters on the pages from the current chapter's first page up to, but not
     * including, currentPage, and adds 1. This gives a 1-based position of the page's first
     * character within the chapter's paginated text, title lines and separator entries included.
     * Example: if the chapter starts on page 0 and page 0's lines total 40 characters, page 1
     * yields 41.
     */
    public final int getCurrentCharOffset() {
        StringBuilder sb = new StringBuilder();
        BookChapter chapter = findChapter(currentPage);
        int index = chapter.startPageIndex;

        for (int i = index; i < currentPage; ++i) {
            List<String> list = pages.get(i);

            String s;
            for (Iterator<String> lineIterator = list.iterator(); lineIterator.hasNext(); sb.append(s)) {
                s = lineIterator.next();
            }
        }

        return sb.toString().length() + 1;
    }

    /**
     * Splits a chapter into pages, resuming from its startPos byte cursor. Each pass of the outer
     * loop builds one page, and the loop ends at the first page that comes back empty. The chapter
     * is mutated as text is consumed: its title flag, titleLineIndex and startPos all advance.
     */
    public final ArrayList<List<String>> paginateChapter(BookChapter chapter) {
        String titleRest;
        ArrayList<List<String>> ret = new ArrayList<>();
        int chapterEndPageIndex;
        int i;
        ArrayList<String> stringList;
        while (true) {
            textPaint.setTextSize(textSize);
            stringList = new ArrayList<>();
            int st;
            // The title goes only at the top of the first page; each wrapped title line increments
            // titleLineIndex, which drawPage uses to tell title lines from body lines.
            if (!chapter.isAddedTitle()) {
                titleRest = chapter.getTitle();
                titlePaint.setTextSize((int) (textSize * lineSpacing));
                for (; titleRest.length() > 0; ++chapter.titleLineIndex) {
                    // Title lines wrap to contentWidth − textSize − contentLeft, narrower than the
                    // contentWidth used for body lines.
                    st = this.titlePaint.breakText(titleRest, true, this.contentWidth - this.textSize - this.contentLeft, null);
                    stringList.add(titleRest.substring(0, st));
                    titleRest = titleRest.substring(st);
                }
                chapter.setHasAddedTitle(true);
            }

            // Fill the page one paragraph at a time until it holds maxLines entries or the
            // chapter's bytes are used up.
            for (String paragraph = ""; stringList.size() < maxLines && chapter.getStartPos() < chapter.getByteLength(); ) {
                int paraStart = chapter.getStartPos();
                st = chapter.getByteLength();
                byte[] bs = chapter.getBookBytes();
                chapterEndPageIndex = paraStart;

                // 找到段落结尾（含换行符）
                while (chapterEndPageIndex < st) {
                    // The post-increment leaves the index one past the newline byte (10), so the
                    // newline belongs to this paragraph; without a newline, the paragraph runs to
                    // the end of the bytes.
                    int nbc = chapterEndPageIndex++;
                    if (bs[nbc] == 10) {
                        break;
                    }
                }
                int paraByteCount = chapterEndPageIndex - paraStart;
                byte[] paraBuf = new byte[paraByteCount];

                for (i = 0; i < paraByteCount; ++i) {
                    paraBuf[i] = bs[paraStart + i];
                }
                // The cursor advances past the whole paragraph here and is rolled back below if
                // part of it does not fit.
                chapter.setStartPos(chapter.getStartPos() + paraByteCount);
                try {
                    // A paragraph ends at a newline byte, which never occurs inside a multi-byte
                    // UTF-8 sequence, so this slice never splits a character when decoded.
                    paragraph = new String(paraBuf, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e("BookPageFactory", "pageDown->转换编码失败", e);
                }

                if (paragraph.length() == 0) {
                    stringList.add(paragraph);
                }

                // Wrap the paragraph to contentWidth, one entry per line, stopping once the page
                // is full; any leftover text stays in paragraph.
                while (paragraph.length() > 0) {
                    chapterEndPageIndex = textPaint.breakText(paragraph, true, contentWidth, null);
                    stringList.add(paragraph.substring(0, chapterEndPageIndex));
                    paragraph = paragraph.substring(chapterEndPageIndex);
                    if (stringList.size() >= maxLines) {
                        break;
                    }
                }

                // A two-newline entry follows every paragraph, including one cut at the page end,
                // so a full page can end with maxLines + 1 entries. drawPage advances the baseline
                // for this entry like a blank line.
                stringList.add("\n\n");

                // 本页放不下的部分退回，留给下一页
                if (paragraph.length() != 0) {
                    try {
                        paraStart = chapter.getStartPos();
                        paragraph = "" + paragraph;
                        // Rewind by the UTF-8 length of the unplaced text so the next page starts
                        // with it. Example: a 30-byte paragraph with 12 bytes left over moves
                        // startPos forward 30 and back 12.
                        chapter.setStartPos(paraStart - paragraph.getBytes("utf-8").length);
                    } catch (UnsupportedEncodingException e) {
                        Log.e("BookPageFactory", "pageDown->记录结束点位置失败", e);
                    }
                }
            }
            // An empty page means nothing was left to place; it ends pagination and is not added.
            if (stringList.isEmpty()) {
                break;
            }
            ret.add(stringList);
        }
        return ret;
    }

    /**
     * Replaces all paging state with a single freshly paginated chapter spanning pages 0 to size −
     * 1 and shows its first page; a chapter producing no pages gets endPageIndex −1.
     */
    public final void openChapter(String title, String content, int id, int chapterIndex, boolean isCanDraw) {
        currentPage = 0;
        lastPageIndex = 0;
        BookChapter chapter = createChapter(title, content, id, chapterIndex, isCanDraw);
        pages = paginateChapter(chapter);
        chapter.setStartPageIndex(currentPage);
        chapter.setEndPageIndex(pages.size() - 1);
        chapters.clear();
        chapters.add(chapter);
    }

    /**
     * Paints the background, the overlay and the lines of pages[currentPage], then the header
     * title, clock, battery gauge and chapter percentage. Baselines start at contentTop and only
     * move downward.
     */
    public final void drawPage(Canvas canvas) {
        List<String> pageLines = pages.get(currentPage);
        BookChapter chapter = findChapter(currentPage);
        if (pageLines.size() > 0) {
            //设置阅读页面的基本参数
            this.textPaint.setTextSize(textSize);
            this.textPaint.setColor(textColor);
            this.titlePaint.setTextSize((int) ((float) this.textSize * lineSpacing));
            this.titlePaint.setColor(textColor);
            infoPaint.setColor(textColor);


            //绘制背景
            canvas.drawBitmap(background, 0, 0, null);
            //阅读遮罩
            if (showOverlay && overlay != null) {
                canvas.drawBitmap(overlay, 0, 0, null);
            }
            int nBottom = (int) contentTop;
            float startY = horizontalMargin;
            // Chapters not marked drawable show only their first five lines (indices 0 to 4).
            for (int i = 0; i < pageLines.size() && (chapter.isCanDraw() || i <= 4); ++i) {
                String line = pageLines.get(i);
                if (!this.useTraditional) {
                    try {
                        // The converter is created lazily on first use and shared through its
                        // static instance.
                        if (TextConverter.instance == null) {
                            TextConverter.instance = new TextConverter();
                        }
                        line = TextConverter.instance.toSimplified(line);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        if (TextConverter.instance == null) {
                            TextConverter.instance = new TextConverter();
                        }
                        line = TextConverter.instance.toTraditional(line);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Title lines exist only on the chapter's first page, as its first titleLineIndex
                // entries. Each is drawn with titlePaint, indented by 2 × textSize, with its
                // baseline advanced by statusBarHeight plus lineSpacing pixels.
                if (i < chapter.titleLineIndex && currentPage == chapter.startPageIndex && chapter.isAddedTitle) {
                    nBottom = (int) (statusBarHeight + lineSpacing + nBottom);
                    canvas.drawText(line, textSize * 2, nBottom, titlePaint);
                } else {
                    // 正文第一行前额外留出边距
                    if (startY > 0) {
                        nBottom = (int) (nBottom + startY);
                        // Making startY negative ensures the horizontalMargin gap is added only
                        // once per page.
                        startY = -1.0F;
                    }
                    // Each body line moves the baseline down textSize + lineGap; with textSize 40,
                    // that is 55 px.
                    nBottom = textSize + lineGap + nBottom;
                    canvas.drawText(line, contentLeft, nBottom, textPaint);
                }
            }
        }

        // The chapter title is a running header on every page of the chapter except its first,
        // where the title is drawn in the body; this runs even when the page has no lines.
        if (chapter.startPageIndex != currentPage) {
            canvas.drawText(chapter.title, textSize * 2, statusBarHeight + horizontalMargin, infoPaint);
        }
        //绘制时间
        timeText = timeFormat.format(new Date());
        //绘制电量
        Intent battery = activity.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Falls back to the intent captured in the constructor when the fresh sticky query returns
        // null.
        if (battery == null) {
            battery = batteryIntent;
        }
        // Missing extras default to level 0 and scale 100, which draws an empty gauge.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

        // The gauge is 20 dp wide less one border width and 10 dp tall. It sits contentLeft from
        // the right edge, with the clock 10 px to its left.
        float batteryWidth = 20.0F * activity.getResources().getDisplayMetrics().density - batteryBorderWidth;
        float batteryHeight = activity.getResources().getDisplayMetrics().density * 10.0F;
        float batteryLevel = (float) level / scale;
        float batteryX = (int) (viewWidth - batteryWidth - contentLeft);
        int timeX = (int) (batteryX - infoPaint.measureText(timeText) - 10.0F);
        float infoBottom = viewHeight - textSize;
        canvas.drawText(timeText, timeX, infoBottom, infoPaint);
        // 大框
        float batteryRight = batteryWidth + batteryX;
        // batteryRect is the outer box, and batteryFillRect is the same box inset by
        // batteryBorderWidth; both are anchored at the footer baseline viewHeight − textSize.
        batteryRect.set(batteryX, viewHeight - batteryHeight - textSize, batteryRight, infoBottom);
        batteryFillRect.set(batteryX + batteryBorderWidth, infoBottom - batteryHeight + batteryBorderWidth, batteryRight - batteryBorderWidth, viewHeight - batteryBorderWidth - textSize);
        canvas.save();
        // Clipping out the inner box makes the filled drawRect of the outer box paint only a ring
        // batteryBorderWidth thick, which forms the outline; restore removes the clip before the
        // level bar is drawn.
        canvas.clipRect(this.batteryFillRect, Region.Op.DIFFERENCE);
        canvas.drawRect(this.batteryRect, this.infoPaint);
        canvas.restore();
        // 电量
        float fillLeft = batteryFillRect.left += batteryBorderWidth;
        batteryFillRect.right -= batteryBorderWidth;
        batteryFillRect.right = batteryFillRect.width() * batteryLevel + fillLeft;
        batteryFillRect.top += batteryBorderWidth;
        batteryFillRect.bottom -= batteryBorderWidth;
        canvas.drawRect(this.batteryFillRect, this.infoPaint);
        // 电池头
        int capHeight = (int) (activity.getResources().getDisplayMetrics().density * 10.0F) / 2;
        float capLeft = batteryFillRect.left = batteryRect.right;
        float capInset = capHeight / 4;
        batteryFillRect.top = batteryFillRect.top + capInset;
        batteryFillRect.right = capLeft + batteryBorderWidth;
        batteryFillRect.bottom -= capInset;
        canvas.drawRect(this.batteryFillRect, this.infoPaint);


        //绘制百分比
        int zhangIndex = chapter.chapterIndex + 1;
        double zhanbi = (double) zhangIndex / totalChapters * 100.0;
        String totalBaifenbi = String.format("%.2f%s", zhanbi, "%");
        canvas.drawText(totalBaifenbi, contentLeft, viewHeight - textSize, infoPaint);


    }

    /**
     * Re-lays out all chapters while keeping the reading position. It counts characters on pages 0
     * to currentPage − 1 across all chapters, adds 1, clears pages and lets seekToCharIndex find
     * the page that now holds that character; for example, 120 characters gives position 121.
     * lastPageIndex is set to the result so a following cancelPage stays put, and with callback
     * true the listener receives the chapter index and that position.
     */
    public final void reflowPages(boolean callback) {

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < currentPage; ++i) {
            List page = pages.get(i);

            String s;
            Iterator lineIterator = page.iterator();

            while (lineIterator.hasNext()) {
                s = (String) lineIterator.next();
                sb.append(s);
            }
        }

        int oldPageCharPos = sb.toString().length() + 1;
        pages.clear();
        seekToCharIndex(oldPageCharPos);
        lastPageIndex = currentPage;
        if (callback) {
            int chapterindex = findChapter(lastPageIndex).chapterIndex;
            listener.onChapterIndexChanged(chapterindex, oldPageCharPos);
        }

    }

    /**
     * At the last page, or when there are no pages at all, this notifies onEndPage and leaves
     * currentPage unchanged. Otherwise it remembers the old page for cancelPage, advances, and
     * reports the new page's chapter index and chapter-relative character offset.
     */
    @Override
    public final BookStatus nextPage() {

        if (currentPage >= pages.size() - 1) {
            listener.onEndPage();
            return BookStatus.NO_NEXT_PAGE;
        }
        lastPageIndex = currentPage;
        ++currentPage;
        listener.onChapterIndexChanged(findChapter(currentPage).chapterIndex, getCurrentCharOffset());
        return BookStatus.LOAD_SUCCESS;
    }
    /**
     * Forwards a tap in the middle of the page to the listener, which must already be assigned.
     */
    @Override
    public final void onCenterClick() {
        listener.onTouchMiddle();

    }

    /**
     * At page 0, this notifies onFirstPage and leaves currentPage unchanged. Otherwise it
     * remembers the old page for cancelPage, steps back, and reports the new page's chapter index
     * and character offset.
     */
    @Override
    public final BookStatus prePage() {
        if (currentPage <= 0) {

            listener.onFirstPage();
            return BookStatus.NO_PRE_PAGE;
        }
        lastPageIndex = currentPage;
        --currentPage;
        listener.onChapterIndexChanged(findChapter(currentPage).chapterIndex, getCurrentCharOffset());
        return BookStatus.LOAD_SUCCESS;
    }

    /**
     * Navigation callbacks: boundary hits, centre taps, and page changes carrying the chapter
     * index and a 1-based character offset, which is chapter-relative from nextPage/prePage and
     * counted from page 0 by reflowPages.
     */
    public interface Listener {
        void onEndPage();

        void onFirstPage();

        void onTouchMiddle();

        void onChapterIndexChanged(int chapterIndex, int charOffset);
    }

    /**
     * One chapter's text bytes plus its pagination state. startPos is the byte cursor that
     * paginateChapter consumes, and isAddedTitle and titleLineIndex record whether the title was
     * placed and in how many lines. startPageIndex and endPageIndex are the inclusive range of the
     * chapter's pages in pages.
     */
    public static class BookChapter {
        private byte[] bookBytes;
        private int byteLength;
        private boolean isAddedTitle;
        public int startPageIndex;
        public int endPageIndex;
        private boolean isCanDraw;
        private String title;
        private int startPos;

        private int titleLineIndex;

        private int chapterIndex;

        private String content;
        public int id;

        public BookChapter() {
        }

       public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getTitleLineIndex() {
            return titleLineIndex;
        }

        public void setTitleLineIndex(int titleLineIndex) {
            this.titleLineIndex = titleLineIndex;
        }

        public byte[] getBookBytes() {
            return this.bookBytes;
        }

        public void setBookBytes(byte[] bookBytes) {
            this.bookBytes = bookBytes;
        }

        public int getChapterIndex() {
            return this.chapterIndex;
        }

        public void setChapterIndex(int chapterIndex) {
            this.chapterIndex = chapterIndex;
        }

        public int getStartPos() {
            return this.startPos;
        }

        public void setStartPos(int startPos) {
            this.startPos = startPos;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getByteLength() {
            return this.byteLength;
        }

        public void setByteLength(int byteLength) {
            this.byteLength = byteLength;
        }

        public boolean isCanDraw() {
            return this.isCanDraw;
        }

        public void setCanDraw(boolean isCanDraw) {
            this.isCanDraw = isCanDraw;
        }

        public int getId() {
            return this.id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isAddedTitle() {
            return this.isAddedTitle;
        }

        public void setHasAddedTitle(boolean isAddedTitle) {
            this.isAddedTitle = isAddedTitle;
        }

        public int getStartPageIndex() {
            return this.startPageIndex;
        }

        public void setStartPageIndex(int page) {
            this.startPageIndex = page;
        }

        public int getEndPageIndex() {
            return this.endPageIndex;
        }

        public void setEndPageIndex(int page) {
            this.endPageIndex = page;
        }
    }
}
