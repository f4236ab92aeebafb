/*
 * Supplies a data-binding mapper that maps no layouts and depends on no other mappers. Every
 * lookup returns null, 0 or an empty list, after at most a tag check on the view.
 */
package com.quateza.nrna.forgot_password;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

// The lookup table is empty, so no binding is ever created here.
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent,
      View view,
      int localizedLayoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with the empty cache this test never
    // passes and null comes back.
    if (INT_CACHE.get(localizedLayoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read, so no index error can occur.
    if (view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutId;

    if (INT_CACHE.get(localizedLayoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static final SparseIntArray INT_CACHE = new SparseIntArray(0);

  @Override
  public int getLayoutId(String tag) {
    // No tag maps to a layout, so every tag gives 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
