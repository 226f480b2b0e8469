package unnamed;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.ad.params.VideoCustomAdParamProvider;
import com.peltador.android.firebase.FirebaseModule;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.sectionfront.adapter.model.SFSummaryController;

/**
 * Holds only two nested types: Builder, reached through builder(), and AppComponentImpl, which
 * Builder.build() returns as an ApplicationComponent. Being abstract, this class is never
 * instantiated itself.
 */
public abstract class ArticleActivityComponent {
  /**
   * Each call returns a fresh Builder, so two callers never share module fields through this entry
   * point.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only applicationModule() has a setter. Every other module is a public field a caller may
   * assign directly before build(). Any field still null at build() is replaced by a new instance
   * from that module's no-arg constructor.
   */
  public static final class Builder {
    /**
     * Public and mutable until build() runs. After build() the component keeps its own final copy
     * of the reference, so reassigning this field no longer affects that component.
     */
    public ScreenshotTrackerModule screenshotTrackerProvider;

    public CoreModule mProvider;

    public ApplicationModule appContext;

    public DatadogModule datadogModule;

    public QueueModule queueProvider;

    public VbaModule vbaProvider;

    public FirebaseModule firebaseModule;

    public EventModule eventModule;

    public ScopeModule scope;

    public DataModule dataModule;

    public AppContextModule appContextModule;

    public ServicesModule servicesModule;

    public StorageModule storageModule;

    public S3Module s3Module;

    public DispatchersModule dispatchers;

    public ContributorsModule contributors;

    public ClientModule clientModule;

    public ConfigModule configModule;

    /**
     * Every field starts null. Nothing here is required until build() runs.
     */
    public Builder() {
    }

    /**
     * Calling this again replaces the earlier module, so the last ApplicationModule set before
     * build() is the one the component receives. It returns this so calls can be chained.
     */
    public Builder applicationModule(ApplicationModule module) {
      // The result of yug.b is cast back to ApplicationModule. If it were any other type, this
      // line would throw ClassCastException instead of storing it.
      appContext = (ApplicationModule) yug.b(module);
      return this;
    }

    /**
     * @return the {@link ApplicationComponent} built from this builder.
     */
    public ApplicationComponent build() {
      // Defaults are written back into the builder's own fields rather than into locals. Calling
      // build() twice on one Builder therefore gives both components the same default module
      // instances, for example the same ScreenshotTrackerModule object.
      if (screenshotTrackerProvider == null) {
        screenshotTrackerProvider = new ScreenshotTrackerModule();
      }
      if (mProvider == null) {
        mProvider = new CoreModule();
      }
      // ApplicationModule is the one module build() never creates. Instead of a null check and
      // default, appContext is passed as it stands to yug.a with its class, and that same
      // reference is later handed to the component. If neither applicationModule() nor the field
      // was set, the value reaching yug.a is null.
      yug.a(appContext, ApplicationModule.class);
      // The remaining modules follow the same rule as the first two: a null field gets a new
      // default instance and a set field is kept unchanged.
      if (datadogModule == null) {
        datadogModule = new DatadogModule();
      }
      if (queueProvider == null) {
        queueProvider = new QueueModule();
      }
      if (vbaProvider == null) {
        vbaProvider = new VbaModule();
      }
      if (firebaseModule == null) {
        firebaseModule = new FirebaseModule();
      }
      if (eventModule == null) {
        eventModule = new EventModule();
      }
      if (scope == null) {
        scope = new ScopeModule();
      }
      if (dataModule == null) {
        dataModule = new DataModule();
      }
      if (appContextModule == null) {
        appContextModule = new AppContextModule();
      }
      if (servicesModule == null) {
        servicesModule = new ServicesModule();
      }
      if (storageModule == null) {
        storageModule = new StorageModule();
      }
      if (s3Module == null) {
        s3Module = new S3Module();
      }
      if (dispatchers == null) {
        dispatchers = new DispatchersModule();
      }
      if (contributors == null) {
        contributors = new ContributorsModule();
      }
      if (clientModule == null) {
        clientModule = new ClientModule();
      }
      if (configModule == null) {
        configModule = new ConfigModule();
      }
      // The 18 arguments are positional and must stay in the same order as the AppComponentImpl
      // constructor's parameters. Each of the 18 has a different declared type, so a swapped pair
      // usually fails to compile rather than silently mixing modules up. By this point every
      // argument except appContext is non-null, because each was either set by the caller or
      // defaulted above.
      return new AppComponentImpl(screenshotTrackerProvider, mProvider, appContext, datadogModule, queueProvider, vbaProvider, firebaseModule, eventModule, scope, dataModule, appContextModule, servicesModule, storageModule, s3Module, dispatchers, contributors, clientModule, configModule);
    }
  }

