// Stand-in for the TableAdapter interface of the tablefixheaders library (com.inqbarna), which the
// Maven registry here does not serve. Written from this project's adapters only.
package com.inqbarna.tablefixheaders.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * What a TableFixHeaders shows. Row -1 is the header row and column -1 the first (fixed) column,
 * so a table has cells from (-1, -1) to (getRowCount() - 1, getColumnCount() - 1).
 */
public interface TableAdapter {

    int getRowCount();

    int getColumnCount();

    /** The cell view at (row, column); convertView, when not null, is an earlier cell of the same view type. */
    View getView(int row, int column, View convertView, ViewGroup parent);

    /** Width in pixels of a column (-1 = the first column). */
    int getWidth(int column);

    /** Height in pixels of a row (-1 = the header row). */
    int getHeight(int row);

    int getItemViewType(int row, int column);

    int getViewTypeCount();
}
