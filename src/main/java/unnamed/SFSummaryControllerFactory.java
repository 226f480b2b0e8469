package unnamed;

import android.content.Context;
import com.peltador.android.sectionfront.adapter.model.SFSummaryController;

/**
 * Dagger's factory form of the section-front summary controller (case 530). The built
 * controller takes no constructor argument: its collaborators are set by SFSummaryControllerInjector,
 * which the graph runs on the new controller, so the context, formatter and binders go unused here.
 */
public final class SFSummaryControllerFactory {
  private SFSummaryControllerFactory() {
  }

  public static SFSummaryController newInstance(Context context, SummaryFormatter summaryFormatter,
      SummaryViewBinder summaryViewBinder, SummaryCardBinder summaryCardBinder) {
    return new SFSummaryController();
  }
}
