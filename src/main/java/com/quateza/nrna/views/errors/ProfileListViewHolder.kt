/*
 * Fills one profile row: the name goes into the title, the id picks one of three drawables for the
 * logo, and a tap on the content area sends the entry's type to the ErrorListener.
 */
package com.quateza.nrna.views.errors

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.caltavan.kirimuang.views.DrawableIds
import com.caltavan.kirimuang.views.binding.LoaderItemBinding

class ProfileListViewHolder(private val binding: LoaderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(profileListDataModel: ProfileListDataModel, profileListClickListener: ErrorListener) {

        binding.titleText.text = profileListDataModel.name

        // Only ids "1", "2" and "3" set a logo; any other id leaves the logo untouched, so a
        // reused row keeps the image it showed before.
        when (profileListDataModel.id) {
            "1" -> {
                binding.logoImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        binding.root.context, DrawableIds.profileIconOne
                    )
                )
            }
            "2" -> {
                binding.logoImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        binding.root.context, DrawableIds.profileIconTwo
                    )
                )
            }
            "3" -> {
                binding.logoImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        binding.root.context, DrawableIds.profileIconThree
                    )
                )
            }
        }

        // The listener is set again on each bind, so a reused row reports the type of its current
        // entry.
        binding.contentLayout.setOnClickListener {
            profileListClickListener.showError(profileListDataModel.type)
        }
    }
}
