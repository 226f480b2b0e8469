/*
 * Exposes a set of static getters, each returning one long or String value read from a q4z. A
 * single INSTANCE is built at class load, and its constructor passes a new t4z through the
 * measurement package's a.b and then a.a, keeping the result as provider. Every getter calls
 * INSTANCE.zza(), which fetches the current value from provider and casts it to q4z, then returns
 * the result of one accessor on it.
 */
package unnamed;

public final class ConfigFlags2 implements r5y {
  /**
   * Created during class initialization, and every static getter reads through this object, so
   * instances made with the public constructor are never consulted by the getters.
   */
  public static final ConfigFlags2 INSTANCE = new ConfigFlags2();

  /**
   * Sole state of the object; it is set once in the constructor and read on every zza call.
   */
  public final r5y provider;

  public ConfigFlags2() {
    // b runs first and its result is fed into a on the next line, so the order of the two calls is
    // fixed by that data dependency.
    r5y source = com.google.android.gms.internal.measurement.a.b(new t4z());
    this.provider = com.google.android.gms.internal.measurement.a.a(source);
  }

  public static long getFlagA() {
    // Nothing is cached here: each call asks provider again, so a getter returns whatever the q4z
    // from provider holds at that moment.
    return INSTANCE.zza().zzo();
  }

  public static long getFlagB() {
    return INSTANCE.zza().zzp();
  }

  public static long getFlagC() {
    return INSTANCE.zza().zzq();
  }

  public static long getFlagD() {
    return INSTANCE.zza().zzr();
  }

  public static long getFlagE() {
    return INSTANCE.zza().zzs();
  }

  public static long getFlagF() {
    return INSTANCE.zza().a();
  }

  public static long getFlagG() {
    return INSTANCE.zza().b();
  }

  public static long getFlagH() {
    return INSTANCE.zza().h();
  }

  public static long getFlagI() {
    return INSTANCE.zza().g();
  }

  public static long getFlagJ() {
    return INSTANCE.zza().q();
  }

  public static long getFlagK() {
    return INSTANCE.zza().m();
  }

  public static long getFlagAlpha() {
    return INSTANCE.zza().f();
  }

  public static long getFlagBeta() {
    return INSTANCE.zza().j();
  }

  public static long getFlagGamma() {
    return INSTANCE.zza().r();
  }

  public static long getFlagDelta() {
    return INSTANCE.zza().n();
  }

  public static long getFlagEpsilon() {
    return INSTANCE.zza().t();
  }

  public static long getFlagZeta() {
    return INSTANCE.zza().B();
  }

  public static long getFlagEta() {
    return INSTANCE.zza().k();
  }

  public static long getFlagTheta() {
    return INSTANCE.zza().P();
  }

  /**
   * Iota, Kappa and Lambda are the only getters that return String instead of long.
   */
  public static String getStringFlagIota() {
    return INSTANCE.zza().p();
  }

  public static String getStringFlagKappa() {
    return INSTANCE.zza().v();
  }

  public static String getStringFlagLambda() {
    return INSTANCE.zza().e();
  }

  public static long getFlagMu() {
    return INSTANCE.zza().zza();
  }

  public static long getFlagNu() {
    return INSTANCE.zza().zzb();
  }

  public static long getFlagXi() {
    return INSTANCE.zza().zzc();
  }

  public static long getFlagOmicron() {
    return INSTANCE.zza().zzd();
  }

  public static long getFlagPi() {
    return INSTANCE.zza().zze();
  }

  public static long getFlagRho() {
    return INSTANCE.zza().zzf();
  }

  public static long getFlagSigma() {
    return INSTANCE.zza().zzg();
  }

  public static long getFlagTau() {
    return INSTANCE.zza().zzh();
  }

  public static long getFlagUpsilon() {
    return INSTANCE.zza().zzi();
  }

  public static long getFlagPhi() {
    return INSTANCE.zza().zzj();
  }

  public static long getFlagChi() {
    return INSTANCE.zza().zzk();
  }

  public static long getFlagPsi() {
    return INSTANCE.zza().zzl();
  }

  public static long getFlagOmega() {
    return INSTANCE.zza().zzm();
  }

  public static long getFlagSampleRate() {
    return INSTANCE.zza().zzn();
  }

  @Override
  public final q4z zza() {
    return (q4z)this.provider.zza();
  }
}
