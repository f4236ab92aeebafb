/*
 * Data-binding mapper for the dashboard that resolves no layouts. Every binder lookup ends in
 * null, and it reports no dependent mappers, no layout id for any tag and no name for any binding
 * id. Both getDataBinder overloads first look the layout id up in LAYOUT_IDS, and they demand a
 * view tag only when that table maps the id to a positive value.
 */
package com.quateza.nrna.dashboard;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Starts empty and is not filled anywhere here, so get() returns SparseIntArray's default of 0
     * for every id and the tag checks below do not fire.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A result of 0 means the id is unknown, and the method falls through to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read, so no index error can occur.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // An empty list means this mapper pulls in no other mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, null included.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
