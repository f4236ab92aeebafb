/*
 * Immutable holder whose only kept state is the label string passed to its constructor.
 */
package com.quateza.nrna.views.selection;

public final class SelectionOption {
    private final String label;

    public SelectionOption(Integer labelRes, Integer value, String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
