package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface StreamSource {
  Object fetchOnce(Continuation2 continuation);

  Flow getFlow();
}
