package app.common.usecase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class AbstractUseCase<Params, T> {

    public abstract Flow<T> createFlow(Params params);

    public abstract CoroutineDispatcher getScope();

    /**
     * flowOn moves only the upstream of createFlow to the getScope context, and the collector's
     * own context is unchanged.
     */
    public final Flow<T> invoke(Params params) {
        return FlowKt.flowOn(this.createFlow(params), this.getScope());
    }

    // The no-argument call of Kotlin callers, through the default-argument bridge below.
    public final Flow<T> invoke() {
        return invoke$default(this, null, 1, null);
    }

    // Default-argument bridge: bit 0 of mask set means params falls back to null.
    public static Flow invoke$default(AbstractUseCase useCase, Object params, int mask, Object marker) {
        // A non-null marker throws. Otherwise mask bit 0 replaces params with null, so createFlow
        // must accept null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        } else {
            if ((mask & 1) != 0) {
                params = null;
            }

            return useCase.invoke(params);
        }
    }
}