  /**
   * Keeps the 18 modules as public final fields, each assigned once in the constructor, plus
   * hundreds of non-final adh fields. It also exposes static accessors that take the component as
   * an explicit argument.
   */
  public static final class AppComponentImpl extends ApplicationComponent {
    /**
     * The module fields are final. Once the constructor returns, the component always sees the
     * same module instances it was built with.
     */
    public final FirebaseModule firebaseModule;

    public final DataModule dataModule;

    public final ApplicationModule appContext;

    public final ClientModule clientModule;

    public final ScopeModule scope;

    public final ContributorsModule contributors;

    public final S3Module s3Module;

    public final VbaModule vbaProvider;

    public final ServicesModule servicesModule;

    public final StorageModule storageModule;

    public final AppContextModule appContextModule;

    public final DatadogModule datadogModule;

    public final CoreModule mProvider;

    /**
     * This is a field initializer, so Java runs it before the constructor body. component
     * therefore already equals this when the initialize methods run.
     */
    public final AppComponentImpl component = this;

    public final EventModule eventModule;

    public final ConfigModule configModule;

    public final ScreenshotTrackerModule screenshotTrackerProvider;

    public final QueueModule queueProvider;

    public final DispatchersModule dispatchers;

    /**
     * These fields are neither final nor assigned in their declarations, so each holds null until
     * it is assigned. A get() through any of them before that point throws NullPointerException.
     */
    public adh provider1;
    public adh provider2;
    public adh provider3;
    public adh provider4;
    public adh provider5;
    public adh provider6;
    public adh provider7;
    public adh provider8;
    public adh provider9;
    public adh provider10;
    public adh provider11;
    public adh provider12;
    public adh provider13;
    public adh provider14;
    public adh provider15;
    public adh provider16;
    public adh provider17;
    public adh provider18;
    public adh provider19;
    public adh provider20;
    public adh provider21;
    public adh provider22;
    public adh provider23;
    public adh provider24;
    public adh provider25;
    public adh provider26;
    public adh provider27;
    public adh provider28;
    public adh provider29;
    public adh provider30;
    public adh provider31;
    public adh provider32;
    public adh provider33;
    public adh provider34;
    public adh provider35;
    public adh provider36;
    public adh provider37;
    public adh provider38;
    public adh provider39;
    public adh provider40;
    public adh provider41;
    public adh provider42;
    public adh provider43;
    public adh provider44;
    public adh provider45;
    public adh provider46;
    public adh provider47;
    public adh provider48;
    public adh provider49;
    public adh provider50;
    public adh provider51;
    public adh provider52;
    public adh provider53;
    public adh provider54;
    public adh provider55;
    public adh provider56;
    public adh provider57;
    public adh provider58;
    public adh provider59;
    public adh provider60;
    public adh provider61;
    public adh provider62;
    public adh provider63;
    public adh provider64;
    public adh provider65;
    public adh provider66;
    public adh provider67;
    public adh provider68;
    public adh provider69;
    public adh provider70;
    public adh provider71;
    public adh provider72;
    public adh provider73;
    public adh provider74;
    public adh provider75;
    public adh provider76;
    public adh provider77;
    public adh provider78;
    public adh provider79;
    public adh provider80;
    public adh provider81;
    public adh provider82;
    public adh provider83;
    public adh provider84;
    public adh provider85;
    public adh provider86;
    public adh provider87;
    public adh provider88;
    public adh provider89;
    public adh provider90;
    public adh provider91;
    public adh provider92;
    public adh provider93;
    public adh provider94;
    public adh provider95;
    public adh provider96;
    public adh provider97;
    public adh provider98;
    public adh provider99;
    public adh provider100;
    public adh provider101;
    public adh provider102;
    public adh provider103;
    public adh provider104;
    public adh provider105;
    public adh provider106;
    public adh provider107;
    public adh provider108;
    public adh provider109;
    public adh provider110;
    public adh provider111;
    public adh provider112;
    public adh provider113;
    public adh provider114;
    public adh provider115;
    public adh provider116;
    public adh provider117;
    public adh provider118;
    public adh provider119;
    public adh provider120;
    public adh provider121;
    public adh provider122;
    public adh provider123;
    public adh provider124;
    public adh provider125;
    public adh provider126;
    public adh provider127;
    public adh provider128;
    public adh provider129;
    public adh provider130;
    public adh provider131;
    public adh provider132;
    public adh provider133;
    public adh provider134;
    public adh provider135;
    public adh provider136;
    public adh provider137;
    public adh provider138;
    public adh provider139;
    public adh provider140;
    public adh provider141;
    public adh provider142;
    public adh provider143;
    public adh provider144;
    public adh provider145;
    public adh provider146;
    public adh provider147;
    public adh provider148;
    public adh provider149;
    public adh provider150;
    public adh provider151;
    public adh provider152;
    public adh provider153;
    public adh provider154;
    public adh provider155;
    public adh provider156;
    public adh provider157;
    public adh provider158;
    public adh provider159;
    public adh provider160;
    public adh provider161;
    public adh provider162;
    public adh provider163;
    public adh provider164;
    public adh provider165;
    public adh provider166;
    public adh provider167;
    public adh provider168;
    public adh provider169;
    public adh provider170;
    public adh provider171;
    public adh provider172;
    public adh provider173;
    public adh provider174;
    public adh provider175;
    public adh provider176;
    public adh provider177;
    public adh provider178;
    public adh provider179;
    public adh provider180;
    public adh provider181;
    public adh provider182;
    public adh provider183;
    public adh provider184;
    public adh provider185;
    public adh provider186;
    public adh provider187;
    public adh provider188;
    public adh provider189;
    public adh provider190;
    public adh provider191;
    public adh provider192;
    public adh provider193;
    public adh provider194;
    public adh provider195;
    public adh provider196;
    public adh provider197;
    public adh provider198;
    public adh provider199;
    public adh provider200;
    public adh provider201;
    public adh provider202;
    public adh provider203;
    public adh provider204;
    public adh provider205;
    public adh provider206;
    public adh provider207;
    public adh provider208;
    public adh provider209;
    public adh provider210;
    public adh provider211;
    public adh provider212;
    public adh provider213;
    public adh provider214;
    public adh provider215;
    public adh provider216;
    public adh provider217;
    public adh provider218;
    public adh provider219;
    public adh provider220;
    public adh provider221;
    public adh provider222;
    public adh provider223;
    public adh provider224;
    public adh provider225;
    public adh provider226;
    public adh provider227;
    public adh provider228;
    public adh provider229;
    public adh provider230;
    public adh provider231;
    public adh provider232;
    public adh provider233;
    public adh provider234;
    public adh provider235;
    public adh provider236;
    public adh provider237;
    public adh provider238;
    public adh provider239;
    public adh provider240;
    public adh provider241;
    public adh provider242;
    public adh provider243;
    public adh provider244;
    public adh provider245;
    public adh provider246;
    public adh provider247;
    public adh provider248;
    public adh provider249;
    public adh provider250;
    public adh provider251;
    public adh provider252;
    public adh provider253;
    public adh provider254;
    public adh provider255;
    public adh provider256;
    public adh provider257;
    public adh provider258;
    public adh provider259;
    public adh provider260;
    public adh provider261;
    public adh provider262;
    public adh provider263;
    public adh provider264;
    public adh provider265;
    public adh provider266;
    public adh provider267;
    public adh provider268;
    public adh provider269;
    public adh provider270;
    public adh provider271;
    public adh provider272;
    public adh provider273;
    public adh provider274;
    public adh provider275;
    public adh provider276;
    public adh provider277;
    public adh provider278;
    public adh provider279;
    public adh provider280;
    public adh provider281;
    public adh provider282;
    public adh provider283;
    public adh provider284;
    public adh provider285;
    public adh provider286;
    public adh provider287;
    public adh provider288;
    public adh provider289;
    public adh provider290;
    public adh provider291;
    public adh provider292;
    public adh provider293;
    public adh provider294;
    public adh provider295;
    public adh provider296;
    public adh provider297;
    public adh provider298;
    public adh provider299;
    public adh provider300;
    public adh provider301;
    public adh provider302;
    public adh provider303;
    public adh provider304;
    public adh provider305;
    public adh provider306;
    public adh provider307;
    public adh provider308;
    public adh provider309;
    public adh provider310;
    public adh provider311;
    public adh provider312;
    public adh provider313;
    public adh provider314;
    public adh provider315;
    public adh provider316;
    public adh provider317;
    public adh provider318;
    public adh provider319;
    public adh provider320;
    public adh provider321;
    public adh provider322;
    public adh provider323;
    public adh provider324;
    public adh provider325;
    public adh provider326;
    public adh provider327;
    public adh provider328;
    public adh provider329;
    public adh provider330;
    public adh provider331;
    public adh provider332;
    public adh provider333;
    public adh provider334;
    public adh provider335;
    public adh provider336;
    public adh provider337;
    public adh provider338;
    public adh provider339;
    public adh provider340;
    public adh provider341;
    public adh provider342;
    public adh provider343;
    public adh provider344;
    public adh provider345;
    public adh provider346;
    public adh provider347;
    public adh provider348;
    public adh provider349;
    public adh provider350;
    public adh provider351;
    public adh provider352;
    public adh provider353;
    public adh provider354;
    public adh provider355;
    public adh provider356;
    public adh provider357;
    public adh provider358;
    public adh provider359;
    public adh provider360;
    public adh provider361;
    public adh provider362;
    public adh provider363;
    public adh provider364;
    public adh provider365;
    public adh provider366;
    public adh provider367;
    public adh provider368;
    public adh provider369;
    public adh provider370;
    public adh provider371;
    public adh provider372;
    public adh provider373;
    public adh provider374;
    public adh provider375;
    public adh provider376;
    public adh provider377;
    public adh provider378;
    public adh provider379;
    public adh provider380;
    public adh provider381;
    public adh provider382;
    public adh provider383;
    public adh provider384;
    public adh provider385;
    public adh provider386;
    public adh provider387;
    public adh provider388;
    public adh provider389;
    public adh provider390;
    public adh provider391;
    public adh provider392;
    public adh provider393;
    public adh provider394;
    public adh provider395;
    public adh provider396;
    public adh provider397;
    public adh provider398;
    public adh provider399;
    public adh provider400;
    public adh provider401;
    public adh provider402;
    public adh provider403;
    public adh provider404;
    public adh provider405;
    public adh provider406;
    public adh provider407;
    public adh provider408;
    public adh provider409;
    public adh provider410;
    public adh provider411;
    public adh provider412;
    public adh provider413;
    public adh provider414;
    public adh provider415;
    public adh provider416;
    public adh provider417;
    public adh provider418;
    public adh provider419;
    public adh provider420;
    public adh provider421;
    public adh provider422;
    public adh provider423;
    public adh provider424;
    public adh provider425;
    public adh provider426;
    public adh provider427;
    public adh provider428;
    public adh provider429;
    public adh provider430;
    public adh provider431;
    public adh provider432;
    public adh provider433;
    public adh provider434;
    public adh provider435;
    public adh provider436;
    public adh provider437;
    public adh provider438;
    public adh provider439;
    public adh provider440;
    public adh provider441;
    public adh provider442;
    public adh provider443;
    public adh provider444;
    public adh provider445;
    public adh provider446;
    public adh provider447;
    public adh provider448;
    public adh provider449;
    public adh provider450;
    public adh provider451;
    public adh provider452;
    public adh provider453;
    public adh provider454;
    public adh provider455;
    public adh provider456;
    public adh provider457;
    public adh provider458;
    public adh provider459;
    public adh provider460;
    public adh provider461;
    public adh provider462;
    public adh provider463;
    public adh provider464;
    public adh provider465;
    public adh provider466;
    public adh provider467;
    public adh provider468;
    public adh provider469;
    public adh provider470;
    public adh provider471;
    public adh provider472;
    public adh provider473;
    public adh provider474;
    public adh provider475;
    public adh provider476;
    public adh provider477;
    public adh provider478;
    public adh provider479;
    public adh provider480;
    public adh provider481;
    public adh provider482;
    public adh provider483;
    public adh provider484;
    public adh provider485;
    public adh provider486;
    public adh provider487;
    public adh provider488;
    public adh provider489;
    public adh provider490;
    public adh provider491;
    public adh provider492;
    public adh provider493;
    public adh provider494;
    public adh provider495;
    public adh provider496;
    public adh provider497;
    public adh provider498;
    public adh provider499;
    public adh provider500;
    public adh provider501;
    public adh provider502;
    public adh provider503;
    public adh provider504;
    public adh provider505;
    public adh provider506;
    public adh provider507;
    /**
     * Declared between provider507 and provider508. It is the only non-numbered adh field, and
     * createAbraDfpTests() reads it directly.
     */
    public adh abraManagerProvider;
    public adh provider508;
    public adh provider509;
    public adh provider510;
    public adh provider511;
    public adh provider512;
    public adh provider513;
    public adh provider514;
    public adh provider515;
    public adh provider516;
    public adh provider517;
    public adh provider518;
    public adh provider519;
    public adh provider520;
    public adh provider521;
    public adh provider522;
    public adh provider523;
    public adh provider524;
    public adh provider525;
    public adh provider526;
    public adh provider527;
    public adh provider528;
    public adh provider529;
    public adh provider530;
    public adh provider531;
    public adh provider532;
    public adh provider533;
    public adh provider534;
    public adh provider535;
    public adh provider536;
    public adh provider537;
    public adh provider538;
    public adh provider539;
    public adh provider540;
    public adh provider541;
    public adh provider542;
    public adh provider543;
    public adh provider544;
    public adh provider545;
    public adh provider546;
    public adh provider547;
    public adh provider548;
    public adh provider549;
    public adh provider550;
    public adh provider551;
    public adh provider552;
    public adh provider553;
    public adh provider554;
    public adh provider555;
    public adh provider556;
    public adh provider557;
    public adh provider558;
    public adh provider559;
    public adh provider560;
    public adh provider561;
    public adh provider562;
    public adh provider563;
    public adh provider564;
    public adh provider565;
    public adh provider566;
    public adh provider567;
    public adh provider568;
    public adh provider569;
    public adh provider570;
    public adh provider571;
    public adh provider572;
    public adh provider573;
    public adh provider574;
    public adh provider575;
    public adh provider576;
    public adh provider577;
    public adh provider578;
    public adh provider579;
    public adh provider580;
    public adh provider581;
    public adh provider582;
    public adh provider583;
    public adh provider584;
    public adh provider585;
    public adh provider586;
    public adh provider587;
    public adh provider588;
    public adh provider589;
    public adh provider590;
    public adh provider591;
    public adh provider592;
    public adh provider593;
    public adh provider594;
    public adh provider595;
    public adh provider596;
    public adh provider597;
    public adh provider598;
    public adh provider599;
    public adh provider600;
    public adh provider601;
    public adh provider602;
    public adh provider603;
    public adh provider604;
    public adh provider605;
    public adh provider606;
    public adh provider607;
    public adh provider608;
    public adh provider609;
    public adh provider610;
    public adh provider611;
    public adh provider612;
    public adh provider613;
    public adh provider614;
    public adh provider615;
    public adh provider616;
    public adh provider617;
    public adh provider618;
    public adh provider619;
    public adh provider620;
    public adh provider621;
    public adh provider622;
    public adh provider623;
    public adh provider624;
    public adh provider625;
    public adh provider626;
    public adh provider627;
    public adh provider628;
    public adh provider629;
    public adh provider630;
    public adh provider631;
    public adh provider632;
    public adh provider633;
    public adh provider634;
    public adh provider635;
    public adh provider636;
    public adh provider637;
    public adh provider638;
    public adh provider639;
    public adh provider640;
    public adh provider641;
    public adh provider642;
    public adh provider643;
    public adh provider644;
    public adh provider645;
    public adh provider646;
    public adh provider647;
    public adh provider648;
    public adh provider649;
    public adh provider650;
    public adh provider651;
    public adh provider652;
    public adh provider653;
    public adh provider654;
    public adh provider655;
    public adh provider656;
    public adh provider657;
    public adh provider658;
    public adh provider659;
    public adh provider660;
    public adh provider661;
    public adh provider662;
    public adh provider663;
    public adh provider664;
    public adh provider665;
    public adh provider666;
    public adh provider667;
    public adh provider668;
    public adh provider669;

