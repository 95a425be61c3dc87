/*
 * Builds a MainViewModel with the app's repository for ViewModelProvider; it ignores modelClass
 * and throws when the repository is null.
 */
package com.dn.solitaire

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactory(private val mainRepository: MainRepository?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(mainRepository!!) as T
}
