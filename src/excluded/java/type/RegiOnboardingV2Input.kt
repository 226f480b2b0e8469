package type

import unnamed.phf

/**
 * Both lists default to phf.a, so either can be left out independently.
 */
data class RegiOnboardingV2Input(
  
    val completed: phf<kotlin.collections.List<String>?> = phf.a
        
    ,
  
    val started: phf<kotlin.collections.List<String>?> = phf.a
        
    
)
