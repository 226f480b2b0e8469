/*
 * Reads the asset URL from the host activity's intent and decides, from substring matches, whether
 * it is a game page or a tip page. It then passes header visibility, tab visibility, appON and a
 * dock configuration to the activity when the activity is a DockHost. Game pages hide both header
 * and tabs, whatever the caller asks for.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Activity;

import com.peltador.android.messaging.dock.DockConfig;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class DockConfigUpdater {

  public final Activity activity;

  public DockConfigUpdater(Activity activity) {
    super();
    this.activity = Objects.requireNonNull(activity);
  }

  public final void updateDock(boolean showHeader, boolean showTabs, int appON) {
    List gamePrefixes = CollectionsKt.listOf(new String[] { "/wordle", "/crosswords/game", "/puzzles/" });
    List tipPrefixes = CollectionsKt.listOf(new String[] { "/wordle-review-answer", "/best-wordle-tips", "/how-to-solve-sudoku", "/spelling-bee-forum", "/mini-to-maestro", "/crosswords/getting-to-genius", "/crosswords/spellingbee-tips", "/crosswords/connections-companion" });
    String assetUrl = this.activity.getIntent().getStringExtra("com.peltador.android.extra.ASSET_URL");
    // A missing extra becomes an empty string. It matches no prefix, so the caller's flags and
    // DEFAULT apply.
    if (assetUrl == null) {
      assetUrl = "";
    }

    boolean matchesGame = false;
    for (Object prefix : gamePrefixes) {
      // The match is case-sensitive and may fall anywhere in the URL. For example,
      // "/wordle-review-answer" matches both lists, so it counts as a tip page.
      if (StringsKt.contains(assetUrl, (String) prefix, false)) {
        matchesGame = true;
        break;
      }
    }
    boolean isPlayTab = false;
    for (Object prefix : tipPrefixes) {
      if (StringsKt.contains(assetUrl, (String) prefix, false)) {
        isPlayTab = true;
        break;
      }
    }
    // Tip pages are not treated as games, even when a game prefix matches.
    boolean isGame = matchesGame && !isPlayTab;
    // Tip pages get PLAY_TAB; all other pages, games included, get DEFAULT.
    DockConfig dockConfig = isPlayTab ? DockConfig.PLAY_TAB : DockConfig.DEFAULT;
    Activity host = this.activity;
    // Activities that are not a DockHost receive nothing.
    DockHost dockHost = host instanceof DockHost ? (DockHost) host : null;
    if (dockHost != null) {
      dockHost.setShowHeader(showHeader && !isGame);
      dockHost.setDockState(showTabs && !isGame, appON, dockConfig);
    }

  }

  /** The gateway's form of {@link #updateDock}. */
  public final void update(boolean showHeader, boolean showTabs, int appON) {
    updateDock(showHeader, showTabs, appON);
  }
}
