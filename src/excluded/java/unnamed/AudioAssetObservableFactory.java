/*
 * Turns a list of assets into an Observable that emits one sorted, transformed list. Each asset is
 * paired with its list index, and audio assets the verifier rejects are dropped. The rest go
 * through the flat-mapper, the item mapper, an image-loading step and a video-mapping step.
 * toSortedList then gathers them, and the sort mapper maps the gathered list. The three mappers
 * are built on first use by overridable create methods and cached in fields, so one factory reuses
 * the same mapper objects on every call to transform.
 */
package unnamed;

import android.content.Context;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.AudioAsset;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.media.util.AudioFileVerifier;
import com.peltador.android.sectionfront.adapter.model.SFSummaryController;
import com.peltador.android.utils.TimeStampUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class AudioAssetObservableFactory implements AssetListProcessor {
    public final Predicate<IndexedAsset> audioFilter;
    public final Context context;
    public Function flatMapper;
    public Function itemMapper;
    public final ViewState mAssetFetcher;
    public final SectionFront sectionFront;
    public Function sortMapper;
    public final SFSummaryController summaryController;
    public final ImageLoader summaryTransformer;
    public final TimeStampUtil timeStampUtil;

    @Override
    public Observable transform(List data) {
        // A null list gives an Observable that completes with nothing. An empty list still emits
        // one empty sorted list, because toSortedList emits when the upstream completes, even with
        // no items.
        if (data == null) {
            return Observable.empty();
        }
        // toSortedList sorts by natural ordering, so every item reaching it must be Comparable. It
        // emits only after the whole upstream has completed.
        return toIndexedObservable(data).filter(this.audioFilter).flatMap(getFlatMapper()).map(getItemMapper()).flatMapSingle(new SectionItemImageLoader(this.sectionFront, this.summaryTransformer)).flatMapSingle(new SectionVideoMapper(this.sectionFront, this.summaryTransformer)).toSortedList().toObservable().map(getSortMapper());
    }

    public AudioAssetObservableFactory(Context context, SectionFront section, ViewState assetFetcher, AudioFileVerifier fileVerifier, TimeStampUtil timeStampUtil, SFSummaryController sfSummaryController, ImageLoader summaryTransformer) {
        this.context = context;
        this.mAssetFetcher = assetFetcher;
        this.sectionFront = section;
        this.summaryTransformer = summaryTransformer;
        // audio assets pass only when the verifier supports them
        this.audioFilter = indexedAsset -> {
            Asset asset = indexedAsset.asset;
            return !(asset instanceof AudioAsset) || fileVerifier.isSupported((AudioAsset) asset);
        };
        this.timeStampUtil = timeStampUtil;
        this.summaryController = sfSummaryController;
    }

    @Override
    public Observable getInitialState() {
        return RxValues.just(true);
    }

    public Observable toIndexedObservable(List data) {
        // The list is read by index only when the Observable is subscribed, so it must still hold
        // the same elements then. Each asset's index travels with it through the pipeline.
        return Observable.range(0, data.size()).map(index -> new IndexedAsset(index, (Asset) data.get(index)));
    }

    public Function createFlatMapper() {
        return new SectionFrontItemMapper(this.mAssetFetcher, this.sectionFront, this.context, this.summaryTransformer);
    }

    public Function createSortMapper() {
        return new SortedListMapper();
    }

    public Function createItemMapper() {
        return new SectionFrontSummaryFunction(this.sectionFront, this.mAssetFetcher, this.timeStampUtil, this.summaryController);
    }

    public Function getFlatMapper() {
        if (this.flatMapper == null) {
            this.flatMapper = createFlatMapper();
        }
        return this.flatMapper;
    }

    public final Function getItemMapper() {
        if (this.itemMapper == null) {
            this.itemMapper = createItemMapper();
        }
        return this.itemMapper;
    }

    public Function getSortMapper() {
        if (this.sortMapper == null) {
            this.sortMapper = createSortMapper();
        }
        return this.sortMapper;
    }
}
