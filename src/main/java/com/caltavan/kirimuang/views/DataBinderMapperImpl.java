/*
 * Maps three layouts to their generated data-binding classes. A static table turns each layout
 * resource id into a local index 1 to 3; getDataBinder looks up the index, requires the root view
 * to carry the matching "layout/<name>_0" tag and builds the binding, getLayoutId turns a tag back
 * into its layout id, and collectDependencies lists the base adapters' and uikit module's mappers.
 */
package com.caltavan.kirimuang.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavan.kirimuang.views.binding.CatalogueSelectorBindingImpl;
import com.caltavan.kirimuang.views.binding.ItemCatalogueBindingImpl;
import com.caltavan.kirimuang.views.binding.PageBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids, values the local indexes switched on in getDataBinder; get
     * returns 0 for an unlisted id, which both getDataBinder overloads treat as not handled here.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

    static {
        LAYOUT_IDS.put(LayoutIds.CATALOGUE_SELECTOR, 1);
        LAYOUT_IDS.put(LayoutIds.ITEM_CATALOGUE, 2);
        LAYOUT_IDS.put(LayoutIds.VIEW_CONTENT_LOADER, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.caltavan.uikit.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // E.g. ITEM_CATALOGUE yields 2, so only the item_catalogue tag is accepted and an
        // ItemCatalogueBindingImpl is built; any other tag throws IllegalArgumentException naming
        // the tag received.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A mapped layout whose root has no tag throws instead of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId == 1) {
            if ("layout/catalogue_selector_0".equals(tag)) {
                return new CatalogueSelectorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for catalogue_selector is invalid. Received: " + tag);
        } else if (localizedLayoutId == 2) {
            if ("layout/item_catalogue_0".equals(tag)) {
                return new ItemCatalogueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_catalogue is invalid. Received: " + tag);
        } else if (localizedLayoutId != 3) {
            return null;
        } else {
            if ("layout/view_content_loader_0".equals(tag)) {
                return new PageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_content_loader is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int layoutId) {
        // Returns null for a null or empty array, an unmapped id or a tagged first view; a mapped
        // id with an untagged first view throws.
        if (viewArr == null || viewArr.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse of the tag checks in getDataBinder; a null tag or any other tag gives 0.
        if ("layout/catalogue_selector_0".equals(tag)) {
            return LayoutIds.CATALOGUE_SELECTOR;
        } else if ("layout/item_catalogue_0".equals(tag)) {
            return LayoutIds.ITEM_CATALOGUE;
        } else if ("layout/view_content_loader_0".equals(tag)) {
            return LayoutIds.VIEW_CONTENT_LOADER;
        }
        return 0;
    }

    /**
     * These layouts declare no binding variables, so only the base adapters' ids have names.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
