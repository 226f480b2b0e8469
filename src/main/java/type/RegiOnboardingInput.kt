/*
 * Input object whose one field stays Optional.Absent, and so unsent, unless given.
 */
package type

import com.apollographql.apollo.api.Optional

data class RegiOnboardingInput(
  
    val hasSeenUpsell: Optional<kotlin.collections.List<String>?> = Optional.Absent
        
    
)
