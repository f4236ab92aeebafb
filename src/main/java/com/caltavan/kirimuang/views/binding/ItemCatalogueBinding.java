/*
 * Abstract data-binding base for the catalogue item layout; the constructor receives four
 * guidelines, an image and a text view but keeps only the text view. Both inflate methods go
 * through inflateInternal with the item layout id.
 */
package com.caltavan.kirimuang.views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltavan.kirimuang.views.LayoutIds;

public abstract class ItemCatalogueBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    protected ItemCatalogueBinding(Object obj, View view, int localFieldCount, Guideline endGuideline, Guideline startGuideline, Guideline topGuideline, Guideline bottomGuideline, AppCompatImageView imageView, AppCompatTextView textView2) {
        super(obj, view, localFieldCount);
        this.textView = textView2;
    }

    public static ItemCatalogueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Supplies the default binding component from DataBindingUtil, so callers need not pass
        // one.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCatalogueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast relies on the mapper building an ItemCatalogueBindingImpl for this layout id.
        return (ItemCatalogueBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.ITEM_CATALOGUE, viewGroup, attachToParent, obj);
    }
}
