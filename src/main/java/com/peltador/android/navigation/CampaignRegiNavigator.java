/*
 * Declares navigation into registration for a campaign code. launchRegi starts it directly, while
 * the two intent builders return an Intent instead, and the second of them also carries an extra
 * source string. Every argument is marked non-null.
 */
package com.peltador.android.navigation;

import android.content.Intent;

import com.peltador.android.paywall.CampaignCodeSource;
import com.peltador.android.subauth.util.RegiInterface;

import org.jetbrains.annotations.NotNull;

public interface CampaignRegiNavigator {
    void launchRegi(@NotNull CampaignCodeSource codeSource, @NotNull RegiInterface regiType, @NotNull String eventOrigin);

    @NotNull Intent createRegiIntent(@NotNull CampaignCodeSource codeSource, @NotNull RegiInterface regiType, @NotNull String eventOrigin);

    @NotNull Intent createRegiIntentWithSource(@NotNull CampaignCodeSource codeSource, @NotNull RegiInterface regiType, @NotNull String eventOrigin, @NotNull String source);
}
