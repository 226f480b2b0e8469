/*
 * Deferred call that resolves the stored Targets through Targets.resolve each time invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class Thunk implements Function0<Object>{
    public final Targets t;
    public Thunk(Targets t){
        this.t=t;
    }

    @Override
    public Object invoke(){
        return Targets.resolve(this.t);
    }
}
