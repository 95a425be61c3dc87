/*
 * Holds the win count as LiveData, loaded from and saved to SecurePreferences under "wins", and
 * sends actions to the repository in viewModelScope, routing any exception's message into the
 * error LiveData instead of throwing.
 */
package com.dn.solitaire

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MainViewModel(private val mainRepository: MainRepository) : ViewModel() {

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    fun postAction(action: String, body: Map<String, String>) {
        Log.d("here------ 1",action)
        viewModelScope.launch {
            try {
                mainRepository.postAction(action, body)
            } catch (e: Exception) {
                _error.postValue(e.message)
            }
        }
    }

    private var _level = MutableLiveData<Int>()
    val level: LiveData<Int> get() = _level

    init {
        // Read at construction, so SecurePreferences must already be initialised, as
        // MyApplication.onCreate does.
        _level.value = SecurePreferences.getInt("wins", 0)
    }

    fun increaseLevel() {
        viewModelScope.launch {
            var level = level.value ?: 0
            level += 1
            // Set at once on the main thread, so a second call right after reads this one's count.
            _level.value = level
            // Saved after the LiveData update, so going from 4 wins both hold 5.
            SecurePreferences.putInt("wins", level)
        }

    }
}
