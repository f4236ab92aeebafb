/*
 * Data-binding mapper with no layouts of its own: its id map is empty, so both getDataBinder
 * overloads return null and tag or BR id lookups find nothing, while collectDependencies hands off
 * to the base adapters' mapper.
 */
package com.caltavan.camerascanner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with capacity 0 and never filled, so get yields its default 0 for every layout id.
     */
    private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        // The base adapters' mapper is the only dependency listed.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Since every id maps to 0, this test holds and null is returned before the view's tag is
        // looked at.
        if (LAYOUT_ID_MAP.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int layoutId) {
        if (viewArr == null || viewArr.length == 0 || LAYOUT_ID_MAP.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // No data-binding layouts here, so no tag has a layout id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Nor any BR ids.
        return null;
    }
}
