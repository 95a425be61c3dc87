/*
 * The suspend call to the tracking server that MainViewModelFactory hands to each MainViewModel.
 */
package com.dn.solitaire

interface MainRepository {
    suspend fun postAction(action: String, body: Map<String, String>)
}
