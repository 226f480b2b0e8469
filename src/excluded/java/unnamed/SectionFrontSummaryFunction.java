/*
 * Maps each AssetEntry to a SectionItem for one section front, for use as an RxJava Function. A
 * SectionSummary builder starts from the entry's asset. SFSummaryController binds it for this
 * section front at the entry position, and BaseAssetMapper adds the common fields. The built
 * summary is then wrapped with the position, asset id, entry data and view options.
 */
package unnamed;

import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.sectionfront.adapter.model.SFSummaryController;
import com.peltador.android.sectionfront.adapter.model.SectionSummary;
import com.peltador.android.utils.TimeStampUtil;

import io.reactivex.functions.Function;

public class SectionFrontSummaryFunction extends BaseAssetMapper implements Function
{
    public final SectionFront sectionFront;
    public final SFSummaryController summaryController;
    public final ViewState settings;
    
    public SectionFrontSummaryFunction(final SectionFront sectionFront, final ViewState settings, final TimeStampUtil timeStampUtil, final SFSummaryController summaryController) {
        super(timeStampUtil);
        this.sectionFront = sectionFront;
        this.settings = settings;
        this.summaryController = summaryController;
    }
    
    @Override
    public Object apply(final Object value) {
        // Inputs must be AssetEntry; any other type throws ClassCastException.
        return this.mapToSummary((AssetEntry)value);
    }
    
    public SectionItem mapToSummary(final AssetEntry entry) {
        final SectionSummary.Builder builder = SectionSummary.builder().asset(entry.asset);
        this.summaryController.bind(builder, entry.asset, this.sectionFront, entry.getPosition());
        this.applyCommonFields(entry, builder);
        return new SectionItem(entry.getPosition(), entry.asset.getAssetId(), builder.build(), this.sectionFront, entry.data, this.settings.options);
    }
}
