package unnamed;

import java.util.List;

public interface ItemRegistry2 {
    List lookup(String str);

    void register(WorkName workName);
}
