/*
 * Fragment for R.layout.fragment_home. Once its view exists, it binds the view, registers a
 * UiListener on suggestions and fills that LiveData from SongRepository.
 */
package code.name.monkey.retromusic.fragments.home

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import code.name.monkey.retromusic.R
import code.name.monkey.retromusic.model.Song
import code.name.monkey.retromusic.repository.SongRepository

import ui.setup.UiListener

class HomeFragment : Fragment(R.layout.fragment_home) {

    /**
     * Set only between onViewCreated and onDestroyView, so no view is held after the view is
     * destroyed.
     */
    var binding: HomeBinding? = null

    val suggestions = MutableLiveData<List<Song>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HomeBinding(view)
        suggestions.observe(viewLifecycleOwner, UiListener(this, 3))
        // The media-store query runs on the calling thread, which here is the main thread.
        val songs = SongRepository.songs(requireContext())
        // The block shows eight covers: with fewer songs there are no suggestions.
        suggestions.value = if (songs.size < 8) emptyList() else songs
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
