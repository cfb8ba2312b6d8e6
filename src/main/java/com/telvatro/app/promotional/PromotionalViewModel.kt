/*
 * Exposes two LiveData streams of PromotionalListStatus: one for loading a promotional list and
 * one for sending a contact form. Each request first posts status 0, then calls the repository in
 * viewModelScope. When the ResultData comes back, it posts 1 with the data or 2 with the error
 * text. Any other ResultData kind posts nothing, so the status stays 0.
 */
package com.telvatro.app.promotional

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvatro.app.Remote.ResultData

import kotlinx.coroutines.launch

class PromotionalViewModel(private val promotionalRepository: PromotionalRepository = PromotionalRepository()) : ViewModel() {
    /**
     * The mutable states stay private, and only the read-only views below are exposed to
     * observers.
     */
    private val promotionalListStatus = MutableLiveData<PromotionalListStatus>()
    private val promotionalContactStatus = MutableLiveData<PromotionalListStatus>()
    val promotionalListLoadStatus: LiveData<PromotionalListStatus> = promotionalListStatus
    val promotionalContactLoadStatus: LiveData<PromotionalListStatus> = promotionalContactStatus
    fun getPromotionalList(id:Int){
        // Posted before the request starts, marking it as in progress until a 1 or 2 replaces it.
        promotionalListStatus.postValue(PromotionalListStatus(status = 0))
        viewModelScope.launch {
            val resultRes = promotionalRepository.getPromotionalList(id)
            when (resultRes) {
                is ResultData.Success<*> -> {

                    // Success data must be a PromotionalResponse, and its data list is copied into
                    // a mutable list for the status.
                    promotionalListStatus.postValue(PromotionalListStatus(arrPromotionalList = (resultRes.data as PromotionalResponse).data.toMutableList(), status = 1))
                }
                is ResultData.Error -> {
                    promotionalListStatus.postValue( PromotionalListStatus(status = 2, message = resultRes.error.localizedMessage.toString()) )
                }
                else -> {

                }
            }
        }
    }

    fun promotionalContact(name:String,email:String, contactNumber:String, message:String, promo:String){
        promotionalContactStatus.postValue(PromotionalListStatus(status = 0))
        viewModelScope.launch {
            val resultRes = promotionalRepository.promotionalContact(name,email,contactNumber,message,promo)
            when (resultRes) {
                is ResultData.Success<*> -> {

                    // If the ContactResponse carries a null message, a fixed confirmation text is
                    // used instead.
                    promotionalContactStatus.postValue(PromotionalListStatus(status = 1, message = (resultRes.data as ContactResponse).message?:"Los datos se han enviado correctamente."))
                }
                is ResultData.Error -> {
                    promotionalContactStatus.postValue( PromotionalListStatus(status = 2, message = resultRes.error.localizedMessage.toString()) )
                }
                else -> {

                }
            }
        }
    }

}
