/*
 * Maps layouts to data bindings for a module whose lookup table is empty, so no layout yields a
 * binding. Both getDataBinder overloads check for a view tag only when the id is in the table,
 * then return null. getLayoutId answers 0 and convertBrIdToString answers null for every input,
 * and no dependent mappers are listed.
 */
package com.quateza.nrna.web_page;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray viewTypeIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with an empty table this tag check is
    // never reached.
    if(viewTypeIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int viewTypeId) {
    // Null or empty arrays return before views[0] is read, so no index error can occur.
    if(views == null || (views.length == 0)) {
      return null;
    }
    if(viewTypeIds.get(viewTypeId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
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
