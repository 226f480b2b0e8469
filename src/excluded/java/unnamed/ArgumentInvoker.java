package unnamed;

import java.util.List;

public interface ArgumentInvoker {
    Object invoke(String name, List arguments, ContinuationHandle continuation);
}
