/*
 * Shows Cat items in a list where a tap marks one item as selected and reports it through
 * OnEvents. Submitted lists are diffed by id and then by equality. On a click, setSelected moves
 * the isSelected flag and redraws the affected rows. CatViewHolder.bind then reads that flag to
 * color the image background and card stroke.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.databinding.ItemCatBinding
import com.soldebex.uwrukDriver.featureauth.domain.model.Cat

class CatsAdapter(private val onEvents: OnEvents) : ListAdapter<Cat, CatsAdapter.CatViewHolder>(
	COMPARATOR
) {

	/**
	 * Index in currentList of the selected row, or -1 before any click; setSelected uses it to
	 * clear the old highlight.
	 */
	private var lastSelected = -1

	companion object {
		private val COMPARATOR = object : DiffUtil.ItemCallback<Cat>() {
			override fun areItemsTheSame(oldItem: Cat, newItem: Cat) =
				oldItem.id == newItem.id

			override fun areContentsTheSame(oldItem: Cat, newItem: Cat) =
				oldItem == newItem
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatViewHolder    {
		val binding = ItemCatBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return CatViewHolder(binding)
	}

	override fun onBindViewHolder(holder: CatViewHolder, position: Int) {
		getItem(position)?.let { item ->
			holder.bind(item)
			holder.binding.apply {
				containerCl.setOnClickListener {
					// Uses the holder's current position, which stays right after the list changes.
					setSelected(holder.bindingAdapterPosition)
					onEvents.onCatSelectedListener(getItem(holder.bindingAdapterPosition))
				}
			}
		}
	}

	/**
	 * Keeps at most one item selected: with lastSelected 2 and a tap on row 5, item 2 is unset and
	 * redrawn, item 5 is set and redrawn, and lastSelected becomes 5. The flags are changed on the
	 * items in place, so the notifyItemChanged calls are what make the rows rebind.
	 */
	private fun setSelected(position: Int) {
		if (lastSelected != -1) {
			currentList[lastSelected].isSelected = false
			notifyItemChanged(lastSelected)
		}
		currentList[position].isSelected = true
		notifyItemChanged(position)
		lastSelected = position
	}

	class CatViewHolder(val binding: ItemCatBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(cat: Cat) {
			binding.apply {
				with(binding.root.context) {
					catImg.load(cat.image) {
						error(R.drawable.logo3)
					}
					catNameTv.text = cat.name
					catDescTv.text = cat.subtitle
					catImg.background = ContextCompat.getDrawable(this, if (cat.isSelected) R.color.green else R.color.light_gray)
					outerCard.strokeColor = ContextCompat.getColor(this,if (cat.isSelected)R.color.green else R.color.light_gray)
				}
			}
		}
	}

	interface OnEvents {
		fun onCatSelectedListener(cat: Cat)
	}
}
