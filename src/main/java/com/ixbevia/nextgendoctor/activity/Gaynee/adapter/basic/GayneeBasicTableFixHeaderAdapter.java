/*
 * Supplies cell views and sizes for the vaccine table. Each inflate method returns a fresh
 * GayneeBasicCellViewGroup, so every cell kind uses the same view class and differs only in which
 * bind method is called. Sizes come from dimension resources, cast from float pixels to int by
 * truncation.
 */
package com.ixbevia.nextgendoctor.activity.Gaynee.adapter.basic;

import android.content.Context;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.Gaynee.adapter.GayneeTableFixHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

public class GayneeBasicTableFixHeaderAdapter extends GayneeTableFixHeaderAdapter<String, GayneeBasicCellViewGroup, String, GayneeBasicCellViewGroup, List<String>, GayneeBasicCellViewGroup, GayneeBasicCellViewGroup, GayneeBasicCellViewGroup> {
    private Context context;
    public GayneeBasicTableFixHeaderAdapter(Context context) {
        super(context); this.context = context;
    }

    @Override
    protected GayneeBasicCellViewGroup inflateFirstHeader() {
        // A new view per call, built with the stored context; it reads the patient preferences in
        // its constructor.
        GayneeBasicCellViewGroup switcherView = new GayneeBasicCellViewGroup(this.context);

        return switcherView;
    }

    @Override
    protected GayneeBasicCellViewGroup inflateHeader() {
        GayneeBasicCellViewGroup switcherView = new GayneeBasicCellViewGroup(this.context);
        return switcherView;
    }

    @Override
    protected GayneeBasicCellViewGroup inflateFirstBody() {
        GayneeBasicCellViewGroup switcherView = new GayneeBasicCellViewGroup(this.context);
        return switcherView;
    }

    @Override
    protected GayneeBasicCellViewGroup inflateBody() {
        GayneeBasicCellViewGroup switcherView = new GayneeBasicCellViewGroup(this.context);
        return switcherView;
    }

    @Override
    protected GayneeBasicCellViewGroup inflateSection() {
        GayneeBasicCellViewGroup switcherView = new GayneeBasicCellViewGroup(this.context);
        return switcherView;
    }

    /**
     * Always 21 entries: one _0dp width followed by twenty _100dp widths, whatever number of
     * headers the models provide.
     */
    @Override
    protected List<Integer> getHeaderWidths() {
        List<Integer> toRet = new ArrayList();
        toRet.add((int)context.getResources().getDimension(R.dimen._0dp));
        int x = 20; // 20 cell in a row
        for(int c=0; c<x;c++) {
            toRet.add((int)context.getResources().getDimension(R.dimen._100dp));
        }

        return toRet;
    }

    @Override
    protected int getHeaderHeight() {
        return (int)context.getResources().getDimension(R.dimen._50dp);
    }

    @Override
    protected int getSectionHeight() {
        return (int)context.getResources().getDimension(R.dimen._0dp);
    }

    @Override
    protected int getBodyHeight() {
        // Body rows use _80dp, taller than the _50dp header, and hold the four-line vaccine text.
        return (int)context.getResources().getDimension(R.dimen._80dp);
    }

    /**
     * Row 0, the empty row before the first vaccine, is the section row. Sections are drawn at
     * the _0dp section height.
     */
    @Override
    protected boolean isSection(List<List<String>> list, int i) {
        // Only the index is checked; the list contents are ignored.
        return (i == 0);
    }

}
