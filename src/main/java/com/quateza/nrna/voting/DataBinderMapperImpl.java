/*
 * Data binding mapper whose layout table is empty: it lists no dependent mappers, and its lookups
 * return null or 0.
 */
package com.quateza.nrna.voting;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout ids to positive tag values; SparseIntArray.get gives 0 for an absent layout.
     */
    private static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIds = sparseIntArray;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A fresh empty list is built on each call.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(0);
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent fetchState, View view, int layout) {
        // Only a layout mapped above 0 requires the view to carry a tag; both paths return null.
        int tag = layoutIds.get(layout);
        if (tag > 0) {
            Object tagObj = view.getTag();
            if (tagObj == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent fetchState, View[] views, int layout) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int tag = layoutIds.get(layout);
        if (tag > 0) {
            Object tagObj = views[0].getTag();
            if (tagObj == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any tag, including null, yields 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
