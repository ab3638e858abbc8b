/*
 * Shows questions whose answers open and close on tap. Expansion is kept on each Question itself,
 * so toggle() changes the item and asks for the row to rebind. bind() then reads isExpand to show
 * the answer and the plus or minus icon.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.databinding.ItemQuestionBinding
import com.soldebex.uwrukDriver.featuremain.domain.models.Question

class QuestionsAdapter : ListAdapter<Question, QuestionsAdapter.QuestionViewHolder>(
    COMPARATOR
) {

    companion object {
        /**
         * Questions are matched by id, so a new list with the same ids keeps rows in place and
         * redraws only those whose data differs.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Question>() {
            override fun areItemsTheSame(oldItem: Question, newItem: Question) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Question, newItem: Question) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding = ItemQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
            // Either the icon card or the question text toggles the answer.
            holder.binding.plusMinusCard.setOnClickListener {
                toggle(item, position)
            }
            holder.binding.questionTv.setOnClickListener {
                toggle(item, position)
            }
        }
    }

    /**
     * Flips the item in place and redraws its row, so bind() opens or closes the answer.
     */
    private fun toggle(question: Question, position: Int) {
        // Example: isExpand false becomes true, notifyItemChanged rebinds the row, and bind shows
        // answerCard with ic_minus; a second tap reverses it.
        question.isExpand = !question.isExpand
        notifyItemChanged(position)
    }

    class QuestionViewHolder(val binding: ItemQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(question: Question) {
            binding.apply {
                questionTv.text = question.question
                answerTv.text = question.answer
                answerCard.isVisible = question.isExpand
                plusMinusImg.setImageResource(if (question.isExpand) R.drawable.ic_minus else R.drawable.ic_add)
            }
        }
    }
}
