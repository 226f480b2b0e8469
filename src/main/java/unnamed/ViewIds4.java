/*
 * Holds a flat table of 611 public static int values, one per named identifier, with no methods
 * and no state beyond the fields themselves. The values rise strictly in declaration order, and
 * declaration order matches the ASCII order of the names, so a sorted list of names and the
 * numeric order agree. Two families are contiguous and can be computed. The childStub grid spans
 * 2131362078 to 2131362167, and the numbered glance_view_id run spans 2131362416 to 2131362915.
 * Elsewhere the sequence has gaps, so one field can be found from its neighbour by adding one only
 * where the two are shown adjacent here.
 */
package unnamed;

/**
 * The class is declared abstract and has no constructor of its own, so no instance can be made
 * with new, and callers read every field through the class name. The fields are not final, so
 * under Java's rules they are not compile-time constants. Readers load the current value at run
 * time, any class in any package may assign a new one, and none of them can appear as a case label
 * in a switch statement or as an annotation argument.
 */
public abstract class ViewIds4 {
    /**
     * checkBox, checkBoxIcon and checkBoxText take three consecutive values, 2131362072,
     * 2131362073 and 2131362074. Within this trio each later field equals checkBox plus its
     * position; for example, checkBoxText is checkBox + 2.
     */
    public static int checkBox = 2131362072;
    public static int checkBoxIcon = 2131362073;
    public static int checkBoxText = 2131362074;
    /**
     * checked jumps by three from checkBoxText, from 2131362074 to 2131362077. The values
     * 2131362075 and 2131362076 belong to no field in this class, so a loop that steps by one from
     * checkBox meets two unmatched values before it reaches checked.
     */
    public static int checked = 2131362077;
    /**
     * The ninety childStub fields form a contiguous grid starting at 2131362078. Take the digit as
     * K and score each of the two size words as expand = 0, match = 1, wrap = 2, calling them A
     * and B; the value is then 2131362078 + 9*K + 3*A + B. For example, childStub3_match_wrap
     * gives 2131362078 + 27 + 3 + 2 = 2131362110, the value declared below. The formula holds only
     * while all ninety fields keep this order with no value skipped.
     */
    public static int childStub0_expand_expand = 2131362078;
    public static int childStub0_expand_match = 2131362079;
    public static int childStub0_expand_wrap = 2131362080;
    public static int childStub0_match_expand = 2131362081;
    public static int childStub0_match_match = 2131362082;
    public static int childStub0_match_wrap = 2131362083;
    public static int childStub0_wrap_expand = 2131362084;
    public static int childStub0_wrap_match = 2131362085;
    public static int childStub0_wrap_wrap = 2131362086;
    /**
     * Each digit block spans exactly nine values. The childStub1 block therefore opens at
     * 2131362078 + 9 = 2131362087 and closes at 2131362095, one below the start of childStub2.
     */
    public static int childStub1_expand_expand = 2131362087;
    public static int childStub1_expand_match = 2131362088;
    public static int childStub1_expand_wrap = 2131362089;
    public static int childStub1_match_expand = 2131362090;
    public static int childStub1_match_match = 2131362091;
    public static int childStub1_match_wrap = 2131362092;
    public static int childStub1_wrap_expand = 2131362093;
    public static int childStub1_wrap_match = 2131362094;
    public static int childStub1_wrap_wrap = 2131362095;
    /**
     * Within a block, the first size word changes every three entries and the second changes every
     * entry. For childStub2_wrap_expand, A = 2 and B = 0 give 2131362096 + 6 = 2131362102.
     */
    public static int childStub2_expand_expand = 2131362096;
    public static int childStub2_expand_match = 2131362097;
    public static int childStub2_expand_wrap = 2131362098;
    public static int childStub2_match_expand = 2131362099;
    public static int childStub2_match_match = 2131362100;
    public static int childStub2_match_wrap = 2131362101;
    public static int childStub2_wrap_expand = 2131362102;
    public static int childStub2_wrap_match = 2131362103;
    public static int childStub2_wrap_wrap = 2131362104;
    /**
     * A reverse lookup runs the grid formula backwards. For 2131362107, subtracting 2131362078
     * leaves 29, and 29 / 9 = 3 remainder 2. The remainder 2 splits into A = 0 and B = 2, which
     * names childStub3_expand_wrap.
     */
    public static int childStub3_expand_expand = 2131362105;
    public static int childStub3_expand_match = 2131362106;
    public static int childStub3_expand_wrap = 2131362107;
    public static int childStub3_match_expand = 2131362108;
    public static int childStub3_match_match = 2131362109;
    public static int childStub3_match_wrap = 2131362110;
    public static int childStub3_wrap_expand = 2131362111;
    public static int childStub3_wrap_match = 2131362112;
    public static int childStub3_wrap_wrap = 2131362113;
    /**
     * In every block, childStubK_match_match sits at offset 4, the centre of the nine, because 3*1
     * + 1 = 4. Here that is 2131362114 + 4 = 2131362118 for childStub4_match_match.
     */
    public static int childStub4_expand_expand = 2131362114;
    public static int childStub4_expand_match = 2131362115;
    public static int childStub4_expand_wrap = 2131362116;
    public static int childStub4_match_expand = 2131362117;
    public static int childStub4_match_match = 2131362118;
    public static int childStub4_match_wrap = 2131362119;
    public static int childStub4_wrap_expand = 2131362120;
    public static int childStub4_wrap_match = 2131362121;
    public static int childStub4_wrap_wrap = 2131362122;
    /**
     * Block 5 starts at 2131362078 + 45 = 2131362123, so any value from 2131362123 to 2131362131
     * names a childStub5 field.
     */
    public static int childStub5_expand_expand = 2131362123;
    public static int childStub5_expand_match = 2131362124;
    public static int childStub5_expand_wrap = 2131362125;
    public static int childStub5_match_expand = 2131362126;
    public static int childStub5_match_match = 2131362127;
    public static int childStub5_match_wrap = 2131362128;
    public static int childStub5_wrap_expand = 2131362129;
    public static int childStub5_wrap_match = 2131362130;
    public static int childStub5_wrap_wrap = 2131362131;
    /**
     * As a worked reverse case, 2131362139 - 2131362078 = 61, and 61 / 9 = 6 remainder 7. Since 7
     * = 3*2 + 1, the size words are wrap then match, so the value names childStub6_wrap_match.
     */
    public static int childStub6_expand_expand = 2131362132;
    public static int childStub6_expand_match = 2131362133;
    public static int childStub6_expand_wrap = 2131362134;
    public static int childStub6_match_expand = 2131362135;
    public static int childStub6_match_match = 2131362136;
    public static int childStub6_match_wrap = 2131362137;
    public static int childStub6_wrap_expand = 2131362138;
    public static int childStub6_wrap_match = 2131362139;
    public static int childStub6_wrap_wrap = 2131362140;
    /**
     * Block 7 opens at 2131362141. Its diagonal entries expand_expand, match_match and wrap_wrap
     * lie at offsets 0, 4 and 8, which are 2131362141, 2131362145 and 2131362149.
     */
    public static int childStub7_expand_expand = 2131362141;
    public static int childStub7_expand_match = 2131362142;
    public static int childStub7_expand_wrap = 2131362143;
    public static int childStub7_match_expand = 2131362144;
    public static int childStub7_match_match = 2131362145;
    public static int childStub7_match_wrap = 2131362146;
    public static int childStub7_wrap_expand = 2131362147;
    public static int childStub7_wrap_match = 2131362148;
    public static int childStub7_wrap_wrap = 2131362149;
    /**
     * childStub8 occupies 2131362150 to 2131362158. The grid uses single digits only, so a tenth
     * block keeps the formula working only if it begins at 2131362168.
     */
    public static int childStub8_expand_expand = 2131362150;
    public static int childStub8_expand_match = 2131362151;
    public static int childStub8_expand_wrap = 2131362152;
    public static int childStub8_match_expand = 2131362153;
    public static int childStub8_match_match = 2131362154;
    public static int childStub8_match_wrap = 2131362155;
    public static int childStub8_wrap_expand = 2131362156;
    public static int childStub8_wrap_match = 2131362157;
    public static int childStub8_wrap_wrap = 2131362158;
    /**
     * childStub9 is the last block and ends with childStub9_wrap_wrap at 2131362078 + 81 + 8 =
     * 2131362167, the top of the grid. Any grid value v therefore satisfies 2131362078 <= v <=
     * 2131362167.
     */
    public static int childStub9_expand_expand = 2131362159;
    public static int childStub9_expand_match = 2131362160;
    public static int childStub9_expand_wrap = 2131362161;
    public static int childStub9_match_expand = 2131362162;
    public static int childStub9_match_match = 2131362163;
    public static int childStub9_match_wrap = 2131362164;
    public static int childStub9_wrap_expand = 2131362165;
    public static int childStub9_wrap_match = 2131362166;
    public static int childStub9_wrap_wrap = 2131362167;
    /**
     * deletedViewId stands alone. The next lower value, 2131362167, ends the childStub grid, which
     * leaves 61 values between them with no field, so no offset from another field reaches it.
     */
    public static int deletedViewId = 2131362229;
    /**
     * error_text_view, at 2131362306, is also isolated: it is 77 above deletedViewId and 108 below
     * glanceView.
     */
    public static int error_text_view = 2131362306;
    /**
     * glanceView and glanceViewStub are adjacent, at 2131362414 and 2131362415, and
     * glance_view_id_000 follows glanceViewStub directly. These two fields and the numbered run
     * therefore form one unbroken span of 502 values, from 2131362414 to 2131362915.
     */
    public static int glanceView = 2131362414;
    public static int glanceViewStub = 2131362415;
    /**
     * The numbered run holds 500 fields, glance_view_id_000 through glance_view_id_499, and the
     * value for suffix N is 2131362416 + N. For example, glance_view_id_042 is 2131362458. The
     * three-digit zero padding keeps ASCII name order equal to numeric order, so id_010 sorts
     * after id_009 instead of between id_001 and id_002, as an unpadded id_10 would.
     */
    public static int glance_view_id_000 = 2131362416;
    public static int glance_view_id_001 = 2131362417;
    public static int glance_view_id_002 = 2131362418;
    public static int glance_view_id_003 = 2131362419;
    public static int glance_view_id_004 = 2131362420;
    public static int glance_view_id_005 = 2131362421;
    public static int glance_view_id_006 = 2131362422;
    public static int glance_view_id_007 = 2131362423;
    public static int glance_view_id_008 = 2131362424;
    public static int glance_view_id_009 = 2131362425;
    public static int glance_view_id_010 = 2131362426;
    public static int glance_view_id_011 = 2131362427;
    public static int glance_view_id_012 = 2131362428;
    public static int glance_view_id_013 = 2131362429;
    public static int glance_view_id_014 = 2131362430;
    public static int glance_view_id_015 = 2131362431;
    public static int glance_view_id_016 = 2131362432;
    public static int glance_view_id_017 = 2131362433;
    public static int glance_view_id_018 = 2131362434;
    public static int glance_view_id_019 = 2131362435;
    public static int glance_view_id_020 = 2131362436;
    public static int glance_view_id_021 = 2131362437;
    public static int glance_view_id_022 = 2131362438;
    public static int glance_view_id_023 = 2131362439;
    public static int glance_view_id_024 = 2131362440;
    public static int glance_view_id_025 = 2131362441;
    public static int glance_view_id_026 = 2131362442;
    public static int glance_view_id_027 = 2131362443;
    public static int glance_view_id_028 = 2131362444;
    public static int glance_view_id_029 = 2131362445;
    public static int glance_view_id_030 = 2131362446;
    public static int glance_view_id_031 = 2131362447;
    public static int glance_view_id_032 = 2131362448;
    public static int glance_view_id_033 = 2131362449;
    public static int glance_view_id_034 = 2131362450;
    public static int glance_view_id_035 = 2131362451;
    public static int glance_view_id_036 = 2131362452;
    public static int glance_view_id_037 = 2131362453;
    public static int glance_view_id_038 = 2131362454;
    public static int glance_view_id_039 = 2131362455;
    public static int glance_view_id_040 = 2131362456;
    public static int glance_view_id_041 = 2131362457;
    public static int glance_view_id_042 = 2131362458;
    public static int glance_view_id_043 = 2131362459;
    public static int glance_view_id_044 = 2131362460;
    public static int glance_view_id_045 = 2131362461;
    public static int glance_view_id_046 = 2131362462;
    public static int glance_view_id_047 = 2131362463;
    public static int glance_view_id_048 = 2131362464;
    public static int glance_view_id_049 = 2131362465;
    public static int glance_view_id_050 = 2131362466;
    public static int glance_view_id_051 = 2131362467;
    public static int glance_view_id_052 = 2131362468;
    public static int glance_view_id_053 = 2131362469;
    public static int glance_view_id_054 = 2131362470;
    public static int glance_view_id_055 = 2131362471;
    public static int glance_view_id_056 = 2131362472;
    public static int glance_view_id_057 = 2131362473;
    public static int glance_view_id_058 = 2131362474;
    public static int glance_view_id_059 = 2131362475;
    public static int glance_view_id_060 = 2131362476;
    public static int glance_view_id_061 = 2131362477;
    public static int glance_view_id_062 = 2131362478;
    public static int glance_view_id_063 = 2131362479;
    public static int glance_view_id_064 = 2131362480;
    public static int glance_view_id_065 = 2131362481;
    public static int glance_view_id_066 = 2131362482;
    public static int glance_view_id_067 = 2131362483;
    public static int glance_view_id_068 = 2131362484;
    public static int glance_view_id_069 = 2131362485;
    public static int glance_view_id_070 = 2131362486;
    public static int glance_view_id_071 = 2131362487;
    public static int glance_view_id_072 = 2131362488;
    public static int glance_view_id_073 = 2131362489;
    public static int glance_view_id_074 = 2131362490;
    public static int glance_view_id_075 = 2131362491;
    public static int glance_view_id_076 = 2131362492;
    public static int glance_view_id_077 = 2131362493;
    public static int glance_view_id_078 = 2131362494;
    public static int glance_view_id_079 = 2131362495;
    public static int glance_view_id_080 = 2131362496;
    public static int glance_view_id_081 = 2131362497;
    public static int glance_view_id_082 = 2131362498;
    public static int glance_view_id_083 = 2131362499;
    public static int glance_view_id_084 = 2131362500;
    public static int glance_view_id_085 = 2131362501;
    public static int glance_view_id_086 = 2131362502;
    public static int glance_view_id_087 = 2131362503;
    public static int glance_view_id_088 = 2131362504;
    public static int glance_view_id_089 = 2131362505;
    public static int glance_view_id_090 = 2131362506;
    public static int glance_view_id_091 = 2131362507;
    public static int glance_view_id_092 = 2131362508;
    public static int glance_view_id_093 = 2131362509;
    public static int glance_view_id_094 = 2131362510;
    public static int glance_view_id_095 = 2131362511;
    public static int glance_view_id_096 = 2131362512;
    public static int glance_view_id_097 = 2131362513;
    public static int glance_view_id_098 = 2131362514;
    public static int glance_view_id_099 = 2131362515;
    /**
     * glance_view_id_100 is 2131362416 + 100 = 2131362516. A value maps back to its suffix as
     * value - 2131362416, so 2131362516 gives 100.
     */
    public static int glance_view_id_100 = 2131362516;
    public static int glance_view_id_101 = 2131362517;
    public static int glance_view_id_102 = 2131362518;
    public static int glance_view_id_103 = 2131362519;
    public static int glance_view_id_104 = 2131362520;
    public static int glance_view_id_105 = 2131362521;
    public static int glance_view_id_106 = 2131362522;
    public static int glance_view_id_107 = 2131362523;
    public static int glance_view_id_108 = 2131362524;
    public static int glance_view_id_109 = 2131362525;
    public static int glance_view_id_110 = 2131362526;
    public static int glance_view_id_111 = 2131362527;
    public static int glance_view_id_112 = 2131362528;
    public static int glance_view_id_113 = 2131362529;
    public static int glance_view_id_114 = 2131362530;
    public static int glance_view_id_115 = 2131362531;
    public static int glance_view_id_116 = 2131362532;
    public static int glance_view_id_117 = 2131362533;
    public static int glance_view_id_118 = 2131362534;
    public static int glance_view_id_119 = 2131362535;
    public static int glance_view_id_120 = 2131362536;
    public static int glance_view_id_121 = 2131362537;
    public static int glance_view_id_122 = 2131362538;
    public static int glance_view_id_123 = 2131362539;
    public static int glance_view_id_124 = 2131362540;
    public static int glance_view_id_125 = 2131362541;
    public static int glance_view_id_126 = 2131362542;
    public static int glance_view_id_127 = 2131362543;
    public static int glance_view_id_128 = 2131362544;
    public static int glance_view_id_129 = 2131362545;
    public static int glance_view_id_130 = 2131362546;
    public static int glance_view_id_131 = 2131362547;
    public static int glance_view_id_132 = 2131362548;
    public static int glance_view_id_133 = 2131362549;
    public static int glance_view_id_134 = 2131362550;
    public static int glance_view_id_135 = 2131362551;
    public static int glance_view_id_136 = 2131362552;
    public static int glance_view_id_137 = 2131362553;
    public static int glance_view_id_138 = 2131362554;
    public static int glance_view_id_139 = 2131362555;
    public static int glance_view_id_140 = 2131362556;
    public static int glance_view_id_141 = 2131362557;
    public static int glance_view_id_142 = 2131362558;
    public static int glance_view_id_143 = 2131362559;
    public static int glance_view_id_144 = 2131362560;
    public static int glance_view_id_145 = 2131362561;
    public static int glance_view_id_146 = 2131362562;
    public static int glance_view_id_147 = 2131362563;
    public static int glance_view_id_148 = 2131362564;
    public static int glance_view_id_149 = 2131362565;
    public static int glance_view_id_150 = 2131362566;
    public static int glance_view_id_151 = 2131362567;
    public static int glance_view_id_152 = 2131362568;
    public static int glance_view_id_153 = 2131362569;
    public static int glance_view_id_154 = 2131362570;
    public static int glance_view_id_155 = 2131362571;
    public static int glance_view_id_156 = 2131362572;
    public static int glance_view_id_157 = 2131362573;
    public static int glance_view_id_158 = 2131362574;
    public static int glance_view_id_159 = 2131362575;
    public static int glance_view_id_160 = 2131362576;
    public static int glance_view_id_161 = 2131362577;
    public static int glance_view_id_162 = 2131362578;
    public static int glance_view_id_163 = 2131362579;
    public static int glance_view_id_164 = 2131362580;
    public static int glance_view_id_165 = 2131362581;
    public static int glance_view_id_166 = 2131362582;
    public static int glance_view_id_167 = 2131362583;
    public static int glance_view_id_168 = 2131362584;
    public static int glance_view_id_169 = 2131362585;
    public static int glance_view_id_170 = 2131362586;
    public static int glance_view_id_171 = 2131362587;
    public static int glance_view_id_172 = 2131362588;
    public static int glance_view_id_173 = 2131362589;
    public static int glance_view_id_174 = 2131362590;
    public static int glance_view_id_175 = 2131362591;
    public static int glance_view_id_176 = 2131362592;
    public static int glance_view_id_177 = 2131362593;
    public static int glance_view_id_178 = 2131362594;
    public static int glance_view_id_179 = 2131362595;
    public static int glance_view_id_180 = 2131362596;
    public static int glance_view_id_181 = 2131362597;
    public static int glance_view_id_182 = 2131362598;
    public static int glance_view_id_183 = 2131362599;
    public static int glance_view_id_184 = 2131362600;
    public static int glance_view_id_185 = 2131362601;
    public static int glance_view_id_186 = 2131362602;
    public static int glance_view_id_187 = 2131362603;
    public static int glance_view_id_188 = 2131362604;
    public static int glance_view_id_189 = 2131362605;
    public static int glance_view_id_190 = 2131362606;
    public static int glance_view_id_191 = 2131362607;
    public static int glance_view_id_192 = 2131362608;
    public static int glance_view_id_193 = 2131362609;
    public static int glance_view_id_194 = 2131362610;
    public static int glance_view_id_195 = 2131362611;
    public static int glance_view_id_196 = 2131362612;
    public static int glance_view_id_197 = 2131362613;
    public static int glance_view_id_198 = 2131362614;
    public static int glance_view_id_199 = 2131362615;
    /**
     * A value v belongs to this run exactly when 2131362416 <= v <= 2131362915. For v = 2131362616
     * the subtraction gives 200, which is this field.
     */
    public static int glance_view_id_200 = 2131362616;
    public static int glance_view_id_201 = 2131362617;
    public static int glance_view_id_202 = 2131362618;
    public static int glance_view_id_203 = 2131362619;
    public static int glance_view_id_204 = 2131362620;
    public static int glance_view_id_205 = 2131362621;
    public static int glance_view_id_206 = 2131362622;
    public static int glance_view_id_207 = 2131362623;
    public static int glance_view_id_208 = 2131362624;
    public static int glance_view_id_209 = 2131362625;
    public static int glance_view_id_210 = 2131362626;
    public static int glance_view_id_211 = 2131362627;
    public static int glance_view_id_212 = 2131362628;
    public static int glance_view_id_213 = 2131362629;
    public static int glance_view_id_214 = 2131362630;
    public static int glance_view_id_215 = 2131362631;
    public static int glance_view_id_216 = 2131362632;
    public static int glance_view_id_217 = 2131362633;
    public static int glance_view_id_218 = 2131362634;
    public static int glance_view_id_219 = 2131362635;
    public static int glance_view_id_220 = 2131362636;
    public static int glance_view_id_221 = 2131362637;
    public static int glance_view_id_222 = 2131362638;
    public static int glance_view_id_223 = 2131362639;
    public static int glance_view_id_224 = 2131362640;
    public static int glance_view_id_225 = 2131362641;
    public static int glance_view_id_226 = 2131362642;
    public static int glance_view_id_227 = 2131362643;
    public static int glance_view_id_228 = 2131362644;
    public static int glance_view_id_229 = 2131362645;
    public static int glance_view_id_230 = 2131362646;
    public static int glance_view_id_231 = 2131362647;
    public static int glance_view_id_232 = 2131362648;
    public static int glance_view_id_233 = 2131362649;
    public static int glance_view_id_234 = 2131362650;
    public static int glance_view_id_235 = 2131362651;
    public static int glance_view_id_236 = 2131362652;
    public static int glance_view_id_237 = 2131362653;
    public static int glance_view_id_238 = 2131362654;
    public static int glance_view_id_239 = 2131362655;
    public static int glance_view_id_240 = 2131362656;
    public static int glance_view_id_241 = 2131362657;
    public static int glance_view_id_242 = 2131362658;
    public static int glance_view_id_243 = 2131362659;
    public static int glance_view_id_244 = 2131362660;
    public static int glance_view_id_245 = 2131362661;
    public static int glance_view_id_246 = 2131362662;
    public static int glance_view_id_247 = 2131362663;
    public static int glance_view_id_248 = 2131362664;
    public static int glance_view_id_249 = 2131362665;
    public static int glance_view_id_250 = 2131362666;
    public static int glance_view_id_251 = 2131362667;
    public static int glance_view_id_252 = 2131362668;
    public static int glance_view_id_253 = 2131362669;
    public static int glance_view_id_254 = 2131362670;
    public static int glance_view_id_255 = 2131362671;
    public static int glance_view_id_256 = 2131362672;
    public static int glance_view_id_257 = 2131362673;
    public static int glance_view_id_258 = 2131362674;
    public static int glance_view_id_259 = 2131362675;
    public static int glance_view_id_260 = 2131362676;
    public static int glance_view_id_261 = 2131362677;
    public static int glance_view_id_262 = 2131362678;
    public static int glance_view_id_263 = 2131362679;
    public static int glance_view_id_264 = 2131362680;
    public static int glance_view_id_265 = 2131362681;
    public static int glance_view_id_266 = 2131362682;
    public static int glance_view_id_267 = 2131362683;
    public static int glance_view_id_268 = 2131362684;
    public static int glance_view_id_269 = 2131362685;
    public static int glance_view_id_270 = 2131362686;
    public static int glance_view_id_271 = 2131362687;
    public static int glance_view_id_272 = 2131362688;
    public static int glance_view_id_273 = 2131362689;
    public static int glance_view_id_274 = 2131362690;
    public static int glance_view_id_275 = 2131362691;
    public static int glance_view_id_276 = 2131362692;
    public static int glance_view_id_277 = 2131362693;
    public static int glance_view_id_278 = 2131362694;
    public static int glance_view_id_279 = 2131362695;
    public static int glance_view_id_280 = 2131362696;
    public static int glance_view_id_281 = 2131362697;
    public static int glance_view_id_282 = 2131362698;
    public static int glance_view_id_283 = 2131362699;
    public static int glance_view_id_284 = 2131362700;
    public static int glance_view_id_285 = 2131362701;
    public static int glance_view_id_286 = 2131362702;
    public static int glance_view_id_287 = 2131362703;
    public static int glance_view_id_288 = 2131362704;
    public static int glance_view_id_289 = 2131362705;
    public static int glance_view_id_290 = 2131362706;
    public static int glance_view_id_291 = 2131362707;
    public static int glance_view_id_292 = 2131362708;
    public static int glance_view_id_293 = 2131362709;
    public static int glance_view_id_294 = 2131362710;
    public static int glance_view_id_295 = 2131362711;
    public static int glance_view_id_296 = 2131362712;
    public static int glance_view_id_297 = 2131362713;
    public static int glance_view_id_298 = 2131362714;
    public static int glance_view_id_299 = 2131362715;
    /**
     * glance_view_id_300 is 2131362716. Suffixes stop at 499, so the formula applied to an index
     * of 500 gives 2131362916, which no field in this class holds.
     */
    public static int glance_view_id_300 = 2131362716;
    public static int glance_view_id_301 = 2131362717;
    public static int glance_view_id_302 = 2131362718;
    public static int glance_view_id_303 = 2131362719;
    public static int glance_view_id_304 = 2131362720;
    public static int glance_view_id_305 = 2131362721;
    public static int glance_view_id_306 = 2131362722;
    public static int glance_view_id_307 = 2131362723;
    public static int glance_view_id_308 = 2131362724;
    public static int glance_view_id_309 = 2131362725;
    public static int glance_view_id_310 = 2131362726;
    public static int glance_view_id_311 = 2131362727;
    public static int glance_view_id_312 = 2131362728;
    public static int glance_view_id_313 = 2131362729;
    public static int glance_view_id_314 = 2131362730;
    public static int glance_view_id_315 = 2131362731;
    public static int glance_view_id_316 = 2131362732;
    public static int glance_view_id_317 = 2131362733;
    public static int glance_view_id_318 = 2131362734;
    public static int glance_view_id_319 = 2131362735;
    public static int glance_view_id_320 = 2131362736;
    public static int glance_view_id_321 = 2131362737;
    public static int glance_view_id_322 = 2131362738;
    public static int glance_view_id_323 = 2131362739;
    public static int glance_view_id_324 = 2131362740;
    public static int glance_view_id_325 = 2131362741;
    public static int glance_view_id_326 = 2131362742;
    public static int glance_view_id_327 = 2131362743;
    public static int glance_view_id_328 = 2131362744;
    public static int glance_view_id_329 = 2131362745;
    public static int glance_view_id_330 = 2131362746;
    public static int glance_view_id_331 = 2131362747;
    public static int glance_view_id_332 = 2131362748;
    public static int glance_view_id_333 = 2131362749;
    public static int glance_view_id_334 = 2131362750;
    public static int glance_view_id_335 = 2131362751;
    public static int glance_view_id_336 = 2131362752;
    public static int glance_view_id_337 = 2131362753;
    public static int glance_view_id_338 = 2131362754;
    public static int glance_view_id_339 = 2131362755;
    public static int glance_view_id_340 = 2131362756;
    public static int glance_view_id_341 = 2131362757;
    public static int glance_view_id_342 = 2131362758;
    public static int glance_view_id_343 = 2131362759;
    public static int glance_view_id_344 = 2131362760;
    public static int glance_view_id_345 = 2131362761;
    public static int glance_view_id_346 = 2131362762;
    public static int glance_view_id_347 = 2131362763;
    public static int glance_view_id_348 = 2131362764;
    public static int glance_view_id_349 = 2131362765;
    public static int glance_view_id_350 = 2131362766;
    public static int glance_view_id_351 = 2131362767;
    public static int glance_view_id_352 = 2131362768;
    public static int glance_view_id_353 = 2131362769;
    public static int glance_view_id_354 = 2131362770;
    public static int glance_view_id_355 = 2131362771;
    public static int glance_view_id_356 = 2131362772;
    public static int glance_view_id_357 = 2131362773;
    public static int glance_view_id_358 = 2131362774;
    public static int glance_view_id_359 = 2131362775;
    public static int glance_view_id_360 = 2131362776;
    public static int glance_view_id_361 = 2131362777;
    public static int glance_view_id_362 = 2131362778;
    public static int glance_view_id_363 = 2131362779;
    public static int glance_view_id_364 = 2131362780;
    public static int glance_view_id_365 = 2131362781;
    public static int glance_view_id_366 = 2131362782;
    public static int glance_view_id_367 = 2131362783;
    public static int glance_view_id_368 = 2131362784;
    public static int glance_view_id_369 = 2131362785;
    public static int glance_view_id_370 = 2131362786;
    public static int glance_view_id_371 = 2131362787;
    public static int glance_view_id_372 = 2131362788;
    public static int glance_view_id_373 = 2131362789;
    public static int glance_view_id_374 = 2131362790;
    public static int glance_view_id_375 = 2131362791;
    public static int glance_view_id_376 = 2131362792;
    public static int glance_view_id_377 = 2131362793;
    public static int glance_view_id_378 = 2131362794;
    public static int glance_view_id_379 = 2131362795;
    public static int glance_view_id_380 = 2131362796;
    public static int glance_view_id_381 = 2131362797;
    public static int glance_view_id_382 = 2131362798;
    public static int glance_view_id_383 = 2131362799;
    public static int glance_view_id_384 = 2131362800;
    public static int glance_view_id_385 = 2131362801;
    public static int glance_view_id_386 = 2131362802;
    public static int glance_view_id_387 = 2131362803;
    public static int glance_view_id_388 = 2131362804;
    public static int glance_view_id_389 = 2131362805;
    public static int glance_view_id_390 = 2131362806;
    public static int glance_view_id_391 = 2131362807;
    public static int glance_view_id_392 = 2131362808;
    public static int glance_view_id_393 = 2131362809;
    public static int glance_view_id_394 = 2131362810;
    public static int glance_view_id_395 = 2131362811;
    public static int glance_view_id_396 = 2131362812;
    public static int glance_view_id_397 = 2131362813;
    public static int glance_view_id_398 = 2131362814;
    public static int glance_view_id_399 = 2131362815;
    /**
     * glance_view_id_400 is 2131362816, exactly one hundred steps of one above glance_view_id_300;
     * every hundred-suffix jump in this run has the same gap of 100.
     */
    public static int glance_view_id_400 = 2131362816;
    public static int glance_view_id_401 = 2131362817;
    public static int glance_view_id_402 = 2131362818;
    public static int glance_view_id_403 = 2131362819;
    public static int glance_view_id_404 = 2131362820;
    public static int glance_view_id_405 = 2131362821;
    public static int glance_view_id_406 = 2131362822;
    public static int glance_view_id_407 = 2131362823;
    public static int glance_view_id_408 = 2131362824;
    public static int glance_view_id_409 = 2131362825;
    public static int glance_view_id_410 = 2131362826;
    public static int glance_view_id_411 = 2131362827;
    public static int glance_view_id_412 = 2131362828;
    public static int glance_view_id_413 = 2131362829;
    public static int glance_view_id_414 = 2131362830;
    public static int glance_view_id_415 = 2131362831;
    public static int glance_view_id_416 = 2131362832;
    public static int glance_view_id_417 = 2131362833;
    public static int glance_view_id_418 = 2131362834;
    public static int glance_view_id_419 = 2131362835;
    public static int glance_view_id_420 = 2131362836;
    public static int glance_view_id_421 = 2131362837;
    public static int glance_view_id_422 = 2131362838;
    public static int glance_view_id_423 = 2131362839;
    public static int glance_view_id_424 = 2131362840;
    public static int glance_view_id_425 = 2131362841;
    public static int glance_view_id_426 = 2131362842;
    public static int glance_view_id_427 = 2131362843;
    public static int glance_view_id_428 = 2131362844;
    public static int glance_view_id_429 = 2131362845;
    public static int glance_view_id_430 = 2131362846;
    public static int glance_view_id_431 = 2131362847;
    public static int glance_view_id_432 = 2131362848;
    public static int glance_view_id_433 = 2131362849;
    public static int glance_view_id_434 = 2131362850;
    public static int glance_view_id_435 = 2131362851;
    public static int glance_view_id_436 = 2131362852;
    public static int glance_view_id_437 = 2131362853;
    public static int glance_view_id_438 = 2131362854;
    public static int glance_view_id_439 = 2131362855;
    public static int glance_view_id_440 = 2131362856;
    public static int glance_view_id_441 = 2131362857;
    public static int glance_view_id_442 = 2131362858;
    public static int glance_view_id_443 = 2131362859;
    public static int glance_view_id_444 = 2131362860;
    public static int glance_view_id_445 = 2131362861;
    public static int glance_view_id_446 = 2131362862;
    public static int glance_view_id_447 = 2131362863;
    public static int glance_view_id_448 = 2131362864;
    public static int glance_view_id_449 = 2131362865;
    public static int glance_view_id_450 = 2131362866;
    public static int glance_view_id_451 = 2131362867;
    public static int glance_view_id_452 = 2131362868;
    public static int glance_view_id_453 = 2131362869;
    public static int glance_view_id_454 = 2131362870;
    public static int glance_view_id_455 = 2131362871;
    public static int glance_view_id_456 = 2131362872;
    public static int glance_view_id_457 = 2131362873;
    public static int glance_view_id_458 = 2131362874;
    public static int glance_view_id_459 = 2131362875;
    public static int glance_view_id_460 = 2131362876;
    public static int glance_view_id_461 = 2131362877;
    public static int glance_view_id_462 = 2131362878;
    public static int glance_view_id_463 = 2131362879;
    public static int glance_view_id_464 = 2131362880;
    public static int glance_view_id_465 = 2131362881;
    public static int glance_view_id_466 = 2131362882;
    public static int glance_view_id_467 = 2131362883;
    public static int glance_view_id_468 = 2131362884;
    public static int glance_view_id_469 = 2131362885;
    public static int glance_view_id_470 = 2131362886;
    public static int glance_view_id_471 = 2131362887;
    public static int glance_view_id_472 = 2131362888;
    public static int glance_view_id_473 = 2131362889;
    public static int glance_view_id_474 = 2131362890;
    public static int glance_view_id_475 = 2131362891;
    public static int glance_view_id_476 = 2131362892;
    public static int glance_view_id_477 = 2131362893;
    public static int glance_view_id_478 = 2131362894;
    public static int glance_view_id_479 = 2131362895;
    public static int glance_view_id_480 = 2131362896;
    public static int glance_view_id_481 = 2131362897;
    public static int glance_view_id_482 = 2131362898;
    public static int glance_view_id_483 = 2131362899;
    public static int glance_view_id_484 = 2131362900;
    public static int glance_view_id_485 = 2131362901;
    public static int glance_view_id_486 = 2131362902;
    public static int glance_view_id_487 = 2131362903;
    public static int glance_view_id_488 = 2131362904;
    public static int glance_view_id_489 = 2131362905;
    public static int glance_view_id_490 = 2131362906;
    public static int glance_view_id_491 = 2131362907;
    public static int glance_view_id_492 = 2131362908;
    public static int glance_view_id_493 = 2131362909;
    public static int glance_view_id_494 = 2131362910;
    public static int glance_view_id_495 = 2131362911;
    public static int glance_view_id_496 = 2131362912;
    public static int glance_view_id_497 = 2131362913;
    public static int glance_view_id_498 = 2131362914;
    /**
     * glance_view_id_499 closes the run at 2131362915 and carries the highest suffix; its value
     * equals glanceView + 501.
     */
    public static int glance_view_id_499 = 2131362915;
    /**
     * off, at 2131363205, opens the last group and is 290 higher than glance_view_id_499. The
     * fields from here to the end are not contiguous, and only the adjacent pairs and the trio
     * noted below differ by one.
     */
    public static int off = 2131363205;
    /**
     * on follows off after a step of seven, from 2131363205 to 2131363212, even though the two
     * names are adjacent in declaration order.
     */
    public static int on = 2131363212;
    /**
     * radioIcon and radioText are consecutive, at 2131363290 and 2131363291, so radioText equals
     * radioIcon + 1.
     */
    public static int radioIcon = 2131363290;
    public static int radioText = 2131363291;
    /**
     * relativeLayout, at 2131363308, has no neighbour one step away in this class: it is 17 above
     * radioText and 15 below rootStubId.
     */
    public static int relativeLayout = 2131363308;
    /**
     * rootStubId and rootView are consecutive, at 2131363323 and 2131363324, so rootView equals
     * rootStubId + 1.
     */
    public static int rootStubId = 2131363323;
    public static int rootView = 2131363324;
    /**
     * sizeView and sizeViewStub are consecutive, at 2131363435 and 2131363436. This matches the
     * layout of glanceView and glanceViewStub, where the stub field is also the larger value of
     * the pair.
     */
    public static int sizeView = 2131363435;
    public static int sizeViewStub = 2131363436;
    /**
     * switchText, switchThumb and switchTrack take three consecutive values, 2131363489 to
     * 2131363491, so switchTrack equals switchText + 2.
     */
    public static int switchText = 2131363489;
    public static int switchThumb = 2131363490;
    public static int switchTrack = 2131363491;
    /**
     * unchecked, at 2131363578, is the largest value in the class. It is below Integer.MAX_VALUE
     * (2147483647), so every field fits in a positive int, and the grid and run formulas above
     * cannot overflow within their ranges.
     */
    public static int unchecked = 2131363578;
}
