// Stand-in for TableFixHeaders of the tablefixheaders library (com.inqbarna), which the Maven
// registry here does not serve. Written from this project's callers only: the vaccination
// screens declare it in their layouts and call setAdapter.
package com.inqbarna.tablefixheaders;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.inqbarna.tablefixheaders.adapters.TableAdapter;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A table of the cells its adapter gives. The header row (row -1) stays at the top and the first
 * column (column -1) at the left; the body moves under them when dragged. Every cell has the
 * adapter's width for its column and height for its row. Cells are made once per adapter, and taps
 * go to the cells' own listeners.
 */
public class TableFixHeaders extends ViewGroup {

    private TableAdapter adapter;
    /** Column widths and row heights; index 0 is column -1 / row -1. */
    private int[] widths = new int[0];
    private int[] heights = new int[0];
    /** Each cell's {row, column}. */
    private final Map<View, int[]> cells = new IdentityHashMap<>();

    private int offsetX, offsetY;
    private float downX, downY, lastX, lastY;
    private boolean dragging;
    private final int touchSlop;

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows the adapter's cells, from the top left corner. */
    public void setAdapter(TableAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        cells.clear();
        offsetX = 0;
        offsetY = 0;
        int rows = adapter == null ? 0 : adapter.getRowCount();
        int columns = adapter == null ? 0 : adapter.getColumnCount();
        widths = new int[adapter == null ? 0 : columns + 1];
        heights = new int[adapter == null ? 0 : rows + 1];
        if (adapter != null) {
            for (int c = -1; c < columns; c++) {
                widths[c + 1] = adapter.getWidth(c);
            }
            for (int r = -1; r < rows; r++) {
                heights[r + 1] = adapter.getHeight(r);
            }
            // Added in drawing order: body, first column, header row, corner on top.
            for (int r = 0; r < rows; r++) {
                for (int c = 0; c < columns; c++) {
                    addCell(r, c);
                }
            }
            for (int r = 0; r < rows; r++) {
                addCell(r, -1);
            }
            for (int c = 0; c < columns; c++) {
                addCell(-1, c);
            }
            addCell(-1, -1);
        }
        requestLayout();
        invalidate();
    }

    private void addCell(int row, int column) {
        View cell = adapter.getView(row, column, null, this);
        cells.put(cell, new int[]{row, column});
        addView(cell);
    }

    private static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(sum(widths), widthMeasureSpec),
                resolveSize(sum(heights), heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] at = cells.get(child);
            child.measure(MeasureSpec.makeMeasureSpec(widths[at[1] + 1], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heights[at[0] + 1], MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeCells();
    }

    /** Puts every cell at its place for the current drag offsets. */
    private void placeCells() {
        offsetX = Math.max(0, Math.min(offsetX, sum(widths) - getWidth()));
        offsetY = Math.max(0, Math.min(offsetY, sum(heights) - getHeight()));
        int[] lefts = new int[widths.length];
        int[] tops = new int[heights.length];
        for (int i = 1; i < widths.length; i++) {
            lefts[i] = lefts[i - 1] + widths[i - 1];
        }
        for (int i = 1; i < heights.length; i++) {
            tops[i] = tops[i - 1] + heights[i - 1];
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] at = cells.get(child);
            int x = lefts[at[1] + 1] - (at[1] >= 0 ? offsetX : 0);
            int y = tops[at[0] + 1] - (at[0] >= 0 ? offsetY : 0);
            child.layout(x, y, x + widths[at[1] + 1], y + heights[at[0] + 1]);
        }
    }

    /** Moving cells are clipped to the area beside and below the fixed header row and first column. */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        int[] at = cells.get(child);
        if (at == null || (at[0] < 0 && at[1] < 0)) {
            return super.drawChild(canvas, child, drawingTime);
        }
        canvas.save();
        canvas.clipRect(at[1] >= 0 ? widths[0] : 0, at[0] >= 0 ? heights[0] : 0, getWidth(), getHeight());
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return more;
    }

    /** A drag that passes the touch slop is taken from the cell under the finger and scrolls the table. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfFar(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    /** Down, up and a drag not yet started are followed as in onInterceptTouchEvent; a started drag scrolls. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging) {
            int dx = (int) (lastX - ev.getX());
            int dy = (int) (lastY - ev.getY());
            offsetX += dx;
            offsetY += dy;
            lastX -= dx;
            lastY -= dy;
            placeCells();
            invalidate();
        } else {
            onInterceptTouchEvent(ev);
        }
        return true;
    }

    private void startDragIfFar(MotionEvent ev) {
        if (!dragging && (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop)) {
            dragging = true;
            lastX = ev.getX();
            lastY = ev.getY();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }
}
