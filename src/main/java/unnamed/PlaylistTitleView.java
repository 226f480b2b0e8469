package unnamed;

/**
 * A screen whose title a playlist fills in when it has none of its own yet.
 */
public interface PlaylistTitleView {
    void setTitleIfEmpty(String videoTitle);
}
