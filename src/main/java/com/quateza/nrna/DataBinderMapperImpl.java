/*
 * Top-level data-binding mapper for the app. It chains to five mappers: the androidx base adapters
 * and those of the com.caltavan.kirimuang.views, com.caltavan.store, com.caltavan.uikit and
 * com.quateza.nrna.base packages. Its own layout table is empty, so its getDataBinder overloads
 * return null, getLayoutId returns 0 and convertBrIdToString returns null. All real lookups are
 * left to those dependencies.
 */
package com.quateza.nrna;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below; adding a module means adding a
        // line here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.caltavan.kirimuang.views.DataBinderMapperImpl());
        result.add(new com.caltavan.store.DataBinderMapperImpl());
        result.add(new com.caltavan.uikit.DataBinderMapperImpl());
        result.add(new com.quateza.nrna.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for keys that are not present, and layoutIds is never
        // filled, so this branch does not run.
        if (layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int tagRequiredIndex = layoutIds.get(layoutId);
        if (tagRequiredIndex > 0) {
            if (views[0].getTag() == null) {
                String errorMessage =
                        "view must have a tag";
                throw new RuntimeException(errorMessage);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
