/*
 * Lists reviews with a photo and first name taken from the driver fields, plus a star rating, a
 * date and an optional comment. Items come from submitList and are matched by id in the diff. Each
 * bind loads the photo with Coil and formats the date.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.getCustomDate
import com.soldebex.uwrukDriver.databinding.ItemReviewBinding
import com.soldebex.uwrukDriver.featuremain.domain.models.Review

class ReviewsAdapter : ListAdapter<Review, ReviewsAdapter.ReviewViewHolder>(
    COMPARATOR
) {

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Review>() {
            override fun areItemsTheSame(oldItem: Review, newItem: Review) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Review, newItem: Review) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding = ItemReviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    class ReviewViewHolder(val binding: ItemReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(review: Review) {
            binding.apply {
                // The pp drawable shows while the photo loads and stays if it fails.
                driverImg.load(review.driverImage) {
                    error(R.drawable.pp)
                    placeholder(R.drawable.pp)
                }
                nameTv.text = review.driverFirstName
                ratingBar.rating = review.rate
                // getCustomDate gets createdAt with its input pattern yyyy-MM-dd'T'HH:mm:ss and
                // the dd/MM/yyyy pattern shown in the row; that output pattern has no time part.
                dateTv.text = getCustomDate(review.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
                // A review without a comment shows only its rating.
                reviewTv.text = review.comment
                // Visibility is set on every bind, so a recycled row that had a comment hides its
                // text view when the new review has none.
                reviewTv.isVisible = !review.comment.isNullOrEmpty()
            }
        }
    }
}
