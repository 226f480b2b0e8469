package unnamed;

import android.content.Context;

import java.util.Set;

public abstract class ContextSetProvider implements AdRegistry {
    public static Set resolveSet(SetFactory factory, Context applicationContext, SetConfig config) {
        return (Set) Casts.checkProvidesReturn(factory.create(applicationContext, config));
    }
}
