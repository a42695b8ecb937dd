package rh

import android.content.Context
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.headphonedatabase.HeadPhoneModelDB
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Loads the headphone models from the prepackaged database off the main thread and hands the
 * result to the callbacks on that worker thread.
 */
class HeadPhoneRepository(private val context: Context) {
    private val executor = Executors.newSingleThreadExecutor()

    fun fetchHeadphones(onResponse: (ArrayList<HeadPhoneModel>) -> Unit, onError: () -> Unit) {
        executor.execute {
            runCatching { ArrayList(HeadPhoneModelDB.getDatabase(context).getDao()!!.getAll()) }
                .onSuccess(onResponse)
                .onFailure { onError() }
        }
    }

    /**
     * Narrows the full list to the models whose name contains the query, ignoring case.
     */
    fun searchHeadphones(query: String, onResponse: (ArrayList<HeadPhoneModel>) -> Unit, onError: () -> Unit) {
        fetchHeadphones({ models ->
            val needle = query.lowercase(Locale.ROOT)
            onResponse(ArrayList(models.filter { it.decryptedModelName.lowercase(Locale.ROOT).contains(needle) }))
        }, onError)
    }
}
