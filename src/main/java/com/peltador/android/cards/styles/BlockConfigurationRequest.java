package com.peltador.android.cards.styles;

import unnamed.RawValue;
import com.squareup.moshi.Json;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\b\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u00012\u00020\u0002B\u000f\b\u0002\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005R\u0011\u0010\u0006\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0014\u0010\u0003\u001a\u00020\u0004X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\bj\u0002\b\nj\u0002\b\u000b\u00a8\u0006\f"}, d2 = {"Lcom/peltador/android/cards/styles/BlockConfigurationRequest;", "", "Lunnamed/RawValue;", "rawValue", "", "(Ljava/lang/String;ILjava/lang/String;)V", "assetSourceTypeName", "getAssetSourceTypeName", "()Ljava/lang/String;", "getRawValue", "CACHEABLE", "UNCACHEABLE", "homeCore_release"}, k = 1, mv = {1, 1, 16})
public enum BlockConfigurationRequest implements RawValue {
    @Json(name = "cacheable")
    CACHEABLE("cacheable"),
    @Json(name = "uncacheable")
    UNCACHEABLE("uncacheable");
    
    private final String assetSourceTypeName;
    private final String rawValue;

    public final String getAssetSourceTypeName() {
        return this.assetSourceTypeName;
    }

    @Override
    public String getRawValue() {
        return this.rawValue;
    }

    private BlockConfigurationRequest(String rawValue) {
        this.rawValue = rawValue;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("program_");
        stringBuilder.append(getRawValue());
        this.assetSourceTypeName = stringBuilder.toString();
    }
}
