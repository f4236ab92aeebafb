/*
 * A data-binding mapper for a module with no binding layouts of its own. It delegates to the base
 * adapters mapper through collectDependencies and answers each lookup with null or 0, throwing
 * only when a required tag is absent. Because tagRequirements is created empty and nothing is
 * added to it, each get returns 0 and the tag check never fires.
 */
package com.caltavan.store;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so only a positive stored value would demand
    // a tag on the view.
    int localizedLayoutId = tagRequirements.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequirements.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This module has no data-binding layouts, so no tag has a layout id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Nor any BR ids.
    return null;
  }

  private static final SparseIntArray tagRequirements;

  static {
    final SparseIntArray requirements = new SparseIntArray(/* capacity */ 0);
    tagRequirements = requirements;
  }
}
