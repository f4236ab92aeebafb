/*
 * Concrete binding for the catalogue item layout, which has no variables. The constructor maps the
 * layout's views into a seven-slot array, hands the guidelines, image and text to the base class
 * by slot, clears the root tag and marks itself dirty so the empty executeBindings runs once.
 */
package com.caltavan.kirimuang.views.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavan.kirimuang.views.ViewIds;

public class ItemCatalogueBindingImpl extends ItemCatalogueBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot number for each child id; slot 0 holds the root, so six children need seven slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so it reads as pending until invalidateAll sets 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.START_GUIDELINE, 1);
        sViewsWithIds.put(ViewIds.TOP_GUIDELINE, 2);
        sViewsWithIds.put(ViewIds.BOTTOM_GUIDELINE, 3);
        sViewsWithIds.put(ViewIds.END_GUIDELINE, 4);
        sViewsWithIds.put(ViewIds.ITEM_TEXT, 5);
        sViewsWithIds.put(ViewIds.ITEM_IMAGE, 6);
    }

    public ItemCatalogueBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemCatalogueBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The base takes the end, start, top and bottom guidelines first, so slot 4 goes first:
        // the END_GUIDELINE view, stored at slot 4, becomes endGuideline.
        super(component, view, 0, (Guideline) objArr[4], (Guideline) objArr[1], (Guideline) objArr[2], (Guideline) objArr[3], (AppCompatImageView) objArr[6], (AppCompatTextView) objArr[5]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
