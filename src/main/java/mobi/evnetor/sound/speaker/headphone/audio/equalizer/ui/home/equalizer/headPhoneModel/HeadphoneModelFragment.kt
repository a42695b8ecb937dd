/*
 * A search dialog for headphone models: typing sends each text change to
 * HeadphoneModelViewModel.search, and the view model's models LiveData feeds the list through
 * ModelChangeObserver. Tapping a row passes that model to modelStore and then dismisses the
 * dialog. modelStore has to be assigned before any row is tapped. onModelSelected runs each time
 * the view is torn down, whether or not a model was picked.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import unnamed.FragmentHeadphoneModelBinding
import unnamed.HeadphoneListAdapter
import unnamed.HeadphoneModelCallback
import unnamed.ModelChangeObserver
import unnamed.SearchQueryListener

@AndroidEntryPoint
class HeadphoneModelFragment :
    Hilt_HeadphoneModelFragment<FragmentHeadphoneModelBinding>() {

    override fun getLogTag(): String = "HeadphoneModelFragment"

    /**
     * This is lateinit and is set from outside. A row tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelStore: HeadphoneModelCallback
    @JvmField
    var redirectedFromApp: String = ""
    @JvmField
    var showDisabledModels: Boolean = false
    /**
     * This is invoked from onDestroyView, so it also fires when the user leaves with the back
     * button or dismisses without choosing a model.
     */
    @JvmField
    var onModelSelected: (() -> Unit)? = null

    private val viewModel: HeadphoneModelViewModel by viewModels()
    val adapter = HeadphoneListAdapter()

    override fun setupViews(savedInstanceState: Bundle?) {


        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.searchView.apply {
            // The query is cleared with submit set to false, so no submit callback runs. The text
            // listener is attached after this line, so the clear does not reach viewModel.search.
            this.setQuery("",false)
            queryHint = "Search"
            isIconified = true
            setOnQueryTextListener(object : SearchQueryListener() {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // This runs on every keystroke, including clearing the field, and newText can
                    // arrive as null.
                    viewModel.search(newText)
                    return true
                }
            })
        }

        // The model is applied before dismiss(), so modelStore receives it while the fragment is
        // still attached.
        adapter.onItemClick = { model ->
            modelStore.applyHeadphoneModel(model)
            dismiss()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        binding.resetButton.setOnClickListener {
            viewModel.reset()
        }

        // The observer is bound to viewLifecycleOwner, so it is dropped with the view and
        // registered again when setupViews runs on a new view.
        viewModel.models.observe(viewLifecycleOwner, ModelChangeObserver(this, 0))
    }

    override fun onDestroyView() {
        // The callback runs before super.onDestroyView, while the binding and view are still in
        // place.
        onModelSelected?.invoke()
        super.onDestroyView()
    }

}
