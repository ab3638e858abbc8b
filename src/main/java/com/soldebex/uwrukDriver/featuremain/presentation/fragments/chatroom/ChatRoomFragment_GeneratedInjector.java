/*
 * Declares the method Hilt calls to inject dependencies into ChatRoomFragment.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.chatroom;

public interface ChatRoomFragment_GeneratedInjector {
  void injectChatRoomFragment(ChatRoomFragment chatRoomFragment);
}
