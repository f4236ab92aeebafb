/*
 * A concrete page binding that finds its views in one pass over the inflated tree and has no
 * bindable variables or observed fields. The constructor maps the views into a ten-slot array and
 * passes the slots to PageBinding. It then tags the root and marks everything dirty, so the
 * framework schedules executeBindings, which only clears the flag. The dirty flag is read and
 * written under the object's monitor.
 */
package com.caltavan.kirimuang.views.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.caltavan.kirimuang.views.ViewIds;

public class PageBindingImpl extends PageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0, which no id maps to, is read
     * back as the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guidelineMiddle, 1);
        sViewsWithIds.put(ViewIds.guidelineEnd, 2);
        sViewsWithIds.put(ViewIds.guidelineBottom, 3);
        sViewsWithIds.put(ViewIds.guidelineStart, 4);
        sViewsWithIds.put(ViewIds.progressBar, 5);
        sViewsWithIds.put(ViewIds.iconView, 6);
        sViewsWithIds.put(ViewIds.labelTwo, 7);
        sViewsWithIds.put(ViewIds.subtitleText, 8);
        sViewsWithIds.put(ViewIds.titleText, 9);
    }
    // views
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 must exceed the largest slot index, 9, used in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag replaces the layout tag with this
        // binding, so ViewDataBinding can find the binding from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with the flag set makes hasPendingBindings report true until the first
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    protected  void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value means dirty, so hasPendingBindings treats the initial -1 and the
            // 1 set here alike.
            mDirtyFlags = 1L;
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
