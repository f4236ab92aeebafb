/*
 * Callback that receives the selected value as a string through onSelected.
 */
package com.quateza.nrna.views.selection;

public interface SelectionListener {
    void onSelected(String value);
}
