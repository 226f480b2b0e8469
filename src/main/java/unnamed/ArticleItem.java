package unnamed;

import com.peltador.android.sectionfront.adapter.model.SectionAdapterItemType;

/**
 * One entry of a section front's adapter list: the view type that renders it and an id that stays
 * the same for the same content, so the adapter can report stable ids.
 */
public class ArticleItem {
    public final SectionAdapterItemType type;
    public final long id;

    public ArticleItem(SectionAdapterItemType type, long id) {
        this.type = type;
        this.id = id;
    }

    /**
     * Plain entries are not ads; the ad items override this.
     */
    public boolean isAd() {
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(type=" + type + ", id=" + id + ')';
    }
}
