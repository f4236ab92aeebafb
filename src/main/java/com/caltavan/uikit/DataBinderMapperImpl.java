/*
 * Data-binding mapper for this module that holds no layouts of its own and defers to the androidx
 * base adapters mapper. Its lookup table is an empty SparseIntArray, whose get returns 0 for any
 * absent key. Because of that, both getDataBinder overloads skip the tag check and return null,
 * getLayoutId returns 0 and convertBrIdToString returns null. Real bindings come from the mapper
 * listed in collectDependencies.
 */
package com.caltavan.uikit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Maps a layout id to a tag requirement; it is sized 0 and nothing is put into it here.
     */
    private static final SparseIntArray tagRequirements = new SparseIntArray(0);

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> subMappers = new ArrayList<>(1);
        subMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return subMappers;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        if (tagRequirements.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null before views[0] is read, so no index error occurs.
        if(views == null || views.length == 0) {
            return null;
        }
        int tagRequiredIndex = tagRequirements.get(layoutId);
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
