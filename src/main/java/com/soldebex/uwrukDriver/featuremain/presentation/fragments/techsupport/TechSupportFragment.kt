/*
 * Shows the driver's support chat and lets them send messages. onViewCreated binds the layout,
 * wires the clicks and starts two collectors on the view model. The messages flow replaces the
 * local list on each successful load, while the send flow acts only on failure. A sent message is
 * added to the local list at once, before its request finishes, and the send collector removes the
 * last entry if the request fails. Pull-to-refresh asks the view model to reload, which replaces
 * the list again.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.techsupport

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.databinding.FragmentChatRoomBinding
import com.soldebex.uwrukDriver.featuremain.domain.models.Message
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import com.soldebex.uwrukDriver.featuremain.presentation.adapters.MessagesAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The driver's chat with technical support, on the chat room layout.
 */
@AndroidEntryPoint
class TechSupportFragment : Hilt_TechSupportFragment(R.layout.fragment_chat_room) {

    private lateinit var binding: FragmentChatRoomBinding
    private lateinit var parent: MainActivity
    private val viewModel: TechSupportViewModel by viewModels()

    val adapter: MessagesAdapter by lazy {
        MessagesAdapter()
    }

    /**
     * The list the adapter shows. The send click appends to it, the loader replaces it and the
     * send collector trims it, so all three share this one reference.
     */
    var messages = mutableListOf<Message>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view inflated from the layout passed to the base constructor.
        binding = FragmentChatRoomBinding.bind(requireView())
        parent = requireActivity() as MainActivity

        binding.nameTv.text = getString(R.string.technical_support)
        binding.messagesRv.adapter = adapter

        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.sendMessageImg.setOnClickListener {
            // Blank input is ignored, so nothing is sent or added.
            if (!TextUtils.isEmpty(binding.messageEt.text)) {
                viewModel.sendMessage(binding.messageEt.text.toString())
                // Shown before the server confirms it; the send collector removes it again when
                // sending fails. Support has no user id, so 0 stands for it.
                messages.add(Message("", PrefsHelper.getUserId(), binding.messageEt.text.toString(), "", 0, 0))
                // A ListAdapter ignores the same list object submitted again, so clear it first.
                adapter.submitList(null)
                adapter.submitList(messages)
                // The field is cleared only after its text has been read for both the request and
                // the local entry.
                binding.messageEt.setText("")
                // The list has just grown, so its last index is at least 0.
                binding.messagesRv.scrollToPosition(messages.size - 1)
            }
        }

        binding.refresher.setOnRefreshListener {
            viewModel.getMessagesWithSupport()
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.messagesFlow.collectLatest {
                // Every emission first stops the refresh spinner and only Loading restarts it, so
                // a Loading followed by Success or Error ends with the spinner off.
                binding.refresher.isRefreshing = false
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Loading -> {
                        binding.refresher.isRefreshing = true
                    }
                    is Resource.Success -> {
                        // A copy, so later sends never write into the list the flow holds.
                        messages = it.data!!.toMutableList()
                        adapter.submitList(messages)
                        // An empty history skips the scroll, which would otherwise target index
                        // -1.
                        if (messages.isNotEmpty())
                            binding.messagesRv.smoothScrollToPosition(messages.size - 1)
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.send.collectLatest {
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                        // The last entry is the one added when sending.
                        if (messages.isNotEmpty()) messages.removeAt(messages.size - 1)
                        adapter.submitList(null)
                        adapter.submitList(messages)
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> {}
                }
            }
        }
    }
}
