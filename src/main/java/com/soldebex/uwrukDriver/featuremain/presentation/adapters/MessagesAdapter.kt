/*
 * Shows a chat as a list where each message appears on one of two sides. submitList feeds the
 * messages, the diff matches them by time and text, and bind() picks the bubble from userIsSender.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soldebex.uwrukDriver.databinding.ItemMessageBinding
import com.soldebex.uwrukDriver.featuremain.domain.models.Message

class MessagesAdapter : ListAdapter<Message, MessagesAdapter.MessageViewHolder>(
    COMPARATOR
) {

    companion object {
        /**
         * Two messages with the same text and creation time count as one item, so identical
         * repeats sent at once are matched together.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Message>() {
            // Messages carry no id; the time and text stand for one.
            override fun areItemsTheSame(oldItem: Message, newItem: Message) =
                oldItem.createdAt == newItem.createdAt && oldItem.message == newItem.message

            override fun areContentsTheSame(oldItem: Message, newItem: Message) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = ItemMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    class MessageViewHolder(val binding: ItemMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * userIsSender 1: the other side (the customer or support) wrote it, shown in msg2_tv at
         * the start. 0: the driver's own message, shown in msg1_tv at the end. Only one of the two
         * is visible.
         */
        fun bind(message: Message) {
            binding.apply {
                // Any value other than 1 counts as the driver's own message, not only 0.
                val fromOtherSide = message.userIsSender == 1
                msg1Tv.isVisible = !fromOtherSide
                msg2Tv.isVisible = fromOtherSide
                // Both views get the text every time and only visibility differs, so a recycled
                // row never keeps an old message in its hidden view.
                msg1Tv.text = message.message
                msg2Tv.text = message.message
            }
        }
    }
}
