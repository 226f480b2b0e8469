package unnamed;

public interface Refreshable {
    void refresh();
}
