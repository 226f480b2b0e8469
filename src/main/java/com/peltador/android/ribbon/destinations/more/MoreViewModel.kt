package com.peltador.android.ribbon.destinations.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.ribbon.data.RibbonRepository
import com.peltador.android.ribbon.et2.DestinationEventTracker
import com.peltador.android.utils.NetworkStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.Logger

/**
 * The sections destination: the sections list (the XPN sections config) and where a tapped
 * section leads ([MoreItemsMapper], over the network state and the ribbon's panels).
 */
class MoreViewModel(
    private val eventTracker: DestinationEventTracker,
    private val mapper: MoreItemsMapper,
    private val sectionsRepository: SectionsRepository,
    private val networkStatus: NetworkStatus,
    private val ribbonRepository: RibbonRepository,
) : ViewModel() {
    private val mutableState = MutableStateFlow<FetchState<SectionsViewState>>(FetchState.Empty.EMPTY)
    val state: StateFlow<FetchState<SectionsViewState>> = mutableState.asStateFlow()

    /** Loads the sections; what is shown stays while they load and when loading fails. */
    fun loadSections(forceRefresh: Boolean = false) {
        val current = mutableState.value.data
        if (!forceRefresh && mutableState.value is FetchState.Success) return
        viewModelScope.launch {
            mutableState.value = FetchState.loading(current)
            mutableState.value = try {
                FetchState.Success(sectionsRepository.getSections())
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                Logger.e(e, "Error loading the sections destination")
                FetchState.error(current, e)
            }
        }
    }

    /** Where [section] leads; opening content is counted for the page view on return. */
    fun onSectionClick(section: SectionLockup): MoreDestination {
        val destination = mapper.map(section, networkStatus.isOnline, ribbonRepository.configFlow.value.enabledPanels())
        if (destination !is MoreDestination.NoNetwork) eventTracker.onContentOpened()
        return destination
    }

    fun onResume(panel: UserPanel) {
        if (eventTracker.isCurrentPanel(panel)) eventTracker.onReturnFromContent()
    }
}
