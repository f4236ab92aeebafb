/*
 * Abstract data-binding base for the catalogue selector layout: it exposes the image, list and
 * search view as fields, which the generated subclass fills from the mapped views.
 */
package com.caltavan.kirimuang.views.binding;

import android.view.View;
import android.widget.SearchView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class CatalogueSelectorBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final SearchView searchView;

    /**
     * The toolbar is accepted but not stored, so callers can't reach it through this binding.
     */
    protected CatalogueSelectorBinding(Object obj, View view, int localFieldCount, AppCompatImageView imageView, RecyclerView recyclerView, SearchView searchView, MaterialToolbar materialToolbar) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }
}
