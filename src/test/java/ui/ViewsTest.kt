/*
 * Tests view bindings against the app's real layouts, and two small view helpers. Layouts are
 * inflated through a context that carries the app's theme. The binding test also deletes a
 * required view to check the error message it causes. The helper test walks and edits a group's
 * children through ViewGroupSequence and drives AnimationUpdateListener with a ValueAnimator.
 */
package ui

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewPropertyAnimatorUpdateListener

import app.viewbinding.ListScreenBinding
import app.viewbinding.NowPlayingItemBinding
import app.viewbinding.PlaybackControlsBinding

import code.name.monkey.retromusic.R

import com.google.android.material.card.MaterialCardView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import views.AnimationUpdateListener
import views.ViewGroupSequence

@RunWith(RobolectricTestRunner::class)
class ViewsTest {

    /**
     * The wrapper applies the app's theme, so theme attributes in the inflated layouts resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_RetroMusic)
    private val inflater = LayoutInflater.from(context)

    /** The shipped layouts bind; a missing view is named in the error. */
    @Test
    fun bindingsBindTheShippedLayouts() {
        val list = inflater.inflate(R.layout.fragment_list, null)
        val listBinding = ListScreenBinding.bind(list)
        assertSame(list, listBinding.root)
        assertSame(list.findViewById(R.id.recyclerView), listBinding.recyclerView)
        // The list binding's content layout is the root view itself.
        assertSame(list, listBinding.contentLayout)
        val controls = inflater.inflate(R.layout.fragment_playback_controls, null)
        assertSame(controls.findViewById(R.id.playPauseButton), PlaybackControlsBinding.bind(controls).playPauseButton)
        val parent = FrameLayout(context)
        // The test requires this two-argument inflate to attach the item to parent, where it is
        // the only child.
        val item = NowPlayingItemBinding.inflate(inflater, parent)
        assertSame(parent.getChildAt(0), item.root)
        assertSame(item.root.findViewById(R.id.pro_text), item.proText)

        (controls as ViewGroup).removeView(controls.findViewById(R.id.shuffleButton))
        val error = assertThrows(NullPointerException::class.java) { PlaybackControlsBinding.bind(controls) }
        assertEquals("Missing required view with ID: code.name.monkey.retromusic:id/shuffleButton", error.message)
        // emptyText may sit below the root, so it is removed from its own parent.
        val emptyText = list.findViewById<View>(R.id.emptyText)
        (emptyText.parent as ViewGroup).removeView(emptyText)
        val listError = assertThrows(NullPointerException::class.java) { ListScreenBinding.bind(list) }
        assertEquals("Missing required view with ID: code.name.monkey.retromusic:id/emptyText", listError.message)
    }

    /** A group's children are walked and removed; an animator sets a card's corner radius, or forwards. */
    @Test
    fun viewHelpers() {
        val group = FrameLayout(context)
        val children = List(3) { View(context).also(group::addView) }
        // The sequence yields the children in index order.
        assertEquals(children, ViewGroupSequence(group).toList())
        val iterator = ViewGroupSequence(group).iterator()
        iterator.next()
        iterator.next()
        // remove deletes the last returned child, children[1], and the next call still returns
        // children[2], so the iterator adjusts its position after a removal.
        iterator.remove()
        assertSame(children[2], iterator.next())
        assertEquals(listOf(children[0], children[2]), ViewGroupSequence(group).toList())

        val card = MaterialCardView(context)
        val animator = ValueAnimator.ofFloat(0f, 16f)
        // With the animator as the value source, the card's radius follows the animated value, so
        // fraction 1 gives the end value 16.
        animator.addUpdateListener(AnimationUpdateListener(card, animator, 1))
        animator.setCurrentFraction(1f)
        assertEquals(16f, card.radius, 0f)
        val updated = mutableListOf<View>()
        // This listener forwards each update, together with the card, to the given
        // ViewPropertyAnimatorUpdateListener, so one frame leaves the card in updated exactly
        // once.
        animator.addUpdateListener(AnimationUpdateListener(ViewPropertyAnimatorUpdateListener { updated += it }, card, 0))
        animator.setCurrentFraction(0.5f)
        assertEquals(listOf<View>(card), updated)
    }
}
