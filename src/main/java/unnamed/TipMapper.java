/*
 * Maps the banner tip DTO to the domain Tip, and a Tip to the ActiveCampaign shown from it. toTip
 * copies the scalar fields unchanged and maps each body segment through toSegment, keeping their
 * order. toSegment in turn maps the segment style through toStyle.
 */
package unnamed;

import com.peltador.android.features.abovenavbanner.tip.TipSegmentDto;
import com.peltador.android.features.abovenavbanner.tip.TipStyle;
import com.peltador.android.features.abovenavbanner.tip.TipStyleDto;
import com.peltador.android.features.abovenavbanner.tip.TopAppTipDto;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public abstract class TipMapper {

    public static final Tip toTip(TopAppTipDto from) {
        // A null DTO throws NullPointerException here, before any field is read.
        from.getClass();
        // The Tip's id is taken from the DTO's message cap name.
        String id = from.getMessageCapName();
        String historyId = from.getHistoryId();
        String kicker = from.getKicker();
        Iterable $this$map$iv = (Iterable) from.getBody();
        // Presized to the body's size when the body is a Collection, otherwise to 10.
        ArrayList destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));

        for (Object item$iv$iv : $this$map$iv) {
            TipSegmentDto it = (TipSegmentDto) item$iv$iv;
            destination$iv$iv.add(toSegment(it));
        }

        int cadence = from.getCadence();
        int displayDuration = from.getDisplayDuration();
        return new Tip(
                id,
                historyId,
                kicker,
                destination$iv$iv,
                cadence,
                displayDuration
        );
    }

    /** The campaign a tip is shown as: keyed by its id, with its history id, kicker and body. */
    public static final ActiveCampaign toCampaign(Tip tip) {
        return new ActiveCampaign(tip.getId(), tip.getHistoryId(), tip.getKicker(), tip.getBody());
    }

    public static final TipSegment toSegment(TipSegmentDto $this$toSegment) {
        $this$toSegment.getClass();
        // Only the style is converted; text, URL, accessibility label and analytics label pass
        // through as they are.
        return new TipSegment(
                $this$toSegment.getText(),
                toStyle($this$toSegment.getStyle()),
                $this$toSegment.getUrl(),
                $this$toSegment.getAccessibilityLabel(),
                $this$toSegment.getAnalyticsLabel()
        );
    }

    public static final TipStyle toStyle(TipStyleDto $this$toStyle) {
        $this$toStyle.getClass();
        TipStyle style;
        // Each DTO constant maps to the TipStyle constant of the same name.
        switch ($this$toStyle) {
            case Normal:
                style = TipStyle.Normal;
                break;
            case Icon:
                style = TipStyle.Icon;
                break;
            case Bold:
                style = TipStyle.Bold;
                break;
            case Italic:
                style = TipStyle.Italic;
                break;
            case Underlined:
                style = TipStyle.Underlined;
                break;
            case Link:
                style = TipStyle.Link;
                break;
            default:
                // Any other constant goes to WhenBranches.noMatch(); style is null only if that
                // call returns.
                WhenBranches.noMatch();
                style = null;
                break;
        }

        return style;
    }
}
