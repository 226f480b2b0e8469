/*
 * Resolves config repositories from a map keyed by DataConfigId, usually reading the key from a
 * SavedStateHandle. getRepositoryForConfigId first parses an enum name stored under CONFIG_ID_S
 * and falls back to the DataConfigId stored under CONFIG_ID; the paywall and post-auth lookups
 * read only CONFIG_ID. A missing repository throws NoSuchElementException in the lookups that use
 * saved state, while the two fixed-key lookups call CoroutineErrors.fail. createPaywallViewModel
 * picks the Wordlebot or the all-access paywall id for PaywallAnalytics.
 */
package unnamed;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverConfigRepository;
import com.peltador.android.growthui.paywall.models.remoteconfig.PaywallConfigRepository;
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository;

import java.util.Map;
import java.util.NoSuchElementException;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Result;
import kotlin.ResultKt;

public final class GrowthConfigRepositories {

    public final ConfigRepository getRepositoryForConfigId(SavedStateHandle savedStateHandle, Map repositories) {
        // The enum constant's name as a string, or null when the key is absent.
        String configIdName = (String) savedStateHandle.get("CONFIG_ID_S");
        DataConfigId configId;
        if (configIdName != null) {
            Object result;
            // valueOf is wrapped in a kotlin Result, so a name that matches no constant becomes a
            // failure instead of escaping.
            try {
                Result.Companion companion = Result.Companion;
                result = DataConfigId.valueOf(configIdName);
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                result = ResultKt.createFailure(e);
            }
            // A failed parse becomes null and triggers the CONFIG_ID fallback. For example, "Foo",
            // which names no constant, falls back.
            configId = (DataConfigId) (result instanceof Result.Failure ? null : result);
            if (configId == null) {
                configId = (DataConfigId) savedStateHandle.get("CONFIG_ID");
            }
        } else {
            // With no string key, the stored enum value is used directly, and it may itself be
            // null.
            configId = (DataConfigId) savedStateHandle.get("CONFIG_ID");
        }
        // If neither key yields an id, configId is null and is passed to the lookup as is.
        ConfigRepository repository = (ConfigRepository) repositories.get(configId);
        if (repository != null) {
            return repository;
        } else {
            throw new NoSuchElementException("There is no repository defined for CONFIG_ID_KEY = " + configId);
        }

    }

    public final PostFreeMonthRepository getPostFreeMonthRepository(Map repositories) {
        // The key is fixed, so saved state plays no part.
        PostFreeMonthRepository repo = (PostFreeMonthRepository) repositories.get(DataConfigId.PostFreeMonthInterstitial);
        if (repo != null) {
            return repo;
        } else {
            // The null return is reached only if CoroutineErrors.fail returns.
            CoroutineErrors.fail("No repository defined for DataConfigId.PostFreeMonthInterstitial");
            return null;
        }
    }

    public final FullScreenSaleTakeoverConfigRepository getFullScreenSaleTakeoverRepository(Map repositories) {
        FullScreenSaleTakeoverConfigRepository repo = (FullScreenSaleTakeoverConfigRepository) repositories.get(DataConfigId.FullScreenSaleTakeover);
        if (repo != null) {
            return repo;
        } else {
            CoroutineErrors.fail("No repository defined for DataConfigId.FullScreenSaleTakeover");
            return null;
        }
    }

    public final PaywallConfigRepository getPaywallRepository(SavedStateHandle savedStateHandle, Map repositories) {
        // Reads only CONFIG_ID; a value stored under CONFIG_ID_S is not consulted here.
        DataConfigId dataConfigId = (DataConfigId) savedStateHandle.get("CONFIG_ID");
        PaywallConfigRepository repository = (PaywallConfigRepository) repositories.get(dataConfigId);
        if (repository != null) {
            return repository;
        } else {
            throw new NoSuchElementException("There is no repository defined for CONFIG_ID_KEY = " + dataConfigId);
        }
    }

    public final PostAuthConfigRepository getPostAuthRepository(SavedStateHandle savedStateHandle, Map repositories) {
        DataConfigId dataConfigId = (DataConfigId) savedStateHandle.get("CONFIG_ID");
        PostAuthConfigRepository repository = (PostAuthConfigRepository) repositories.get(dataConfigId);
        if (repository != null) {
            return repository;
        } else {
            throw new NoSuchElementException("There is no repository defined for CONFIG_ID_KEY = " + dataConfigId);
        }
    }

    public final PaywallAnalytics createPaywallViewModel(SavedStateHandle savedStateHandle, AnalyticsTracker2 knaDttImpl) {
        DataConfigId configId = (DataConfigId) savedStateHandle.get("CONFIG_ID");
        // Only WordlebotPaywall keeps its own id; every other value, null included, maps to
        // AllAccessPaywall.
        return configId == DataConfigId.WordlebotPaywall ? new PaywallAnalytics(DataConfigId.WordlebotPaywall, knaDttImpl) : new PaywallAnalytics(DataConfigId.AllAccessPaywall, knaDttImpl);
    }
}
