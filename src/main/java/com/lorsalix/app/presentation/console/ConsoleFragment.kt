/*
 * Shows the developer console full-screen and gives it an options menu: a search box that filters
 * the console's lines as the user types, a share action that sends an export of the log as plain
 * text, and a clear action. Every menu action goes through one ConsoleHelper, which keeps the
 * snapshot of lines that the filter works on.
 */
package com.lorsalix.app.presentation.console

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.onClose
import com.lorsalix.app.presentation.common.extensions.setIcon
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import java.lang.ref.WeakReference

class ConsoleFragment : BaseFragment(R.layout.fragment_console) {

    /**
     * Built on first use, so the fragment must already be attached to MainActivity; the helper
     * holds the activity's console only through a weak reference.
     */
    private val console by lazy {
        ConsoleHelper(WeakReference(requireMainActivity().getConsole()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Ignores the argument and always asks the base class for the full console view.
     */
    override fun displayFullConsole(isFullConsole: Boolean) {
        super.displayFullConsole(isFullConsole = true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.console_menu, menu)

        val searchItem = menu.findItem(R.id.action_filter_console)
        val searchView = (searchItem.actionView as SearchView).apply t@ {
            setIcon(null)
            // Closing the search writes the unfiltered snapshot back to the console and empties
            // the query box.
            onClose {
                console.repostCurrentEntries()
                setQuery("", false)
            }
        }
        searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                console.filterEntries(query)
                return true
            }

            // Filters on every keystroke; an empty query matches every line, because every string
            // contains "".
            override fun onQueryTextChange(query: String): Boolean {
                console.filterEntries(query)
                return true
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.share_console -> {
                val shareText: String = console.toExportString()
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }
                // The chooser has no title, and it is started only if createChooser returns
                // non-null.
                val maybeShareIntent: Intent? = Intent.createChooser(intent, null)
                maybeShareIntent?.let { startActivity(it) }
                true
            }
            R.id.clear_console -> {
                console.clear()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
