/*
 * Concrete binding for the catalogue selector layout, which has no variables. The public
 * constructor collects the layout's views into a five-slot array via mapBindings, passes them to
 * the base class by slot and marks the binding dirty; executeBindings then only clears the dirty
 * flag, as there is nothing to set.
 */
package com.caltavan.kirimuang.views.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.caltavan.kirimuang.views.ViewIds;

public class CatalogueSelectorBindingImpl extends CatalogueSelectorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's view id to its slot in the array from mapBindings; the constructor reads
     * slot 0 as the root, so the child slots start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.TOOLBAR, 1);
        sViewsWithIds.put(ViewIds.SELECTOR_IMAGE, 2);
        sViewsWithIds.put(ViewIds.SEARCH_VIEW, 3);
        sViewsWithIds.put(ViewIds.RECYCLER_VIEW, 4);
    }

    public CatalogueSelectorBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private CatalogueSelectorBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slots follow sViewsWithIds: 2 is the image, 4 the list, 3 the search view and 1 the
        // toolbar.
        super(component, view, 0, (AppCompatImageView) objArr[2], (RecyclerView) objArr[4], (SearchView) objArr[3], (MaterialToolbar) objArr[1]);
        this.coordinatorLayout = (CoordinatorLayout) objArr[0];
        // Clears the layout tag that the mapper matched on before setRootTag runs.
        this.coordinatorLayout.setTag(null);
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
            // Any nonzero value counts as pending; requestRebind schedules executeBindings, which
            // resets it to 0.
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
