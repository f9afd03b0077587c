/*
 * Lists the media-store songs in the RecyclerView of fragment_list. onViewCreated gives the
 * RecyclerView a vertical LinearLayoutManager and a SongAdapter, registers a UiListener for that
 * adapter on songs, then sets songs from SongRepository.
 */
package code.name.monkey.retromusic.fragments.songs

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import app.viewbinding.ListScreenBinding

import code.name.monkey.retromusic.R
import code.name.monkey.retromusic.model.Song
import code.name.monkey.retromusic.repository.SongRepository

import adapters.SongAdapter
import ui.setup.UiListener

class SongsFragment : Fragment(R.layout.fragment_list) {

    val songs = MutableLiveData<List<Song>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ListScreenBinding.bind(view)
        val adapter = SongAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Because the observer is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, and a recreated view registers a fresh one.
        songs.observe(viewLifecycleOwner, UiListener(adapter, 1))
        songs.value = SongRepository.songs(requireContext())
    }
}
