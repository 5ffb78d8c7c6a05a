/*
 * Feeds a fixed-header table from a corner item, a header list and three row-indexed lists, while
 * a subclass supplies the cell views and sizes. The table asks getRowCount and getColumnCount (the
 * body and header sizes), then getWidth, getHeight and getItemViewType for each cell, where row -1
 * and column -1 mark the fixed header row and the first column. getView picks the same kind that
 * getItemViewType gives, reuses or inflates a view of that kind, binds its item and resets its
 * listeners through listen. The setters only swap references, so the lists have to be set, and
 * kept index-aligned with body, before the table reads them.
 */
package com.ixbevia.nextgendoctor.activity.Gaynee.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Table adapter with five cell kinds: the first header (top left corner), the headers (row -1),
 * the first body (column -1), the body cells, and sections (every cell of a row that isSection
 * picks). A subclass makes the cell views and gives the sizes; the binder interfaces fill them.
 * Body, first body and section items are taken by row, headers by column.
 */
public abstract class GayneeTableFixHeaderAdapter<TFH, VFH extends View & GayneeTableFixHeaderAdapter.FirstHeaderBinder<TFH>,
        TH, VH extends View & GayneeTableFixHeaderAdapter.HeaderBinder<TH>,
        TB, VFB extends View & GayneeTableFixHeaderAdapter.FirstBodyBinder<TB>,
        VB extends View & GayneeTableFixHeaderAdapter.BodyBinder<TB>,
        VS extends View & GayneeTableFixHeaderAdapter.SectionBinder<TB>> extends BaseTableAdapter {

    /**
     * These five kinds match the 5 returned by getViewTypeCount; a new kind needs both changed and
     * a new case in getView.
     */
    private static final int TYPE_FIRST_HEADER = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FIRST_BODY = 2;
    private static final int TYPE_BODY = 3;
    private static final int TYPE_SECTION = 4;

    public interface ClickListener<T, V> {
        void onClickItem(T item, V view, int row, int column);
    }

    public interface LongClickListener<T, V> {
        void onLongClickItem(T item, V view, int row, int column);
    }

    public interface FirstHeaderBinder<T> {
        void bindFirstHeader(T item);
    }

    public interface HeaderBinder<T> {
        void bindHeader(T item, int column);
    }

    public interface FirstBodyBinder<T> {
        void bindFirstBody(T item, int row);
    }

    public interface BodyBinder<T> {
        void bindBody(T item, int row, int column);
    }

    public interface SectionBinder<T> {
        void bindSection(T item, int column, int row);
    }

    /**
     * Null until setFirstHeader runs, and bound as it is, so the corner binder receives null when
     * no item was set.
     */
    private TFH firstHeader;
    /**
     * These lists start empty so that the table reports zero rows and columns before any setter
     * runs.
     */
    private List<TH> header = new ArrayList<>();
    /**
     * Read with the same row index as body, so it needs an entry for every non-section row the
     * table shows.
     */
    private List<TB> firstBody = new ArrayList<>();
    private List<TB> body = new ArrayList<>();
    /**
     * Indexed by body row, not by a count of sections: a section at body row 4 reads
     * section.get(4), so this list must reach at least the last section row.
     */
    private List<TB> section = new ArrayList<>();

    private ClickListener<TFH, VFH> clickListenerFirstHeader;
    private LongClickListener<TFH, VFH> longClickListenerFirstHeader;
    private ClickListener<TH, VH> clickListenerHeader;
    private LongClickListener<TH, VH> longClickListenerHeader;
    private ClickListener<TB, VFB> clickListenerFirstBody;
    private LongClickListener<TB, VFB> longClickListenerFirstBody;
    private ClickListener<TB, VB> clickListenerBody;
    private LongClickListener<TB, VB> longClickListenerBody;
    private ClickListener<TB, VS> clickListenerSection;
    private LongClickListener<TB, VS> longClickListenerSection;

    /**
     * The context is not kept.
     */
    public GayneeTableFixHeaderAdapter(Context context) {
    }

    protected abstract VFH inflateFirstHeader();

    protected abstract VH inflateHeader();

    protected abstract VFB inflateFirstBody();

    protected abstract VB inflateBody();

    protected abstract VS inflateSection();

    /** Index 0 is the first column's width, index c + 1 body column c's. */
    protected abstract List<Integer> getHeaderWidths();

    protected abstract int getHeaderHeight();

    protected abstract int getSectionHeight();

    protected abstract int getBodyHeight();

    /**
     * getHeight and getItemViewType both call this for each row, so a row's answer has to stay the
     * same between the two calls, or its height and its view kind disagree.
     */
    protected abstract boolean isSection(List<TB> items, int row);

    public void setFirstHeader(TFH firstHeader) {
        this.firstHeader = firstHeader;
    }

    /**
     * The list is stored, not copied; passing null makes getColumnCount throw.
     */
    public void setHeader(List<TH> header) {
        this.header = header;
    }

    public void setFirstBody(List<TB> firstBody) {
        this.firstBody = firstBody;
    }

    public void setBody(List<TB> body) {
        this.body = body;
    }

    public void setSection(List<TB> section) {
        this.section = section;
    }

    public void setClickListenerFirstHeader(ClickListener<TFH, VFH> listener) {
        clickListenerFirstHeader = listener;
    }

    public void setLongClickListenerFirstHeader(LongClickListener<TFH, VFH> listener) {
        longClickListenerFirstHeader = listener;
    }

    public void setClickListenerHeader(ClickListener<TH, VH> listener) {
        clickListenerHeader = listener;
    }

    public void setLongClickListenerHeader(LongClickListener<TH, VH> listener) {
        longClickListenerHeader = listener;
    }

    public void setClickListenerFirstBody(ClickListener<TB, VFB> listener) {
        clickListenerFirstBody = listener;
    }

    public void setLongClickListenerFirstBody(LongClickListener<TB, VFB> listener) {
        longClickListenerFirstBody = listener;
    }

    public void setClickListenerBody(ClickListener<TB, VB> listener) {
        clickListenerBody = listener;
    }

    public void setLongClickListenerBody(LongClickListener<TB, VB> listener) {
        longClickListenerBody = listener;
    }

    public void setClickListenerSection(ClickListener<TB, VS> listener) {
        clickListenerSection = listener;
    }

    public void setLongClickListenerSection(LongClickListener<TB, VS> listener) {
        longClickListenerSection = listener;
    }

    @Override
    public int getRowCount() {
        // Rows are counted from body alone; firstBody and section are read at the same row
        // indexes.
        return body.size();
    }

    @Override
    public int getColumnCount() {
        return header.size();
    }

    @Override
    public int getWidth(int column) {
        // Shifted by one so that the first column (-1) reads index 0; with three headers, the
        // widths list needs four entries.
        return getHeaderWidths().get(column + 1);
    }

    @Override
    public int getHeight(int row) {
        // The header row's height does not depend on isSection.
        if (row == -1) {
            return getHeaderHeight();
        }
        return isSection(body, row) ? getSectionHeight() : getBodyHeight();
    }

    @Override
    public int getItemViewType(int row, int column) {
        // The header row is checked before isSection, so row -1 never becomes a section.
        if (row == -1) {
            return column == -1 ? TYPE_FIRST_HEADER : TYPE_HEADER;
        }
        // Checked before the column, so every cell of a section row, the first column included, is
        // a section cell bound with bindSection.
        if (isSection(body, row)) {
            return TYPE_SECTION;
        }
        return column == -1 ? TYPE_FIRST_BODY : TYPE_BODY;
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        // Dispatching through getItemViewType keeps the view kind and the item source in step.
        switch (getItemViewType(row, column)) {
            case TYPE_FIRST_HEADER: {
                // The unchecked cast relies on the table handing back only a view that was created
                // for this same type.
                VFH view = convertView == null ? inflateFirstHeader() : (VFH) convertView;
                view.bindFirstHeader(firstHeader);
                listen(view, firstHeader, row, column, clickListenerFirstHeader, longClickListenerFirstHeader);
                return view;
            }
            case TYPE_HEADER: {
                VH view = convertView == null ? inflateHeader() : (VH) convertView;
                // Header items are taken by column, which is 0 or more here, because row -1 with
                // column -1 went to the first header case.
                TH item = header.get(column);
                view.bindHeader(item, column);
                listen(view, item, row, column, clickListenerHeader, longClickListenerHeader);
                return view;
            }
            case TYPE_SECTION: {
                VS view = convertView == null ? inflateSection() : (VS) convertView;
                // The section item comes from the section list at the body row index, and the
                // column is passed so the section view can tell its cells apart.
                TB item = section.get(row);
                view.bindSection(item, column, row);
                listen(view, item, row, column, clickListenerSection, longClickListenerSection);
                return view;
            }
            case TYPE_FIRST_BODY: {
                VFB view = convertView == null ? inflateFirstBody() : (VFB) convertView;
                // firstBody is indexed by row, just as body is.
                TB item = firstBody.get(row);
                view.bindFirstBody(item, row);
                listen(view, item, row, column, clickListenerFirstBody, longClickListenerFirstBody);
                return view;
            }
            // Only TYPE_BODY reaches this case.
            default: {
                VB view = convertView == null ? inflateBody() : (VB) convertView;
                TB item = body.get(row);
                view.bindBody(item, row, column);
                listen(view, item, row, column, clickListenerBody, longClickListenerBody);
                return view;
            }
        }
    }

    /** Hands the cell's taps and long presses to the listeners of its kind, when set. */
    private <T, V extends View> void listen(V view, T item, int row, int column,
                                            ClickListener<T, V> click, LongClickListener<T, V> longClick) {
        // Listeners are set or cleared on every bind because views are reused; a stale listener
        // would report the item and position of the cell the view showed before.
        if (click != null) {
            view.setOnClickListener(v -> click.onClickItem(item, view, row, column));
        } else {
            view.setOnClickListener(null);
        }
        if (longClick != null) {
            view.setOnLongClickListener(v -> {
                longClick.onLongClickItem(item, view, row, column);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        } else {
            view.setOnLongClickListener(null);
        }
    }
}
