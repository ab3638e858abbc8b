/*
 * Creates ChatRoomViewModel objects for Dagger. The constructor stores three providers: one for
 * the message lookup use case, one for the send use case and one for the saved state handle. Each
 * get() resolves all three and passes the values to newInstance(), which calls the ViewModel
 * constructor. The static create() wraps providers in a new factory, while newInstance() serves
 * callers that already hold the values.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.chatroom;

import androidx.lifecycle.SavedStateHandle;

import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetMessageByCustomerIdUseCase;
import com.soldebex.uwrukDriver.featuremain.domain.usecase.SendMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomViewModel_Factory implements Factory<ChatRoomViewModel> {
  private final Provider<GetMessageByCustomerIdUseCase> getMessageByCustomerIdUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChatRoomViewModel_Factory(
      Provider<GetMessageByCustomerIdUseCase> getMessageByCustomerIdUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getMessageByCustomerIdUseCaseProvider = getMessageByCustomerIdUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChatRoomViewModel get() {
    // Providers are asked again on every call, so each get() builds a new ViewModel rather than
    // returning a cached one.
    return newInstance(getMessageByCustomerIdUseCaseProvider.get(), sendMessageUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ChatRoomViewModel_Factory create(
      Provider<GetMessageByCustomerIdUseCase> getMessageByCustomerIdUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChatRoomViewModel_Factory(getMessageByCustomerIdUseCaseProvider, sendMessageUseCaseProvider, savedStateHandleProvider);
  }

  public static ChatRoomViewModel newInstance(
      GetMessageByCustomerIdUseCase getMessageByCustomerIdUseCase,
      SendMessageUseCase sendMessageUseCase, SavedStateHandle savedStateHandle) {
    // Argument order must match the ChatRoomViewModel constructor: message lookup use case, send
    // use case, then saved state handle.
    return new ChatRoomViewModel(getMessageByCustomerIdUseCase, sendMessageUseCase, savedStateHandle);
  }
}
