/*
 * Loads the contact details once and exposes the outcome as a StateFlow that starts at Loading. A
 * false status becomes an Error with the server message, otherwise the contact becomes Success,
 * and any exception also becomes an Error.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.featuremain.domain.models.Contact
import com.soldebex.uwrukDriver.featuremain.domain.usecase.GetContactsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ContactsViewModel @Inject constructor(
    private val getContactsUseCase: GetContactsUseCase
) : ViewModel() {
    private val _contactFlow = MutableStateFlow<Resource<Contact>>(Resource.Loading())
    val contactFlow: StateFlow<Resource<Contact>> = _contactFlow.asStateFlow()

    init {
        // Runs from init, so the fetch happens once per view model and a recreated view reuses the
        // result.
        getContacts()
    }

    private fun getContacts(): Job {
        return viewModelScope.launch {
            try {
                val result = getContactsUseCase()
                if (result.status == false) _contactFlow.emit(Resource.Error(message = result.msg))
                else _contactFlow.emit(Resource.Success(result.data.contact))
            } catch (e: Exception) {
                // An exception without a message yields the text "null", because toString on a
                // null message returns that.
                _contactFlow.emit(Resource.Error(message = e.message.toString()))
            }
        }
    }
}