    /**
     * Parameter order must match the argument list in Builder.build(). Several parameters carry a
     * Param suffix and others reuse the field name. Either way, the this-qualified assignments
     * below are what keep fields and parameters apart.
     */
    public AppComponentImpl(ScreenshotTrackerModule screenshotTrackerProvider, CoreModule mProvider,
        ApplicationModule appContextParam, DatadogModule datadogModule, QueueModule queueProvider, VbaModule vbaProvider,
        FirebaseModule firebaseModuleParam, EventModule eventModuleParam, ScopeModule scopeParam,
        DataModule dataModuleParam, AppContextModule appContextModuleParam, ServicesModule servicesModuleParam,
        StorageModule storageModuleParam, S3Module s3ModuleParam, DispatchersModule dispatchersParam, ContributorsModule contributorsParam,
        ClientModule clientModuleParam, ConfigModule configModuleParam) {
      // The assignments run in a different order from the parameter list, but each final module
      // field is assigned exactly once. All 18 are set before the first initialize call, so code
      // inside the initialize methods that reads these fields sees the constructor's values rather
      // than null.
      this.appContext = appContextParam;
      this.datadogModule = datadogModule;
      this.clientModule = clientModuleParam;
      this.configModule = configModuleParam;
      this.s3Module = s3ModuleParam;
      this.firebaseModule = firebaseModuleParam;
      this.storageModule = storageModuleParam;
      this.servicesModule = servicesModuleParam;
      this.dataModule = dataModuleParam;
      this.screenshotTrackerProvider = screenshotTrackerProvider;
      this.scope = scopeParam;
      this.eventModule = eventModuleParam;
      this.mProvider = mProvider;
      this.vbaProvider = vbaProvider;
      this.appContextModule = appContextModuleParam;
      this.contributors = contributorsParam;
      this.queueProvider = queueProvider;
      this.dispatchers = dispatchersParam;
      // The 28 initialize methods run strictly in numeric order, and each receives the same 18
      // modules in the same order. A new method added to the sequence must be called here in its
      // place, with the same argument list.
      initialize(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize2(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize3(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize4(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize5(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize6(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize7(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize8(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize9(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize10(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize11(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize12(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize13(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize14(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize15(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize16(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize17(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize18(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize19(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize20(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize21(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize22(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize23(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize24(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize25(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize26(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize27(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
      initialize28(screenshotTrackerProvider, mProvider, appContextParam, datadogModule, queueProvider, vbaProvider, firebaseModuleParam, eventModuleParam, scopeParam, dataModuleParam, appContextModuleParam, servicesModuleParam, storageModuleParam, s3ModuleParam, dispatchersParam, contributorsParam, clientModuleParam, configModuleParam);
    }

    /**
     * The static accessors take the component as an explicit parameter and return the module
     * stored at construction. Because the fields are final, repeated calls on one component always
     * return the same instance.
     */
    public static ScreenshotTrackerModule getScreenshotTrackerProvider(AppComponentImpl componentImpl) {
      return componentImpl.screenshotTrackerProvider;
    }

    /**
     * Returns exactly the reference passed into applicationModule() (or assigned to the field).
     * build() supplies no default for it, so this is null if nothing was set.
     */
    public static ApplicationModule getAppContext(AppComponentImpl componentImpl) {
      return componentImpl.appContext;
    }

    public static DatadogModule getDatadogModule(AppComponentImpl componentImpl) {
      return componentImpl.datadogModule;
    }

    public static QueueModule getQueueProvider(AppComponentImpl componentImpl) {
      return componentImpl.queueProvider;
    }

    public static FirebaseModule getFirebaseModule(AppComponentImpl componentImpl) {
      return componentImpl.firebaseModule;
    }

    public static EventModule getEventModule(AppComponentImpl componentImpl) {
      return componentImpl.eventModule;
    }

    public static ScopeModule getScope(AppComponentImpl componentImpl) {
      return componentImpl.scope;
    }

    public static DataModule getDataModule(AppComponentImpl componentImpl) {
      return componentImpl.dataModule;
    }

    public static ServicesModule getServicesModule(AppComponentImpl componentImpl) {
      return componentImpl.servicesModule;
    }

    public static StorageModule getStorageModule(AppComponentImpl componentImpl) {
      return componentImpl.storageModule;
    }

    public static ConfigModule getConfigModule(AppComponentImpl componentImpl) {
      return componentImpl.configModule;
    }

    /**
     * Forwards to the component's own injectSFSummaryController and returns whatever that call
     * returns. The controller passed in need not be the object returned.
     */
    public static SFSummaryController accessInjectSFSummaryController(AppComponentImpl componentImpl, SFSummaryController controller) {
      return componentImpl.injectSFSummaryController(controller);
    }

    /**
     * Forwards to injectVideoCustomAdParamProvider in the same way and returns its result
     * unchanged.
     */
    public static VideoCustomAdParamProvider accessInjectVideoCustomAdParamProvider(AppComponentImpl componentImpl, VideoCustomAdParamProvider provider) {
      return componentImpl.injectVideoCustomAdParamProvider(provider);
    }

    /**
     * Builds a new AbraDfpTests on every call; no instance is cached. It reads
     * abraManagerProvider, so it must not be called before that field has been assigned, or the
     * get() throws NullPointerException.
     */
    public AbraDfpTests createAbraDfpTests() {
      // The value from get() is cast to AbraManager. Any other type throws ClassCastException
      // here, before the AbraDfpTests constructor runs.
      return new AbraDfpTests((AbraManager) abraManagerProvider.get());
    }
  }
}
