package com.talnonex.ols;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 2131099689;

    public static final int colorAccent = 2131099713;

    public static final int colorPrimary = 2131099716;

    public static final int colorPrimaryDark = 2131099717;

    public static final int color_0159a5 = 2131099720;

    public static final int color_0165b8 = 2131099722;

    public static final int color_b2b2b2 = 2131099742;

    public static final int color_b2d0e9 = 2131099743;

    public static final int color_ff9639 = 2131099755;

    public static final int color_translucence = 2131099759;

    public static final int white = 2131100658;
  }

  public static final class dimen {
    private dimen() {}

    public static final int dp_0 = 2131165334;

    public static final int dp_0_5 = 2131165335;

    public static final int dp_1 = 2131165336;

    public static final int dp_10 = 2131165338;

    public static final int dp_100 = 2131165340;

    public static final int dp_100_5 = 2131165341;

    public static final int dp_101 = 2131165342;

    public static final int dp_101_5 = 2131165343;

    public static final int dp_102 = 2131165344;

    public static final int dp_102_5 = 2131165345;

    public static final int dp_103 = 2131165346;

    public static final int dp_103_5 = 2131165347;

    public static final int dp_104 = 2131165348;

    public static final int dp_104_5 = 2131165349;

    public static final int dp_105 = 2131165350;

    public static final int dp_105_5 = 2131165351;

    public static final int dp_106 = 2131165352;

    public static final int dp_106_5 = 2131165353;

    public static final int dp_107 = 2131165354;

    public static final int dp_107_5 = 2131165355;

    public static final int dp_108 = 2131165356;

    public static final int dp_108_5 = 2131165357;

    public static final int dp_109 = 2131165358;

    public static final int dp_109_5 = 2131165359;

    public static final int dp_10_5 = 2131165339;

    public static final int dp_11 = 2131165360;

    public static final int dp_110 = 2131165362;

    public static final int dp_110_5 = 2131165363;

    public static final int dp_111 = 2131165364;

    public static final int dp_111_5 = 2131165365;

    public static final int dp_112 = 2131165366;

    public static final int dp_112_5 = 2131165367;

    public static final int dp_113 = 2131165368;

    public static final int dp_113_5 = 2131165369;

    public static final int dp_114 = 2131165370;

    public static final int dp_114_5 = 2131165371;

    public static final int dp_115 = 2131165372;

    public static final int dp_115_5 = 2131165373;

    public static final int dp_116 = 2131165374;

    public static final int dp_116_5 = 2131165375;

    public static final int dp_117 = 2131165376;

    public static final int dp_117_5 = 2131165377;

    public static final int dp_118 = 2131165378;

    public static final int dp_118_5 = 2131165379;

    public static final int dp_119 = 2131165380;

    public static final int dp_119_5 = 2131165381;

    public static final int dp_11_5 = 2131165361;

    public static final int dp_12 = 2131165382;

    public static final int dp_120 = 2131165384;

    public static final int dp_120_5 = 2131165385;

    public static final int dp_121 = 2131165386;

    public static final int dp_121_5 = 2131165387;

    public static final int dp_122 = 2131165388;

    public static final int dp_122_5 = 2131165389;

    public static final int dp_123 = 2131165390;

    public static final int dp_123_5 = 2131165391;

    public static final int dp_124 = 2131165392;

    public static final int dp_124_5 = 2131165393;

    public static final int dp_125 = 2131165394;

    public static final int dp_125_5 = 2131165395;

    public static final int dp_126 = 2131165396;

    public static final int dp_126_5 = 2131165397;

    public static final int dp_127 = 2131165398;

    public static final int dp_127_5 = 2131165399;

    public static final int dp_128 = 2131165400;

    public static final int dp_128_5 = 2131165401;

    public static final int dp_129 = 2131165402;

    public static final int dp_129_5 = 2131165403;

    public static final int dp_12_5 = 2131165383;

    public static final int dp_13 = 2131165404;

    public static final int dp_130 = 2131165406;

    public static final int dp_130_5 = 2131165407;

    public static final int dp_131 = 2131165408;

    public static final int dp_131_5 = 2131165409;

    public static final int dp_132 = 2131165410;

    public static final int dp_132_5 = 2131165411;

    public static final int dp_133 = 2131165412;

    public static final int dp_133_5 = 2131165413;

    public static final int dp_134 = 2131165414;

    public static final int dp_134_5 = 2131165415;

    public static final int dp_135 = 2131165416;

    public static final int dp_135_5 = 2131165417;

    public static final int dp_136 = 2131165418;

    public static final int dp_136_5 = 2131165419;

    public static final int dp_137 = 2131165420;

    public static final int dp_137_5 = 2131165421;

    public static final int dp_138 = 2131165422;

    public static final int dp_138_5 = 2131165423;

    public static final int dp_139 = 2131165424;

    public static final int dp_139_5 = 2131165425;

    public static final int dp_13_5 = 2131165405;

    public static final int dp_14 = 2131165426;

    public static final int dp_140 = 2131165428;

    public static final int dp_140_5 = 2131165429;

    public static final int dp_141 = 2131165430;

    public static final int dp_141_5 = 2131165431;

    public static final int dp_142 = 2131165432;

    public static final int dp_142_5 = 2131165433;

    public static final int dp_143 = 2131165434;

    public static final int dp_143_5 = 2131165435;

    public static final int dp_144 = 2131165436;

    public static final int dp_144_5 = 2131165437;

    public static final int dp_145 = 2131165438;

    public static final int dp_145_5 = 2131165439;

    public static final int dp_146 = 2131165440;

    public static final int dp_146_5 = 2131165441;

    public static final int dp_147 = 2131165442;

    public static final int dp_147_5 = 2131165443;

    public static final int dp_148 = 2131165444;

    public static final int dp_148_5 = 2131165445;

    public static final int dp_149 = 2131165446;

    public static final int dp_149_5 = 2131165447;

    public static final int dp_14_5 = 2131165427;

    public static final int dp_15 = 2131165448;

    public static final int dp_150 = 2131165450;

    public static final int dp_150_5 = 2131165451;

    public static final int dp_151 = 2131165452;

    public static final int dp_151_5 = 2131165453;

    public static final int dp_152 = 2131165454;

    public static final int dp_152_5 = 2131165455;

    public static final int dp_153 = 2131165456;

    public static final int dp_153_5 = 2131165457;

    public static final int dp_154 = 2131165458;

    public static final int dp_154_5 = 2131165459;

    public static final int dp_155 = 2131165460;

    public static final int dp_155_5 = 2131165461;

    public static final int dp_156 = 2131165462;

    public static final int dp_156_5 = 2131165463;

    public static final int dp_157 = 2131165464;

    public static final int dp_157_5 = 2131165465;

    public static final int dp_158 = 2131165466;

    public static final int dp_158_5 = 2131165467;

    public static final int dp_159 = 2131165468;

    public static final int dp_159_5 = 2131165469;

    public static final int dp_15_5 = 2131165449;

    public static final int dp_16 = 2131165470;

    public static final int dp_160 = 2131165472;

    public static final int dp_160_5 = 2131165473;

    public static final int dp_161 = 2131165474;

    public static final int dp_161_5 = 2131165475;

    public static final int dp_162 = 2131165476;

    public static final int dp_162_5 = 2131165477;

    public static final int dp_163 = 2131165478;

    public static final int dp_163_5 = 2131165479;

    public static final int dp_164 = 2131165480;

    public static final int dp_164_5 = 2131165481;

    public static final int dp_165 = 2131165482;

    public static final int dp_165_5 = 2131165483;

    public static final int dp_166 = 2131165484;

    public static final int dp_166_5 = 2131165485;

    public static final int dp_167 = 2131165486;

    public static final int dp_167_5 = 2131165487;

    public static final int dp_168 = 2131165488;

    public static final int dp_168_5 = 2131165489;

    public static final int dp_169 = 2131165490;

    public static final int dp_169_5 = 2131165491;

    public static final int dp_16_5 = 2131165471;

    public static final int dp_17 = 2131165492;

    public static final int dp_170 = 2131165494;

    public static final int dp_170_5 = 2131165495;

    public static final int dp_171 = 2131165496;

    public static final int dp_171_5 = 2131165497;

    public static final int dp_172 = 2131165498;

    public static final int dp_172_5 = 2131165499;

    public static final int dp_173 = 2131165500;

    public static final int dp_173_5 = 2131165501;

    public static final int dp_174 = 2131165502;

    public static final int dp_174_5 = 2131165503;

    public static final int dp_175 = 2131165504;

    public static final int dp_175_5 = 2131165505;

    public static final int dp_176 = 2131165506;

    public static final int dp_176_5 = 2131165507;

    public static final int dp_177 = 2131165508;

    public static final int dp_177_5 = 2131165509;

    public static final int dp_178 = 2131165510;

    public static final int dp_178_5 = 2131165511;

    public static final int dp_179 = 2131165512;

    public static final int dp_179_5 = 2131165513;

    public static final int dp_17_5 = 2131165493;

    public static final int dp_18 = 2131165514;

    public static final int dp_180 = 2131165516;

    public static final int dp_180_5 = 2131165517;

    public static final int dp_181 = 2131165518;

    public static final int dp_181_5 = 2131165519;

    public static final int dp_182 = 2131165520;

    public static final int dp_182_5 = 2131165521;

    public static final int dp_183 = 2131165522;

    public static final int dp_183_5 = 2131165523;

    public static final int dp_184 = 2131165524;

    public static final int dp_184_5 = 2131165525;

    public static final int dp_185 = 2131165526;

    public static final int dp_185_5 = 2131165527;

    public static final int dp_186 = 2131165528;

    public static final int dp_186_5 = 2131165529;

    public static final int dp_187 = 2131165530;

    public static final int dp_187_5 = 2131165531;

    public static final int dp_188 = 2131165532;

    public static final int dp_188_5 = 2131165533;

    public static final int dp_189 = 2131165534;

    public static final int dp_189_5 = 2131165535;

    public static final int dp_18_5 = 2131165515;

    public static final int dp_19 = 2131165536;

    public static final int dp_190 = 2131165538;

    public static final int dp_190_5 = 2131165539;

    public static final int dp_191 = 2131165540;

    public static final int dp_191_5 = 2131165541;

    public static final int dp_192 = 2131165542;

    public static final int dp_192_5 = 2131165543;

    public static final int dp_193 = 2131165544;

    public static final int dp_193_5 = 2131165545;

    public static final int dp_194 = 2131165546;

    public static final int dp_194_5 = 2131165547;

    public static final int dp_195 = 2131165548;

    public static final int dp_195_5 = 2131165549;

    public static final int dp_196 = 2131165550;

    public static final int dp_196_5 = 2131165551;

    public static final int dp_197 = 2131165552;

    public static final int dp_197_5 = 2131165553;

    public static final int dp_198 = 2131165554;

    public static final int dp_198_5 = 2131165555;

    public static final int dp_199 = 2131165556;

    public static final int dp_199_5 = 2131165557;

    public static final int dp_19_5 = 2131165537;

    public static final int dp_1_5 = 2131165337;

    public static final int dp_2 = 2131165558;

    public static final int dp_20 = 2131165560;

    public static final int dp_200 = 2131165562;

    public static final int dp_200_5 = 2131165563;

    public static final int dp_201 = 2131165564;

    public static final int dp_201_5 = 2131165565;

    public static final int dp_202 = 2131165566;

    public static final int dp_202_5 = 2131165567;

    public static final int dp_203 = 2131165568;

    public static final int dp_203_5 = 2131165569;

    public static final int dp_204 = 2131165570;

    public static final int dp_204_5 = 2131165571;

    public static final int dp_205 = 2131165572;

    public static final int dp_205_5 = 2131165573;

    public static final int dp_206 = 2131165574;

    public static final int dp_206_5 = 2131165575;

    public static final int dp_207 = 2131165576;

    public static final int dp_207_5 = 2131165577;

    public static final int dp_208 = 2131165578;

    public static final int dp_208_5 = 2131165579;

    public static final int dp_209 = 2131165580;

    public static final int dp_209_5 = 2131165581;

    public static final int dp_20_5 = 2131165561;

    public static final int dp_21 = 2131165582;

    public static final int dp_210 = 2131165584;

    public static final int dp_210_5 = 2131165585;

    public static final int dp_211 = 2131165586;

    public static final int dp_211_5 = 2131165587;

    public static final int dp_212 = 2131165588;

    public static final int dp_212_5 = 2131165589;

    public static final int dp_213 = 2131165590;

    public static final int dp_213_5 = 2131165591;

    public static final int dp_214 = 2131165592;

    public static final int dp_214_5 = 2131165593;

    public static final int dp_215 = 2131165594;

    public static final int dp_215_5 = 2131165595;

    public static final int dp_216 = 2131165596;

    public static final int dp_216_5 = 2131165597;

    public static final int dp_217 = 2131165598;

    public static final int dp_217_5 = 2131165599;

    public static final int dp_218 = 2131165600;

    public static final int dp_218_5 = 2131165601;

    public static final int dp_219 = 2131165602;

    public static final int dp_219_5 = 2131165603;

    public static final int dp_21_5 = 2131165583;

    public static final int dp_22 = 2131165604;

    public static final int dp_220 = 2131165606;

    public static final int dp_220_5 = 2131165607;

    public static final int dp_221 = 2131165608;

    public static final int dp_221_5 = 2131165609;

    public static final int dp_222 = 2131165610;

    public static final int dp_222_5 = 2131165611;

    public static final int dp_223 = 2131165612;

    public static final int dp_223_5 = 2131165613;

    public static final int dp_224 = 2131165614;

    public static final int dp_224_5 = 2131165615;

    public static final int dp_225 = 2131165616;

    public static final int dp_225_5 = 2131165617;

    public static final int dp_226 = 2131165618;

    public static final int dp_226_5 = 2131165619;

    public static final int dp_227 = 2131165620;

    public static final int dp_227_5 = 2131165621;

    public static final int dp_228 = 2131165622;

    public static final int dp_228_5 = 2131165623;

    public static final int dp_229 = 2131165624;

    public static final int dp_229_5 = 2131165625;

    public static final int dp_22_5 = 2131165605;

    public static final int dp_23 = 2131165626;

    public static final int dp_230 = 2131165628;

    public static final int dp_230_5 = 2131165629;

    public static final int dp_231 = 2131165630;

    public static final int dp_231_5 = 2131165631;

    public static final int dp_232 = 2131165632;

    public static final int dp_232_5 = 2131165633;

    public static final int dp_233 = 2131165634;

    public static final int dp_233_5 = 2131165635;

    public static final int dp_234 = 2131165636;

    public static final int dp_234_5 = 2131165637;

    public static final int dp_235 = 2131165638;

    public static final int dp_235_5 = 2131165639;

    public static final int dp_236 = 2131165640;

    public static final int dp_236_5 = 2131165641;

    public static final int dp_237 = 2131165642;

    public static final int dp_237_5 = 2131165643;

    public static final int dp_238 = 2131165644;

    public static final int dp_238_5 = 2131165645;

    public static final int dp_239 = 2131165646;

    public static final int dp_239_5 = 2131165647;

    public static final int dp_23_5 = 2131165627;

    public static final int dp_24 = 2131165648;

    public static final int dp_240 = 2131165650;

    public static final int dp_240_5 = 2131165651;

    public static final int dp_241 = 2131165652;

    public static final int dp_241_5 = 2131165653;

    public static final int dp_242 = 2131165654;

    public static final int dp_242_5 = 2131165655;

    public static final int dp_243 = 2131165656;

    public static final int dp_243_5 = 2131165657;

    public static final int dp_244 = 2131165658;

    public static final int dp_244_5 = 2131165659;

    public static final int dp_245 = 2131165660;

    public static final int dp_245_5 = 2131165661;

    public static final int dp_246 = 2131165662;

    public static final int dp_246_5 = 2131165663;

    public static final int dp_247 = 2131165664;

    public static final int dp_247_5 = 2131165665;

    public static final int dp_248 = 2131165666;

    public static final int dp_248_5 = 2131165667;

    public static final int dp_249 = 2131165668;

    public static final int dp_249_5 = 2131165669;

    public static final int dp_24_5 = 2131165649;

    public static final int dp_25 = 2131165670;

    public static final int dp_250 = 2131165672;

    public static final int dp_250_5 = 2131165673;

    public static final int dp_251 = 2131165674;

    public static final int dp_251_5 = 2131165675;

    public static final int dp_252 = 2131165676;

    public static final int dp_252_5 = 2131165677;

    public static final int dp_253 = 2131165678;

    public static final int dp_253_5 = 2131165679;

    public static final int dp_254 = 2131165680;

    public static final int dp_254_5 = 2131165681;

    public static final int dp_255 = 2131165682;

    public static final int dp_255_5 = 2131165683;

    public static final int dp_256 = 2131165684;

    public static final int dp_256_5 = 2131165685;

    public static final int dp_257 = 2131165686;

    public static final int dp_257_5 = 2131165687;

    public static final int dp_258 = 2131165688;

    public static final int dp_258_5 = 2131165689;

    public static final int dp_259 = 2131165690;

    public static final int dp_259_5 = 2131165691;

    public static final int dp_25_5 = 2131165671;

    public static final int dp_26 = 2131165692;

    public static final int dp_260 = 2131165694;

    public static final int dp_260_5 = 2131165695;

    public static final int dp_261 = 2131165696;

    public static final int dp_261_5 = 2131165697;

    public static final int dp_262 = 2131165698;

    public static final int dp_262_5 = 2131165699;

    public static final int dp_263 = 2131165700;

    public static final int dp_263_5 = 2131165701;

    public static final int dp_264 = 2131165702;

    public static final int dp_264_5 = 2131165703;

    public static final int dp_265 = 2131165704;

    public static final int dp_265_5 = 2131165705;

    public static final int dp_266 = 2131165706;

    public static final int dp_266_5 = 2131165707;

    public static final int dp_267 = 2131165708;

    public static final int dp_267_5 = 2131165709;

    public static final int dp_268 = 2131165710;

    public static final int dp_268_5 = 2131165711;

    public static final int dp_269 = 2131165712;

    public static final int dp_269_5 = 2131165713;

    public static final int dp_26_5 = 2131165693;

    public static final int dp_27 = 2131165714;

    public static final int dp_270 = 2131165716;

    public static final int dp_270_5 = 2131165717;

    public static final int dp_271 = 2131165718;

    public static final int dp_271_5 = 2131165719;

    public static final int dp_272 = 2131165720;

    public static final int dp_272_5 = 2131165721;

    public static final int dp_273 = 2131165722;

    public static final int dp_273_5 = 2131165723;

    public static final int dp_274 = 2131165724;

    public static final int dp_274_5 = 2131165725;

    public static final int dp_275 = 2131165726;

    public static final int dp_275_5 = 2131165727;

    public static final int dp_276 = 2131165728;

    public static final int dp_276_5 = 2131165729;

    public static final int dp_277 = 2131165730;

    public static final int dp_277_5 = 2131165731;

    public static final int dp_278 = 2131165732;

    public static final int dp_278_5 = 2131165733;

    public static final int dp_279 = 2131165734;

    public static final int dp_279_5 = 2131165735;

    public static final int dp_27_5 = 2131165715;

    public static final int dp_28 = 2131165736;

    public static final int dp_280 = 2131165738;

    public static final int dp_280_5 = 2131165739;

    public static final int dp_281 = 2131165740;

    public static final int dp_281_5 = 2131165741;

    public static final int dp_282 = 2131165742;

    public static final int dp_282_5 = 2131165743;

    public static final int dp_283 = 2131165744;

    public static final int dp_283_5 = 2131165745;

    public static final int dp_284 = 2131165746;

    public static final int dp_284_5 = 2131165747;

    public static final int dp_285 = 2131165748;

    public static final int dp_285_5 = 2131165749;

    public static final int dp_286 = 2131165750;

    public static final int dp_286_5 = 2131165751;

    public static final int dp_287 = 2131165752;

    public static final int dp_287_5 = 2131165753;

    public static final int dp_288 = 2131165754;

    public static final int dp_288_5 = 2131165755;

    public static final int dp_289 = 2131165756;

    public static final int dp_289_5 = 2131165757;

    public static final int dp_28_5 = 2131165737;

    public static final int dp_29 = 2131165758;

    public static final int dp_290 = 2131165760;

    public static final int dp_290_5 = 2131165761;

    public static final int dp_291 = 2131165762;

    public static final int dp_291_5 = 2131165763;

    public static final int dp_292 = 2131165764;

    public static final int dp_292_5 = 2131165765;

    public static final int dp_293 = 2131165766;

    public static final int dp_293_5 = 2131165767;

    public static final int dp_294 = 2131165768;

    public static final int dp_294_5 = 2131165769;

    public static final int dp_295 = 2131165770;

    public static final int dp_295_5 = 2131165771;

    public static final int dp_296 = 2131165772;

    public static final int dp_296_5 = 2131165773;

    public static final int dp_297 = 2131165774;

    public static final int dp_297_5 = 2131165775;

    public static final int dp_298 = 2131165776;

    public static final int dp_298_5 = 2131165777;

    public static final int dp_299 = 2131165778;

    public static final int dp_299_5 = 2131165779;

    public static final int dp_29_5 = 2131165759;

    public static final int dp_2_5 = 2131165559;

    public static final int dp_3 = 2131165780;

    public static final int dp_30 = 2131165782;

    public static final int dp_300 = 2131165784;

    public static final int dp_300_5 = 2131165785;

    public static final int dp_301 = 2131165786;

    public static final int dp_301_5 = 2131165787;

    public static final int dp_302 = 2131165788;

    public static final int dp_302_5 = 2131165789;

    public static final int dp_303 = 2131165790;

    public static final int dp_303_5 = 2131165791;

    public static final int dp_304 = 2131165792;

    public static final int dp_304_5 = 2131165793;

    public static final int dp_305 = 2131165794;

    public static final int dp_305_5 = 2131165795;

    public static final int dp_306 = 2131165796;

    public static final int dp_306_5 = 2131165797;

    public static final int dp_307 = 2131165798;

    public static final int dp_307_5 = 2131165799;

    public static final int dp_308 = 2131165800;

    public static final int dp_308_5 = 2131165801;

    public static final int dp_309 = 2131165802;

    public static final int dp_309_5 = 2131165803;

    public static final int dp_30_5 = 2131165783;

    public static final int dp_31 = 2131165804;

    public static final int dp_310 = 2131165806;

    public static final int dp_310_5 = 2131165807;

    public static final int dp_311 = 2131165808;

    public static final int dp_311_5 = 2131165809;

    public static final int dp_312 = 2131165810;

    public static final int dp_312_5 = 2131165811;

    public static final int dp_313 = 2131165812;

    public static final int dp_313_5 = 2131165813;

    public static final int dp_314 = 2131165814;

    public static final int dp_314_5 = 2131165815;

    public static final int dp_315 = 2131165816;

    public static final int dp_315_5 = 2131165817;

    public static final int dp_316 = 2131165818;

    public static final int dp_316_5 = 2131165819;

    public static final int dp_317 = 2131165820;

    public static final int dp_317_5 = 2131165821;

    public static final int dp_318 = 2131165822;

    public static final int dp_318_5 = 2131165823;

    public static final int dp_319 = 2131165824;

    public static final int dp_319_5 = 2131165825;

    public static final int dp_31_5 = 2131165805;

    public static final int dp_32 = 2131165826;

    public static final int dp_320 = 2131165828;

    public static final int dp_320_5 = 2131165829;

    public static final int dp_321 = 2131165830;

    public static final int dp_321_5 = 2131165831;

    public static final int dp_322 = 2131165832;

    public static final int dp_322_5 = 2131165833;

    public static final int dp_323 = 2131165834;

    public static final int dp_323_5 = 2131165835;

    public static final int dp_324 = 2131165836;

    public static final int dp_324_5 = 2131165837;

    public static final int dp_325 = 2131165838;

    public static final int dp_325_5 = 2131165839;

    public static final int dp_326 = 2131165840;

    public static final int dp_326_5 = 2131165841;

    public static final int dp_327 = 2131165842;

    public static final int dp_327_5 = 2131165843;

    public static final int dp_328 = 2131165844;

    public static final int dp_328_5 = 2131165845;

    public static final int dp_329 = 2131165846;

    public static final int dp_329_5 = 2131165847;

    public static final int dp_32_5 = 2131165827;

    public static final int dp_33 = 2131165848;

    public static final int dp_330 = 2131165850;

    public static final int dp_330_5 = 2131165851;

    public static final int dp_331 = 2131165852;

    public static final int dp_331_5 = 2131165853;

    public static final int dp_332 = 2131165854;

    public static final int dp_332_5 = 2131165855;

    public static final int dp_333 = 2131165856;

    public static final int dp_333_5 = 2131165857;

    public static final int dp_334 = 2131165858;

    public static final int dp_334_5 = 2131165859;

    public static final int dp_335 = 2131165860;

    public static final int dp_335_5 = 2131165861;

    public static final int dp_336 = 2131165862;

    public static final int dp_336_5 = 2131165863;

    public static final int dp_337 = 2131165864;

    public static final int dp_337_5 = 2131165865;

    public static final int dp_338 = 2131165866;

    public static final int dp_338_5 = 2131165867;

    public static final int dp_339 = 2131165868;

    public static final int dp_339_5 = 2131165869;

    public static final int dp_33_5 = 2131165849;

    public static final int dp_34 = 2131165870;

    public static final int dp_340 = 2131165872;

    public static final int dp_340_5 = 2131165873;

    public static final int dp_341 = 2131165874;

    public static final int dp_341_5 = 2131165875;

    public static final int dp_342 = 2131165876;

    public static final int dp_342_5 = 2131165877;

    public static final int dp_343 = 2131165878;

    public static final int dp_343_5 = 2131165879;

    public static final int dp_344 = 2131165880;

    public static final int dp_344_5 = 2131165881;

    public static final int dp_345 = 2131165882;

    public static final int dp_345_5 = 2131165883;

    public static final int dp_346 = 2131165884;

    public static final int dp_346_5 = 2131165885;

    public static final int dp_347 = 2131165886;

    public static final int dp_347_5 = 2131165887;

    public static final int dp_348 = 2131165888;

    public static final int dp_348_5 = 2131165889;

    public static final int dp_349 = 2131165890;

    public static final int dp_349_5 = 2131165891;

    public static final int dp_34_5 = 2131165871;

    public static final int dp_35 = 2131165892;

    public static final int dp_350 = 2131165894;

    public static final int dp_350_5 = 2131165895;

    public static final int dp_351 = 2131165896;

    public static final int dp_351_5 = 2131165897;

    public static final int dp_352 = 2131165898;

    public static final int dp_352_5 = 2131165899;

    public static final int dp_353 = 2131165900;

    public static final int dp_353_5 = 2131165901;

    public static final int dp_354 = 2131165902;

    public static final int dp_354_5 = 2131165903;

    public static final int dp_355 = 2131165904;

    public static final int dp_355_5 = 2131165905;

    public static final int dp_356 = 2131165906;

    public static final int dp_356_5 = 2131165907;

    public static final int dp_357 = 2131165908;

    public static final int dp_357_5 = 2131165909;

    public static final int dp_358 = 2131165910;

    public static final int dp_358_5 = 2131165911;

    public static final int dp_359 = 2131165912;

    public static final int dp_359_5 = 2131165913;

    public static final int dp_35_5 = 2131165893;

    public static final int dp_36 = 2131165914;

    public static final int dp_360 = 2131165916;

    public static final int dp_360_5 = 2131165917;

    public static final int dp_361 = 2131165918;

    public static final int dp_361_5 = 2131165919;

    public static final int dp_362 = 2131165920;

    public static final int dp_362_5 = 2131165921;

    public static final int dp_363 = 2131165922;

    public static final int dp_363_5 = 2131165923;

    public static final int dp_364 = 2131165924;

    public static final int dp_364_5 = 2131165925;

    public static final int dp_365 = 2131165926;

    public static final int dp_365_5 = 2131165927;

    public static final int dp_366 = 2131165928;

    public static final int dp_366_5 = 2131165929;

    public static final int dp_367 = 2131165930;

    public static final int dp_367_5 = 2131165931;

    public static final int dp_368 = 2131165932;

    public static final int dp_368_5 = 2131165933;

    public static final int dp_369 = 2131165934;

    public static final int dp_369_5 = 2131165935;

    public static final int dp_36_5 = 2131165915;

    public static final int dp_37 = 2131165936;

    public static final int dp_370 = 2131165938;

    public static final int dp_370_5 = 2131165939;

    public static final int dp_371 = 2131165940;

    public static final int dp_371_5 = 2131165941;

    public static final int dp_372 = 2131165942;

    public static final int dp_372_5 = 2131165943;

    public static final int dp_373 = 2131165944;

    public static final int dp_373_5 = 2131165945;

    public static final int dp_374 = 2131165946;

    public static final int dp_374_5 = 2131165947;

    public static final int dp_375 = 2131165948;

    public static final int dp_375_5 = 2131165949;

    public static final int dp_376 = 2131165950;

    public static final int dp_376_5 = 2131165951;

    public static final int dp_377 = 2131165952;

    public static final int dp_377_5 = 2131165953;

    public static final int dp_378 = 2131165954;

    public static final int dp_378_5 = 2131165955;

    public static final int dp_379 = 2131165956;

    public static final int dp_379_5 = 2131165957;

    public static final int dp_37_5 = 2131165937;

    public static final int dp_38 = 2131165958;

    public static final int dp_380 = 2131165960;

    public static final int dp_380_5 = 2131165961;

    public static final int dp_381 = 2131165962;

    public static final int dp_381_5 = 2131165963;

    public static final int dp_382 = 2131165964;

    public static final int dp_382_5 = 2131165965;

    public static final int dp_383 = 2131165966;

    public static final int dp_383_5 = 2131165967;

    public static final int dp_384 = 2131165968;

    public static final int dp_384_5 = 2131165969;

    public static final int dp_385 = 2131165970;

    public static final int dp_385_5 = 2131165971;

    public static final int dp_386 = 2131165972;

    public static final int dp_386_5 = 2131165973;

    public static final int dp_387 = 2131165974;

    public static final int dp_387_5 = 2131165975;

    public static final int dp_388 = 2131165976;

    public static final int dp_388_5 = 2131165977;

    public static final int dp_389 = 2131165978;

    public static final int dp_389_5 = 2131165979;

    public static final int dp_38_5 = 2131165959;

    public static final int dp_39 = 2131165980;

    public static final int dp_390 = 2131165982;

    public static final int dp_390_5 = 2131165983;

    public static final int dp_391 = 2131165984;

    public static final int dp_391_5 = 2131165985;

    public static final int dp_392 = 2131165986;

    public static final int dp_392_5 = 2131165987;

    public static final int dp_393 = 2131165988;

    public static final int dp_393_5 = 2131165989;

    public static final int dp_394 = 2131165990;

    public static final int dp_394_5 = 2131165991;

    public static final int dp_395 = 2131165992;

    public static final int dp_395_5 = 2131165993;

    public static final int dp_396 = 2131165994;

    public static final int dp_396_5 = 2131165995;

    public static final int dp_397 = 2131165996;

    public static final int dp_397_5 = 2131165997;

    public static final int dp_398 = 2131165998;

    public static final int dp_398_5 = 2131165999;

    public static final int dp_399 = 2131166000;

    public static final int dp_399_5 = 2131166001;

    public static final int dp_39_5 = 2131165981;

    public static final int dp_3_5 = 2131165781;

    public static final int dp_4 = 2131166002;

    public static final int dp_40 = 2131166004;

    public static final int dp_400 = 2131166006;

    public static final int dp_400_5 = 2131166007;

    public static final int dp_401 = 2131166008;

    public static final int dp_401_5 = 2131166009;

    public static final int dp_402 = 2131166010;

    public static final int dp_402_5 = 2131166011;

    public static final int dp_403 = 2131166012;

    public static final int dp_403_5 = 2131166013;

    public static final int dp_404 = 2131166014;

    public static final int dp_404_5 = 2131166015;

    public static final int dp_405 = 2131166016;

    public static final int dp_405_5 = 2131166017;

    public static final int dp_406 = 2131166018;

    public static final int dp_406_5 = 2131166019;

    public static final int dp_407 = 2131166020;

    public static final int dp_407_5 = 2131166021;

    public static final int dp_408 = 2131166022;

    public static final int dp_408_5 = 2131166023;

    public static final int dp_409 = 2131166024;

    public static final int dp_409_5 = 2131166025;

    public static final int dp_40_5 = 2131166005;

    public static final int dp_41 = 2131166026;

    public static final int dp_410 = 2131166028;

    public static final int dp_410_5 = 2131166029;

    public static final int dp_411 = 2131166030;

    public static final int dp_411_5 = 2131166031;

    public static final int dp_412 = 2131166032;

    public static final int dp_412_5 = 2131166033;

    public static final int dp_413 = 2131166034;

    public static final int dp_413_5 = 2131166035;

    public static final int dp_414 = 2131166036;

    public static final int dp_414_5 = 2131166037;

    public static final int dp_415 = 2131166038;

    public static final int dp_415_5 = 2131166039;

    public static final int dp_416 = 2131166040;

    public static final int dp_416_5 = 2131166041;

    public static final int dp_417 = 2131166042;

    public static final int dp_417_5 = 2131166043;

    public static final int dp_418 = 2131166044;

    public static final int dp_418_5 = 2131166045;

    public static final int dp_419 = 2131166046;

    public static final int dp_419_5 = 2131166047;

    public static final int dp_41_5 = 2131166027;

    public static final int dp_42 = 2131166048;

    public static final int dp_420 = 2131166050;

    public static final int dp_420_5 = 2131166051;

    public static final int dp_421 = 2131166052;

    public static final int dp_421_5 = 2131166053;

    public static final int dp_422 = 2131166054;

    public static final int dp_422_5 = 2131166055;

    public static final int dp_423 = 2131166056;

    public static final int dp_423_5 = 2131166057;

    public static final int dp_424 = 2131166058;

    public static final int dp_424_5 = 2131166059;

    public static final int dp_425 = 2131166060;

    public static final int dp_425_5 = 2131166061;

    public static final int dp_426 = 2131166062;

    public static final int dp_426_5 = 2131166063;

    public static final int dp_427 = 2131166064;

    public static final int dp_427_5 = 2131166065;

    public static final int dp_428 = 2131166066;

    public static final int dp_428_5 = 2131166067;

    public static final int dp_429 = 2131166068;

    public static final int dp_429_5 = 2131166069;

    public static final int dp_42_5 = 2131166049;

    public static final int dp_43 = 2131166070;

    public static final int dp_430 = 2131166072;

    public static final int dp_430_5 = 2131166073;

    public static final int dp_431 = 2131166074;

    public static final int dp_431_5 = 2131166075;

    public static final int dp_432 = 2131166076;

    public static final int dp_432_5 = 2131166077;

    public static final int dp_433 = 2131166078;

    public static final int dp_433_5 = 2131166079;

    public static final int dp_434 = 2131166080;

    public static final int dp_434_5 = 2131166081;

    public static final int dp_435 = 2131166082;

    public static final int dp_435_5 = 2131166083;

    public static final int dp_436 = 2131166084;

    public static final int dp_436_5 = 2131166085;

    public static final int dp_437 = 2131166086;

    public static final int dp_437_5 = 2131166087;

    public static final int dp_438 = 2131166088;

    public static final int dp_438_5 = 2131166089;

    public static final int dp_439 = 2131166090;

    public static final int dp_439_5 = 2131166091;

    public static final int dp_43_5 = 2131166071;

    public static final int dp_44 = 2131166092;

    public static final int dp_440 = 2131166094;

    public static final int dp_440_5 = 2131166095;

    public static final int dp_441 = 2131166096;

    public static final int dp_441_5 = 2131166097;

    public static final int dp_442 = 2131166098;

    public static final int dp_442_5 = 2131166099;

    public static final int dp_443 = 2131166100;

    public static final int dp_443_5 = 2131166101;

    public static final int dp_444 = 2131166102;

    public static final int dp_444_5 = 2131166103;

    public static final int dp_445 = 2131166104;

    public static final int dp_445_5 = 2131166105;

    public static final int dp_446 = 2131166106;

    public static final int dp_446_5 = 2131166107;

    public static final int dp_447 = 2131166108;

    public static final int dp_447_5 = 2131166109;

    public static final int dp_448 = 2131166110;

    public static final int dp_448_5 = 2131166111;

    public static final int dp_449 = 2131166112;

    public static final int dp_449_5 = 2131166113;

    public static final int dp_44_5 = 2131166093;

    public static final int dp_45 = 2131166114;

    public static final int dp_450 = 2131166116;

    public static final int dp_450_5 = 2131166117;

    public static final int dp_451 = 2131166118;

    public static final int dp_451_5 = 2131166119;

    public static final int dp_452 = 2131166120;

    public static final int dp_452_5 = 2131166121;

    public static final int dp_453 = 2131166122;

    public static final int dp_453_5 = 2131166123;

    public static final int dp_454 = 2131166124;

    public static final int dp_454_5 = 2131166125;

    public static final int dp_455 = 2131166126;

    public static final int dp_455_5 = 2131166127;

    public static final int dp_456 = 2131166128;

    public static final int dp_456_5 = 2131166129;

    public static final int dp_457 = 2131166130;

    public static final int dp_457_5 = 2131166131;

    public static final int dp_458 = 2131166132;

    public static final int dp_458_5 = 2131166133;

    public static final int dp_459 = 2131166134;

    public static final int dp_459_5 = 2131166135;

    public static final int dp_45_5 = 2131166115;

    public static final int dp_46 = 2131166136;

    public static final int dp_460 = 2131166138;

    public static final int dp_460_5 = 2131166139;

    public static final int dp_461 = 2131166140;

    public static final int dp_461_5 = 2131166141;

    public static final int dp_462 = 2131166142;

    public static final int dp_462_5 = 2131166143;

    public static final int dp_463 = 2131166144;

    public static final int dp_463_5 = 2131166145;

    public static final int dp_464 = 2131166146;

    public static final int dp_464_5 = 2131166147;

    public static final int dp_465 = 2131166148;

    public static final int dp_465_5 = 2131166149;

    public static final int dp_466 = 2131166150;

    public static final int dp_466_5 = 2131166151;

    public static final int dp_467 = 2131166152;

    public static final int dp_467_5 = 2131166153;

    public static final int dp_468 = 2131166154;

    public static final int dp_468_5 = 2131166155;

    public static final int dp_469 = 2131166156;

    public static final int dp_469_5 = 2131166157;

    public static final int dp_46_5 = 2131166137;

    public static final int dp_47 = 2131166158;

    public static final int dp_470 = 2131166160;

    public static final int dp_470_5 = 2131166161;

    public static final int dp_471 = 2131166162;

    public static final int dp_471_5 = 2131166163;

    public static final int dp_472 = 2131166164;

    public static final int dp_472_5 = 2131166165;

    public static final int dp_473 = 2131166166;

    public static final int dp_473_5 = 2131166167;

    public static final int dp_474 = 2131166168;

    public static final int dp_474_5 = 2131166169;

    public static final int dp_475 = 2131166170;

    public static final int dp_475_5 = 2131166171;

    public static final int dp_476 = 2131166172;

    public static final int dp_476_5 = 2131166173;

    public static final int dp_477 = 2131166174;

    public static final int dp_477_5 = 2131166175;

    public static final int dp_478 = 2131166176;

    public static final int dp_478_5 = 2131166177;

    public static final int dp_479 = 2131166178;

    public static final int dp_479_5 = 2131166179;

    public static final int dp_47_5 = 2131166159;

    public static final int dp_48 = 2131166180;

    public static final int dp_480 = 2131166182;

    public static final int dp_480_5 = 2131166183;

    public static final int dp_481 = 2131166184;

    public static final int dp_481_5 = 2131166185;

    public static final int dp_482 = 2131166186;

    public static final int dp_482_5 = 2131166187;

    public static final int dp_483 = 2131166188;

    public static final int dp_483_5 = 2131166189;

    public static final int dp_484 = 2131166190;

    public static final int dp_484_5 = 2131166191;

    public static final int dp_485 = 2131166192;

    public static final int dp_485_5 = 2131166193;

    public static final int dp_486 = 2131166194;

    public static final int dp_486_5 = 2131166195;

    public static final int dp_487 = 2131166196;

    public static final int dp_487_5 = 2131166197;

    public static final int dp_488 = 2131166198;

    public static final int dp_488_5 = 2131166199;

    public static final int dp_489 = 2131166200;

    public static final int dp_489_5 = 2131166201;

    public static final int dp_48_5 = 2131166181;

    public static final int dp_49 = 2131166202;

    public static final int dp_490 = 2131166204;

    public static final int dp_490_5 = 2131166205;

    public static final int dp_491 = 2131166206;

    public static final int dp_491_5 = 2131166207;

    public static final int dp_492 = 2131166208;

    public static final int dp_492_5 = 2131166209;

    public static final int dp_493 = 2131166210;

    public static final int dp_493_5 = 2131166211;

    public static final int dp_494 = 2131166212;

    public static final int dp_494_5 = 2131166213;

    public static final int dp_495 = 2131166214;

    public static final int dp_495_5 = 2131166215;

    public static final int dp_496 = 2131166216;

    public static final int dp_496_5 = 2131166217;

    public static final int dp_497 = 2131166218;

    public static final int dp_497_5 = 2131166219;

    public static final int dp_498 = 2131166220;

    public static final int dp_498_5 = 2131166221;

    public static final int dp_499 = 2131166222;

    public static final int dp_499_5 = 2131166223;

    public static final int dp_49_5 = 2131166203;

    public static final int dp_4_5 = 2131166003;

    public static final int dp_5 = 2131166224;

    public static final int dp_50 = 2131166226;

    public static final int dp_50_5 = 2131166227;

    public static final int dp_51 = 2131166229;

    public static final int dp_51_5 = 2131166230;

    public static final int dp_52 = 2131166231;

    public static final int dp_52_5 = 2131166232;

    public static final int dp_53 = 2131166233;

    public static final int dp_53_5 = 2131166234;

    public static final int dp_54 = 2131166235;

    public static final int dp_54_5 = 2131166236;

    public static final int dp_55 = 2131166237;

    public static final int dp_55_5 = 2131166238;

    public static final int dp_56 = 2131166239;

    public static final int dp_56_5 = 2131166240;

    public static final int dp_57 = 2131166241;

    public static final int dp_57_5 = 2131166242;

    public static final int dp_58 = 2131166243;

    public static final int dp_58_5 = 2131166244;

    public static final int dp_59 = 2131166245;

    public static final int dp_59_5 = 2131166246;

    public static final int dp_5_5 = 2131166225;

    public static final int dp_6 = 2131166247;

    public static final int dp_60 = 2131166249;

    public static final int dp_60_5 = 2131166250;

    public static final int dp_61 = 2131166251;

    public static final int dp_61_5 = 2131166252;

    public static final int dp_62 = 2131166253;

    public static final int dp_62_5 = 2131166254;

    public static final int dp_63 = 2131166255;

    public static final int dp_63_5 = 2131166256;

    public static final int dp_64 = 2131166257;

    public static final int dp_64_5 = 2131166258;

    public static final int dp_65 = 2131166259;

    public static final int dp_65_5 = 2131166260;

    public static final int dp_66 = 2131166261;

    public static final int dp_66_5 = 2131166262;

    public static final int dp_67 = 2131166263;

    public static final int dp_67_5 = 2131166264;

    public static final int dp_68 = 2131166265;

    public static final int dp_68_5 = 2131166266;

    public static final int dp_69 = 2131166267;

    public static final int dp_69_5 = 2131166268;

    public static final int dp_6_5 = 2131166248;

    public static final int dp_7 = 2131166269;

    public static final int dp_70 = 2131166271;

    public static final int dp_70_5 = 2131166272;

    public static final int dp_71 = 2131166273;

    public static final int dp_71_5 = 2131166274;

    public static final int dp_72 = 2131166275;

    public static final int dp_72_5 = 2131166276;

    public static final int dp_73 = 2131166277;

    public static final int dp_73_5 = 2131166278;

    public static final int dp_74 = 2131166279;

    public static final int dp_74_5 = 2131166280;

    public static final int dp_75 = 2131166281;

    public static final int dp_75_5 = 2131166282;

    public static final int dp_76 = 2131166283;

    public static final int dp_76_5 = 2131166284;

    public static final int dp_77 = 2131166285;

    public static final int dp_77_5 = 2131166286;

    public static final int dp_78 = 2131166287;

    public static final int dp_78_5 = 2131166288;

    public static final int dp_79 = 2131166289;

    public static final int dp_79_5 = 2131166290;

    public static final int dp_7_5 = 2131166270;

    public static final int dp_8 = 2131166291;

    public static final int dp_80 = 2131166293;

    public static final int dp_80_5 = 2131166294;

    public static final int dp_81 = 2131166295;

    public static final int dp_81_5 = 2131166296;

    public static final int dp_82 = 2131166297;

    public static final int dp_82_5 = 2131166298;

    public static final int dp_83 = 2131166299;

    public static final int dp_83_5 = 2131166300;

    public static final int dp_84 = 2131166301;

    public static final int dp_84_5 = 2131166302;

    public static final int dp_85 = 2131166303;

    public static final int dp_85_5 = 2131166304;

    public static final int dp_86 = 2131166305;

    public static final int dp_86_5 = 2131166306;

    public static final int dp_87 = 2131166307;

    public static final int dp_87_5 = 2131166308;

    public static final int dp_88 = 2131166309;

    public static final int dp_88_5 = 2131166310;

    public static final int dp_89 = 2131166311;

    public static final int dp_89_5 = 2131166312;

    public static final int dp_8_5 = 2131166292;

    public static final int dp_9 = 2131166313;

    public static final int dp_90 = 2131166315;

    public static final int dp_90_5 = 2131166316;

    public static final int dp_91 = 2131166317;

    public static final int dp_91_5 = 2131166318;

    public static final int dp_92 = 2131166319;

    public static final int dp_92_5 = 2131166320;

    public static final int dp_93 = 2131166321;

    public static final int dp_93_5 = 2131166322;

    public static final int dp_94 = 2131166323;

    public static final int dp_94_5 = 2131166324;

    public static final int dp_95 = 2131166325;

    public static final int dp_95_5 = 2131166326;

    public static final int dp_96 = 2131166327;

    public static final int dp_96_5 = 2131166328;

    public static final int dp_97 = 2131166329;

    public static final int dp_97_5 = 2131166330;

    public static final int dp_98 = 2131166331;

    public static final int dp_98_5 = 2131166332;

    public static final int dp_99 = 2131166333;

    public static final int dp_99_5 = 2131166334;

    public static final int dp_9_5 = 2131166314;

    public static final int sp_0 = 2131167049;

    public static final int sp_1 = 2131167050;

    public static final int sp_10 = 2131167051;

    public static final int sp_11 = 2131167052;

    public static final int sp_12 = 2131167053;

    public static final int sp_13 = 2131167054;

    public static final int sp_14 = 2131167055;

    public static final int sp_15 = 2131167056;

    public static final int sp_16 = 2131167057;

    public static final int sp_17 = 2131167058;

    public static final int sp_18 = 2131167059;

    public static final int sp_19 = 2131167060;

    public static final int sp_2 = 2131167061;

    public static final int sp_20 = 2131167062;

    public static final int sp_21 = 2131167063;

    public static final int sp_22 = 2131167064;

    public static final int sp_23 = 2131167065;

    public static final int sp_24 = 2131167066;

    public static final int sp_25 = 2131167067;

    public static final int sp_26 = 2131167068;

    public static final int sp_27 = 2131167069;

    public static final int sp_28 = 2131167070;

    public static final int sp_29 = 2131167071;

    public static final int sp_3 = 2131167072;

    public static final int sp_30 = 2131167073;

    public static final int sp_31 = 2131167074;

    public static final int sp_32 = 2131167075;

    public static final int sp_33 = 2131167076;

    public static final int sp_34 = 2131167077;

    public static final int sp_35 = 2131167078;

    public static final int sp_36 = 2131167079;

    public static final int sp_37 = 2131167080;

    public static final int sp_38 = 2131167081;

    public static final int sp_39 = 2131167082;

    public static final int sp_4 = 2131167083;

    public static final int sp_40 = 2131167084;

    public static final int sp_41 = 2131167085;

    public static final int sp_42 = 2131167086;

    public static final int sp_43 = 2131167087;

    public static final int sp_44 = 2131167088;

    public static final int sp_45 = 2131167089;

    public static final int sp_46 = 2131167090;

    public static final int sp_47 = 2131167091;

    public static final int sp_48 = 2131167092;

    public static final int sp_49 = 2131167093;

    public static final int sp_5 = 2131167094;

    public static final int sp_50 = 2131167095;

    public static final int sp_51 = 2131167096;

    public static final int sp_52 = 2131167097;

    public static final int sp_53 = 2131167098;

    public static final int sp_54 = 2131167099;

    public static final int sp_55 = 2131167100;

    public static final int sp_56 = 2131167101;

    public static final int sp_57 = 2131167102;

    public static final int sp_58 = 2131167103;

    public static final int sp_59 = 2131167104;

    public static final int sp_6 = 2131167105;

    public static final int sp_60 = 2131167106;

    public static final int sp_61 = 2131167107;

    public static final int sp_62 = 2131167108;

    public static final int sp_63 = 2131167109;

    public static final int sp_64 = 2131167110;

    public static final int sp_65 = 2131167111;

    public static final int sp_66 = 2131167112;

    public static final int sp_67 = 2131167113;

    public static final int sp_68 = 2131167114;

    public static final int sp_69 = 2131167115;

    public static final int sp_7 = 2131167116;

    public static final int sp_70 = 2131167117;

    public static final int sp_71 = 2131167118;

    public static final int sp_72 = 2131167119;

    public static final int sp_73 = 2131167120;

    public static final int sp_74 = 2131167121;

    public static final int sp_75 = 2131167122;

    public static final int sp_76 = 2131167123;

    public static final int sp_77 = 2131167124;

    public static final int sp_78 = 2131167125;

    public static final int sp_79 = 2131167126;

    public static final int sp_8 = 2131167127;

    public static final int sp_80 = 2131167128;

    public static final int sp_81 = 2131167129;

    public static final int sp_82 = 2131167130;

    public static final int sp_83 = 2131167131;

    public static final int sp_84 = 2131167132;

    public static final int sp_85 = 2131167133;

    public static final int sp_86 = 2131167134;

    public static final int sp_87 = 2131167135;

    public static final int sp_88 = 2131167136;

    public static final int sp_89 = 2131167137;

    public static final int sp_9 = 2131167138;

    public static final int sp_90 = 2131167139;

    public static final int sp_91 = 2131167140;

    public static final int sp_92 = 2131167141;

    public static final int sp_93 = 2131167142;

    public static final int sp_94 = 2131167143;

    public static final int sp_95 = 2131167144;

    public static final int sp_96 = 2131167145;

    public static final int sp_97 = 2131167146;

    public static final int sp_98 = 2131167147;

    public static final int sp_99 = 2131167148;
  }

  public static final class id {
    private id() {}

    public static final int atvCancel = 2131296478;

    public static final int atvConfirm = 2131296493;

    public static final int atvContent = 2131296498;

    public static final int atvTitle = 2131296662;

    public static final int nsvContent = 2131297366;

    public static final int titleBar = 2131297752;

    public static final int webView = 2131298022;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_webview = 2131492966;

    public static final int layout_privacy_policy_popup = 2131493091;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131886118;

    public static final int privacy_dec = 2131886569;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2131951628;

    public static final int SplashAppTheme = 2131952046;

    public static final int Theme_Ols = 2131952277;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132082689;

    public static final int data_extraction_rules = 2132082691;

    public static final int file_paths = 2132082692;

    public static final int network_security_config = 2132082694;
  }
}
