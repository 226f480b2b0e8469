/*
 * Persists one list of BookCategory as JSON in best-sellers.json under the given directory. The
 * key is only Unit, so there is a single entry. read and write go through loadBestSellers and
 * saveBestSellers, which wrap readBestSellers and writeBestSellers in lazy RxJava sources, so no
 * file is touched until a subscriber subscribes.
 */
package unnamed;

import com.peltador.android.bestsellers.vo.BookCategory;
import com.peltador.android.external.store3.base.Persister;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlin.jvm.internal.Intrinsics;

public final class BestSellersCache implements Persister {
    public final File directory;
    public final Json store;

    public BestSellersCache(File file) {
        Intrinsics.checkNotNullParameter(file, "directory");
        this.directory = file;
        // Unknown keys are ignored, so a file that holds fields BookCategory does not declare
        // still decodes.
        this.store = JsonKt.Json(Json.Default, BestSellersCache::configureJson);
    }

    /**
     * A new File is built on each call from the same directory and name, so reads and writes
     * always target one path.
     */
    public final File getFile() {
        return new File(this.directory, "best-sellers.json");
    }

    public static final Unit configureJson(JsonBuilder loggingInterceptorBuilder) {
        Intrinsics.checkNotNullParameter(loggingInterceptorBuilder, "$this$b");
        loggingInterceptorBuilder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }

    public static final void readBestSellers(BestSellersCache bestSellersCache, MaybeEmitter maybeEmitter) {
        Intrinsics.checkNotNullParameter(maybeEmitter, "emitter");
        File file = bestSellersCache.getFile();
        // A missing file completes the Maybe empty. A present file emits the decoded list, and the
        // emitter then ignores the following onComplete. A read or parse exception reaches
        // subscribers as onError through Maybe.create.
        if (file.exists()) {
            Json baseAction = bestSellersCache.store;
            String text = FilesKt.readText(file, Charsets.UTF_8);
            baseAction.getSerializersModule();
            maybeEmitter.onSuccess((List) baseAction.decodeFromString(BuiltinSerializersKt.ListSerializer(BookCategory.Companion.serializer()), text));
        }
        maybeEmitter.onComplete();
    }

    public static final Boolean writeBestSellers(BestSellersCache bestSellersCache, List list) {
        File file = bestSellersCache.getFile();
        Json baseAction = bestSellersCache.store;
        baseAction.getSerializersModule();
        Intrinsics.checkNotNull(list);
        // writeText replaces any earlier content of the file, and the Single then emits TRUE. A
        // failure is delivered as onError by fromCallable.
        FilesKt.writeText(file, baseAction.encodeToString(BuiltinSerializersKt.ListSerializer(BookCategory.Companion.serializer()), (List<BookCategory>) list), Charsets.UTF_8);
        return Boolean.TRUE;
    }

    @Override
    public Single write(Object obj, Object obj2) {
        return saveBestSellers((Unit) obj, (List) obj2);
    }

    @Override
    public Maybe read(Object obj) {
        return loadBestSellers((Unit) obj);
    }

    public Maybe loadBestSellers(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "key");
        Maybe create = Maybe.create(emitter -> readBestSellers(this, emitter));
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }

    public Single saveBestSellers(Unit unit, List list) {
        Intrinsics.checkNotNullParameter(unit, "key");
        Intrinsics.checkNotNullParameter(list, "data");
        Single fromCallable = Single.fromCallable(() -> writeBestSellers(this, list));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }
}
