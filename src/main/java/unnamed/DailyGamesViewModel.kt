package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The daily games card's view model: the game cards with the reader's progress, null until first loaded. */
class DailyGamesViewModel(private val gamesRepository: GamesRepository) : ViewModel() {

    private val _state = MutableStateFlow<GamesProgressConfiguration?>(null)
    val state: StateFlow<GamesProgressConfiguration?> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            gamesRepository.getGameCardDetails(this).collect { _state.value = it }
        }
    }

    fun refresh() {
        viewModelScope.launch { gamesRepository.reloadData() }
    }
}
