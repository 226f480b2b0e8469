/*
 * Shows a list of sections in a fragment. It inflates a view-binding layout, fills its
 * RecyclerView through an adapter, and builds a Compose top app bar with a search action. It
 * observes the view model's Lce feed state on the view lifecycle and renders it as exactly one
 * visible view: progress, error or list. Both the options menu item with id 0 and the app bar icon
 * send search to the view model. mainTabState has to be assigned before the app bar composes,
 * because it is read there.
 */
package com.peltador.android.sectionsui.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.peltador.android.eventtracker.pagetracker.scope.createET2Scope
import com.peltador.android.eventtracker.pagetracker.scope.startPage
import com.peltador.android.extensions.setScrollable
import com.peltador.android.logging.NYTLogger
import com.peltador.android.R
import com.peltador.android.sectionsui.databinding.FragmentSectionsBinding
import com.peltador.android.tabs.composable.MainTopAppBar
import kotlin.properties.Delegates
import unnamed.Lce
import unnamed.MainTabContent
import unnamed.MainTabState
import unnamed.PageType
import unnamed.ScrollableRecyclerHost
import com.peltador.android.sectionsui.ui.SectionListItem as SectionsItem
import com.peltador.android.sectionsui.ui.SectionsFragmentBase as BaseSectionsFragment

public class SectionsFragment : BaseSectionsFragment(), ScrollableRecyclerHost, MainTabContent {
    /**
     * Reading this before onCreateView assigns it throws. Nothing shown here clears it when the
     * view is destroyed.
     */
    private var binding: FragmentSectionsBinding by Delegates.notNull()

    private val viewModel by viewModels<SectionsViewModel>()
    /**
     * Created in onCreateView; showContent depends on it already existing.
     */
    lateinit var adapter: SectionsAdapter

    /**
     * Set from outside this class; the composed app bar reads it and throws if it is still
     * unassigned.
     */
    lateinit var mainTabState: MainTabState

    private fun showProgress() {
        with(binding) {
            progress.setVisibility(View.VISIBLE)
            fetchError.setVisibility(View.GONE)
            sectionsRecycler.setVisibility(View.GONE)
        }
    }

    private fun openSearch() {
        // The !! throws if the fragment is detached, whereas the app bar path uses
        // requireActivity.
        viewModel.onSearchClicked(activity!!)
    }

    /**
     * A state that matches none of the three branches leaves every view as it is.
     */
    private fun renderState(state: Lce<List<SectionsItem>>) {
        if (state is Lce.Loading) {
            showProgress()
        } else if (state is Lce.Content) {
            showContent(state.data)
        } else if (state is Lce.Error) {
            showError(state.message)
        }
    }

    /**
     * Each visibility method shows one of the three views and hides the other two, so states never
     * overlap on screen.
     */
    private fun showContent(feedPayload: List<SectionsItem>) {
        binding.progress.setVisibility(View.GONE)
        binding.fetchError.setVisibility(View.GONE)
        binding.sectionsRecycler.setVisibility(View.VISIBLE)
        adapter.setItems(feedPayload)
    }

    private fun showError(error: String) {
        binding.sectionsRecycler.setVisibility(View.GONE)
        binding.progress.setVisibility(View.GONE)
        binding.fetchError.setVisibility(View.VISIBLE)
        // The message goes only to the log; the user sees the generic fetchError view.
        NYTLogger.error(error)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search menu item never
        // appears.
        setHasOptionsMenu(true)
    }

    public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Group, id and order are all 0; onOptionsItemSelected matches id 0 as search.
        menu.add(0, 0, 0, "Search")
            .setIcon(R.drawable.ic_search_black_24dp)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        super.onCreateOptionsMenu(menu, inflater)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSectionsBinding.inflate(inflater, container, false)
        adapter = SectionsAdapter(inflater, viewModel, this)
        binding.sectionsRecycler.apply {
            adapter = this@SectionsFragment.adapter
            setHasFixedSize(true)
        }
        binding.topAppBar.setContent {
            Box {
                // The Unit key makes this start once per entry into composition. Every emission of
                // isCurrentTab re-enables scrolling, whatever value it carries.
                LaunchedEffect(Unit) {
                    mainTabState.isCurrentTab.collect {
                        setRecyclerScrollable(true)
                    }
                }
                MainTopAppBar(
                    mainTabState.scrollObserver,
                    { Text(text = "Sections") },
                    actions = {
                        IconButton(
                            onClick = {
                                viewModel.onSearchClicked(requireActivity())
                            }
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_search_black_24dp),
                                contentDescription = stringResource(id = R.string.search)
                            )
                        }
                    }
                )
            }
        }
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view gets a single fresh observer.
        viewModel.getFeedState().observe(viewLifecycleOwner) { lce ->
            renderState(lce)
        }
        return binding.root
    }

    override fun setRecyclerScrollable(enable: Boolean) {
        binding.sectionsRecycler.setScrollable(enable)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other id goes to the superclass.
        return if (item.itemId === 0) {
            openSearch()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page tracking runs in the view's lifecycle scope, so it starts again each time the view
        // is recreated.
        createET2Scope(viewLifecycleOwner.lifecycleScope, requireContext()).startPage(PageType.Sections)
    }

    companion object
}
