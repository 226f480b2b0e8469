/*
 * Builder whose setters each call ensureMutable before writing to the object held in
 * footerTextStyle. The constructor hands that object to the base class from a static factory call,
 * and every setter returns this so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzian;

public final class ImageRequestBuilder extends AbstractBuilder implements ByteCodec {
	public ImageRequestBuilder(byte[] bytes) {
		super(com.google.android.gms.internal.ads.wb.f0());
	}

	public final ImageRequestBuilder setImagePng(String image) {
		this.ensureMutable();
		((com.google.android.gms.internal.ads.wb) footerTextStyle).d0("image/png");
		return this;
	}

	public final ImageRequestBuilder setImageSource(zzian source) {
		this.ensureMutable();
		((com.google.android.gms.internal.ads.wb) footerTextStyle).e0(source);
		return this;
	}

	public final ImageRequestBuilder setFormatCode(int format) {
		this.ensureMutable();
		((com.google.android.gms.internal.ads.wb) this.footerTextStyle).g0(format);
		return this;
	}
}
