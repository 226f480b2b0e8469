package unnamed;

public final class RequestAttacher implements com.google.android.gms.internal.ads.j0 {
    public final com.google.android.gms.internal.ads.c2 attachment;

    public RequestAttacher(com.google.android.gms.internal.ads.c2 c2Var) {
        this.attachment = c2Var;
    }

    @Override
    public final void a(com.google.android.gms.internal.ads.e3 e3Var) {
        e3Var.I(this.attachment);
    }
}
