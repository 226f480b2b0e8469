/*
 * Input object with two string-list fields; each stays Optional.Absent, and so unsent, until a
 * value is given.
 */
package type

import com.apollographql.apollo.api.Optional

data class RegiOnboardingV2Input(
  
    val completed: Optional<kotlin.collections.List<String>?> = Optional.Absent
        
    ,
  
    val started: Optional<kotlin.collections.List<String>?> = Optional.Absent
        
    
)
