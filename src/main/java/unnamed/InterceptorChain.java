/*
 * Provides three OkHttp interceptors, held as constructor-supplied fields, as one list in the
 * fixed order primary, header, tertiary; priority keeps the InterceptorProvider default.
 */
package unnamed;

import java.util.List;

import okhttp3.Interceptor;

import com.peltador.android.dimodules.InterceptorProvider;
import com.peltador.android.util.HeaderInterceptor;
import kotlin.collections.CollectionsKt;

public final class InterceptorChain implements InterceptorProvider {

    public final PrimaryInterceptor firstInterceptor;

    public final HeaderInterceptor secondInterceptor;

    public final TertiaryInterceptor thirdInterceptor;

    public InterceptorChain(PrimaryInterceptor firstInterceptor, HeaderInterceptor secondInterceptor, TertiaryInterceptor thirdInterceptor) {
        this.firstInterceptor = firstInterceptor;
        this.secondInterceptor = secondInterceptor;
        this.thirdInterceptor = thirdInterceptor;
    }

    @Override
    public int priority() {
        return InterceptorProvider.super.priority();
    }

    @Override
    public List getInterceptors() {
        // listOf wraps a fresh array on each call, so the list order is the order above, and
        // writes to the list do not reach the fields.
        return CollectionsKt.listOf(new Interceptor[]{this.firstInterceptor, this.secondInterceptor, this.thirdInterceptor});
    }
}
