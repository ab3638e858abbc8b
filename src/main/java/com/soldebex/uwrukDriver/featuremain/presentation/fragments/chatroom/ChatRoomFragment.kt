/*
 * Shows one chat conversation and lets the user send messages to the person in it. The fragment
 * reads the receiver's id and name from its arguments and registers itself with the host activity
 * for notifications. It then collects two view-model flows: one delivers the whole message list
 * and one reports send results. A sent message is added to the local list at once, and each
 * successful load replaces that list with the loaded one.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.chatroom

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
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
import java.util.HashMap
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatRoomFragment: Hilt_ChatRoomFragment(R.layout.fragment_chat_room), MainActivity.Notifiable {


    // Components
    private lateinit var binding: FragmentChatRoomBinding
    /**
     * Set in onViewCreated by casting the host activity, so the fragment can run only inside
     * MainActivity.
     */
    private lateinit var parent: MainActivity
    private val viewModel: ChatRoomViewModel by viewModels()

    val adapter: MessagesAdapter by lazy {
        MessagesAdapter()
    }

    // Vars
   private var receiverId by Delegates.notNull<Int>()
   private lateinit var username: String

    /**
     * The list the adapter shows; a successful load replaces the whole list, and optimistic adds
     * and failed-send removals act on whichever instance is current.
     */
    var messages = mutableListOf<Message>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChatRoomBinding.bind(requireView())
        parent = requireActivity() as MainActivity

        // A missing id becomes -1, which no notification sender matches unless its own id is -1.
        receiverId = requireArguments().getInt("user_id", -1)
        username = requireArguments().getString("username", "")

        // Registering here is what routes incoming notifications to onNotificationReceived on this
        // instance.
        parent.setNotifiable(this)

        binding.nameTv.text = username

        initMessagesRecycler()
        onEvents()
        observeData()
    }

    private fun initMessagesRecycler() {
        binding.messagesRv.adapter = adapter
    }

    private fun onEvents() {
        binding.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.sendMessageImg.setOnClickListener {
            if (!TextUtils.isEmpty(binding.messageEt.text)) {
                viewModel.sendMessage(receiverId, binding.messageEt.text.toString())
                // Shows the message before the server confirms it. If sending fails, the send
                // collector removes this entry.
                messages.add(Message("", PrefsHelper.getUserId(), binding.messageEt.text.toString(), "", receiverId, 0))
                // Submitting null first makes the adapter redraw; handing it the same list
                // instance again would otherwise be treated as unchanged.
                adapter.submitList(null)
                adapter.submitList(messages)
                binding.messageEt.setText("")
                // Scrolls to the entry just appended; the list holds at least that one entry here.
                binding.messagesRv.scrollToPosition(messages.size - 1)
            }
        }

        binding.refresher.setOnRefreshListener {
            viewModel.getMessageByCustomerId()
        }
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messagesFlow.collectLatest {
                // Clears the spinner on every emission; a Loading value turns it back on right
                // after.
                binding.refresher.isRefreshing = false
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Loading -> {
                        binding.refresher.isRefreshing = true
                    }
                    is Resource.Success -> {
                        // Later adds and removes from sending act on this loaded list itself.
                        messages = it.data as MutableList<Message>
                        adapter.submitList(messages)

                        if (messages.isNotEmpty())
                            binding.messagesRv.smoothScrollToPosition(messages.size - 1)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.send.collectLatest {
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                        // Removes the latest entry added when sending (it has no server time);
                        // a list refreshed meanwhile no longer holds it.
                        messages.lastOrNull { m -> m.createdAt.isEmpty() }?.let(messages::remove)
                        adapter.submitList(messages)
                    }
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // An empty result under "is_message_sent" tells the listening screen that
                        // a send succeeded.
                        setFragmentResult("is_message_sent", bundleOf())
                    }
                }
            }
        }
    }

    override fun onNotificationReceived(remoteMessage: HashMap<String, String>) {
        if (remoteMessage.containsKey("sender_id")) {
            // The sender id is parsed as an integer, and only messages from the user shown in this
            // chat trigger a reload.
            if (remoteMessage["sender_id"]!!.toInt() == receiverId) {
                viewModel.getMessageByCustomerId()
            }
        }
    }

}
