/*
 * Hands the ChatRoomViewModel key string from KeyModule to Dagger through one shared factory.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.chatroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the single instance is created lazily
    // and thread-safely by the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method fails here rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(ChatRoomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
