/*
 * Lists notifications with an image, title, body and date. Items come through submitList, the diff
 * matches them by title and date, and each row loads its image with Coil into the row's image
 * view.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.databinding.ItemNotificationBinding
import com.soldebex.uwrukDriver.featuremain.domain.models.Notification

class NotificationsAdapter : ListAdapter<Notification, NotificationsAdapter.NotificationViewHolder>(
    COMPARATOR
) {

    companion object {
        /**
         * A notification changed on the server but keeping its title and date counts as the same
         * item with new contents, so its row is rebound in place.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Notification>() {
            // Notifications carry no id, so the title and date stand for one.
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification) =
                oldItem.title == newItem.title && oldItem.date == newItem.date

            override fun areContentsTheSame(oldItem: Notification, newItem: Notification) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = ItemNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    class NotificationViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: Notification) {
            binding.apply {
                // Without an image the app's notification icon is shown.
                notificationImg.load(notification.image) {
                    // The notification icon also replaces an image whose URL fails to load, and
                    // shows while the image is still loading.
                    error(R.drawable.notification)
                    placeholder(R.drawable.notification)
                }
                titleTv.text = notification.title
                desTv.text = notification.body
                // The date string is shown exactly as received, with no reformatting.
                dateTv.text = notification.date
            }
        }
    }
}
