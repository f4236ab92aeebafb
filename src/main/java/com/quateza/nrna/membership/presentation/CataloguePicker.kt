/*
 * Shows a CatalogueSelectorFragment as a child dialog of the calling fragment. When an item is
 * picked, it writes the item's value into the given field and then passes the item to onPicked.
 */
package com.quateza.nrna.membership.presentation

import androidx.fragment.app.Fragment
import com.quateza.nrna.views.AppTextField
import com.quateza.nrna.views.document.CatalogueDataModel
import com.quateza.nrna.views.document.CatalogueSelectorFragment

/**
 * Opens the catalogue picker over this screen; the picked item's text goes into the field.
 */
fun Fragment.pickCatalogue(items: ArrayList<CatalogueDataModel>, field: AppTextField, onPicked: (CatalogueDataModel) -> Unit = {}) {
    CatalogueSelectorFragment(items, object : CatalogueSelectorFragment.OnCatalogueSelectedListener {
        override fun onItemSelected(item: CatalogueDataModel, position: Int) {
            // The text is set before onPicked runs, so a callback that reads the field already
            // sees the new value.
            field.editTextView.setText(item.value)
            onPicked(item)
        }
    }).show(childFragmentManager, CatalogueSelectorFragment::class.java.name)
}
